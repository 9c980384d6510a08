// Stand-in for the picture selector's item listener.
package listener;

public interface SelectionListener {
    void onItemSelected(int position, Object item);
}
