// Stand-in for the camera kit's altimeter help dialog: holds the clicked row.
package com.stark.camera.kit.height;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AltimeterHelpDialog {
    public int clickedPosition = -1;

    public static void onHelpItemChildClick(AltimeterHelpDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        dialog.clickedPosition = position;
    }
}
