// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler
// generates for each app (no served artifact holds it). It lists the instance binding adapters
// the layouts use; this app's layouts use none.
package androidx.databinding;

public interface DataBindingComponent {
}
