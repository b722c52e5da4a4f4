/*
 * An immutable-by-convention record describing one backup file. It holds its file name, display
 * name, date and time, and flags for whether it is automatic and which kinds of data it contains.
 * Equality and hashing cover all nine fields. The public fields stay writable, so changing one on
 * an instance stored in a hash-based collection breaks lookups for it. The mask constructor
 * substitutes a default for each argument whose bit is set, and the no-argument constructor uses
 * it to build an all-default instance.
 */
package unnamed;

import app.date.TimeOfDay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class BackupFileDetails {
    public boolean isAuto;
    public String name;
    public boolean isOldDataBackup;
    public boolean hasDataBackup;
    public AbstractDate date;
    public TimeOfDay time;
    public String fileName;
    public boolean hasDataStoreBackup;
    public boolean hasSettingsBackup;

    public BackupFileDetails(String fileName, String name, AbstractDate date, TimeOfDay time, boolean isAuto,
                             boolean hasDataBackup, boolean hasSettingsBackup, boolean hasDataStoreBackup, boolean isOldDataBackup,
                             int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 fileName, 2 name, 4 date, 8 time, 0x10 isAuto, 0x20
        // hasDataBackup, 0x40 hasSettingsBackup, 0x80 hasDataStoreBackup, 0x100 isOldDataBackup.
        // The string defaults are empty strings, the flag defaults are false, the time default is
        // a new TimeOfDay, and the date default is a SolarDate built from the arguments shown.
        this((mask & 1) != 0 ? "" : fileName, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? new AbstractDate.SolarDate(0, 0, 0, null, null, 31, null) : date, (mask & 8) != 0 ? new TimeOfDay() : time, (mask & 0x10) != 0 ? false : isAuto,
                (mask & 0x20) != 0 ? false : hasDataBackup, (mask & 0x40) != 0 ? false : hasSettingsBackup, (mask & 0x80) != 0 ? false : hasDataStoreBackup, (mask & 0x100) != 0 ? false : isOldDataBackup);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BackupFileDetails))
            return false;
        BackupFileDetails backupFileDetails = (BackupFileDetails) other;
        // Intrinsics.areEqual compares with equals and tolerates null on either side. Fields are
        // compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.fileName, backupFileDetails.fileName))
            return false;
        if (!Intrinsics.areEqual(this.name, backupFileDetails.name))
            return false;
        if (!Intrinsics.areEqual(this.date, backupFileDetails.date))
            return false;
        if (!Intrinsics.areEqual(this.time, backupFileDetails.time))
            return false;
        if (this.isAuto != backupFileDetails.isAuto)
            return false;
        if (this.hasDataBackup != backupFileDetails.hasDataBackup)
            return false;
        if (this.hasSettingsBackup != backupFileDetails.hasSettingsBackup)
            return false;
        if (this.hasDataStoreBackup != backupFileDetails.hasDataStoreBackup)
            return false;
        return this.isOldDataBackup == backupFileDetails.isOldDataBackup;
    }

    @Override
    public final int hashCode() {
        // Folds fileName, name, date, time and isAuto in the usual multiply-by-31 chain. The lines
        // below append the remaining four flags the same way, each flag contributing 1231 for true
        // and 1237 for false.
        int hashCode = ((this.time.hashCode() + ((this.date.hashCode() + StringUtils.combineHash(this.fileName.hashCode() * 31, 31, this.name)) * 31)) * 31) + (this.isAuto ? 1231 : 1237);
        int oldBackupHash = 1231;
        int withData = (hashCode * 31) + (this.hasDataBackup ? 1231 : 1237);
        int withSettings = (withData * 31) + (this.hasSettingsBackup ? 1231 : 1237);
        int withDataStore = (withSettings * 31) + (this.hasDataStoreBackup ? 1231 : 1237);
        // oldBackupHash starts at the value for true and is switched to the value for false here.
        if (!isOldDataBackup) {
            oldBackupHash = 1237;
        }
        return (withDataStore * 31) + oldBackupHash;
    }

    @Override
    public final String toString() {
        String fileName = this.fileName;
        String name = this.name;
        AbstractDate date = this.date;
        TimeOfDay time = this.time;
        boolean isAuto = this.isAuto;
        boolean hasDataBackup = this.hasDataBackup;
        boolean hasSettingsBackup = this.hasSettingsBackup;
        boolean hasDataStoreBackup = this.hasDataStoreBackup;
        boolean isOldDataBackup = this.isOldDataBackup;
        return TextBuilders.closeWith(")",
                TextBuilders.builderOf("BackupFileDetails(fileName=", fileName, ", name=", name, ", date=").append(date)
                        .append(", time=").append(time).append(", isAuto=").append(isAuto)
                        .append(", hasDataBackup=").append(hasDataBackup).append(", hasSettingsBackup=")
                        .append(hasSettingsBackup).append(", hasDataStoreBackup=").append(hasDataStoreBackup)
                        .append(", isOldDataBackup="), isOldDataBackup);
    }

    public BackupFileDetails(String fileName, String name, AbstractDate date, TimeOfDay time, boolean isAuto,
                             boolean hasDataBackup, boolean hasSettingsBackup, boolean hasDataStoreBackup, boolean isOldDataBackup) {
        // These getClass() calls act as null checks: a null fileName, name, date or time throws
        // NullPointerException before any field is set.
        fileName.getClass();
        name.getClass();
        date.getClass();
        time.getClass();
        this.fileName = fileName;
        this.name = name;
        this.date = date;
        this.time = time;
        this.isAuto = isAuto;
        this.hasDataBackup = hasDataBackup;
        this.hasSettingsBackup = hasSettingsBackup;
        this.hasDataStoreBackup = hasDataStoreBackup;
        this.isOldDataBackup = isOldDataBackup;
    }

    public BackupFileDetails() {
        // 511 is 0x1FF, so all nine bits are set and every argument, null or false, is replaced by
        // its default.
        this(null, null, null, null, false, false, false, false, false, 511, null);
    }
}
