/*
 * Kotlin function reference to CancellableOwner.registerSelectForReceive. invoke casts its first
 * argument to the owner and its second to the SelectInstance, ignores the third, calls the method
 * and returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.selects.SelectInstance;

public final class ReceiveSelectRegistrar extends FunctionReferenceImpl implements Function3 {
    public static final ReceiveSelectRegistrar INSTANCE = new ReceiveSelectRegistrar();

    public ReceiveSelectRegistrar() {
        // Arity 3 counts the receiver plus the two parameters named in the signature.
        super(3, CancellableOwner.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CancellableOwner cancellableOwner = (CancellableOwner) obj;
        SelectInstance select = (SelectInstance) obj2;
        AtomicLongFieldUpdater updater = CancellableOwner.stateUpdater;
        cancellableOwner.registerSelectForReceive(select);
        return Unit.INSTANCE;
    }
}
