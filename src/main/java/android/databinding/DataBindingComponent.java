package android.databinding;

/**
 * Normally generated: the app has no binding adapters that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
