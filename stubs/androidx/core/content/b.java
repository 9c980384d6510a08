// Replacement for an R8-merged helper: map puts and string joins.
package androidx.core.content;

import java.util.HashMap;

public class b {
    public static void x(int id1, HashMap map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }

    public static String p(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
