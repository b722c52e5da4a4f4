/*
 * Feeds a list of StringPair items to a list widget, showing each pair's title and summary in one
 * row inflated from item_list_final_response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.List;

public final class ResultListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Holds whatever view the framework last passed to getView, which may be null.
     */
    public View lastConvertView;
    public final List<StringPair> items;

    public ResultListAdapter(Activity activity, Context context, List<StringPair> list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every item reports id 0, so row ids cannot tell items apart.
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        this.lastConvertView = view;
        // A recycled convert view is reused as is; otherwise a new row is inflated without a
        // parent.
        View inflate = view == null ? LayoutInflater.from(this.context).inflate(R.layout.item_list_final_response, (ViewGroup) null) : view;
        TextView textView = (TextView) inflate.findViewById(R.id.ResponseKey);
        TextView textView2 = (TextView) inflate.findViewById(R.id.ResponseValue);
        List<StringPair> list = this.items;
        // Example: position 2 writes items.get(2).title into ResponseKey and items.get(2).summary
        // into ResponseValue.
        textView.setText(list.get(position).title);
        textView2.setText(list.get(position).summary);
        return inflate;
    }
}
