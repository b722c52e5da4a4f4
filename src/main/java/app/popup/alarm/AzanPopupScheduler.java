/*
 * Queues background downloads for the next azan banner or popup, and deletes a downloaded zip
 * archive. Each schedule method finds the next pending entry. With showInTime it starts from the
 * show time of the row given by rowId; without it, it passes -1. It packs the entry's link, id,
 * size and row id into WorkManager input data and enqueues a one-time AzanBannerWorker or
 * PopupWorker. If no next entry exists, nothing is enqueued. The static methods use the cache and
 * database singletons and WorkManager.getInstance(), so only deleteDownloadedArchive uses the
 * stored context.
 */
package app.popup.alarm;

import app.azan.cache.AzanBannerCache;
import app.files.FileUtils;
import app.popup.db.PopupDatabase;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.popup.webservice.model.PopupModel;
import com.prilavel.praytimeshow.data.model.AzanBannerModel;
import com.prilavel.service.worker.AzanBannerWorker;
import com.prilavel.service.worker.PopupWorker;

import java.io.File;

public final class AzanPopupScheduler {

    public final Context context;

    public AzanPopupScheduler(Context context) {
        this.context = context;
    }

    /**
     * Loads the banner row with this rowId for the current profile. The profile id is a bound
     * query argument; rowId is an int joined into the SQL text.
     */
    private static AzanBannerModel getAzanBannerModel(int currentInfoKey) {
        AzanBannerCache azanBannerCache = AzanBannerCache.getInstance();

        // The returned Class is discarded; the call throws only if getInstance returned null.
        azanBannerCache.getClass();

        String profileId = String.valueOf(AzanBannerCache.getProfileId());
        String command = " Select * from azanBanner where profileId = ?" +
                " AND " + "rowId = " + currentInfoKey;

        Cursor cursor = AzanBannerCache.getDatabase().rawQuery(command, new String[]{profileId});
        cursor.moveToFirst();
        AzanBannerModel currentInfo = AzanBannerCache.readBannerModel(cursor);
        cursor.close();
        return currentInfo;
    }

    public static void scheduleAzanBanner(int rowId, boolean showInTime) {
        AzanBannerModel nextInfo = null;
        // With showInTime, the rowId row's start date is the point from which the next banner is
        // looked up; otherwise -1 is passed in place of a date.
        if (showInTime) {
            AzanBannerModel currentInfo = getAzanBannerModel(rowId);

            long currentDate = currentInfo.getShowStartDate();

            AzanBannerCache azanBannerCache = AzanBannerCache.getInstance();
            azanBannerCache.getClass();

            nextInfo = AzanBannerCache.getNextBanner(currentDate);

        } else {
            AzanBannerCache azanBannerCache = AzanBannerCache.getInstance();
            azanBannerCache.getClass();
            nextInfo = AzanBannerCache.getNextBanner(-1);
        }
        if (nextInfo != null) {
            String url = nextInfo.getFileAddress();
            String bannerId = nextInfo.getId();
            // The banner row id is the model's priority (readBannerModel reads rowId into it).
            int bannerRowId = nextInfo.getPriority();
            int sizeKey = nextInfo.getFileSize();

            // The worker gets the banner's link, id, file size and row id under these keys, with
            // downloadOnce set to false.
            Data myData = new Data.Builder()
                    .putString("webLink", url)
                    .putString("bannerId", bannerId)
                    .putInt("sizeKey", sizeKey)
                    .putInt("bannerROWId", bannerRowId)
                    .putBoolean("downloadOnce", false)
                    .build();

            OneTimeWorkRequest uploadWorkRequest =
                    new OneTimeWorkRequest.Builder(AzanBannerWorker.class)
                            .setInputData(myData)
                            .build();
            WorkManager.getInstance().enqueue(uploadWorkRequest);

        }
    }

    private static PopupModel getPopupcurrentInfo(int currentInfoKey) {
        PopupDatabase popupDatabase = PopupDatabase.INSTANCE;
        popupDatabase.getClass();
        // Unlike the banner lookup, popups are found by rowId alone, with no profile filter and no
        // bound arguments.
        String sql = " Select * from popup where " + "rowId = " + currentInfoKey;

        Cursor cursor = PopupDatabase.getDatabase().rawQuery(sql, null);
        cursor.moveToFirst();
        PopupModel currentInfo = PopupDatabase.readPopup(cursor);
        cursor.close();
        return currentInfo;
    }

    public static void schedulePopup(int rowId, boolean showInTime) {
        PopupModel nextInfo = null;

        // Same choice as for banners: after the given row's show time, or from -1.
        if (showInTime) {
            PopupModel currentInfo = getPopupcurrentInfo(rowId);
            long currentDate = currentInfo.getShowAt();

            PopupDatabase popupDatabase = PopupDatabase.INSTANCE;
            popupDatabase.getClass();
            nextInfo = PopupDatabase.getNextPendingPopup(currentDate);

        } else {
            PopupDatabase popupDatabase = PopupDatabase.INSTANCE;
            popupDatabase.getClass();
            nextInfo = PopupDatabase.getNextPendingPopup(-1);
        }

        if (nextInfo != null) {
            String url = nextInfo.getLink();
            String bannerId = nextInfo.getId();
            // The popup row id is the model's sortOrder (readPopup reads rowId into it).
            int bannerRowId = nextInfo.sortOrder;
            int sizeKey = nextInfo.getSize();
            // The popup worker's keys are popupId and popupROWId, and no downloadOnce flag is
            // sent.
            Data myData = new Data.Builder().putString("webLink", url)
                    .putString("popupId", bannerId)
                    .putInt("sizeKey", sizeKey)
                    .putInt("popupROWId", bannerRowId)
                    .build();
            OneTimeWorkRequest uploadWorkRequest =
                    new OneTimeWorkRequest.Builder(PopupWorker.class)
                            .setInputData(myData)
                            .build();
            WorkManager.getInstance().enqueue(uploadWorkRequest);
        }
    }

    /**
     * Builds the zip path under FileUtils.getFilesDirectory(context, 1) from unZipLocation and
     * zipFileName with a .zip suffix. The file is deleted only if it exists, and the boolean
     * result of delete is not checked.
     */
    public final void deleteDownloadedArchive(String zipFileName, String unZipLocation) {
        StringBuilder builder = new StringBuilder().append(FileUtils.getFilesDirectory(context, 1).getAbsolutePath());
        String separator = File.separator;
        String zipFile = builder.append(separator).append(unZipLocation).append(separator)
                .append(unZipLocation).append(zipFileName).append(".zip").toString();
        File ff = new File(zipFile);
        if (ff.exists())
            ff.delete();
    }
}
