package app.card.sort;

import android.content.Context;

import app.azan.cache.LantaNiaDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import app.usecase.SuspendUseCase;

/**
 * Runs on the IO dispatcher. Each value is passed with context to LantaNiaDao.getInstance, and the
 * return value is discarded.
 */
public final class ContextCollector extends SuspendUseCase {
    public final Context context;

    public ContextCollector(Context context) {
        super(Dispatchers.getIO());
        this.context = context;
    }

    @Override
    public final Object dispatchSuspended(Object data, Continuation continuation) {
        // A value that is not a String throws ClassCastException.
        String contextStr = (String) data;
        LantaNiaDao.getInstance(context, contextStr);
        return Unit.INSTANCE;
    }
}
