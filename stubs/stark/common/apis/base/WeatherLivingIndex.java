// Stand-in for the weather API's living index.
package stark.common.apis.base;

public class WeatherLivingIndex {
    public String name;
}
