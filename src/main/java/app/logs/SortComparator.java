/*
 * Comparator whose ordering depends on the kind passed at construction, casting both arguments to
 * the type that kind expects. Most kinds compare one field with Kotlin's compareValues, which puts
 * null before any value. Descending orders come from swapping the two arguments.
 */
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

import kotlin.comparisons.ComparisonsKt;

import app.log2.LogEntity;

import app.support2.TimedEntry;

import app.view2.ViewHeightMeasurer;

import unnamed.Pair2;
import java.util.Comparator;

// The ordering applied is selected by kind.
public final class SortComparator implements Comparator
{
    /**
     * Must match the element type being sorted; a mismatch throws ClassCastException during the
     * sort.
     */
    public final int kind;

    public SortComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 2 sort by createdAt, oldest first and newest first. Kinds 1 and 3 do
                // the same for eventType.
                return ComparisonsKt.compareValues(((LogEntity)o).getCreatedAt(), ((LogEntity)o2).getCreatedAt());
            }
            case 1: {
                return ComparisonsKt.compareValues(((LogEntity)o).getEventType(), ((LogEntity)o2).getEventType());
            }
            case 2: {
                return ComparisonsKt.compareValues(((LogEntity)o2).getCreatedAt(), ((LogEntity)o).getCreatedAt());
            }
            case 3: {
                return ComparisonsKt.compareValues(((LogEntity)o2).getEventType(), ((LogEntity)o).getEventType());
            }
            case 4: {
                // Kinds 4 and 10 use the elements' natural order.
                return ((Comparable)o).compareTo((Comparable)o2);
            }
            case 5: {
                return ComparisonsKt.compareValues(((TutorialPagerItem)o).startTime, ((TutorialPagerItem)o2).startTime);
            }
            case 6: {
                return ComparisonsKt.compareValues(((EventTutorialTextPagerItem)o).descResId, ((EventTutorialTextPagerItem)o2).descResId);
            }
            case 7: {
                // Kinds 7, 8 and 9 give the same ascending timestamp order.
                return ComparisonsKt.compareValues(((TimedEntry)o).timestamp, ((TimedEntry)o2).timestamp);
            }
            case 8: {
                return ComparisonsKt.compareValues(((TimedEntry)o).timestamp, ((TimedEntry)o2).timestamp);
            }
            case 9: {
                return ComparisonsKt.compareValues(((TimedEntry)o).timestamp, ((TimedEntry)o2).timestamp);
            }
            case 10: {
                return ((Comparable)o).compareTo((Comparable)o2);
            }
            case 11: {
                return ComparisonsKt.compareValues(((EventTutorialTextPagerItem)o).descResId, ((EventTutorialTextPagerItem)o2).descResId);
            }
            case 12: {
                final ActivityTransition transition = (ActivityTransition)o;
                final ActivityTransition transition2 = (ActivityTransition)o2;
                Preconditions.checkNotNull(transition);
                Preconditions.checkNotNull(transition2);
                final int n = -1;
                final int a = transition.getActivityType();
                final int a2 = transition2.getActivityType();
                // Orders by activity type, then by transition type, and always returns -1, 0 or 1.
                // Activity types 3 and 7 give -1 without the transition types being read.
                if (a != a2) {
                    if (a < a2) {
                        return n;
                    }
                }
                else {
                    final int b = transition.getTransitionType();
                    final int b2 = transition2.getTransitionType();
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
                return ComparisonsKt.compareValues(((EventRecurrenceInfo)o).time, ((EventRecurrenceInfo)o2).time);
            }
            case 14: {
                return ComparisonsKt.compareValues(((AdhanLogRepo)o).time, ((AdhanLogRepo)o2).time);
            }
            case 15: {
                return ComparisonsKt.compareValues(((EventContact)o).getName(), ((EventContact)o2).getName());
            }
            case 16: {
                // Ascending by reminder time in milliseconds.
                return ComparisonsKt.compareValues(((EventReminder)o).getRemindTime().getMillis(), ((EventReminder)o2).getRemindTime().getMillis());
            }
            case 17: {
                // Lexicographic by UTF-16 code units, so uppercase letters sort before lowercase
                // ones.
                return ((String)o).compareTo((String)o2);
            }
            case 18: {
                final byte[] array = (byte[])o;
                final byte[] array2 = (byte[])o2;
                // Shorter arrays first; lengths 3 and 5 give -2.
                return array.length - array2.length;
            }
            case 20: {
                final ViewHeightMeasurer viewHeightMeasurer = (ViewHeightMeasurer)o;
                final ViewHeightMeasurer viewHeightMeasurer2 = (ViewHeightMeasurer)o2;
                // Taller content first; equal heights give 0.
                return viewHeightMeasurer.getContentHeight() > viewHeightMeasurer2.getContentHeight() ? -1
                        : viewHeightMeasurer.getContentHeight() < viewHeightMeasurer2.getContentHeight() ? 1 : 0;
            }
            case 21: {
                // Arguments are swapped, so selected contacts come before unselected ones.
                return ComparisonsKt.compareValues(((EventContact)o2).isSelected(), ((EventContact)o).isSelected());
            }
            case 22: {
                // If o is a participant and o2 is not, this gives compareValues(true, false) = 1,
                // so non-participants sort first.
                return ComparisonsKt.compareValues(!((EventContact)o2).isAnEventParticipant(), !((EventContact)o).isAnEventParticipant());
            }
            case 23: {
                // Hosts sort before other participants.
                return ComparisonsKt.compareValues(((ParticipantModel)o2).isHost(), ((ParticipantModel)o).isHost());
            }
            default: {
                // Kind 19 and any unlisted kind land here: descending by the Integer in each
                // pair's second slot.
                return ComparisonsKt.compareValues((Integer)((Pair2)o2).second, (Integer)((Pair2)o).second);
            }
        }
    }
}
