/*
 * Queues background work for the next azan banner or popup. Each scheduler takes the next item
 * from its local table, either from the start or after the item stored at a given rowId. It then
 * enqueues AzanBannerWorker or PopupWorker with that item's link, id, size and a row value as
 * input data. extractArchive builds a zip file path inside a FileHelper folder and passes it to
 * handleArchive.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.praytimeshow.data.model.AzanBannerModel;

import android.content.Context;
import android.database.Cursor;

import com.prilavel.service.worker.AzanBannerWorker;
import com.prilavel.service.worker.PopupWorker;

import java.io.File;
import java.util.Map;

public class BannerPopupScheduler {
    public final Context context;

    public BannerPopupScheduler(Context context) {
        this.context = context;
    }

    public static void scheduleAzanBanner(int rowId, boolean fromRow) {
        // -1L means there is no starting point. It is kept when fromRow is false and also when no
        // row matches, so both cases ask for the first banner.
        long showStartDate = -1L;
        AzanBannerModel azanBannerModel;
        if (fromRow) {
            AzanBannerRepository azanBannerRepository = AzanBannerRepository.getInstance();
            azanBannerRepository.getClass();
            // The current profile id is bound as a query argument, so only banners of that profile
            // match.
            String query = " Select * from azanBanner where profileId = ? AND rowId = " + rowId;
            Cursor cursor = AzanBannerRepository.getDatabase().rawQuery(query, new String[]{String.valueOf(AzanBannerRepository.getProfileId())});
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                // The found banner's showStartDate becomes the point after which getNextBanner
                // looks.
                showStartDate = azanBannerRepository.readBanner(cursor).getShowStartDate();
            }
            cursor.close();
            azanBannerModel = AzanBannerRepository.getInstance().getNextBanner(showStartDate);
        } else {
            azanBannerModel = AzanBannerRepository.getInstance().getNextBanner(-1L);
        }
        if (azanBannerModel != null) {
            String fileAddress = azanBannerModel.getFileAddress();
            String bannerId = azanBannerModel.getId();
            // Banners queued from here always have downloadOnce set to false.
            enqueueBannerWork(azanBannerModel.getPriority(), false, azanBannerModel.getFileSize(), fileAddress, bannerId);
        }
    }

    public static void schedulePopup(int rowId, boolean fromRow) {
        NotificationItem notificationItem;
        if (fromRow) {
            PopupDatabase.getInstance().getClass();
            String query = " Select * from popup where rowId = " + rowId;
            // Precondition: a popup row with this rowId must exist, because the cursor count is
            // not checked before the row is read.
            Cursor cursor = PopupDatabase.getDatabase().rawQuery(query, null);
            cursor.moveToFirst();
            long showAtTime = PopupDatabase.readItem(cursor).getShowAtTime();
            cursor.close();
            PopupDatabase.getInstance().getClass();
            // Picks the popup that follows the show time of the row that was read.
            notificationItem = PopupDatabase.getItem(showAtTime);
        } else {
            PopupDatabase.getInstance().getClass();
            notificationItem = PopupDatabase.getItem(-1L);
        }
        if (notificationItem != null) {
            String link = notificationItem.getLink();
            String itemId = notificationItem.getItemId();
            int position = notificationItem.position;
            int itemSize = notificationItem.getItemSize();
            WorkManager workScheduler = WorkManager.getInstance();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PopupWorker.class);
            Data.Builder dataBuilder = new Data.Builder();
            // The popup worker receives exactly these four values, under plain string keys.
            dataBuilder.put("webLink", link);
            dataBuilder.put("popupId", itemId);
            dataBuilder.put("sizeKey", Integer.valueOf(itemSize));
            dataBuilder.put("popupROWId", Integer.valueOf(position));
            builder.setInputData(dataBuilder.build());
            workScheduler.enqueue(builder.build());
        }
    }

    public final void extractArchive(String str, String str2) {
        new FileHelper();
        StringBuilder builder = new StringBuilder().append(FileHelper.getFolder(this.context, 1).getAbsolutePath());
        String separator = File.separator;
        // The zip name is str2 followed by str and ".zip", and it sits under the folder from
        // getFolder(context, 1) inside a subfolder named str2.
        FileHelper.handleArchive(StringBuilderUtils.appendAndBuild(builder, separator, str2, separator) + str2 + str + ".zip");
    }

    /**
     * Builds the banner worker's input from five values stored under plain string keys and
     * enqueues it with the shared WorkScheduler instance.
     */
    public static void enqueueBannerWork(int rowId, boolean downloadOnce, int size, String webLink, String bannerId) {
        WorkManager workScheduler = WorkManager.getInstance();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AzanBannerWorker.class);
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.put("webLink", webLink);
        dataBuilder.put("bannerId", bannerId);
        dataBuilder.put("sizeKey", Integer.valueOf(size));
        dataBuilder.put("bannerROWId", Integer.valueOf(rowId));
        dataBuilder.put("downloadOnce", Boolean.valueOf(downloadOnce));
        builder.setInputData(dataBuilder.build());
        workScheduler.enqueue(builder.build());
    }
}
