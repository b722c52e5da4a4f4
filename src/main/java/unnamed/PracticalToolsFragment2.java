/*
 * Fragment that shows a list of tools as a grid with two columns. onCreateView builds the view
 * only once: it inflates the layout, sets up the toolbar through dialogBuilder and fills items
 * with ToolItem entries. It then hands them to a ToolsAdapter2, which reports clicks back to this
 * fragment as the ToolClickListener. onResume attaches an analytics click listener to the root
 * view and sets dismissAlarm.
 */
package unnamed;

import app.view.ClickTracking;

import analytics.ScreenTracker;
import app.logging.ScreenName;

import app.logging.ElementType;

import app.calendar2.PackageInstallChecker;

import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

import java.util.ArrayList;
import com.prilavel.badesaba.R;

public class PracticalToolsFragment2 extends InjectableFragment5 implements ToolClickListener {

    /**
     * onCreateView uses this without a null check, so it must be set before the view is first
     * created.
     */
    public ToolbarController.ToolbarBuilder dialogBuilder;
    public ArrayList items;

    public PracticalToolsFragment2() {
        super();

        // Starts empty so that items is never null before onCreateView replaces it.
        this.items = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Later calls skip the toolbar, list and adapter setup and return the existing content
        // view unchanged.
        if (!isViewInflated()) {
            inflateLayout(com.prilavel.badesaba.R.layout.activity_practical_tools, layoutInflater, viewGroup);

            ScreenTracker.trackScreen(9);

            ToolbarController.ToolbarBuilder builder = this.dialogBuilder;
            builder.setView(getContentView());
            String titleText = this.getString(com.prilavel.badesaba.R.string.islamicTools);
            builder.title = titleText;
            // The toolbar's back finishes the host activity.
            builder.backNavigator = () -> this.activity.finish();
            builder.build();

            RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(com.prilavel.badesaba.R.id.rv_practical_tools);

            FragmentActivity context = this.hostActivity;

            // A fresh list replaces items, so entries never pile up from an earlier build. The
            // order of the add calls below is the order of the tiles.
            ArrayList userPracticalItems = new ArrayList<>();
            this.items = userPracticalItems;

            // adie_item
            this.items.add(new ToolItem("adie", this.getString(com.prilavel.badesaba.R.string.AdieAmalItem),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_babon_naeim));
            // quran_item
            this.items.add(new ToolItem("Quran", this.getString(com.prilavel.badesaba.R.string.QuranItem),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_hablol_matin));

            // nahjol_balagheh_item, only when that app is installed
            PackageInstallChecker.getInstance();
            // This entry sits between the Quran and khatm entries. The grid therefore holds nine
            // items when the package check passes and eight when it fails.
            if (PackageInstallChecker.isAppInstalled(this.hostActivity, "com.prilavel.kimia")) {
                this.items.add(new ToolItem("Nahjolbalaghe", this.getString(com.prilavel.badesaba.R.string.NahjItem),
                        com.prilavel.badesaba.R.drawable.ic_islamic_tools_page_nahj_al_balaghah));
            }
            // khatm_item
            this.items.add(new ToolItem("khatm", this.getString(com.prilavel.badesaba.R.string.khatm),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_khatm));

            // qibla_item
            this.items.add(new ToolItem("Telvano", this.getString(com.prilavel.badesaba.R.string.Qibla),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_page_telvano_direction));

            // rakat_item
            this.items.add(new ToolItem("RakatShomarActivity", this.getString(com.prilavel.badesaba.R.string.ramadan_rakat_shomar),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_rakat));

            // brideno_item
            this.items.add(new ToolItem("BrideNoCard", this.getString(com.prilavel.badesaba.R.string.ramadan_namaz_ghaza),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_namaz_qaza));

            // zekrshomar_item
            this.items.add(new ToolItem("ZkerShomar", this.getString(com.prilavel.badesaba.R.string.ramadan_zikr_shomar),
                    com.prilavel.badesaba.R.drawable.ic_islamic_tools_zekr_shomar));

            // gift_step_item
            this.items.add(new ToolItem("LorsaNo", this.getString(com.prilavel.badesaba.R.string.gift_step),
                    com.prilavel.badesaba.R.drawable.ic_walking_inprogress));

            ArrayList list = this.items;
            ToolsAdapter2 toolsAdapter = new ToolsAdapter2(context, list, this);
            FragmentActivity activity = this.hostActivity;
            // A span count of 2 gives five rows for nine items, with one tile in the last row, and
            // four full rows for eight items.
            recyclerView.setLayoutManager(new RtlGridLayoutManager(activity, 2));
            recyclerView.setAdapter(toolsAdapter);
        }
        return getContentView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        View rootView = this.fragmentView;
        // fragmentView is used directly here, so it must be non-null by onResume. The listener
        // gets the root view's id and a COMPONENT event for the ISLAMIC_TOOLS module.
        Integer id = rootView.getRootView().getId();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.setModule(ScreenName.ISLAMIC_TOOLS);
        ClickTracking.attachClickTracking(rootView, id, analyticsEvent);
        this.dismissAlarm = true;
    }
}
