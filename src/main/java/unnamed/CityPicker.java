/*
 * Lets the user choose their city, either through cascading country, state and city spinners or
 * through a free-text search, reading from built-in tables or from a downloaded complete
 * foreign-city database file. d1 builds the view once, reads the saved city into the pending ids
 * countryId, ostanId and cityId, and calls loadCountrySpinner. Each spinner selection reaches
 * onItemSelected, which fills the next spinner, and each loader uses its pending id and then
 * resets it to -1. searchMode (1 or 2) and hasOstan pick the data source for every query. A
 * download of the foreign table goes through downloadCityData, onDataReceived or onNotified,
 * handleDownloadResponse and onDownloadFinished, which finally calls toggleForeignCityTable.
 */
package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.location3.AppSettings;

import io.reactivex.internal.disposables.DisposableHelper;

import kotlin.collections.CollectionsKt;

import header.HeaderBar;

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

import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for clicks, spinner selections, search text, API results,
 * dialog buttons and download completion, so all of those events arrive at methods of this class.
 */
public class CityPicker extends BaseFragment7 implements View.OnClickListener, AdapterView.OnItemSelectedListener
        , TextEventCallback, SelectionListener
        , InternetDialogListener, StringCallback, HeaderBar.HeaderListener, CityCallback
{
    public Spinner          countrySpinner, ostanSpinner, citySpinner;
    /**
     * Ids to preselect when the matching spinner is next filled. They start at 0,
     * toggleForeignCityTable sets them to 0, and each loader sets its id to -1 once used.
     */
    public int              countryId, ostanId, cityId;
    /**
     * Key parts of the search results, the text before "##", stored at the same index as the item
     * shown in each result group.
     */
    public String[]         cityNames, countryNames;
    /**
     * Id arrays whose indexes line up with the spinner positions. ostanCodes[j] holds the centerId
     * of state ostanIds[j] and supplies the default city when no city id is pending.
     */
    public int[]            countryIds, cityIds, ostanIds, ostanCodes;
    public CardView         resultCard;
    public LinearLayout     resultLayout;
    public ExpandableListView resultList;
    /**
     * Raw list of ResultGroup objects, rebuilt on every non-empty search.
     */
    public ArrayList        resultGroups;
    public SearchBoxController autoSearchHelper;
    /**
     * True when the selected country has id 14 and searchMode is 2, or when the saved city has
     * kind 3. It makes cities load per state and makes confirm use search type 3.
     */
    public boolean          hasOstan;
    // 1: downloaded complete foreign table, 2: built-in tables
    public int              searchMode = 2;
    public CityLookupService cityDbHelper;
    public RemoteCityDataSource cityRepository;
    public CityDao foreignCityRepository;
    /**
     * Set from whether the database file exists, in initCityData and again after a download.
     */
    public boolean          hasForeignDatabase;
    /**
     * Chosen before each showMessage call. Types 5 and 4 add a cancel title, and the other types
     * leave the title empty.
     */
    public int messageType;
    private static final int MESSAGE_TYPE_FOREIGN_CITY        = 5;
    private static final int MESSAGE_TYPE_REACHED_MAX_PATIENT = 3;
    /**
     * Stops a second download while one is running and makes handleDownloadResponse ignore results
     * that arrive when nothing is running.
     */
    public boolean          isDownloading                    = false;
    private static final int MESSAGE_TYPE_CANCELED            = 4;
    /**
     * Third "##" field of the download response. "%%" means no name was sent.
     */
    public String           defaultCityName;
    private static final int MESSAGE_TYPE_NEED_CHANGE_CITY    = 2;
    private static final int MESSAGE_TYPE_NO_CHANGE_CITY      = 1;
    /**
     * Fourth "##" field of the download response, or 0 when the field is "%%".
     */
    public int              serverStatus;
    public LoadingDialog    progressDialog;
    /**
     * Id that CityResolver returned for the city confirmed in onClick. It stays -1 until the user
     * confirms.
     */
    public int pendingCityId = -1;
    /**
     * Subscription to location events, opened before a permission request and disposed by
     * cancelLocationRequest.
     */
    public PendingTask locationSubscription;
    public CityLocator locationHelper;
    public AmountWatcher permissionHelper;
    public InfoDialog cityHelper;
    public AppSettings preferences;

    public CityPicker()
    {

    }

    /**
     * Builds the path folder + separator + "mth.df" and reports whether that file exists. Returns
     * false when FileHelper gives no folder. Being static, it can run before any field is set.
     */
    public static boolean hasForeignDatabaseFile(Context context) {
        boolean result = false;
        File extDir = FileHelper.getFolder(context, 2);
        if (extDir != null) {
            String path = StringUtils.appendTo(File.separator, "mth.df", StringUtils.newBuilder(extDir.getPath()));
            File dbFile = new File(path);
            result = dbFile.exists();
        }
        return result;
    }

    @Override
    public final void onValueSelected(String query) {
        // An empty query hides all result views instead of searching.
        if (query.length() > 0) {
            // Cleared first so that keys from an earlier search can't be paired with the new
            // result items.
            countryNames = null;
            cityNames = null;

            // Replaces the characters of resources y2 and k2 with those of y1 and k1, so different
            // typed forms of a letter match the stored text.
            String search = query.replace(getString(R.string.y2), getString(R.string.y1));
            search = search.replace(getString(R.string.k2), getString(R.string.k1));

            // Stays empty in mode 1, so the city group then holds only foreign-table rows.
            String[] ostanList = new String[0];
            String[] countryList;
            String[] cityList;

            if (searchMode == 1) {
                // search the downloaded foreign city table
                String pattern = "%" + search + "%";
                CityDao repo = foreignCityRepository;
                String countrySql = "SELECT MainID,EN_Name,EN_Name FROM TABLE_NAME_COUNTRY WHERE (EN_Name LIKE ?  OR EN_Name LIKE ?)";
                Cursor countryCursor = repo.database.rawQuery(countrySql, new String[]{pattern, pattern});
                // With zero rows the array is empty and the loop body never runs.
                int count = countryCursor.getCount();
                countryList = new String[count];
                countryCursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    String id = countryCursor.getString(countryCursor.getColumnIndex("MainID"));
                    String name = countryCursor.getString(countryCursor.getColumnIndex("EN_Name"));
                    // Stored as "id##name", for example "12##Spain". Later code splits on "##",
                    // taking index 0 as the key and index 1 as the display text.
                    countryList[i] = id.trim() + "##" + name.trim();
                    countryCursor.moveToNext();
                }
                countryCursor.close();

                repo = foreignCityRepository;
                // Joins each matching city to its country, so one row carries the country id,
                // country name, city id and city name.
                String citySql = "SELECT TABLE_NAME_COUNTRY.MainID as StateID ,TABLE_NAME_COUNTRY.EN_Name,TABLE_NAME_FCITY.MainID,TABLE_NAME_FCITY.City_EN_Name,TABLE_NAME_FCITY.City_EN_Name FROM TABLE_NAME_COUNTRY,TABLE_NAME_FCITY WHERE ((TABLE_NAME_FCITY.City_EN_Name LIKE ?) OR (TABLE_NAME_FCITY.City_EN_Name LIKE ?) ) and TABLE_NAME_COUNTRY.MainID==TABLE_NAME_FCITY.REFERENCES_TO_Main_ID;";
                Cursor cityCursor = repo.database.rawQuery(citySql, new String[]{pattern, pattern});
                int cityCount = cityCursor.getCount();
                cityList = new String[cityCount];
                cityCursor.moveToFirst();
                for (int i = 0; i < cityCount; i++) {
                    String foreignKey = cityCursor.getString(cityCursor.getColumnIndex("StateID"));
                    String name = cityCursor.getString(cityCursor.getColumnIndex("EN_Name"));
                    String id = Integer.toString(cityCursor.getInt(cityCursor.getColumnIndex("MainID")));
                    String cityName = cityCursor.getString(cityCursor.getColumnIndex("City_EN_Name"));
                    // The key is "countryId@cityId@" and the display text is "Country- City". For
                    // example, country 7 with city 301 gives "7@301@##France- Paris", and "7@301@"
                    // goes into cityNames.
                    cityList[i] = foreignKey.trim() + "@" + id + "@##" + name.trim() + "- " + cityName.trim();
                    cityCursor.moveToNext();
                }
                cityCursor.close();
            } else {
                // search the built-in tables
                RemoteCityDataSource repo = cityRepository;
                // Blocking query with TextQuery kind 8. Each entity becomes
                // "mainId##enName-faName".
                List<CountryEntity> countryEntities = (List<CountryEntity>) AppHelper.runBlockingQuery(
                        repo.source.source, true, false, new TextQuery(search, 8));
                ArrayList<String> countryArray = new ArrayList<>();
                for (CountryEntity entity : countryEntities) {
                    countryArray.add(entity.mainId + "##" + entity.enName + "-" + entity.faName);
                }
                countryList = countryArray.toArray(new String[0]);

                repo = cityRepository;
                List<StateCityRow> cityRows = (List<StateCityRow>) AppHelper.runBlockingQuery(
                        repo.source.source, true, false, new TextQuery(search, 7));
                ArrayList<String> cityArray = new ArrayList<>();
                for (StateCityRow row : cityRows) {
                    int cityId = row.cityId;
                    int mainId = row.mainId;
                    // A null name stays null and is concatenated as the text "null".
                    String name = row.name != null ? StringUtils2.trim(row.name).toString() : null;
                    String enName = row.enName;
                    String faName = row.faName;
                    // The key has the form cityId@mainId@, with two ids.
                    cityArray.add(cityId + "@" + mainId + "@##" + name + "- " + enName + "-" + faName);
                }
                cityList = cityArray.toArray(new String[0]);

                CityLookupService dbHelper = cityDbHelper;
                List<IranSearchProjection> projections = (List<IranSearchProjection>) AppHelper.runBlockingQuery(
                        dbHelper.source.source, true, false, new TextQuery(search, 11));
                cityArray = new ArrayList<>();
                for (IranSearchProjection proj : projections) {
                    String stateCode = StringUtils2.trim(proj.stateId).toString();
                    int minorId = proj.cityId;
                    int mainId = proj.minorId;
                    String enName = StringUtils2.trim(proj.stateName).toString();
                    String faName = StringUtils2.trim(proj.cityName).toString();
                    String center = StringUtils2.trim(proj.minorName).toString();
                    cityArray.add(stateCode + "@" + minorId + "@" + mainId + "@##" + enName + "- " + faName + "- " + center);
                }
                ostanList = cityArray.toArray(new String[0]);
            }

            resultGroups = new ArrayList<>();
            int countryCount = countryList.length;

            // The country group is added only when at least one country matched. Otherwise
            // countryNames stays null.
            if (countryCount > 0) {
                countryNames = new String[countryCount];
                ResultGroup group = new ResultGroup();
                group.title = getString(R.string.CountryStr);
                resultGroups.add(group);
                for (int i = 0; i < countryCount; i++) {
                    ResultGroup.ResultItem item = group.new ResultItem();
                    StringBuilder sb = new StringBuilder();
                    // The display text is the part after "##" followed by one space. The key is
                    // the part before it.
                    item.text = StringUtils.appendTo(countryList[i].split("##")[1], " ", sb);
                    countryNames[i] = countryList[i].split("##")[0];
                    group.items.add(item);
                }
            }

            // One city group covers both lists. Rows from the state tables go after cityList, at
            // offset cityList.length.
            int cityCount = cityList.length + ostanList.length;
            if (cityCount > 0) {
                ResultGroup group = new ResultGroup();
                cityNames = new String[cityCount];
                group.title = getString(R.string.Shahr_Text);
                resultGroups.add(group);
                int i = 0;
                for (; i < cityList.length; i++) {
                    ResultGroup.ResultItem item = group.new ResultItem();
                    StringBuilder sb = new StringBuilder();
                    item.text = StringUtils.appendTo(cityList[i].split("##")[1], " ", sb);
                    cityNames[i] = cityList[i].split("##")[0];
                    group.items.add(item);
                }
                for (int j = 0; j < ostanList.length; j++) {
                    ResultGroup.ResultItem item = group.new ResultItem();
                    StringBuilder sb = new StringBuilder();
                    item.text = StringUtils.appendTo(ostanList[j].split("##")[1], " ", sb);
                    // Example: with 3 rows in cityList, state-table row j=0 is stored at
                    // cityNames[3], matching its position in the group.
                    cityNames[cityList.length + j] = ostanList[j].split("##")[0];
                    group.items.add(item);
                }
            }

            // Card, layout and list are all shown together, because d1 hides the card and the
            // layout separately.
            resultCard.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.VISIBLE);
            ResultAdapter adapter = new ResultAdapter(I0(), resultList, resultGroups);
            resultList.setAdapter(adapter);
            // A new adapter and child-click listener are attached on every search, so clicks
            // always refer to the current resultGroups.
            resultList.setOnChildClickListener(new ExpandableChildClickListener(this));
        } else {
            resultLayout.setVisibility(View.GONE);
            resultCard.setVisibility(View.GONE);
            resultList.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the city spinner for parentId, which is a state id when hasOstan is set and a country
     * id otherwise, then selects the pending cityId. The names and the cityIds array must keep the
     * same order.
     */
    public final void loadCitySpinner(int parentId) {
        String[] cities;

        if (hasOstan) {
            // Load cities under a state
            IntArrayHolder idHolder = new IntArrayHolder();
            List<CityRef> cityRefs = (List<CityRef>) AppHelper.runBlockingQuery(
                    cityDbHelper.source.source, true, false, new IdQuery(parentId, 5));
            ArrayList<Integer> ids = new ArrayList<>();
            for (CityRef r : cityRefs) ids.add(r.cityId);
            idHolder.values = CollectionsKt.toIntArray(ids);

            ArrayList<String> names = new ArrayList<>();
            for (CityRef r : cityRefs) names.add(r.name);
            cities = names.toArray(new String[0]);
            cityIds = idHolder.values;
        } else if (searchMode == 1) {
            // Load cities under a country from the downloaded foreign table
            Cursor c = foreignCityRepository.database.query(
                    "TABLE_NAME_FCITY",
                    new String[]{"City_EN_Name", "REFERENCES_TO_Main_ID", "MainID"},
                    AppState.concat("REFERENCES_TO_Main_ID=", parentId),
                    null,
                    null,
                    null,
                    "City_EN_Name COLLATE UNICODE"
            );
            int count = c.getCount();
            cities = new String[count];
            c.moveToFirst();
            for (int i = 0; i < count; i++) {
                cities[i] = c.getString(c.getColumnIndex("City_EN_Name"));
                c.moveToNext();
            }
            c.close();

            // Same query again, this time reading MainID into cityIds at the same indexes as the
            // names.
            c = foreignCityRepository.database.query(
                    "TABLE_NAME_FCITY",
                    new String[]{"City_EN_Name", "REFERENCES_TO_Main_ID", "MainID"},
                    AppState.concat("REFERENCES_TO_Main_ID=", parentId),
                    null,
                    null,
                    null,
                    "City_EN_Name COLLATE UNICODE"
            );
            count = c.getCount();
            cityIds = new int[count];
            c.moveToFirst();
            for (int i = 0; i < count; i++) {
                cityIds[i] = c.getInt(c.getColumnIndex("MainID"));
                c.moveToNext();
            }
            c.close();
        } else {
            // Load cities under a country from the built-in tables
            List<CityDetails> details = (List<CityDetails>) AppHelper.runBlockingQuery(
                    cityRepository.source.source, true, false, new IdQuery(parentId, 3));
            ArrayList<String> names = new ArrayList<>();
            for (CityDetails city : details) {
                String fa = city.englishName;
                String en = city.name;
                // Shows "name-englishName" when englishName is non-blank, otherwise name alone.
                names.add(fa != null && !StringUtils2.isBlank(fa) ? en + "-" + fa : en);
            }
            cities = names.toArray(new String[0]);

            // Repeats the same IdQuery kind 3, so ids come out in the same order as the names
            // above.
            List<CityDetails> idDetails = (List<CityDetails>) AppHelper.runBlockingQuery(
                    cityRepository.source.source, true, false, new IdQuery(parentId, 3));
            ArrayList<Integer> idList = new ArrayList<>();
            for (CityDetails city : idDetails) idList.add(city.id);
            cityIds = CollectionsKt.toIntArray(idList);
        }

        RtlSpinnerAdapter adapter = new RtlSpinnerAdapter(context, cities);
        citySpinner.setAdapter(adapter);

        // When no city is pending in state mode, the centerId of the selected state becomes the
        // target city.
        if (cityId == -1 && hasOstan) {
            cityId = ostanCodes[ostanSpinner.getSelectedItemPosition()];
        }
        // Linear search that falls back to position 0 when the id is absent. Example: cityIds
        // {10,20,30} with cityId 20 selects index 1.
        int selectedIndex = 0;
        for (int i = 0; i < cityIds.length; i++) {
            if (cityIds[i] == cityId) {
                selectedIndex = i;
                break;
            }
        }
        citySpinner.setSelection(selectedIndex);
        // Reset so that later reloads caused by the user pick position 0 or the state center, not
        // the restored city.
        cityId = -1;
    }
    /**
     * Country names and ids come from the same repository chosen by searchMode and are treated as
     * parallel arrays.
     */
    public final void loadCountrySpinner() {
        String[] countries;

        if (searchMode == 1) {
            countries = foreignCityRepository.getCountryNames();
            countryIds = foreignCityRepository.getCountryIds();
        } else {
            countries = cityRepository.getCountryNames();
            countryIds = cityRepository.getCountryIds();
        }

        RtlSpinnerAdapter adapter = new RtlSpinnerAdapter(context, countries);
        countrySpinner.setAdapter(adapter);

        int selectedIndex = 0;
        for (int i = 0; i < countryIds.length; i++) {
            if (countryIds[i] == countryId) {
                selectedIndex = i;
                break;
            }
        }
        // The selection change reaches onItemSelected, which fills the state or city spinner next.
        countrySpinner.setSelection(selectedIndex);
        // Only countryId is consumed here. ostanId and cityId stay pending for the spinners that
        // follow.
        countryId = -1;
    }
    /**
     * Disposes the location subscription only while it is still active.
     */
    public final void cancelLocationRequest() {
        if (locationSubscription != null && !locationSubscription.isDisposed()) {
            DisposableHelper.dispose(locationSubscription);
        }
    }
    /**
     * Does nothing while a download is running. Without a network it shows SelectInternetDialog,
     * whose retry comes back through onRetry. Otherwise it shows a progress dialog and requests
     * "getdlcity.php", with this fragment as the request's listener.
     */
    public final void downloadCityData() {
        if (!isDownloading) {
            if (!IntentHelper.isNetworkAvailable(context)) {
                SelectInternetDialog dialog = SelectInternetDialog.newInstance();
                dialog.setListener(this);
                dialog.prepare(TaskType.DOWNLOAD);
                dialog.show(J0(), V);
            } else {
                // Any old progress dialog is dismissed first, so only one is ever on screen.
                if (progressDialog != null) {
                    LoadingDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                progressDialog = new LoadingDialog(context, R.drawable.anim_loading_progress);
                progressDialog.show();
                // Set before the request so a second tap is ignored and handleDownloadResponse
                // accepts this result.
                isDownloading = true;
                NewsApiRequest request = new NewsApiRequest(context);
                request.listener = this;

                CardsApi api = (CardsApi) RetrofitFactory.getRetrofit(AppConfig.UrlKey.DOWNLOAD_URL_KEY.key)
                        .a(CardsApi.class);
                api.fetchDlCity()
                        .i(c38.b)
                        .b(MainThreadSchedulers.a())
                        .g(new BaseRequest(request, null, "getdlcity.php"));
            }
        }
    }

    /**
     * The title is the cancel string only for types 5 and 4. The text and title are shown by a
     * DownloadTask run on the UI thread, and nothing happens when I0() is null.
     */
    public final void showMessage(String text) {
        String title = "";

        if (messageType == MESSAGE_TYPE_FOREIGN_CITY || messageType == MESSAGE_TYPE_CANCELED) {
            title = getString(R.string.enseraf_fa);
        }

        if (I0() != null) {
            r1().runOnUiThread(
                    new DownloadTask(this, text, title, 17)
            );
        }
    }

    /**
     * Uses the checkbox as the current state. Checked switches back to the built-in tables.
     * Unchecked switches to the downloaded table if it exists, and otherwise asks the user to
     * download it.
     */
    public final void toggleForeignCityTable() {
        CheckBox checkBox = getRootView().findViewById(R.id.cbCompleteForeignCity);

        if (checkBox.isChecked()) {
            // switch back to the built-in tables
            countryId = 0;
            ostanId = 0;
            cityId = 0;
            searchMode = 2;
            checkBox.setChecked(false);
            loadCountrySpinner();
        } else if (hasForeignDatabase) {
            // switch to the downloaded complete table
            countryId = 0;
            ostanId = 0;
            cityId = 0;
            searchMode = 1;
            checkBox.setChecked(true);

            // Recreates the helpers and reattaches foreignCityRepository before loadCountrySpinner
            // reads from it.
            initCityData();
            // If the file turns out to be missing, the built-in mode and zero ids come back.
            if (searchMode == 1 && !hasForeignDatabase) {
                searchMode = 2;
                countryId = 0;
                ostanId = 0;
                cityId = 0;
            }
            loadCountrySpinner();
        } else {
            // need to download
            messageType = MESSAGE_TYPE_CANCELED;
            showMessage(getString(R.string.downloadCompleteForeignCity));
        }
    }
    /**
     * Parses the download reply. A reply starting with "##" splits into ["", message,
     * defaultCityName, status], where "%%" marks an absent field. Example: "##%%##X##5" has no
     * message and name "X", so serverStatus is 5 and a PostRunnable is posted.
     */
    public final void handleDownloadResponse(int code, byte[] data) {
        try {
            // Ignores replies that arrive when no download is running.
            if (!isDownloading) return;

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            isDownloading = false;

            // Success requires a non-empty body together with status 200.
            if (data != null && data.length > 0 && code == 200) {
                String response;
                try {
                    // If UTF-8 decoding fails, the method returns without any message.
                    response = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return;
                }

                if (!response.startsWith("##")) {
                    showUnexpectedError();
                    return;
                }

                String[] parts = response.split("##");
                defaultCityName = parts[2];

                if (!parts[3].equalsIgnoreCase("%%")) {
                    serverStatus = Integer.parseInt(parts[3]);
                } else {
                    serverStatus = 0;
                }

                // When a message is present, type 2 is used if a default city name was also sent,
                // otherwise type 1.
                if (!parts[1].equalsIgnoreCase("%%")) {
                    // server sent a message
                    if (!defaultCityName.equalsIgnoreCase("%%")) {
                        messageType = MESSAGE_TYPE_NEED_CHANGE_CITY;
                    } else {
                        messageType = MESSAGE_TYPE_NO_CHANGE_CITY;
                    }
                    showMessage(parts[1]);
                } else if (!parts[2].equalsIgnoreCase("%%")) {
                    // No message but a city name: a PostRunnable with code 10 is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new PostRunnable(this, 10, this));
                } else {
                    showUnexpectedError();
                }

            } else {
                // Status 200 with an empty body counts as unexpected. Other statuses use type 3,
                // with a special text for 503.
                if (code == 200) {
                    showUnexpectedError();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    messageType = MESSAGE_TYPE_REACHED_MAX_PATIENT;

                    if (code == 503) {
                        showMessage(context.getString(R.string.error_Unavilable_http));
                    } else {
                        showMessage(context.getString(R.string.error_connet_gprs));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onCloseDialog() {
    }

    /** The header's back view goes back as the activity's back press. */
    @Override
    public final void onBackClick() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Used by the cancel button and onRefresh2. Does nothing while I0() is null.
     */
    public final void hideSearchResults() {
        if (I0() != null) {
            r1().a().c();
        }
    }
    /**
     * Creates the two built-in helpers every time. foreignCityRepository is replaced only when the
     * file exists and DatabaseManager has an open database, so otherwise it keeps its earlier
     * value.
     */
    public final void initCityData() {
        cityDbHelper = new CityLookupService(context);
        cityRepository = new RemoteCityDataSource(context);
        hasForeignDatabase = hasForeignDatabaseFile(context);

        if (hasForeignDatabase) {
            DatabaseManager helper = DatabaseManager.getInstance(context);
            if (helper.getDatabase() != null) {
                foreignCityRepository = new CityDao();
                foreignCityRepository.attach(helper);
            }
        }
    }
    /**
     * Finds the first spinner that disagrees with the pending ids (country, then state for country
     * 14, then city) and moves only that one. The selection event then cascades. The id arrays
     * must be filled and the current positions valid.
     */
    public final void restoreSpinnerSelections() {
        int idToMatch;
        int[] arrayToSearch;
        boolean selectCountry = false;
        boolean selectState = false;

        if (countryIds[countrySpinner.getSelectedItemPosition()] != countryId) {
            // selected country changed
            idToMatch = countryId;
            arrayToSearch = countryIds;
            selectCountry = true;
        } else if (countryId == 14) {
            // Iran: may be state or city
            int currentState = ostanIds[ostanSpinner.getSelectedItemPosition()];
            if (currentState != ostanId) {
                idToMatch = ostanId;
                arrayToSearch = ostanIds;
                selectState = true;
            } else {
                idToMatch = cityId;
                arrayToSearch = cityIds;
            }
        } else {
            idToMatch = cityId;
            arrayToSearch = cityIds;
        }

        // Falls back to position 0 when the id is not in the array.
        int positionToSelect = 0;
        for (int i = 0; i < arrayToSearch.length; i++) {
            if (arrayToSearch[i] == idToMatch) {
                positionToSelect = i;
                break;
            }
        }

        if (selectCountry) {
            countrySpinner.setSelection(positionToSelect);
        } else if (selectState) {
            ostanSpinner.setSelection(positionToSelect);
        } else {
            citySpinner.setSelection(positionToSelect);
        }
    }
    /**
     * Dismisses any progress dialog and shows the generic error with type 3.
     */
    public final void showUnexpectedError() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        messageType = MESSAGE_TYPE_REACHED_MAX_PATIENT;
        showMessage(context.getString(R.string.error_un_expected));
    }
    @Override
    public final void onRefresh2() {
        hideSearchResults();
    }
    /**
     * Builds the view only on first creation. On later calls it restores the search box and
     * returns the existing root.
     */
    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!isViewCreated()) {

            inflateLayout(R.layout.select_foreign_city, inflater, container);
            preferences = AppSettings.getInstance(context);
            locationHelper = new CityLocator(hostActivity);
            HeaderBar builder = new HeaderBar();
            builder.setView(getRootView());
            builder.title = getString(R.string.CitySelect);
            builder.listener = this;
            builder.build();

            // The three buttons share one typeface and the onClick handler of this fragment.
            int[] viewIds = {R.id.spinner_city_iv_confirm, R.id.confirmBtn, R.id.cancelBtn};
            for (int id : viewIds) {
                TextView tv = getRootView().findViewById(id);
                tv.setTypeface(FontProvider.getButtonTypeface());
                tv.setOnClickListener(this);
            }
            ImageView searchBtn = getRootView().findViewById(R.id.SearchAutoBtn);
            searchBtn.setOnClickListener(this);
            autoSearchHelper = new SearchBoxController(context, getRootView());
            autoSearchHelper.listener = this;
            resultList = getRootView().findViewById(R.id.list_exp);
            resultLayout = getRootView().findViewById(R.id.select_foreign_city_ll_root_result_search);
            resultCard = getRootView().findViewById(R.id.select_foreign_city_cv_root_result_search);
            resultCard.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);

            countrySpinner = getRootView().findViewById(R.id.country_Spinner);
            ostanSpinner = getRootView().findViewById(R.id.ostan_Spinner);
            citySpinner = getRootView().findViewById(R.id.city_Spinner);

            // All three spinners share onItemSelected, which tells them apart by view id.
            countrySpinner.setOnItemSelectedListener(this);
            ostanSpinner.setOnItemSelectedListener(this);
            citySpinner.setOnItemSelectedListener(this);

            // Must run before the saved city is read, because kinds 2 and 3 call findIds on
            // cityRepository and cityDbHelper.
            initCityData();

            // With no saved city, kind -1 sends control to the default branch.
            City city = new CityDao2(context).loadCity();
            if (city == null) {
                city = new City();
                city.kind = -1;
            }

            int cityId = city.id;
            // The kind chooses the source. 1 is the foreign file, 2 the built-in country table and
            // 3 the state tables under country 14. Kind 3 takes the state from index 0 and the
            // city from index 2, while the others take country 0 and city 1.
            switch (city.kind) {
                case 1:
                    hasOstan = false;
                    searchMode = 1;
                    countryId = 0;
                    ostanId = 0;
                    this.cityId = 0;

                    // If the file or the database is missing, the ids stay 0 and the check below
                    // falls back to mode 2.
                    if (hasForeignDatabaseFile(context)) {
                        DatabaseManager helper = DatabaseManager.getInstance(context);
                        if (helper.getDatabase() != null) {
                            foreignCityRepository = new CityDao();
                            foreignCityRepository.attach(helper);
                            int[] ids = foreignCityRepository.findIds(cityId);
                            countryId = ids[0];
                            ostanId = 0;
                            this.cityId = ids[1];
                        }
                    }
                    break;
                case 2:
                    hasOstan = false;
                    searchMode = 2;
                    int[] ids = cityRepository.findIds(cityId);
                    countryId = ids[0];
                    ostanId = 0;
                    this.cityId = ids[1];
                    break;
                case 3:
                    hasOstan = true;
                    countryId = 14;
                    int[] ids2 = cityDbHelper.findIds(cityId);
                    ostanId = ids2[0];
                    this.cityId = ids2[2];
                    break;
                default:
                    // Only a saved gmt of "+3:30" preselects these fixed ids. Any other value
                    // leaves the ids at their current values.
                    if ("+3:30".equalsIgnoreCase(city.gmt)) {
                        hasOstan = true;
                        countryId = 14;
                        ostanId = 7;
                        this.cityId = 284;
                    }
                    break;
            }

            if (searchMode == 1 && !hasForeignDatabase) {
                searchMode = 2;
                countryId = 0;
                ostanId = 0;
                this.cityId = 0;
            }

            // Starts the country, state and city cascade using the pending ids set above.
            loadCountrySpinner();

            TextView completeForeignCityTitle = getRootView().findViewById(R.id.tvCompleteForeignCity);
            completeForeignCityTitle.setTypeface(FontProvider.getLabelTypeface());

            getRootView().findViewById(R.id.llSelectCompleteTable).setOnClickListener(this);

            CheckBox completeForeignCityCheckbox = getRootView().findViewById(R.id.cbCompleteForeignCity);
            // The checkbox reflects the final mode, including any fallback to the built-in tables.
            if (searchMode == 1) {
                completeForeignCityCheckbox.setChecked(true);
            }

            TextView yourCityText = getRootView().findViewById(R.id.spinner_city_tv_default_city);
            String cityName = getString(R.string.your_city);
            // Shows the your_city label, " : ", and the city name stored in preferences.
            cityName = AppState.newBuilder(cityName, " : ").append(preferences.getCity()).toString();
            yourCityText.setText(cityName);
        } else {
            autoSearchHelper.restore();
        }

        return getRootView();
    }
    /**
     * Closes the shared database only when the foreign file was found, and drops any location
     * subscription.
     */
    @Override
    public final void e1() {
        a0 = true;
        if (hasForeignDatabase)
            DatabaseManager.getInstance(context).close();
        cancelLocationRequest();
    }
    /**
     * Extracts "mth.df.zip" in the data folder and deletes the zip whatever the result. Toasts and
     * the switch to the new table happen only while the activity is alive and U0() is true.
     */
    @Override
    public final void onDownloadFinished(int i, int i1, String s) {

        String extractFolder;
        boolean done;
        extractFolder = FileHelper.getFolder(context, 2).getPath()+ File.separator;
        done = new ZipExtractor().extract(extractFolder, "mth.df.zip");
        new FileHelper().deleteFile(extractFolder+"mth.df.zip");
        // show result to user
        if (I0() != null && !I0().isFinishing() && U0()) {
            if (done) {
                Toast.makeText(K0(),
                        getString(R.string.download_completed),
                        Toast.LENGTH_LONG).show();
                // Re-checked so that toggleForeignCityTable, with the checkbox unchecked, switches
                // to the downloaded table.
                hasForeignDatabase = hasForeignDatabaseFile(context);
                toggleForeignCityTable();
            }
            else {
                Toast.makeText(K0(),
                        getString(R.string.error_in_download),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes null data, so handleDownloadResponse takes its failure path with type as the status:
     * 200 is unexpected, 503 is unavailable, and anything else is a connection error.
     */
    @Override
    public final void onNotified(int type, String text) {
        handleDownloadResponse(type, null);
    }

    @Override
    public final void onClick(View view) {
        switch(view.getId())
        {
            case R.id.spinner_city_iv_confirm:
                new GpsInfoDialog(context, this).showDialog();
                break;

            case R.id.SearchAutoBtn:
                // With permission, locating starts at once. Otherwise any old subscription is
                // replaced before the permission request, so results come back through
                // StateCallback.
                if (AppHelper.hasLocationPermission(context)) {
                    locationHelper.listener = this;
                    locationHelper.startLocating();
                } else {
                    cancelLocationRequest();
                    locationSubscription = LocationEventBus.getInstance()
                            .subscribe(
                                    new StateCallback(this)
                            );
                    PermissionRequest request = new PermissionRequest();
                    request.context = context;
                    request.permissions = AppHelper.getLocationPermissions(false);
                    request.requestCode = 500;
                    request.denyMessage = getString(R.string.permission_set_ofogh_wizard_deny);
                    request.neverAskMessage = getString(R.string.locationNeverAskMessage);
                    request.setDeniedButtons(context.getString(R.string.confirm), context.getString(R.string.permission_management));
                    request.setNeverAskButtons(context.getString(R.string.confirm), context.getString(R.string.setting_app_permission));
                    request.request();
                }
                break;

            case R.id.confirmBtn:
                int spinnerIndex = citySpinner.getSelectedItemPosition();
                // Confirms only when the spinner position is inside cityIds.
                if (cityIds != null && spinnerIndex >= 0 && spinnerIndex < cityIds.length) {
                    int cityId = cityIds[spinnerIndex];
                    if (new CityResolver().canChangeCity(context)) {
                        // Search type 3 is used for state tables and otherwise searchMode, which
                        // matches the kinds read in d1. An existing id is reused, and a new one is
                        // added only when findId returns -1.
                        int searchType = hasOstan ? 3 : searchMode;
                        pendingCityId = CityResolver.findId(searchType, cityId);
                        if (pendingCityId == -1) {
                            pendingCityId = CityResolver.addId(searchType, cityId);
                        }
                        messageType = MESSAGE_TYPE_FOREIGN_CITY;
                        showMessage(context.getString(R.string.changeOfogh));
                    }
                }
                break;

            case R.id.cancelBtn:
                hideSearchResults();
                break;

            case R.id.llSelectCompleteTable:
                toggleForeignCityTable();
                break;
        }

    }

    /**
     * A country change first recomputes hasOstan and shows or hides the state row, so the branches
     * below see the new mode.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == countrySpinner.getId()) {
            hasOstan = (countryIds[i] == 14) && (searchMode == 2);
            View ostanLayout = getRootView().findViewById(R.id.spiner_city_ll_ostan);
            if (hasOstan) {
                ostanLayout.setVisibility(View.VISIBLE);
            } else {
                ostanLayout.setVisibility(View.GONE);
            }
        }

        if (hasOstan) {
            if (adapterView.getId() == countrySpinner.getId()) {
                // Country is Iran, show states
                String[] ostanNames = cityDbHelper.getStateNames();
                List<StateEntity> entries = (List<StateEntity>) AppHelper.runBlockingQuery(
                        cityDbHelper.source.source, true, false, new SimpleQuery(28));
                ArrayList<int[]> ostanData = new ArrayList<>();
                for (StateEntity entity : entries) {
                    // A sortId that is null or unparsable gives id 0, and a null centerId gives
                    // code 0. Example: sortId "7" gives id 7.
                    int id = 0;
                    if (entity.sortId != null) {
                        Integer parsed = NumberParser.toIntOrNull(entity.sortId);
                        if (parsed != null) {
                            id = parsed;
                        }
                    }
                    int code = 0;
                    if (entity.centerId != null) {
                        code = entity.centerId;
                    }
                    ostanData.add(new int[]{id, code});
                }
                int[][] data = ostanData.toArray(new int[0][]);
                ostanIds = new int[data.length];
                ostanCodes = new int[data.length];
                for (int j = 0; j < data.length; j++) {
                    ostanIds[j] = data[j][0];
                    ostanCodes[j] = data[j][1];
                }
                RtlSpinnerAdapter adapter = new RtlSpinnerAdapter(context, ostanNames);
                ostanSpinner.setAdapter(adapter);

                int selectedIndex = 0;
                for (int j = 0; j < ostanIds.length; j++) {
                    if (ostanIds[j] == ostanId) {
                        selectedIndex = j;
                        break;
                    }
                }
                ostanSpinner.setSelection(selectedIndex);
                // Reset so that later state changes by the user don't reselect the restored state.
                ostanId = -1;
            } else if (adapterView.getId() == ostanSpinner.getId()) {
                // State selected, show its cities
                int stateCode = ostanIds[i];
                loadCitySpinner(stateCode);
            }
        } else {
            // show the cities of the selected country
            if (adapterView.getId() == countrySpinner.getId()) {
                // Outside state mode only country events reload cities. City spinner events change
                // nothing here.
                int cityCode = countryIds[i];
                loadCitySpinner(cityCode);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The url is ignored. The status and body go straight to handleDownloadResponse.
     */
    @Override
    public final void onDataReceived(String url, int status, byte[] response) {
        handleDownloadResponse(status, response);
    }

    /**
     * Retries the download, for example after the internet selection dialog.
     */
    @Override
    public final void onRetryClickInDialogSelectInternet() {
        downloadCityData();
    }
}
