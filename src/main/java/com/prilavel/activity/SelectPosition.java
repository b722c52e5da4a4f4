/*
 * Lets the user pick a position in one of two ways: from three chained spinners (state, city,
 * minor) filled from a city database, or from a list of saved custom cities. The choice is written
 * into shared Constants and preferences. Choosing a state refills the city spinner through
 * onItemSelected, and that refill in turn refills the minor spinner. The firstCity and firstMinor
 * flags make a fill restore a remembered id once instead of starting at position 0. In default
 * mode, a search builds grouped hits in an expandable list, and clicking a hit sets the remembered
 * ids and reselects the state spinner so the cascade lands on it. In custom mode, typing filters
 * the custom list, and pressing back recomputes coordinates, time zone and alarms from the stored
 * choice.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.BookMark;
import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.ExpandableListAdapter;
import com.prilavel.badesaba.GroupEntity;
import com.prilavel.badesaba.R;
import com.prilavel.database.ManageDBCity;
import com.prilavel.news.CustomAlertForDownload;
import com.prilavel.publicclass.selectoption.SelectOption;
import com.taltarex.perference.CityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for clicks, radio changes, spinner selections, long presses,
 * alert buttons and option picks, so each callback must tell its source apart by the view or id it
 * receives.
 */
public class SelectPosition extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemLongClickListener, CustomAlertForDownload.ButtonPressedListener, SelectOption.OnItemClickListener {

    /**
     * Level codes returned by getLevel to say which search result group a clicked child belongs
     * to; only their being distinct matters.
     */
    private final byte OstanLevel = 10;
    private final byte ShahrLevel = 11;
    private final byte ShahrestanLevel = 12;
    /**
     * Stored in status before the save alert is shown; ButtonPressedAlert has no case for it, so
     * pressing OK on that alert does nothing further.
     */
    private final byte saveButton = 15;

    private Context mContext;
    private RadioGroup Radio_Group;
    private RadioButton Default_Radio, Custom_Radio;
    private Button save_Btn;
    private ExpandableListView mExpandableListView;
    private List<GroupEntity> mGroupCollection;
    private LayoutInflater inflater;
    private View currView;

    private ManageDBCity dbCity;

    private ImageView searchBtn;

    private EditText editText;

    /**
     * Each array is parallel to the children of one search result group, so a childPosition from
     * onChildClick indexes it directly; it stays null when the last search produced no hits for
     * that group.
     */
    private String[] indexOstan, indexOstanShahr, indexOstanShahrSharestan;

    private SelectOption selectOption;
    private ListView listView;

    private CityAdapter cityAdapter;

    /**
     * Records which alert is open so ButtonPressedAlert knows what the OK press answers.
     */
    private int status;
    private final int addPosStatus = 201;

    private CustomAlertForDownload customAlertFordownload;

    /**
     * Row of the custom list that was last long-pressed; deleteCity reads otherId at this
     * position.
     */
    private int selectedItem = 1;

    /**
     * True when the database holds no custom cities; onClick then answers a tap on the custom
     * radio with an alert instead of switching lists.
     */
    private boolean isEmptyCustomCity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The remembered ids must be set before addItemsOnStateSpinner, because the first spinner
        // fills look them up to restore the saved position.
        stateIndex = Constants.POS_ST[0];
        cityIndex = Constants.POS_ST[1];
        minoorIndex = Constants.POS_ST[2];

        mContext = this;

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated root is kept in currView because the header, header icons and search box
        // are later looked up through it.
        currView = inflater.inflate(R.layout.select_city, null);

        setContentView(currView);

