/*
 * Shows a list that can be reordered by dragging, and reports the result to a SortDialogListener.
 * Set items before show2. The adapter gets the same list object that confirm later passes to the
 * listener. An ItemTouchHelper, through a callback wrapping the adapter, handles the drag
 * gestures. Confirm adds pendingItem to the end of the list when one is set. Back and cancel both
 * dismiss the dialog and call onBackSortDialogClicked.
 */
package app.sort;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.card.sort.adapter.SortListAdapter;
import com.prilavel.card.sort.helper.SimpleItemTouchHelperCallback;

import app.dialog.BaseDialog;
import app.support.AppUtils;
import ui.card.CardModel;
import sortlist.SortAdapterListener;

import java.util.List;

public final class SortDialog extends BaseDialog implements View.OnClickListener, SortAdapterListener {

    public final SortDialogListener listener;

    public String title = null;
    public List items;
    public TextView titleView;
    public Button confirmButton;
    public Button backButton;
    /**
     * Added to the end of items on confirm when it is not null.
     */
    public CardModel pendingItem = null;
    public ItemTouchHelper itemTouchHelper;

    public SortDialog(Context context, SortDialogListener listener) {
        super(context, 2131558613);
        this.listener = listener;
    }

    @Override
    public final void onBackPressed() {
        dismissDialog();
        listener.onBackSortDialogClicked();
    }

    @Override
    public final void show2() {
        super.show2();
        titleView = contentView.findViewById(R.id.dialog_header_tv_title);
        confirmButton = contentView.findViewById(R.id.btn_dialog_header_ok);
        backButton = contentView.findViewById(R.id.btn_dialog_header_cancel);

        AppUtils.getLightTypeface();
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);

        confirmButton.setSelected(true);

        SortListAdapter sortListAdapter = new SortListAdapter(context, this, items);
        RecyclerView recyclerView = contentView.findViewById(R.id.dsl_recyclerView);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(sortListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The callback passes drag gestures to the adapter; attaching it to the RecyclerView turns
        // dragging on.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(sortListAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Only a non-empty title replaces the layout's header text.
        if (title != null && !title.isEmpty())
            titleView.setText(title);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Clicks from views other than the cancel and ok buttons are ignored.
        if (id != R.id.btn_dialog_header_cancel) {
            if (id == R.id.btn_dialog_header_ok) {
                dismissDialog();
                if (pendingItem != null)
                    items.add(pendingItem);
                listener.onConfirmSortDialogClicked(items);
            }
        } else {
            dismissDialog();
            listener.onBackSortDialogClicked();
        }
    }
}
