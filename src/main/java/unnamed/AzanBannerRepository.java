/*
 * Stores banner records in the SQLite table azanBanner and reads them back as AzanBannerModel
 * objects. getInstance makes sure the table exists before any query runs, and addMissingColumns
 * adds any column the stored table lacks. getNextBanner selects candidate rows for the current
 * profile, and findMatchingAzan walks them in order, turning each row into a model with
 * cursorToBanner and returning the first one allowed for the suggested city. Prayer-time flags are
 * kept as one text column, and the city lists are kept as JSON arrays.
 */
package unnamed;

import app.database2.MthDatabase;

import com.prilavel.praytimeshow.data.model.AzanBannerModel;
import com.prilavel.praytimeshow.data.model.AzanTimes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.UninitializedPropertyAccessException;

public class AzanBannerRepository {

    /**
     * Held weakly, so the repository can be garbage collected; getInstance builds a new one
     * whenever the reference is null or cleared.
     */
    public static WeakReference<AzanBannerRepository> instance;

    public static synchronized AzanBannerRepository getInstance() {
        AzanBannerRepository p = instance == null ? null : (AzanBannerRepository) instance.get();
        if (p == null) {
            p = new AzanBannerRepository();
            instance = new WeakReference<>(p);
        }
        // Runs on every call, not only when a new instance is built; the "if not exists" clause
        // makes repeat calls harmless.
        createTable();
        return p;
    }

    /**
     * Shared by createTable and addMissingColumns, so a column added here reaches both new tables
     * and existing ones.
     */
    public static String[] getColumnDefinitions() {
        return new String[]{
                "Id text ", "fileSize  integer ", "fileAddress  text ", "clickLink  text ", "type  text ",
                "width integer ", "height  integer ", "showStartDate  long ", "showEndDate  long ", "azanTimes  text ",
                "isDownload  integer ", "openType  text ", "needToken  integer ", "lastServerChange  long ",
                "includeCities  text ", "excludeCities  text ", "profileId  text "
        };
    }

    @NonNull
    public static String getProfileId() {
        return ProfileManager.getCurrentProfileId();
    }

    /**
     * Tries to add every column, not only new ones; SQLite rejects a column that already exists,
     * and that error is swallowed, so this can be run repeatedly.
     */
    public static void addMissingColumns() {
        for (String columnDefinition : getColumnDefinitions()) {
            try {
                getDatabase().execSQL("ALTER TABLE azanBanner ADD " + columnDefinition);
            } catch (Exception ignored) {
            }
        }
    }

    public static void createTable() {
        SQLiteDatabase db = getDatabase();
        String[] cols = getColumnDefinitions();
        // Joins the definitions with ", " and leaves no separator after the last one.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cols.length - 1; i++) {
            sb.append(cols[i]).append(", ");
        }
        sb.append(cols[cols.length - 1]);
        try {
            // rowId is added here and not in getColumnDefinitions; cursorToBanner reads it back as
            // the banner's priority.
            db.execSQL("create table if not exists azanBanner (rowId  " +
                    "integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + sb + ");");
        } catch (Exception ignored) {
        }
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static String getJsonColumn(@NonNull Cursor cursor, @NonNull String columnName) {
        try {
            @SuppressLint("Range")
            String value = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
            // A null, empty or literal "null" value becomes "[]", the Gson form of an empty list,
            // so cursorToBanner always builds a non-null city list.
            if (value == null || value.isEmpty() || value.equalsIgnoreCase("null")) {
                return new Gson().toJson(new ArrayList<>());
            }
            return value;
        } catch (Exception ignored) {
            // A missing column or a failed read also falls back to an empty list instead of
            // failing the whole row.
            return new Gson().toJson(new ArrayList<>());
        }
    }

    @Nullable
    public final AzanBannerModel getNextBanner(long showStartDateGt) {
        // Takes only this profile's rows with showStartDate strictly after the argument and
        // isDownload equal to -1, earliest start first; for example, with an argument of 1000, a
        // row starting at 1000 is skipped and one at 1001 is kept.
        Cursor cursor = getDatabase()
                .rawQuery(
                        " Select * from azanBanner where profileId = ?"
                                + " AND showStartDate > " + showStartDateGt + " AND isDownload = -1 order by showStartDate ASC ",
                        new String[]{String.valueOf(getProfileId())}
                );
        // findMatchingAzan reads from the cursor's current position, so the cursor must be moved
        // to the first row first.
        cursor.moveToFirst();
        return findMatchingAzan(cursor);
    }

    public static String formatAzanTimes(AzanTimes azanTimes) {
        StringBuilder azans = new StringBuilder();
        if (azanTimes != null) {
            AzanTextBuilder.appendIfEnabled(azans, azanTimes.getSobh(), "sobh");
            AzanTextBuilder.appendIfEnabled(azans, azanTimes.getZohr(), "zohr");
            AzanTextBuilder.appendIfEnabled(azans, azanTimes.getAsr(), "asr");
            AzanTextBuilder.appendIfEnabled(azans, azanTimes.getMaghreb(), "maghrib");
            AzanTextBuilder.appendIfEnabled(azans, azanTimes.getEsha(), "esha");

            // Removes only the last '-' in the text, wherever it is; an empty result is returned
            // as "".
            if (azans.length() != 0) {
                int dashIndex = azans.lastIndexOf("-");
                if (dashIndex != -1) {
                    azans.deleteCharAt(dashIndex);
                }
            }
        }
        return azans.toString();
    }

