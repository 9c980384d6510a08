/*
 * Adapter over LanCode entries with one WordItemProvider of type 2. The provider is given this
 * adapter, and with it the public languageCode and the 13-entry flagIconIds array.
 */
package flc.ast.adapter;

import ui.provider.WordItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.other.LanCode;

public class LanCodeAdapter extends StkProviderMultiAdapter<LanCode> {

    public String languageCode;

    // Flag drawable resource ids, one per language entry
    public final int[] flagIconIds = new int[]{
            2131231984, 2131231971, 2131231745, 2131231085, 2131231077,
            2131231965, 2131231783, 2131230929, 2131231071, 2131231739,
            2131231067, 2131231074, 2131231976
    };

    public LanCodeAdapter() {
        addItemProvider(new WordItemProvider(this, 2));
    }
}
