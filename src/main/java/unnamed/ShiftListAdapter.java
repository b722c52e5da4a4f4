/*
 * Binds a list of ShiftRow entries to rows that show a radio button and a title, and turns taps
 * into selection state on a ShiftActivity. n inflates item_shift, applies the theme and wraps the
 * view in a ShiftViewHolder. m then fills the holder from the row at the holder's d() index, makes
 * this adapter the row's click and long-click listener, and stores the holder as the view tag so
 * the handlers can recover the index. A tap, accepted only while selectable is true, leaves
 * exactly one row checked. A long press builds text from the row's kinds and opens a menu dialog.
 * Both handlers cast host to ShiftActivity and write its fields directly, so the host must be that
 * activity.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.shifts.ui.ShiftActivity;

import java.util.ArrayList;

public class ShiftListAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * n replaces this with the parent's context, so the value passed to the constructor is used
     * only until the first row view is created.
     */
    public Context context;
    public final ShiftActivity host;
    public final ArrayList items;
    /**
     * Theme result carried between calls of n: each inflation passes the previous value to
     * applyTheme and keeps what it returns.
     */
    public StructThem theme;
    /**
     * Assigned in n, and m reads it when it sets the radio drawable, so at least one view must be
     * created before any row is bound.
     */
    public ThemeResourceManager themeManager;
    /**
     * Gate for onClick: while false, taps change no selection. It starts false, and nothing in
     * this class sets it.
     */
    public boolean selectable;

    public ShiftListAdapter(Context context, ArrayList<ShiftRow> items, ShiftActivity host) {
        this.context = context;
        this.items = items;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // One row for each entry in items, with no header or footer rows.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShiftViewHolder shiftViewHolder = (ShiftViewHolder) holder;
        // The row index comes from the holder's adapter position rather than the position argument, and all the
        // lookups below use it.
        int index = shiftViewHolder.getBindingAdapterPosition();
        View view = shiftViewHolder.rootView;
        shiftViewHolder.radioButton.setChecked(((ShiftRow) this.items.get(index)).checked);
        TextView textView = shiftViewHolder.titleView;
        final ArrayList items = this.items;
        textView.setText(((ShiftRow) items.get(index)).title);
        shiftViewHolder.titleView.setTypeface(FontProvider.getTypeface());
        // User-defined rows get the shift_from_user color and all other rows get black. Both
        // branches set a color, so a recycled view never keeps the color of the row it showed
        // before.
        if (((ShiftRow) items.get(index)).userDefined) {
            shiftViewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.shift_from_user));
        } else {
            shiftViewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.black));
        }
        // The tag links the row view back to its holder, and onClick and onLongClick read the
        // index through it.
        view.setTag(shiftViewHolder);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        shiftViewHolder.radioButton.setButtonDrawable(this.themeManager.getThemeDrawable(R.drawable.radio_selector));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        this.themeManager = themeManager;
        View inflateLayout = CommonUtils.inflateLayout(viewGroup, R.layout.item_shift, viewGroup, false);
        this.theme = this.themeManager.applyThemeToView(inflateLayout, R.layout.item_shift, this.theme);
        return new ShiftViewHolder(inflateLayout);
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        // Only the root layout id reacts, and only in selectable mode; any other view or a
        // non-selectable list is ignored.
        if (viewId == R.id.shift_relative_root && this.selectable) {
            int position = ((ShiftViewHolder) view.getTag()).getBindingAdapterPosition();
            ArrayList arrayList;
            int i = 0;
            // Every row is cleared first so that the selection stays single. For example, a tap on
            // row 2 of 4 leaves rows 0, 1 and 3 false and row 2 true.
            while (true) {
                arrayList = this.items;
                if (i >= arrayList.size()) {
                    break;
                }
                ((ShiftRow) arrayList.get(i)).checked = false;
                i++;
            }
            ((ShiftRow) arrayList.get(position)).checked = true;
            notifyDataSetChanged();
            ShiftActivity shiftActivity = this.host;
            shiftActivity.getClass();
            // The activity receives the chosen row's kinds array and index and keeps them as its
            // current choice.
            shiftActivity.currentShiftKinds = ((ShiftRow) arrayList.get(position)).kinds;
            shiftActivity.activeShiftIndex = position;
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        StringBuilder builder = new StringBuilder();
        int position = ((ShiftViewHolder) view.getTag()).getBindingAdapterPosition();
        int i = 0;
        // appendPairAndSum returns the next index, and that return value drives the loop; the loop
        // ends once it reaches the length of the row's kinds array.
        while (true) {
            ArrayList arrayList = this.items;
            if (i >= ((ShiftRow) arrayList.get(position)).kinds.length) {
                break;
            }
            i = CommonUtils.appendPairAndSum(builder, i, ((ShiftRow) arrayList.get(position)).kinds[i], 1, ",");
        }
        // Drops the builder's final character before the text is handed to the activity.
        String substring = builder.substring(0, builder.toString().length() - 1);
        ShiftActivity shiftActivity = this.host;
        // The index and kind text are stored on the activity before the dialog is built, so both
        // are already set when the menu is shown.
        shiftActivity.selectedShiftIndex = position;
        shiftActivity.selectedShiftKind = substring;
        String[] stringArray = shiftActivity.getResources().getStringArray(R.array.shiftItemMenu);
        AlertBuilder alertBuilder = new AlertBuilder(shiftActivity);
        alertBuilder.setup(shiftActivity, stringArray, 0);
        alertBuilder.title = shiftActivity.getString(R.string.ToolsTitrCategory);
        alertBuilder.showDialog();
        // Returning true consumes the long press so no click follows it.
        return true;
    }

    public class ShiftViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;
        public final RelativeLayout rootView;
        public final TextView titleView;

        public ShiftViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.shift_rd_choose);
            this.titleView = (TextView) view.findViewById(R.id.shift_tv_title);
            this.rootView = (RelativeLayout) view.findViewById(R.id.shift_relative_root);
        }
    }
}
