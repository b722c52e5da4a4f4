/*
 * FunctionReference subclass whose three constructors pass on a function id, receiver, owner
 * class, method name, descriptor and flags. The first gets the owner class by casting origin to
 * ClassReference and uses NO_RECEIVER. It sets flags to 1 unless origin is a ConstantSource, in
 * which case flags is 0. The other two pass owner and flags straight through, and the last also
 * takes an explicit receiver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public class AdhanRequest extends FunctionReference {
    public AdhanRequest(int functionId, ClassSource origin, String methodName, String methodDesc) {
        super(functionId,
                CallableRef.NO_RECEIVER,
                ((ClassReference) origin).getTargetClass(),
                methodName,
                methodDesc,
                !(origin instanceof ConstantSource) ? 1 : 0);
    }

    public AdhanRequest(int functionId, Class owner, String methodName, String methodDesc, int flags) {
        super(functionId,
                CallableRef.NO_RECEIVER,
                owner,
                methodName,
                methodDesc,
                flags);
    }

    public AdhanRequest(int functionId, Object receiver, Class owner, String methodName, String methodDesc, int flags) {
        super(functionId,
                receiver,
                owner,
                methodName,
                methodDesc,
                flags);
    }
}
