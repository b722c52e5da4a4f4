/*
 * Runs one of two blocking jobs on call(), picked by type. With type 0 it hands out the next
 * job-scheduler id, kept as a stored preference in the work database. With any other type it loads
 * a Lottie composition from a raw resource for the given view. param is the upper id bound for
 * type 0 and the raw resource id otherwise. target is cast to the matching holder or view, so a
 * mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class SchedulerIdCallable implements Callable {
    public final int type;
    public final Object target;
    public final int param;

    public SchedulerIdCallable(Object target, int param, int type) {
        this.type = type;
        this.target = target;
        this.param = param;
    }

    @Override
    public final Object call() {
        int type = this.type;
        int param = this.param;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    WorkDatabase workDatabase = ((WorkDatabaseHolder) target).workDatabase;
                    Long storedId = ((PreferenceTags) workDatabase.v()).getLongValue("next_job_scheduler_id");
                    int result = 0;
                    int currentId;
                    if (storedId != null) {
                        currentId = (int) storedId.longValue();
                    } else {
                        currentId = 0;
                    }
                    // Wraps at Integer.MAX_VALUE to 0 so the stored counter never overflows; the
                    // incremented value is written before the range check, so it is stored even
                    // when the current id is rejected.
                    int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                    PreferenceDao preferenceDao = workDatabase.v();
                    Preference preference = new Preference("next_job_scheduler_id", Long.valueOf(nextId));
                    PreferenceTags preferenceTags = (PreferenceTags) preferenceDao;
                    BillCoroutines.performBlocking(preferenceTags.database, false, true, new DaoOperation(preferenceTags, 13, preference));
                    // Example with param 10: stored 5 writes 6 and returns 5; stored 11 first
                    // writes 12, then the else branch overwrites it with 1 and 0 is returned; a
                    // missing value counts as 0, so 1 is written and 0 returned.
                    if (currentId >= 0 && currentId <= param) {
                        result = currentId;
                    } else {
                        // out of range: restart the stored sequence at 1 and hand out 0
                        PreferenceDao resetDao = workDatabase.v();
                        Preference resetPreference = new Preference("next_job_scheduler_id", Long.valueOf(1L));
                        PreferenceTags resetTags = (PreferenceTags) resetDao;
                        BillCoroutines.performBlocking(resetTags.database, false, true, new DaoOperation(resetTags, 13, resetPreference));
                    }
                    return result;
                }
            default:
                {
                    LottieAnimationView view = (LottieAnimationView) target;
                    CompositionResult compositionResult;
                    // When H is set, rawResCacheKey supplies a cache key for the load; otherwise a
                    // null key is passed.
                    if (view.H) {
                        Context context = view.getContext();
                        compositionResult = CompositionFactory.fromRawResSync(context, param, CompositionFactory.rawResCacheKey(context, param));
                    } else {
                        compositionResult = CompositionFactory.fromRawResSync(view.getContext(), param, null);
                    }
                    return compositionResult;
                }
        }
    }
}
