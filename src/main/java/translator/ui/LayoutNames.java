/*
 * Builds a fixed lookup from data binding layout tag strings to integer layout resource ids,
 * filled once when the class is initialized.
 */
package translator.ui;

import java.util.HashMap;

public abstract class LayoutNames {
    // Data binding layout tags and their layout ids.
    public static final HashMap layoutNames = new HashMap(4);

    static {
        layoutNames.put("layout/fragment_trl_sel_lan_0", 2131558543);
        layoutNames.put("layout/fragment_trl_translate_0", 2131558544);
        layoutNames.put("layout/item_trl_general_language_0", 2131559435);
        layoutNames.put("layout/item_trl_sel_language_0", 2131559436);
    }
}
