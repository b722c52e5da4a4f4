/*
 * Suspend lambda that takes a ConfigStore as its receiver, writes the mapped form of the alarm
 * settings under mainContext.key, and completes without suspending. create copies the captured
 * values into a new instance bound to the receiver. invoke builds one of these and runs it at
 * once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScopedCoroutine extends 
SuspendLambda implements TwoArgFunction {
	public Object receiver;
	public final CoroutineContextHolder mainContext;
	public final AdhanRepository source;
	public final AlarmSettings request;
	public ScopedCoroutine(CoroutineContextHolder mainContext, AdhanRepository source, AlarmSettings request,SubscriberSink<? super ScopedCoroutine> continuation) {
		// The arity of 2 passed to the superclass matches invoke's two parameters: the receiver
		// and the continuation.
		super(2,(SubscriberSink) continuation);
		this.mainContext = mainContext;
		this.source = source;
		this.request = request;
	}

	@Override
	public final SubscriberSink create(SubscriberSink sub, Object obj) {
		ScopedCoroutine coroutine = new ScopedCoroutine(mainContext,source,request,(SubscriberSink) sub);
		// The receiver is set after construction and invokeSuspend casts it, so the lambda must be
		// started through create or invoke.
		coroutine.receiver = obj;
		return coroutine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ConfigStore obj = (ConfigStore) receiver;
		CoroutineSingletons singVal = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in when the lambda is resumed is rethrown before the store is
		// touched.
		ResultKt.throwOnFailure(result);
		obj.set(mainContext.key,source.mapper.toValue(request));
		return VoidResult.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ConfigStore store = (ConfigStore) scope;
		ScopedCoroutine coroutine = (ScopedCoroutine) create((SubscriberSink) continuation,store);
		return coroutine.invokeSuspend(VoidResult.INSTANCE);
	}
}
