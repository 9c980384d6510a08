// Stand-in for a library marker callback.
package callback;

public interface Callback {
}
