/*
 * Wraps a setting repository as a coroutine action. Its dispatchSuspended reads one setting flag by running a
 * SettingFlagLoader against the repository's data source, then returns the value the loader stored
 * in a th7 holder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

public final class SourceCollector extends SuspendUseCase {

    public final SettingRepository source;

    public SourceCollector(final SettingRepository source) {
        super(Dispatchers.getIO());

        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        this.source = source;
    }

    @Override
    public final Object dispatchSuspended(final Object param, final Continuation scope) {
        // The cast requires the repository to be a SettingRepositoryImpl; any other implementation
        // throws ClassCastException here.
        final SettingDataSource dataSource = ((SettingRepositoryImpl) source).dataSource;
        final th7 result = new th7();
        // Blocks until the loader has stored its value in the result holder.
        CoroutineLauncher.runBlocking(new SettingFlagLoader(result, dataSource, null));
        return result.i;
    }

}
