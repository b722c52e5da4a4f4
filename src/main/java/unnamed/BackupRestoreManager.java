/*
 * Finds the backup files at a location and turns them into display entries. listBackups stores the
 * access strategy, renames legacy backups to the current naming scheme, then makes three passes
 * over the location, one per backup type, setting backupType before each pass. Settings and
 * data-store files that share a base name with a database backup are merged into that entry
 * instead of being added. Each entry then gets a readable name built from its date, time and
 * flags. listFileNames and accept read fields that listBackups sets.
 */
package unnamed;

import app.date.TimeOfDay;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.prilavel.badesaba.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the backup files (database, shared preferences and data store) found at a backup location.
 */
public final class BackupRestoreManager implements FilenameFilter {
    public final Context context;
    /**
     * Type of the current pass; accept reads it, and a null value makes its switch throw
     * NullPointerException.
     */
    public BackupType backupType;
    /**
     * Set by listBackups; listFileNames uses its runtime type to choose between document-tree
     * listing and plain file listing.
     */
    public ConfigProvider2 restoreStrategy;
    /**
     * Solar month names, indexed by month minus one when display names are built.
     */
    public final String[] monthNames;
    public final String separator;

    /**
     * Initializes the manager with the application context.
     *
     * @param context The application context.
     */
    public BackupRestoreManager(Context context) {
        this.context = context;
        this.monthNames = context.getResources().getStringArray(R.array.solarMonthName);
        this.separator = " ";
    }

    /**
     * Filters files in the backup directory to include only files of the current backup type.
     *
     * @param file The directory to be tested.
     * @param fileName The name of the file to be tested.
     * @return True if the file should be included, false otherwise.
     */
    @Override
    public final boolean accept(File file, String fileName) {
        // Matching is a case-sensitive suffix test. None of the three suffixes ends another, so a
        // file matches at most one type.
        switch (backupType) {
            case DATABASE:
                return fileName.endsWith(".bkf");
            case SHARED_PREFERENCES:
                return fileName.endsWith(".bks");
            case DATA_STORE:
                return fileName.endsWith(".bkds");
            default:
                return false;
        }
    }

    /**
     * Maps a given file name and type into a structured details object,
     * identifying it as part of a backup set.
     *
     * @param fileName The name of the backup file.
     * @param backupType The type of the backup file.
     * @return A {@link BackupFileDetails} object containing structured information about the file.
     */
    public static BackupFileDetails parseBackupFile(String fileName, BackupType backupType) {
        // All flags start false and the date and time start null; the backup type then sets
        // exactly one of the three backup flags.
        BackupFileDetails details = new BackupFileDetails(
                null, null, null, null, false, false, false, false, false,
                511,
                null
        );

        details.hasDataBackup = (backupType == BackupType.DATABASE);
        details.hasSettingsBackup = (backupType == BackupType.SHARED_PREFERENCES);
        details.hasDataStoreBackup = (backupType == BackupType.DATA_STORE);

        if (StringUtils2.startsWith(fileName, "Auto_", false)) {
            details.isAuto = true;
        }
        if (StringUtils2.startsWith(fileName, "ManualOld_", false)) {
            details.isOldDataBackup = true;
        }

        // Data-store and any other type strip .bkds, so the base name is the same string used to
        // match entries across types.
        switch (backupType) {
            case DATABASE:{
                details.fileName = StringUtils2.replace(true, fileName, ".bkf", "");
            }
            break;
            case SHARED_PREFERENCES:{
                details.fileName = StringUtils2.replace(true, fileName, ".bks", "");
            }
            break;
            default:{
                details.fileName = StringUtils2.replace(true, fileName, ".bkds", "");
            }
        }


        // Example: a base name whose underscore-separated parts are Auto, 1402, 5, 12, 9 and 7
        // gives date 1402/5/12 and time 9:07, with part 0 being the prefix. Names with fewer than
        // six parts keep the constructed null date and time.
        String[] datePart = (String [])StringUtils3.split(details.fileName , new String[]{ "_" }, 0, 6).toArray(new String[0]);
        if (datePart.length > 5) {
            details.date = parseDate(datePart[1], datePart[2], datePart[3]);

            String hourString = datePart[4];
            String minuteString = datePart[5];

            TimeOfDay time;
            // An unparsable hour or minute falls back to a 0:00 time instead of failing the whole
            // listing.
            try {
                int hour = Integer.parseInt(hourString);
                int minute = Integer.parseInt(minuteString);
                time = new TimeOfDay(hour, minute);
            } catch (Exception e) {
                e.printStackTrace();
                time = new TimeOfDay();
            }

            details.time = time;
        }

        return details;
    }

