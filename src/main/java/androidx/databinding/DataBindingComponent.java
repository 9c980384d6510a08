package androidx.databinding;

/**
 * The component type the bindings take; this app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
