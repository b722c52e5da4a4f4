/*
 * When invoked, starts a background coroutine that is handed this object, then returns the empty
 * result immediately without waiting for that work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

public final class StartupCoroutine extends AppConfigMapper
{
    public final SearchStateFlow repository;

    public StartupCoroutine(SearchStateFlow repository)
    {
        repository.getClass();
        this.repository = repository;
    }

    /**
     * The context is only checked for null; nothing else is read from it.
     */
    @Override
    public final Object invoke(Object context)
    {
        ((Context) context).getClass();
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // The launch does not block, and its outcome is not reported back to the caller.
        CoroutineUtils.launch(BackgroundDispatcher.instance, new DefaultSearchCoroutine(this, null));
        return VoidResult.INSTANCE;
    }
}
