/*
 * Writes server-sent search-log settings into the AppConfigs row of the current profile. Each
 * value the input leaves null falls back to the stored setting, so only supplied values change.
 * The six search-log columns are then updated by ProfileId and VoidResult is returned. The
 * database and settings loader are obtained through synchronized lazies on first use.
 */
package unnamed;

import kotlin.Lazy;

import android.content.ContentValues;

public final class AppConfigWriter extends AppConfigMapper {

  /**
   * Both dependencies are created on first map call and reused afterwards.
   */
  public final Lazy databaseLazy = LazyFactory.createSynchronizedLazy(() -> new AppConfigRepository());
  public final Lazy prefsLazy = LazyFactory.createSynchronizedLazy(() -> new ServerCardLoader());

  @Override
  public final Object map(Object input) {
    AppConfigInput configData = (AppConfigInput) input;
    configData.getClass();
    AppSettings2 currentSettings = ((ServerCardLoader) this.prefsLazy.getValue()).load();
    AppConfigStore db = (AppConfigStore) this.databaseLazy.getValue();
    Integer logDays = configData.getLogDays();
    Boolean collectLog = configData.getCollectLog();
    Integer debounceTime = configData.getDebounceTime();
    Integer tagVersion = configData.getTagVersion();
    String searchType = configData.getSearchType();
    Boolean sendLog = configData.getSendLog();
    // Fallback example: a null getLogDays with a stored searchCollectLogDays of 7 writes 7 again.
    // Only the profile id and the six search fields of this object are read below.
    ProfileConfig newConfig =
        new ProfileConfig(
            0,
            currentSettings.profileId,
            0,
            null,
            0,
            null,
            false,
            logDays != null ? logDays.intValue() :
                currentSettings.searchCollectLogDays,
            collectLog != null ? collectLog.booleanValue() :
                currentSettings.collectSearchLog,
            debounceTime != null ? debounceTime.intValue() :
                currentSettings.debounceTime,
            tagVersion != null ? tagVersion.intValue() :
                currentSettings.searchTagVersion,
            searchType != null ? searchType :
                currentSettings.searchType,
            sendLog != null ?
                sendLog.booleanValue() : currentSettings.sendSearchLog,
            false,
            0,
            0,
            0,
            0,
            0,
            0,
            1040509,
            null);
    AppConfigStoreImpl store = (AppConfigStoreImpl) db;
    store.database();
    // If no row has this ProfileId, update changes nothing and no row is inserted.
    String selection = "ProfileId LIKE ?";
    String[] selectionArgs = new String[] {String.valueOf(newConfig.profileId)};
    ContentValues values = new ContentValues();
    // SQLite stores the Boolean values as 1 or 0.
    values.put("SearchCollectLogDays", Integer.valueOf(newConfig.searchCollectLogDays));
    values.put("CollectSearchLog", Boolean.valueOf(newConfig.collectSearchLog));
    values.put("DebounceTime", Integer.valueOf(newConfig.debounceTime));
    values.put("SearchTagVersion", Integer.valueOf(newConfig.searchTagVersion));
    values.put("SearchType", newConfig.searchType);
    values.put("SendSearchLog", Boolean.valueOf(newConfig.sendSearchLog));
    AppConfigDatabase.getDatabase().update("AppConfigs", values, selection, selectionArgs);

    return VoidResult.INSTANCE;
  }
}
