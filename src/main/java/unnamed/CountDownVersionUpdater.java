/*
 * A suspend block that writes a count-down version number into one profile's AppConfigs row. a0
 * calls k to make a fresh copy carrying the same pair and version, then runs u. u takes the
 * profile id from the pair's second element and updates the CountDownVersion column where
 * ProfileId matches.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.ContentValues;

public final class CountDownVersionUpdater extends t39 implements te3 {

    public final DependencyPair3 $dependencyPair;
    public final int $version;

    public CountDownVersionUpdater(
            DependencyPair3 dependencyPair,
            int version, Continuation<? super CountDownVersionUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$dependencyPair = dependencyPair;
        this.$version = version;
    }

    @Override
    public final Object a0(Object coroutineScope, Object continuation) {
        td1 scope = (td1) coroutineScope;
        return ((CountDownVersionUpdater) k((Continuation) continuation, scope)).u(nt9.a);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        return new CountDownVersionUpdater(this.$dependencyPair, this.$version, continuation);
    }

    @Override
    public final Object u(Object result) {
        ud1 suspended = ud1.COROUTINE_SUSPENDED;
        hs7.b(result);

        String s = this.$dependencyPair.second.getProfileId();
        AppConfigRepository repo = (AppConfigRepository) this.$dependencyPair.first;
        // The return value is discarded; the update below goes through
        // AppConfigTable.getDatabase() instead.
        repo.getDatabase();

        String where = "ProfileId = ?";
        ContentValues values = new ContentValues();
        values.put("CountDownVersion", this.$version);
        // The profile id is bound to the ? placeholder rather than joined into the SQL. If no row
        // matches, nothing changes and no row is inserted.
        AppConfigTable.getDatabase().update("AppConfigs", values, where, new String[]{s});

        return nt9.a;
    }
}
