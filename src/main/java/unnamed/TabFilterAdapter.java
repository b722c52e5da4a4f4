/*
 * Shows a row of filter tabs, each made of a button and an indicator view. Which tab is selected
 * lives in each FilterItem's selected flag: a selected tab gets a visible indicator and the medium
 * font asset, and the others get an invisible indicator and the light one. A click updates the
 * flags, redraws every row and then reports the position to the listener. The theme produced when
 * the first row is inflated is kept and passed back for every later row.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

public class TabFilterAdapter extends RecyclerView.Adapter<TabFilterAdapter.TabFilterViewHolder> implements View.OnClickListener {

    public final List<FilterItem> items;
    public final Context context;
    public final FilterClickListener listener;
    public StructThem theme;
    public ColorStateList selectedTextColor;
    public Drawable selectedBackground;
    /**
     * Both indices start at 0 and are overwritten whenever a selected row is bound.
     */
    public int selectedIndex = 0;
    public int previousIndex = 0;
    /**
     * Nothing in this class sets useSelectedStyle, selectedTextColor or selectedBackground; they
     * must be assigned before binding for the selected style to reach every row.
     */
    public boolean useSelectedStyle = false;

    public TabFilterAdapter(Context context, List<FilterItem> datumModels, FilterClickListener listener) {
        this.context = context;
        this.items = datumModels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TabFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                  int viewType) {
        final View itemView = CommonUtils.inflateLayout(parent,
                R.layout.item_tab_filter, parent, false);
        final ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        theme = themeManager.applyThemeToView(itemView,
                R.layout.item_tab_filter, theme);
        return new TabFilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabFilterViewHolder holder, int position) {
        Button button = holder.nameButton;
        View selectView = holder.indicatorView;

        button.setText(items.get(position).title);
        // The position is kept in the button's tag because onClick receives only the view.
        button.setTag(position);
        button.setSelected(items.get(position).selected);

        if (useSelectedStyle) {
            button.setTextColor(selectedTextColor);
            selectView.setBackground(selectedBackground);

        }

        if (items.get(position).selected) {
            selectView.setVisibility(View.VISIBLE);
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_medium.ttf"));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not change
            // size when the selection moves.
            selectView.setVisibility(View.INVISIBLE);
            button.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iransans_fa_light.ttf"));
        }

        View rootView = holder.rootView;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins given as (left, right) are 4sdp and 15sdp for the first tab, 15sdp and 10sdp for
        // the last, and 4sdp and 10sdp for the others; with a single item the first-tab case wins.
        if (position == 0) {
            params.setMargins((int) context.getResources().getDimension(R.dimen._4sdp)
                    , 0, (int) context.getResources().getDimension(R.dimen._15sdp), 0);
        } else if (position == items.size() - 1) {
            params.setMargins((int) context.getResources().getDimension(R.dimen._15sdp)
                    , 0, (int) context.getResources().getDimension(R.dimen._10sdp), 0);
        } else {
            params.setMargins((int) context.getResources().getDimension(R.dimen._4sdp)
                    , 0, (int) context.getResources().getDimension(R.dimen._10sdp), 0);
        }
        rootView.setLayoutParams(params);

        // Rebinding the selected row sets both indices to it.
        if (items.get(position).selected) {
            previousIndex = position;
            selectedIndex = position;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_filter_name) {
            // Example: tab 0 is selected (both indices 0) and tab 2 is clicked. Item 2 becomes
            // selected and item 0 is cleared; selectedIndex stays 0 and previousIndex becomes 2
            // until rows are rebound. Clicking the tab equal to previousIndex changes no flags but
            // still notifies the listener.
            if ((int) v.getTag() != previousIndex) {
                items.get((int) v.getTag()).selected = !v.isSelected();
                items.get(selectedIndex).selected = false;
                notifyDataSetChanged();
                selectedIndex = previousIndex;
                previousIndex = (int) v.getTag();
            }
            listener.onFilterClick((int) v.getTag());
        }

    }

    public class TabFilterViewHolder extends RecyclerView.ViewHolder {
        public final Button nameButton;
        public final View indicatorView;
        public final View rootView;

        public TabFilterViewHolder(View v) {
            super(v);
            nameButton = v.findViewById(R.id.btn_filter_name);
            nameButton.setOnClickListener(TabFilterAdapter.this);
            indicatorView = v.findViewById(R.id.indicator);
            rootView = v;

        }
    }
}
