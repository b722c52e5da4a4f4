/*
 * Suspend block for editing DataStore preferences that writes each element of values under the key
 * of the PrayerIntKey entry whose index equals that element's position. For each position it
 * searches the entries and takes the first match. Positions with no match are skipped. create
 * binds the MutablePreferences to a fresh instance, which invoke runs at once.
 */
package app.datastore.flow;

import kotlin.ResultKt;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Iterator;

import app.azan3.PrayerIntKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPreferencesFromArrayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public Object preferences;
    public final int[] values;

    // --- Constructors ---
    public SetPreferencesFromArrayAction(int[] values, Continuation continuation) {
        super(2, continuation);
        this.values = values;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetPreferencesFromArrayAction autoMode1Lambda = new SetPreferencesFromArrayAction(this.values, continuation);
        autoMode1Lambda.preferences = value;
        return autoMode1Lambda;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object completion) {
        SetPreferencesFromArrayAction autoMode1Lambda = (SetPreferencesFromArrayAction) create((MutablePreferences) mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode1Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // i is the array position that is compared with each entry's getIndex.
        int i = 0;
        for (int value : this.values) {
            int next = i + 1;
            // The entries are searched again for every element, so the work is the length of
            // values times the number of entries.
            Iterator<PrayerIntKey> it = PrayerIntKey.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // result is reused as the search result; null means no entry has this index and
                    // the value is skipped.
                    result = null;
                    break;
                }
                // The first match ends the search, so a later entry with the same index is never
                // written.
                result = it.next();
                if (((PrayerIntKey) result).getIndex() == i) {
                    break;
                }
            }
            PrayerIntKey prayerIntKey = (PrayerIntKey) result;
            // For example, values {10, 20, 30} with entries indexed only 0 and 1 store 10 and 20;
            // 30 is dropped because no entry has index 2.
            if (prayerIntKey != null) {
                mutablePreferences.set(prayerIntKey.getDataStoreKey(), new Integer(value));
            }
            i = next;
        }
        return Unit.INSTANCE;
    }
}
