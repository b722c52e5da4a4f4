/*
 * Shows a two-column grid of three media tools (video, live, TV and radio) and opens the matching
 * screen when one is tapped. onCreateView inflates the layout and sets up the header, then builds
 * the tool list and hands it to WelsaTixAdapter. The adapter reports a tapped position back
 * through onClicked, which reads the key from that same list and routes it through manageItemClick
 * to the host MediaActivity.
 */
package com.prilavel.media.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.media.adapter.WelsaTixAdapter;
import com.prilavel.media.video.view.CategoryVideoFragment;

import common.log.event.helper.ToastFactory;

import unnamed.FontProvider;
import app.core.media.tools.model.MediaTool;

import java.util.ArrayList;
import java.util.List;

public class MediaFragment extends BaseFragment implements View.OnClickListener, WelsaTixAdapter.OnToolClickListener {

    /**
     * Passed by sendLog as the first argument of every log call, with the tapped key as the
     * second.
     */
    public static final String PAGE_NAME = "WelsaTix";

    public static final int GRID_COUNT = 2;
    /**
     * These keys serve both as the MediaTool keys in the grid and as the cases manageItemClick
     * switches on, so a change here must reach both places.
     */
    public static final String VIDEO = "video";
    public static final String LIVE = "live";
    public static final String SOUND_AND_VISION = "TVProgramAndRadio";

    /**
     * Filled by getToolsList during onCreateView and given to the adapter, so a grid position is
     * also an index into this list.
     */
    public List<MediaTool> list;

    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setLayoutView has to run first because initHeader and setupRecyclerView look up their
        // views in currView.
        setLayoutView(R.layout.media_tools_fragment, inflater, container);
        initHeader();
        setupRecyclerView();
        return currView;
    }

    private void initHeader() {
        TextView title = currView.findViewById(R.id.header_title);
        ImageView backImage;
        title.setTypeface(FontProvider.getTypeface());
        title.setText(getString(R.string.doaTitrCategory));
        int[] backRes = {R.id.header_action_navigation_back};

        // Each id in backRes gets its back button made visible and wired to onClick.
        for (int aBackRes : backRes) {
            backImage = currView.findViewById(aBackRes);
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(this);
        }
    }

    private void manageItemClick(String key) {
        sendLog(key);

        Fragment fragment;
        String ID;
        // Maps a key to a screen id: LIVE gives "live", SOUND_AND_VISION gives "radio", and any
        // unknown key falls back to "main".
        switch (key) {
            case VIDEO:
                ID = "video_category";
                break;
            case LIVE:
                ID = "live";
                break;
            case SOUND_AND_VISION:
                ID = "radio";
                break;
            default:
                ID = "main";
                break;
        }

        // Only the VIDEO key, through "video_category", opens CategoryVideoFragment; every other
        // id opens a TabFragment built with that id, and the host must be a MediaActivity for the
        // switch below.
        if (!ID.equals("video_category")) {
            fragment = TabFragment.newInstance(ID);
        } else {
            fragment = CategoryVideoFragment.newInstance();
        }

        ((MediaActivity) mContext).switchFragment(fragment, true, null);
    }

    private void sendLog(String pageName) {
        ToastFactory.log(PAGE_NAME, pageName, null);
    }

    private void setupRecyclerView() {
        RecyclerView rvTools = currView.findViewById(R.id.rv_tools);
        WelsaTixAdapter adapter = new WelsaTixAdapter(mContext, getToolsList(), this);
        // GRID_COUNT sets the number of grid columns, two here.
        rvTools.setLayoutManager(new RtlGridLayoutManager(mContext, GRID_COUNT));
        rvTools.setAdapter(adapter);
    }

    private List<MediaTool> getToolsList() {
        // A new list is built on each call, so list is replaced whenever the view is created
        // again.
        list = new ArrayList<>();
        list.add(new MediaTool(VIDEO, getString(R.string.video_experimental), R.drawable.ic_media_tools_video));
        list.add(new MediaTool(LIVE, getString(R.string.live_video), R.drawable.ic_media_tools_live));
        list.add(new MediaTool(SOUND_AND_VISION, getString(R.string.sound_and_vision), R.drawable.ic_media_tools_sound_and_vision));
        return list;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the header back button is handled, and it passes the press on to the activity's
        // back handling.
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                ((FragmentActivity) mContext).onBackPressed();
                break;
        }
    }


    @Override
    public void onClicked(int position) {
        // The position comes from the adapter built on list, so it indexes list directly; for
        // example, position 1 is the LIVE tool and opens TabFragment with "live".
        manageItemClick(list.get(position).key);
    }
}
