/*
 * Suspension frame for SettingsSyncer.syncSettings, keeping entity across suspension.
 * invokeSuspend records the resumed value, sets the top bit of labelBits and re-enters
 * syncSettings with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SaveContinuation extends ContinuationBase2 {
    public final SettingsSyncer owner;
    public int labelBits;
    public BillData entity;
    public Object result;

    public SaveContinuation(SettingsSyncer settingsSyncer, Continuation<? super SaveContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = settingsSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncSettings(null, this);
    }
}
