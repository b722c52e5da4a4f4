package app.profile;

import java.util.List;

import qy.f_2;

public final class ContinuationState extends sy.c_2 {
    public ProfileStore spilledStore;
    public List spilledFirstList;
    public List spilledSecondList;
    public Object result;
    public int label;
    public final ProfileStore store;

    public ContinuationState(ProfileStore store, f_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this state as resuming, so saveProfiles can pick it
        // up again.
        this.label |= Integer.MIN_VALUE;
        return this.store.saveProfiles(null, null, null, this);
    }
}
