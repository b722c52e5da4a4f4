/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler
 * generates for each app (the runtime artifact names it but does not ship it); no annotation
 * processor runs in this build. The app declares no instance binding adapters, so the component
 * has no getters: the binding classes only pass it on.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
