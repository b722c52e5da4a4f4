/*
 * Lists the SubObledex rows whose situation is -1, each joined to its parent item for name,
 * description and amount, under an ad image slider. initAdapter reads all parent items and the
 * matching rows and builds a DayInfo from each cursor row. It then turns each DayInfo into an
 * ItemInfo with a day count from CalendarUtils and hands that list to MoavaghatAdapter. onResume
 * repeats this every time, and a tap on a row opens PayObledexActivity with both ids. onCreateView
 * wires the list and the ad loader only once per cached view.
 */
package com.prilavel.aghsat.ui.fragment;

import com.prilavel.badesaba.R;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.aghsat.adapter.MoavaghatAdapter;
import com.prilavel.aghsat.ui.activity.PayObledexActivity;
import com.prilavel.general.util.imageslider.ImageSlider;
import com.prilavel.base.ui.structure.BaseFragment;

import adsloader.AdsSliderLoader;
import model.AghsatItem;
import model.DayInfo;
import model.ItemInfo;
import calendar.util.CalendarUtils;
import app.date.StructMonth;
import app.obledex.db.ObledexDatabase;
import app.util2.VideoPlayerOpener;
import app.content.ContentType;
import app.ads.AdsSliderListener;
import app.support.AppUtils;
import ghestui.MoavaghatListener;

import java.util.ArrayList;

