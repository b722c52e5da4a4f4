/*
 * Shows a list of toggle items as rows with a checkbox and a title. Each row is inflated from a
 * layout and themed before its binding is wrapped in a holder. Binding copies an item's enabled
 * flag and name onto the row, records an enabled item's position in selectedPosition, and attaches
 * a click listener that carries the adapter, the holder and the position.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class LorsaNoDestinationAdapter extends RecyclerView.Adapter
{
    public final List<ToggleItem> items;
    public final Context context;
    public IndexedFragment selectionListener;
    /**
     * Stays -1 until an enabled row is bound; when several enabled rows are bound, the last one
     * bound wins, which depends on scroll order.
     */
    public int selectedPosition = -1;

    public LorsaNoDestinationAdapter(Context context, List<ToggleItem> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DestinationViewHolder viewHolder = (DestinationViewHolder) holder;
        ToggleItem item = items.get(position);

        viewHolder.binding.checkBox.setChecked(item.enabled);
        viewHolder.binding.title.setText(item.name);

        if (item.enabled)
        {
            selectedPosition = position;
        }

        viewHolder.binding.rootView.setOnClickListener(new DestinationClickListener(this, viewHolder, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LorsaNoDestinationBinding binding = LorsaNoDestinationBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_gift_step_destination, parent, false));

        // Theming runs once per created view and is not repeated when a view is rebound.
        ThemeResourceManager.getInstance().applyThemeByName(binding.rootView, "item_gift_step_destination");

        return new DestinationViewHolder(binding);
    }

    static public class DestinationViewHolder extends RecyclerView.ViewHolder
    {
        public final LorsaNoDestinationBinding binding;

        public DestinationViewHolder(LorsaNoDestinationBinding binding)
        {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
