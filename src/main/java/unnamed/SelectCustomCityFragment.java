/*
 * Shows the saved extra cities from OtherCityDao in a RecyclerView, with search filtering and
 * deletion. onCreateView loads the full list and marks the city whose position is stored in the
 * customCity preference. Search text is normalized, filterCities reloads from the database, and
 * markSelectedCity sets the flag again by id. Deleting a row goes through an alert chosen in
 * onIndexChanged, and deleteSelectedCity removes the row from the table and the list. It then
 * recomputes the stored position against the whole table.
 */
package unnamed;

import dialog.WarningDialog;
import app.location3.AppSettings;

import header.HeaderBar;

import dialog.DialogBuilder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.city.ui.activity.MyCityActivity;

import java.util.ArrayList;

public class SelectCustomCityFragment extends BaseFragment7 implements View.OnClickListener, ActionCallback, HeaderBar.HeaderListener, CityListener, StringCallback
{
    public OtherCityDao cityDb;
    public ArrayList<City> cities = new ArrayList<>();
    /**
     * Row index that onIndexChanged and deleteSelectedCity act on; it starts at 1.
     */
    public int selectedPosition = 1;
    public CityAdapter adapter;
    /**
     * Position of the saved city in the unfiltered list, read from preferences; -1 means none.
     */
    public int savedCityIndex = -1;
    /**
     * Id of the selected city. Because it is an id and not a position, it survives filtering and
     * row removal; -1 means none.
     */
    public int selectedCityId;
    public String searchQuery = "";
    public WarningDialog host;
    public ConfirmDialog dialogBuilder;
    public AppSettings settings;
    /**
     * Records which alert is pending: 4 when deleting the selected city is refused, 2 when a
     * delete awaits confirmation.
     */
    public int pendingAction;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        inflateLayout(R.layout.select_custom_city, inflater, container);

        cityDb = new OtherCityDao();

        SearchBoxController searchView = new SearchBoxController(context, getCurrentView());
        searchView.callback = this;

        settings = AppSettings.getInstance(context);

        // When the table cannot be opened, only a toast is shown and adapter stays null, so the
        // later list methods must not run.
        if (cityDb.initTable(context)) {
            savedCityIndex = settings.getCustomCity();

            RecyclerView recyclerView = this.getCurrentView().findViewById(R.id.select_custom_city_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new CityAdapter(this.context, this);
            recyclerView.setAdapter(adapter);

            filterCities();

            // The stored position is valid only for a non-empty list and below its size. For
            // example, a position of 5 with 3 cities falls back to -1.
            if (cities != null && !cities.isEmpty() && savedCityIndex < cities.size()) {
                // Do nothing.
            } else {
                savedCityIndex = -1;
            }

            // searchQuery is empty here, so cities is the full table and the stored position
            // indexes it directly.
            if (savedCityIndex != -1) {
                cities.get(savedCityIndex).selected = true;
                selectedCityId = cities.get(savedCityIndex).id;
            } else {
                selectedCityId = -1;
            }

            FloatingActionButton fabAddCity = getCurrentView().findViewById(R.id.select_custom_city_fab_add);
            fabAddCity.setOnClickListener(this);

        } else {
            Toast.makeText(context, context.getString(R.string.errorInOpenDB), Toast.LENGTH_LONG).show();
        }

        HeaderBar toolbar = new HeaderBar();
        toolbar.setView(getCurrentView());
        toolbar.title = this.getString(R.string.CitySelect);
        toolbar.listener = this;
        toolbar.build();

        return this.getCurrentView();
    }

    @Override
    public final void onDestroyView()
    {
        mCalled = true;
        // The query is cleared so a recreated view starts unfiltered and stays aligned with the
        // stored position.
        searchQuery = "";
    }

    @Override
    public final void onClick(View v)
    {
        if (v.getId() == R.id.select_custom_city_fab_add) {
            ((MyCityActivity) context).replaceFragment2(new CityPicker(), true, "", true);
        }
    }

