package app.logs;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import adhan.AdhanLogRepo;

import app.tutorial.EventTutorialTextPagerItem;
import app.app.tutorial.TutorialPagerItem;

import app.search2.EventRecurrenceInfo;

import app.calendar.event.EventContact;
import app.calendar.event.EventReminder;
import app.calendar.event.ParticipantModel;

import app.backup.model.BackupFileDetails;

import app.firebase.AppUtils;

import app.log2.LogEntity;

import app.support2.TimedEntry;

import app.view2.ViewHeightMeasurer;

import unnamed.Pair2;
import java.util.Comparator;

// The ordering applied is selected by kind.
public final class SortComparator implements Comparator
{
    public final int kind;

    public SortComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Cases 0 to 3 sort logs. Cases 0 and 1 order by createdAt and eventType. Cases 2 and 3
        // swap the arguments to give the reverse order of the same fields.
        switch (this.kind) {
            case 0: {
                return AppUtils.compareNullable(((LogEntity)o).createdAt, ((LogEntity)o2).createdAt);
            }
            case 1: {
                return AppUtils.compareNullable(((LogEntity)o).eventType, ((LogEntity)o2).eventType);
            }
            case 2: {
                return AppUtils.compareNullable(((LogEntity)o2).createdAt, ((LogEntity)o).createdAt);
            }
            case 3: {
                return AppUtils.compareNullable(((LogEntity)o2).eventType, ((LogEntity)o).eventType);
            }
            case 4: {
                // Natural ordering; a ClassCastException is thrown if the elements are not
                // Comparable.
                return ((Comparable)o).compareTo((Comparable)o2);
            }
            case 5: {
                return AppUtils.compareNullable(((TutorialPagerItem)o).startTime, ((TutorialPagerItem)o2).startTime);
            }
            case 6: {
                return AppUtils.compareNullable(((EventTutorialTextPagerItem)o).descResId, ((EventTutorialTextPagerItem)o2).descResId);
            }
            case 7: {
                // Cases 7, 8 and 9 apply the same timestamp ordering.
                return AppUtils.compareNullable(((TimedEntry)o).timestamp, ((TimedEntry)o2).timestamp);
            }
            case 8: {
                return AppUtils.compareNullable(((TimedEntry)o).timestamp, ((TimedEntry)o2).timestamp);
            }
            case 9: {
                return AppUtils.compareNullable(((TimedEntry)o).timestamp, ((TimedEntry)o2).timestamp);
            }
            case 10: {
                return ((Comparable)o).compareTo((Comparable)o2);
            }
            case 11: {
                return AppUtils.compareNullable(((EventTutorialTextPagerItem)o).descResId, ((EventTutorialTextPagerItem)o2).descResId);
            }
            case 12: {
                final ActivityTransition transition = (ActivityTransition)o;
                final ActivityTransition transition2 = (ActivityTransition)o2;
                Preconditions.i(transition);
                Preconditions.i(transition2);
                // Orders by field a, then by field b, both ascending. Only -1, 0 or 1 is returned.
                final int n = -1;
                final int a = transition.a;
                final int a2 = transition2.a;
                if (a != a2) {
                    if (a < a2) {
                        return n;
                    }
                }
                else {
                    final int b = transition.b;
                    final int b2 = transition2.b;
                    if (b == b2) {
                        return 0;
                    }
                    if (b < b2) {
                        return n;
                    }
                }
                return 1;
            }
            case 13: {
                return AppUtils.compareNullable(((EventRecurrenceInfo)o).time, ((EventRecurrenceInfo)o2).time);
            }
            case 14: {
                return AppUtils.compareNullable(((AdhanLogRepo)o).time, ((AdhanLogRepo)o2).time);
            }
            case 15: {
                return AppUtils.compareNullable(((EventContact)o).name, ((EventContact)o2).name);
            }
            case 16: {
                return AppUtils.compareNullable(((EventReminder)o).remindTime.value, ((EventReminder)o2).remindTime.value);
            }
            case 17: {
                return ((String)o).compareTo((String)o2);
            }
            case 18: {
                final byte[] array = (byte[])o;
                final byte[] array2 = (byte[])o2;
                // Only lengths are compared, so equal-length arrays tie whatever their content.
                // Lengths are non-negative, so the subtraction cannot overflow.
                return array.length - array2.length;
            }
            case 19: {
                // Swapped arguments give the reverse of ascending date order.
                return AppUtils.compareNullable(((BackupFileDetails)o2).date, ((BackupFileDetails)o).date);
            }
            case 20: {
                final ViewHeightMeasurer viewHeightMeasurer = (ViewHeightMeasurer)o;
                final ViewHeightMeasurer viewHeightMeasurer2 = (ViewHeightMeasurer)o2;
                // Larger content height sorts first. Heights are compared rather than subtracted.
                return viewHeightMeasurer.getContentHeight() > viewHeightMeasurer2.getContentHeight() ? -1
                        : viewHeightMeasurer.getContentHeight() < viewHeightMeasurer2.getContentHeight() ? 1 : 0;
            }
            case 21: {
                // Swapped arguments reverse the isSelected order.
                return AppUtils.compareNullable(((EventContact)o2).isSelected, ((EventContact)o).isSelected);
            }
            case 22: {
                // Negating both values and swapping them cancel out, so this orders by
                // isAnEventParticipant as an unswapped comparison would.
                return AppUtils.compareNullable(!((EventContact)o2).isAnEventParticipant, !((EventContact)o).isAnEventParticipant);
            }
            case 23: {
                return AppUtils.compareNullable(((ParticipantModel)o2).host, ((ParticipantModel)o).host);
            }
            default: {
                // Every other kind lands here. second must be an Integer, and the order is
                // reversed by the swapped arguments.
                return AppUtils.compareNullable((Integer)((Pair2)o2).second, (Integer)((Pair2)o).second);
            }
        }
    }
}
