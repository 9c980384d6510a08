// Replacement for an R8-merged helper: starts a StringBuilder with the text.
package common;

public class AdLogger {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
