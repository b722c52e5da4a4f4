/*
 * Shows a list of calendar events in a RecyclerView, where a row with page -1 is a calendar title
 * and any other row is an event. Each inflated row is themed through ThemeUtil, and the theme
 * struct returned by one inflation is passed into the next. Clicks on every row go to this
 * adapter's onClick, which finds the holder from the view's tag. It then logs an analytics event
 * and opens either the settings screen or the text screen, using the context of the listener cast
 * to CalendarCardHandler.
 */
package com.prilavel.card.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.ShowTextActivity;
import com.prilavel.badesaba.R;
import com.prilavel.applytheme.model.StructThem;

import app.main.card.model.CalendarEvent;
import app.main.card.view.calendar.CalendarCardHandler;
import app.main.theme.util.ThemeUtil;
import shared.tools.core.analytics.AnalyticsLogger;

import java.util.List;

public class AllCalendarEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{
    public static final int CALENDAR_TITLE = 1;
    public static final int CALENDAR_ITEM = 0;

    public Context mContext;
    public List<CalendarEvent> dataList;
    /**
     * Holds the theme struct returned by each applyTheme call, which is fed back into the next
     * call, so theme state carries across inflations.
     */
    public StructThem dataThemeStruct;
    public ThemeUtil mUtilTheme;

    //click
    public CalendarEventClickListener mListener;

    public AllCalendarEventAdapter(Context context, List<CalendarEvent> dataList)
    {
        mContext = context;
        this.dataList = dataList;

        mUtilTheme = ThemeUtil.getInstance();
    }


    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        CalendarEvent information = dataList.get(position);
        // A page of -1 marks a title row; every other value, including zero, is an event row.
        if (information.page == -1)
            return CALENDAR_TITLE;
        else
            return CALENDAR_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        switch (holder.getItemViewType()){

            case CALENDAR_ITEM:
                setDataOfItem((CalendarItemHolder) holder, position);
                break;

            case CALENDAR_TITLE:
                setDataOfTitle((CalendarTitleHolder) holder, position);
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == CALENDAR_TITLE){
            View v = LayoutInflater.from(mContext).inflate(R.layout.calendar_event_title, parent, false);
            dataThemeStruct = mUtilTheme.applyTheme(v, R.layout.calendar_event_title, dataThemeStruct);
            return new CalendarTitleHolder(v);

        }
        else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.calendar_event_item, parent, false);
            dataThemeStruct = mUtilTheme.applyTheme(v, R.layout.calendar_event_item, dataThemeStruct);
            return new CalendarItemHolder(v);
        }
    }

    
    private void setDataOfItem(CalendarItemHolder holder, int position)
    {
        String subject = dataList.get(position).title;

        /////////////////////////////
        // avoid the click listener of own desc
        holder.itemView.setOnClickListener(null);
        ////////////////////////////

        holder.subjectView.setText(Html.fromHtml(subject));
        // Reading the description requires it to be non-null, and a description made only of
        // whitespace counts as none.
        if (dataList.get(position).description.trim().length() > 0)
        {
            // add arrow icon if has desc
            holder.subjectView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_description_left_arrow,
                    0, 0, 0);

            // add listener for that event to show desc
            holder.itemView.setOnClickListener(this);

            // Event rows that have a description are clipped to one ellipsized line, since tapping
            // them opens the full text.
            holder.subjectView.setSingleLine(true);
            holder.subjectView.setMaxLines(1);
            holder.subjectView.setEllipsize(TextUtils.TruncateAt.END);
        }
        else
        {
            // remove condition because of the view recycling
            holder.subjectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            holder.itemView.setOnClickListener(null);
            // Passing a null listener does not clear clickability, so it is reset here; otherwise
            // a recycled row could still react to touches.
            holder.itemView.setClickable(false);

            holder.subjectView.setSingleLine(false);
            holder.subjectView.setMaxLines(Integer.MAX_VALUE);
            holder.subjectView.setEllipsize(null);
        }
    }


    private void setDataOfTitle(CalendarTitleHolder holder, int position)
    {
        holder.subjectView.setText(dataList.get(position).title);

        // A title is greyed when no event follows it, meaning it is the last row or the next row
        // is another title. For rows [T1, T2, E], T1 is grey and T2 uses the theme color. The
        // last-row test comes first, so get(position+1) is never read past the end.
        if (position == dataList.size() - 1 ||  dataList.get(position+1).page == -1)
            holder.subjectView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_ultra_light));
        else
            holder.subjectView.setTextColor(mUtilTheme.getColor(R.color.colorPrimaryDark));
    }


    @Override
    public void onClick(View v)
    {
        // Both holder constructors store the holder itself as the row's tag.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
        int position = holder.getLayoutPosition();

        if (mListener != null)
        {
            CalendarEvent event = dataList.get(position);
            // Any listener that is set must be a CalendarCardHandler, or this cast throws; with no
            // listener set, clicks do nothing.
            CalendarCardHandler handler = (CalendarCardHandler) mListener;
            if (event.page == -1)
            {
                // a calendar title opens the calendar settings
                Bundle bundle = new Bundle();
                bundle.putString("MyCalendarName", event.title);
                AnalyticsLogger.logEvent("Calendar", "OccasionCard_MyCalTitle", bundle);
                Intent intent = new Intent(handler.mContext, SettingActivity.class);
                intent.putExtra("keyFragment", 9);
                handler.mContext.startActivity(intent);
            }
            else
            {
                // two-digit date parts of the event
                String date = "" + (event.month > 9 ? event.month : "0" + event.month)
                        + (event.day > 9 ? event.day : "0" + event.day);
                // Month and day are padded to two digits each, so with id 12, month 3 and day 7
                // the logged value is "ID12_0307".
                Bundle bundle = new Bundle();
                bundle.putString("ID_DATE", "ID" + event.id + "_" + date);
                AnalyticsLogger.logEvent("Calendar", "OccCard_More", bundle);
                Intent intent = new Intent(handler.mContext, ShowTextActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("page", (int) event.page);
                handler.mContext.startActivity(intent);
            }
        }
    }

    public class CalendarTitleHolder extends RecyclerView.ViewHolder
    {
        public TextView subjectView;

        public CalendarTitleHolder(View itemView)
        {
            super(itemView);
            subjectView = itemView.findViewById(R.id.calendar_event_title_subject_tv);

            itemView.setTag(this);
            // Title rows get their click listener once, here, so they are always clickable; event
            // rows get theirs at bind time.
            itemView.setOnClickListener(AllCalendarEventAdapter.this);
        }
    }

    public class CalendarItemHolder extends RecyclerView.ViewHolder
    {
        public TextView subjectView;

        public CalendarItemHolder(View itemView)
        {
            super(itemView);
            subjectView = itemView.findViewById(R.id.calendar_event_item_subject_tv);

            // Event holders set only the tag here; setDataOfItem decides on each bind whether the
            // row responds to clicks.
            itemView.setTag(this);
        }
    }

    /**
     * Has no methods; onClick uses it only after casting to CalendarCardHandler.
     */
    public interface CalendarEventClickListener
    {
    }

    /**
     * Clicks are ignored until a listener is set here.
     */
    public void setListener(CalendarEventClickListener listener)
    {
        mListener = listener;
    }
}
