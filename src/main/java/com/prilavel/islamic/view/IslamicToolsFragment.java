/*
 * Shows the tool grid and routes each tile tap to its tool. getToolsList fills the list field with
 * entries keyed by the string constants, and the same list goes to IslamicToolsAdapter. When the
 * adapter reports a position, onClicked reads that entry's key and manageItemClick dispatches on
 * it. Targets are activities started directly, deep links checked by UriManager, a TabFragment
 * handed to a FragmentSwitchListener host, or a launch of another installed package. Each tap is
 * logged under PAGE_NAME before dispatch.
 */
package com.prilavel.islamic.view;

import analytics.ScreenTracker;
import unnamed.Analytics2;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.islamic.adapter.IslamicToolsAdapter;
import com.prilavel.islamic.adapter.TabFragment;
import com.prilavel.mainmenu.ManageNavigationAndHeader;
import com.prilavel.brideno.ui.BrideNoActivity;
import com.prilavel.rakatshomar.ui.RakatShomarActivity;

import java.util.ArrayList;
import java.util.List;

import app.islamic.tools.ItemClickListener;

import app.calendar2.PackageInstallChecker;
import app.contact.model.ContactEntry;
import app.download.UriManager;
import app.filter.ItemState;
import app.ui.widget.ToolbarBuilder;

public class IslamicToolsFragment extends IslamicToolsFragmentBase implements ItemClickListener {

    private static final int GRID_COUNT = 2;
    private static final String PAGE_NAME = "IslamicTools";
    public ToolbarBuilder builder;
    /**
     * Keys stored in each entry and matched in manageItemClick. The two must agree, or a tap does
     * nothing. ADIE and KHATM are also passed to TabFragment as its page key.
     */
    private final static String ADIE = "adie";
    private final static String QORAN = "Quran";
    private final static String QIBLEH = "Telvano";
    private final static String RAKAT_SHOMAR = "RakatShomarActivity";
    private final static String NAMAZ_GHAZA = "BrideNoCard";
    private final static String GIFT_STEP = "LorsaNo";
    private final static String KHATM = "khatm";
    private final static String ZEKR = "ZkerShomar";
    private final static String NAHJ = "Nahjolbalaghe";
    /**
     * Must be the same list given to the adapter, so that positions in onClicked point at the
     * tiles shown.
     */
    private List<ContactEntry> list = new ArrayList<>();


    /**
     * Rebuilt from empty on each call, so entries never pile up. The order of the adds is the grid
     * order.
     */
    private List<ContactEntry> getToolsList() {
        list = new ArrayList<>();
        list.add(new ContactEntry(ADIE, getString(2131951617), 2131231562));
        list.add(new ContactEntry(QORAN, getString(2131951747), 2131231563));
        addNahjToList();
        list.add(new ContactEntry(KHATM, getString(2131953169), 2131231564));
        list.add(new ContactEntry(QIBLEH, getString(2131951745), 2131231567));
        list.add(new ContactEntry(RAKAT_SHOMAR, getString(2131953781), 2131231568));
        list.add(new ContactEntry(NAMAZ_GHAZA, getString(2131953780), 2131231565));
        list.add(new ContactEntry(ZEKR, getString(2131953782), 2131231569));
        list.add(new ContactEntry(GIFT_STEP, getString(2131953038), 2131231799));
        return list;
    }

    /**
     * The Nahj entry is added, third, only when that package is installed, so every later tile
     * shifts by one. For example, KHATM sits at index 3 with it and at index 2 without. Looking up
     * keys rather than fixed indices keeps taps correct in both cases.
     */
    private void addNahjToList(){
        if (PackageInstallChecker.getInstance().isPackageInstalled(this.mContext, "com.prilavel.kimia")) {
            list.add(new ContactEntry(NAHJ, getString(2131951723), 2131231566));
        }
    }

    private void sendLog(String name) {
        Analytics2.logClickEvent(PAGE_NAME, name, null);
    }

    private void manageItemClick(String item) {
        sendLog(item);
        // A key with no case is still logged but starts nothing.
        switch (item) {
            case GIFT_STEP:
                manageLorsaNo();
                break;
            case RAKAT_SHOMAR:
                manageRakatshomar();
                break;
            case NAMAZ_GHAZA:
                manageBrideNo();
                break;
            case QIBLEH:
                manageQible();
                break;
            case ZEKR:
                manageZikrShomar();
                break;
            case ADIE:
                manageAmalAdiye();
                break;
            case QORAN:
                manageQuoran();
                break;
            case KHATM:
                manageKhatm();
                break;
            case NAHJ:
                manageNahj();
                break;
        }
    }