    /**
     * Parses year, month, and day into a solar date.
     *
     * @param year  The year string.
     * @param month The month string.
     * @param day   The day string.
     * @return The parsed date, or a zero date on failure.
     */
    public static CalendarDate.SolarDate parseDate(String year, String month, String day) {
        // A non-numeric part yields a date with zero year, month and day instead of an exception.
        try {
            return new CalendarDate.SolarDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), null, null, 24, null);

        } catch (Exception e) {
            e.printStackTrace();
            return new CalendarDate.SolarDate(0, 0, 0, null, null, 31, null);
        }
    }

    /**
     * Finds the database backup with the given file name in the provided list.
     *
     * @param fileName The name of the file to check.
     * @param labels The list of existing backup files.
     * @return The index of the backup file if it exists, otherwise -1.
     */
    public static int indexOfBackup(String fileName, ArrayList<BackupFileDetails> labels) {
        // Only entries with a database backup can match. A settings-only entry therefore never
        // absorbs a data-store file of the same name, and the two stay separate entries.
        int size = labels.size();
        for (int i = 0; i < size; i++) {
            if (labels.get(i).hasDataBackup && StringUtils2.equalsText(labels.get(i).fileName, fileName, true)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Lists all available backups at the given location and returns their details.
     * It also renames old backup files to a new format.
     *
     * @param restoreStrategy The strategy for accessing the backup files.
     * @return The details of all found backups.
     */
    public final BackupFileDetails[] listBackups(ConfigProvider2 restoreStrategy){
        this.restoreStrategy =restoreStrategy;

        // The strategy's name serves both as a file-system path and, for LocalBackupStorage, as a
        // tree URI string.
        String location = restoreStrategy.getName();
        // Legacy files are renamed through java.io.File even when the location is a document tree;
        // a null or empty list skips this step.
        String[] onlyOldBackup = new File(location).list(new OldBackupFilter());
        if (onlyOldBackup != null && onlyOldBackup.length != 0) {
            for (String filterFile : onlyOldBackup ) {
                // EventBackup and .MthBAK are removed and dots become underscores, so the first
                // three parts are the legacy year, month and day.
                String[] oldNameParts = (String[]) StringUtils3.split(StringUtils2.replace(false,
                        StringUtils2.replace(false, StringUtils2.replace(false, filterFile, "EventBackup", ""), ".MthBAK", ""), ".", "_"),
                        new String[]{"_"}, 0, 6).toArray(new String[0]);
                CalendarDate dateOldBackup = parseDate(oldNameParts[0], oldNameParts[1], oldNameParts[2]);
                TimeOfDay time = new TimeOfDay(0, 0);
                // The new name starts with ManualOld_ and ends with .bkf, so the database pass
                // below reads it as an old database backup with time 0:00.
                StringBuilder builder = StringHelpers.startBuilder(dateOldBackup.year, dateOldBackup.month, "ManualOld_", "_", "_");
                StringHelpers.appendParts(builder, dateOldBackup.day, "_", time.hour, "_");
                String newName = StringHelpers.finish(builder, time.minute, ".bkf");
                new File(
                        ViewUtils2.concat3(location, File.separator, filterFile)
                ).renameTo(new File(
                        ViewUtils2.concat3(location, File.separator, newName)
                ));
            }
        }

        ArrayList<BackupFileDetails> labels = new ArrayList<BackupFileDetails>();
        // Each pass sets backupType and lists the location again. Database files come first so
        // that the later passes can merge into their entries.
        backupType = BackupType.DATABASE;
        String[] fileNames = listFileNames(location);
        if (!(fileNames.length==0)){ // fileNames.length != 0
           for (String fileName : fileNames){
                // A substring test is used here, unlike accept's suffix test.
                if (StringUtils2.contains(fileName, ".bkf", false)){
                    BackupFileDetails details = parseBackupFile(fileName, backupType);
                    labels.add(details);
                }
            }
        }

        backupType = BackupType.SHARED_PREFERENCES;
        String[] fileNames_ = listFileNames(location);
        if (!(fileNames_.length==0)){
            for (String fileName : fileNames_) {
                if (StringUtils2.contains(fileName, ".bks", false)) {
                    BackupFileDetails details = parseBackupFile(fileName, backupType);
                    // A matching database entry just gains the settings flag; otherwise the
                    // settings file becomes an entry of its own.
                    int index = indexOfBackup(details.fileName, labels);
                    if (index == -1) {
                        labels.add(details);
                    } else {
                        labels.get(index).hasSettingsBackup = true;
                    }
                }
            }
        }


        backupType = BackupType.DATA_STORE;
        String[] fileNames__ = listFileNames(location);
        if (!(fileNames__.length==0)){
            for (String fileName : fileNames__) {
                if (StringUtils2.contains(fileName, ".bkds", false)) {
                    BackupFileDetails details = parseBackupFile(fileName, backupType);
                    int index = indexOfBackup(details.fileName, labels);
                    if (index == -1) {
                        labels.add(details);
                    } else {
                        labels.get(index).hasDataStoreBackup = true;
                    }
                }
            }
        }


        ArrayList<BackupFileDetails> arrayList = new ArrayList<>(labels.size());
        for (BackupFileDetails item : labels) {
            String autoBackupName;
            CalendarDate itemDate = item.date;
            TimeOfDay itemTime =item.time;
            boolean itemIsAuto =item.isAuto;
            boolean itemIsOldBackup =item.isOldDataBackup;

            if (itemDate == null || itemDate.month < 1 || itemDate.month > this.monthNames.length) {
                item.name = item.fileName;
                arrayList.add(item);
                continue;
            }

            // The label reads day, month name and year. It then adds either the old-database note
            // in parentheses or a dash with the time label and hour:minute, with the minute padded
            // to two digits as in 9:07. Auto_ files also get an automatic note.
            String dateMonth = itemDate.day + this.separator + this.monthNames[itemDate.month - 1] + this.separator + itemDate.year + this.separator;

            if (itemIsOldBackup) {
                autoBackupName = StringHelpers.concatThree("(", this.context.getString(R.string.old_db), ")");
            } else{
                autoBackupName = this.context.getString(R.string.title_time_without_dot);
                autoBackupName = " - " + autoBackupName + this.separator + itemTime.hour + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(itemTime.minute)}, 1));

            }

            item.name = dateMonth.concat(autoBackupName).concat(itemIsAuto ? TextConcat.concatFour(this.separator, "(", this.context.getString(R.string.automate), ")") : "");

            arrayList.add(item);
        }

        // Order follows discovery: database entries first, then settings-only entries, then
        // data-store-only entries.
        return arrayList.toArray(new BackupFileDetails[0]);
    }

    /**
     * Lists the names of all files in a given location, adapting to different storage types.
     *
     * @param location The location of the backup directory.
     * @return An array of file names.
     */
    public final String[] listFileNames(String location){
        // For LocalBackupStorage the location is parsed as a tree URI and the display names of its
        // child documents are queried; a null cursor gives an empty array.
        if (restoreStrategy instanceof LocalBackupStorage) {
            Uri uri =Uri.parse(location) ;
            ContentResolver myContentResolver = context.getContentResolver();
            String[] projection = new String[]{"_display_name", "mime_type"};
            Uri myTreeUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            Cursor columns = myContentResolver.query(myTreeUri, projection, "SELECT *", null, null);
            if (columns == null) {return new String[0] ;}
            ArrayList<String> arrayList = new ArrayList<>();
            while (columns.moveToNext()) {
                String filename = columns.getString(0);
                String mimeType = columns.getString(1);
                arrayList.add(columns.getString(0));
            }
            columns.close();
            return arrayList.toArray(new String[0]);
        } else {
                // A missing or unreadable directory makes File.list return null, which is mapped
                // to an empty array so callers can loop without a null check.
                String[] list = new File(location).list();
                return (list == null) ? new String[0] : list;
            }
    }
}
