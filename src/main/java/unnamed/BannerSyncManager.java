/*
 * Keeps the azanBanner table for the current profile in step with a banner list from the server.
 * Its callers (AzanBannerSync, RemoteConfigManager.checkAdsVersion) fetch the list and set
 * downloadManager and bannerTable, which syncBanners and stopDownloads check before use. syncBanners reads the stored rows and
 * splits the incoming list into changed, added and removed banners by id. It then writes updates,
 * batched inserts and deletes, and passes to extractArchive the ids of banners whose file address
 * changed and of removed banners that were enabled.
 */
package unnamed;

import app.banner.AzanBannerUpdater;
import app.popup.alarm.AzanPopupScheduler;
import app.services.ConfigRepository;

import app.azan.cache.AzanBannerCache;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.prilavel.praytimeshow.data.model.AzanBannerModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import app.alarm.storage.AlarmStore;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class BannerSyncManager {
    public static final int INITIAL_STATE;
    public final Context context;
    /**
     * bannerTable and downloadManager stay null until the caller sets them; each method that needs one ends
     * through zi4.f followed by throw null when it is missing.
     */
    public AzanBannerCache bannerTable;
    /**
     * In this class it is only read, by syncBanners: a non-zero value, or an empty incoming list,
     * launches an AzanBannerUpdater storing this count as the profile's banner version before the merge.
     */
    public int pendingCount;
    public AzanPopupScheduler downloadManager;

    static {
        INITIAL_STATE = 0;
        new Companion(null);
    }

    public BannerSyncManager(Context context, AlarmStore settingsRepository) {
        this.context = context;
    }

    /**
     * Normalises ids for the set comparisons below. null becomes the empty string, and Locale.ROOT
     * keeps the lowering independent of the device locale, so "ABC" and "abc" count as the same
     * banner.
     */
    public static String toLowerRootCase(String id) {
        Locale locale = Locale.ROOT;
        String normalized = id;
        if (normalized == null) {
            normalized = "";
        }
        return normalized.toLowerCase(locale);
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal.
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    // Gives a quoted SQL literal for the value, or NULL when it is null.
    private static String sqlLiteral(Object value) {
        return value == null ? "NULL" : "'" + escapeSql(value) + "'";
    }

    // Merges the server banners with the stored ones: updates changed rows, inserts new ones and deletes removed ones.
    public final void syncBanners(List list) {
        // The progress task runs alongside the merge and does not stop it. An empty list still
        // goes on and, since it adds no ids, deletes every stored row of the profile.
        if (this.pendingCount != 0 || list.isEmpty()) {
            // Kind 4: the CurrentUserIdProvider and AppConfigDao that AzanBannerUpdater reads.
            ConfigRepository progressState = new ConfigRepository(4);
            int count = this.pendingCount;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new AzanBannerUpdater(progressState, count, null), 3);
        }
        AzanBannerCache azanBannerCache = this.bannerTable;
        if (azanBannerCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerTable");
            throw null;
        }
        // Reads every row of the current profile, stepping the cursor once per row. An empty
        // result leaves storedBanners empty, so every incoming banner counts as added.
        ArrayList storedBanners = new ArrayList();
        String selectQuery = "Select * from azanBanner where profileId = '" + escapeSql(AzanBannerCache.getProfileId()) + "'";
        Cursor cursor = AzanBannerCache.getDatabase().rawQuery(selectQuery, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            storedBanners.add(AzanBannerCache.readBannerModel(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        // Indexes incoming banners by exact id, with a floor capacity of 16; a duplicate id keeps
        // the later banner. This lookup is case-sensitive while the sets below are not, so a
        // stored id differing only in case is neither updated, added nor removed.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        LinkedHashMap newBannersById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            newBannersById.put(((AzanBannerModel) next).getId(), next);
        }
        HashSet newIds = new HashSet();
        Iterator newIterator = list.iterator();
        while (newIterator.hasNext()) {
            newIds.add(toLowerRootCase(((AzanBannerModel) newIterator.next()).getId()));
        }
        HashSet storedIds = new HashSet();
        Iterator storedIterator = storedBanners.iterator();
        while (storedIterator.hasNext()) {
            storedIds.add(toLowerRootCase(((AzanBannerModel) storedIterator.next()).getId()));
        }
        ArrayList changedBanners = new ArrayList();
        Iterator changedIterator = storedBanners.iterator();
        while (changedIterator.hasNext()) {
            AzanBannerModel storedBanner = (AzanBannerModel) changedIterator.next();
            AzanBannerModel newBanner = (AzanBannerModel) newBannersById.get(storedBanner.getId());
            // A banner counts as changed only when lastServerChange differs; other fields are not
            // compared. If the file addresses also differ once trimmed (null read as empty), the id
            // goes to extractArchive and the banner is saved with enabled false, which the update
            // writes as isDownload -1.
            if (newBanner != null && newBanner.getLastServerChange() != storedBanner.getLastServerChange()) {
                String fileAddress = storedBanner.getFileAddress();
                String storedAddress = StringsKt.trim((CharSequence) fileAddress != null ? fileAddress : "").toString();
                String fileAddress2 = newBanner.getFileAddress();
                if (!Intrinsics.areEqual(storedAddress, StringsKt.trim((CharSequence) fileAddress2 != null ? fileAddress2 : "").toString())) {
                    AzanPopupScheduler bannerPopupScheduler = this.downloadManager;
                    if (bannerPopupScheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                        throw null;
                    }
                    String bannerId = newBanner.getId();
                    bannerPopupScheduler.deleteDownloadedArchive(bannerId != null ? bannerId : "", "azanBanner");
                    newBanner.setVisible(false);
                }
                changedBanners.add(newBanner);
            }
        }
        ArrayList removedBanners = new ArrayList();
        Iterator removedIterator = storedBanners.iterator();
        while (removedIterator.hasNext()) {
            Object next = removedIterator.next();
            if (!newIds.contains(toLowerRootCase(((AzanBannerModel) next).getId()))) {
                removedBanners.add(next);
            }
        }
        ArrayList addedBanners = new ArrayList();
        Iterator addedIterator = list.iterator();
        while (addedIterator.hasNext()) {
            Object next = addedIterator.next();
            if (!storedIds.contains(toLowerRootCase(((AzanBannerModel) next).getId()))) {
                addedBanners.add(next);
            }
        }
        // Each changed banner overwrites every column of its row, matched by Id within the current
        // profile. enabled and needToken are stored as 1 or
        // -1, never 0.
        if (!changedBanners.isEmpty()) {
            if (this.bannerTable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerTable");
                throw null;
            }
            Iterator updateIterator = changedBanners.iterator();
            while (updateIterator.hasNext()) {
                AzanBannerModel banner = (AzanBannerModel) updateIterator.next();
                String whereClause = "Id = '" + escapeSql(banner.getId()) + "' AND profileId = ?";
                ContentValues contentValues = new ContentValues();
                contentValues.put("Id", banner.getId());
                contentValues.put("fileSize", Integer.valueOf(banner.getFileSize()));
                contentValues.put("fileAddress", banner.getFileAddress());
                contentValues.put("clickLink", banner.getOnClickLink());
                contentValues.put("type", banner.getType());
                contentValues.put("width", Integer.valueOf(banner.getWidth()));
                contentValues.put("height", Integer.valueOf(banner.getHeight()));
                contentValues.put("showStartDate", Long.valueOf(banner.getShowStartDate()));
                contentValues.put("showEndDate", Long.valueOf(banner.getShowEndDate()));
                contentValues.put("azanTimes", AzanBannerCache.buildAzanTimesString(banner.getAzanTimes()));
                contentValues.put("isDownload", banner.getVisible() ? 1 : -1);
                contentValues.put("openType", banner.getOpenType());
                contentValues.put("needToken", banner.getNeedToken() ? 1 : -1);
                contentValues.put("lastServerChange", Long.valueOf(banner.getLastServerChange()));
                // An empty list is written as [] either way, since Gson and ArrayList.toString
                // both give that; non-empty lists become JSON arrays.
                if (!banner.getIncludeCities().isEmpty()) {
                    contentValues.put("includeCities", new Gson().toJson(banner.getIncludeCities()));
                } else {
                    contentValues.put("includeCities", new ArrayList().toString());
                }
                if (!banner.getExcludeCities().isEmpty()) {
                    contentValues.put("excludeCities", new Gson().toJson(banner.getExcludeCities()));
                } else {
                    contentValues.put("excludeCities", new ArrayList().toString());
                }
                contentValues.put("profileId", AzanBannerCache.getProfileId());
                AzanBannerCache.getDatabase().update("azanBanner", contentValues, whereClause, new String[]{AzanBannerCache.getProfileId()});
            }
        }
        if (!addedBanners.isEmpty()) {
            if (this.bannerTable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerTable");
                throw null;
            }
            StringBuilder sb = new StringBuilder();
            int index = 0;
            int rowsInBatch = 0;
            // Rows are inserted in batches; a batch is flushed after 200 rows or at the last row.
            while (index < addedBanners.size()) {
                // Each row is one parenthesised tuple in the column order of the INSERT below.
                // Text fields go through escapeSql inside single quotes (fileAddress, clickLink and
                // type become NULL when missing), while numbers and the 1/-1 flags are written bare.
                AzanBannerModel banner = (AzanBannerModel) addedBanners.get(index);
                String includeCitiesJson = new Gson().toJson(banner.getIncludeCities());
                String excludeCitiesJson = new Gson().toJson(banner.getExcludeCities());
                sb.append("('").append(escapeSql(banner.getId())).append("',").append(banner.getFileSize()).append(",").append(sqlLiteral(banner.getFileAddress())).append(",").append(sqlLiteral(banner.getOnClickLink())).append(",");
                sb.append(sqlLiteral(banner.getType())).append(",").append(banner.getWidth()).append(",").append(banner.getHeight()).append(",").append(banner.getShowStartDate()).append(",").append(banner.getShowEndDate()).append(",'");
                sb.append(escapeSql(AzanBannerCache.buildAzanTimesString(banner.getAzanTimes()))).append("',").append(banner.getVisible() ? 1 : -1).append(",'").append(escapeSql(banner.getOpenType())).append("',").append(banner.getNeedToken() ? 1 : -1).append(",").append(banner.getLastServerChange()).append(",'");
                sb.append(escapeSql(includeCitiesJson)).append("','").append(escapeSql(excludeCitiesJson)).append("','").append(escapeSql(AzanBannerCache.getProfileId())).append("')");
                // rowsInBatch counts the rows already followed by a separator, so a flush happens
                // while the 201st row of a batch is appended, or at the last row; 450 rows give
                // batches of 201, 201 and 48.
                if (rowsInBatch == 200 || index == addedBanners.size() - 1) {
                    String insertQuery = CommonUtils.concatThree("INSERT INTO azanBanner (Id,fileSize,fileAddress,clickLink,type,width,height,showStartDate,showEndDate,azanTimes,isDownload,openType,needToken,lastServerChange,includeCities,excludeCities,profileId) VALUES ", sb.toString(), ";");
                    // An exception from a batch is caught and ignored; the builder is then reset
                    // and later batches still run.
                    try {
                        AzanBannerCache.getDatabase().execSQL(insertQuery);
                    } catch (Exception e) {
                    }
                    sb = new StringBuilder();
                    rowsInBatch = 0;
                } else {
                    sb.append(" , ");
                    rowsInBatch++;
                }
                index++;
            }
        }
        if (!removedBanners.isEmpty()) {
            if (this.bannerTable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerTable");
                throw null;
            }
            // Builds a list such as ( 'a'  , 'b'  ). The profileId condition keeps rows of other
            // profiles that share an id.
            StringBuilder idList = new StringBuilder("(");
            for (int i = 0; i < removedBanners.size(); i++) {
                idList.append(" '").append(escapeSql(((AzanBannerModel) removedBanners.get(i)).getId())).append("' ");
                if (i == removedBanners.size() - 1) {
                    idList.append(" )");
                } else {
                    idList.append(" ,");
                }
            }
            String deleteQuery = "delete from azanBanner where profileId = '" + escapeSql(AzanBannerCache.getProfileId()) + "' AND Id IN " + idList;
            AzanBannerCache.getDatabase().execSQL(deleteQuery);
        }
        // Uses the enabled flag read from the stored row after those rows are deleted, so only
        // removed banners that were enabled reach extractArchive.
        ArrayList downloadedRemovedBanners = new ArrayList();
        Iterator downloadedIterator = removedBanners.iterator();
        while (downloadedIterator.hasNext()) {
            Object next = downloadedIterator.next();
            if (((AzanBannerModel) next).getVisible()) {
                downloadedRemovedBanners.add(next);
            }
        }
        Iterator archiveIterator = downloadedRemovedBanners.iterator();
        while (archiveIterator.hasNext()) {
            AzanBannerModel banner = (AzanBannerModel) archiveIterator.next();
            AzanPopupScheduler bannerPopupScheduler = this.downloadManager;
            if (bannerPopupScheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                throw null;
            }
            String bannerId = banner.getId();
            if (bannerId == null) {
                bannerId = "";
            }
            bannerPopupScheduler.deleteDownloadedArchive(bannerId, "azanBanner");
        }
    }

    /**
     * Needs start() to have set downloadManager, even though the call itself is the static
     * scheduleAzanBanner with -1 and false.
     */
    public final void stopDownloads() {
        if (this.downloadManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
            throw null;
        }
        AzanPopupScheduler.scheduleAzanBanner(-1, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
