/*
 * Shows a television schedule from the programTV_tbl table in one RecyclerView at two levels.
 * Level 1 lists one row per distinct date; tapping a row reloads the adapter at level 2 with that
 * date's programs, and BackPress returns to level 1. SetItemAdaptor is the single switching path:
 * it stores date and level, pushes the matching hint to the host through TVAdapterListener, then
 * readData refills tvStruct and maxLen. At level 2 each program is matched to saved reminders by a
 * "(date+time)" tag, and its icon opens EventNoteActivity to show that reminder or add one.
 */
package com.prilavel.media.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.R;
import com.prilavel.media.livevideo.view.TVProgramFragment;

import java.util.List;

import shared.modules.calendar.model.JalaliDate;
import shared.modules.reminder.data.model.ReminderEvent;
import shared.modules.reminder.data.source.local.ReminderDataSource;
import shared.modules.tvprogram.data.model.TvProgramItem;
import shared.modules.tvprogram.db.TvProgramDbManager;
import unnamed.ConfirmDialog;
import unnamed.FontProvider;
import shared.modules.util.AppHelper;

/**
 * Also serves as the click listener for rows and reminder icons; onClick dispatches on the view
 * id.
 */
public class TVAdapter extends RecyclerView.Adapter<TVAdapter.ViewHolder> implements View.OnClickListener {

    public TVAdapterListener mListener;
    public Context mContext;
    public TvProgramDbManager DBManagerTVProgram;

    /**
     * 1 lists dates, 2 lists the programs of one date; getItemViewType and onCreateViewHolder both
     * read it, so change it only through SetItemAdaptor.
     */
    public int level = 1;
    /**
     * Stays null until a level-1 row is tapped, and is kept after BackPress.
     */
    public String date;
    /**
     * Rows of the current level, replaced whole by readData; positions stored in view tags index
     * into it.
     */
    public TvProgramItem[] tvStruct;
    public boolean isListForSpecialRamadan = false;
    /**
     * Count given by getItemCount; zero until readData has loaded rows.
     */
    public int maxLen = 0;

    public TVAdapter(TVAdapterListener mListener, Context mContext, TvProgramDbManager DBManagerTVProgram) {
        this.mContext = mContext;
        this.mListener = mListener;
        // The static flag is reset after reading, so only this adapter instance filters; a later
        // one shows the full schedule unless the fragment sets the flag again.
        if (TVProgramFragment.Is_SpecialRamadan != -1) {//بررسی وجود لیست اختصاصی ماه رمضان
            isListForSpecialRamadan = true;
            TVProgramFragment.Is_SpecialRamadan = -1;
        }
        this.DBManagerTVProgram = DBManagerTVProgram;
        // date is still null here, which is fine because the level-1 query ignores it.
        SetItemAdaptor(date, level);
    }

    //get adaptor display item
    private void SetItemAdaptor(String date,
                                int level) {
        // Fields are set first because changeLevel and readData read them, not the parameters.
        this.date = date;
        this.level = level;

        changeLevel();
        readData();
    }

    // update hint and warning for the current level
    private void changeLevel() {
        // A null listener skips the hint update but data still loads.
        if (level == 1) {
            if (mListener != null) {
                mListener.setEditHint(mContext.getString(R.string.update_tv));
                mListener.goneWarning();
            }
        } else if (level == 2) {
            if (mListener != null) {
                mListener.setEditHint(mContext.getString(R.string.update_day_tv) + " " + getTitrLevel(date));
            }
        }
    }

    private String getTag(int position) {
        // A row with date D and time T gives "(DT)"; two programs with the same date and time
        // share a tag and so match the same reminder.
        return "(" +
                tvStruct[position].date +
                tvStruct[position].time +
                ")";
    }

    private String getTime(String time) {
        // Expects at least four characters HHMM: "2130" becomes the prefix plus "21:30"; a shorter
        // string throws StringIndexOutOfBoundsException.
        return mContext.getString(R.string.satePakhhe) + time.substring(0, 2) + ":" + time.substring(2, 4);
    }

