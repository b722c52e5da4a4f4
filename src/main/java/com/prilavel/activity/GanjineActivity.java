/*
 * Shows a menu of three image buttons; clicking one opens EydanehActivity at a page id chosen from
 * the clicked view's tag.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.main.util.info.AppInfo;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;

public class GanjineActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.setLayoutView(R.layout.ganjine_list, "View_GanjineList");

        AppInfo appInfo = AppInfo.getInstance();
        appInfo.setHeaderTitle(rootView, getString(R.string.doaTitrCategory));

        int idsImage[] = {R.id.imgTVRadio, R.id.imgPrayer, R.id.imgService};

        for (int id : idsImage)
            ((ImageView) rootView.findViewById(id)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int page;
        // Each clicked view needs an integer tag, because the tag is read with toString and then
        // parsed. Tags map to EydanehActivity page ids: 0 to 11, 1 to 0, 2 to 8, 3 to 10, and any
        // other value to 11. EydanehActivity then opens the group holding that id, so 8 opens
        // group 2 at its second tab.
        String tagVal = view.getTag().toString();
        switch (Integer.parseInt(tagVal)) {
            case 0:
                page = 11;
                break;
            case 1:
                page = 0;
                break;
            case 2:
                page = 8;
                break;
            case 3:
                page = 10;
                break;
            default:
                page = 11;
                break;
        }

        Intent intent = new Intent(GanjineActivity.this, EydanehActivity.class);
        intent.putExtra("ID", page);
        startActivity(intent);
    }
}
