/*
 * Adapter over CalendarBean items with one MiscItemProvider of type 1. Unlike the word adapters,
 * it passes the provider no adapter reference.
 */
package flc.ast.adapter;

import ui.provider.MiscItemProvider;

import flc.ast.bean.CalendarBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MonthAdapter extends StkProviderMultiAdapter<CalendarBean> {
    public MonthAdapter() {
        addItemProvider(new MiscItemProvider(1));
    }
}
