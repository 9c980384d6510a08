// Stand-in for the ad SDK's event log: writes nothing.
package logging;

public class AdLogger {
    public static void log(String msg, Object value) {
    }
}
