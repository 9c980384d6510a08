/*
 * Adapter over EnWordBean items that registers one WordItemProvider, built with this adapter and
 * type 0.
 */
package flc.ast.adapter;

import ui.provider.WordItemProvider;

import flc.ast.bean.EnWordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CompletedAdapter extends StkProviderMultiAdapter<EnWordBean> {
    public boolean completed;

    public CompletedAdapter() {
        addItemProvider(new WordItemProvider(this, 0));
    }
}