    @Nullable
    public final AzanBannerModel findMatchingAzan(Cursor cursor) {
        // Runs at most once per row, stepping with moveToNext. The cursor is closed on every exit,
        // so the caller must not reuse it.
        for (int i = 0; i < cursor.getCount(); i++) {
            AzanBannerModel curItem = cursorToBanner(cursor);

            Context context = MainApplication2.Companion.getAppContext();
            // A new loader is built for each row; a missing suggested city throws instead of
            // matching against nothing.
            SuggestCityLoader loader = new SuggestCityLoader(context);
            City suggestCityModel = loader.suggestCityModel;
            if (suggestCityModel == null) {
                cursor.close();
                throw new UninitializedPropertyAccessException("lateinit property suggestCityModel has not been initialized");
            }
            // Uses secondaryName when languageType is 2 and primaryName otherwise. Names are
            // compared ignoring case.
            @NotNull String currentCity = (suggestCityModel.languageType == 2) ? suggestCityModel.secondaryName : suggestCityModel.primaryName;

            // No city lists: shown everywhere; include list wins over exclude list
            boolean include = (curItem.getIncludeCities().isEmpty() && curItem.getExcludeCities().isEmpty())
                    || ((!curItem.getIncludeCities().isEmpty()) ?
                    curItem.getIncludeCities().stream().anyMatch(item -> item.equalsIgnoreCase(currentCity)) :
                    (!curItem.getExcludeCities().isEmpty()) && curItem.getExcludeCities().stream().noneMatch(item -> item.equalsIgnoreCase(currentCity)));
            // For example, with no include list and exclude ["Qom"], a current city of "Tehran"
            // passes noneMatch and the banner is returned. With include ["Qom"], "Tehran" fails
            // and the next row is tried.
            if (include) {
                cursor.close();
                return curItem;
            }
            cursor.moveToNext();
        }
        cursor.close();
        return null;
    }

    public static void updateDownloadStatus(int rowId, boolean isDownloadSuccess) {
        // Writes 1 on success and -1 on failure. getNextBanner selects rows whose stored value is
        // -1.
        String query = "UPDATE azanBanner SET isDownload = " + (isDownloadSuccess ? 1 : -1) + " WHERE rowId = " + rowId;
        getDatabase().execSQL(query);
    }

    public final AzanBannerModel cursorToBanner(Cursor cursor) {
        AzanBannerModel azanBannerItem = new AzanBannerModel();
        @SuppressLint("Range")
        int priority = cursor.getInt(cursor.getColumnIndex("rowId"));
        azanBannerItem.setPriority(priority);

        @SuppressLint("Range")
        String id = cursor.getString(cursor.getColumnIndex("Id"));
        azanBannerItem.setId(id);

        @SuppressLint("Range")
        int size = cursor.getInt(cursor.getColumnIndex("fileSize"));
        azanBannerItem.setFileSize(size);

        @SuppressLint("Range")
        String address = cursor.getString(cursor.getColumnIndex("fileAddress"));
        azanBannerItem.setFileAddress(address);

        @SuppressLint("Range")
        String clickLink = cursor.getString(cursor.getColumnIndex("clickLink"));
        azanBannerItem.setOnClickLink(clickLink);

        @SuppressLint("Range")
        String type = cursor.getString(cursor.getColumnIndex("type"));
        azanBannerItem.setType(type);

        @SuppressLint("Range")
        int width = cursor.getInt(cursor.getColumnIndex("width"));
        azanBannerItem.setWidth(width);

        @SuppressLint("Range")
        int height = cursor.getInt(cursor.getColumnIndex("height"));
        azanBannerItem.setHeight(height);

        @SuppressLint("Range")
        long showStartDate = cursor.getLong(cursor.getColumnIndex("showStartDate"));
        azanBannerItem.setShowStartDate(showStartDate);

        @SuppressLint("Range")
        long showEndDate = cursor.getLong(cursor.getColumnIndex("showEndDate"));
        azanBannerItem.setShowEndDate(showEndDate);

        @SuppressLint("Range")
        String azanType = cursor.getString(cursor.getColumnIndex("azanTimes"));
        // Each flag is true when its name appears anywhere in the stored text, so the separators
        // written by formatAzanTimes do not affect the result.
        azanBannerItem.setAzanTimes(
                new AzanTimes(
                        azanType.contains("sobh"),
                        azanType.contains("zohr"),
                        azanType.contains("asr"),
                        azanType.contains("maghrib"),
                        azanType.contains("esha")
                ));

        @SuppressLint("Range")
        int isDownload = cursor.getInt(cursor.getColumnIndex("isDownload"));
        // Only the value 1 counts as enabled; -1, 0 or any other stored value leaves the banner
        // disabled.
        azanBannerItem.setVisible(isDownload == 1);

        @SuppressLint("Range")
        String openType = cursor.getString(cursor.getColumnIndex("openType"));
        azanBannerItem.setOpenType(openType);

        @SuppressLint("Range")
        int needToken = cursor.getInt(cursor.getColumnIndex("needToken"));
        azanBannerItem.setNeedToken(needToken == 1);

        @SuppressLint("Range")
        long lastServerChange = cursor.getLong(cursor.getColumnIndex("lastServerChange"));
        azanBannerItem.setLastServerChange(lastServerChange);

        String includeCities = getJsonColumn(cursor, "includeCities");
        // The JSON is decoded with the list type supplied by IncludeCitiesTypeToken; getJsonColumn
        // guarantees at least an empty array.
        azanBannerItem.setIncludeCities(new Gson().fromJson(
                includeCities,
                new IncludeCitiesTypeToken(this).b
        ));

        String excludeCities = getJsonColumn(cursor, "excludeCities");
        azanBannerItem.setExcludeCities(new Gson().fromJson(
                excludeCities,
                new ExcludeCitiesTypeToken(this).b
        ));

        return azanBannerItem;
    }
}
