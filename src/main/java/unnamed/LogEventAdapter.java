/*
 * Binds a list of AppLogRow entries to rows of a RecyclerView. onCreateViewHolder inflates
 * item_log_test and caches its TextViews in a LogViewHolder. onBindViewHolder then writes one
 * row's fields as labelled text, turning createdAt into a date and a clock time through
 * PersianDateTime.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

/**
 * Adapter برای نمایش لیست رویدادها
 */
public final class LogEventAdapter extends RecyclerView.Adapter {

    /**
     * Starts as the shared empty list, so getItemCount returns 0 before data arrives; assigning a
     * new list does not refresh the view by itself, since nothing here calls a notify method.
     */
    public List items = EmptyListSingleton.INSTANCE;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Both casts assume holders come from onCreateViewHolder and every item is an AppLogRow;
        // anything else throws ClassCastException.
        LogViewHolder holder = (LogViewHolder) viewHolder;
        AppLogRow log = (AppLogRow) items.get(position);

        PersianDateTime ist = new PersianDateTime(log.createdAt);

        final var jalali = PersianDateTime.getJalali(ist);
        // Date and time parts are joined as given, with no padding added here, so 9 hours, 5
        // minutes and 7 seconds would read 9:5:7 if those fields are plain numbers.
        String date = jalali.year + "/" + jalali.month + "/" + jalali.day;
        final var clock = PersianDateTime.getClock(ist);
        String timeOnly = clock.hours + ":" + clock.minutes + ":" + clock.seconds;
        holder.typeText.setText("Type: " + log.type);
        holder.idText.setText("ID: " + log.id);
        holder.sessionText.setText("Session: " + log.session);
        holder.subjectText.setText("Subject: " + log.subjectType);
        holder.contextText.setText("Context: " + log.context);
        holder.createdText.setText("Created: " + date+" "+timeOnly );
        holder.tagText.setText("Tag: " + log.tag);
        holder.sizeText.setText("Size: " + log.logSize + " bytes");
    }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself; the
            // parent is still passed so layout params resolve.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_log_test, parent, false);
            return new LogViewHolder(view);
        }

        /**
         * Looks up the eight TextViews once per inflated row, so binding a recycled row only sets
         * text.
         */
        public static final class LogViewHolder extends RecyclerView.ViewHolder {
            public final TextView typeText;
            public final TextView idText;
            public final TextView sessionText;
            public final TextView subjectText;
            public final TextView contextText;
            public final TextView createdText;
            public final TextView tagText;
            public final TextView sizeText;

            public LogViewHolder(@NonNull View view) {
                super(view);
                typeText = view.findViewById(R.id.text_event_type);
                idText = view.findViewById(R.id.text_event_id);
                sessionText = view.findViewById(R.id.text_session);
                subjectText = view.findViewById(R.id.text_subject_type);
                contextText = view.findViewById(R.id.text_context);
                createdText = view.findViewById(R.id.text_created_at);
                tagText = view.findViewById(R.id.text_tag);
                sizeText = view.findViewById(R.id.text_log_size);
            }
        }
    }
