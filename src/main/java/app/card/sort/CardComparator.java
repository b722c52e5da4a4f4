/*
 * Orders objects in one of three ways chosen by mode, with delegate holding what that way reads.
 * Mode 0 orders CardServerModel values by where their names appear in a list. Mode 1 orders by
 * Matcher3 rank and breaks ties by class name. Any other mode asks a comparator first and breaks
 * ties by BackupFileDetails time, latest first.
 */
package app.card.sort;

import java.util.Comparator;
import java.util.List;

import app.backup.model.BackupFileDetails;
import app.date.TimeOfDay;
import kotlin.comparisons.ComparisonsKt;
import unnamed.Matcher3;
import com.prilavel.card.remote.model.CardServerModel;

public final class CardComparator implements Comparator {
    /**
     * Fixed at construction; delegate must have the type this branch casts to, or compare throws
     * ClassCastException.
     */
    public final int mode;
    public final Object delegate;

    public CardComparator(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0:
                // Compare CardServerModel by position in list
                String leftName = ((CardServerModel) left).getName();
                List list = (List) this.delegate;
                // indexOf gives -1 for a name not in the list, so unlisted cards sort before all
                // listed ones; e.g. positions 2 and -1 put the unlisted card first.
                int leftIdx = list.indexOf(leftName);
                int rightIdx = list.indexOf(((CardServerModel) right).getName());
                return ComparisonsKt.compareValues(leftIdx, rightIdx);
            case 1:
                // Compare Matcher3 rank; fallback by class name
                Matcher3 ranker = (Matcher3) this.delegate;
                // A lower rank sorts first; e.g. ranks 1 and 3 give -2.
                int cmp = ranker.rank(left) - ranker.rank(right);
                if (cmp == 0) {
                    // Two objects of the same class with equal rank still compare as 0.
                    return left.getClass().getName().compareTo(right.getClass().getName());
                }
                return cmp;
            default:
                // Delegate comparison; fallback: sort by time descending
                Comparator delegateComparator = (Comparator) this.delegate;
                int cmp2 = delegateComparator.compare(left, right);
                // Both sides are cast to BackupFileDetails only on a tie, so tied values must be
                // of that type.
                if (cmp2 == 0) {
                    TimeOfDay leftTime = ((BackupFileDetails) left).getTime();
                    TimeOfDay rightTime = ((BackupFileDetails) right).getTime();
                    // The arguments are swapped, so on a tie the later time comes first.
                    return ComparisonsKt.compareValues(rightTime, leftTime);
                }
                return cmp2;
        }
    }
}
