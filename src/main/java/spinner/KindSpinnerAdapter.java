package spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter for the installment kinds. The spinner asks for the view of its chosen item
 * whenever the choice changes, and the adapter then reports that item to its listener.
 */
public class KindSpinnerAdapter extends ArrayAdapter<String> {

    public final int itemCount;
    private final List<String> kinds;
    private final KindListener listener;

    public KindSpinnerAdapter(Context context, List<String> kinds, KindListener listener) {
        super(context, android.R.layout.simple_spinner_item, kinds);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.kinds = kinds;
        this.itemCount = kinds.size();
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The spinner also measures its other items through here: only its chosen one is reported.
        if (listener != null && parent instanceof AdapterView && ((AdapterView<?>) parent).getSelectedItemPosition() == position) {
            listener.returnStringname(kinds.get(position));
            listener.returnintgname(position);
        }
        return view;
    }
}
