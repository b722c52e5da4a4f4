/*
 * Shows an expandable list with two groups that have no children, daily amaal and Mafatih, under a
 * header with a back button. Group clicks are handled by SelectGanjineItemGroupClickListener,
 * which receives this activity. openDailyAmaal and openBabonnaeimApp are package-private, so
 * classes in this package can call them.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.util.AppNavigator;
import com.prilavel.util.ExpandableAdapter;
import com.prilavel.util.ItemGroup;
import com.prilavel.util.PackageHelper;
import com.prilavel.util.StoreLauncher;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGanjineItem extends BaseActivity implements View.OnClickListener {
    private ExpandableListView expandableList;
    /**
     * Raw list of ItemGroup; insertion order in onCreate sets group positions, daily amaal at 0
     * and Mafatih at 1.
     */
    private List groups;

    void openDailyAmaal() {
        new AppNavigator(this);
        // showDailyAmaal is called statically with this activity as its context.
        AppNavigator.showDailyAmaal(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.ganjine);

        groups = new ArrayList();

        ItemGroup itemGroup = new ItemGroup();
        itemGroup.title = getString(R.string.AmaalDayItem);
        groups.add(itemGroup);

        itemGroup = new ItemGroup();
        itemGroup.title = getString(R.string.MafatihItem);
        groups.add(itemGroup);

        // Expandable list
        expandableList = findViewById(R.id.expand_list);
        ExpandableAdapter adapter = new ExpandableAdapter(this, expandableList, groups);
        expandableList.setAdapter(adapter);
        expandableList.setOnGroupClickListener(new SelectGanjineItemGroupClickListener(this));

        setupHeader();
    }

    private void setupHeader() {
        String title = getString(R.string.AdieAmalItem);

        // Header views are looked up through rootView from the base class rather than through
        // findViewById.
        TextView header = rootView.findViewById(R.id.header_title);
        header.setTypeface(FontProvider.getTypeface());
        header.setText(title);

        int[] actionButton = new int[]{R.id.header_action_navigation_back};

        // Runs once for the single back button id; more ids in the array would need a larger
        // bound.
        for (int i = 0; i <= 0; i++) {
            ImageView btn = rootView.findViewById(actionButton[i]);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
        }
    }

    // Opens the installed app, or its store page when it is missing
    void openBabonnaeimApp() {
        PackageHelper.getInstance();
        // Installation is checked by package name; only when it is found is the app launched,
        // otherwise its store page opens.
        if (PackageHelper.isInstalled(this, "com.prilavel.babonnaeim")) {
            PackageHelper.getInstance();
            PackageHelper.launch(this, "com.prilavel.babonnaeim");
        } else {
            new StoreLauncher(this).openInStore("com.prilavel.babonnaeim");
        }
    }
}
