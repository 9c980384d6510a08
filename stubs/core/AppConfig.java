// Stand-in for the host app's config: holds the device store.
package core;

public class AppConfig {
    public static AppConfig instance;
    public Object store;
}
