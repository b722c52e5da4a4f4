/*
 * Media menu screen. It shows a two-column grid of three tools (video, live stream, TV and radio)
 * and opens the matching screen when one is tapped. getToolsList builds the list kept in the list
 * field. The adapter reports a tapped position through onClicked, and that position is looked up
 * in the same list to get the key. manageItemClick logs the key, picks a fragment by key and asks
 * the hosting MediaActivity to switch to it, so this fragment must run inside that activity.
 */
package com.prilavel.media.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventLogger;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.HeaderTitleHelper;
import com.prilavel.base.customwidget.RtlGridLayoutManager;
import com.prilavel.media.ui.liveshow.LiveShowFragment;
import com.prilavel.media.ui.main.adapter.WelsaTixAdapter;
import com.prilavel.media.ui.radiotv.TabFragment;
import com.prilavel.media.ui.video.view.CategoryVideoFragment;

import db.ToolsInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MediaFragment extends BaseFragment implements WelsaTixAdapter.ClickListener, HeaderTitleHelper.BackClickListener {

    private final static String VIDEO = "video";
    private final static String LIVE = "live";
    private final static String SOUND_AND_VISION = "TVProgramAndRadio";
    private static final String PAGE_NAME = "WelsaTix";
    private static final int GRID_COUNT = 2;
    /**
     * Filled by getToolsList during onCreateView. onClicked depends on this list matching the
     * adapter's positions.
     */
    private List<ToolsInfoModel> list;

    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is set first because the header and the grid look up their views in currView.
        setLayoutView(R.layout.media_tools_fragment, inflater, container);

        initHeader();

        setupRecyclerView();

        return currView;
    }

    /**
     * The adapter receives the same list instance as the field, so adapter positions map
     * one-to-one onto list entries.
     */
    private void setupRecyclerView() {
        RecyclerView rvTools = currView.findViewById(R.id.rv_tools);
        WelsaTixAdapter welsaTixAdapter = new WelsaTixAdapter(mContext, getToolsList(), this);
        rvTools.setLayoutManager(new RtlGridLayoutManager(mContext, GRID_COUNT));
        rvTools.setAdapter(welsaTixAdapter);
    }

    private void initHeader() {
        HeaderTitleHelper headerTitleHelper = new HeaderTitleHelper();
        headerTitleHelper.setView(currView);
        headerTitleHelper.title = getString(R.string.doaTitrCategory);
        headerTitleHelper.backClickListener = this;
        headerTitleHelper.apply();
    }

    /**
     * Each call replaces the list field with a new list. The key given to each entry is the value
     * manageItemClick switches on.
     */
    private List<ToolsInfoModel> getToolsList() {
        list = new ArrayList<>();

        list.add(new ToolsInfoModel(VIDEO,
                getString(R.string.video_experimental),
                R.drawable.ic_media_tools_video));

        list.add(new ToolsInfoModel(LIVE,
                getString(R.string.live_video),
                R.drawable.ic_media_tools_live));

        list.add(new ToolsInfoModel(SOUND_AND_VISION,
                getString(R.string.sound_and_vision),
                R.drawable.ic_media_tools_sound_and_vision));

        return list;
    }

    @Override
    public void onClicked(int position) {
        // Positions follow insertion order: 0 is video, 1 is live, 2 is TV and radio.
        ToolsInfoModel toolsInfoModel = list.get(position);
        manageItemClick(toolsInfoModel.key);
    }

    @Override
    public void onBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    /**
     * The key is logged before navigation, so even an unknown key produces a log event.
     */
    private void manageItemClick(String key) {
        sendLog(key);

        Fragment fragment;
        switch (key) {
            case VIDEO:
                fragment = CategoryVideoFragment.newInstance();
                break;
            case LIVE:
                fragment = LiveShowFragment.newInstance();
                break;
            case SOUND_AND_VISION:
                // Passing "radio" makes TabFragment open on its radio tab.
                fragment = TabFragment.newInstance("radio");
                break;
            default:
                // An unknown key opens a new copy of this menu.
                fragment = newInstance();
                break;
        }

        ((MediaActivity) mContext).switchFragment(fragment, true, null);
    }

    private void sendLog(String name) {
        EventLogger.logEvent(PAGE_NAME, name, null);
    }


}
