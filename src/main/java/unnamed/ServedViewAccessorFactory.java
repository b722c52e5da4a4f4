/*
 * Builds the accessor that NotificationLifecycleObserver's lazy field runs once. It looks up
 * InputMethodManager's private fields mServedView, mNextServedView and mH, makes each accessible
 * and wraps them in a ReflectiveAccessor. If any of them does not exist, it returns the shared
 * NoOpAccessor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ServedViewAccessorFactory extends Lambda implements Function0 {
    public static final ServedViewAccessorFactory INSTANCE = new ServedViewAccessorFactory();

    public ServedViewAccessorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Field servedViewField;
        Field nextServedViewField;
        Field handlerField;
        try {
            servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            handlerField = InputMethodManager.class.getDeclaredField("mH");
            handlerField.setAccessible(true);
            // Arguments follow the constructor's order of handler, served view, then next served
            // view, which differs from the lookup order above.
            return new NotificationLifecycleObserver.ReflectiveAccessor(handlerField, servedViewField, nextServedViewField);
        } catch (NoSuchFieldException e) {
            // One missing field is enough to fall back, so there is never a partially working
            // reflective accessor.
            return NotificationLifecycleObserver.NoOpAccessor.INSTANCE;
        }
    }
}
