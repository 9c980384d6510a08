// Stand-in for a queued network call.
package pending;

public interface PendingCall {
    void deliver(Sink sink);
}
