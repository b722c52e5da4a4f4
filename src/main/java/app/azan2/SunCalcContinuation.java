/*
 * Continuation for a suspended AzanManager.playAzanSound call: on resumption it keeps the
 * delivered value in result and re-enters playAzanSound with itself as the continuation argument.
 */
package app.azan2;

import app.azan.AzanManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SunCalcContinuation extends ContinuationImpl {
    public Object result;
    public int savedIndex;
    public boolean flag;
    public String tag;
    public AzanManager owner;
    public AzanManager resultHolder;
    public int label;
    public final AzanManager source;

    public SunCalcContinuation(final AzanManager source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets label's top bit before re-entering playAzanSound.
        this.label |= Integer.MIN_VALUE;
        return AzanManager.playAzanSound(this.source, null, 0, false, this);
    }
}
