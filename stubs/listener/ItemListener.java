// Stand-in for a library marker listener.
package listener;

public interface ItemListener {
}
