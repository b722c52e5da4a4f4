package app.dialog;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.managedialog.adapter.DialogListCustomAdapter;
import com.prilavel.base.ui.managedialog.adapter.DialogListCustomListener;

/**
 * List dialog whose header, buttons and preselection all depend on mode. Call configure before
 * show2.
 */
public class OptionDialog extends BaseDialog implements View.OnClickListener, DialogListCustomListener {
    public int mode;
    public String[] items;
    public int[] itemIds;

    public int selectedIndex;

    public RecyclerView recyclerView;
    public TextView titleView;


    public boolean showHeader;

    public OptionListener listener = null;
    public DialogListCustomAdapter adapter;
    public String title = null;
    public int selectedPosition = -1;

    public OptionDialog(Context context) {
        super(context, 2131558588);
    }

    @Override
    public final void onBackPressed() {
        dismissDialog();
        listener.selectOptionBackPressed();
    }

    @Override
    public final void show2() {
        // The base call inflates contentView, so every lookup below must come after it.
        super.show2();
        View headerLayout = contentView.findViewById(R.id.dialog_header_layout);
        titleView = contentView.findViewById(R.id.dialog_header_tv_title);
        Button btnDialogOk = contentView.findViewById(R.id.btn_dialog_header_ok);
        Button btnDialogCancel = contentView.findViewById(R.id.btn_dialog_header_cancel);
        Button btnDialogNormal = contentView.findViewById(R.id.button_dialog_header);
        TextView tvDialogNormal = contentView.findViewById(R.id.tv_dialog_header);
        TextView tvDialogHeader2 = contentView.findViewById(R.id.tv_dialog_header2);

        btnDialogOk.setSelected(true);

        // only modes 1, 2 and 3 show the confirm and cancel buttons
        if (mode == 3 || mode == 1 || mode == 2) {
            btnDialogCancel.setOnClickListener(this);
            btnDialogOk.setOnClickListener(this);
        } else {
            btnDialogCancel.setVisibility(View.GONE);
            btnDialogOk.setVisibility(View.GONE);
        }
        btnDialogNormal.setVisibility(View.GONE);
        btnDialogNormal.setOnClickListener(null);


        if (!showHeader) {
            headerLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(null)) {
            tvDialogNormal.setText(null);
            tvDialogNormal.setVisibility(View.VISIBLE);
        } else {
            tvDialogNormal.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(null)) {
            tvDialogHeader2.setText(null);
            tvDialogHeader2.setVisibility(View.VISIBLE);
        } else {
            tvDialogHeader2.setVisibility(View.GONE);
        }

        // Reads items, mode and itemIds, so these must be set before show2.
        setupAdapter();

        // A null or empty title keeps the layout's own title text.
        if (title != null && !title.equals("")) {
            titleView.setText(title);
        }
    }

    public void setupAdapter() {
        setupRecyclerView();

        // mode 2 starts without a preselected position
        if (mode != 2) {
            adapter = new DialogListCustomAdapter(context, this, items, selectedPosition, mode, itemIds);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(selectedPosition);
        } else {
            adapter = new DialogListCustomAdapter(context, this, items, null, mode, itemIds);
            recyclerView.setAdapter(adapter);
        }

    }


    /**
     * Modes 0, 4 and 7 hide the header; every other mode shows it. For example, configure(l,
     * items, 3) shows the header with confirm and cancel.
     */
    public void configure(OptionListener listener, String[] items, int mode) {
        this.listener = listener;
        this.items = items;
        this.mode = mode;
        showHeader = mode != 0 && mode != 4 && mode != 7;
    }

    public final void setupRecyclerView() {
        recyclerView = contentView.findViewById(R.id.ddnp_grv_cities);

        LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_header_cancel:
                dismissDialog();
                listener.selectOptionBackPressed();
                break;
            case R.id.btn_dialog_header_ok:
                dismissDialog();
                // Reports the selectedIndex field as it stands when the button is clicked.
                listener.selectOptionConfirmPressed(selectedIndex);
                break;
            case R.id.button_dialog_header:
                dismissDialog();
                throw new NullPointerException();
        }
    }

}
