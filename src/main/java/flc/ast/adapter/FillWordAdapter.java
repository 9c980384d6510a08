/*
 * Adapter over String items with one WordItemProvider of type 1. The provider is handed this
 * adapter, so the public text and answer fields are reachable from it.
 */
package flc.ast.adapter;

import ui.provider.WordItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FillWordAdapter extends StkProviderMultiAdapter<String> {
    public String inputText;
    public String hintText;
    public boolean showAnswer;

    public FillWordAdapter() {
        addItemProvider(new WordItemProvider(this, 1));
    }
}
