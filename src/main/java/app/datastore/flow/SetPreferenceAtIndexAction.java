/*
 * Suspend block for editing DataStore preferences that stores value only under the keys of
 * PrayerIntKey entries whose getIndex equals index. create copies index and value into a new
 * instance bound to the MutablePreferences, and invoke runs that instance directly and returns
 * Unit.
 */
package app.datastore.flow;

import kotlin.ResultKt;

import androidx.datastore.preferences.core.MutablePreferences;

import app.azan3.PrayerIntKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPreferenceAtIndexAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public final int index;
    public Object preferences;
    public final int value;

    // --- Constructors ---
    public SetPreferenceAtIndexAction(int index, int value, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.value = value;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetPreferenceAtIndexAction autoMode2Lambda = new SetPreferenceAtIndexAction(this.index, this.value, continuation);
        // This binding is what invokeSuspend casts to MutablePreferences, so it must be set before
        // running.
        autoMode2Lambda.preferences = value;
        return autoMode2Lambda;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object completion) {
        SetPreferenceAtIndexAction autoMode2Lambda = (SetPreferenceAtIndexAction) create((MutablePreferences) mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode2Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any preference changes.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // All entries are scanned, so several entries sharing the index are all written, and an
        // index that matches none leaves the preferences unchanged. For example, with index 2 and
        // value 7, only entries whose index is 2 get 7.
        for (PrayerIntKey prayerIntKey : (Iterable<PrayerIntKey>) PrayerIntKey.getEntries()) {
            if (prayerIntKey.getIndex() == this.index) {
                mutablePreferences.set(prayerIntKey.getDataStoreKey(), new Integer(this.value));
            }
        }
        return Unit.INSTANCE;
    }
}
