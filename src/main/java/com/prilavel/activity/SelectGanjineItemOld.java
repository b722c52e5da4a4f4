/*
 * Builds a four-group expandable list: daily amaal, per-day adab and per-day adie whose children
 * are read from a text resource, and a Ramadan doa group. Each open method writes a file name into
 * the static AppFonts.currentFile and then starts ShowTextActivity with a "type" code; the per-day
 * methods also send a 1-based "page" and the child's title as "titr". Child and group clicks go to
 * separate listener classes that receive this activity.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.util.AppFonts;
import com.prilavel.util.ExpandableAdapter;
import com.prilavel.util.ItemChild;
import com.prilavel.util.ItemGroup;
import com.prilavel.util.TextRepository;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SelectGanjineItemOld extends BaseActivity implements View.OnClickListener {
    // Group positions are fixed by insertion order: 0 amaal, 1 adab, 2 adie, 3 Ramadan doa;
    // openAdabDay and openAdieDay read groups 1 and 2, so reordering onCreate breaks their titles.
    List groups;
    private ExpandableListView expandableList;

    void openDailyAmaal() {
        // currentFile is shared static state set just before the launch, so the last open method
        // called decides its value.
        AppFonts.currentFile = "mth.ar";
        Intent intent = new Intent(this, ShowTextActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    void openAdieDay(int position) {
        AppFonts.currentFile = "mth.dr";
        Intent intent = new Intent(this, ShowTextActivity.class);
        intent.putExtra("type", 2);
        // Child positions are 0-based while pages are 1-based: child 0 opens page 1.
        intent.putExtra("page", position + 1);
        // position must be a valid child index of group 2, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("titr", ((ItemChild) ((ItemGroup) groups.get(2)).children.get(position)).title);
        startActivity(intent);
    }

    void openRamadanDoa() {
        AppFonts.currentFile = "mth.do";
        Intent intent = new Intent(this, ShowTextActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    void openAdabDay(int position) {
        AppFonts.currentFile = "mth.ad";
        Intent intent = new Intent(this, ShowTextActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("page", position + 1);
        // Same lookup as openAdieDay but against group 1, the adab children.
        intent.putExtra("titr", ((ItemChild) ((ItemGroup) groups.get(1)).children.get(position)).title);
        startActivity(intent);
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
        itemGroup.title = getString(R.string.AdabdayItem);
        groups.add(itemGroup);

        // Each "\r"-separated segment becomes one child title; trim removes the "\n" left by
        // "\r\n", so "A\r\nB" gives "A" and "B". Trailing empty segments are dropped by split, but
        // a blank segment in the middle still yields an empty-titled child.
        String[] adabTexts = TextRepository.getInstance(this).readText(1, "mth.da/mth.cat/mth.ad").split("\r");
        for (String adabText : adabTexts) {
            ItemChild itemChild = new ItemChild(itemGroup);
            itemChild.title = adabText.trim();
            itemGroup.children.add(itemChild);
        }

        itemGroup = new ItemGroup();
        itemGroup.title = getString(R.string.AdieDayItem);
        groups.add(itemGroup);

        // Same parsing as the adab list, reading the dr file into the adie group.
        String[] adieTexts = TextRepository.getInstance(this).readText(1, "mth.da/mth.cat/mth.dr").split("\r");
        for (String adieText : adieTexts) {
            ItemChild itemChild = new ItemChild(itemGroup);
            itemChild.title = adieText.trim();
            itemGroup.children.add(itemChild);
        }

        itemGroup = new ItemGroup();
        itemGroup.title = getString(R.string.RamezanDoaDay);
        groups.add(itemGroup);

        // Expandable list
        expandableList = findViewById(R.id.expand_list);
        ExpandableAdapter adapter = new ExpandableAdapter(this, expandableList, groups);
        expandableList.setAdapter(adapter);
        // Child clicks and group clicks are handled by separate listeners, each given this
        // activity.
        expandableList.setOnChildClickListener(new SelectGanjineItemOldChildClickListener(this));
        expandableList.setOnGroupClickListener(new SelectGanjineItemOldGroupClickListener(this));

        setupHeader();
    }

    private void setupHeader() {
        String title = getString(R.string.AdieAmalItem);

        TextView header = rootView.findViewById(R.id.header_title);
        // Uses AppFonts.mainTypeface for the header rather than the FontProvider typeface.
        header.setTypeface(AppFonts.mainTypeface);
        header.setText(title);


        int[] actionButton = new int[]{R.id.header_action_navigation_back};

        // Covers index 0 only; the bound must grow with the array.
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
}
