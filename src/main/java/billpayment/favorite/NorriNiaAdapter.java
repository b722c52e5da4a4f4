/*
 * Shows favorite bills as rows, each with the bill name, the bill id and an icon chosen from the
 * bill type. Each row is inflated once, themed through ThemeResourceManager, and its views are
 * cached in a NorriNiaViewHolder stored as the view's tag, so a recycled row skips the
 * findViewById lookups. Searching is handed to NorriNiaFilter, which snapshots items into
 * filteredItems on the first query and then writes each result back into items, the list that
 * getView, getItem and getCount read.
 */
package billpayment.favorite;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import java.util.List;

/**
 * Bill list adapter whose getItem and getCount read items, the list replaced by NorriNiaFilter,
 * rather than ArrayAdapter's own storage.
 */
public final class NorriNiaAdapter extends ArrayAdapter<NorriNiaModel> {
    public final Context context;
    public final NorriNiaFilter filter;
    /**
     * Null until the first filter pass fills it with a copy of items. After that it stays the
     * source list that every query searches.
     */
    public List<NorriNiaModel> filteredItems;
    /**
     * The list currently shown. It starts as the constructor's list and is replaced by each
     * published filter result.
     */
    public List<NorriNiaModel> items;
    public final int layoutResId;
    /**
     * Cached theme value, passed into applyThemeToView on each inflation and then replaced by what
     * that call returns.
     */
    public StructThem theme;

    public NorriNiaAdapter(Context context, List<NorriNiaModel> list) {
        // The same layout id is given to ArrayAdapter and is also stored in layoutResId, which
        // getView uses for its own inflation.
        super(context, 2131558471, list);
        this.filter = new NorriNiaFilter(this);
        this.context = context;
        this.items = list;
        this.layoutResId = 2131558471;
    }

    @Override // android.widget.ArrayAdapter
    public final NorriNiaModel getItem(int position) {
        // Reads the shown list, so position must be below getCount; an index out of range throws
        // IndexOutOfBoundsException.
        return this.items.get(position);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Filterable
    public final Filter getFilter() {
        return this.filter;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        NorriNiaViewHolder norriNiaViewHolder;
        if (view == null) {
            // The cast means the adapter must be built with an Activity context; any other Context
            // throws ClassCastException on the first inflation.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            this.theme = ThemeResourceManager.getInstance().applyThemeToView(view, 2131558471, this.theme);
            norriNiaViewHolder = new NorriNiaViewHolder(view);
            norriNiaViewHolder.titleView = (TextView) view.findViewById(2131362293);
            norriNiaViewHolder.subtitleView = (TextView) view.findViewById(2131362294);
            norriNiaViewHolder.iconView = (ImageView) view.findViewById(2131362292);
            // Storing the holder as the tag lets a recycled view reach its child views through
            // getTag instead of new lookups.
            view.setTag(norriNiaViewHolder);
        } else {
            norriNiaViewHolder = (NorriNiaViewHolder) view.getTag();
        }
        NorriNiaModel norriNiaModel = this.items.get(position);
        norriNiaViewHolder.titleView.setText(norriNiaModel.getBillName());
        String billId = norriNiaModel.getBillId();
        norriNiaViewHolder.subtitleView.setText(billId);
        String billType = norriNiaModel.getBillType();
        // Throws NullPointerException when the bill type is null, so a model with no type cannot
        // be drawn.
        billType.getClass();
        ImageView iconView = norriNiaViewHolder.iconView;
        // Unknown bill types show no icon
        switch (billType) {
            case "driving-crimes":
                iconView.setImageResource(2131231408);
                break;
            case "gas":
                iconView.setImageResource(2131231402);
                break;
            case "tax":
                iconView.setImageResource(2131231409);
                break;
            case "toll":
                iconView.setImageResource(2131231406);
                break;
            case "phone":
                iconView.setImageResource(2131231410);
                break;
            case "water":
                iconView.setImageResource(2131231411);
                break;
            case "electricity":
                iconView.setImageResource(2131231407);
                break;
            case "cellphone":
                iconView.setImageResource(2131231405);
                break;
            default:
                // The drawable is cleared because a recycled row would otherwise keep the previous
                // bill's icon.
                iconView.setImageDrawable(null);
                break;
        }
        return view;
    }
}
