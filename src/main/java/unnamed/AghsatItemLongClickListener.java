package unnamed;

import android.view.View;

import com.prilavel.badesaba.R;

/**
 * A long press on an installment card: remembers the row as the adapter's selectedPosition and
 * offers edit (index 0) and delete (index 1), which come back to the adapter's onIndexChanged.
 */
public final class AghsatItemLongClickListener implements View.OnLongClickListener {
    public final AghsatAdapter adapter;
    public final int position;

    public AghsatItemLongClickListener(AghsatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.selectedPosition = position;
        String[] options = new String[]{adapter.context.getString(R.string.editDesc),
                adapter.context.getString(R.string.delete)};
        AlertBuilder dialog = new AlertBuilder(adapter.context);
        dialog.setup(adapter, options, 0);
        dialog.title = adapter.buildItemTitle(position);
        dialog.showDialog();
        return true;
    }
}
