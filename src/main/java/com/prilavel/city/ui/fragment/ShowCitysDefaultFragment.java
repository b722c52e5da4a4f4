/*
 * Lets the user choose a city through three chained spinners (country, province, city) or a text
 * search, stores the choice in the other-city table and, once the user confirms, applies it
 * through CityChangeHelper. Names and ids come from one of three sources: an Iran database
 * (MinorDb) when the Iran country entry is picked in compact mode, a compact foreign-city database
 * (CityDb), or an optional complete foreign database file that is fetched from a server, unzipped
 * and opened through DefaultDbHelper. The fields keshvarIndex, ostanIndex and shahrIndex hold a
 * pending selection as record ids; the spinner-filling methods select the matching position and
 * then reset the field to -1. onItemSelected fills the next spinner from the chosen item, so a
 * country choice flows down to the province and city spinners. The shared status field records
 * which alert is showing, and the alert buttons dispatch on it to download, apply the city or go
 * back.
 */
package com.prilavel.city.ui.fragment;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import unnamed.RtlSpinnerAdapter;

import app.storage.DirectoryKey;
import app.config.urls.UrlKey;
import app.location3.AppSettings;
import app.othercity.MinorDb;
import app.othercity.CityDb;
import app.othercity.CountryQuery;
import app.othercity.OtherCityDb;
import app.othercity.DefaultDbHelper;
import app.database2.AssetDatabase;
import app.settings.DownloadItem;
import app.support.AppUtils;
import app.files.FileUtils;
import app.timezone.SummerTimeResolver;
import app.timesync.CityChangeHelper;
import app.permission2.PermissionIntentBuilder;
import app.task.TaskType;
import unnamed.NewsApiRequest;
import app.multi.EventChannel;
import app.update4.ResponseListener;
import app.location.SearchClickListener;
import app.location.SearchBar;
import app.location.GpsLocator;
import app.ui.backbutton.OnBackClickListener;
import app.ui.backbutton.BackButtonBinder;
import app.expandable.ExpandableGroup;
import app.expandable.ExpandableGroupAdapter;
import app.expandable.ExpandableChild;
import app.city.dialog.CityAddDialog;
import app.dialog.LoadingDialog;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import calendar.download.DownloadDialog;
import calendar.download.DownloadListener;
import payment.callback.RequestCallback;
import network.NetworkUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the listener for its clicks, its spinners, the download-link request, the
 * file download, the no-internet retry, the search bar and the back button, so all of those
 * callbacks share the fields below.
 */
