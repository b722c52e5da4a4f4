/*
 * A list dialog: setup stores the listener, items and type, then showDialog binds the confirmation
 * layout and builds the RecyclerView and its adapter. Only types 1, 2 and 3 show OK and Cancel,
 * and types 0, 4 and 7 hide the header. Confirm dismisses the dialog and passes selectedPosition
 * to the listener, while cancel and back only dismiss it. setup must run before showDialog,
 * because the items, button rules and listener are all read from its fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.managedialog.adapter.DialogListCustomListener;

public class AlertBuilder extends BaseDialog3 implements View.OnClickListener, DialogListCustomListener {
    public ThemeListAdapter3 adapter;
    public String[] items;
    public int dialogType;
    public int selectedPosition;
    public boolean showHeader;
    public TextView titleView;
    public RecyclerView recyclerView;
    public int[] itemTypes;
    public String title;
    /**
     * Selection given to the adapter for every type except 2; -1 until changed.
     */
    public int initialSelection;
    public PageIndexListener listener;

    public AlertBuilder(Context context) {
        super(context, R.layout.dialog_confirmation_material);
        this.listener = null;
        this.title = null;
        this.initialSelection = -1;
    }

    /**
     * setupList calls this on every showDialog, so each showing gets a new vertical, non-reversed
     * layout manager.
     */
    public final void initRecyclerView() {
        RecyclerView recyclerView = dialogView.findViewById(R.id.ddnp_grv_cities);
        this.recyclerView = recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        RecyclerView listView = this.recyclerView;
        listView.setLayoutManager(linearLayoutManager);
        listView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    }

    @Override // unnamed.BaseDialog3
    public final void onDialogCancelled() {
        dismissDialog();
        PageIndexListener pageIndexListener = this.listener;
        // getClass() throws NullPointerException when no listener was set; no method of the
        // listener is called here.
        pageIndexListener.getClass();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_dialog_header_cancel) {
            dismissDialog();
            PageIndexListener pageIndexListener = this.listener;
            pageIndexListener.getClass();
        } else if (id == R.id.btn_dialog_header_ok) {
            dismissDialog();
            // The listener must be non-null here, and it receives selectedPosition as stored.
            this.listener.onIndexChanged(this.selectedPosition);
        } else if (id == R.id.button_dialog_header) {
            dismissDialog();
            throw null;
        }
    }

    @Override // unnamed.BaseDialog3
    public final void showDialog() {
        super.showDialog();
        View someView = dialogView.findViewById(R.id.dialog_header_layout);
        TextView titleTextView = dialogView.findViewById(R.id.dialog_header_tv_title);
        this.titleView = titleTextView;
        View btnOk = dialogView.findViewById(R.id.btn_dialog_header_ok);
        View btnCancel = dialogView.findViewById(R.id.btn_dialog_header_cancel);
        View btnNeutral = dialogView.findViewById(R.id.button_dialog_header);
        TextView descTextView = dialogView.findViewById(R.id.tv_dialog_header);
        TextView secondDescTextView = dialogView.findViewById(R.id.tv_dialog_header2);
        btnOk.setSelected(true);
        // Types other than 1, 2 and 3 hide both OK and Cancel, which leaves no button to confirm
        // with.
        int type = dialogType;
        if (type != 3 && type != 1 && type != 2) {
            btnCancel.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
        } else {
            btnCancel.setOnClickListener(this);
            btnOk.setOnClickListener(this);
        }
        // The neutral button is always hidden and has no click listener.
        btnNeutral.setVisibility(View.GONE);
        btnNeutral.setOnClickListener(null);
        if (!showHeader) {
            someView.setVisibility(View.GONE);
        }
        // strTemp is null, so both description views end up hidden.
        String strTemp = null;
        if (!TextUtils.isEmpty(strTemp)) {
            descTextView.setText(strTemp);
            descTextView.setVisibility(View.VISIBLE);
        } else {
            descTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(strTemp)) {
            secondDescTextView.setText(strTemp);
            secondDescTextView.setVisibility(View.VISIBLE);
        } else {
            secondDescTextView.setVisibility(View.GONE);
        }
        setupList();
        String currentTitle = title;
        // A null or empty title leaves the layout's own title text in place.
        if (currentTitle != null && !currentTitle.equals("")) {
            titleView.setText(title);
        }
    }

    public void setup(PageIndexListener pageIndexListener, String[] listItems, int type) {
        listener = pageIndexListener;
        items = listItems;
        dialogType = type;
        showHeader = !(type == 0 || type == 4 || type == 7);
    }

    public void setupList() {
        initRecyclerView();
        int mode = dialogType;
        ThemeListAdapter3 adapter;
        // Type 2 gives the adapter null instead of initialSelection and skips the scroll to it.
        if (mode != 2) {
            adapter = new ThemeListAdapter3(this.context, this, items, this.initialSelection, mode, itemTypes);
            this.adapter = adapter;
            recyclerView.setAdapter(this.adapter);
            recyclerView.scrollToPosition(this.initialSelection);
        } else {
            adapter = new ThemeListAdapter3(this.context, this, items, null, mode, itemTypes);
            this.adapter = adapter;
            recyclerView.setAdapter(this.adapter);
        }
    }
}
