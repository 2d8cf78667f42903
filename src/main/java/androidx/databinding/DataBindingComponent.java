package androidx.databinding;

/**
 * The component handed to data bindings; the app binds through no component of its own.
 * (Stands in for the data binding runtime, which no served package carries.)
 */
public interface DataBindingComponent {
}