    @Override
    public final void onBackClick()
    {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final void onValueSelected(String query)
    {
        if (adapter == null) {
            return;
        }
        searchQuery = query;
        // Replaces one character variant with another, both taken from string resources, so typed
        // queries match the stored names.
        searchQuery = searchQuery.replace(this.getString(R.string.y2), this.getString(R.string.y1));
        searchQuery = searchQuery.replace(this.getString(R.string.k2), this.getString(R.string.k1));
        filterCities();
        // filterCities rebuilds the rows from the database without selected flags, so the selected
        // city is marked again by id.
        markSelectedCity();
    }

    /**
     * Reads every id in table order and returns the position of selectedCityId in that order, or
     * -1 if it is absent. This is the same position space that the customCity preference and
     * savedCityIndex use.
     */
    public final int findCustomCityIndex()
    {
        Cursor cursor = OtherCityDao.getDatabase().query("TABLE_OTHER_CITY", new String[]{"id", "name"}, null, null, null, null, null);
        int count = cursor.getCount();

        int cityId;
        int[] cityIds = new int[count];
        // On an empty cursor the loop runs zero times, so the result is -1.
        cursor.moveToFirst();
        for (int i = 0; i < count; i++) {
            cityId = cursor.getInt(cursor.getColumnIndex("id"));
            cityIds[i] = cityId;
            cursor.moveToNext();
        }

        cursor.close();

        int newIndex = -1;
        for (int i = 0; i < count; i++) {
            if (cityIds[i] == selectedCityId) {
                newIndex = i;
                break;
            }
        }
        return newIndex;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 10001 with RESULT_OK reloads and re-marks the list.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                filterCities();
                markSelectedCity();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The filtered branch swaps in a new list object, while the unfiltered branch refills the
     * existing one; either way the adapter gets the same instance as cities. Matching is a
     * case-sensitive substring test on name.
     */
    public final void filterCities()
    {
        cities.clear();

        if (!searchQuery.trim().isEmpty()) {
            ArrayList<City> allCities = cityDb.getAllCities();
            String search = searchQuery;

            ArrayList<City> filtered = new ArrayList<>();
            for (City city : allCities) {
                if (city.name.contains(search)) {
                    filtered.add(city);
                }
            }
            cities = filtered;
        } else {
            cities.addAll(cityDb.getAllCities());
        }

        // Adapter and fragment share one list, so removals in deleteSelectedCity change what the
        // adapter shows.
        adapter.cities = cities;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only sets a flag and never clears one; stale flags vanish only because filterCities reloads
     * fresh objects.
     */
    public final void markSelectedCity()
    {
        int cityIndex = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).id == selectedCityId) {
                cityIndex = i;
                break;
            }
        }

        if (cityIndex != -1) {
            cities.get(cityIndex).selected = true;
        }
    }

    @Override
    public final void onIndexChanged(int index)
    {
        // Only index 0 is handled as the delete action; every other index is ignored.
        if (index == 0) {
            // The selected city cannot be deleted, so type 1 shows a refusal instead of the type 0
            // confirmation.
            if (cities.get(selectedPosition).selected) {
                pendingAction = 4;
                String message = getString(R.string.notDeleteSelectedCityAlert);
                requireActivity().runOnUiThread(new AlertRunnable(this, message, 1));
            } else {
                pendingAction = 2;
                String message = getString(R.string.deleteAlert);
                requireActivity().runOnUiThread(new AlertRunnable(this, message, 0));
            }
        }
    }

    public final void deleteSelectedCity()
    {
        // The selection id is cleared if the deleted row is the selected city.
        if (cities.get(selectedPosition).id == selectedCityId) {
            selectedCityId = -1;
        }

        int cityId = cities.get(selectedPosition).id;
        OtherCityDao.getDatabase().delete("TABLE_OTHER_CITY", "id=" + cityId, null);
        cities.remove(selectedPosition);
        adapter.notifyItemRemoved(selectedPosition);
        adapter.notifyItemRangeChanged(selectedPosition, cities.size());

        // Deleting a row shifts positions, so the stored index is recomputed against the full
        // table. For example, a selected city at position 4 becomes 3 after row 2 is deleted.
        int newCustomCityId = findCustomCityIndex();

        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putInt("customCity", newCustomCityId);
        // commit writes synchronously, so the preference is updated before this method returns.
        editor.commit();

        FloatingActionButton fabCompass = getCurrentView().findViewById(R.id.select_custom_city_fab_add);
        // Moves the add button back to its resting vertical offset.
        fabCompass.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * host must be non-null here; confirm and cancel are routed back to this fragment as actions 2
     * and 3.
     */
    public final void showInfoDialog(String message, String buttonText)
    {
        DialogBuilder builder = host.builder;
        builder.title = getString(R.string.information_str);
        builder.message = message;
        builder.buttonText = buttonText;
        builder.positiveListener = new DialogActionListener(this, 2);
        builder.cancelListener = new DialogActionListener(this, 3);
        builder.dismissListener = new IndexedAction(24);
        builder.show();
    }
}
