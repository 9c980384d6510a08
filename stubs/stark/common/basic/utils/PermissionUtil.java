package stark.common.basic.utils;

/** Replacement for the permission result callback type. */
public class PermissionUtil {
    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
