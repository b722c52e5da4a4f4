/*
 * Runnable that calls a stop method on `target` by reflection, with `argument` and false. It
 * prefers the variant that also takes a reason string and falls back to the two-argument variant
 * when that one is absent.
 */
package unnamed;

import java.lang.reflect.Method;

public class AppCompatRecreateTask implements Runnable {
    public final Object target;
    public final Object argument;

    public AppCompatRecreateTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            Method recreateMethod = ActivityRecreateHelper.stopWithReasonMethod;
            Object argument = this.argument;
            Object target = this.target;
            // With no reason-taking method, `stopMethod` is used; if that is also null, the
            // NullPointerException lands in the RuntimeException catch and is swallowed.
            if (recreateMethod != null) {
                recreateMethod.invoke(target, argument, Boolean.FALSE, "AppCompat recreation");
            } else {
                ActivityRecreateHelper.stopMethod.invoke(target, argument, Boolean.FALSE);
            }
        } catch (RuntimeException e) {
            // Only a plain RuntimeException, not a subclass, whose message starts with "Unable to
            // stop" is rethrown. Every other failure is dropped, including exceptions wrapped by
            // invoke.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable ignored) {
            // Any other failure of the reflective call is ignored.
        }
    }
}
