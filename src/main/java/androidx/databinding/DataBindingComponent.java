package androidx.databinding;

/**
 * Normally generated into the app (with one getter per instance binding adapter); the runtime AAR
 * only references it. Empty because the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
