/*
 * Adapts BottomSheetListItemAdapterBinding.inflate to the untyped three-argument InflateFunction,
 * shared through a single INSTANCE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BottomSheetItemBindingInflater extends AdhanRequest implements InflateFunction {
    public static final BottomSheetItemBindingInflater INSTANCE = new BottomSheetItemBindingInflater();

    public BottomSheetItemBindingInflater() {
        // The arguments give the arity 3, the target class, the method name and that method's
        // descriptor.
        super(3, BottomSheetListItemAdapterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/prilavel/badesaba/databinding/BottomSheetListItemAdapterBinding;", 0);
    }

    @Override
    public final Object inflateBinding(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument throws NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Acts as a null check on the inflater, so a null one throws before any inflation.
        layoutInflater.getClass();
        return BottomSheetListItemAdapterBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
