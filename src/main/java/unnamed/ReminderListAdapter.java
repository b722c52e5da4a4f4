/*
 * Shows calendar items as list rows and opens the matching detail screen when a row is tapped.
 * Each holder tags its row view with itself and registers the adapter as click listener, so
 * onClick gets the holder back from the tag and uses the result of d() as the index into items.
 * The items list is set from outside. Until then the count is zero. Clicks are handled through the
 * listener, cast to ReminderSearchHandler, whose context shows the toast or starts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import java.util.List;

public class ReminderListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Null until assigned, because the constructor never sets it. getItemCount treats null as
     * empty, but onBindViewHolder and onClick index it without a check.
     */
    public List<CalendarItem> items;
    public final Context context;
    /**
     * Must be a ReminderSearchHandler. onClick casts it to that type to reach its context and
     * would throw ClassCastException otherwise.
     */
    public final ReminderActionListener listener;

    public ReminderListAdapter(Context context, ReminderActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
        TextView titleTv = reminderViewHolder.titleView;
        TextView alarmIconTv = reminderViewHolder.alarmView;
        ImageView colorIconTv = reminderViewHolder.colorView;
        FontIconTextView typeIconTv=reminderViewHolder.iconView;

        // Hidden first because holders are recycled. Without this reset, a row reused from an item
        // with an alarm would keep showing the icon.
        alarmIconTv.setVisibility(View.GONE);
        if (items.get(position).hasAlarm)
            alarmIconTv.setVisibility(View.VISIBLE);

        titleTv.setText(items.get(position).title);

        colorIconTv.setVisibility(View.GONE);
        // item type: 1 = reminder, 2 = note, 3 = Google event
        switch (items.get(position).type){
            case 2: typeIconTv.setText(context.getString(R.string.bs_note));
                break;
            case 1: {
                typeIconTv.setText(context.getString(R.string.bs_clock));
                colorIconTv.setVisibility(View.VISIBLE);
                // The stored index must fall within ColorPalette.colorCodes, or the array access
                // throws.
                int colorIndex = items.get(position).colorIndex;
                int color = Color.parseColor(ColorPalette.colorCodes[colorIndex]);
                // The cast truncates the dimension before the integer halving. For example, 28.5
                // px becomes 28, so the circle is 14 px across.
                int size = (int) context.getResources().getDimension(R.dimen.public_margin_28) / 2;
                ShapeDrawable draw = new ShapeDrawable(new OvalShape());
                draw.setIntrinsicHeight(size);
                draw.setIntrinsicWidth(size);
                draw.setBounds(new Rect(30, 30, 30, 30));
                draw.getPaint().setColor(color);
                colorIconTv.setBackground(draw);
            }
                break;
            case 3: typeIconTv.setText(context.getString(R.string.bs_google));
                break;
        }

        // Alternates row backgrounds by position: position 0 gets the rounded gray fill, position
        // 1 the selector, position 2 gray again.
        if (position % 2 == 1)
            holder.itemView.setBackgroundResource(R.drawable.list_child_selector);
        else
            holder.itemView.setBackgroundResource(R.drawable.bg_rounded_gray_fill);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rowMain = inflater.inflate(R.layout.search_item_remind_row, parent, false);

        return new ReminderViewHolder(rowMain);
    }

    @Override
    public final void onClick(View view) {
        // The tag is the holder stored by its constructor, so only a row's root view, which
        // carries that tag, can arrive here.
        RecyclerView.ViewHolder holder = (ReminderViewHolder) view.getTag();
        int rowPosition = holder.d();
        if (rowPosition == RecyclerView.NO_POSITION)
            return;

        CalendarItem calendarItem = items.get(rowPosition);
        // Screens are launched with the handler's context, not the adapter's own context.
        BaseContextHolder handler = (ReminderSearchHandler) listener;
        int type = calendarItem.type;
        // Google events cannot be edited or deleted here
        if (type == 3) {
            Context handlerContext = handler.context;
            Toast.makeText(handlerContext, handlerContext.getString(R.string.delete_edit_google_item), Toast.LENGTH_LONG).show();
            return;
        }
        // Reminders open event details keyed by remind_id.
        if (type == 1) {
            Intent intent = new Intent(handler.context, ReminderNoteActivity.class);
            intent.putExtra("keyFragment", "event_details");
            intent.putExtra("remind_id", calendarItem.id);
            handler.context.startActivity(intent);
            return;
        }
        // Every type other than 1 and 3 reaches this point, not just notes (2). It opens note
        // details keyed by note_Id.
        Intent intent = new Intent(handler.context, ReminderNoteActivity.class);
        intent.putExtra("keyFragment", "note_details");
        intent.putExtra("note_Id", calendarItem.id);
        handler.context.startActivity(intent);
    }

    /**
     * Declared as an inner class so its constructor can register the enclosing adapter as click
     * listener. Each row is wired once, when the holder is created, not on every bind.
     */
    public class ReminderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView alarmView;
        public final ImageView colorView;
        public final FontIconTextView iconView;

        public ReminderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.search_item_remind_row_tv_title);
            alarmView = itemView.findViewById(R.id.search_item_remind_row_iv_alarm);
            colorView = itemView.findViewById(R.id.search_item_remind_row_iv_TaskStatuscolor);
            iconView = itemView.findViewById(R.id.item_remind_row_iv_icon);

            titleView.setTypeface(FontProvider.getTypeface());

            // onClick depends on this tag to get from the clicked view back to its holder.
            itemView.setTag(this);
            itemView.setOnClickListener(ReminderListAdapter.this);
        }

    }
}
