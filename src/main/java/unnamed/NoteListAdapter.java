/*
 * Renders notes in a RecyclerView, each row showing the title, the description, the note's date
 * and time and, when one is set, a reminder date and time. Timestamps go through a ClockConverter
 * built for the fixed "GMT+3:30" zone, which yields a solar date that EventProcessor.formatDate
 * turns into text, plus a time string. A row click travels from the view's tag to its holder and
 * then to the note's id. It opens a NoteDetailFragment by sending it through the fragmentEvent of
 * the listener's view model.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteViewHolder> implements View.OnClickListener {
    public final List<Note> items;
    public final Context context;
    public final NoteListCallback listener;


    public NoteListAdapter(Context context, List<Note> items, NoteListCallback listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return null != items ? items.size() : 0;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_note_list, viewGroup, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        Note model = items.get(position);
        TextView titleTv = holder.titleView;
        TextView descriptionTv = holder.descriptionView;
        View reminderLL = holder.reminderLayout;
        titleTv.setText(model.title);
        descriptionTv.setText(model.description);
        new EventProcessor();
        ClockConverter clkH = new ClockConverter("GMT+3:30");
        AbstractDate.SolarDate farvardinDateObj = clkH.toSolarDate(model.date);
        holder.dateView.setText(EventProcessor.formatDate(farvardinDateObj, context));
        String time = clkH.formatTime(model.date);
        holder.timeView.setText(time);
        // A reminderDate of 0 means no reminder. Both branches set visibility because holders are
        // recycled: a row reused from a note with a reminder would otherwise keep showing the old
        // block. GONE also removes the block's space.
        if (0L != model.reminderDate) {
            new EventProcessor();
            clkH = new ClockConverter("GMT+3:30");
            farvardinDateObj = clkH.toSolarDate(model.reminderDate);
            holder.reminderDateView.setText(EventProcessor.formatDate(farvardinDateObj, context));
            String rTime = clkH.formatTime(model.reminderDate);
            holder.reminderTimeView.setText(rTime);
            reminderLL.setVisibility(View.VISIBLE);
        } else {
            reminderLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        NoteViewHolder viewHolder = (NoteViewHolder) v.getTag();
        // The position comes from the holder that its constructor stored in the tag, and it
        // indexes items directly.
        int position = viewHolder.d();
        long noteId = items.get(position).id;
        // The listener must actually be a NoteListFragment; any other NoteListCallback makes this
        // cast throw ClassCastException.
        NoteListFragment fragment = (NoteListFragment) listener;
        NoteListViewModel viewModel = fragment.getViewModel();
        NoteDetailFragment detailFragment = NoteDetailFragment.newInstance(noteId);
        viewModel.fragmentEvent.i(detailFragment);
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;
        public final TextView timeView;
        public final TextView descriptionView;
        public final TextView reminderDateView;
        public final TextView reminderTimeView;
        public final View reminderLayout;

        public NoteViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.note_list_item_title_tv);
            dateView = v.findViewById(R.id.note_list_item_date_tv);
            timeView = v.findViewById(R.id.note_list_item_time_tv);
            descriptionView = v.findViewById(R.id.note_list_item_description_tv);
            reminderDateView = v.findViewById(R.id.note_list_item_reminder_date_tv);
            reminderTimeView = v.findViewById(R.id.note_list_item_reminder_time_tv);
            reminderLayout = v.findViewById(R.id.note_list_item_ll_reminder);
            // Storing the holder as the row's tag is what lets the shared onClick map a clicked
            // view back to its item.
            v.setTag(this);
            v.setOnClickListener(NoteListAdapter.this);
        }
    }
}
