package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import my.o;
import qy.f_2;
import ry.a_2;
import sy.i_2;
import app.function.p_2;

/**
 * A single Preferences edit that stores whether event sync is enabled.
 */
public final class SetSyncEventEnabledAction extends i_2 implements p_2 {
    public Object result;
    public final boolean syncEnabled;

    public SetSyncEventEnabledAction(boolean enabled, f_2 completion) {
        super(2, completion);
        this.syncEnabled = enabled;
    }

    @Override
    public final f_2 create(Object obj, f_2 completion) {
        SetSyncEventEnabledAction action = new SetSyncEventEnabledAction(this.syncEnabled, completion);
        // result carries the preferences object that this copy writes into.
        action.result = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own copy, so the target preferences object is never shared between
        // edits.
        SetSyncEventEnabledAction action = (SetSyncEventEnabledAction) create((MutablePreferences) obj, (f_2) obj2);
        o unit = o.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 singleton = a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key key = SyncPreferenceKeys.syncEventEnabledKey;
        // The flag is boxed as Boolean under syncEventEnabled and replaces any earlier value.
        mutablePreferences.set(key, Boolean.valueOf(this.syncEnabled));
        return o.a;
    }
}
