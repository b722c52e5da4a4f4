/*
 * RecyclerView adapter that shows titled checkboxes backed by a boolean array, which it changes in
 * place. It keeps a running count of checked rows: binds add to the count until the row at
 * position ColorPalette2.itemCount - 1 is bound, and clicks adjust it after that. When a click
 * moves the count to 0 or to 1, it sets suppressCheckChange on the listener, which must be a
 * ReminderSheetDialog. The theme result from each inflate is passed into the next one through
 * selectedTheme.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

public class CheckboxListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final ReminderSelectionListener listener;
    public final String[] items;
    /**
     * The caller's array is toggled directly, so the caller sees the selections; it must be at
     * least as long as items.
     */
    public final boolean[] checked;
    public int checkedCount = 0;
    /**
     * Cleared after the cutoff position is bound, so rebinding rows while scrolling does not add
     * them to the count again.
     */
    public boolean countingEnabled = true;
    public final ThemeResourceManager helper = ThemeResourceManager.getInstance();
    public StructThem selectedTheme;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.item_dialog_tv_title);
            this.checkBox = (CheckBox) view.findViewById(R.id.select_cb);
        }
    }

    public CheckboxListAdapter(String[] strArr, boolean[] zArr, ReminderSelectionListener selectionListener) {
        this.listener = selectionListener;
        this.items = strArr;
        this.checked = zArr;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder xVar, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) xVar;
        View view = itemViewHolder.i;
        if (this.checked[i]) {
            itemViewHolder.checkBox.setChecked(true);
            if (this.countingEnabled) {
                this.checkedCount++;
            }
        } else {
            itemViewHolder.checkBox.setChecked(false);
        }
        // The holder is stored as the row's tag so onClick can recover it from the clicked view.
        view.setTag(itemViewHolder);
        view.setOnClickListener(this);
        itemViewHolder.titleView.setText(this.items[i]);
        // The cutoff uses ColorPalette2.itemCount rather than items.length.
        if (i == ColorPalette2.itemCount - 1) {
            this.countingEnabled = false;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateLayout = CommonUtils.inflateLayout(viewGroup, R.layout.item_remind_dialog_list, viewGroup, false);
        this.selectedTheme = this.helper.applyThemeToView(inflateLayout, R.layout.item_remind_dialog_list, this.selectedTheme);
        return new ItemViewHolder(inflateLayout);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) view.getTag();
        // d() gives the position used to index checked.
        int d = itemViewHolder.d();
        boolean z = this.checked[d];
        ReminderSelectionListener selectionListener = this.listener;
        if (z) {
            // Unchecking with count 1 leaves 0, and checking with count 0 leaves 1; only these two
            // transitions set the flag.
            int i = this.checkedCount - 1;
            this.checkedCount = i;
            if (i == 0) {
                ((ReminderSheetDialog) selectionListener).suppressCheckChange = true;
            }
        } else {
            int i2 = this.checkedCount + 1;
            this.checkedCount = i2;
            if (i2 == 1) {
                ((ReminderSheetDialog) selectionListener).suppressCheckChange = true;
            }
        }
        // The toggle comes after the count update, because the branch above reads the old state in
        // z.
        this.checked[d] = !z;
        f();
    }
}
