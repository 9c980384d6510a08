package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Replacement for the permission helper: when all permissions are held onGranted runs at once;
 * otherwise the top activity asks for them and onDenied(false) runs, as no result reaches here.
 */
public class StkPermissionHelper {
    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean neverAskAgain) {
        }
    }

    public static class Request {
        private final String[] mPermissions;
        private ACallback mCallback;

        Request(String[] permissions) {
            mPermissions = permissions;
        }

        /** The description is for a rationale screen, which this replacement does not show. */
        public Request reqPermissionDesc(String desc) {
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            Activity activity = ActivityUtils.getTopActivity();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, mPermissions, 0);
                    mCallback.onDenied(false);
                    return;
                }
            }
            mCallback.onGranted();
        }
    }
}
