/*
 * Suspend block for editing DataStore preferences that writes one integer under the DataStore key
 * of each PrayerIntKey entry. create binds the MutablePreferences to a fresh copy, and invoke runs
 * that copy at once. invokeSuspend does all the writes without suspending and returns Unit.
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

public final class SetAllPreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public Object preferences;
    public final int value;

    // --- Constructors ---
    public SetAllPreferencesAction(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetAllPreferencesAction autoMode3Lambda = new SetAllPreferencesAction(this.value, continuation);
        // invokeSuspend reads preferences, so an instance must come from create before it runs.
        autoMode3Lambda.preferences = value;
        return autoMode3Lambda;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object completion) {
        SetAllPreferencesAction autoMode3Lambda = (SetAllPreferencesAction) create((MutablePreferences) mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode3Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block is resumed with a failure; a normal Unit result goes on to the
        // writes.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Every entry gets the same value; for example, value 3 leaves every prayer key holding 3.
        // If there are no entries, nothing is written.
        for (PrayerIntKey prayerIntKey : (Iterable<PrayerIntKey>) PrayerIntKey.getEntries()) {
            mutablePreferences.set(prayerIntKey.getDataStoreKey(), new Integer(this.value));
        }
        return Unit.INSTANCE;
    }
}
