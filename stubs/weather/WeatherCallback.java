// Stand-in for the weather API's result callback.
package weather;

public interface WeatherCallback {
    void onResult(boolean success, String msg, Object data);
}
