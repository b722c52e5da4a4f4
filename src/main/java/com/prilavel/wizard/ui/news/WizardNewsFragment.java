/*
 * Shows a list of news groups, each with a switch, in one of two modes: a wizard step with an info
 * banner, or a settings screen with the banner hidden. The view model builds the rows and saves
 * each toggle. The adapter reports toggles back through onNewsItemSwitch. setupView needs
 * getBindView to have run first, since it uses mBinding.
 */
package com.prilavel.wizard.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentWizardNewsBinding;
import com.prilavel.wizard.ui.news.adapter.WizardNewsAdapter;

public class WizardNewsFragment extends BaseFragment
        implements WizardNewsAdapter.NewsItemSwitchListener {

    public static final int WIZARD_NEWS = 0;
    public static final int SETTING_NEWS = 1;

    /**
     * Argument key that onCreate reads to choose the mode.
     */
    public static String NEWS_TYPE = "news_type";
    private FragmentWizardNewsBinding mBinding;
    /**
     * Public and never created here, so it must be assigned before setupView runs.
     */
    public WizardNewsAdapter newsAdapter;
    private int type;

    public WizardNewsFragment() {
    }

    /**
     * This type is not put into the arguments bundle. If the bundle has a NEWS_TYPE value,
     * onCreate replaces it.
     */
    public WizardNewsFragment(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_news;
    }

    @Override
    public WizardNewsViewModel getViewModel() {
        return new ViewModelProvider(this).get(WizardNewsViewModel.class);
    }

    private void initNewsItemRecyclerView() {
        newsAdapter.setmListener(this);
        // The list is rebuilt from the view model each time the view is set up, so it reflects the
        // currently saved group selection.
        newsAdapter.setmNewsItemModelList(((WizardNewsViewModel) mViewModel).makeNewsItemList());
        mBinding.wizardNewsRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.wizardNewsRv.setAdapter(newsAdapter);
    }

    private void manageInfoTv() {
        // Any type other than the two constants leaves the banner's visibility as it was inflated.
        switch (type) {
            case WIZARD_NEWS:
                mBinding.wizardInfoLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.wizardInfoLayout.wizardInfoTv.setText(getString(R.string.enter_to_wizard_news));
                break;
            case SETTING_NEWS:
                // INVISIBLE hides the banner but keeps its space in the layout.
                mBinding.wizardInfoLayout.getRoot().setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but have no NEWS_TYPE entry, the default of 1 selects
            // SETTING_NEWS.
            type = getArguments().getInt(NEWS_TYPE, 1);
        }
    }

    @Override
    public void setupView() {
        manageInfoTv();
        initNewsItemRecyclerView();
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentWizardNewsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onNewsItemSwitch(int position, boolean isChecked) {
        ((WizardNewsViewModel) mViewModel).saveItem(position, isChecked);
    }
}
