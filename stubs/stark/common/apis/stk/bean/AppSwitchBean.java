// Stand-in for the app-switch server's answer.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
