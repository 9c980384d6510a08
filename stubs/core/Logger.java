// Stand-in for the ad SDK's log: writes nothing.
package core;

public class Logger {
    public static void log(String msg) {
    }
}
