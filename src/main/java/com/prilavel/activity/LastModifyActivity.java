/*
 * Builds a list of release-note entries and shows it in a RecyclerView. onCreate records the
 * screen, sets the layout and header, fills mVersionDetailsList with one VersionDetails per
 * release, then hands that list to MainLastModifyAdapter. Every setup method follows the same
 * steps: load four resource arrays into the shared modifies* fields, wrap them in a
 * VersionChanges, and append a VersionDetails. The header's back action finishes the activity
 * through the HeaderListener callback.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.core.graphics.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.lastmodify.adapter.MainLastModifyAdapter;

import analytics.ScreenTracker;

import java.util.ArrayList;
import java.util.List;

import header.HeaderBar;

import changelog.VersionDetails;

import changelog.VersionChanges;

public class LastModifyActivity extends BaseActivity implements HeaderBar.HeaderListener {

    /**
     * Scratch fields shared by every setup method. Each method overwrites all four before building
     * its VersionChanges, so after createVersionList they hold only the values loaded by
     * setupBarang.
     */
    private List<String> modifiesList;
    private List<String> modifiesListURI;
    private List<String> modifiesListIcon;
    private int[] modifiesListColor;

    /**
     * Holds one entry per release, in the order createVersionList appends them; it stays null
     * until createVersionList runs.
     */
    private List<VersionDetails> mVersionDetailsList;

    /**
     * Order matters here: createVersionList must fill mVersionDetailsList before setupView,
     * because setupRecyclerView passes that field to the adapter and the field is still null
     * before the list is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(43);
        setLayoutView(2131558816, "View_LastModifications");
        setHeaderTitleAndBackIcon();
        createVersionList();
        setupView();
    }

    /**
     * Starts a fresh list and appends 18 entries. Each setup method calls add, so the call order
     * below is the list order: setupVersion15_1 first, the numbered releases down to 11, then the
     * four Zendegy entries from 10_9 to 10, and setupBarang last.
     */
    private void createVersionList() {
        mVersionDetailsList = new ArrayList<>();
        setupVersion15_1();
        setupVersion15();
        setupVersion14_7();
        setupVersion14_5();
        setupVersion14_0();
        setupVersion13_7();
        setupVersion13_5();
        setupVersion13();
        setupVersion12_5();
        setupVersion12();
        setupVersion11_2_1();
        setupVersion11_2();
        setupVersion11();
        setupZendegy10_9();
        setupZendegy10_8();
        setupZendegy10_3();
        setupZendegy10();
        setupBarang();
    }

    /**
     * Takes its title from a string resource and routes the back action to onBackClick through
     * listener = this; show() is called last, once title and listener are set.
     */
    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(currView);
        headerBar.title = getString(2131953262);
        headerBar.listener = this;
        headerBar.show();
    }


    /**
     * Last entry in the list. Its arrays use ids outside the numbered series (text 2130903119, URI
     * 2130903114, icon 2130903133, color 2130903147), and it is the only entry using 2131231547
     * and 2131954130.
     */
    private void setupBarang() {
        modifiesList = a_2.f(this, 2130903119);
        modifiesListURI = a_2.f(this, 2130903114);
        modifiesListIcon = a_2.f(this, 2130903133);
        modifiesListColor = getResources().getIntArray(2130903147);

        // VersionChanges takes the text list, then icons, colors and URIs, which is not the order
        // they are loaded above; keep this argument order when adding a release.
        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        // The first and third VersionDetails arguments are shared within a release family, while
        // the second string id differs for every entry, running from 2131953263 here up to
        // 2131953280 for setupZendegy10_9.
        VersionDetails versionDetails = new VersionDetails(2131231547, getString(2131953263), getString(2131954130), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Uses a default, vertical LinearLayoutManager and binds the list built in createVersionList
     * through MainLastModifyAdapter.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = currView.findViewById(2131364065);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        MainLastModifyAdapter mainLastModifyAdapter = new MainLastModifyAdapter(mVersionDetailsList, this);
        recyclerView.setAdapter(mainLastModifyAdapter);

    }

    /**
     * Uses the first id of each numbered series (text 2130903087, URI 2130903101, icon 2130903120,
     * color 2130903134), and shares 2131231551 and 2131954133 with setupVersion11_2 and
     * setupVersion11_2_1.
     */
    private void setupVersion11() {
        modifiesList = a_2.f(this, 2130903087);
        modifiesListURI = a_2.f(this, 2130903101);
        modifiesListIcon = a_2.f(this, 2130903120);
        modifiesListColor = getResources().getIntArray(2130903134);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231551, getString(2131953264), getString(2131954133), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Each series id is one above setupVersion11's (2130903088, 2130903102, 2130903121,
     * 2130903135); only the second string id, 2131953265, sets it apart from the other two 11
     * entries.
     */
    private void setupVersion11_2() {
        modifiesList = a_2.f(this, 2130903088);
        modifiesListURI = a_2.f(this, 2130903102);
        modifiesListIcon = a_2.f(this, 2130903121);
        modifiesListColor = getResources().getIntArray(2130903135);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231551, getString(2131953265), getString(2131954133), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Series ids step one further (2130903089, 2130903103, 2130903122, 2130903136). This entry
     * lands ahead of setupVersion11_2 and setupVersion11 because createVersionList calls it first.
     */
    private void setupVersion11_2_1() {
        modifiesList = a_2.f(this, 2130903089);
        modifiesListURI = a_2.f(this, 2130903103);
        modifiesListIcon = a_2.f(this, 2130903122);
        modifiesListColor = getResources().getIntArray(2130903136);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231551, getString(2131953266), getString(2131954133), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Starts the 12 family, which shares 2131231552 and 2131954134 with setupVersion12_5; it loads
     * text 2130903090 and color 2130903137.
     */
    private void setupVersion12() {
        modifiesList = a_2.f(this, 2130903090);
        modifiesListURI = a_2.f(this, 2130903104);
        modifiesListIcon = a_2.f(this, 2130903123);
        modifiesListColor = getResources().getIntArray(2130903137);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231552, getString(2131953267), getString(2131954134), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Uses the next id in each series. Because of the values shared with setupVersion12, a change
     * to a family-wide id must be made in both methods.
     */
    private void setupVersion12_5() {
        modifiesList = a_2.f(this, 2130903091);
        modifiesListURI = a_2.f(this, 2130903105);
        modifiesListIcon = a_2.f(this, 2130903124);
        modifiesListColor = getResources().getIntArray(2130903138);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231552, getString(2131953268), getString(2131954134), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * The 13 family (13, 13_5, 13_7) shares 2131231548 and 2131954131; this entry loads text
     * 2130903092 and URI 2130903106.
     */
    private void setupVersion13() {
        modifiesList = a_2.f(this, 2130903092);
        modifiesListURI = a_2.f(this, 2130903106);
        modifiesListIcon = a_2.f(this, 2130903125);
        modifiesListColor = getResources().getIntArray(2130903139);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231548, getString(2131953269), getString(2131954131), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Uses the next id in each series (2130903093, 2130903107, 2130903126, 2130903140); only its
     * second string id, 2131953270, differs from the other 13 entries.
     */
    private void setupVersion13_5() {
        modifiesList = a_2.f(this, 2130903093);
        modifiesListURI = a_2.f(this, 2130903107);
        modifiesListIcon = a_2.f(this, 2130903126);
        modifiesListColor = getResources().getIntArray(2130903140);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231548, getString(2131953270), getString(2131954131), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Takes the last 13-family ids (2130903094, 2130903108, 2130903127, 2130903141) and is
     * appended before the other two 13 entries.
     */
    private void setupVersion13_7() {
        modifiesList = a_2.f(this, 2130903094);
        modifiesListURI = a_2.f(this, 2130903108);
        modifiesListIcon = a_2.f(this, 2130903127);
        modifiesListColor = getResources().getIntArray(2130903141);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231548, getString(2131953271), getString(2131954131), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * The 14 family shares 2131231549. Its third argument, 2131954132, is also used by
     * setupVersion15 and setupVersion15_1, so five entries share it.
     */
    private void setupVersion14_0() {
        modifiesList = a_2.f(this, 2130903095);
        modifiesListURI = a_2.f(this, 2130903109);
        modifiesListIcon = a_2.f(this, 2130903128);
        modifiesListColor = getResources().getIntArray(2130903142);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231549, getString(2131953272), getString(2131954132), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Uses the next id in each series (2130903096, 2130903110, 2130903129, 2130903143), with the
     * same family values as setupVersion14_0.
     */
    private void setupVersion14_5() {
        modifiesList = a_2.f(this, 2130903096);
        modifiesListURI = a_2.f(this, 2130903110);
        modifiesListIcon = a_2.f(this, 2130903129);
        modifiesListColor = getResources().getIntArray(2130903143);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231549, getString(2131953273), getString(2131954132), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Takes the last 14-family ids (2130903097, 2130903111, 2130903130, 2130903144) and comes
     * first among the 14 entries.
     */
    private void setupVersion14_7() {
        modifiesList = a_2.f(this, 2130903097);
        modifiesListURI = a_2.f(this, 2130903111);
        modifiesListIcon = a_2.f(this, 2130903130);
        modifiesListColor = getResources().getIntArray(2130903144);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231549, getString(2131953274), getString(2131954132), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Shares the third argument 2131954132 with the 14 family but has its own first argument,
     * 2131231550.
     */
    private void setupVersion15() {
        modifiesList = a_2.f(this, 2130903098);
        modifiesListURI = a_2.f(this, 2130903112);
        modifiesListIcon = a_2.f(this, 2130903131);
        modifiesListColor = getResources().getIntArray(2130903145);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231550, getString(2131953275), getString(2131954132), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Uses the last ids of the numbered series (2130903099, 2130903113, 2130903132, 2130903146)
     * and its own first argument, 2131231555. It is the first entry in the list.
     */
    private void setupVersion15_1() {
        modifiesList = a_2.f(this, 2130903099);
        modifiesListURI = a_2.f(this, 2130903113);
        modifiesListIcon = a_2.f(this, 2130903132);
        modifiesListColor = getResources().getIntArray(2130903146);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231555, getString(2131953276), getString(2131954132), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * The Zendegy entries use a separate block of ids: text 2130903156 to 2130903159 and color
     * 2130903148 to 2130903151, both running upward from setupZendegy10 to this method. All four
     * entries share 2131231553 and 2131954135.
     */
    private void setupZendegy10_9() {
        modifiesList = a_2.f(this, 2130903159);
        modifiesListURI = a_2.f(this, 2130903118);
        modifiesListIcon = a_2.f(this, 2130903155);
        modifiesListColor = getResources().getIntArray(2130903151);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231553, getString(2131953280), getString(2131954135), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * One id below setupZendegy10_9 in every series (2130903158, 2130903117, 2130903154,
     * 2130903150); its second string id is 2131953279.
     */
    private void setupZendegy10_8() {
        modifiesList = a_2.f(this, 2130903158);
        modifiesListURI = a_2.f(this, 2130903117);
        modifiesListIcon = a_2.f(this, 2130903154);
        modifiesListColor = getResources().getIntArray(2130903150);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231553, getString(2131953279), getString(2131954135), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Two ids below setupZendegy10_9 in every series, with second string id 2131953278.
     */
    private void setupZendegy10_3() {
        modifiesList = a_2.f(this, 2130903157);
        modifiesListURI = a_2.f(this, 2130903116);
        modifiesListIcon = a_2.f(this, 2130903153);
        modifiesListColor = getResources().getIntArray(2130903149);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231553, getString(2131953278), getString(2131954135), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Uses the lowest Zendegy ids (2130903156, 2130903115, 2130903152, 2130903148) and second
     * string id 2131953277, and is appended just before setupBarang.
     */
    private void setupZendegy10() {
        modifiesList = a_2.f(this, 2130903156);
        modifiesListURI = a_2.f(this, 2130903115);
        modifiesListIcon = a_2.f(this, 2130903152);
        modifiesListColor = getResources().getIntArray(2130903148);

        VersionChanges versionChanges = new VersionChanges(modifiesList, modifiesListIcon, modifiesListColor, modifiesListURI);
        VersionDetails versionDetails = new VersionDetails(2131231553, getString(2131953277), getString(2131954135), versionChanges);

        mVersionDetailsList.add(versionDetails);
    }

    /**
     * Any view setup added here also runs after createVersionList, so it can rely on the list
     * being filled.
     */
    private void setupView() {
        setupRecyclerView();
    }

    /**
     * This header callback is the only back handling in the activity.
     */
    @Override
    public void onBackClick() {
        finish();
    }
}
