/*
 * A bottom sheet that lists numbers stored in the local cashPayment table so the user can pick
 * one. setupView reads the grouped rows into CashPayment objects and copies name and number into
 * ContactHistoryItems. It then shows the empty view or binds a vertical list with this fragment as
 * the click listener. A click hands the item to the ContactSelectedListener given to newInstance
 * and dismisses the sheet, and BottomSheetLayoutListener sets the sheet state from rotation after
 * each layout.
 */
package com.prilavel.payment.charge.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment;
import com.prilavel.payment.charge.ui.adapter.ContactHistoryListAdapter;

import contact.ContactHistoryItem;

import app.payment.contacts.ContactClickListener;

import app.category.CashPayment;
import app.category.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class ContactHistoryListFragment extends BaseBottomSheetFragment implements ContactClickListener {

    private ConstraintLayout emptyView;
    private RecyclerView recyclerView;
    /**
     * Null when the fragment is built without newInstance; onContactClicked checks for this.
     */
    private ContactSelectedListener listener;
    /**
     * Backs the adapter directly, so click positions index into it.
     */
    private List<ContactHistoryItem> list;

    private void manageShowDialog(@NonNull View view) {
        // Added on every onViewCreated and not removed here, so it runs on each later layout of
        // this view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this));
    }

    /**
     * The listener is kept only in this field. Create the fragment through this method; without a
     * listener a tap only closes the sheet.
     */
    public static ContactHistoryListFragment newInstance(ContactSelectedListener listener) {
        ContactHistoryListFragment fragment = new ContactHistoryListFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When currView is already set, setupView is skipped and the existing view is returned, so
        // the table is not read again.
        if (currView == null) {
            setLayoutView(R.layout.fragment_contact_history_list, inflater, container);
            setupView();
        }

        return currView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageShowDialog(view);
    }

    /**
     * The Range suppression silences lint's warning that getColumnIndex may return -1 for a column
     * missing from the result.
     */
    @SuppressLint("Range")
    private void setupView() {
        recyclerView = currView.findViewById(R.id.contact_history_list_recycler_view);
        emptyView = currView.findViewById(R.id.error_container);
        list = new ArrayList<>();
        LocalDataStore.getInstance();
        ArrayList<CashPayment> mCashList = new ArrayList<>();
        // one entry per stored number
        Cursor cursor = LocalDataStore.getDatabase().rawQuery("Select * from cashPayment group by number", null);
        while (cursor.moveToNext()) {
            CashPayment cashPayment = new CashPayment();
            cashPayment.number = cursor.getString(cursor.getColumnIndex("number"));
            cashPayment.type = cursor.getString(cursor.getColumnIndex("type"));
            cashPayment.name = cursor.getString(cursor.getColumnIndex("name"));
            mCashList.add(cashPayment);
        }
        cursor.close();
        // Only name and number are copied into the items shown.
        for (CashPayment cashPayment : mCashList) {
            ContactHistoryItem item = new ContactHistoryItem();
            item.name = cashPayment.name;
            item.number = cashPayment.number;
            list.add(item);
        }

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // An empty list shows error_container and sets no layout manager or adapter.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

        if (!list.isEmpty()) {
            ContactHistoryListAdapter adapter = new ContactHistoryListAdapter(mContext, list, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onContactClicked(int position) {

        // position comes from the adapter built over this same list, so it lies between 0 and size
        // minus 1.
        ContactHistoryItem data = list.get(position);
        if (listener != null) {
            listener.onContactSelected(data);
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}
