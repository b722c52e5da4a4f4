/*
 * Shows a list of cities in a RecyclerView, one row per City with its name, time zone,
 * coordinates, a send button and a selection radio button. The listeners cast the listener to
 * CityListFragment and change that fragment's fields directly: a tap selects and saves the city, a
 * long press opens a delete dialog, and the send button starts SendCityActivity. After a
 * selection, the adapter's cities field points at the fragment's own cityList. Theme colours and
 * drawables come from ThemeResourceManager, which the constructor fetches once.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.city.ui.activity.SendCityActivity;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {
    /**
     * Result of applyTheme, passed back into the next call, so theme state from earlier rows
     * carries into later ones.
     */
    public StructThem theme;
    public final Context context;
    public final CityListener listener;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned. After a tap, this becomes the
     * same object as the fragment's cityList, so changes to either list show in both.
     */
    public List<City> cities = new ArrayList<City>();
    public final ThemeResourceManager themeHelper;

    /**
     * Built once in the constructor and reused for every unsent row's send button.
     */
    public final TextAppearanceDrawable suggestDrawable;

    /**
     * Holds one row's views and installs its three listeners once, when the holder is created.
     * Each listener looks up its city in the adapter's current list at click time instead of
     * keeping the city it was first bound to.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {
        public final TextView cityNameView;
        public final TextView latLongView;
        public final TextView gmtView;
        public final TextView sendView;

        public final RadioButton selectView;

        public CityViewHolder(View itemView) {
            super(itemView);

            cityNameView = itemView.findViewById(R.id.item_suggest_city_tv_city_name);
            latLongView = itemView.findViewById(R.id.item_suggest_city_tv_lat_long);
            gmtView = itemView.findViewById(R.id.item_suggest_city_tv_gmt);
            sendView = itemView.findViewById(R.id.item_suggest_city_tv_send);
            selectView = itemView.findViewById(R.id.item_suggest_city_iv_select);

            // The typeface is set once per holder, not on every bind.
            cityNameView.setTypeface(FontProvider.getTypeface());
            latLongView.setTypeface(FontProvider.getTypeface());
            gmtView.setTypeface(FontProvider.getTypeface());
            sendView.setTypeface(FontProvider.getTypeface());
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The dialog offers a single item, the delete string, titled with the city's
                    // name. The pressed position is stored on the fragment before the dialog
                    // opens. Returning true reports the long click as consumed.
                    String[] items = new String[1];
                    CityListener cityListener = getAdapter().listener;
                    City city = getAdapter().cities.get(d());
                    int position = d();
                    CityListFragment fragment = (CityListFragment) cityListener;
                    fragment.longPressPosition = position;
                    items[0] = fragment.getString(R.string.delete_city);
                    String cityName = city.name;
                    // Offers deleting the long-pressed city
                    ListDialog dialog = new ListDialog(fragment.requireActivity());
                    dialog.setup(fragment, items, 0);
                    dialog.title = cityName;
                    dialog.show();
                    return true;
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CityListener cityListener = getAdapter().listener;
                    City city = getAdapter().cities.get(d());
                    int position = d();
                    CityListFragment fragment = (CityListFragment) cityListener;
                    // Tapping a city that is already selected does nothing. Otherwise the city is
                    // saved through CityPreferences with the fragment's selection type,
                    // changeState becomes 1, and a message naming the city is posted to the UI
                    // thread.
                    if (!((City) fragment.cityList.get(position)).selected) {
                        fragment.selectedCityId = ((City) fragment.cityList.get(position)).id;
                        int selectionType = fragment.getSelectionType();
                        new CityPreferences(fragment.context).saveSelectedCity((City) fragment.cityList.get(position), selectionType);
                        String cityName = ((City) fragment.cityList.get(position)).name;
                        fragment.changeState = 1;
                        String message = String.format(fragment.getString(R.string.saveChangedCustomCity), cityName);
                        fragment.requireActivity().runOnUiThread(new ShowMessageRunnable(fragment, message, 2));
                        // Only the tapped city stays selected
                        for (int index = 0; index < fragment.cityList.size(); index++) {
                            ((City) fragment.cityList.get(index)).selected = false;
                        }
                        ((City) fragment.cityList.get(position)).selected = true;
                        // The adapter takes the fragment's list as its own before f() is called,
                        // so rows are bound from the list that was just updated.
                        CityAdapter adapter = fragment.adapter;
                        adapter.cities = fragment.cityList;
                        adapter.f();
                    }
                }
            });

            sendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an unsent city opens SendCityActivity; tapping an already sent row has
                    // no effect. The city's id, name, coordinates and time zone are passed as
                    // extras, and the result returns to the fragment under request code 10001.
                    if (!getAdapter().cities.get(d()).sent) {
                        CityListener cityListener = getAdapter().listener;
                        City city = getAdapter().cities.get(d());
                        CityListFragment fragment = (CityListFragment) cityListener;
                        Intent intent = new Intent(fragment.context, SendCityActivity.class);
                        intent.putExtra("id_city", city.id);
                        intent.putExtra("city", city.name);
                        intent.putExtra("latitude", city.latitude);
                        intent.putExtra("longitude", city.longitude);
                        intent.putExtra("time_zone", city.timeZone);
                        fragment.startActivityForResult(intent, 10001);
                    }
                }
            });
        }

        /**
         * Gives the listeners the enclosing adapter, so they read its cities field as it is at
         * click time.
         */
        final CityAdapter getAdapter() {
            return CityAdapter.this;
        }
    }

    public CityAdapter(Context context, CityListener listener) {
        this.context = context;
        this.listener = listener;
        this.themeHelper = ThemeResourceManager.getInstance();
        
        ActivityNavigator contextHelper = new ActivityNavigator();
        // The send icon is made from the bs_send_filled string in the theme's primary colour.
        suggestDrawable = ActivityNavigator.createDrawable(context, context.getString(R.string.bs_send_filled), themeHelper.getThemeColor(R.color.colorPrimary), 26);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateLayout(parent, R.layout.item_suggest_city, parent, false);

        // applyTheme both receives and returns theme, so each inflated row builds on the value
        // left by the previous one.
        theme = themeHelper.applyThemeToView(view, R.layout.item_suggest_city, theme);
        CityViewHolder holder = new CityViewHolder(view);
        // The radio drawable comes from the current theme for every new holder.
        holder.selectView.setButtonDrawable(themeHelper.getThemeDrawable(R.drawable.radio_selector));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) holder;

        // Each label is made with appendResource, using a resource string and a space as its
        // arguments, and the city's value is then appended.
        StringBuilder city = new StringBuilder();
        StringUtils.appendResource(context, R.string.Shahr_Text, city, " ");
        city.append(cities.get(position).name);
        cityViewHolder.cityNameView.setText(city.toString());

        StringBuilder gmt = new StringBuilder();
        StringUtils.appendResource(context, R.string.local_time, gmt, " ");
        gmt.append(cities.get(position).timeZone);
        cityViewHolder.gmtView.setText(gmt.toString());


        // A customIndex other than -1 hides the send button and the coordinates. INVISIBLE, unlike
        // GONE, keeps their space in the layout.
        int customIndex = cities.get(position).customIndex;
        if (customIndex != -1) {
            cityViewHolder.sendView.setVisibility(View.INVISIBLE);
            cityViewHolder.latLongView.setVisibility(View.INVISIBLE);
        } else {
            cityViewHolder.sendView.setVisibility(View.VISIBLE);
            cityViewHolder.latLongView.setVisibility(View.VISIBLE);

            // Longitude comes first, then two spaces, the latitude label, one space and the
            // latitude.
            StringBuilder latLon = new StringBuilder();
            StringUtils.appendResource(context, R.string.longi, latLon, " ");
            latLon.append(cities.get(position).longitude).append("  ")
                    .append(context.getString(R.string.lati)).append(" ")
                    .append(cities.get(position).latitude);
            cityViewHolder.latLongView.setText(latLon.toString());

            // A sent city shows the sent label with the themed sent icon; otherwise the suggest
            // label shows with suggestDrawable. Both icons go on the left.
            if (cities.get(position).sent) {
                cityViewHolder.sendView.setText(context.getString(R.string.sent));
                Drawable drawable = themeHelper.getThemeDrawable(R.drawable.ic_city_sent);
                cityViewHolder.sendView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                cityViewHolder.sendView.setText(context.getString(R.string.suggest_city));
                cityViewHolder.sendView.setCompoundDrawablesWithIntrinsicBounds(suggestDrawable, null, null, null);
            }
        }

        // Checked state is set on every bind, because a recycled holder keeps the previous row's
        // state.
        cityViewHolder.selectView.setChecked(cities.get(position).selected);

        View itemView = cityViewHolder.itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // When d() equals the last index, for example 4 with five cities, the row gets a bottom
        // margin of twice public_margin_40. Every other row is reset to zero, since a holder may
        // have been the last row before.
        if (cityViewHolder.d() == cities.size() - 1) {
            int margin = (int) context.getResources().getDimension(R.dimen.public_margin_40);
            int extra = (int) context.getResources().getDimension(R.dimen.public_margin_40);
            layoutParams.setMargins(0, 0, 0, margin + extra);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public final int getItemCount() {
        // Follows whichever list cities currently points to, including the fragment's list after a
        // selection.
        return cities.size();
    }

}
