// Stand-in for the word library's letter-fill adapter (the library's screens are not rebuilt).
package com.stark.endic.lib.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Holds the picked option and the right answer. */
public class FillWordAdapter extends StkProviderMultiAdapter<String> {
    public String hintText;
    public String inputText;
}
