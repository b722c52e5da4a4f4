/*
 * Bottom sheet that lists the periods read from a PackageGateway and hands the tapped one to a
 * PeriodSelectListener. newInstance keeps both in plain fields, and onCreateView builds the view
 * only once, filling the list from the gateway and binding an adapter that calls back
 * onSelectPackageClicked on this fragment. onViewCreated registers a kind 0 RotationLayoutListener
 * so the sheet's state follows the display rotation, and a selection reports the item and then
 * dismisses the sheet.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.adapter.PackageSelectListener;


import com.prilavel.badesaba.R;
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment;
import com.prilavel.payment.internetpacks.adapter.PackagePeriodListAdapter;

import periodgateway.PackageGateway;

import text.holder.TextHolder;

import java.util.ArrayList;
import java.util.List;

public class PackagePeriodListFragment extends BaseBottomSheetFragment implements PackageSelectListener
{
    private LinearLayout tryAgain;
    private TextView errorTv;
    private RecyclerView recyclerView;
    private List<TextHolder> list;
    private PackagePeriodListAdapter adapter;

    private PeriodSelectListener listener;
    private PackageGateway gateway;

    private View emptyView;

    /**
     * Nothing goes into the arguments Bundle; the gateway is queried only when the view is first
     * built, not here.
     */
    public static PackagePeriodListFragment newInstance(PeriodSelectListener listener, PackageGateway gateway)
    {
        PackagePeriodListFragment fragment = new PackagePeriodListFragment();
        fragment.listener = listener;
        fragment.gateway = gateway;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // setupView reads views out of currView, so setLayoutView must have filled it first; later
        // calls return the same view without reloading the list.
        if (currView == null)
        {
            setLayoutView(R.layout.bottom_sheet_sim_type, inflater, container);
            setupView();
        }
        return currView;
    }

    private void setupView()
    {
        recyclerView = currView.findViewById(R.id.list_rv);
        emptyView = currView.findViewById(R.id.empty_view);
        // The try-again row is only ever hidden in this class, so the sheet offers no retry; the
        // error text is set even when no error occurs.
        hideTryAgain();
        setErrorMessage();
        list = new ArrayList<>();
        // A sheet the system rebuilds has neither gateway nor listener; it is dismissed.
        if (gateway == null)
        {
            dismiss();
            return;
        }
        PackageGateway periodGateway = gateway;
        List<TextHolder> appList;
        try
        {
            appList = periodGateway.getPeriods();
        }
        catch (Exception e)
        {
            // Every failure from getPeriods becomes this same IllegalStateException, and the
            // original exception is not attached.
            throw new IllegalStateException();
        }
        // ArrayList.addAll throws NullPointerException if getPeriods returns null.
        list.addAll(appList);
        setupRecyclerView();
    }

    private void setupRecyclerView()
    {
        // An empty result shows emptyView and leaves the RecyclerView with no adapter or layout
        // manager, so no row can be tapped.
        if (list.isEmpty())
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);

        if (!list.isEmpty())
        {
            // Positions the adapter reports through onSelectPackageClicked are used as indexes
            // into this same list.
            adapter = new PackagePeriodListAdapter(mContext, list, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    private void hideTryAgain()
    {
        tryAgain = currView.findViewById(R.id.try_again_layout);
        tryAgain.setVisibility(View.GONE);
    }

    private void setErrorMessage()
    {
        errorTv = currView.findViewById(R.id.error_tv);
        errorTv.setText(getString(R.string.pack_error));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        manageShowDialog(view);
    }

    private void manageShowDialog(@NonNull View view)
    {
        // The listener is never removed, so the rotation rule is applied again on every global
        // layout of this view, not just the first.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new RotationLayoutListener(this, 0));

    }

    @Override
    public void onSelectPackageClicked(int position)
    {
        // position must be a valid index into list; the listener is told before the sheet is
        // dismissed.
        TextHolder selectedItem = list.get(position);
        listener.onPackagePeriodSelected(selectedItem);
        dismiss();
    }
}
