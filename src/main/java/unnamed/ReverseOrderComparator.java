/*
 * Orders BackupFileDetails by date, newest first, by comparing the second argument's date against
 * the first's.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        BackupFileDetails backupFileDetails2 = (BackupFileDetails) obj2;
        return ValueUtils.compare(backupFileDetails2.date, ((BackupFileDetails) obj).date);
    }
}
