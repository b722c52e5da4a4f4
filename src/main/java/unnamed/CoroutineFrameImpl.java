/*
 * Continuation frame that carries a recorded class, method, file and line and reports them as a
 * synthetic stack trace element. The module name is prefixed when ModuleNameResolver finds one.
 * Its coroutine context is the completion's, and invokeSuspend only rethrows a failure result or
 * passes the value through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFrameImpl extends ContinuationImpl {
    public final Continuation completion;
    public final String className;
    public final String methodName;
    public final String fileName;
    public final int lineNumber;
    public final Object[] captured;

    @Override
    public final StackTraceElement getStackTraceElement() {
        ModuleNameResolver.INSTANCE.getClass();
        String moduleName2 = ModuleNameResolver.getModuleName(this);
        String str = this.className;
        if (moduleName2 != null) {
            // For example, module app and class Foo give app/Foo; with no module the bare class
            // name is used.
            str = moduleName2 + "/" + str;
        }
        return new StackTraceElement(str, this.methodName, this.fileName, this.lineNumber);
    }

    @Override
    public final SuspendResult getContext() {
        return this.completion.getContext();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        return result;
    }

    public CoroutineFrameImpl(String str, String str2, String str3, int i, Object[] objArr, Continuation<Object> continuation) {
        super(continuation);
        // Every reference argument is null-checked via getClass before any field is set.
        str.getClass();
        str2.getClass();
        str3.getClass();
        objArr.getClass();
        continuation.getClass();
        this.className = str;
        this.methodName = str2;
        this.fileName = str3;
        this.lineNumber = i;
        this.captured = objArr;
        this.completion = continuation;
    }
}