    private void manageLorsaNo(){
        Intent gLorsaNoIntent = new Intent(mContext, LorsaNoActivity.class);
        mContext.startActivity(gLorsaNoIntent);
    }
    private void manageRakatshomar() {
        startActivity(new Intent(mContext, RakatShomarActivity.class));
    }

    private void manageBrideNo() {
        startActivity(new Intent(mContext, BrideNoActivity.class));
    }

    private void manageQible() {
        ManageNavigationAndHeader.showQible(mContext);
    }

    private void manageZikrShomar() {
        UriManager uriManager = new UriManager(mContext);
        uriManager.checkLink("babonnaeim://zekrShomar");
        ScreenTracker.trackScreen(16);
    }

    /**
     * mContext must be a FragmentActivity, or the cast throws.
     */
    private void finishActivity() {
        ((FragmentActivity) mContext).finish();
    }

    private void manageAmalAdiye() {
        Fragment fragment = TabFragment.newInstance(ADIE);

        // If the host does not implement FragmentSwitchListener, the tap does nothing.
        if (mContext instanceof FragmentSwitchListener){
            ((FragmentSwitchListener)mContext).onSwitch(fragment, true, "", true);
        }
    }

    private void manageQuoran() {
        UriManager uriManager = new UriManager(mContext);
        uriManager.checkLink("hablolmatin://fehrest?");
        ScreenTracker.trackScreen(15);
    }

    private void manageKhatm() {
        Fragment fragment = TabFragment.newInstance(KHATM);

        if (mContext instanceof FragmentSwitchListener){
            ((FragmentSwitchListener)mContext).onSwitch(fragment, true, "", true);
        }
    }

    private void manageNahj(){
        UriManager uriManager = new UriManager(mContext);
        ItemState itemState = uriManager.checkInstalledApp("com.prilavel.kimia");
        // If the package is usable, its launch intent is started, and any exception from that is
        // printed and swallowed. Otherwise the handler shows a dialog built from the item's
        // position.
        if (itemState.isActive) {
            PackageManager manager = mContext.getPackageManager();
            try {
                Intent intent = manager.getLaunchIntentForPackage("com.prilavel.kimia");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String appName = uriManager.getHandler().getErrorMessage(itemState.position);
            uriManager.getHandler().postDialog(3, itemState.position, appName);
        }
    }

    private void setupToolbar() {
        // Uses the public builder field, which is not assigned here and must be set before the
        // view is created.
        ToolbarBuilder builder = this.builder;
        builder.setView(getCurrView());
        builder.title = getString(2131953161);
        // Back closes the whole host activity through finishHost.
        builder.backListener = () -> IslamicToolsFragment.finishHost(this);
        builder.build();
    }

    private void setupRecyclerView() {
        RecyclerView quickLink_rv = getCurrView().findViewById(2131365134);

        ItemClickListener adapter_contact;
        adapter_contact = this;

        // getToolsList also reassigns list, so the adapter and onClicked share the same entries.
        IslamicToolsAdapter adapter = new IslamicToolsAdapter(mContext, getToolsList(), adapter_contact);

        // GRID_COUNT of 2 gives two columns, matching the adapter's even/odd margins.
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(mContext, GRID_COUNT);
        quickLink_rv.setLayoutManager(layoutManager);

        quickLink_rv.setAdapter(adapter);
    }

    public static Fragment newInstance() {
        return new IslamicToolsFragment();
    }

    public static void finishHost(IslamicToolsFragment surahFragment) {
        surahFragment.finishActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once per view, and screen 9 is tracked only then.
        if (!isCurrentViewInitialized()) {
            setLayoutView(2131558438, inflater, container);
            ScreenTracker.trackScreen(9);
            setupToolbar();
            setupRecyclerView();
        }
        return getCurrView();
    }

    @Override
    public void onClicked(int position) {
        // position is the adapter's layout position, and name holds the entry's key constant.
        String item = list.get(position).name;
        manageItemClick(item);
    }
}
