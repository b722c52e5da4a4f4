/*
 * Shows the stored installment entries from ObledexDatabase in a RecyclerView with a header and an
 * ad image slider, and sends taps to other screens. onCreateView builds the view once and wires
 * the list, the header, the add button and the ad loader. onResume then reloads the data and
 * replaces the adapter each time the screen comes back. The adapter calls back into ItemClick and
 * itemDelete, the slider loader calls onAdsSliderClick, and the floating button goes through
 * onClick to AddObledexActivity.
 */
package com.prilavel.aghsat.ui.fragment;

import com.prilavel.badesaba.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.aghsat.adapter.AghsatAdapter;
import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.aghsat.ui.activity.SubObledexActivity;
import com.prilavel.general.util.imageslider.ImageSlider;
import com.prilavel.base.ui.structure.BaseFragment;

import adsloader.AdsSliderLoader;
import model.AghsatItem;
import app.support.AppUtils;
import app.obledex.db.ObledexDatabase;
import app.util2.VideoPlayerOpener;
import app.content.ContentType;
import app.ads.AdsSliderListener;
import ghestui.AghsatListener;

import java.util.ArrayList;
import java.util.Objects;

public class AghsatFragment extends BaseFragment implements View.OnClickListener,
        AghsatListener,
        AdsSliderListener {

    public static final String ID_NO_OBLEDEX = "ID";
    /**
     * Holds the list loaded in initAdapter and given to the adapter; itemDelete checks it again to
     * decide whether the empty message shows.
     */
    private ArrayList<AghsatItem> alldata;
    private RecyclerView recyclerView;

    //---------------------------------------- for ads  ------------------------------------------
    private void callApiGetAds() {
        // in method servise ra seda mizanim ...
        ImageSlider imageSlider = getCurrView().findViewById(R.id.imageSlider);
        // As a lifecycle observer, the slider receives this fragment's lifecycle events.
        getLifecycle().addObserver(imageSlider);

        AdsSliderLoader loader = new AdsSliderLoader(mContext, imageSlider, 18);
        // With this fragment as listener, slider clicks arrive in onAdsSliderClick.
        loader.listener = this;
        loader.load("8");
    }

    private void initAdapter() {
        // Runs from onResume, so the list and its adapter are rebuilt whenever the screen returns,
        // for example after AddObledexActivity or SubObledexActivity closes.
        alldata = ObledexDatabase.getInstance(getContext()).loadAllGhests(ObledexDatabase.getDatabase());
        AghsatAdapter adapter = new AghsatAdapter(requireActivity(), alldata, this);
        recyclerView.setAdapter(adapter);
        // The empty message follows the freshly loaded list, so an empty table shows it and any
        // row hides it.
        initMessageEmptyList(alldata);
    }

    private void initList() {
        recyclerView = getCurrView().findViewById(R.id.rvAghsat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerViewHeader header = getCurrView().findViewById(R.id.headerMelAghsat);
        header.attachTo(recyclerView);

        FloatingActionButton addItem = getCurrView().findViewById(R.id.fab_btn);
        // The fragment handles the click itself, and onClick only acts on the fab_btn id.
        addItem.setOnClickListener(this);
    }

    private void initMessageEmptyList(ArrayList<AghsatItem> alldata) {
        TextView textMessageEmpty = getCurrView().findViewById(R.id.tvMsgEmpty);
        textMessageEmpty.setText(Html.fromHtml(mContext.getResources().getString(R.string.messageEmptyObledex)));
        // The text is set on every call, but the light typeface is applied only when the message
        // becomes visible.
        if (!alldata.isEmpty()) {
            textMessageEmpty.setVisibility(View.GONE);
        } else {
            textMessageEmpty.setVisibility(View.VISIBLE);
            textMessageEmpty.setTypeface(AppUtils.getLightTypeface());
        }
    }

    private void initView() {
        initList();
        callApiGetAds();
    }

    public static Fragment newInstance() {
        return new AghsatFragment();
    }

    @Override
    public void ItemClick(int id_obledex) {
        Intent intent = new Intent(getActivity(), SubObledexActivity.class);
        // SubObledexActivity receives the id under ID_NO_OBLEDEX ("ID").
        intent.putExtra(ID_NO_OBLEDEX, id_obledex);
        startActivity(intent);
    }

    public void ItemLongClick(int id) {

    }

    @Override
    public void itemDelete(int id) {
        // The message is recomputed from alldata, the list handed to the adapter, without
        // reloading the database.
        initMessageEmptyList(alldata);

        // Only a host implementing DeleteObledexListener is told about the delete. Other hosts get
        // no callback.
        if (getActivity() instanceof DeleteObledexListener) ((DeleteObledexListener) getActivity()).onDeleteObledex();

        //------------------------animate floating button-----------------------//
        final FloatingActionButton addItem = getCurrView().findViewById(R.id.fab_btn);
        // Animates the button at a linear rate back to zero vertical offset, which is its laid-out
        // position.
        addItem.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public void onAdsSliderClick(DataAdsSlider slider) {
        // Objects.requireNonNull throws NullPointerException when the slider has no target URI, so
        // the player is opened only with a URI; the click is reported as
        // ContentType.SLIDER_BANNER.
        VideoPlayerOpener.openVideoPlayer(mContext,
                Objects.requireNonNull(slider.getTargetUri()),
                slider.name,
                slider.getImageUrl(),
                slider.id,
                ContentType.SLIDER_BANNER.getKey());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_btn) {
            startActivity(new Intent(getContext(), AddObledexActivity.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the base fragment already holds a view, that view is returned and initView is
        // skipped, so the list wiring and the ad load run once per cached view.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.aghsat_fragment, inflater, container);
            initView();
        }
        return getCurrView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so recyclerView is already set when the adapter is
        // built here.
        initAdapter();
    }

}
