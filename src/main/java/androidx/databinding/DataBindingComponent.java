package androidx.databinding;

/**
 * Stands for the interface the data-binding compiler generates; this app declares no binding adapters that need a
 * component, so it has no members.
 */
public interface DataBindingComponent {
}
