package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The base of the app's data bindings: the data binding runtime's ViewDataBinding. */
public abstract class DataBindingBase extends ViewDataBinding {
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
