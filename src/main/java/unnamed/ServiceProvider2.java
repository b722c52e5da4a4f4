/*
 * Factory whose type, fixed at construction, picks the object invoke returns. Most cases build a
 * fresh instance on every call, while cases 2, 3, 8, 17, 23, 28 and the HeaderKeyCache cases return
 * whatever the matching getInstance gives. Several types yield the same thing: 7 and 10 an
 * AppConfigRepository, 6 and 19 a ProfileStore, 12 and 22 an AdsTable, 18 and 20 a ClockConverter,
 * 24 and any unlisted value the event HeaderKeyCache, and 25 to 27 VoidResult.
 */
package unnamed;

import account.work.AccountRepository2;
import app.event.db.EventTable;
import app.profile.ProfileStore;

import header.HeaderKeyCache;

import app.analytics.AnalyticsEventLogger;
import app.analytics.AnalyticsInitializer;
import app.location3.AppSettings;

import app.di4.AppContextProvider;

import app.theme.apply.ThemeResourceManager;
import app.calendar2.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.prilavel.aboutus.AboutUsActivity;

public final class ServiceProvider2 implements Producer {
    public final int type;

    public ServiceProvider2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int initialMode = AboutUsActivity.INITIAL_MODE;
                return new DeviceUtils();
            }
            case 1: {
                int initialMode = AboutUsActivity.INITIAL_MODE;
                return new FileHelper();
            }
            case 2:
                return ProfileStore2.Companion.getInstance();
            case 3:
                return AccountTable.Companion.getInstance();
            case 4: {
                // Uses the application context from MainApplication2, not one supplied by a
                // caller.
                Context context = AppContextProvider.getAppContext();
                return new UpdateHandler(context);
            }
            case 5:
                return new AccountRepository2();
            case 6:
                return new ProfileStore();
            case 7:
                return new AppConfigRepository();
            case 8:
                return AppSettings.getInstance(AppContextProvider.getAppContext());
            case 9: {
                Context context = AppContextProvider.getAppContext();
                return new CardOrderStore(context);
            }
            case 10:
                return new AppConfigRepository();
            case 11: {
                int defaultIndex = ReminderEditViewModel.DEFAULT_INDEX;
                // This case passes a fixed GMT+3:30 zone string, while cases 18 and 20 use the
                // no-argument constructor.
                return new ClockConverter("GMT+3:30");
            }
            case 12:
                return new AdsTable();
            case 13:
                DatabaseHelper.Companion.getClass();
                return new DatabaseHelper();
            case 14:
                return new EventTable();
            case 15:
                // Takes the current time at the moment invoke runs, so each call gives a new
                // value.
                return TimeUtils.Companion.fromMillis(System.currentTimeMillis());
            case 16: {
                MainApplication2.Companion.getClass();
                AnalyticsInitializer analyticsInitializer = ((MainApplication2) AppContextProvider.getAppContext()).analyticsInitializer;
                // Throws UninitializedPropertyAccessException if the application has not yet set
                // analyticsInitializer.
                if (analyticsInitializer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsInitializer");
                    throw null;
                }
                // The tracker is built from four members of that initializer.
                return new AnalyticsEventLogger(analyticsInitializer.getUserPayloadProvider(), analyticsInitializer.getInsertLog(), analyticsInitializer.getJsonEncode(), analyticsInitializer.getIdGenerator());
            }
            case 17:
                return Storage.getInstance();
            case 18:
                return new ClockConverter();
            case 19:
                return new ProfileStore();
            case 20:
                return new ClockConverter();
            case 21:
                return HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).CONFIG_URL_KEY.key);
            case 22: {
                int baseVersion = DatabaseUpgrader.baseVersion;
                return new AdsTable();
            }
            case 23:
                return ThemeDatabase.companion.getInstance();
            case 24:
                return HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).EVENT_KEY.key);
            case 25:
                return VoidResult.INSTANCE;
            case 26:
                return VoidResult.INSTANCE;
            case 27:
                return VoidResult.INSTANCE;
            case 28: {
                EventFeatureBottomSheet.Companion companion = EventFeatureBottomSheet.Companion;
                return ThemeResourceManager.getInstance();
            }
            default:
                return HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).EVENT_KEY.key);
        }
    }
}
