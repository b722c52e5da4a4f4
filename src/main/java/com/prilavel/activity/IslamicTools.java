/*
 * Shows a grid of tool tiles and sends each tap to a screen, to another app or to its market page,
 * logging an Analytics event before it navigates. onCreate wires every tile and the back button to
 * onClick, sets up the header and toolbar, and checks once whether "com.prilavel.kimia" is
 * installed. When the package is missing, it swaps the nahj tile's icon and label and hides the
 * brideno tile. The kimiaMissing flag carries that result to onClick, where the nahj tile then
 * opens BrideNoActivity instead of the other app. Only the nahj tile depends on this check.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.badesaba.AppUtils;
import com.prilavel.badesaba.Analytics;
import com.prilavel.badesaba.MarketLauncher;
import com.prilavel.badesaba.NavigationHelper;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ToolbarHelper;
import com.prilavel.qibla.ConfigLoader;

public class IslamicTools extends BaseActivity implements View.OnClickListener {

    /**
     * Set only in onCreate, when "com.prilavel.kimia" is not installed. onClick reads it to
     * reroute the nahj tile.
     */
    private boolean kimiaMissing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(R.layout.activity_islamic_tools, "View_IslamicTools");
        int[] list = {R.id.islamictools_rl_zikrshomar, R.id.islamictools_rl_doa,
                R.id.islamictools_rl_ghoran, R.id.islamictools_rl_khatm,
                R.id.islamictools_rl_qible, R.id.islamictools_rl_brideno, R.id.islamictools_rl_rakatshomar, R.id.islamictools_rl_nahj};
        // Every id in this array must also have a case in onClick; otherwise a tap on that tile
        // does nothing.
        for (int j : list) getCurrView().findViewById(j).setOnClickListener(this);

        //Binding Header
        TextView tvToolbarTitle = (TextView) getCurrView().findViewById(R.id.header_title);
        tvToolbarTitle.setTypeface(FontProvider.getTypeface());
        tvToolbarTitle.setText(getString(R.string.islamicTools));

        int[] ibList = {R.id.header_action_navigation_back};
        for (int ib : ibList) {
            ImageView imageButton = (ImageView) getCurrView().findViewById(ib);
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(this);
        }

        ToolbarHelper teb = new ToolbarHelper();
        teb.init(this, getCurrView());

        //اگر نصب نبود :
        AppUtils.getInstance();
        // When that package is absent, the nahj tile is relabelled as namaz ghaza and the separate
        // brideno tile is hidden. Namaz ghaza then stays reachable through one tile only.
        if (!AppUtils.isPackageInstalled(this, "com.prilavel.kimia"))
        {
            //show نمازغضا
            ImageView islamictools_iv_nahj = (ImageView) findViewById(R.id.islamictools_iv_nahj);
            TextView islamictools_tv_nahj = (TextView) findViewById(R.id.islamictools_tv_nahj);

            islamictools_iv_nahj.setImageResource(R.drawable.ic_islamic_tools_page_namaz_ghazaa);
            islamictools_tv_nahj.setText(getString(R.string.ramadan_namaz_ghaza));

            findViewById(R.id.islamictools_rl_brideno).setVisibility(View.GONE);
            kimiaMissing = true;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.islamictools_rl_zikrshomar: {
                Analytics.sendEvent("IslamicTools","ZkerShomar",null);
                NavigationHelper openUpPage = new NavigationHelper(this);
                openUpPage.openZikrShomar(this);
                break;
            }
            case R.id.islamictools_rl_doa: {
                Analytics.sendEvent("IslamicTools","Adie",null);
                Intent intent1 = new Intent(this, ViewPagerEydaneh.class);
                // ViewPagerEydaneh treats any ID other than -1 as a detail request, so 8 opens
                // EydanehDetailFragment for item 8 instead of the list.
                intent1.putExtra("ID", 8);
                this.startActivity(intent1);
                break;
            }
            case R.id.islamictools_rl_ghoran: {
                Analytics.sendEvent("IslamicTools","Quran",null);
                NavigationHelper openUpPage = new NavigationHelper(this);
                openUpPage.openQuran(this);
                break;
            }
            case R.id.islamictools_rl_khatm: {
                Analytics.sendEvent("IslamicTools","Khatm",null);
                Intent intent2 = new Intent(this, ViewPagerEydaneh.class);
                // Same route as the doa tile, with ID 12 selecting a different detail item.
                intent2.putExtra("ID", 12);
                this.startActivity(intent2);
                break;
            }
            case R.id.islamictools_rl_qible: {
                Analytics.sendEvent("IslamicTools","Telvano",null);
                ConfigLoader.open(this);
                break;
            }
            case R.id.islamictools_rl_brideno: {
                Analytics.sendEvent("IslamicTools","BrideNo",null);
                openBrideNo();
                break;
            }
            case R.id.islamictools_rl_rakatshomar: {
                Analytics.sendEvent("IslamicTools","RakatShomar",null);
                Intent intentRAKAT = new Intent(this, RakatShomar.class);
                this.startActivity(intentRAKAT);
                break;
            }
            case R.id.islamictools_rl_nahj: {
                Analytics.sendEvent("IslamicTools","Nahjolbalaghe",null);
                // Matches the relabelling done in onCreate, so the nahj tile opens the same screen
                // as the hidden brideno tile.
                if (kimiaMissing) {
                    openBrideNo();
                } else {
                    NavigationHelper openUpPage = new NavigationHelper(this);
                    Intent intent = null;
                    // The install check runs again at tap time. If the package was removed after
                    // onCreate, intent stays null and the market branch below runs.
                    if (AppUtils.isPackageInstalled(openUpPage.context, "com.prilavel.kimia")) {
                        Uri kimiaUri = Uri.parse("kimia://fehrest?");
                        intent = new Intent(Intent.ACTION_VIEW, kimiaUri);
                        intent.putExtra("currTab", 0);
                    }
                    // The app is launched only when some activity resolves the kimia URI as a
                    // default handler; otherwise the package's market page opens.
                    if (intent != null && openUpPage.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                        openUpPage.context.startActivity(intent);
                    else {
                        MarketLauncher marketLauncher = new MarketLauncher(this);
                        marketLauncher.openAppInMarket("com.prilavel.kimia");
                    }
                }
                break;
            }
            case R.id.header_action_navigation_back:
                finish();
                break;
        }
    }

    /**
     * Used by the brideno tile and, when the package is missing, by the nahj tile.
     */
    private void openBrideNo() {
        Intent myGhaza = new Intent(this, BrideNoActivity.class);
        this.startActivity(myGhaza);
    }
}
