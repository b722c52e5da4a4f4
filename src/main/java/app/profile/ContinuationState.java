/*
 * Kotlin continuation for ProfileStore.saveProfiles: it keeps the suspended call's result, label,
 * spilled lists and store between resumptions.
 */
package app.profile;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileStore spilledStore;
    public List spilledFirstList;
    public List spilledSecondList;
    public Object result;
    public int label;
    public final ProfileStore store;

    public ContinuationState(ProfileStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before saveProfiles is called again with null arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.store.saveProfiles(null, null, null, this);
    }
}
