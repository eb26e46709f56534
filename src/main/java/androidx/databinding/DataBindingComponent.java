package androidx.databinding;

/**
 * The component passed to the bindings. Every binding adapter of the app is a static (top-level)
 * function, so the component has no getters.
 */
public interface DataBindingComponent {
}
