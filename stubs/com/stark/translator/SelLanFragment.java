// Stand-in for the translator library's language picker: holds the language picked.
package com.stark.translator;

import androidx.fragment.app.Fragment;

import stark.common.other.LanCode;

public class SelLanFragment extends Fragment {
    public LanCode selected;

    public void selLanCodeAndFinish(LanCode lanCode) {
        selected = lanCode;
    }
}
