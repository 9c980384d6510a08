// Stand-in for the translation server's language codes.
package stark.common.other;

/**
 * AUTO (detect by script) and thirteen languages.
 */
public enum LanCode {
    AUTO("自动检测"), EN("英语"), ZH("中文"), JA("日语"), KO("韩语"), FR("法语"), DE("德语"), ES("西班牙语"),
    RU("俄语"), IT("意大利语"), PT("葡萄牙语"), AR("阿拉伯语"), TH("泰语"), VI("越南语");

    private final String mName;

    LanCode(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
