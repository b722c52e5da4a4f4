package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import my.o;
import qy.f_2;
import ry.a_2;
import sy.i_2;
import app.function.p_2;

/**
 * A single Preferences edit that stores the next page token, written as a two-argument block.
 */
public final class SetNextPageTokenAction extends i_2 implements p_2 {
    public final String pageToken;
    public Object result;

    public SetNextPageTokenAction(String str, f_2 completion) {
        super(2, completion);
        this.pageToken = str;
    }

    @Override
    public final f_2 create(Object obj, f_2 completion) {
        SetNextPageTokenAction action = new SetNextPageTokenAction(this.pageToken, completion);
        // result carries the preferences object that this copy writes into.
        action.result = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own copy, so the target preferences object is never shared between
        // edits.
        SetNextPageTokenAction action = (SetNextPageTokenAction) create((MutablePreferences) obj, (f_2) obj2);
        o unit = o.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 singleton = a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key key = SyncPreferenceKeys.nextPageTokenKey;
        // The value is stored under nextPageToken, and a later call replaces the earlier token.
        mutablePreferences.set(key, this.pageToken);
        return o.a;
    }
}
