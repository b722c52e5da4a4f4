/*
 * Narrows the adapter's bills to those whose bill id starts with the query. performFiltering runs
 * on Filter's worker thread: on the first query it copies items into filteredItems, and then it
 * always matches against that copy. publishResults runs on the UI thread, puts the result into the
 * adapter's items and notifies the adapter.
 */
package billpayment.favorite;

import android.widget.Filter;

import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import java.util.ArrayList;
import java.util.List;

public final class NorriNiaFilter extends Filter {
    public final NorriNiaAdapter adapter;
    public final Object lock = new Object();

    public NorriNiaFilter(NorriNiaAdapter norriNiaAdapter) {
        this.adapter = norriNiaAdapter;
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence filterString) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        NorriNiaAdapter norriNiaAdapter = this.adapter;
        // The snapshot is taken only once, so every later query searches the list as it stood at
        // the first query.
        if (norriNiaAdapter.filteredItems == null) {
            synchronized (this.lock) {
                norriNiaAdapter.filteredItems = new ArrayList<>(norriNiaAdapter.items);
            }
        }
        if (filterString != null && filterString.length() != 0) {
            // Only the query is lowercased; ids are compared as stored. For example, the query
            // "12" keeps the ids "123" and "129" but drops "312".
            String lowerCase = filterString.toString().toLowerCase();
            ArrayList<NorriNiaModel> matches = new ArrayList<>();
            for (NorriNiaModel norriNiaModel : norriNiaAdapter.filteredItems) {
                if (norriNiaModel.getBillId().startsWith(lowerCase)) {
                    matches.add(norriNiaModel);
                }
            }
            filterResults.values = matches;
            filterResults.count = matches.size();
        } else {
            // A null or empty query returns the whole snapshot, so the adapter's items then
            // becomes that same list object.
            synchronized (this.lock) {
                List<NorriNiaModel> list = norriNiaAdapter.filteredItems;
                filterResults.values = list;
                filterResults.count = list.size();
            }
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Object values = results.values;
        NorriNiaAdapter norriNiaAdapter = this.adapter;
        if (values != null) {
            norriNiaAdapter.items = (ArrayList) values;
        } else {
            norriNiaAdapter.items = null;
        }
        // When nothing matches, the adapter is invalidated instead of notified of a change, so an
        // empty result is reported as having no data.
        if (results.count > 0) {
            norriNiaAdapter.notifyDataSetChanged();
        } else {
            norriNiaAdapter.notifyDataSetInvalidated();
        }
    }
}
