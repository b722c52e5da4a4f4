/*
 * Singleton three-argument function that forwards to
 * BottomSheetColorListItemAdapterBinding.inflate.
 */
package unnamed;

import com.prilavel.badesaba.databinding.BottomSheetColorListItemAdapterBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class ColorListItemInflater extends AdhanRequest implements Function3 {
    public static final ColorListItemInflater INSTANCE = new ColorListItemInflater();

    public ColorListItemInflater() {
        // The super call receives the arity 3, the binding class, the method name and its JVM
        // signature, which describe the target this object forwards to.
        super(3, BottomSheetColorListItemAdapterBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/prilavel/badesaba/databinding/BottomSheetColorListItemAdapterBinding;",
                0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentViewGroup = (ViewGroup) parent;
        // The third argument is unboxed, so null throws; wrong argument types throw
        // ClassCastException.
        boolean attachBoolean = ((Boolean) attachToParent).booleanValue();
        return BottomSheetColorListItemAdapterBinding.inflate(inflater, parentViewGroup, attachBoolean);
    }
}
