/*
 * Screen listing the news groups, each with a switch. The view model is created in onCreate and
 * the adapter is injected on attach. setupView then fills the list from the view model and makes
 * this fragment the switch listener. Each toggle is saved at once, and onDestroy posts one update
 * event after all toggles are saved.
 */
package com.prilavel.news.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentNewsSettingBinding;
import com.prilavel.news.ui.setting.adapter.NewsItemSwitchListener;
import com.prilavel.news.ui.setting.adapter.NewsSettingAdapter;

public class NewsSettingFragment extends NewsSettingBaseFragment implements NewsItemSwitchListener {

    NewsSettingAdapter newsAdapter;
    public NewsSettingViewModel viewModel;
    private FragmentNewsSettingBinding mBinding;

    /**
     * The adapter is injected in onAttach, so it exists here. Row i corresponds to
     * AppSettings.DEFAULT_GROUPS[i].
     */
    private void initNewsItemRecyclerView() {
        newsAdapter.setmListener(this);
        newsAdapter.setmNewsItemModelList(viewModel.makeNewsItemList());

        mBinding.wizardNewsRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.wizardNewsRv.setAdapter(newsAdapter);
    }

    public static NewsSettingFragment newInstance() {
        return new NewsSettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_setting;
    }

    @Override
    public ViewBinding getBindView() {
        // initNewsItemRecyclerView reads mBinding, so getBindView must run before setupView.
        mBinding = FragmentNewsSettingBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewsSettingViewModel.class);
    }

    @Override
    public void setupView() {
        initNewsItemRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event is posted after the super call, once per destroy, whatever was toggled.
        viewModel.notifyNewsList();
    }

    @Override
    public void onNewsItemSwitch(int position, boolean value) {
        // The position is the adapter row index; the view model maps it to a group id.
        viewModel.saveItem(position, value);
    }
}
