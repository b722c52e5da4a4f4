/*
 * RecyclerView adapter that shows each GenderItem as a themed row with a title and a radio button,
 * and keeps a single selection: a click records the item on the listener, marks only that item
 * selected and rebinds every row. Selection state lives in the items themselves, so the list
 * passed in is mutated.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;
import java.util.Objects;

public final class GenderListAdapter extends RecyclerView.Adapter<GenderListAdapter.GenderViewHolder> {
    public final Context context;
    public final List<GenderItem> items;
    /**
     * Must be a GenderSelectionFragment, because clicks cast it to that class to store the chosen
     * item.
     */
    public final GenderSelectionListener listener;

    public GenderListAdapter(@NonNull Context context, @NonNull List<GenderItem> items, @NonNull GenderSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GenderViewHolder viewHolder, int position) {
        GenderItem item = items.get(position);
        viewHolder.titleView.setText(item.title);
        viewHolder.radioButton.setChecked(item.selected);
    }

    @NonNull
    @Override
    public GenderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gender_item_list, parent, false);
        // Each freshly inflated row is themed by its layout name before the holder looks up its
        // views.
        ThemeResourceManager.getInstance().applyThemeByName(view, "gender_item_list");
        return new GenderViewHolder(Objects.requireNonNull(view));
    }

    public final class GenderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final TextView titleView;
        public final RadioButton radioButton;

        public GenderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            radioButton = itemView.findViewById(R.id.rbActiveProfile);

            itemView.setOnClickListener(this);
            // The holder is stored as the view's tag so onClick can recover it from the clicked
            // view.
            itemView.setTag(this);
        }

        @Override
        public void onClick(@NonNull View view) {
            GenderViewHolder viewHolder = (GenderViewHolder) view.getTag();
            int position = viewHolder.d();
            GenderItem item = items.get(position);
            ((GenderSelectionFragment) listener).selectedGender = item;
            // Exactly one item ends selected: clicking position 2 of 4 sets item 2 true and items
            // 0, 1 and 3 false.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = position == i;
            }
            // A full refresh is needed because the previously selected row, wherever it is in the
            // list, must redraw its radio button.
            notifyDataSetChanged();
        }
    }
}
