/*
 * Shows an expandable list whose groups depend on the type argument: "adie" gives the groups of
 * AmaleAdeieItem, and anything else those of KhatamItem. prepareResource picks the matching title
 * array and item codes and builds the groups. Only the selected-prayers group gets children.
 * initPage then attaches the adapter and click handlers, which map a group position through items
 * to a code and open a deep link or another app. prepareResource must run before initPage, since
 * the handlers read items and mGroupCollection.
 */
package com.prilavel.islamic.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.base.util.manageuri.CalendarUriHandler;

import java.util.ArrayList;
import java.util.List;

import calendar.bridge.CalendarDateConverter;
import app.download.UriManager;
import app.expandable.ExpandableChild;
import app.expandable.ExpandableGroup;
import app.expandable.ExpandableGroupAdapter;
import app.filter.ItemState;

public class NiayeshFragment extends BaseFragment {
    /**
     * Item codes. The arrays below give the code for each group position, so a group's position
     * indexes items.
     */
    private final static int JozeRoozItem = 0;
    private final static int AmalRoozItem = 1;
    private final static int DoayeMontakhabItem = 2;
    private final static int KhatmItem = 3;
    private final static int ZekrKhatmItem = 4;
    private final static int MafatihItem = 5;
    /**
     * Each array needs at least as many entries as its title array, since prepareResource indexes
     * it by title position.
     */
    private final static int[] AmaleAdeieItem = {JozeRoozItem, AmalRoozItem, DoayeMontakhabItem, MafatihItem};
    private final static int[] KhatamItem = {KhatmItem, ZekrKhatmItem};
    // text ids of the selected prayers, in the order of their list entries
    private final int[] DoayeMontakhabPage = {
            343,
            321,
            320,
            333,
            344,
            186,
            401,
            828,
            179,
            190,
            776,
            702
    };
    private String type = "";
    private List<ExpandableGroup> mGroupCollection;
    private int[] items;

    private void initPage() {
        ExpandableListView mMainListView = getCurrView().findViewById(2131363274);
        ExpandableGroupAdapter mGroupAdapter = new ExpandableGroupAdapter(getActivity(), mMainListView, mGroupCollection);
        mMainListView.setAdapter(mGroupAdapter);
        // Returning true consumes the tap, so the group does not toggle. Returning false keeps the
        // list's own expand handling. DoayeMontakhabItem hits the default and returns false, which
        // lets it open to show its children. Khatm and Mafatih launch their target and still
        // return false.
        mMainListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            boolean result = true;
            switch (items[groupPosition]) {
                case JozeRoozItem:
                    manageJozeRooz();
                    break;
                case AmalRoozItem:
                    manageAmalRooz();
                    break;
                case KhatmItem:
                    manageKhatm();
                    result = false;
                    break;
                case ZekrKhatmItem:
                    manageZekrKhatm();
                    break;
                case MafatihItem:
                    manageShowMafatih();
                    result = false;
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        });
        // Only children of the selected-prayers group are handled, using the child position.
        mMainListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            boolean result = true;
            switch (items[groupPosition]) {
                case DoayeMontakhabItem:
                    manageDoayeMontakhab(childPosition);
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        });
    }

    private void manageAmalRooz() {
        CalendarUriHandler calendarUriHandler = new CalendarUriHandler(requireActivity());
        String uri = calendarUriHandler.buildAmaalroozUri();
        UriManager uriManager = new UriManager(requireActivity());
        uriManager.checkLink(uri);
    }

    /**
     * Called with the child position, which indexes DoayeMontakhabPage, so that array needs an
     * entry for each name in the child array. For example, child 0 gives matnId 343.
     */
    private void manageDoayeMontakhab(long groupPos) {
        int pageNo = DoayeMontakhabPage[(int) groupPos];
        UriManager manager = new UriManager(requireActivity());
        String destinationPage = "babonnaeim://doa?matnId=" + pageNo + "&index=0";
        manager.checkLink(destinationPage);
    }

    private void manageJozeRooz() {
        FragmentActivity activity = requireActivity();
        UriManager uriManager = new UriManager(activity);
        CalendarDateConverter dateConverter = new CalendarDateConverter(activity);
        int dayNo = dateConverter.getWeekRange(2).day;
        // lunarTable holds a sura/aya pair per lunar day (the start of that day's part), with days
        // counted from 1. For example, day 3 reads entries 4 and 5.
        int lunarTableIndex = (dayNo - 1) * 2;
        String uri = "hablolmatin://quran?sure=" + CalendarUriHandler.lunarTable[lunarTableIndex] +
                "&aye=" + CalendarUriHandler.lunarTable[lunarTableIndex + 1];
        uriManager.checkLink(uri);
    }

    private void manageKhatm() {
        UriManager uriManager = new UriManager(requireActivity());
        String uri = "hablolmatin://khatm?mode=1";
        uriManager.checkLink(uri);
    }

    private void manageShowMafatih() {
        // Starts the package from its launch intent when it is usable, printing any exception.
        // Otherwise the handler posts a dialog for the item's position.
        UriManager uriManager = new UriManager(mContext);

        ItemState itemState = uriManager.checkInstalledApp("com.prilavel.babonnaeim");
        if (itemState.isActive) {
            PackageManager manager = mContext.getPackageManager();
            try {
                Intent intent = manager.getLaunchIntentForPackage("com.prilavel.babonnaeim");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String appName = uriManager.getHandler().getErrorMessage(itemState.position);
            uriManager.getHandler().postDialog(3, itemState.position, appName);
        }
    }

    private void manageZekrKhatm() {
        UriManager uriManager = new UriManager(requireActivity());
        String uri = "babonnaeim://khatm";
        uriManager.checkLink(uri);
    }

    private void prepareResource() {
        String[] monajat_names = this.getResources().getStringArray(2130903042);
        String[] mainTitles;

        // The match ignores case, so "ADIE" works too. An empty or other type falls to the Khatam
        // groups.
        if ("adie".equalsIgnoreCase(type)) {
            mainTitles = this.getResources().getStringArray(2130903046);
            items = AmaleAdeieItem;
        } else {
            mainTitles = this.getResources().getStringArray(2130903045);
            items = KhatamItem;
        }

        mGroupCollection = new ArrayList<>();

        for (int title_count = 0; title_count < mainTitles.length; title_count++) {
            ExpandableGroup group = new ExpandableGroup();
            group.title = mainTitles[title_count];
            mGroupCollection.add(group);
            // Children are added in array order with each name trimmed, so child positions line up
            // with DoayeMontakhabPage.
            if (items[title_count] == DoayeMontakhabItem) {
                for (String monajat_name : monajat_names) {
                    ExpandableChild city = new ExpandableChild();
                    city.text = monajat_name.trim();
                    group.children.add(city);
                }
            }
        }
    }

    public static NiayeshFragment newInstance(String key) {
        NiayeshFragment fragment = new NiayeshFragment();
        Bundle args = new Bundle();
        args.putString(IslamicToolsActivity.KEY_FRAGMENT, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        type = getArguments().getString(IslamicToolsActivity.KEY_FRAGMENT, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no initialized-view check here, so each call rebuilds the layout, groups and
        // listeners.
        setLayoutView(2131558639, inflater, container);
        prepareResource();
        initPage();
        return getCurrView();
    }
}
