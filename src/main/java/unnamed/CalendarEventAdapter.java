/*
 * Displays a mixed timeline of day headers, timed events and count rows in a RecyclerView.
 * getItemViewType picks a view type from each item's subclass, and onCreateViewHolder inflates the
 * matching binding and holder for that type. onBindViewHolder then casts the item at the same
 * position back to that subclass for the holder's bind. EventDiffCallback decides how items are
 * matched when the list is updated. All holders share the selected day in calendarConfig and two
 * colors resolved at construction.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CalendarEventAdapter extends ListAdapter {
    public final Context context;
    /**
     * Compared with each day header's date; a match gets the dark weekday color and a visible
     * icon.
     */
    public final CalendarDate.SolarDate calendarConfig;
    public final Function1 onClickListener;
    public final int whiteColor;
    public final int grayColor;

    static {
        // Creates a Companion once when the class loads and keeps no reference to it.
        new Companion(null);
    }

    public CalendarEventAdapter(
                                Context context,
                                CalendarDate.SolarDate calendarConfig,
                                Function1 onClickListener) {
        super(new EventDiffCallback());
        this.context = context;
        this.calendarConfig = calendarConfig;
        this.onClickListener = onClickListener;
        // Both colors are resolved once from the constructor's context and reused by every
        // EventViewHolder bind.
        this.whiteColor = this.context.getColor(R.color.white);
        this.grayColor = this.context.getColor(R.color.gray_dark);
    }

    // Fills in the defaults for the parameters flagged in mask.
    public CalendarEventAdapter(
            Context context, CalendarDate.SolarDate calendarConfig, Function1 onClickListener, int mask, DefaultConstructorMarker marker
    ) {
        // Bit 2 of mask substitutes today's date from SolarDate.Companion.now(), and bit 4
        // substitutes a DefaultClickAction(13); context has no default. For example, mask 6
        // replaces both, while mask 0 keeps the arguments as given.
        this(context,
                (mask & 2) != 0 ? CalendarDate.SolarDate.Companion.now() : calendarConfig,
                (mask & 4) != 0 ? new DefaultClickAction(13) : onClickListener);
    }

    /**
     * Types 0, 1 and 2 must stay in step with the switch in onCreateViewHolder. Any other
     * TimelineEvents subtype goes to ThrowHelper.throwUnsupported, and the 0 after it is reached
     * only if that call returns.
     */
    @Override
    public final int getItemViewType(int position) {
        TimelineEvents item = (TimelineEvents) this.getItem(position);
        int viewType;
        if (item instanceof TimelineEvents.TransitionMarker) {
            viewType = 0;
        } else if (item instanceof TimelineEvents.TimedEntry) {
            viewType = 1;
        } else if (item instanceof TimelineEvents.TimeChange) {
            viewType = 2;
        } else {
            ThrowHelper.throwUnsupported();
            viewType = 0;
        }

        return viewType;
    }

    /**
     * The holder's class was chosen from this same item's view type, so each cast of
     * getItem(position) matches the holder; a holder of any other class is left unbound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalendarEventAdapter.DayViewHolder) {
            TimelineEvents.TransitionMarker marker = (TimelineEvents.TransitionMarker) this.getItem(position);
            CalendarEventAdapter.DayViewHolder dayHolder = (CalendarEventAdapter.DayViewHolder) holder;
            dayHolder.bind(marker.date, marker.isHoliday);
        } else if (holder instanceof CalendarEventAdapter.EventViewHolder) {
            TimelineEvents.TimedEntry entry = (TimelineEvents.TimedEntry) this.getItem(position);
            ((CalendarEventAdapter.EventViewHolder) holder).bind(entry);
        } else if (holder instanceof CalendarEventAdapter.CountViewHolder) {
            TimelineEvents.TimeChange change = (TimelineEvents.TimeChange) this.getItem(position);
            ((CalendarEventAdapter.CountViewHolder) holder).bind(change.count);
        }
    }

    /**
     * An unknown view type is logged and null is returned. getItemViewType only produces 0 to 2,
     * so this branch is not reached while the two switches agree.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                DayItemBinding dayBinding = DayItemBinding.inflate(inflater, parent);
                holder = new CalendarEventAdapter.DayViewHolder(dayBinding);
                break;
            case 1:
                EventItemBinding eventBinding = EventItemBinding.inflate(inflater, parent);
                holder = new CalendarEventAdapter.EventViewHolder(eventBinding);
                break;
            case 2:
                CountItemBinding countBinding = CountItemBinding.inflate(inflater, parent);
                holder = new CalendarEventAdapter.CountViewHolder(countBinding);
                break;
            default:
                Logger3.error("Unknown view type: " + viewType);
                holder = null;
        }

        return holder;
    }

    /**
     * a compares whole items with equals. b matches only key fields: a day marker by date, a count
     * row by count, and a timed entry by event id plus date. Items of different subtypes never
     * match.
     */
    public static final class EventDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean a(Object oldItem, Object newItem) {
            return ((TimelineEvents) oldItem).equals((TimelineEvents) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            boolean same;
            TimelineEvents oldEvent = (TimelineEvents) oldItem;
            TimelineEvents newEvent = (TimelineEvents) newItem;
            if (oldEvent instanceof TimelineEvents.TransitionMarker && newEvent instanceof TimelineEvents.TransitionMarker) {
                same = Intrinsics.areEqual(((TimelineEvents.TransitionMarker) oldEvent).date, ((TimelineEvents.TransitionMarker) newEvent).date);
            } else {
                if (oldEvent instanceof TimelineEvents.TimeChange && newEvent instanceof TimelineEvents.TimeChange) {
                    same = ((TimelineEvents.TimeChange) oldEvent).count == ((TimelineEvents.TimeChange) newEvent).count;
                } else {
                    // Reached when the two items are of different subtypes; they never match, so
                    // false is returned at once.
                    if (!(oldEvent instanceof TimelineEvents.TimedEntry) || !(newEvent instanceof TimelineEvents.TimedEntry)) {
                        return false;
                    }

                    TimelineEvents.TimedEntry oldEntry = (TimelineEvents.TimedEntry) oldEvent;
                    TimelineEvents.TimedEntry newEntry = (TimelineEvents.TimedEntry) newEvent;
                    // The entry's time is not compared, so the same event on the same date at a
                    // new time still matches here and differs only under a.
                    if (oldEntry.event.id == newEntry.event.id && Intrinsics.areEqual(oldEntry.date, newEntry.date)) {
                        same = true;
                    } else {
                        same = false;
                    }
                }
            }

            return same;
        }
    }

    public final class DayViewHolder extends RecyclerView.ViewHolder {
        public final DayItemBinding binding;

        public DayViewHolder(DayItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Day headers only display information, so their card ignores clicks.
            this.binding.card.setClickable(false);
        }

        public final void bind(CalendarDate.SolarDate date, boolean isHoliday) {
            DayItemBinding binding = this.binding;
            CalendarEventAdapter adapter = CalendarEventAdapter.this;
            String[] dayNames = adapter.context.getResources().getStringArray(R.array.DaysName);
            // getDayOfWeek indexes the DaysName array directly, so it must return a value inside
            // that array's bounds.
            String dayName = dayNames[date.getDayOfWeek()];
            binding.weekdayText.setText(dayName);
            // Produces the day number, a space, then the month name in the adapter's context.
            String dateLabel = date.day + " " + date.getMonthName(adapter.context);
            binding.dateText.setText(dateLabel);
            // The holiday color wins over everything else. Otherwise the weekday turns dark only
            // on the selected day, while the date text stays light.
            int weekdayColor = adapter.context.getColor(isHoliday ? R.color.holiday_color : (Intrinsics.areEqual(date, adapter.calendarConfig) ? R.color.textColorDark : R.color.textColorLight));
            int dateColor = adapter.context.getColor(isHoliday ? R.color.holiday_color : R.color.textColorLight);
            binding.weekdayText.setTextColor(weekdayColor);
            binding.dateText.setTextColor(dateColor);
            boolean isSelectedDay = Intrinsics.areEqual(date, adapter.calendarConfig);
            AppCompatImageView icon = binding.icon;
            int visibility;
            if (isSelectedDay) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            icon.setVisibility(visibility);
            icon.setImageTintList(ColorStateList.valueOf(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary)));
            // Every header gets the same today background, not only the selected one.
            binding.card.setCardBackgroundColor(adapter.context.getColor(R.color.my_today_background));
            View paddingView = binding.paddingView;
            // Only the right padding is cleared; the other three sides keep their layout values.
            paddingView.setPadding(paddingView.getPaddingLeft(), paddingView.getPaddingTop(), 0, paddingView.getPaddingBottom());
        }
    }

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public final EventItemBinding binding;

        public EventViewHolder(EventItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Attached once when the holder is created, with this holder passed in, so bind never
            // sets a listener.
            this.binding.card.setOnClickListener(view -> {
                CalendarEventAdapter calendarEventAdapter = CalendarEventAdapter.this;
                RecyclerView.ViewHolder holder = this;
                Object target = null;
                // The item at the holder's position in the current list; only a
                // TimelineEvents.TimedEntry reaches the listener.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Object item = calendarEventAdapter.getCurrentList().get(position);
                if (item instanceof TimelineEvents.TimedEntry) {
                    target = (TimelineEvents.TimedEntry) item;
                }
                if (target != null) {
                    calendarEventAdapter.onClickListener.invoke(target);
                }
            });
        }

        public final void bind(TimelineEvents.TimedEntry entry) {
            EventModel event = entry.event;
            // The entry's date and time are combined into epoch milliseconds and wrapped as Epoch
            // to turn the event model into a calendar event. That event is then mapped to
            // EventDisplay, which supplies the texts, colors and status used below.
            long millis = entry.date.toMillisAt(entry.time);
            EventDisplay display = EventDisplayMapper.map(event.toCalendarEvent(new Epoch(millis)));
            EventItemBinding binding = this.binding;
            MaterialCardView card = binding.card;
            TextView titleText = binding.titleText;
            TextView durationText = binding.durationText;
            ImageView membersIcon = binding.membersIcon;
            IranSansRegularTextView membersText = binding.membersText;
            titleText.setText(display.title);
            Context context = CalendarEventAdapter.this.context;
            String duration = display.formatDuration(context);
            durationText.setText(duration);
            int white = CalendarEventAdapter.this.whiteColor;
            int eventColor = context.getColor(display.colorSpec.resId);
            // Accepted events are drawn filled, the others outlined.
            int cardColor = display.status == AttendanceStatus.ACCEPT ? eventColor : white;
            // Filled accepted cards get white text and icons. Outlined cards use gray for the
            // title and the event color for the other texts and icons, and the stroke always uses
            // the event color.
            int titleColor = display.status == AttendanceStatus.ACCEPT ? white : CalendarEventAdapter.this.grayColor;
            int tintColor = display.status == AttendanceStatus.ACCEPT ? white : eventColor;
            int paintFlags;
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so rejected events are struck through. Every
            // other status clears the bit with -17, which recycled holders need so that an earlier
            // rejected item does not leave it set.
            if (display.status == AttendanceStatus.REJECT) {
                paintFlags = titleText.getPaintFlags() | 16;
            } else {
                paintFlags = titleText.getPaintFlags() & -17;
            }

            card.setCardBackgroundColor(cardColor);
            card.setStrokeColor(eventColor);
            titleText.setTextColor(titleColor);
            durationText.setTextColor(tintColor);
            membersText.setTextColor(tintColor);
            membersIcon.setImageTintList(ColorStateList.valueOf(tintColor));
            ImageView durationIcon = binding.durationIcon;
            durationIcon.setImageTintList(ColorStateList.valueOf(tintColor));
            titleText.setPaintFlags(paintFlags);
            int participantCount = display.participantCount;
            // The member views show only when there is more than one participant. With 1
            // participant both views are hidden; with 3 they are shown and the label is formatted
            // from 3. The text is only set when the views are shown.
            boolean showMembers = participantCount > 1;
            membersText.setVisibility(showMembers ? View.VISIBLE : View.GONE);
            membersIcon.setVisibility(showMembers ? View.VISIBLE : View.GONE);
            if (showMembers) {
                String membersLabel = context.getString(R.string.eventParticipantCount, participantCount);
                membersText.setText(membersLabel);
            }
        }
    }

    public final class CountViewHolder extends RecyclerView.ViewHolder {
        public final CountItemBinding binding;

        public CountViewHolder(CountItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public final void bind(int count) {
            // Shows the count as plain decimal digits.
            this.binding.countText.setText(String.valueOf(count));
        }
    }

    /**
     * Has no members beyond its two constructors, and the marker version delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
