/*
 * Singleton function object that adapts GeneralMenuItemBinding.inflate into a three-argument
 * invoke. The superclass receives the arity 3, the owner class, the method name and its JVM
 * signature. invoke casts its arguments in order to inflater, parent and attach flag; a null third
 * argument fails when it is unboxed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class GeneralMenuItemInflater extends AdhanRequest implements ThreeArgFunction {
    public static final GeneralMenuItemInflater INSTANCE = new GeneralMenuItemInflater();

    public GeneralMenuItemInflater() {
        super(3, GeneralMenuItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/prilavel/badesaba/databinding/GeneralMenuItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = (Boolean) obj3;
        inflater.getClass();
        return GeneralMenuItemBinding.inflate(inflater, viewGroup, z);
    }
}
