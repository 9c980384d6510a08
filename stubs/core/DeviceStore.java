// Stand-in for the host device's id store.
package core;

public interface DeviceStore {
    String getDeviceId();
}
