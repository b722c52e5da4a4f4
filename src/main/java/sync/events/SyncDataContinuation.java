/*
 * Continuation used while SyncEventScheduler.enqueuePeriodicSync is suspended. invokeSuspend
 * stores the resumed result, sets the high bit of label and calls enqueuePeriodicSync again with
 * two null arguments and this object. The appContext, eventData and service fields are not
 * assigned by the code here.
 */
package sync.events;

import android.content.Context;

import settings.PreferencesRepository;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDataContinuation extends ContinuationImpl {
    public final SyncEventScheduler owner;
    public Object result;
    public int label;
    public Context appContext;
    public PreferencesRepository eventData;
    public SyncEventScheduler service;

    public SyncDataContinuation(SyncEventScheduler syncEventScheduler, Continuation continuation) {
        super(continuation);
        this.owner = syncEventScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueuePeriodicSync(null, null, this);
    }
}
