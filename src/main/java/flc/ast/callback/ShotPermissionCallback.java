/*
 * After StkPermissionHelper reports the permission granted, opens SelectPicActivity from
 * ShotActivity. This class does not handle a denial.
 */
package flc.ast.callback;

import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShotActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShotPermissionCallback extends StkPermissionHelper.ACallback {
    public final ShotActivity activity;

    public ShotPermissionCallback(ShotActivity activity) {
        this.activity = activity;
    }

    public final void onGranted() {
        this.activity.startActivity(SelectPicActivity.class);
    }
}
