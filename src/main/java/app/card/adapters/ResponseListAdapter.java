/*
 * Shows a list of ResponseField key-value pairs, one row per field, with the key and the value in
 * two text views of item_list_final_response.
 */
package app.card.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import app.card.models.ResponseField;

import java.util.List;

public final class ResponseListAdapter extends BaseAdapter {
    public final List items;
    public final Context context;

    public ResponseListAdapter(Context context, List items) {
        // Keeps the caller's list itself, not a copy, so changes the caller makes are read on the
        // next getCount or getView.
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (ResponseField) this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused and only its two texts are replaced. A new row is inflated with
        // no parent view.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            view = inflater.inflate(R.layout.item_list_final_response, null);
        }
        TextView keyTextView = (TextView) view.findViewById(R.id.ResponseKey);
        TextView valueTextView = (TextView) view.findViewById(R.id.ResponseValue);

        keyTextView.setText(((ResponseField) this.items.get(i)).key);
        valueTextView.setText(((ResponseField) this.items.get(i)).value);
        return view;
    }
}
