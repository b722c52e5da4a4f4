/*
 * Creates Handler instances that post asynchronous messages where the platform allows it, and at
 * class load tries to build one for the main looper. On API 28 and above it calls
 * Handler.createAsync through reflection; below that it uses the three-argument constructor with
 * async set to true, and falls back to a plain Handler if that constructor is absent. Any other
 * reflective failure is rethrown unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class MainHandlers {
    private static volatile Choreographer choreographer;



    static {
        Object loop;
        try {
            int i = Result.marker;
            // A failure during construction is captured as a Result.Failure instead of aborting
            // class initialization.
            loop = new ChoreoHandler(createHandler(Looper.getMainLooper()), null, 2, null);
        } catch (Throwable t) {
            int i2 = Result.marker;
            loop = new Result.Failure(t);
        }
        FrameHandler handler = (FrameHandler) (loop instanceof Result.Failure ? null : loop);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Method method = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                Object obj = method.invoke(null, looper);
                // getClass throws NullPointerException if createAsync returned null, before the
                // cast is attempted.
                obj.getClass();
                Handler handler = (Handler) obj;
                return handler;
            }
            Constructor constructor;
            try {
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                return new Handler(looper);
            }
            Object obj2 = constructor.newInstance(looper, null, true);
            return (Handler) obj2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows reflection failures unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
