/*
 * Shows the prayer times as a two-column grid of toggle cards and passes each tap to the view
 * model. The view model is obtained in onCreate, and the injector sets the adapter during attach.
 * setupView starts observing the view model's list. Each emission sets the list and listener on
 * the adapter, then installs a fresh layout manager and the adapter on the recycler view.
 */
package com.prilavel.wizard.ui.azan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.listener.ItemClickListener;
import app.location3.AppSettings;
import calendar3.AzanState;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentWizardAzanBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.wizard.ui.azan.adapter.WizardAzanRecyclerAdapter;

import java.util.List;

public class WizardAzanFragment extends WizardAzanBaseFragment implements ItemClickListener {

    private FragmentWizardAzanBinding mBinding;
    public WizardAzanViewModel viewModel;
    /**
     * Package-private so WizardAzanFragmentInjector can assign it during attach; it is null until
     * then.
     */
    WizardAzanRecyclerAdapter adapter;
    AppSettings mPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_azan;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentWizardAzanBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WizardAzanViewModel.class);
    }

    @Override
    public void setupView() {
        mPreferences = AppSettings.getInstance(requireActivity());
        observePrayerList();
    }

    private void observePrayerList() {
        // Using the fragment as owner ties this subscription to the fragment's lifecycle.
        viewModel.getActiveAzanStateList().observe(this, this::setRecycler);
    }

    private void setRecycler(List<AzanState> list) {
        adapter.setData(list);
        adapter.setListener(this);
        mBinding.prayerRv.setLayoutManager(new RtlGridLayoutManager(mContext, 2));
        // With no item animator, toggling a card redraws it in place without the default change
        // animation.
        mBinding.prayerRv.setItemAnimator(null);
        mBinding.prayerRv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        viewModel.updateData(position);
    }
}
