// Stand-in for the camera kit's exposure bar listener.
package exposure;

public interface ExposureListener {
    void onExposureChanged(ExposureSource source, float progress, boolean fromUser);
}
