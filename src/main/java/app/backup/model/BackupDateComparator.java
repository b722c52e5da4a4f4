package app.backup.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders backup files newest date first (the local backup list; CardComparator breaks ties by
 * time).
 */
public final class BackupDateComparator implements Comparator<BackupFileDetails> {

    @Override
    public final int compare(final BackupFileDetails o, final BackupFileDetails o2) {
        // Swapped arguments give the reverse of ascending date order.
        return ComparisonsKt.compareValues(o2.getDate(), o.getDate());
    }
}
