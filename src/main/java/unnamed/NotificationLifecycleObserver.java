/*
 * Lifecycle observer that acts when its activity is destroyed. It reaches into the activity's
 * InputMethodManager by reflection and clears the next-served-view reference if the current served
 * view is no longer attached to a window. Reflective access sits behind ServedViewAccessor:
 * ServedViewAccessorFactory builds a ReflectiveAccessor when the three private fields exist and
 * NoOpAccessor otherwise. The shared lazy accessor makes that choice once for all observers. With
 * NoOpAccessor every read returns null, so onStateChanged does nothing.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class NotificationLifecycleObserver implements LifecycleEventObserver {
    public static final Companion companion = new Companion(null);
    /**
     * Created on the first getValue call and then shared by every instance, so the reflective
     * field lookup runs only once.
     */
    public static final Lazy accessor = LazyKt.lazy(ServedViewAccessorFactory.INSTANCE);

    public final Activity activity;

    public NotificationLifecycleObserver(Activity activity) {
        // Called only so a null activity fails here with NullPointerException, instead of later in
        // onStateChanged.
        activity.getClass();
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            Object systemService = this.activity.getSystemService("input_method");
            // Same null guard: a missing input method service throws here, before the cast.
            systemService.getClass();
            InputMethodManager imm = (InputMethodManager) systemService;
            companion.getClass();
            ServedViewAccessor servedViewFieldAccessor = (ServedViewAccessor) accessor.getValue();
            // A null lock means the field could not be read or the no-op accessor is in use; the
            // method then ends without touching the manager.
            Object handler = servedViewFieldAccessor.getHandlerLock(imm);
            if (handler != null) {
                boolean cleared;
                // The served view is read and the next served view cleared under one lock on the
                // handler object. Both steps therefore see the same state, as far as other code
                // locking that object is concerned.
                synchronized (handler) {
                    View servedView = servedViewFieldAccessor.getServedView(imm);
                    if (servedView == null) {
                        return;
                    }
                    // A served view that is still attached to a window is left alone; only a
                    // detached one leads to the clear.
                    if (servedView.isAttachedToWindow()) {
                        return;
                    }
                    cleared = servedViewFieldAccessor.clearNextServedView(imm);
                }
                // isActive is called only after a successful clear, outside the lock, for its
                // effect on the manager; its return value is discarded.
                if (cleared) {
                    imm.isActive();
                }
            }
        }
    }

    /**
     * Reads and a write of the manager's private state. The implementations return null or false
     * instead of throwing when access fails.
     */
    public abstract static class ServedViewAccessor {
        public abstract boolean clearNextServedView(InputMethodManager imm);

        public abstract Object getHandlerLock(InputMethodManager imm);

        public abstract View getServedView(InputMethodManager imm);

        private ServedViewAccessor() {
        }

        public ServedViewAccessor(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holds Field objects already made accessible by ServedViewAccessorFactory; it does no lookup
     * of its own.
     */
    public static final class ReflectiveAccessor extends ServedViewAccessor {
        public final Field handlerField;
        public final Field servedViewField;
        public final Field nextServedViewField;

        public ReflectiveAccessor(Field handlerField, Field servedViewField, Field nextServedViewField) {
            super(null);
            handlerField.getClass();
            servedViewField.getClass();
            nextServedViewField.getClass();
            this.handlerField = handlerField;
            this.servedViewField = servedViewField;
            this.nextServedViewField = nextServedViewField;
        }

        /**
         * Writes null into the next-served-view field. It returns true when the write happened and
         * false when access was refused.
         */
        @Override
        public final boolean clearNextServedView(InputMethodManager imm) {
            try {
                this.nextServedViewField.set(imm, null);
                return true;
            } catch (IllegalAccessException e) {
                return false;
            }
        }

        @Override
        public final Object getHandlerLock(InputMethodManager imm) {
            try {
                return this.handlerField.get(imm);
            } catch (IllegalAccessException e) {
                return null;
            }
        }

        /**
         * A value that is not a View yields null through the caught ClassCastException, the same
         * result as a refused read.
         */
        @Override
        public final View getServedView(InputMethodManager imm) {
            try {
                return (View) this.servedViewField.get(imm);
            } catch (IllegalAccessException e) {
                return null;
            } catch (ClassCastException e) {
                return null;
            }
        }
    }

    /**
     * Used when any of the three fields is absent. Its null getHandlerLock makes onStateChanged
     * return at once.
     */
    public static final class NoOpAccessor extends ServedViewAccessor {
        public static final NoOpAccessor INSTANCE = new NoOpAccessor();

        private NoOpAccessor() {
            super(null);
        }

        @Override
        public final boolean clearNextServedView(InputMethodManager imm) {
            return false;
        }

        @Override
        public final View getServedView(InputMethodManager imm) {
            return null;
        }

        @Override
        public final Object getHandlerLock(InputMethodManager imm) {
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
