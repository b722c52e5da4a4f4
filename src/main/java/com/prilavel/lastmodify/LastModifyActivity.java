/*
 * Builds a screen that lists one entry per release, each entry carrying that release's own titles,
 * URIs, icons and icon colors read from resource arrays. onCreate shows the layout, sets up the
 * header, then walks a fixed chain of releases: each step wraps four resource arrays in a
 * SurveyData, wraps that in a SurveyItem with a drawable and two strings, and hands the
 * finished item to CommonUtils.addAndGetStringArray, which appends it to items and returns the
 * next release's titles. The last item is appended directly, and the completed list then backs a
 * MainLastModifyAdapter on a RecyclerView.
 */
package com.prilavel.lastmodify;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import app.ui.widget.ToolbarBuilder;
import com.prilavel.lastmodify.adapter.MainLastModifyAdapter;
import app.survey.SurveyData;
import app.survey.SurveyItem;
import analytics.ScreenTracker;

/**
 * All work happens once, in onCreate; nothing here rebuilds or refreshes the list later.
 */
public class LastModifyActivity extends Hilt_LastModifyActivity {

    /**
     * Scratch lists reused for every release: each step reassigns them, but a SurveyData built
     * earlier keeps the list objects it was given, so the reassignment does not change entries
     * already built.
     */
    public List titles, uris, icons;
    /**
     * Ordered list of SurveyItem entries shown by the adapter; its order is exactly the order in
     * which the chain below appends items.
     */
    public ArrayList items;
    /**
     * Read into a local at the start of onCreate, so it must already refer to a builder by then.
     */
    public ToolbarBuilder builder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.trackScreen(43);
        // Runs before the header and the RecyclerView are configured, because both are reached
        // through the current view afterwards.
        setLayoutView(R.layout.last_modify, "View_LastModifications");

        ToolbarBuilder headerBuilder = this.builder;
        // Binds the header builder to the inflated screen view before the title and back listener
        // are applied, and build is called only after all three are set.
        headerBuilder.setView(getCurrView());
        headerBuilder.title = getString(R.string.modify);
        // The back action finishes the screen.
        headerBuilder.backListener = this::finish;
        headerBuilder.build();

        // Created fresh on each onCreate, so a recreated activity starts from an empty list rather
        // than appending duplicates to an old one.
        items = new ArrayList<>();

