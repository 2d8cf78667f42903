// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates into each
// app's build (no artifact holds it, and this build runs no data-binding compiler). It lists the binding-adapter
// instances that bindings ask for; the app's bindings ask for none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
