// Stand-in for the app-switch server: it answers nothing; the cache key is the switch name.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getCacheKey(String name) {
        return name;
    }
}
