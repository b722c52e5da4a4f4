/*
 * Holds a context and two synchronized lazy values, one of which produces the AppSettings
 * repository through a TaskDispatcher bound to this locator; getRepository reads that value
 * through its lazy on each call.
 */
package unnamed;

import header.HeaderKeyCache;

import app.location3.AppSettings;

import kotlin.Lazy;
import android.content.Context;

public final class ServiceLocator implements SettingsStore3 {

    public final Context context;

    public final Lazy repositoryLazy;

    public final Lazy ticketKeyLazy;


    public ServiceLocator(Context context) {
        context.getClass();
        this.context = context;
        this.repositoryLazy = LazyFactory.createSynchronizedLazy(new TaskDispatcher(this, 19));
        this.ticketKeyLazy = LazyFactory.createSynchronizedLazy(() -> new BillStore());
    }

    public static final HeaderKeyCache createTicketKey(ServiceLocator serviceLocator) {
        serviceLocator.getClass();
        return HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).TICKET_KEY.key);
    }

    public final AppSettings getRepository() {
        return (AppSettings) this.repositoryLazy.getValue();
    }
}
