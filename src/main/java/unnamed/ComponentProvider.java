/*
 * Factory whose invoke returns an object picked by the index given at construction. Several
 * indices share the same result, for example 14, 17, 19, 20, 24, 25 and 28 all build a new
 * AppConfigRepository. Some cases build a new instance on every call, while others return whatever
 * getInstance or a companion provides.
 */
package unnamed;

import app.profile.ProfileStore;

import header.HeaderKeyCache;

import org.acra.sender.ReportDistributor;

public final class ComponentProvider implements Producer
{
    public final int index;

    public ComponentProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new EventProcessor();
            case 1:
                return new DayMarker();
            case 2:
                return new ShareEventDao();
            case 3:
                return ReportDistributor.c();

            case 4:
                // Index 4 reads ModuleState.state and always returns VoidResult.INSTANCE. Index 11
                // always returns Boolean.TRUE.
                int moduleState = ModuleState.state;
                return VoidResult.INSTANCE;

            case 5:
            case 6:
                return HeaderKeyCache.getInstance(((UrlConfig.UrlKey) null).SEARCH_KEY.key);

            case 7:
                return CounterDao.getInstance();

            case 8:
            case 9:
            case 12:
                return ThemeDatabase.companion.getInstance();

            case 10: return new BillStore();

            case 11:
                StoreHolder.Companion companion = StoreHolder.companion;
                return Boolean.TRUE;

            case 13:
            case 23:
                return new ProfileIdProvider();

            case 14:
            case 17:
            case 19:
            case 20:
            case 24:
            case 25:
            case 28:
                return new AppConfigRepository();

            case 15:
                return AppConfigTable.Companion.getInstance();

            case 16:
            case 18:
            case 27:
                return new ProfileStore();

            case 21:
            case 26:
                return new ServerCardLoader();

            case 22:
                return HeaderKeyCache.getInstance(((UrlConfig.UrlKey) null).UPDATE_MESSAGE_KEY.key);

            // Any index not listed, for example 29 or -1, falls back to a new ProfileStore, the
            // same as 16, 18 and 27.
            default: return new ProfileStore();
        }
    }
}
