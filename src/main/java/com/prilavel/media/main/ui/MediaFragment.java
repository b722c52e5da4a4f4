/*
 * Displays the media menu as a two-column grid and turns taps into navigation. setupView builds
 * the toolbar, asks the view model to load the menu and observes the list, rebuilding the
 * RecyclerView for each emission. It also observes the navigator, whose Fragment is passed to
 * changeFragment. Taps come back through onClicked with the adapter position, which the view model
 * maps to a screen.
 */
package com.prilavel.media.main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.AnalyticsEvent;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.media.main.ui.adapter.WelsaTixAdapter;

import java.util.List;

import iteminfo.ItemInfo;

import app.logging.ElementType;
import app.logging.ScreenName;

import app.media.GeneratedComponentFragment;

import app.welsatix.ItemClickListener;

import app.ui.widget.ToolbarBuilder;

public class MediaFragment extends GeneratedComponentFragment implements ItemClickListener {
    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    public MediaViewModel viewModel;

    private static final int GRID_COUNT = 2;

    /**
     * Public and never assigned here, so it must be set before setupView calls setHeader.
     */
    public ToolbarBuilder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MediaViewModel.class);
    }

    @Override
    public void setupView() {
        setHeader();
        // Emitting before observing loses nothing, because LiveData keeps the latest value and
        // delivers it once this owner is active.
        viewModel.loadPage();
        observeMediaList();
        observerPageNavigator();
    }

    private void observerPageNavigator() {
        // The navigator delivers each chosen screen once, so observing again does not re-send it.
        viewModel.pageNavigator().observe(this, fragment -> changeFragment(fragment, ""));
    }

    private void observeMediaList() {
        viewModel.getMediaList().observe(this, this::setupRecyclerView);
    }


    @Override
    public void onResume() {
        View view = currView;
        // Click tracking is keyed on the id of the root of the whole view hierarchy, not on this
        // fragment's own view.
        int rootViewId = view.getRootView().getId();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.trackScreen(ScreenName.MEDIA_TOOLS);

        // Attached before super.onResume, on every resume of this fragment.
        app.view.ClickTracking.attachClickTracking(view, rootViewId, analyticsEvent);
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return 2131558935;
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    private void setHeader() {
        builder.setView(getCurrView());
        builder.title = getString(2131952668);
        builder.backListener = this::pressBack;
        builder.build();
    }

    /**
     * Runs on every list emission and creates a fresh adapter and layout manager each time instead
     * of updating existing ones.
     */
    private void setupRecyclerView(List<ItemInfo> welsaTix) {
        RecyclerView rvMediaList = getCurrView().findViewById(2131365135);
        // This fragment is the ItemClickListener, so item taps reach onClicked.
        WelsaTixAdapter welsaTixAdapter = new WelsaTixAdapter(mContext, welsaTix, this);
        rvMediaList.setLayoutManager(new RtlGridLayoutManager(mContext, GRID_COUNT));
        rvMediaList.setAdapter(welsaTixAdapter);
    }

    private void pressBack() {
        ((FragmentActivity) mContext).onBackPressed();
    }


    @Override
    public void onClicked(int position) {
        // The position indexes a list that the view model rebuilds on each click, so it relies on
        // that list having the same order as the one shown.
        viewModel.clickOnItem(position);
    }
}
