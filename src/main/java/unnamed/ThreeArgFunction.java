/*
 * Packs three different three-argument callbacks into one class, selected by a case number given
 * at construction together with the object they act on. Case 0 returns a new eh0 built from the
 * third argument, the target and the first argument. Case 1 hands the first argument, a Throwable,
 * to the target's d and returns Unit. Any other number calls the target's c and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ThreeArgFunction implements ve3 {

    /**
     * Only 0 and 1 have their own branches; every other value runs the default branch, which
     * treats target as a tc8.
     */
    public final int i_case;

    public final Object target;

    public ThreeArgFunction(Object target, int i_case) {
        this.i_case = i_case;
        this.target = target;
    }

    // Runs one of three callbacks, chosen by i_case, on the captured target.
    @Override
    public final Object o(Object first, Object second, Object third) {
        int caseIndex = i_case;
        Object receiver = target;
        // Each branch casts target and the arguments to its own types, so a target of the wrong
        // type for its case number throws ClassCastException.
        switch (caseIndex) {
            case 0:
                fh0 owner = (fh0) receiver;
                ta8 selectArg = (ta8) first;
                AtomicLongFieldUpdater longUpdater = fh0.y;
                return new eh0(third, owner, selectArg);
            case 1:
                wx callbackTarget = (wx) receiver;
                Throwable cause = (Throwable) first;
                kd1 context = (kd1) third;
                AtomicIntegerFieldUpdater intUpdater = en0.A;
                callbackTarget.d(cause);
                return Unit.INSTANCE;
            default:
                tc8 resource = (tc8) receiver;
                Throwable error = (Throwable) first;
                Unit value = (Unit) second;
                kd1 callContext = (kd1) third;
                AtomicReferenceFieldUpdater referenceUpdater = tc8.x;
                resource.c();
                return Unit.INSTANCE;
        }
    }
}
