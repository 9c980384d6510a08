// Stand-in for the ad SDK's video marker listener.
package video;

public interface VideoListener {
}
