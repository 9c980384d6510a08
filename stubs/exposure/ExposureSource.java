// Stand-in for the camera kit's exposure bar.
package exposure;

public interface ExposureSource {
    int getMaxProgress();
}
