/**
 * Replacement for the permission helper: asks for the permissions through utilcodex and calls
 * onGranted once all are granted, onDenied(false) otherwise.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;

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
            PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    mCallback.onGranted();
                }

                @Override
                public void onDenied() {
                    mCallback.onDenied(false);
                }
            }).request();
        }
    }
}