        selectOption = new SelectOption();
        listView = (ListView) findViewById(R.id.custom_list);
        Custom_Radio = (RadioButton) findViewById(R.id.Custom_City_Radio);
        Default_Radio = (RadioButton) findViewById(R.id.Default_City_Radio);
        save_Btn = (Button) findViewById(R.id.Save_Btn);
        Radio_Group = (RadioGroup) findViewById(R.id.City_Choose_RadioGroup);
        searchBtn = (ImageView) findViewById(R.id.search_iv);
        setFont(Default_Radio);
        setFont(Custom_Radio);
        Radio_Group.setOnCheckedChangeListener(this);
        mExpandableListView = (ExpandableListView) findViewById(R.id.list_exp);
        // setDB must run before any of the dbCity queries below.
        dbCity = new ManageDBCity();
        dbCity.setDB();

        // Initial visibility follows the saved mode; in default mode the expandable result list
        // stays as laid out until a search shows it.
        if (Constants.isOtehrCity) {
            hideDefault();
            listView.setVisibility(View.VISIBLE);
            Custom_Radio.setChecked(true);
            Default_Radio.setChecked(false);
        } else {
            LinearLayout s = (LinearLayout) findViewById(R.id.scroll_default);
            s.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            Custom_Radio.setChecked(false);
            Default_Radio.setChecked(true);
        }

        save_Btn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

        TextView txt = (TextView) findViewById(R.id.Ostan_Text);
        setFont(txt);

        TextView txt1 = (TextView) findViewById(R.id.Shahrestan_Text);
        setFont(txt1);

        TextView txt2 = (TextView) findViewById(R.id.Shahr_Text);
        setFont(txt2);

        stateSpinner = (Spinner) findViewById(R.id.Ostan_Spinner);
        citySpinner = (Spinner) findViewById(R.id.Shahr_Spinner);
        minorSpinner = (Spinner) findViewById(R.id.Shahrestan_Spinner);

        // Both flags must be true before the first state selection reaches onItemSelected, so that
        // the city and minor fills restore cityIndex and minoorIndex rather than jumping to
        // position 0.
        firstMinor = true;
        firstCity = true;
        //add spinner
        addItemsOnStateSpinner();
        // The listeners are attached after the initial setSelection; the spinner still reports its
        // selection once laid out, and that report starts the state to city to minor cascade.
        stateSpinner.setOnItemSelectedListener(this);
        citySpinner.setOnItemSelectedListener(this);
        minorSpinner.setOnItemSelectedListener(this);


        save_Btn.setTypeface(Constants.bkoodak);

        //            getCity list
        String[] cityList = dbCity.getOtherName();

        isEmptyCustomCity = false;
        // A stored custom index past the end is reset to 0; for example, with 3 custom cities and
        // a stored index of 5, the first city becomes the default.
        if (cityList != null && cityList.length > 0) {

            if (Constants.index_otherCity >= cityList.length)
                Constants.index_otherCity = 0;

            // otherId is kept parallel to the names shown in the list, so a row position maps to a
            // database id.
            otherId = dbCity.getOtherId();
            cityAdapter = new CityAdapter(listView, this, cityList);
            cityAdapter.setDefaultid(Constants.index_otherCity);
            listView.setAdapter(cityAdapter);

        } else {
            // With no custom cities the screen falls back to default mode even if custom mode was
            // saved.
            Custom_Radio.setChecked(false);
            Default_Radio.setChecked(true);
            isEmptyCustomCity = true;
        }

        // The custom radio also gets a click listener so that onClick can intercept the tap when
        // the custom list is empty.
        Custom_Radio.setClickable(true);

        Custom_Radio.setOnClickListener(this);

        listView.setOnItemLongClickListener(this);

        editText = (EditText) currView.findViewById(R.id.search_edit_view);

