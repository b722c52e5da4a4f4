/*
 * RecyclerView adapter that shows a list of EventOccurrence items as reminder rows.
 * onCreateViewHolder inflates a ReminderListItemBinding into an ItemViewHolder, and
 * onBindViewHolder fills it with the title, marking the first match of highlightText in yellow, a
 * date and time from a ClockConverter built with "GMT+3:30", three status icons, fixed text
 * colours and a palette colour on the title icon. A click on a row hands its event to the adapter's
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.List;

public final class CalendarAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    /**
     * May be null or empty, in which case no highlight is applied.
     */
    public final String highlightText;
    public final Mapper listener;
    public final EventProcessor formatter;
    public final ClockConverter timeZone;

    public CalendarAdapter(Context context, List<? extends EventOccurrence> items, String highlightText, Mapper listener) {
        super();
        // A null context, items or listener throws NullPointerException through getClass before
        // any field is set.
        if (context == null) context.getClass();
        if (items == null) items.getClass();
        if (listener == null) listener.getClass();
        this.context = context;
        this.items = items;
        this.highlightText = highlightText;
        this.listener = listener;
        this.formatter = new EventProcessor();
        this.timeZone = new ClockConverter("GMT+3:30");
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {

        // The cast holds because onCreateViewHolder only makes ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        EventOccurrence event = (EventOccurrence) items.get(index);
        ReminderListItemBinding binding = itemHolder.binding;
       TextView titleText = binding.titleText;
        TextView dateText = binding.dateText;
        TextView timeText = binding.timeText;
        FontIconTextView icon1 = binding.icon1;
       FontIconTextView icon2 = binding.icon2;
        FontIconTextView icon3 = binding.icon3;

        titleText.setText(event.title);


        IranSansMediumTextView textViewxx = binding.titleText;

        textViewxx.getClass();
        if (highlightText != null) {
            if (highlightText.length() != 0) {

                String query = highlightText;
                String originalText = textViewxx.getText().toString();
                // Searches the title from index 0. For title "Doctor visit" and query "visit" the
                // start is 7, so the span covers 7 up to 12; only the first match is marked.
                int startIndex = StringUtils2.indexOf(originalText, query, 0, true, 2);

                if (startIndex != -1) {
                    SpannableString spannableString = new SpannableString(originalText);
                    spannableString.setSpan(new BackgroundColorSpan(Color.YELLOW), startIndex, query.length() + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textViewxx.setText(spannableString);
                }
            }
        }

        long eventTimeMillis = event.timeMillis;

        ClockConverter clock = this.timeZone;
        // Date and time are both computed by the one ClockConverter built in the constructor.
        DateInfo eventDate = clock.toDateInfo(eventTimeMillis);


        dateText.setText(EventProcessor.formatDate(eventDate, context));
        timeText.setText(clock.formatTime(event.timeMillis));


        icon1.setVisibility(event.showIcon ? View.VISIBLE : View.GONE);
        icon2.setVisibility(event.showBadge ? View.VISIBLE : View.GONE);
        // The third icon shows only when typeId is not -1 and status is not 2.
        icon3.setVisibility((event.typeId != -1 && event.status != 2) ? View.VISIBLE : View.GONE);

        // Colours are set on every bind because rows are recycled and would otherwise keep an
        // earlier row's settings.
        int color = this.context.getColor(R.color.gray_dark);
        int secondaryColor = this.context.getColor(R.color.gray_normal_privacy);


        textViewxx.setTextColor(color);
        dateText.setTextColor(secondaryColor);
        timeText.setTextColor(secondaryColor);
        icon1.setTextColor(secondaryColor);
        icon2.setTextColor(secondaryColor);
        icon3.setTextColor(secondaryColor);

        int backgroundColor;
        // Status 2 always uses palette entry 4; other events index the palette by colorIndex,
        // which must be within ColorPalette2.colors.
        if (event.status == 2) {
            backgroundColor = Color.parseColor(ColorPalette2.colors[4]);
        } else {
            backgroundColor = Color.parseColor(ColorPalette2.colors[event.colorIndex]);
        }



        // SRC_ATOP tints the existing background drawable in place with the chosen colour.
        binding.titleIcon.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);


        binding.rootLayout.setOnClickListener(view -> {
            CalendarAdapter calendarAdapter = this;
            CalendarItem calendarItem = (CalendarItem) event;
            // The whole CalendarItem is handed to the adapter's listener unchanged.
            calendarAdapter.listener.invoke(calendarItem);
        });

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        if (parent == null) {
            parent.getClass();
        }
        // Inflates with the parent passed in, using the adapter's context for the inflater.
        ReminderListItemBinding inflater = ReminderListItemBinding.inflate(LayoutInflater.from(context), parent);
        ItemViewHolder viewHolder = new ItemViewHolder(inflater);
        return viewHolder;
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ReminderListItemBinding binding;
        public ItemViewHolder(ReminderListItemBinding binding) {
            super(binding.rootLayout);
            binding.getClass();
            this.binding = binding;
        }
    }


}
