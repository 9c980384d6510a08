// Stand-in for the word library's word-choice adapter (the library's screens are not rebuilt).
package com.stark.endic.lib.ui.adapter;

import com.stark.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Holds the right word. */
public class ZwSelWordAdapter extends StkProviderMultiAdapter<EnWord> {
    public EnWord selectedWord;
}
