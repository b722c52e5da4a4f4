/*
 * Shows the notes stored for one month and day, and lets the user add, edit and delete them. The
 * date comes from the intent extras, or from Constants.Parent.getUserDate when there are no
 * extras. The inner ListAdapter holds an array loaded from ManageDBNote for that date: adds and
 * deletes reload the array, while edits patch the cached item in place. A long press stores the
 * row position in _selectedItem and opens a two-entry menu that edits or deletes that row. The
 * note dialog is opened with id 1 to add or 2 to edit, and OnClickdialog dispatches on that id.
 * Pressing back records whether the day has notes and saves bookmarks; if the day is today, it
 * also refreshes the note alarm and the date widget.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.badesaba.BookMark;
import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.CustomDialogAddNote;
import com.prilavel.badesaba.R;
import com.prilavel.database.ManageDBNote;
import com.prilavel.publicclass.selectoption.SelectOption;
import com.prilavel.struct.NoteItem;

public class ShowNoteActivity extends BaseActivity implements CustomDialogAddNote.OnClickListenerDialog, AdapterView.OnItemLongClickListener, View.OnClickListener, SelectOption.OnItemClickListener {

    /**
     * Extra keys for the date; onCreate reads the same literals "month" and "day".
     */
    public static final String Month_key = "month";
    public static final String Day_key = "day";
    private ListView listView;
    private LayoutInflater inflater;
    private View currView;
    /**
     * Row chosen by the last long press; edit and delete both act on it, so they are only correct
     * after a long press has set it.
     */
    private int _selectedItem;
    private int screenH, screenW;
    private ListAdapter searchItemAdapter;
    private int Day, Month;
    private SelectOption selectOption;
    private ManageDBNote manageSQL_DL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        currView = inflater.inflate(R.layout.list_note, null);
        this.setContentView(currView);

        manageSQL_DL = new ManageDBNote();
        // The database must be set up before the adapter is built, because the adapter's
        // constructor queries it at once.
        manageSQL_DL.setDB();

        Intent currIntent = getIntent();
        Bundle extras = currIntent.getExtras();

        selectOption = new SelectOption();

        // With extras present, a missing key defaults to 1; without extras, index 1 of the user
        // date is the month and index 2 is the day.
        if (extras != null) {
            Month = extras.getInt("month", 1);
            Day = extras.getInt("day", 1);
        } else {
            int[] date = Constants.Parent.getUserDate((byte) 1);
            Month = date[1];
            Day = date[2];
        }

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        screenW = display.getWidth();
        screenH = display.getHeight();

        listView = (ListView) currView.findViewById(R.id.items_list);
        searchItemAdapter = new ListAdapter(Constants.Parent, Month, Day);
        listView.setAdapter(searchItemAdapter);
        listView.requestFocus();

        String titr = getString(R.string.YaddashtItem);
        // Month - 1 indexes solarMonthName, so Month must lie in 1..12; Month 3 selects the third
        // name.
        String txt = titr + " " + getString(R.string.day) + " " + Day + getResources().getStringArray(R.array.solarMonthName)[Month - 1];
        Constants.publicClassVar.glfu.setHeaderText(currView, txt);

        registerForContextMenu(listView);
        // onItemLongClick returns true, which consumes the long press, so its SelectOption menu is
        // what appears.
        listView.setOnItemLongClickListener(this);

        prepareHeader();

        TextView title_tv = (TextView) currView.findViewById(R.id.tvAddNote);
        title_tv.setTypeface(Constants.syria);
        title_tv.setOnClickListener(this);

        currView.findViewById(R.id.search_bx).setVisibility(View.GONE);
    }

    private void prepareHeader() {
        // Each header icon is made visible and sent to onClick.
        int ID[] = {R.id.ivGift, R.id.ivNews, R.id.ivNote};
        ImageView image;
        for (int i = 0; i < ID.length; i++) {
            image = (ImageView) currView.findViewById(ID[i]);
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(this);
        }

    }

    @Override
    protected void onResume() {
        Constants.publicClassVar.glfu.setScreenStatus(getWindow());
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is not consumed: after this bookkeeping the default back handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isNote;
            if (searchItemAdapter.getCount() > 0)
                isNote = true;
            else
                isNote = false;

            int[] currDate = Constants.Parent.managecalendar.getCurrentDate((byte) 1);
            Constants.Parent.setCurrentDayNoteStatus(isNote, Month, Day);
            saveBookmark();

            // The alarm and the widget are refreshed only when the shown date is today's date.
            if (currDate[1] == Month && currDate[2] == Day) {
                Constants.publicClassVar.glfu.setNoteAlarm(this);
                Constants.publicClassVar.glfu.updateDateWidget(this);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void saveBookmark() {
        BookMark bookmark;
        bookmark = new BookMark(this);
        bookmark.SaveData();
        bookmark.CloseRMS();
    }

    /**
     * id 1 adds and id 2 updates, matching the onCreateDialog argument; the list is refreshed only
     * when the database call reports success.
     */
    @Override
    public void OnClickdialog(String result_str, boolean isRemind, int hour, int min, int id) {

        //add
        if (id == 1) {
            if (searchItemAdapter.saveNote(result_str, isRemind, hour, min)) {
                searchItemAdapter.notifyDataSetChanged();
                listView.invalidate();
            }
        }
        //upd
        else if (id == 2) {
            if (searchItemAdapter.updateNote(result_str, isRemind, hour, min)) {
                searchItemAdapter.notifyDataSetChanged();
                listView.invalidate();

            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent,
                                   View view, int position, long id) {
        _selectedItem = position;

        String menu[] = {getString(R.string.edit_badesaba), getString(R.string.delete_note)};
        int ids[] = {R.drawable.ic_edit_no, R.drawable.ic_del_no};

        // Menu position 0 is edit and position 1 is delete, matching the cases in OnItemClick.
        selectOption.prepare(this, this, menu, ids, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
        selectOption.onCreateDialog(1);

        return true;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete_n:
                searchItemAdapter.DeleteNote();
                searchItemAdapter.notifyDataSetChanged();
                listView.invalidate();
                break;
            case R.id.update_n:
                NoteItem nt = searchItemAdapter.getItem(_selectedItem);
                CustomDialogAddNote c = new CustomDialogAddNote();
                c.prepare(this, this, screenW, screenH, getString(R.string.add_note), nt.subject, nt.isRemind, nt.hour, nt.min);
                c.onCreateDialog(2);
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivNews:
                Constants.publicClassVar.glfu.showNews(this);
                break;
            case R.id.ivGift:
                Constants.publicClassVar.glfu.showGift(this);
                break;
            case R.id.ivNote:
            // The header note icon and the add-note text both open an empty dialog.
            case R.id.tvAddNote:
                addNote();
                break;
        }
    }

    private void addNote() {
        CustomDialogAddNote c = new CustomDialogAddNote();
        // New notes start with an empty subject, no reminder, 0:00 and dialog id 1.
        c.prepare(this, this, screenW, screenH, getString(R.string.add_note), "", false, 0, 0);
        c.onCreateDialog(1);
    }

    @Override
    public void OnItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                NoteItem nt = searchItemAdapter.getItem(_selectedItem);
                CustomDialogAddNote c = new CustomDialogAddNote();
                c.prepare(this, this, screenW, screenH, getString(R.string.add_note), nt.subject, nt.isRemind, nt.hour, nt.min);
                c.onCreateDialog(2);
                break;
            case 1:
                searchItemAdapter.DeleteNote();
                searchItemAdapter.notifyDataSetChanged();
                listView.invalidate();
                break;
        }
    }

    @Override
    public void BackPressed() {
    }

    public class ListAdapter extends BaseAdapter {
        /**
         * Row count mirrored from menuItems.length and refreshed by getItemsFromDB after each
         * reload.
         */
        int maxLen = 0;
        String text;
        private int month;
        private int day;
        private LayoutInflater layoutInflater;
        NoteItem[] menuItems;
        Context context;

        public ListAdapter(Context context, int _month, int _day) {
            this.context = context;
            layoutInflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            month = _month;
            day = _day;

            getItemsFromDB();

        }

        public void setText(String text) {
            this.text = text;

        }

        @Override
        public int getCount() {
            return maxLen;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; callers work with positions and the stored NoteItem ids
            // instead.
            return 0;
        }

        @Override
        public View getView(int possition, View view, ViewGroup viewGroup) {

            View viewInR = view;
            if (viewInR == null) {
                viewInR = layoutInflater.inflate(R.layout.list_item_row_layout_rtl, null);
            }

            NoteItem item = getItem(possition);
            TextView textView = (TextView) viewInR.findViewById(R.id.title);

            // Even rows get the sel_it background and odd rows none; both cases are set because
            // views are recycled.
            if (possition % 2 == 0)
                viewInR.setBackgroundResource(R.drawable.sel_it);
            else
                viewInR.setBackgroundDrawable(null);
            viewInR.setTag(possition);

            textView.setText(item.subject);
            textView.setTypeface(Constants.bkoodak);

            TextView clock = (TextView) viewInR.findViewById(R.id.tvClock);
            // Hidden first because a recycled view may still show a clock; the time is not padded,
            // so hour 9 and min 5 show as "9:5".
            clock.setVisibility(View.GONE);

            if (item.isRemind) {

                clock.setVisibility(View.VISIBLE);
                clock.setTypeface(Constants.bkoodak);
                clock.setText(item.hour + ":" + item.min);
            }

            return viewInR;
        }

        @Override
        public NoteItem getItem(int possition) {
            return menuItems[possition];
        }

        private void getItemsFromDB() {
            menuItems = manageSQL_DL.getNotes(month, day);
            maxLen = menuItems.length;
        }

        public boolean saveNote(String note, boolean isRemind, int hour, int min) {
            boolean rs = manageSQL_DL.addNote(note, 0, month, day, isRemind, hour, min);
            if (rs)
                getItemsFromDB();
            return rs;
        }

        /**
         * Deletes by the stored id of the selected row and then reloads the array, so later rows
         * move up by one position.
         */
        private void DeleteNote() {
            manageSQL_DL.deleteNote(menuItems[_selectedItem].id);
            getItemsFromDB();
        }

        public boolean updateNote(String note, boolean isRemind, int hour, int min) {
            // On success the cached object is changed in place instead of reloading the array, so
            // row order stays as it was.
            boolean rs = manageSQL_DL.updateNote(menuItems[_selectedItem].id, note, 0, month, day, isRemind, hour, min);
            if (rs) {
                menuItems[_selectedItem].subject = note;
                menuItems[_selectedItem].isRemind = isRemind;
                menuItems[_selectedItem].hour = hour;
                menuItems[_selectedItem].min = min;
            }
            return rs;
        }

    }

}
