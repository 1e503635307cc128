package androidx.databinding;

/**
 * The binding-component interface Android's build generates for an app with data binding. The
 * app's layouts use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
