/*
 * RecyclerView adapter for a weekly schedule grid, one WeeklySchedule per row with six cells, each
 * a text and a ring icon. Row 0 gets the day colours; other rows get lesson colours. An icon shows
 * only when its ring name is non-empty. A tap goes to the holder's onClick, which records the row,
 * column and view id in adapter fields. It then opens a LessonEditDialog for a text cell or an
 * InfoDialog for an icon; the edited name and comment come back through onLessonEdited. getRingName reads those fields, so they must be set before it runs.
 */
package unnamed;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter {
    /**
     * Row position of the last tapped cell, -1 until the first tap. It indexes items directly and
     * DaysName after subtracting one.
     */
    public int selected_day = -1;
    public final List<WeeklySchedule> items;
    public final Activity activity;
    /**
     * Replaced by a new InfoDialog on every icon tap in rows other than 0.
     */
    public InfoDialog ringtonePopup;
    /**
     * View id of the last tapped cell; getRingName maps it to one of the six ring fields.
     */
    public int selectedViewId;
    /**
     * Column index parsed from the tapped view's tag, used to index schedule_weekly_ring_name.
     */
    public int selectedRingIndex;

    public ScheduleAdapter(Activity act, List<WeeklySchedule> itemsList) {
        items = itemsList;
        activity = act;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_weekly_schedual, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are recycled, so both branches set every frame background and text colour.
        // Otherwise a holder first bound as row 0 would keep day colours when reused for a lesson
        // row.
        ScheduleViewHolder holder = (ScheduleViewHolder) viewHolder;

        FrameLayout flFirst = holder.flFirst;
        FrameLayout flSecond = holder.flSecond;
        FrameLayout flThird = holder.flThird;
        FrameLayout flForth = holder.flForth;
        FrameLayout flFifth = holder.flFifth;
        FrameLayout flSixth = holder.flSixth;

        TextView tvFirst = holder.tvFirst;
        TextView tvSecond = holder.tvSecond;
        TextView tvThird = holder.tvThird;
        TextView tvForth = holder.tvForth;
        TextView tvFifth = holder.tvFifth;
        TextView tvSixth = holder.tvSixth;

        // Row 0 uses the day colours and transparent text backgrounds. onClick also ignores it, so
        // only rows 1 and up open dialogs.
        if (position == 0) {

            flFirst.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_day));
            flSecond.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_day));
            flThird.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_day));
            flForth.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_day));
            flFifth.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_day));
            flSixth.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_day));

            tvFirst.setTextColor(activity.getColor(R.color.weekly_schedule_text_day));
            tvSecond.setTextColor(activity.getColor(R.color.weekly_schedule_text_day));
            tvThird.setTextColor(activity.getColor(R.color.weekly_schedule_text_day));
            tvForth.setTextColor(activity.getColor(R.color.weekly_schedule_text_day));
            tvFifth.setTextColor(activity.getColor(R.color.weekly_schedule_text_day));
            tvSixth.setTextColor(activity.getColor(R.color.weekly_schedule_text_day));

            tvFirst.setBackgroundColor(activity.getColor(R.color.transparent));
            tvSecond.setBackgroundColor(activity.getColor(R.color.transparent));
            tvThird.setBackgroundColor(activity.getColor(R.color.transparent));
            tvForth.setBackgroundColor(activity.getColor(R.color.transparent));
            tvFifth.setBackgroundColor(activity.getColor(R.color.transparent));
            tvSixth.setBackgroundColor(activity.getColor(R.color.transparent));

        } else {

            flFirst.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_content_lesson));
            flSecond.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_content_lesson));
            flThird.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_content_lesson));
            flForth.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_content_lesson));
            flFifth.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_content_lesson));
            flSixth.setBackgroundColor(activity.getColor(R.color.weekly_schedule_bg_content_lesson));

            tvFirst.setTextColor(activity.getColor(R.color.weekly_schedule_text_content_lesson));
            tvSecond.setTextColor(activity.getColor(R.color.weekly_schedule_text_content_lesson));
            tvThird.setTextColor(activity.getColor(R.color.weekly_schedule_text_content_lesson));
            tvForth.setTextColor(activity.getColor(R.color.weekly_schedule_text_content_lesson));
            tvFifth.setTextColor(activity.getColor(R.color.weekly_schedule_text_content_lesson));
            tvSixth.setTextColor(activity.getColor(R.color.weekly_schedule_text_content_lesson));
        }

        // Columns map to the fields by position, first through sixth, left to the layout's
        // matching ids.
        tvFirst.setText(items.get(position).ringFirst);
        tvSecond.setText(items.get(position).ringSecond);
        tvThird.setText(items.get(position).ringThird);
        tvForth.setText(items.get(position).ringForth);
        tvFifth.setText(items.get(position).ringFifth);
        tvSixth.setText(items.get(position).ringSixth);

        toggleVisibility(holder.ivFirst, items.get(position).ringFirstComment);
        toggleVisibility(holder.ivSecond, items.get(position).ringSecondComment);
        toggleVisibility(holder.ivThird, items.get(position).ringThirdComment);
        toggleVisibility(holder.ivForth, items.get(position).ringForthComment);
        toggleVisibility(holder.ivFifth, items.get(position).ringFifthComment);
        toggleVisibility(holder.ivSixth, items.get(position).ringSixthComment);
    }

    /**
     * A non-empty name shows the icon; an empty one uses GONE, which also frees its space. A null
     * name throws on length(), so every ring field must be non-null.
     */
    public static void toggleVisibility(ImageView view, String itemRingName) {
        if (itemRingName.length() != 0) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    /**
     * Inner (non-static) class so onClick can write the adapter's selection fields and reach
     * activity and items.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, LessonEditDialog.LessonEditListener {

        public final TextView tvFirst, tvSecond, tvThird, tvForth, tvFifth, tvSixth;
        public final ImageView ivFirst, ivSecond, ivThird, ivForth, ivFifth, ivSixth;
        public final FrameLayout flFirst, flSecond, flThird, flForth, flFifth, flSixth;

        public ScheduleViewHolder(View itemView) {
            super(itemView);

            tvFirst = itemView.findViewById(R.id.item_weekly_schedule_tv_first);
            tvSecond = itemView.findViewById(R.id.item_weekly_schedule_tv_second);
            tvThird = itemView.findViewById(R.id.item_weekly_schedule_tv_third);
            tvForth = itemView.findViewById(R.id.item_weekly_schedule_tv_forth);
            tvFifth = itemView.findViewById(R.id.item_weekly_schedule_tv_fifth);
            tvSixth = itemView.findViewById(R.id.item_weekly_schedule_tv_sixth);

            ivFirst = itemView.findViewById(R.id.item_weekly_schedule_iv_first);
            ivSecond = itemView.findViewById(R.id.item_weekly_schedule_iv_second);
            ivThird = itemView.findViewById(R.id.item_weekly_schedule_iv_third);
            ivForth = itemView.findViewById(R.id.item_weekly_schedule_iv_forth);
            ivFifth = itemView.findViewById(R.id.item_weekly_schedule_iv_fifth);
            ivSixth = itemView.findViewById(R.id.item_weekly_schedule_iv_sixth);

            flFirst = itemView.findViewById(R.id.item_weekly_schedule_fl_first);
            flSecond = itemView.findViewById(R.id.item_weekly_schedule_fl_second);
            flThird = itemView.findViewById(R.id.item_weekly_schedule_fl_third);
            flForth = itemView.findViewById(R.id.item_weekly_schedule_fl_forth);
            flFifth = itemView.findViewById(R.id.item_weekly_schedule_fl_fifth);
            flSixth = itemView.findViewById(R.id.item_weekly_schedule_fl_sixth);

            // The typeface is set once when the holder is created, not again on each bind.
            tvFirst.setTypeface(FontProvider.getTypeface());
            tvSecond.setTypeface(FontProvider.getTypeface());
            tvThird.setTypeface(FontProvider.getTypeface());
            tvForth.setTypeface(FontProvider.getTypeface());
            tvFifth.setTypeface(FontProvider.getTypeface());
            tvSixth.setTypeface(FontProvider.getTypeface());

            // All twelve cells share this one listener. onClick tells them apart by view type and
            // id, and each view's tag must hold its column index as integer text.
            tvFirst.setOnClickListener(this);
            tvSecond.setOnClickListener(this);
            tvThird.setOnClickListener(this);
            tvForth.setOnClickListener(this);
            tvFifth.setOnClickListener(this);
            tvSixth.setOnClickListener(this);

            ivFirst.setOnClickListener(this);
            ivSecond.setOnClickListener(this);
            ivThird.setOnClickListener(this);
            ivForth.setOnClickListener(this);
            ivFifth.setOnClickListener(this);
            ivSixth.setOnClickListener(this);

        }

        @Override
        public final void onClick(View view) {
            // A tag that is not integer text throws NumberFormatException. The view id is stored
            // before any dialog is built, because getRingName reads it together with selected_day.
            selectedRingIndex = Integer.parseInt(view.getTag().toString());
            Activity act = activity;
            selected_day = getBindingAdapterPosition();
            selectedViewId = view.getId();

            if (view instanceof TextView) {
                // DaysName is indexed with selected_day - 1, for example a tap in row 3 uses
                // DaysName[2]. Row 0 gets no dialog.
                if (selected_day != 0) {
                    LessonEditDialog dialog = new LessonEditDialog(act);
                    dialog.title = activity.getResources().
                            getStringArray(R.array.DaysName)[selected_day - 1] +
                            " - " +
                            (activity.getResources().getStringArray
                                    (R.array.schedule_weekly_ring_name)[selectedRingIndex]);
                    TextView selectedText = (TextView) itemView.findViewById(selectedViewId);
                    // The "..." placeholder counts as no text, so the editor opens empty instead
                    // of showing it.
                    String text = selectedText.getText().toString().equals("...") ?
                            "" :
                            selectedText.getText().toString();
                    String ringName = getRingName();
                    dialog.listener = this;
                    dialog.text = text;
                    dialog.ringName = ringName;
                    dialog.show();
                }
            } else {

                if (selected_day != 0) {
                    if (ringtonePopup != null) ringtonePopup = null;

                    // Each icon tap builds a fresh InfoDialog, and the field keeps only the
                    // latest one.
                    ringtonePopup = new InfoDialog(act, new DialogBuilder());

                    String title = activity.getResources().
                            getStringArray(R.array.DaysName)[selected_day - 1] +
                            " - " +
                            (activity.getResources().getStringArray
                                    (R.array.schedule_weekly_ring_name)[selectedRingIndex]);
                    DialogBuilder builder = ringtonePopup.builder;
                    builder.title = title;
                    // The message is the ring name of the tapped column in the tapped row.
                    builder.message = getRingName();
                    builder.show();
                }
            }
        }

        /**
         * The lesson editor's answer for the cell that opened it: a blank name is stored as "...",
         * the table's empty-cell text that onClick clears again; the comment is stored as given.
         */
        @Override
        public final void onLessonEdited(String name, String comment) {
            if (name.trim().isEmpty()) name = "...";
            WeeklySchedule row = items.get(selected_day);
            switch (selectedViewId) {
                case R.id.item_weekly_schedule_tv_first:
                    row.ringFirst = name;
                    row.ringFirstComment = comment;
                    break;
                case R.id.item_weekly_schedule_tv_second:
                    row.ringSecond = name;
                    row.ringSecondComment = comment;
                    break;
                case R.id.item_weekly_schedule_tv_third:
                    row.ringThird = name;
                    row.ringThirdComment = comment;
                    break;
                case R.id.item_weekly_schedule_tv_forth:
                    row.ringForth = name;
                    row.ringForthComment = comment;
                    break;
                case R.id.item_weekly_schedule_tv_fifth:
                    row.ringFifth = name;
                    row.ringFifthComment = comment;
                    break;
                case R.id.item_weekly_schedule_tv_sixth:
                    row.ringSixth = name;
                    row.ringSixthComment = comment;
                    break;
            }
            notifyItemChanged(selected_day);
        }

        /**
         * The text and icon ids of one column map to the same ring field, and any other id returns
         * null. The row comes from selected_day, for example tv_third tapped in row 2 returns
         * items.get(2).ringThirdComment.
         */
        public final String getRingName() {
            switch (selectedViewId) {
                case R.id.item_weekly_schedule_tv_first:
                case R.id.item_weekly_schedule_iv_first:
                    return items.get(selected_day).ringFirstComment;

                case R.id.item_weekly_schedule_tv_second:
                case R.id.item_weekly_schedule_iv_second:
                    return items.get(selected_day).ringSecondComment;

                case R.id.item_weekly_schedule_tv_third:
                case R.id.item_weekly_schedule_iv_third:
                    return items.get(selected_day).ringThirdComment;

                case R.id.item_weekly_schedule_tv_forth:
                case R.id.item_weekly_schedule_iv_forth:
                    return items.get(selected_day).ringForthComment;

                case R.id.item_weekly_schedule_tv_fifth:
                case R.id.item_weekly_schedule_iv_fifth:
                    return items.get(selected_day).ringFifthComment;

                case R.id.item_weekly_schedule_tv_sixth:
                case R.id.item_weekly_schedule_iv_sixth:
                    return items.get(selected_day).ringSixthComment;
            }
            return null;
        }
    }
}
