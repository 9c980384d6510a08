// Stand-in for the translator library's screen: holds the views clicked.
package com.stark.translator;

import android.view.View;

import androidx.fragment.app.Fragment;

public class TranslateFragment extends Fragment {
    public View lanClicked;
    public View translateClicked;

    public static void handleLanClick(TranslateFragment fragment, View view) {
        fragment.lanClicked = view;
    }

    public static void handleTranslateClick(TranslateFragment fragment, View view) {
        fragment.translateClicked = view;
    }
}