        editText.addTextChangedListener(editTextWatcher);
        editText.setTypeface(Constants.bkoodak);
        // The keyboard's search action runs the same search as the search icon and reports the
        // event as handled; other actions are left to the default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean res = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    res = true;
                }
                return res;
            }
        });

        String titr = getString(R.string.select_city);
        Constants.publicClassVar.glfu.setHeaderText(currView, titr);
        prepareHeader();
    }

    /**
     * Hides the default-mode panel and the search result list together, for custom mode.
     */
    private void hideDefault() {
        LinearLayout s = (LinearLayout) findViewById(R.id.scroll_default);
        s.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.GONE);
    }

    private void RefreshPage() {
        currView.invalidate();
    }

    /**
     * Shows the gift and save icons in the header and routes both to onClick, where they are told
     * apart by id.
     */
    private void prepareHeader() {
        int[] ID = new int[]{R.id.ivGift, R.id.ivSave};
        for (int i = 0; i < ID.length; i++) {
            ImageView image = (ImageView) currView.findViewById(ID[i]);
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        // The window's screen status is applied on every resume, before the base class resumes.
        Constants.publicClassVar.glfu.setScreenStatus(getWindow());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setFont(View view) {
        ((TextView) view).setTypeface(Constants.bkoodak);
    }

    private String[] cityId;
    private String[] StateId;
    private Spinner stateSpinner, citySpinner, minorSpinner;
    private int stateIndex, cityIndex, minoorIndex;

    /**
     * Fills the state spinner and keeps StateId parallel to the names. Ids are compared as
     * strings, so a stateIndex of 7 matches the id "7". If nothing matches, position 0 is
     * selected.
     */
    private void addItemsOnStateSpinner() {

        String[] states = dbCity.getStateName();
        StateId = dbCity.getStateId();

        SelectAdapter stateAdapter = new SelectAdapter(this, states);
        stateSpinner.setAdapter(stateAdapter);

        int index = 0;
        for (int i = 0; i < StateId.length; i++) {
            if (StateId[i].equals(stateIndex + "")) {
                index = i;
                break;
            }
        }

        stateSpinner.setSelection(index);

    }

    /**
     * Rebuilds the city spinner for one state and replaces cityId with the matching ids. firstCity
     * restores cityIndex only once and is then cleared, so later state changes made by the user
     * start at the first city.
     */
    private void addItemOnCitySpinner(int StateReferenceId) {

        String[] city = dbCity.getCityName(StateReferenceId);
        cityId = dbCity.getCityId(StateReferenceId);

        SelectAdapter cityAdapter = new SelectAdapter(this, city);

        citySpinner.setAdapter(cityAdapter);

        if (firstCity) {
            int index = 0;
            for (int i = 0; i < cityId.length; i++) {
                if (cityId[i].equals(cityIndex + "")) {
                    index = i;
                    break;
                }
            }
            citySpinner.setSelection(index);
            firstCity = false;
        } else
            citySpinner.setSelection(0);


    }

    private String[] minor;
    private String[] minorId;

    /**
     * Same as the city fill, one level down; minor and minorId are kept because Save reads the
     * chosen name and id from them.
     */
    private void addItemOnMinorSpinner(int cityReferenceId) {

        minor = dbCity.getMinorName(cityReferenceId);
        minorId = dbCity.getMinorId(cityReferenceId);

        SelectAdapter minorAdapter = new SelectAdapter(this, minor);

        minorSpinner.setAdapter(minorAdapter);

        if (firstMinor) {
            int index = 0;
            for (int i = 0; i < minorId.length; i++) {
                if (minorId[i].equals(minoorIndex + "")) {
                    index = i;
                    break;
                }
            }
            minorSpinner.setSelection(index);
            firstMinor = false;
        } else
            minorSpinner.setSelection(0);

    }

    private boolean firstCity, firstMinor;

    /**
     * The spinner is identified by its view id, and pos indexes the id array built alongside that
     * spinner's adapter. A minor selection needs no work because Save reads it directly.
     */
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {

        if (arg0.getId() == stateSpinner.getId()) {
            addItemOnCitySpinner(Integer.parseInt(StateId[pos].trim()));
        } else if (arg0.getId() == citySpinner.getId()) {
            addItemOnMinorSpinner(Integer.parseInt(cityId[pos].trim()));
        } else if (arg0.getId() == minorSpinner.getId()) {

        }

    }

    private String minorSelected(int pos) {

        return minorId[pos];
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:

                break;
        }

        return false;
    }

    /**
     * The search icon is checked first, then the save button. A tap on the custom radio is
     * intercepted only while the custom list is empty. Any other view is matched by id, where
     * ivSave saves exactly like the button.
     */
    @Override
    public void onClick(View v) {

        if (v instanceof ImageView && v.equals(searchBtn)) {
            search();
        } else if (v.equals(save_Btn)) {
            Save();
        } else if (v.equals(Custom_Radio) && isEmptyCustomCity) {
            status = addPosStatus;
            manageAlert(getString(R.string.first_select_city));
        } else {
            switch (v.getId()) {
                case R.id.ivGift:
                    Constants.publicClassVar.glfu.showGift(SelectPosition.this);
                    break;
                case R.id.ivSave:
                    Save();
                    break;
            }
        }

    }

    /**
     * In custom mode a row must be highlighted (IdMySelef above -1). The stored index is the
     * position of that row's id in the full unfiltered id list, because otherId may hold only the
     * ids left by the filter. For example, filtered ids {9,4} with row 0 highlighted and full ids
     * {2,4,9} store index 2.
     */
    private void Save() {
        if (Custom_Radio.isChecked() && cityAdapter != null && cityAdapter.IdMySelef > -1) {
            Constants.isOtehrCity = true;
            Constants.index_otherCity = fullIndex(otherId[cityAdapter.IdMySelef]);
            System.out.println(" name : " + cityAdapter.cityMyslef);
            Constants.publicClassVar.getPreference.setCityName(cityAdapter.cityMyslef);

            status = saveButton;
            String message = getString(R.string.save_button_city);
            manageAlert(message);
            RefreshPage();
        } else if (Default_Radio.isChecked()) {
            Constants.isOtehrCity = false;
            // Each spinner position indexes the id array built with that spinner's adapter; slots
            // 2 and 3 both receive the selected minor id.
            Constants.POS_ST[0] = Integer.parseInt(StateId[stateSpinner.getSelectedItemPosition()]);
            Constants.POS_ST[1] = Integer.parseInt(cityId[citySpinner.getSelectedItemPosition()]);
            Constants.POS_ST[2] = Integer.parseInt(minorId[minorSpinner.getSelectedItemPosition()]);
            Constants.POS_ST[3] = Integer.parseInt(minorId[minorSpinner.getSelectedItemPosition()]);
            String minoCity = minor[minorSpinner.getSelectedItemPosition()];
            Constants.publicClassVar.getPreference.setCityName(minoCity);

            status = saveButton;
            String message = getString(R.string.save_button_city);
            RefreshPage();
            manageAlert(message);

        }
    }

    /**
     * Runs only in default mode and ignores blank input. The keyboard is hidden and the three
     * index arrays are cleared, so getLevel sees only the groups from this search.
     */
    private void search() {
        if (Default_Radio.isChecked()) {
            String Searchtxt = editText.getText().toString().trim();
            if (Searchtxt.length() > 0) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                indexOstan = null;
                indexOstanShahr = null;
                indexOstanShahrSharestan = null;
                // Two characters are replaced by their alternate forms, taken from string
                // resources, before querying, so both forms of those characters match the same
                // rows.
                Searchtxt = Searchtxt.replace(getString(R.string.y2), getString(R.string.y1));
                Searchtxt = Searchtxt.replace(getString(R.string.k2), getString(R.string.k1));
                String[] idS = dbCity.getOStanName(Searchtxt);

                String[] idc = dbCity.getOStan_ShahrName(Searchtxt);

                String[] idM = dbCity.getOStan_Shahr_ShahrestanName(Searchtxt);
                prepareResource(idS, idc, idM);
                initPage();
            }
        }
    }

    /**
     * Builds up to three result groups in a fixed order: Ostan, Shahr, then Shahrestan. A group is
     * added only when it has hits, so group positions shift; getLevel maps them back. Each entry
     * is split on "##": part 0 goes into the index array and part 1 becomes the shown name plus a
     * space, so "12##X" gives the id "12" and the child "X ".
     */
    public void prepareResource(String[] idS, String[] idC, String[] idCM) {
        mGroupCollection = new ArrayList<>();

        GroupEntity ge;
        int LenOstan = idS.length;

        if (LenOstan > 0) {
            indexOstan = new String[LenOstan];

            ge = new GroupEntity();
            String name = getString(R.string.Ostan_Text);
            ge.Name = name;

            mGroupCollection.add(ge);

            GroupEntity.GroupItemEntity gi;

            for (int k = 0; k < LenOstan; k++) {
                gi = ge.new GroupItemEntity();
                gi.Name = idS[k].split("##")[1] + " ";
                indexOstan[k] = idS[k].split("##")[0];
                ge.GroupItemCollection.add(gi);
            }
        }
        // For Shahr hits the id part holds "@"-separated fields; onChildClick reads field 0 as a
        // state id and field 1 as a city id.
        int idLen = idC.length;
        if (idLen > 0) {

            ge = new GroupEntity();

            indexOstanShahr = new String[idLen];

            String name = getString(R.string.Shahr_Text);
            ge.Name = name;

            mGroupCollection.add(ge);

            GroupEntity.GroupItemEntity gi;

            for (int k = 0; k < idLen; k++) {
                gi = ge.new GroupItemEntity();
                gi.Name = idC[k].split("##")[1] + " ";
                indexOstanShahr[k] = idC[k].split("##")[0];
                ge.GroupItemCollection.add(gi);
            }
        }

        // For Shahrestan hits onChildClick reads fields 0, 1 and 3 of the "@"-separated id part as
        // state, city and minor ids, so the id needs at least four fields.
        int idLenM = idCM.length;
        if (idLenM > 0) {
            ge = new GroupEntity();

            indexOstanShahrSharestan = new String[idLenM];

            String name = getString(R.string.Shahrestan_Text);
            ge.Name = name;

            mGroupCollection.add(ge);

            GroupEntity.GroupItemEntity gi;

            for (int k = 0; k < idLenM; k++) {
                gi = ge.new GroupItemEntity();
                gi.Name = idCM[k].split("##")[1] + " ";
                indexOstanShahrSharestan[k] = idCM[k].split("##")[0];
                ge.GroupItemCollection.add(gi);
            }
        }
    }

    /**
     * Shows the result list and gives it a new adapter for the groups built by prepareResource;
     * the click handlers convert a hit into spinner selections.
     */
    private void initPage() {
        mExpandableListView.setVisibility(View.VISIBLE);
        //Adapter:
        ExpandableListAdapter adapter = new ExpandableListAdapter(this, mExpandableListView, mGroupCollection);
        mExpandableListView.setAdapter(adapter);

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView arg0, View arg1, int groupPosition, int childPosition, long arg4) {

                // Group positions depend on which groups were non-empty, so the level comes from
                // getLevel rather than from groupPosition itself.
                int level = getLevel(groupPosition);

                // Only stateIndex changes; reselecting the state spinner refills the city spinner,
                // which starts at its first entry because firstCity is not set here.
                if (level == OstanLevel) {
                    stateIndex = Integer.parseInt(indexOstan[childPosition]);

                    int index = 0;
                    for (int i = 0; i < StateId.length; i++) {
                        if (StateId[i].equals(stateIndex + "")) {
                            index = i;
                            break;
                        }
                    }
                    stateSpinner.setSelection(index);


                } else if (level == ShahrLevel) {
                    // Setting firstCity makes the refill triggered by the state selection restore
                    // cityIndex; the minor spinner then starts at its first entry.
                    firstCity = true;
                    String[] sc = indexOstanShahr[childPosition].split("@");
                    stateIndex = Integer.parseInt(sc[0]);
                    int ic = Integer.parseInt(sc[1]);
                    cityIndex = ic;

                    int index = 0;
                    for (int i = 0; i < StateId.length; i++) {
                        if (StateId[i].equals(stateIndex + "")) {
                            index = i;
                            break;
                        }
                    }
                    stateSpinner.setSelection(index);


                } else if (level == ShahrestanLevel) {
                    // Both flags are set so the whole cascade restores the state, city and minor
                    // from the clicked hit.
                    firstCity = true;
                    firstMinor = true;

                    String[] sc = indexOstanShahrSharestan[childPosition].split("@");
                    stateIndex = Integer.parseInt(sc[0]);
                    int ic = Integer.parseInt(sc[1]);
                    int iM = Integer.parseInt(sc[3]);
                    cityIndex = ic;
                    minoorIndex = iM;

                    int index = 0;
                    for (int i = 0; i < StateId.length; i++) {
                        if (StateId[i].equals(stateIndex + "")) {
                            index = i;
                            break;
                        }
                    }
                    stateSpinner.setSelection(index);

                }
                // Returning false leaves the click unconsumed, so the list keeps its normal click
                // handling.
                return false;
            }
        });

        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
    }

    /**
     * Maps a group position back to a level using which index arrays are non-empty, and falls back
     * to OstanLevel. For example, with no Ostan hits but both Shahr and Shahrestan hits, position
     * 0 gives ShahrLevel and position 1 gives ShahrestanLevel. Position 2 exists only when all
     * three groups are present.
     */
    private byte getLevel(int id) {
        byte level = OstanLevel;
        if (id == 2 && (indexOstanShahrSharestan != null && indexOstanShahrSharestan.length > 0)) {
            level = ShahrestanLevel;
        } else if (id == 0) {
            if (indexOstan != null && indexOstan.length > 0) {
                level = OstanLevel;
            } else if (indexOstanShahr != null && indexOstanShahr.length > 0) {
                level = ShahrLevel;
            } else if (indexOstanShahrSharestan != null && indexOstanShahrSharestan.length > 0) {
                level = ShahrestanLevel;
            }
        } else if (id == 1) {
            if (indexOstan != null && indexOstan.length > 0) {
                if (indexOstanShahr != null && indexOstanShahr.length > 0) {
                    level = ShahrLevel;
                } else if (indexOstanShahrSharestan != null && indexOstanShahrSharestan.length > 0) {
                    level = ShahrestanLevel;
                }
            } else {
                if (indexOstanShahr != null && indexOstanShahr.length > 0) {
                    if (indexOstanShahrSharestan != null && indexOstanShahrSharestan.length > 0) {
                        level = ShahrestanLevel;
                    }
                }
            }
        }
        return level;
    }

    /**
     * Clearing the search text fires the text watcher, which in custom mode reloads the full
     * custom list. The saved highlight is reapplied only when custom mode is the saved mode.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (editText != null)
            editText.setText("");

        if (Custom_Radio.isChecked()) {
            if (Constants.isOtehrCity && cityAdapter != null)
                cityAdapter.setDefaultid(Constants.index_otherCity);
            hideDefault();
            listView.setVisibility(View.VISIBLE);
        }

        if (Default_Radio.isChecked()) {
            LinearLayout s = (LinearLayout) findViewById(R.id.scroll_default);
            s.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Spinner adapter over a plain name array. getItem returns the position itself, so callers map
     * positions to ids through the parallel id arrays.
     */
    private class SelectAdapter extends BaseAdapter implements SpinnerAdapter {
        String[] text;
        int len;
        private Context mContext;

        public SelectAdapter(Context context, String[] text0) {
            this.text = text0;
            this.mContext = context;
            len = text.length;
        }

        public int getCount() {
            return len;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {

            RelativeLayout linearLayout;

            // On first inflation the title view's id is changed to 111, and recycled rows find the
            // title through that id; the text colour ends up white in every bind.
            int id = 111;
            final TextView textView;
            if (convertView == null) {
                linearLayout = (RelativeLayout) inflater.inflate(R.layout.list_item_row_layout_rtl, null);
                linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ComboBoxBgColor));

                ImageView delete = (ImageView) linearLayout.findViewById(R.id.delete_iv);
                delete.setVisibility(View.GONE);

                textView = (TextView) linearLayout.findViewById(R.id.title);
                textView.setId(id);
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.BLACK);
                linearLayout.setClickable(false);
                linearLayout.setFocusable(false);

                textView.setClickable(false);
                textView.setFocusable(false);
            } else {
                linearLayout = (RelativeLayout) convertView;
                textView = (TextView) linearLayout.findViewById(id);
            }

            textView.setText(text[index]);
            textView.setTypeface(Constants.bkoodak);
            textView.setTextColor(getResources().getColor(R.color.white));

            return linearLayout;
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Remembers the pressed row and opens an option dialog whose only entry is delete; the pick
     * comes back through OnItemClick. Returning false does not consume the long press.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        selectedItem = pos;
        int width = Constants.SCREEN_WIDTH;
        int height = Constants.SCREEN_HEIGHT;
        String[] menu = new String[]{getString(R.string.delete_city)};
        int[] ids = {R.drawable.ic_del_no};
        selectOption.prepare(this, this, menu, ids, width, height);
        selectOption.onCreateDialog(1);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // A custom mode with no valid index (for example after the last custom city was
                // deleted) is turned back into default mode before the custom id list is indexed.
                if (Constants.isOtehrCity && Constants.index_otherCity < 0) {
                    Constants.isOtehrCity = false;
                }

                // In default mode the id passed on is 0; in custom mode it is the id at the stored
                // index of the full custom id list. The preference getters use this id with dbCity
                // to derive longitude, latitude and time zone.
                int otherID = 0;
                if (Constants.isOtehrCity)
                    otherID = dbCity.getOtherId()[Constants.index_otherCity];
                //                BookMark
                BookMark bookMark = new BookMark(this);
                // Bookmark data is saved and closed before the position values are recomputed.
                bookMark.SaveData();
                bookMark.CloseRMS();

                Constants.publicClassVar.getPreference.setLongitude(Constants.publicClassVar.getPreference.getLONGITUDE(otherID, dbCity));
                Constants.publicClassVar.getPreference.setLatitude(Constants.publicClassVar.getPreference.getLATITUDE(otherID, dbCity));
                Constants.publicClassVar.getPreference.setGMT(Constants.publicClassVar.getPreference.getTimeZoneIndex(otherID, dbCity));
                // The prayer time alarm is set only after the new longitude, latitude and time
                // zone have been stored, so it uses them.
                Constants.publicClassVar.glfu.setPrayTimeAlarm(this);

                onKeyDown = super.onKeyDown(keyCode, event);
                break;
            }

            default: {
                onKeyDown = super.onKeyDown(keyCode, event);
                break;
            }
        }
        return onKeyDown;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Replaces any previous alert and builds the new one on the UI thread; its button presses come
     * back to ButtonPressedAlert.
     */
    private void manageAlert(final String showText) {
        if (customAlertFordownload != null)
            customAlertFordownload = null;
        runOnUiThread(new Runnable() {

            public void run() {
                customAlertFordownload = null;
                customAlertFordownload = new CustomAlertForDownload();
                customAlertFordownload.prepare(SelectPosition.this, showText, 0, 1, SelectPosition.this);
                customAlertFordownload.onCreateDialog();
            }
        });
    }

    @Override
    public void ButtonPressedAlert(int Buttonstatus) {
        // Only an OK press on the empty custom list alert acts. It applies the default values from
        // the preferences resource, which, with readAgain false, are applied only if they have not
        // been applied before.
        switch (Buttonstatus) {
            case 1: //Ok
                switch (status) {
                    case addPosStatus:
                        PreferenceManager.getDefaultSharedPreferences(SelectPosition.this);
                        PreferenceManager.setDefaultValues(SelectPosition.this, R.xml.preferences, false);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        break;
                    default:

                        break;
                }
                break;
        }
    }

    @Override
    public void BackPressed() {

    }

    /**
     * Position 0 is the only entry offered by onItemLongClick, so it runs the delete.
     */
    @Override
    public void OnItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        switch (pos) {
            case 0: //delete
                deleteCity();
                break;
            case 1: //default

                break;
        }
    }

    //    delete city
    private int[] otherId;

    /**
     * The full-list index of the deleted id is computed before the row is removed. A stored custom
     * index after it moves down by one, for example from 3 to 2 when index 1 is deleted.
     */
    private void deleteCity() {
        int deletedIndex = fullIndex(otherId[selectedItem]);
        dbCity.deleteOther(otherId[selectedItem]);
        if (Constants.index_otherCity > deletedIndex)
            Constants.index_otherCity = Constants.index_otherCity - 1;
        String[] remaining = dbCity.getOtherName();
        // When the last custom city is gone, the screen returns to default mode with an empty
        // adapter. The index becomes -1, which the back handler turns into default mode.
        if (remaining == null || remaining.length == 0) {
            Constants.isOtehrCity = false;
            cityAdapter.setDefaultid(-1);
            Default_Radio.setChecked(true);
            Constants.index_otherCity = -1;
            isEmptyCustomCity = true;
            String[] cityList = new String[0];
            otherId = null;
            cityAdapter = new CityAdapter(listView, this, cityList);
            listView.setAdapter(cityAdapter);
        } else {
            isEmptyCustomCity = false;
            String[] cityList = dbCity.getOtherName();
            if (cityList != null && cityList.length > 0) {

                // The highlighted row moves down when the deleted row was at or before it; for
                // example, deleting row 1 while row 2 is highlighted leaves row 1 highlighted. The
                // rebuilt list is the full unfiltered one.
                if (cityAdapter.IdMySelef > 0 && selectedItem <= cityAdapter.IdMySelef)
                    cityAdapter.IdMySelef = cityAdapter.IdMySelef - 1;
                int cityId = cityAdapter.IdMySelef;
                otherId = dbCity.getOtherId();
                cityAdapter = new CityAdapter(listView, this, cityList);
                cityAdapter.setDefaultid(cityId);
                listView.setAdapter(cityAdapter);
            }
        }
    }

    /**
     * Linear search of the full custom id list; it returns -1 when the id is absent.
     */
    private int fullIndex(int id) {
        int[] allId = dbCity.getOtherId();
        for (int i = 0; i < allId.length; i++) {
            if (allId[i] == id)
                return i;
        }
        return -1;
    }

    /**
     * Works only in custom mode. It normalizes the same two characters as search, then refreshes
     * otherId and the names from the same filter so row positions still map to ids. Empty text
     * restores the full list, and the current adapter is reused when there is one.
     */
    private TextWatcher editTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            String txt = s.toString();
            txt = txt.replace(getString(R.string.y2), getString(R.string.y1));
            txt = txt.replace(getString(R.string.k2), getString(R.string.k1));
            String[] cityList;
            if (Custom_Radio.isChecked()) {
                if (txt.length() > 0) {
                    otherId = dbCity.getOtherId(txt);
                    cityList = dbCity.getOtherName(txt);
                } else {
                    otherId = dbCity.getOtherId();
                    cityList = dbCity.getOtherName();
                }

                if (cityAdapter != null) {
                    cityAdapter.SetCity(cityList);
                    cityAdapter.notifyDataSetChanged();
                    listView.invalidate();
                } else {
                    cityAdapter = new CityAdapter(listView, mContext, cityList);
                    listView.setAdapter(cityAdapter);
                }

            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };
} //close calss
