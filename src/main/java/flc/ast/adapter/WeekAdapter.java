/*
 * Adapter over String items whose only provider is a MiscItemProvider of type 3, created without a
 * reference back to the adapter.
 */
package flc.ast.adapter;

import ui.provider.MiscItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WeekAdapter extends StkProviderMultiAdapter<String> {
    public WeekAdapter() {
        addItemProvider(new MiscItemProvider(3));
    }
}
