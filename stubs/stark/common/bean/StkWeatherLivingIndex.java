// Stand-in for the weather server's living index.
package stark.common.bean;

public class StkWeatherLivingIndex {
    public String name;
}
