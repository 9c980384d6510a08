package translator.ui;

import java.util.HashMap;

public abstract class LayoutNames {
    // Data binding layout tags, filled two at a time by the shared helper.
    public static final HashMap layoutNames = new HashMap(4);

    static {
        // Runs once, when the class is first loaded, before any code can read layoutNames.
        androidx.core.content.b.x(2131558543, layoutNames, "layout/fragment_trl_sel_lan_0", 2131558544,
                "layout/fragment_trl_translate_0");
        androidx.core.content.b.x(2131559435, layoutNames, "layout/item_trl_general_language_0", 2131559436,
                "layout/item_trl_sel_language_0");
    }
}
