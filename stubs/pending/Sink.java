// Stand-in for the receiver of queued calls.
package pending;

public interface Sink {
}
