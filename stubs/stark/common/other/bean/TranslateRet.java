// Stand-in for the translation server's answer.
package stark.common.other.bean;

/**
 * The translated text.
 */
public class TranslateRet {
    private final String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
