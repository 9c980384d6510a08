// Stand-in for the translator library's language list.
package com.stark.translator.util;

import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

/**
 * The thirteen languages, in the order of the app's flag icons.
 */
public class LanCodeUtil {
    public static List<LanCode> getLanCodes() {
        return Arrays.asList(LanCode.EN, LanCode.ZH, LanCode.JA, LanCode.KO, LanCode.FR, LanCode.DE, LanCode.ES,
                LanCode.RU, LanCode.IT, LanCode.PT, LanCode.AR, LanCode.TH, LanCode.VI);
    }
}