    private String getTitrLevel(String date) {
        String day;
        String month;
        String year;

        // By the parsing below, the first pair is the year, the second the month and the third the
        // day of month, whatever the variable names say.
        day = date.substring(0, 2);
        month = date.substring(2, 4);
        year = date.substring(4, 6);

        int d = Integer.parseInt(month);
        int y = Integer.parseInt(year);
        int m = Integer.parseInt(day);
        // Two characters parse to at most 99, so the offset always applies: "05" becomes 1305.
        if (m < 1300)
            m += 1300;

        JalaliDate _jdate = new JalaliDate();
        _jdate.year = m;
        _jdate.month = d;
        _jdate.day = y;
        int dayOfWeek = AppHelper.getInstance().getDayOfWeek(_jdate);
        String weekDay = mContext.getResources().getStringArray(R.array.DaysName)[dayOfWeek];
        // The month pair must be 01 to 12, since it indexes solarMonthName at d - 1.
        String monthStr = mContext.getResources().getStringArray(R.array.solarMonthName)[d - 1];

        // Builds weekday, day number without leading zero, month name, then the raw first pair.
        return weekDay + " " + y + " " +
                monthStr + " " +
                day;
    }

    private String getTitrRemind(String titr) {
        // Keeps only the text before the first "<br/>" (nothing is cut when it is at index 0),
        // then strips HTML to give a plain reminder title.
        int point = titr.indexOf("<br/>");
        if (point > 0)
            titr = titr.substring(0, point);
        return Html.fromHtml(titr).toString();
    }

    /**
     * Returns true when no reminder title contains this row's tag, meaning the add icon is shown;
     * on the first match it stores that reminder's id in the row for a later "_re" click. All
     * reminders are loaded on every call.
     */
    private boolean iSAdd(int position) {
        List<ReminderEvent> listEvent;
        ReminderDataSource ds = new ReminderDataSource();
        listEvent = ds.getAll();

        int size = listEvent.size();
        String tag = getTag(position);
        for (int i = 0; i < size; i++) {
            if (listEvent.get(i).title.contains(tag)) {
                tvStruct[position].eventId = listEvent.get(i).idEvent;
                return false;
            }
        }
        return true;
    }