public class MoavaghatFragment extends BaseFragment implements MoavaghatListener,
        AdsSliderListener {

    private RecyclerView recyclerView;

    //-------------------------------------- for get ads -----------------------------------------
    private void callApiGetAds() {
        // in method servise ra seda mizanim ...
        ImageSlider imageSlider = getCurrView().findViewById(R.id.imageSliderMoavaghat);
        getLifecycle().addObserver(imageSlider);

        AdsSliderLoader loader = new AdsSliderLoader(mContext, imageSlider, 19);
        // With this fragment as listener, slider clicks arrive in onAdsSliderClick.
        loader.listener = this;
        loader.load("9");
    }

    private void init() {
        recyclerView = getCurrView().findViewById(R.id.rvMoavaghat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerViewHeader header = getCurrView().findViewById(R.id.headerMelMoavaghat);
        header.attachTo(recyclerView);
    }

    private void initMessageEmptyList(boolean isEmpty) {
        TextView textEmptyList = getCurrView().findViewById(R.id.tvEmptyListMoavaghat);
        // Only the visibility changes here, plus the light typeface when the message is shown; the
        // text itself is not set in this method.
        if (!isEmpty) {
            textEmptyList.setVisibility(View.GONE);
        } else {
            textEmptyList.setVisibility(View.VISIBLE);
            textEmptyList.setTypeface(AppUtils.getLightTypeface());
        }
    }

    private void initView() {
        init();
        callApiGetAds();
    }

    public static Fragment newInstance() {
        return new MoavaghatFragment();
    }

    public void initAdapter() {
        /*Load data*/
        ObledexDatabase obledexDatabase = ObledexDatabase.getInstance(getContext());
        // The parent items are loaded first so that the second loop can match each row to its item
        // by id.
        ArrayList<AghsatItem> aghsatItems = obledexDatabase.loadAllGhests(ObledexDatabase.getDatabase());
        ArrayList<ItemInfo> itemInfos = new ArrayList<>();
        ArrayList<DayInfo> dayInfos = new ArrayList<>();

        // Only SubObledex rows with situation -1 are selected. The column names read below must
        // match this table.
        Cursor cursorSubObledex = ObledexDatabase.getDatabase().rawQuery("Select * from SubObledex where situation=-1", null);
        // moveToFirst puts the cursor on the first row before the count-driven loop; with zero
        // rows the loop never runs, the list stays empty and the empty message is shown.
        cursorSubObledex.moveToFirst();

        for (int i = 0; i < cursorSubObledex.getCount(); i++) {
            int id = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("id_sub_obledex"));
            int idObledex = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("id_obledex"));
            int numberObledex = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("number_of_obledex"));
            int yearObledex = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("year_of_obledex"));
            int monthObledex = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("month_of_obledex"));
            int dayObledex = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("day_of_obledex"));
            int situation = cursorSubObledex.getInt(cursorSubObledex.getColumnIndex("situation"));
            String description = cursorSubObledex.getString(cursorSubObledex.getColumnIndex("description"));

            DayInfo dayInfo = new DayInfo();
            dayInfo.idSubObledex = id;
            dayInfo.idObledex = idObledex;
            dayInfo.numberObledex = numberObledex;
            dayInfo.year = yearObledex;
            dayInfo.month = monthObledex;
            dayInfo.day = dayObledex;
            dayInfo.situation = situation;
            dayInfo.description = description;
            // Each row selected here gets -1 for every pay date field rather than a stored value.
            dayInfo.payYear = -1;
            dayInfo.payMonth = -1;
            dayInfo.payDay = -1;

            dayInfos.add(dayInfo);
            cursorSubObledex.moveToNext();
        }
        // The cursor is closed before the second pass, which works only on dayInfos.
        cursorSubObledex.close();

        for (int i = 0; i < dayInfos.size(); i++) {
            int yearObledex = dayInfos.get(i).year;
            int monthObledex = dayInfos.get(i).month;
            int dayObledex = dayInfos.get(i).day;
            // dayLeft holds the result of daysSinceStart for the due date, narrowed to int, and it
            // is computed with the database's context instead of the fragment's.
            int dayLeft = (int) CalendarUtils.daysSinceStart(
                    obledexDatabase.context,
                    new StructMonth(yearObledex, monthObledex, dayObledex));

            int idObledex = dayInfos.get(i).idObledex;
            int place = 0;
            // The linear search stops at the first parent item whose id equals the row's
            // idObledex.
            for (int ii = 0; ii < aghsatItems.size(); ii++) {
                if (aghsatItems.get(ii).id == idObledex) {
                    place = ii;
                    break;
                }
            }

            int money = aghsatItems.get(place).money;
            String nameFarsi = aghsatItems.get(place).name;
            // The description comes from the parent item, so the row's own description, kept in
            // dayInfo.description, is not copied into ItemInfo.
            String description = aghsatItems.get(place).description;
            int numberObledex = dayInfos.get(i).numberObledex;
            int idObledex2 = dayInfos.get(i).idObledex;
            int idSubObledex = dayInfos.get(i).idSubObledex;

            ItemInfo itemInfo = new ItemInfo();
            itemInfo.name = nameFarsi;
            itemInfo.description = description;
            itemInfo.numberObledex = numberObledex;
            itemInfo.money = money;
            itemInfo.dayLeft = dayLeft;
            itemInfo.idSubObledex = idSubObledex;
            itemInfo.idObledex = idObledex2;

            itemInfos.add(itemInfo);
        }

        MoavaghatAdapter adapter = new MoavaghatAdapter(getContext(), itemInfos, this);
        recyclerView.setAdapter(adapter);
        // The message depends on the built list, so parent items with no situation -1 rows do not
        // count.
        initMessageEmptyList(itemInfos.isEmpty());
    }

    @Override
    public void itemClick(int id_obledex, int id_sub_obledex) {
        Intent intent = new Intent(getActivity(), PayObledexActivity.class);
        // PayObledexActivity receives the ids under the keys "id_obledex" and "id_subghest".
        intent.putExtra("id_obledex", id_obledex);
        intent.putExtra("id_subghest", id_sub_obledex);
        startActivity(intent);
    }

    @Override
    public void onAdsSliderClick(DataAdsSlider slider) {
        // The target URI is passed on without a null check here, and the click is reported as
        // ContentType.ADS.
        VideoPlayerOpener.openVideoPlayer(mContext,
                slider.getTargetUri(),
                slider.name,
                slider.getImageUrl(),
                slider.id,
                ContentType.ADS.getKey());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the base fragment already holds a view, that view is returned and initView is
        // skipped, so the list wiring and the ad load run once.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.aghsat_moavaghat, inflater, container);
            initView();
        }
        return getCurrView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the query again on every resume, so rows paid in PayObledexActivity drop off on
        // return.
        initAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Acts only when the page becomes visible and the fragment is attached to a context.
        if (visible && getContext() != null) {
            onStart();
        }
        super.setUserVisibleHint(visible);
    }
}
