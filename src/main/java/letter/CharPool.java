package letter;

import java.util.Arrays;
import java.util.Collection;

/** The letters a to z, the options of the spelling quiz. */
public class CharPool {
    public static final Collection<String> chars = Arrays.asList("abcdefghijklmnopqrstuvwxyz".split(""));
}
