// Stand-in for the translator library's language list.
package com.stark.translator.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.other.LanCode;

public class SelLanguageAdapter extends StkProviderMultiAdapter<LanCode> {
}