    private void manageAlert(final String matn) {
        final Context context = mContext;
        // Posted to the main looper so the dialog is shown on the UI thread whichever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConfirmDialog dialog;
                dialog = new ConfirmDialog(context);
                dialog.listener = null;
                dialog.type = 0;
                dialog.setTitleAndMessage(context.getString(R.string.information_str), matn);
                dialog.show();
            }
        });
    }

    private void manageRemindSetting(View view) {
        // The tag is "<position>_re" or "<position>_add" from onBindViewHolder. "_add" prefills
        // the title as the cleaned comment, a dash and getTag, so iSAdd finds the new reminder by
        // that tag afterwards.
        String tag = (String) view.getTag();
        int position;
        Intent myIntent = new Intent(mContext, EventNoteActivity.class);
        if (tag.contains("_re")) {
            position = Integer.parseInt(tag.split("_")[0]);
            myIntent.putExtra("keyFragment", "event_details");
            myIntent.putExtra("event_id", tvStruct[position].eventId);
        } else if (tag.contains("_add")) {
            position = Integer.parseInt(tag.split("_")[0]);
            myIntent.putExtra("keyFragment", "add_event");
            myIntent.putExtra("event_title", getTitrRemind(tvStruct[position].comment) + "-" + getTag(position));
        }
        // A tag with neither suffix still starts the activity, with no extras.
        mContext.startActivity(myIntent);
    }

    //give date for back press
    public String getDate() {
        return date;
    }

    //get level item
    public int getLevel() {
        return level;
    }

    /**
     * Keeps date so getDate still returns the last opened date.
     */
    public void BackPress() {
        SetItemAdaptor(date, 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the level as view type keeps RecyclerView from reusing holders inflated for the
        // other level after a switch.
        return level;
    }

    //set and bind layout view
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String tag;
        // At level 1 the whole row is clickable, and the title tag "<position>_ti" lets onClick
        // find the row's date.
        if (level == 1) {
            holder.itemView.setOnClickListener(this);
            holder.tvTitle.setText(getTitrLevel(tvStruct[position].date));
            tag = position + "_ti";
            holder.tvTitle.setTag(tag);
        } else {
            holder.tvItem.setText(Html.fromHtml(tvStruct[position].comment));
            holder.tvTimeItem.setText(getTime(tvStruct[position].time));
            // Checked on every bind, so the icon and eventId follow reminders added or removed
            // since the last bind.
            if (iSAdd(position)) {
                holder.ivRemind.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tresure_add_reminder));
                tag = position + "_add";
                holder.ivRemind.setTag(tag);

            } else {
                holder.ivRemind.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tresure_reminder));
                tag = position + "_re";
                holder.ivRemind.setTag(tag);

            }
            holder.ivRemind.setOnClickListener(this);

        }


        //set row color
        if (position % 2 == 1) {
            holder.itemView.setBackgroundResource(R.drawable.list_child2_selector);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.list_child_selector);
        }

        holder.itemView.setTag(level + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlTopicTV:
                // The position comes from the title tag inside the tapped row, so the tag from the
                // latest bind is used.
                TextView topic_tv = v.findViewById(R.id.topic_tv);
                String s = (String) topic_tv.getTag();
                int position = Integer.parseInt(s.split("_")[0]);
                // Drill down: reload at level 2 with the programs of that row's date.
                SetItemAdaptor(tvStruct[position].date, 2);
                notifyDataSetChanged();
                break;
            case R.id.remind_iv:
                manageRemindSetting(v);
                break;
            case R.id.delete_iv:
                // Only shows an alert; nothing is deleted here.
                manageAlert(mContext.getString(R.string.deleteAlert));
                break;
        }
    }

    //read rows of the current level from the database
    public void readData() {
        int i;
        Cursor cursor = null;
        // eventId is not a column; iSAdd fills it in during binding.
        String[] columns = {"comment", "date", "time"};
        if (level == 1) {
            // Grouping and ordering by date give one row per date; with the special flag only
            // dates with a matching comment appear.
            if (isListForSpecialRamadan) {
                String special = MyApplication.getAppContext().getString(R.string.special_ramadan);
                cursor = DBManagerTVProgram.getDatabase().query("programTV_tbl", columns, "comment LIKE ?",
                        new String[]{"%" + special + "%"}, "date", null, "date");
            } else {
                cursor = DBManagerTVProgram.getDatabase().query("programTV_tbl", columns, null, null, "date", null, "date");
            }
        } else if (level == 2) {
            if (isListForSpecialRamadan) {
                String special = MyApplication.getAppContext().getString(R.string.special_ramadan);
                // The date is passed as a LIKE pattern without wildcards, so it matches that date
                // string; level-2 rows have no ORDER BY.
                cursor = DBManagerTVProgram.getDatabase().query("programTV_tbl", columns, "date LIKE ? and comment LIKE ?",
                        new String[]{date, "%" + special + "%"}, null, null, null);
            } else {
                cursor = DBManagerTVProgram.getDatabase().query("programTV_tbl", columns, "date LIKE ?",
                        new String[]{date}, null, null, null);
            }
        }

        // The cursor is null only for a level other than 1 or 2, which leaves tvStruct and maxLen
        // unchanged.
        if (cursor != null) {
            int count = cursor.getCount();
            TvProgramItem[] items = new TvProgramItem[count];
            // With no rows, count is 0, the loop never runs and tvStruct becomes an empty array.
            cursor.moveToFirst();
            for (i = 0; i < count; i++) {
                items[i] = new TvProgramItem();
                items[i].comment = cursor.getString(cursor.getColumnIndex("comment"));
                items[i].date = cursor.getString(cursor.getColumnIndex("date"));
                items[i].time = cursor.getString(cursor.getColumnIndex("time"));
                cursor.moveToNext();
            }
            cursor.close();
            tvStruct = items;
            maxLen = items.length;
        }
        notifyDataSetChanged();
    }

    //get type search
    public String gettype() {
        // Fixed string naming this adapter's search type.
        return "tv";
    }

    @Override
    public int getItemCount() {
        // Uses maxLen, so the count is zero before the first load even though tvStruct is null.
        return maxLen;
    }

    //set layout view for show
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;
        // Reading the level field matches viewType i, because getItemViewType returns level.
        if (level == 1) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.eydaneh_topic_tv_row, viewGroup, false);
        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.eydaneh_sub_tv_row, viewGroup, false);
        }

        return new ViewHolder(v);
    }

    /**
     * Host callbacks, called only from changeLevel.
     */
    public interface TVAdapterListener {

        void goneWarning();

        void setEditHint(String editHint);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvItem;
        public TextView tvTimeItem;
        public ImageView ivRemind;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both row layouts share this holder; views missing from the inflated layout are null,
            // so the font is set only on views found, and binding touches only the views of its
            // level.
            tvTitle = itemView.findViewById(R.id.topic_tv);
            tvItem = itemView.findViewById(R.id.tv_tv);
            tvTimeItem = itemView.findViewById(R.id.hour_tv);
            ivRemind = itemView.findViewById(R.id.remind_iv);

            if (tvTitle != null)
                tvTitle.setTypeface(FontProvider.getTypeface());

            if (tvItem != null)
                tvItem.setTypeface(FontProvider.getTypeface());

            if (tvTimeItem != null)
                tvTimeItem.setTypeface(FontProvider.getTypeface());
        }

    }
}
