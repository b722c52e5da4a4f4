/*
 * Shows calendar events in a RecyclerView, one row per event with its title and a date label.
 * initCategoryList stores the array and then filters it in place: if text was set earlier through
 * setText, only events whose lower-cased title the StringSearcher matches against the lower-cased
 * text are kept. maxLen holds how many rows are visible. A tap on a row passes the event at that
 * row's position in the current, possibly filtered, array to the listener.
 */
package com.prilavel.events.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import eventdata.CalendarEvent;

import fonts.FontUtils;

import theme.ThemeUtils;

import java.util.Locale;

import app.digits.ViewInflater;

import search.StringSearcher;

public class SearchItemAdapter
        extends RecyclerView.Adapter<SearchItemAdapter.SearchItem>
        implements View.OnClickListener {

    /**
     * Row count reported to the RecyclerView; only CompareMenuItems sets it, so it stays 0 until
     * initCategoryList runs.
     */
    private int maxLen = 0;
    private OnSearchItemClickListener mListener = null;
    private Context context;
    private CalendarEvent[] menuItems;
    private String text;
    private StringSearcher searchLiner = new StringSearcher();
    private String[] solarMonthName;
    private String[] lunarMonthName;
    private String[] christMonthName;

    public SearchItemAdapter(Context context, OnSearchItemClickListener mListener) {
        this.context = context;
        this.mListener = mListener;
        solarMonthName = context.getResources().getStringArray(R.array.solarMonthName);
        lunarMonthName = context.getResources().getStringArray(R.array.lunarMonthName);
        christMonthName = context.getResources().getStringArray(R.array.christMonthNameFarsi);
    }

    private String getDate(int position) {
        // Empty when day is -1; otherwise day plus month name, taken from the lunar names for type
        // 2, solar names for type 1 and Christian names for any other type. Month is 1-based, so
        // day 5, month 3, type 1 gives "5 " followed by solarMonthName[2].
        return (menuItems[position].day != -1) ? (menuItems[position].type == 2) ? (menuItems[position].day + " " + (lunarMonthName[menuItems[position].month - 1])) : (menuItems[position].type == 1) ? (menuItems[position].day + " " + solarMonthName[menuItems[position].month - 1]) : (menuItems[position].day + " " + christMonthName[menuItems[position].month - 1]) : "";
    }

    private CharSequence getText(int position) {
        return menuItems[position].title;
    }

    /**
     * Replaces menuItems with only the matching events, in their original order, so later
     * positions index the filtered array rather than the one passed in.
     */
    private void CompareMenuItems() {

        if (text != null && text.length() > 0) {
            boolean[] arrayOfBoolean = new boolean[menuItems.length];
            int j = 0;
            int k = 0;

            // The search text is lower-cased once with the default locale, and each title below is
            // lower-cased the same way, so matching ignores case.
            searchLiner.setTextOptions(text.toLowerCase(Locale.getDefault()));

            for (int i = 0; i < menuItems.length; i++) {
                String str1 = menuItems[i].title;
                // The search range ends at the length of the original title, not the lower-cased
                // copy.
                int n = menuItems[i].title.length();
                arrayOfBoolean[i] = false;

                String text = str1.toLowerCase(Locale.getDefault());

                // The searcher takes code units as an int array, so each char of the lower-cased
                // title is copied in.
                int[] arrayOfInt = new int[text.length()];
                for (int b = 0; b < arrayOfInt.length; b++)
                    arrayOfInt[b] = text.charAt(b);

                //set seach settings
                searchLiner.setTextSearch(arrayOfInt, 0, n);

                // check it out
                int t1 = searchLiner.getNextIndex();

                // Any index other than -1 counts as a match.
                if (t1 != -1) {
                    arrayOfBoolean[i] = true;
                    k++;
                } else {
                    arrayOfBoolean[i] = false;
                }
            }

            // A second pass fills an array sized exactly to the k matches, keeping input order.
            CalendarEvent[] arrayOfcalendarEvents = new CalendarEvent[k];
            for (int i = 0; i < menuItems.length; i++) {
                if (arrayOfBoolean[i]) {
                    arrayOfcalendarEvents[j] = menuItems[i];
                    j++;
                }
            }

            this.menuItems = null;
            this.menuItems = arrayOfcalendarEvents;
            maxLen = k;
        } else {
            // With null or empty text every event is shown unfiltered.
            maxLen = menuItems.length;
        }
    }


    @Override
    public int getItemCount() {
        return maxLen;
    }

    public void initCategoryList(CalendarEvent[] calendarEvents) {
        this.menuItems = calendarEvents;

        CompareMenuItems();
    }

    @Override
    public void onClick(View view) {
        // The tag set in onBindViewHolder links the clicked row back to its holder, and the layout
        // position indexes the current menuItems.
        SearchItem holder = (SearchItem) view.getTag();
        int pos = holder.getLayoutPosition();

        mListener.onClickSeachItem(menuItems[pos]);
    }


    /**
     * Stores the text without refiltering; it only takes effect on the next initCategoryList call.
     */
    public void setText(String text) {
        this.text = text;
    }


    @Override
    public void onBindViewHolder(@NonNull SearchItem holder, int position) {
        ThemeUtils.setTextColor(context, R.color.black, holder.tvTitle);

        // Titles are parsed as HTML so "<br>" separators in a title render as line breaks.
        holder.tvTitle.setText(Html.fromHtml(getText(position).toString()));
        holder.tvDate.setText(getDate(position));

        // One adapter instance serves as the click listener for every row.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(holder);
    }

    @NonNull
    @Override
    public SearchItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.search_item_row, parent, false);
        return new SearchItem(v);
    }

    public interface OnSearchItemClickListener {

        void onClickSeachItem(CalendarEvent selectedItem);

    }

    public class SearchItem
            extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDate;

        public SearchItem(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title);
            tvDate = itemView.findViewById(R.id.tvDate);

            tvTitle.setTypeface(FontUtils.getMainTypeface());
            tvDate.setTypeface(FontUtils.getMainTypeface());
        }
    }
}