        // Only the first release loads its titles directly; every later release gets its titles
        // back from the addAndGetStringArray call that appends the previous item.
        titles = CommonUtils.stringArrayAsList(this, R.array.last_modify_16_9);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_16_9);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_16_9);

        // Colors come from an integer array, not a string array; this local is reassigned for
        // every release just like the three list fields.
        int[] colors = getResources().getIntArray(R.array.last_modify_icon_color_16_9);

        // The constructor takes titles, icons, colors, uris in that order, which differs from the
        // order they are loaded in above, so keep that argument order when adding a release.
        SurveyData lastModifyData16_9 = new SurveyData(titles, icons, colors, uris);
        // Both 16_9 and 16_8 use ic_launcher as their drawable, while later steps switch
        // drawables; the drawable and detail string are chosen per item, not derived from the
        // arrays.
        SurveyItem modifyItem16_9 = new SurveyItem(R.drawable.ic_launcher, getString(R.string.modify_title_version16_9), getString(R.string.version_name_detailes_omid), lastModifyData16_9);

        // adds the previous version's item to the list and loads the next version's titles
        titles = CommonUtils.addAndGetStringArray(items, modifyItem16_9, this, R.array.last_modify_16_8);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_16_8);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_16_8);


        // Reassigning colors does not affect lastModifyData16_9, which already holds the earlier
        // int array.
        colors = getResources().getIntArray(R.array.last_modify_icon_color_16_8);

        SurveyData lastModifyData16_8 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem16_8 = new SurveyItem(R.drawable.ic_launcher, getString(R.string.modify_title_version16_8), getString(R.string.version_name_detailes_omid), lastModifyData16_8);

        // Example of the chain: this call appends modifyItem16_8, making items hold 16_9 then
        // 16_8, and returns the titles for 16_7 that the next SurveyData uses.
        titles = CommonUtils.addAndGetStringArray(items, modifyItem16_8, this, R.array.last_modify_16_7);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_16_7);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_16_7);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_16_7);

        SurveyData lastModifyData16_7 = new SurveyData(titles, icons, colors, uris);
        // From 16_7 down to 16_0, entries share ic_last_modify_omid and the omid detail string;
        // only the title string and data change.
        SurveyItem modifyItem16_7 = new SurveyItem(R.drawable.ic_last_modify_omid, getString(R.string.modify_title_version16_7), getString(R.string.version_name_detailes_omid), lastModifyData16_7);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem16_7, this, R.array.last_modify_16_5);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_16_5);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_16_5);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_16_5);

        SurveyData lastModifyData16_5 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem16_5 = new SurveyItem(R.drawable.ic_last_modify_omid, getString(R.string.modify_title_version16_5), getString(R.string.version_name_detailes_omid), lastModifyData16_5);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem16_5, this, R.array.last_modify_16_0);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_16_0);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_16_0);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_16_0);

        SurveyData lastModifyData16_0 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem16_0 = new SurveyItem(R.drawable.ic_last_modify_omid, getString(R.string.modify_title_version16_0), getString(R.string.version_name_detailes_omid), lastModifyData16_0);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem16_0, this, R.array.last_modify_15_5);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_15_5);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_15_5);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_15_5);

        SurveyData lastModifyData15_5 = new SurveyData(titles, icons, colors, uris);
        // Entries from 15_5 down to 14_0 share the didar detail string, but 15 uses
        // ic_last_modify_didar15 while 14_7 to 14_0 use ic_last_modify_didar, and 15_5 to 15_1 use
        // ic_last_modify_goftgu.
        SurveyItem modifyItem15_5 = new SurveyItem(R.drawable.ic_last_modify_goftgu, getString(R.string.modify_title_version15_5), getString(R.string.version_name_detailes_didar), lastModifyData15_5);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem15_5, this, R.array.last_modify_15_2_1);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_15_2_1);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_15_2_1);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_15_2_1);

        SurveyData lastModifyData15_2_1 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem15_2_1 = new SurveyItem(R.drawable.ic_last_modify_goftgu, getString(R.string.modify_title_version15_2_1), getString(R.string.version_name_detailes_didar), lastModifyData15_2_1);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem15_2_1, this, R.array.last_modify_15_1);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_15_1);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_15_1);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_15_1);

        SurveyData lastModifyData15_1 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem15_1 = new SurveyItem(R.drawable.ic_last_modify_goftgu, getString(R.string.modify_title_version15_1), getString(R.string.version_name_detailes_didar), lastModifyData15_1);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem15_1, this, R.array.last_modify_15);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_15);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_15);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_15);

        SurveyData lastModifyData15 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem15 = new SurveyItem(R.drawable.ic_last_modify_didar15, getString(R.string.modify_title_version15), getString(R.string.version_name_detailes_didar), lastModifyData15);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem15, this, R.array.last_modify_14_7);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_14_7);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_14_7);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_14_7);

        SurveyData lastModifyData14_7 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem14_7 = new SurveyItem(R.drawable.ic_last_modify_didar, getString(R.string.modify_title_version14_7), getString(R.string.version_name_detailes_didar), lastModifyData14_7);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem14_7, this, R.array.last_modify_14_5);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_14_5);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_14_5);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_14_5);

        SurveyData lastModifyData14_5 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem14_5 = new SurveyItem(R.drawable.ic_last_modify_didar, getString(R.string.modify_title_version14_5), getString(R.string.version_name_detailes_didar), lastModifyData14_5);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem14_5, this, R.array.last_modify_14_0);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_14_0);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_14_0);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_14_0);

        SurveyData lastModifyData14_0 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem14_0 = new SurveyItem(R.drawable.ic_last_modify_didar, getString(R.string.modify_title_version14_0), getString(R.string.version_name_detailes_didar), lastModifyData14_0);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem14_0, this, R.array.last_modify_13_7);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_13_7);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_13_7);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_13_7);

        SurveyData lastModifyData13_7 = new SurveyData(titles, icons, colors, uris);
        // The dawat group spans 13_7, 13_5 and 13, all with the same drawable and detail string.
        SurveyItem modifyItem13_7 = new SurveyItem(R.drawable.ic_last_modify_dawat, getString(R.string.modify_title_version13_7), getString(R.string.version_name_detailes_dawat), lastModifyData13_7);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem13_7, this, R.array.last_modify_13_5);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_13_5);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_13_5);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_13_5);

        SurveyData lastModifyData13_5 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem13_5 = new SurveyItem(R.drawable.ic_last_modify_dawat, getString(R.string.modify_title_version13_5), getString(R.string.version_name_detailes_dawat), lastModifyData13_5);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem13_5, this, R.array.last_modify_13);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_13);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_13);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_13);

        SurveyData lastModifyData13 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem13 = new SurveyItem(R.drawable.ic_last_modify_dawat, getString(R.string.modify_title_version13), getString(R.string.version_name_detailes_dawat), lastModifyData13);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem13, this, R.array.last_modify_12_5);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_12_5);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_12_5);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_12_5);

        SurveyData lastModifyData12_5 = new SurveyData(titles, icons, colors, uris);
        // The roya group covers 12_5 and 12; the ghoghnous group that follows pairs
        // ic_last_modify_ghoghnous with the detail string spelled ghoghnoos.
        SurveyItem modifyItem12_5 = new SurveyItem(R.drawable.ic_last_modify_roya, getString(R.string.modify_title_version12_5), getString(R.string.version_name_detailes_roya), lastModifyData12_5);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem12_5, this, R.array.last_modify_12);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_12);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_12);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_12);

        SurveyData lastModifyData12 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem12 = new SurveyItem(R.drawable.ic_last_modify_roya, getString(R.string.modify_title_version12), getString(R.string.version_name_detailes_roya), lastModifyData12);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem12, this, R.array.last_modify_11_2_1);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_11_2_1);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_11_2_1);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_11_2_1);

        SurveyData lastModifyData11_2_1 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem11_2_1 = new SurveyItem(R.drawable.ic_last_modify_ghoghnous, getString(R.string.modify_title_version11_2_1), getString(R.string.version_name_detailes_ghoghnoos), lastModifyData11_2_1);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem11_2_1, this, R.array.last_modify_11_2);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_11_2);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_11_2);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_11_2);

        SurveyData lastModifyData11_2 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem11_2 = new SurveyItem(R.drawable.ic_last_modify_ghoghnous, getString(R.string.modify_title_version11_2), getString(R.string.version_name_detailes_ghoghnoos), lastModifyData11_2);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem11_2, this, R.array.last_modify_11);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_11);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_11);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_11);

        SurveyData lastModifyData11 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem11 = new SurveyItem(R.drawable.ic_last_modify_ghoghnous, getString(R.string.modify_title_version11), getString(R.string.version_name_detailes_ghoghnoos), lastModifyData11);

        // From here the resource names switch to the zendegy prefix, and the title strings use
        // modify_title_zendegy instead of modify_title_version.
        titles = CommonUtils.addAndGetStringArray(items, modifyItem11, this, R.array.last_modify_zendegy10_9);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_zendegy10_9);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_zendegy10_9);

        // The color arrays in this group are spelled zendegi while their titles, URIs and icons
        // use zendegy; resource names must match exactly as written here.
        colors = getResources().getIntArray(R.array.last_modify_icon_color_zendegi10_9);

        SurveyData lastModifyData10_9 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem10_9 = new SurveyItem(R.drawable.ic_last_modify_zendegy, getString(R.string.modify_title_zendegy10_9), getString(R.string.version_name_detailes_zendegy), lastModifyData10_9);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem10_9, this, R.array.last_modify_zendegy10_8);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_zendegy10_8);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_zendegy10_8);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_zendegi10_8);

        SurveyData lastModifyData10_8 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem10_8 = new SurveyItem(R.drawable.ic_last_modify_zendegy, getString(R.string.modify_title_zendegy10_8), getString(R.string.version_name_detailes_zendegy), lastModifyData10_8);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem10_8, this, R.array.last_modify_zendegy10_3);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_zendegy10_3);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_zendegy10_3);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_zendegi10_3);

        SurveyData lastModifyData10_3 = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItem10_3 = new SurveyItem(R.drawable.ic_last_modify_zendegy, getString(R.string.modify_title_zendegy10_3), getString(R.string.version_name_detailes_zendegy), lastModifyData10_3);

        titles = CommonUtils.addAndGetStringArray(items, modifyItem10_3, this, R.array.last_modify_zendegy10);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_zendegy10);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_zendegy10);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_zendegi10);

        SurveyData lastModifyData10 = new SurveyData(titles, icons, colors, uris);
        // The release named zendegy10 uses the plain modify_title_zendegy string as its title,
        // with no version suffix.
        SurveyItem modifyItem10 = new SurveyItem(R.drawable.ic_last_modify_zendegy, getString(R.string.modify_title_zendegy), getString(R.string.version_name_detailes_zendegy), lastModifyData10);

        // Last chain step: appends modifyItem10 and loads the titles of the final, barang entry.
        titles = CommonUtils.addAndGetStringArray(items, modifyItem10, this, R.array.last_modify_barang);
        uris = CommonUtils.stringArrayAsList(this, R.array.last_modify_URI_barang);
        icons = CommonUtils.stringArrayAsList(this, R.array.last_modify_icon_barang);

        colors = getResources().getIntArray(R.array.last_modify_icon_color_barang);

        SurveyData lastModifyDataBarang = new SurveyData(titles, icons, colors, uris);
        SurveyItem modifyItemBarang = new SurveyItem(R.drawable.ic_last_modify_barang, getString(R.string.modify_title_barang), getString(R.string.version_name_detailes_barang), lastModifyDataBarang);

        // Required because no later addAndGetStringArray call exists to append the final item;
        // without this line the barang entry would be missing from the list.
        items.add(modifyItemBarang);

        // Looked up from the same current view used for the header, so it depends on
        // setLayoutView having set up the last_modify layout.
        RecyclerView rv = (RecyclerView) getCurrView().findViewById(R.id.last_modify_main_rv);
        // The default LinearLayoutManager constructor lays rows out vertically, one entry per row,
        // top to bottom in list order.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        // The adapter is created only after items is complete, so it receives all entries at once
        // and no change notification is needed.
        MainLastModifyAdapter adapter = new MainLastModifyAdapter(items, this);
        rv.setAdapter(adapter);
    }
}