public class ShowCitysDefaultFragment extends ShowCitysBaseFragment
    implements View.OnClickListener, AdapterView.OnItemSelectedListener, ResponseListener, DownloadListener,
    InternetDialogListener, SearchClickListener, OnBackClickListener
{
    /**
     * Database-type codes. They are stored as DownloadItem.count for the saved city, passed as the
     * type to OtherCityDb, and switched on in initLastSelectItem, so changing a value breaks
     * lookups of rows already saved.
     */
    public static final int COMPACT_DATABASE = 2;
    public static final int IRAQ_KESHVAR = 1;
    public static final int KARBALA_SHAHR = 1;
    public static final int COMPLETED_DATABASE = 1;
    public static final int IRAN_DATABASE = 3;
    public static final int TEHRAN_OSTAN = 7;
    public static final int TEHRAN_SHAHR = 284;
    public static final int TEHRAN_SHAHRESTAN = 79;
    public static final int IRAN_COUNTY_INDEX = 14;
    /**
     * Values for status. showAlert uses ERROR_MESSAGE to choose the error dialog, and
     * runAlertAction and dismissAlert decide on the others what the buttons do.
     */
    private static final int SERVER_MESSAGE = 1;
    private static final int SERVER_MESSAGE_FOR_DOWNLOAD = 2;
    private static final int ERROR_MESSAGE = 3;
    private static final int DB_DOWNLOAD = 4;
    private static final int CHANGE_OFOGH = 5;
    /**
     * Results of getLevel for a search-result child.
     */
    private static final int OSTAN_LEVEL = 10;
    private static final int SHAHR_LEVEL = 11;
    /**
     * showAlert reads the builder of these dialogs without a null check, so both must be assigned
     * before any alert is shown.
     */
    public ErrorDialog errorDialog;
    public InfoDialog infoDialog;
    /**
     * Expected size of the download, parsed from the server reply and handed to
     * DownloadDialog.fileSize; it is 0 when the reply carries "%%" in place of a size.
     */
    private int len;

    private CardView cvRootResult;
    private MinorDb dbCity;
    private CountryQuery dbCompleteForeignCity;
    /**
     * True when the complete database file exists on disk. openDatabase sets it and
     * notifyDataDownload refreshes it, and it decides whether the checkbox may switch to complete
     * mode.
     */
    private boolean isHasDBComplete;
    /**
     * True when the Iran database and the province spinner are in use. onItemSelected recomputes
     * it from the country spinner, and the saved-city paths set it directly.
     */
    private boolean isIranSelect;
    /**
     * Which alert is pending, one of the message constants above. It must be set before
     * manageAlert, because both the button label and the button actions are chosen from it.
     */
    private int status;
    private LoadingDialog progressMyDialog;
    private ExpandableListView mExpandableListView;
    /**
     * Download URL taken from the server reply; startDownload reads it later, possibly after the
     * user presses the alert button.
     */
    private String linkDownload;
    private SearchBar manageKeyboard;
    private LinearLayout llRootResult;

    private AppSettings getPreference;
    /**
     * Pending ids, not spinner positions, to select the next time the matching spinner is filled.
     * -1 means nothing is pending, and the Iran city spinner then falls back to the province
     * center.
     */
    int keshvarIndex;
    int ostanIndex;
    int shahrIndex;
    private List<ExpandableGroup> mGroupCollection;
    /**
     * Row id in the other-city table of the city to apply. manageChangeOfogh passes it to
     * applyCityFromList after the user confirms.
     */
    private int recordIDNewAdd = -1;
    /**
     * Each of these arrays is parallel to the items of one spinner: index i holds the database id
     * shown at position i. They are rebuilt every time that spinner is refilled.
     */
    private int[] cityId;
    private int[] ostanId;
    /**
     * Center-city id of each province, parallel to ostanId. It provides the default Iran city when
     * no city is pending.
     */
    private int[] centerOstanID;
    Spinner stateSpinner;
    private Spinner ostanSpinner;
    private Spinner citySpinner;

    //for read db foreign city
    private CityDb dbCityForeignCity;

    private io.reactivex.disposables.Disposable disposable;
    /**
     * Keys of the search results, parallel to the children of the two result groups that
     * prepareResource builds. search clears both to null before each run.
     */
    String[] indexKeshvar;
    String[] indexKeshvarOstanShahr;
    int[] stateId;

    /**
     * Which foreign source is active, COMPACT_DATABASE or COMPLETED_DATABASE. manageDataBase falls
     * back to compact when the complete file is absent.
     */
    private int dbTypeForeign = COMPACT_DATABASE;
    /**
     * searchAuto() calls this locator without a null check, so it must be assigned before a
     * location search starts.
     */
    GpsLocator searchAuto;
    /**
     * Set while a download-link request is in flight. gotoDownload ignores further taps, and
     * manageResponse drops replies that arrive while it is false.
     */
    private boolean isRunThread = false;

    /**
     * Fills the city spinner for a parent id, which is a province id in Iran mode and a country id
     * otherwise. The source is chosen by isIranSelect first and dbTypeForeign second, and the
     * pending shahrIndex is selected if it is present.
     */
    private void addItemOnCitySpinner(int ostanId)
    {
        int selectedPosition;
        String[] strCity;
        int[] iDCity;

        if (isIranSelect)
        {
            // ostanId is an int, so concatenating it can only add digits to the SQL. The join ties
            // minor rows to cities so they can be filtered by state, and the rows are sorted by
            // name.
            String query = "SELECT COLUMN_NAME_MINOR,COLUMN_SORT_ID_MINOR From TABLE_NAME_MINOR LEFT JOIN TABLE_NAME_CITY on REFERENCES_TO_COLUMN_CITY_ID=COLUMN_SORT_ID_CITY where REFERENCES_TO_COLUMN_STATE_ID="
                    + ostanId + " ORDER BY COLUMN_NAME_MINOR COLLATE UNICODE";
            Cursor minor = dbCity.database.rawQuery(query, null);
            // On an empty cursor getCount is 0, so the loop below runs zero times and both arrays
            // stay empty.
            minor.moveToFirst();
            iDCity = new int[minor.getCount()];
            strCity = new String[minor.getCount()];
            for (int i = 0; i < iDCity.length; i++)
            {
                strCity[i] = minor.getString(minor.getColumnIndexOrThrow("COLUMN_NAME_MINOR"));
                iDCity[i] = minor.getInt(minor.getColumnIndexOrThrow("COLUMN_SORT_ID_MINOR"));
                minor.moveToNext();
            }
            minor.close();
        }
        else if (dbTypeForeign == COMPLETED_DATABASE)
        {
            String CityOrderBy = "City_EN_Name";
            Cursor city = dbCompleteForeignCity.database.query("TABLE_NAME_FCITY",
                    new String[]{"City_EN_Name",
                            "REFERENCES_TO_Main_ID",
                            "MainID"},
                    "REFERENCES_TO_Main_ID=" + ostanId, null, null, null,
                    CityOrderBy + " COLLATE UNICODE");
            strCity = new String[city.getCount()];
            city.moveToFirst();
            for (int i = 0; i < strCity.length; i++)
            {
                strCity[i] = city.getString(city.getColumnIndex("City_EN_Name"));
                city.moveToNext();
            }
            city.close();
            // Ids are read in a second pass with the same selection and the same ORDER BY, so
            // iDCity[i] lines up with strCity[i]. Changing the ordering of only one of the two
            // queries would attach the wrong id to a name.
            Cursor city2 = dbCompleteForeignCity.database.query("TABLE_NAME_FCITY",
                    new String[]{"City_EN_Name",
                            "REFERENCES_TO_Main_ID",
                            "MainID"},
                    "REFERENCES_TO_Main_ID=" + ostanId, null, null, null,
                    CityOrderBy + " COLLATE UNICODE");
            iDCity = new int[city2.getCount()];
            city2.moveToFirst();
            for (int i = 0; i < iDCity.length; i++)
            {
                iDCity[i] = city2.getInt(city2.getColumnIndex("MainID"));
                city2.moveToNext();
            }
            city2.close();
        }
        else
        {
            Cursor city = dbCityForeignCity.database.query("TABLE_NAME_FCITY",
                    new String[]{"City_FA_Name",
                            "REFERENCES_TO_Main_ID",
                            "MainID",
                            "City_EN_Name"},
                    "REFERENCES_TO_Main_ID=" + ostanId, null, null, null,
                    "City_FA_Name" + " COLLATE UNICODE");
            strCity = new String[city.getCount()];
            city.moveToFirst();
            for (int i = 0; i < strCity.length; i++)
            {
                // The label is the English name alone when the Farsi name is null or blank,
                // otherwise English, a dash and Farsi; for example "Paris" with Farsi "X" gives
                // "Paris-X".
                String strFA = city.getString(city.getColumnIndex("City_FA_Name"));
                if (strFA == null || strFA.trim().length() <= 0)
                    strCity[i] = city.getString(city.getColumnIndex("City_EN_Name"));
                else
                    strCity[i] = city.getString(city.getColumnIndex("City_EN_Name"))
                            + "-"
                            + city.getString(
                            city.getColumnIndex("City_FA_Name"));

                city.moveToNext();
            }
            city.close();
            // The id pass must sort by City_FA_Name as the name pass does, or the ids drift away
            // from their labels.
            Cursor city2 = dbCityForeignCity.database.query("TABLE_NAME_FCITY",
                    new String[]{"City_FA_Name",
                            "REFERENCES_TO_Main_ID", "MainID"},
                    "REFERENCES_TO_Main_ID=" + ostanId, null, null, null,
                    "City_FA_Name" + " COLLATE UNICODE");
            iDCity = new int[city2.getCount()];
            city2.moveToFirst();
            for (int i = 0; i < iDCity.length; i++)
            {
                iDCity[i] = city2.getInt(city2.getColumnIndex("MainID"));
                city2.moveToNext();
            }
            city2.close();
        }
        // Published for insertCityToMyCityPage and setIndexOfCitySearch, which map the selected
        // position back to an id.
        cityId = iDCity;

        RtlSpinnerAdapter dataAdapterOstan = new RtlSpinnerAdapter(mContext, strCity);
        citySpinner.setAdapter(dataAdapterOstan);
        selectedPosition = 0;

        // With no pending city in Iran mode, the default is the center city of the selected
        // province, for example centerOstanID at the province spinner's current position.
        if (shahrIndex == -1 && isIranSelect)
        {
            shahrIndex = centerOstanID[ostanSpinner.getSelectedItemPosition()];
        }

        // Linear search for the pending id. If the id is not found, selectedPosition stays 0 and
        // the first city is shown.
        for (int i = 0; i < cityId.length; i++)
        {
            if (cityId[i] == shahrIndex)
            {
                selectedPosition = i;
                break;
            }
        }
        citySpinner.setSelection(selectedPosition);
        // Consumed here so that a later province change defaults to that province's center rather
        // than to an old id.
        shahrIndex = -1;
    }

    /**
     * Fills the province spinner from the Iran state table and rebuilds ostanId and centerOstanID
     * in the same order as the names.
     */
    private void addItemOnOstanSpinner()
    {
        Cursor st = dbCity.database.query("TABLE_NAME_STATE",
                new String[]{"COLUMN_NAME_STATE"}, null, null, null, null,
                "COLUMN_NAME_STATE" + " COLLATE UNICODE ");
        String[] strState = new String[st.getCount()];

        st.moveToFirst();
        for (int i = 0; i < strState.length; i++)
        {
            strState[i] = st.getString(st.getColumnIndexOrThrow("COLUMN_NAME_STATE"));
            st.moveToNext();
        }
        st.close();

        // The second query uses the same COLLATE UNICODE order as the name query, so row i gives
        // the id and the center id for name i.
        Cursor st2 = dbCity.database.query("TABLE_NAME_STATE",
                new String[]{ "COLUMN_SORT_ID_STATE", "COLUMN_NAME_STATE", "COLUMN_CENTER_ID_STATE"},
                null, null, null, null, "COLUMN_NAME_STATE" + " COLLATE UNICODE");
        // Each row holds [sort id, center city id]; the loop below copies the two columns into the
        // parallel field arrays.
        int[][] _id = new int[st2.getCount()][2];
        st2.moveToFirst();
        for (int i = 0; i < _id.length; i++)
        {
            _id[i][0] = (st2.getInt(st2.getColumnIndexOrThrow("COLUMN_SORT_ID_STATE")));
            _id[i][1] = (st2.getInt(st2.getColumnIndexOrThrow("COLUMN_CENTER_ID_STATE")));
            st2.moveToNext();
        }
        st2.close();

        ostanId = new int[_id.length];
        centerOstanID = new int[_id.length];
        for (int i = 0; i < _id.length; i++)
        {
            ostanId[i] = _id[i][0];
            centerOstanID[i] = _id[i][1];
        }

        RtlSpinnerAdapter dataAdapterOstan = new RtlSpinnerAdapter(mContext, strState);
        ostanSpinner.setAdapter(dataAdapterOstan);
        int selectedPosition = 0;

        // Selects the pending province id, or the first province if there is none or it is not
        // found.
        for (int i = 0; i < ostanId.length; i++)
        {
            if (ostanId[i] == ostanIndex)
            {
                selectedPosition = i;
                break;
            }
        }

        ostanSpinner.setSelection(selectedPosition);
        // Clears the pending province so that later refills start at the first entry.
        ostanIndex = -1;
    }

    /**
     * Fills the country spinner from the active foreign database. In COMPLETED_DATABASE mode
     * dbCompleteForeignCity must already be open, which openDatabase or initLastSelectItem
     * provide.
     */
    private void addItemsOnStateSpinner()
    {
        String[] strState;
        if (dbTypeForeign == COMPLETED_DATABASE)
        {
            strState = dbCompleteForeignCity.loadCountryNames();
            stateId = dbCompleteForeignCity.loadCountryIds();
        }
        else
        {
            strState = dbCityForeignCity.loadCountryNames();
            stateId = dbCityForeignCity.loadCountryIds();
        }
        RtlSpinnerAdapter dataAdapterState = new RtlSpinnerAdapter(mContext, strState);
        stateSpinner.setAdapter(dataAdapterState);

        int selectedPosition = 0;
        // Selects the pending country id, else position 0; the selection callback then fills the
        // province or city spinner.
        for (int i = 0; i < stateId.length; i++)
        {
            if (stateId[i] == keshvarIndex)
            {
                selectedPosition = i;
                break;
            }
        }
        stateSpinner.setSelection(selectedPosition);

        // Clears the pending country. setSelectedCityFromPref sets it again before it calls
        // setIndexOfCitySearch, which compares against it.
        keshvarIndex = -1;
    }

    private void dismissMyDialog()
    {
        // Nulling the field makes repeated calls harmless, and showMyDialog relies on that when it
        // replaces a dialog.
        if (progressMyDialog != null)
        {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    private void disposeObserver()
    {
        // Keeps at most one permission-event subscription alive. It is called both before a new
        // subscribe and once a final event has arrived.
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
    }

    private void download()
    {
        // Posted to the main looper so the download dialog is built on the UI thread whichever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(() -> startDownload(this));
    }

    private void startDownload(DownloadListener listener)
    {
        // The target directory index 2 and the name "mth.df" must match isSaveCompleteDB and
        // notifyDataDownload, which look for the same file and for "mth.df.zip".
        String path = FileUtils.getFilesDirectory(mContext, 2).getPath() + File.separator;
        DownloadDialog downloadDialog = new DownloadDialog(mContext, listener, path, "mth.df", "zip", false);
        downloadDialog.url = linkDownload;
        downloadDialog.fileSize = len;
        downloadDialog.startDownload();
    }

    /**
     * Maps a result group position to a level. s=1 with entries in the second group gives
     * SHAHR_LEVEL. For s=0, matched countries give OSTAN_LEVEL; with no countries prepareResource
     * skips the first group, so group 0 is the province/city group and gives SHAHR_LEVEL. Every
     * other case gives OSTAN_LEVEL.
     */
    int getLevel(int s)
    {
        if (s == 1 && indexKeshvarOstanShahr != null && indexKeshvarOstanShahr.length > 0)
        {
            return SHAHR_LEVEL;
        }
        else if (s == 0)
        {
            if (indexKeshvar != null && indexKeshvar.length > 0)
            {
                return OSTAN_LEVEL;
            }
            else if (indexKeshvarOstanShahr != null && indexKeshvarOstanShahr.length > 0)
            {
                return SHAHR_LEVEL;
            }
        }
        return OSTAN_LEVEL;
    }

    private void getSearchLocationPermission()
    {
        // Subscribes before showing the request so the grant event cannot be missed. Request code
        // 500 is the value observePermissionGranted checks as count.
        observePermissionGranted();

        PermissionIntentBuilder permissionIntent = new PermissionIntentBuilder();
        permissionIntent.context = mContext;
        permissionIntent.permissions = AppUtils.getLocationPermissions(false);
        permissionIntent.requestCode = 500;
        permissionIntent.permissionMessage = getString(R.string.access_location_message);
        permissionIntent.neverAskAgain = getString(R.string.text_permission_permanently_desc);
        permissionIntent.setDenyDialog(mContext.getString(R.string.i_understand),
                mContext.getString(R.string.grant_access));
        permissionIntent.setNeverAskDialog(mContext.getString(R.string.i_understand),
                mContext.getString(R.string.permission_never_ask_again));
        permissionIntent.show();
    }

    /**
     * Asks the server for the complete-database link. The reply is delivered on the main thread
     * and reaches this fragment through the listener set on specs.
     */
    private void gotoDownload()
    {
        // Stops a second request while one is pending; manageResponse clears the flag when the
        // reply arrives.
        if (isRunThread)
            return;
        if (NetworkUtils.isOnline(mContext))
        {
            showMyDialog();
            isRunThread = true;
            NewsApiRequest specs = new NewsApiRequest();
            specs.listener = this;
            APIInterface api = DirectoryKey.forName(UrlKey.DOWNLOAD_URL_KEY.key)
                    .createService(APIInterface.class);
            api.callGetCityDownloadLink()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RequestCallback(specs, "getdlcity.php"));
        }
        else
            showAlertErrorCon();
    }

    private void hideResultSearchLayout()
    {
        // The opposite of initPage, used when the search text is empty.
        llRootResult.setVisibility(View.GONE);
        cvRootResult.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.GONE);
    }

    /**
     * Wires the download/toggle control and syncs the checkbox with the active mode. It only ever
     * checks the box here; manageCompleteTableCity handles unchecking.
     */
    private void initCompleteDBLayout()
    {
        TextView txtHint = getCurrView().findViewById(R.id.txt_hint_foreigncity);
        txtHint.setTypeface(AppUtils.getRegularTypeface());

        View lDownloadDbCompletly = getCurrView().findViewById(R.id.download_db_completly);
        lDownloadDbCompletly.setOnClickListener(this);

        CheckBox chkCompleteDb = getCurrView().findViewById(R.id.chb_complete_db);
        if (dbTypeForeign == COMPLETED_DATABASE)
        {

            chkCompleteDb.setChecked(true);
        }
    }

    /**
     * Order matters: views and listeners first, then openDatabase before initLastSelectItem, which
     * queries dbCity and dbCityForeignCity. manageDataBase must run after it to fall back to
     * compact when the file is missing, and addItemsOnStateSpinner runs last so it sees the final
     * mode and pending ids.
     */
    private void initFontView()
    {
        getPreference = AppSettings.getInstance(mContext);

        setHeaderTitleAndBackIcon();
        initVariable();
        initSearchLayout();
        initSpinner();
        openDatabase();
        initLastSelectItem();
        manageDataBase();

        addItemsOnStateSpinner();
        initCompleteDBLayout();
        setDefaultCityName();
    }

    /**
     * Restores the pending ids from the saved custom city. DownloadItem.count holds the database
     * type and position holds the city id. A missing row becomes count -1, which falls to the
     * default branch.
     */
    private void initLastSelectItem()
    {
        DownloadItem mDatabaseCities = null;
        OtherCityDb dbMyCity1 = new OtherCityDb();
        if (dbMyCity1.createTable(mContext))
        {
            mDatabaseCities = dbMyCity1.getCityAt(AppSettings.getInstance(mContext).getCustomCity());
        }
        if (mDatabaseCities == null)
        {
            mDatabaseCities = new DownloadItem();
            mDatabaseCities.count = -1;
        }

        int countryIndex = mDatabaseCities.count;
        int cityId = mDatabaseCities.position;
        switch (countryIndex)
        {
            case COMPACT_DATABASE:
                isIranSelect = false;
                dbTypeForeign = COMPACT_DATABASE;
                // loadCityRefs returns [country id, city id]. The compact layer has no province,
                // so ostanIndex is 0.
                int[] compactCityRefs = dbCityForeignCity.loadCityRefs(cityId);
                keshvarIndex = compactCityRefs[0];
                ostanIndex = 0;
                shahrIndex = compactCityRefs[1];
                break;
            case COMPLETED_DATABASE:
                isIranSelect = false;
                dbTypeForeign = COMPLETED_DATABASE;
                keshvarIndex = 0;
                ostanIndex = 0;
                shahrIndex = 0;
                // If the complete file is missing the ids stay 0, and manageDataBase later
                // switches the mode back to compact.
                boolean dbCompleteStatus = isSaveCompleteDB(mContext);
                if (dbCompleteStatus)
                {
                    AssetDatabase mainDb = DefaultDbHelper.getInstance(mContext);
                    if (mainDb.openDatabase() != null)
                    {
                        dbCompleteForeignCity = new CountryQuery();
                        mainDb.openDatabase();
                        // The query object shares the helper's database handle, so onDestroy
                        // closes it by closing the helper.
                        dbCompleteForeignCity.database = mainDb.database;
                        int[] completeCityRefs = dbCompleteForeignCity.loadCityRefs(cityId);
                        keshvarIndex = completeCityRefs[0];
                        ostanIndex = 0;
                        shahrIndex = completeCityRefs[1];
                    }
                }
                break;
            case IRAN_DATABASE:
                isIranSelect = true;
                keshvarIndex = IRAN_COUNTY_INDEX;
                // loadMinorHierarchy returns at least three ids; only index 0 (province) and index
                // 2 (city) are used.
                int[] l = dbCity.loadMinorHierarchy(cityId);
                ostanIndex = l[0];
                shahrIndex = l[2];
                break;
            default:
                // Only a link equal to this literal gives the TEHRAN_* defaults. Any other value
                // leaves the pending ids as they were, which on a fresh fragment is the int field
                // default 0.
                String localityType = mDatabaseCities.link;
                if ("+3:30".equalsIgnoreCase(localityType))
                {
                    isIranSelect = true;
                    keshvarIndex = IRAN_COUNTY_INDEX;
                    ostanIndex = TEHRAN_OSTAN;
                    shahrIndex = TEHRAN_SHAHR;
                }
                break;
        }
    }

    /**
     * Shows the result panel and builds a new adapter over mGroupCollection on every search. Child
     * taps go to ExpandableChildClickListener, which is given this fragment.
     */
    private void initPage()
    {
        cvRootResult.setVisibility(View.VISIBLE);
        llRootResult.setVisibility(View.VISIBLE);
        mExpandableListView.setVisibility(View.VISIBLE);
        ExpandableGroupAdapter mExpandableListAdapter = new ExpandableGroupAdapter(getActivity(), mExpandableListView, mGroupCollection);
        mExpandableListView.setAdapter(mExpandableListAdapter);
        mExpandableListView.setOnChildClickListener(new ExpandableChildClickListener(this));
    }

    private void initSearchLayout()
    {
        // The search bar reports typed text back through onSearchClick, since this fragment is its
        // listener.
        manageKeyboard = new SearchBar(mContext, getCurrView());
        manageKeyboard.listener = this;
        mExpandableListView = getCurrView().findViewById(R.id.expandable_list_result);
        llRootResult = getCurrView().findViewById(R.id.ll_root_result);

        cvRootResult = getCurrView().findViewById(R.id.cv_root_result);
        // The result panel starts hidden and is shown only after a non-empty search.
        cvRootResult.setVisibility(View.GONE);
        llRootResult.setVisibility(View.GONE);
    }

    private void initSpinner()
    {
        //create instance spinner
        stateSpinner = getCurrView().findViewById(R.id.state_spinner);
        ostanSpinner = getCurrView().findViewById(R.id.ostan_spinner);
        citySpinner = getCurrView().findViewById(R.id.city_spinner);

        //set event spinner
        stateSpinner.setOnItemSelectedListener(this);
        // All three spinners share one listener; onItemSelected tells them apart by view id.
        ostanSpinner.setOnItemSelectedListener(this);
        citySpinner.setOnItemSelectedListener(this);
    }

    private void initVariable()
    {
        // Each id is assigned to a TextView, so the layout must declare these views as TextView or
        // a subclass, or the assignment throws ClassCastException.
        int[] id = {R.id.rl_add, R.id.submit_city, R.id.btn_cancel_notice};

        for (int i : id)
        {
            TextView txt = getCurrView().findViewById(i);
            txt.setTypeface(AppUtils.getLightTypeface());
            txt.setOnClickListener(this);
        }

        ImageView imgSearchAuto = getCurrView().findViewById(R.id.search_auto_button);
        imgSearchAuto.setOnClickListener(this);
    }

    /**
     * Saves the spinner's current city as a row in the other-city table, then asks the user
     * whether to apply it.
     */
    private void insertCityToMyCityPage()
    {
        int cityPosition = citySpinner.getSelectedItemPosition();

        // Returns silently when the city spinner is empty (position -1) or the ids are out of step
        // with it.
        if (cityId == null || cityPosition < 0 || cityPosition >= cityId.length)
            return;

        // This local shadows the field, so the array is reached through this.cityId.
        int cityId = this.cityId[cityPosition];

        OtherCityDb myCity = new OtherCityDb();
        if (myCity.createTable(mContext))
        {
            int type = dbTypeForeign;
            if (isIranSelect)
            {
                // Iran cities are stored with IRAN_DATABASE whatever the foreign mode is, matching
                // the case that initLastSelectItem switches on.
                type = IRAN_DATABASE;
            }

            // Reuses an existing row for the same type and city and inserts one only when none is
            // found (-1), so the same city is not stored twice.
            recordIDNewAdd = OtherCityDb.findOtherCityId(type, cityId);
            if (recordIDNewAdd == -1)
                recordIDNewAdd = OtherCityDb.getOrInsertOtherCity(type, cityId);
            manageDialogChangeOfogh();
        }
    }

    /**
     * Checks only that the file exists, not that it is complete or readable. A null directory
     * counts as not saved.
     */
    public static boolean isSaveCompleteDB(Context context)
    {
        File temp = FileUtils.getFilesDirectory(context, 2);
        if (temp != null)
        {
            String filePath = temp.getPath() + File.separator + "mth.df";
            File file = new File(filePath);
            return file.exists();
        }
        return false;
    }

    private void manageAlert(String message)
    {
        //SHOW ALERT
        String btnTitle = (status == DB_DOWNLOAD || status == CHANGE_OFOGH || status == SERVER_MESSAGE_FOR_DOWNLOAD) ? getString(R.string.btnDownLoadDB) : "";

        // The alert is skipped when the fragment is detached, and it is posted to the UI thread
        // because replies may arrive from elsewhere.
        if (getActivity() != null)
        {
            requireActivity().runOnUiThread(() -> showAlert(message, btnTitle));
        }
    }

    private void manageChangeOfogh()
    {
        // saveSummerTimeCheck runs before the city is applied. The screen closes only when
        // applyCityFromList reports a change.
        CityChangeHelper cityChangeHelper = new CityChangeHelper(mContext, 1);
        new SummerTimeResolver(mContext).saveSummerTimeCheck();
        boolean isChange = cityChangeHelper.applyCityFromList(recordIDNewAdd);
        if (isChange)
            navigateBack();
    }

    /**
     * Toggles the complete database. Checked means switch back to compact. Unchecked with the file
     * present means reopen and switch to complete. Unchecked without the file shows a DB_DOWNLOAD
     * alert whose button calls gotoDownload.
     */
    private void manageCompleteTableCity()
    {
        CheckBox chkCompleteDb = getCurrView().findViewById(R.id.chb_complete_db);
        if (chkCompleteDb.isChecked())
        {
            // Zeroed ids reset the country spinner to its first entry, because the database ids
            // differ between the two sources.
            keshvarIndex = 0;
            ostanIndex = 0;
            shahrIndex = 0;
            dbTypeForeign = COMPACT_DATABASE;
            chkCompleteDb.setChecked(false);
            addItemsOnStateSpinner();
        }
        else if (isHasDBComplete)
        {
            keshvarIndex = 0;
            ostanIndex = 0;
            shahrIndex = 0;
            dbTypeForeign = COMPLETED_DATABASE;
            chkCompleteDb.setChecked(true);
            // openDatabase also refreshes isHasDBComplete and opens the complete handle that
            // addItemsOnStateSpinner needs.
            openDatabase();
            manageDataBase();
            addItemsOnStateSpinner();
        }
        else
        {
            status = DB_DOWNLOAD;
            String sMsg = getString(R.string.downloadDB);
            manageAlert(sMsg);
        }
    }

    private void manageDataBase()
    {
        // COMPLETED_DATABASE is kept only while the file exists; otherwise the mode drops to
        // compact and the ids from the saved city are dropped too.
        if (dbTypeForeign == COMPLETED_DATABASE && !isHasDBComplete)
        {
            dbTypeForeign = COMPACT_DATABASE;
            keshvarIndex = 0;
            ostanIndex = 0;
            shahrIndex = 0;
        }
    }

    private void manageDialogChangeOfogh()
    {
        // With CHANGE_OFOGH the positive button applies recordIDNewAdd and the negative button
        // goes back without applying it.
        String sMsg = mContext.getString(R.string.msgChangeOfogh);
        status = CHANGE_OFOGH;
        manageAlert(sMsg);
    }

    private void manageOstanVisibility()
    {
        // The province row is shown only in Iran mode; foreign countries go straight from country
        // to city.
        View ll = getCurrView().findViewById(R.id.ostan_layout);
        if (isIranSelect)
        {
            ll.setVisibility(View.VISIBLE);
        }
        else
        {
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the link reply, which is split on "##". A reply starting with "##" gives an empty
     * element 0; for example "##msg##url##1234" gives message "msg", link "url" and size 1234.
     * "%%" marks an empty field.
     */
    private void manageResponse(int response, byte[] results)
    {
        // A late or duplicate reply after the flag was cleared is ignored.
        if (!isRunThread)
            return;
        try
        {
            String sMsg;
            String sLink;
            dismissMyDialog();
            isRunThread = false;

            // Non-200 replies get a server-busy message for 503 and a general one otherwise. A 200
            // reply with an empty body goes to showError.
            if (results == null || results.length <= 0 || response != 200)
            {
                if (response != 200)
                {
                    dismissMyDialog();
                    // showAlert picks the error dialog.
                    status = ERROR_MESSAGE;
                    if (response == 503)
                    {
                        sMsg = mContext.getString(R.string.m4500);
                        manageAlert(sMsg);
                    }
                    else
                    {
                        sMsg = mContext.getString(R.string.alert77);
                        manageAlert(sMsg);
                    }
                }
                else
                {
                    showError();
                }
                return;
            }
            String s;

            try
            {
                s = new String(results, "UTF-8");
            }
            catch(UnsupportedEncodingException e)
            {
                e.printStackTrace();
                return;
            }
            if (s.startsWith("##"))
            {

                String[] sData = s.split("##");

                linkDownload = sData[2];
                String sLenFile = sData[3];
                // The size is read before the branch on the message, so len is set even when only
                // a message is shown.
                if (!sLenFile.equalsIgnoreCase("%%"))
                    len = Integer.parseInt(sLenFile);
                else
                    len = 0;

                sMsg = sData[1];

                // Message and link give SERVER_MESSAGE_FOR_DOWNLOAD, whose button downloads. A
                // message alone gives SERVER_MESSAGE, an alert with no action. No message but a
                // link downloads at once. Neither shows the error.
                if (!sMsg.equalsIgnoreCase("%%"))
                {
                    sLink = sData[2];
                    if (!sLink.equalsIgnoreCase("%%"))
                    {
                        status = SERVER_MESSAGE_FOR_DOWNLOAD;
                    }
                    else
                    {
                        status = SERVER_MESSAGE;
                    }

                    manageAlert(sMsg);
                }
                else
                {
                    sMsg = sData[2];
                    if (!sMsg.equalsIgnoreCase("%%"))
                    {
                        download();
                    }
                    else
                    {
                        showError();
                    }
                }
            }
            else
            {
                showError();
            }
        }
        catch(Exception e)
        {

            // A reply with fewer than four fields or a non-numeric size ends here, is only printed
            // and shows no alert. isRunThread is already false, so the user can try again.
            e.printStackTrace();
        }
    }

    private void manageSearchPermission()
    {
        // Starts locating at once if location permission is already granted, otherwise asks for it
        // first.
        if (AppUtils.hasLocationPermission(mContext))
            searchAuto();
        else
            getSearchLocationPermission();
    }

    private void navigateBack()
    {
        if (getActivity() != null)
        {
            // Used both to close the screen and as the result of a cancelled city change.
            getActivity().onBackPressed();
        }
    }

    public static ShowCitysDefaultFragment newInstance()
    {
        return new ShowCitysDefaultFragment();
    }

    private void observePermissionGranted()
    {
        disposeObserver();
        // Reacts to permission events. count 500 with enabled true starts the search and ends the
        // subscription. Otherwise index 0 keeps listening only for label "left", index 2 only for
        // "right", index 1 always stops, and any other index keeps listening.
        disposable = EventChannel.getSecondary().subscribe(stateHolder ->
        {
            if (stateHolder.count == 500 && stateHolder.enabled)
            {
                searchAuto();
                disposeObserver();
            }
            else
            {
                String s = stateHolder.label;
                int typeTag = stateHolder.index;
                switch (typeTag)
                {
                    case 0:
                        if (!("left").equals(s))
                            disposeObserver();
                        break;
                    case 1:
                        disposeObserver();
                        break;
                    case 2:
                        if (!("right").equals(s))
                            disposeObserver();
                        break;
                }
            }
        });
    }

    private void openDatabase()
    {
        // The Iran and compact databases are always reopened. The complete one is opened only when
        // its file exists and the helper returns a database, so dbCompleteForeignCity may keep its
        // previous value.
        dbCity = new MinorDb();
        dbCity.open(mContext);
        dbCityForeignCity = new CityDb();
        dbCityForeignCity.open(mContext);
        isHasDBComplete = isSaveCompleteDB(mContext);
        if (isHasDBComplete)
        {
            AssetDatabase mainDbHelper = DefaultDbHelper.getInstance(mContext);
            if (mainDbHelper.openDatabase() != null)
            {
                dbCompleteForeignCity = new CountryQuery();
                mainDbHelper.openDatabase();
                dbCompleteForeignCity.database = mainDbHelper.database;
            }
        }
    }

    /**
     * Builds the result groups from "key##label" strings. Split index 0 is the key and index 1 the
     * label, which gets a trailing space. The first group appears only when countries matched, and
     * the second only when state or minor rows matched.
     */
    private void prepareResource(String[] cCountry, String[] cStateByCountry, String[] cCityByCountry)
    {
        mGroupCollection = new ArrayList<>();
        if (cCountry.length > 0)
        {
            indexKeshvar = new String[cCountry.length];
            ExpandableGroup group1 = new ExpandableGroup();
            group1.title = getString(R.string.countries);
            mGroupCollection.add(group1);
            for (int i = 0; i < cCountry.length; i++)
            {
                ExpandableChild item = new ExpandableChild();
                item.text = cCountry[i].split("##")[1] + " ";
                indexKeshvar[i] = cCountry[i].split("##")[0];
                group1.children.add(item);
            }
        }
        // The second key array holds the foreign city rows first and the Iran minor rows after
        // them. For example 2 city rows and 3 minor rows give length 5, with minor row 0 at index
        // 2.
        int temp = cStateByCountry.length + cCityByCountry.length;
        if (temp > 0)
        {
            indexKeshvarOstanShahr = new String[temp];
            ExpandableGroup group2 = new ExpandableGroup();
            group2.title = getString(R.string.ostanShahr);
            mGroupCollection.add(group2);
            for (int i = 0; i < cStateByCountry.length; i++)
            {
                ExpandableChild item = new ExpandableChild();
                item.text = cStateByCountry[i].split("##")[1] + " ";
                indexKeshvarOstanShahr[i] = cStateByCountry[i].split("##")[0];
                group2.children.add(item);
            }

            for (int i = 0; i < cCityByCountry.length; i++)
            {
                ExpandableChild item = new ExpandableChild();
                item.text = cCityByCountry[i].split("##")[1] + " ";
                indexKeshvarOstanShahr[i + cStateByCountry.length] = cCityByCountry[i].split("##")[0];
                group2.children.add(item);
            }
        }

    }

    /**
     * Runs the text search over the active sources and shows the grouped results. Empty text just
     * hides the panel.
     */
    private void search(String ostan)
    {
        if (ostan.length() > 0)
        {

            String[] cCountry;
            String[] cStateByCountry;
            String[] cCityByCountry = new String[0];
            indexKeshvar = null;
            indexKeshvarOstanShahr = null;

            // Replaces the km and yy resource strings with k and y before matching.
            ostan = ostan.replace(getString(R.string.km), getString(R.string.k));
            ostan = ostan.replace(getString(R.string.yy), getString(R.string.y));
            // the search text is passed as a bound argument of the LIKE clauses
            String pattern = "%" + ostan + "%";

            // Complete mode matches English names only; the same pattern is bound twice because
            // the query has two placeholders. No Iran minor search runs here, so cCityByCountry
            // stays empty.
            if (dbTypeForeign == COMPLETED_DATABASE)
            {
                Cursor country = dbCompleteForeignCity.database.rawQuery(
                        "SELECT MainID,EN_Name,EN_Name FROM TABLE_NAME_COUNTRY WHERE (EN_Name LIKE ?  OR EN_Name LIKE ?)",
                        new String[]{pattern, pattern});
                cCountry = new String[country.getCount()];
                country.moveToFirst();
                for (int i = 0; i < cCountry.length; i++)
                {
                    String countryId = country.getString(country.getColumnIndex("MainID"));
                    String countryName = country.getString(country.getColumnIndex("EN_Name"));
                    cCountry[i] = countryId.trim() + "##" + countryName.trim();
                    country.moveToNext();
                }
                country.close();

                Cursor city = dbCompleteForeignCity.database.rawQuery(
                        "SELECT TABLE_NAME_COUNTRY.MainID as StateID ,TABLE_NAME_COUNTRY.EN_Name,TABLE_NAME_FCITY.MainID,TABLE_NAME_FCITY.City_EN_Name,TABLE_NAME_FCITY.City_EN_Name FROM TABLE_NAME_COUNTRY,TABLE_NAME_FCITY WHERE ((TABLE_NAME_FCITY.City_EN_Name LIKE ?) OR (TABLE_NAME_FCITY.City_EN_Name LIKE ?) ) and TABLE_NAME_COUNTRY.MainID==TABLE_NAME_FCITY.REFERENCES_TO_Main_ID;",
                        new String[]{pattern, pattern});
                cStateByCountry = new String[city.getCount()];
                city.moveToFirst();
                for (int i = 0; i < cStateByCountry.length; i++)
                {
                    String countryId = city.getString(city.getColumnIndex("StateID"));
                    String countryName = city.getString(city.getColumnIndex("EN_Name"));
                    String cityKey = Integer.toString(city.getInt(city.getColumnIndex("MainID")));
                    String cityName = city.getString(city.getColumnIndex("City_EN_Name"));
                    // The key is "countryId@cityId@", for example "5@120@", followed by "##" and a
                    // "Country- City" label.
                    cStateByCountry[i] = countryId.trim() + "@" + cityKey + "@##" + countryName.trim() + "- "
                            + cityName.trim();
                    city.moveToNext();
                }
                city.close();
            }
            else
            {
                // Compact mode matches either the Farsi or the English name, and labels countries
                // as "English-Farsi".
                Cursor country = dbCityForeignCity.database.rawQuery(
                        "SELECT MainID,FA_Name,EN_Name FROM TABLE_NAME_COUNTRY WHERE (FA_Name LIKE ?  OR EN_Name LIKE ?)",
                        new String[]{pattern, pattern});
                cCountry = new String[country.getCount()];
                country.moveToFirst();
                for (int i = 0; i < cCountry.length; i++)
                {
                    String countryId = country.getString(country.getColumnIndex("MainID"));
                    String countryName = country.getString(country.getColumnIndex("EN_Name")) + "-"
                            + country.getString(country.getColumnIndex("FA_Name"));
                    cCountry[i] = countryId.trim() + "##" + countryName.trim();
                    country.moveToNext();
                }
                country.close();

                // StateID 14, the same value as IRAN_COUNTY_INDEX, is excluded so that Iran
                // results come only from the minor query below.
                Cursor city = dbCityForeignCity.database.rawQuery(
                        "SELECT TABLE_NAME_COUNTRY.MainID as StateID ,TABLE_NAME_COUNTRY.FA_Name,TABLE_NAME_FCITY.MainID,TABLE_NAME_FCITY.City_FA_Name,TABLE_NAME_FCITY.City_EN_Name FROM TABLE_NAME_COUNTRY,TABLE_NAME_FCITY WHERE ((TABLE_NAME_FCITY.City_FA_Name LIKE ?) OR (TABLE_NAME_FCITY.City_EN_Name LIKE ?) ) and TABLE_NAME_COUNTRY.MainID==TABLE_NAME_FCITY.REFERENCES_TO_Main_ID and StateID<>14;",
                        new String[]{pattern, pattern});
                cStateByCountry = new String[city.getCount()];
                city.moveToFirst();
                for (int i = 0; i < cStateByCountry.length; i++)
                {
                    String countryId = city.getString(city.getColumnIndex("StateID"));
                    String countryName = city.getString(city.getColumnIndex("FA_Name"));
                    String cityKey = Integer.toString(city.getInt(city.getColumnIndex("MainID")));
                    String cityName = city.getString(city.getColumnIndex("City_EN_Name")) + "-"
                            + city.getString(city.getColumnIndex("City_FA_Name"));
                    cStateByCountry[i] = countryId.trim() + "@" + cityKey + "@##" + countryName.trim() + "- "
                            + cityName.trim();
                    city.moveToNext();
                }
                city.close();

                // Iran search over minor names, joined up through city and state. Each key is
                // "stateId@cityId@minorId@", for example "3@12@45@".
                Cursor minor = dbCity.database.rawQuery(
                        "SELECT TABLE_NAME_STATE.COLUMN_SORT_ID_STATE as StateID ,TABLE_NAME_STATE.COLUMN_NAME_STATE,TABLE_NAME_CITY.COLUMN_SORT_ID_CITY as CityId ,TABLE_NAME_CITY.COLUMN_NAME_CITY,TABLE_NAME_MINOR.COLUMN_SORT_ID_MINOR,TABLE_NAME_MINOR.COLUMN_NAME_MINOR FROM TABLE_NAME_STATE,TABLE_NAME_CITY,TABLE_NAME_MINOR WHERE  (TABLE_NAME_MINOR.COLUMN_NAME_MINOR LIKE ? ) and TABLE_NAME_STATE.COLUMN_SORT_ID_STATE=TABLE_NAME_CITY.REFERENCES_TO_COLUMN_STATE_ID and TABLE_NAME_CITY.COLUMN_SORT_ID_CITY=TABLE_NAME_MINOR.REFERENCES_TO_COLUMN_CITY_ID;",
                        new String[]{pattern});
                cCityByCountry = new String[minor.getCount()];
                minor.moveToFirst();
                for (int i = 0; i < cCityByCountry.length; i++)
                {
                    String stateKey = minor.getString(minor.getColumnIndexOrThrow("StateID"));
                    String stateName = minor.getString(minor.getColumnIndexOrThrow("COLUMN_NAME_STATE"));
                    String cityKey = Integer.toString(minor.getInt(minor.getColumnIndexOrThrow("CityId")));
                    String cityName = minor.getString(minor.getColumnIndexOrThrow("COLUMN_NAME_CITY"));
                    String minorKey = Integer.toString(minor.getInt(minor.getColumnIndexOrThrow("COLUMN_SORT_ID_MINOR")));
                    String minorName = minor.getString(minor.getColumnIndexOrThrow("COLUMN_NAME_MINOR"));
                    cCityByCountry[i] = stateKey.trim() + "@" + cityKey + "@" + minorKey + "@##" + stateName.trim()
                            + "- " + cityName.trim() + "- " + minorName.trim();
                    minor.moveToNext();
                }
                minor.close();
            }

            // Both key arrays are rebuilt before initPage creates the adapter, so child positions
            // and keys stay in step.
            prepareResource(cCountry, cStateByCountry, cCityByCountry);
            initPage();
        }
        else
        {
            hideResultSearchLayout();
        }
    }

    private void searchAuto()
    {
        // The locator is given this fragment before it starts, so it can report the found place
        // back here.
        searchAuto.setCityFragment(this);
        searchAuto.startLocating();
    }

    private void setDefaultCityName()
    {
        TextView txts = getCurrView().findViewById(R.id.txt_defaultcity);
        // Shows the current city name stored in AppSettings, which does not change while the
        // spinners move.
        txts.setText(getString(R.string.defaultcity) + " : " + getPreference.getCity());
    }

    private void setHeaderTitleAndBackIcon()
    {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(R.string.txtCityMain);
        // Back taps arrive at onBackClick.
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    /**
     * Selects the spinner item that matches the stored country, province or city index.
     */
    void setIndexOfCitySearch()
    {
        // Changes only one spinner per call: the country when it differs from keshvarIndex,
        // otherwise the province in Iran mode when it differs, otherwise the city. Each selection
        // change refills the next spinner, which selects the still-pending id on its own.
        boolean isState = false;
        boolean isOstan = false;
        int position;
        int[] IDs;
        int selectedIndex;

        if (stateId[stateSpinner.getSelectedItemPosition()] != keshvarIndex)
        {
            IDs = stateId;
            selectedIndex = keshvarIndex;
            isState = true;
        }
        else if (keshvarIndex == IRAN_COUNTY_INDEX && ostanId[ostanSpinner.getSelectedItemPosition()] != ostanIndex)
        {
            IDs = ostanId;
            selectedIndex = ostanIndex;
            isOstan = true;
        }
        else
        {
            IDs = cityId;
            selectedIndex = shahrIndex;
        }

        position = 0;
        // An id that is not found selects position 0.
        for (int i = 0; i < IDs.length; i++)
        {
            if (IDs[i] == selectedIndex)
            {
                position = i;
                break;
            }
        }
        if (isState)
        {
            stateSpinner.setSelection(position);
        }
        else if (isOstan)
        {
            ostanSpinner.setSelection(position);
        }
        else
        {
            citySpinner.setSelection(position);
        }
    }

    /**
     * Applies a city chosen outside the spinners. Iran ids are resolved through
     * loadMinorHierarchy, others through the compact database, with ostanIndex -1 because that
     * layer has no province.
     */
    private void setSelectedCityFromPref(int cityId, boolean isIran)
    {
        isIranSelect = isIran;

        if (isIranSelect)
        {
            int[] l = dbCity.loadMinorHierarchy(cityId);
            keshvarIndex = IRAN_COUNTY_INDEX;
            ostanIndex = l[0];
            shahrIndex = l[2];
        }
        else
        {
            int[] l = dbCityForeignCity.loadCityRefs(cityId);
            keshvarIndex = l[0];
            ostanIndex = -1;
            shahrIndex = l[1];
        }
        // The foreign ids come from the compact database, so complete mode is switched off and the
        // country spinner is refilled; the cascade then consumes the pending ids. In compact mode
        // the existing spinners are adjusted in place.
        if (dbTypeForeign == COMPLETED_DATABASE)
        {
            CheckBox chkCompleteDb = getCurrView().findViewById(R.id.chb_complete_db);
            dbTypeForeign = COMPACT_DATABASE;
            chkCompleteDb.setChecked(false);
            addItemsOnStateSpinner();
        }
        else
        {
            manageOstanVisibility();
            setIndexOfCitySearch();
        }
    }

    private void showAlert(String message, String btn)
    {
        //undefine :0
        //server msg : 1
        //downloadDB : 4
        if (status == ERROR_MESSAGE)
        {
            // The error dialog sets no button actions, so it only shows the message.
            DialogBuilder data = errorDialog.builder;
            data.title = getString(R.string.errorOccured);
            data.message = message;
            data.show();
        }
        else
        {
            DialogBuilder data = infoDialog.builder;
            data.title = getString(R.string.infoDialogTitle);
            data.message = message;
            // The label may be empty for message-only statuses. Both listeners read status when
            // pressed, not when the alert is built.
            data.positiveText = btn;
            data.positiveListener = () -> runAlertAction();
            data.negativeListener = () -> dismissAlert();
            data.show();
        }
    }

    private void showAlertErrorCon()
    {
        // Shown when offline; its retry arrives at onRetryClickInDialogSelectInternet, which calls
        // gotoDownload again.
        TaskType taskType = TaskType.DOWNLOAD;

        SelectInternetDialog internetDialog = SelectInternetDialog.newInstance();
        internetDialog.setListener(this);
        internetDialog.prepare(taskType);
        internetDialog.show(getChildFragmentManager(), getTag());
    }

    private void showError()
    {
        // Closes the loading dialog first so the alert is not hidden behind it.
        dismissMyDialog();
        status = ERROR_MESSAGE;
        String sMsg = mContext.getString(R.string.alert_noNetwork);
        manageAlert(sMsg);
    }

    private void showMyDialog()
    {
        // Only one loading dialog is kept; an earlier one is closed before it is replaced.
        if (progressMyDialog != null)
        {
            dismissMyDialog();
        }
        progressMyDialog = new LoadingDialog(this.mContext);
        progressMyDialog.show();
    }

    @Override
    public void onCloseDialog()
    {
    }

    /**
     * Public entry for a city id chosen outside the spinners, with a flag telling whether it is an
     * Iran id.
     */
    public void SetCityListener(int selected, boolean iranSelected)
    {
        setSelectedCityFromPref(selected, iranSelected);
    }

    private void dismissAlert()
    {
        //if click cancel button
        if (status == CHANGE_OFOGH)
            navigateBack();
    }

    private void runAlertAction()
    {
        // SERVER_MESSAGE and ERROR_MESSAGE have no positive action.
        switch (status)
        {
            case SERVER_MESSAGE_FOR_DOWNLOAD:
                download();
                break;
            case DB_DOWNLOAD:
                gotoDownload();
                break;
            case CHANGE_OFOGH:
                manageChangeOfogh();
                break;
        }
    }

    @Override
    public void notifyDataDownload(int percentDownload, String downFilePath, int count)
    {

        // The zip is unpacked and deleted whatever the percent and count values are.
        String path = FileUtils.getFilesDirectory(mContext,2).getPath() + File.separator;
        boolean isFill = unnamed.ZipUtils.unzip(path, "mth.df" + ".zip");

        String zipPath = path + "mth.df.zip";
        File file = new File(zipPath);
        // The zip is removed whether or not unzipping succeeded; the unpacked mth.df stays.
        if (file.exists())
        {
            // noinspection ResultOfMethodCallIgnored
            file.delete();
        }

        // UI feedback and the mode switch happen only while the fragment is attached to a live
        // activity.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded())
        {
            if (isFill)
            {
                Toast.makeText(getContext(), getString(R.string.mydownloadMsg), Toast.LENGTH_LONG).show();
                // The download was started from the unchecked state, so with the flag now true
                // manageCompleteTableCity takes its switch-to-complete branch.
                isHasDBComplete = isSaveCompleteDB(mContext);
                manageCompleteTableCity();
            }
            else
            {
                Toast.makeText(getContext(), getString(R.string.errorDownloadMsg), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackClick()
    {
        navigateBack();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The add dialog is given this fragment, so its results can come back to it.
            case R.id.rl_add:
                CityAddDialog cityAddDialog = new CityAddDialog(mContext, this);
                cityAddDialog.show2();

                break;
            case R.id.submit_city:
                insertCityToMyCityPage();

                break;
            case R.id.btn_cancel_notice:

                navigateBack();

                break;
            // Toggles the complete database, or offers to download it when it is missing.
            case R.id.download_db_completly:

                manageCompleteTableCity();

                break;
            case R.id.search_auto_button:

                manageSearchPermission();

                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {

        // The view is inflated and initialized only once; when the view is reused, only the search
        // panel is hidden.
        if (!isCurrentViewInitialized())
        {
            setLayoutView(R.layout.fragment_select_city, inflater, container);
            initFontView();
        }
        else
        {
            manageKeyboard.hideSearchPanel();
        }
        return getCurrView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The helper is closed only when the complete file existed, the only case in which it is
        // opened.
        if (isHasDBComplete)
        {
            AssetDatabase mainDbHelper = DefaultDbHelper.getInstance(mContext);
            mainDbHelper.close();
        }

        disposeObserver();

    }

    /**
     * The country spinner sets the mode: Iran mode needs the Iran id and compact mode. In Iran
     * mode a country choice fills provinces and a province choice fills cities. Otherwise a
     * country choice fills cities directly. A city choice does nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> view, View view1, int position, long id)
    {
        if (view.getId() == stateSpinner.getId())
        {
            isIranSelect = stateId[position] == IRAN_COUNTY_INDEX && dbTypeForeign == COMPACT_DATABASE;
            manageOstanVisibility();
        }
        if (isIranSelect)
        {
            if (view.getId() == stateSpinner.getId())
            {
                addItemOnOstanSpinner();
            }
            else if (view.getId() == ostanSpinner.getId())
            {
                // The position indexes ostanId because the province spinner was filled in the same
                // order.
                addItemOnCitySpinner(ostanId[position]);
            }
        }
        else
        {
            if (view.getId() == stateSpinner.getId())
            {
                addItemOnCitySpinner(stateId[position]);
            }
        }
    }

    /**
     * Takes an existing table row id and goes straight to the apply-city prompt.
     */
    public void onNewCityListener(int id)
    {
        recordIDNewAdd = id;
        manageDialogChangeOfogh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    @Override
    public void onResponse(int response, byte[] results, String message)
    {
        manageResponse(response, results);
    }

    @Override
    public void onResponseError(int response, String message)
    {
        // A null body makes manageResponse treat the call as a failure: the status-specific alert
        // for non-200 codes, or showError for 200.
        manageResponse(response, null);
    }

    @Override
    public void onRetryClickInDialogSelectInternet()
    {
        gotoDownload();
    }

    @Override
    public void onSearchClick(String txt)
    {
        // The raw text goes to search, which treats an empty string as closing the results.
        search(txt);
    }

    public void onSearchCloseListener()
    {
    }

}
