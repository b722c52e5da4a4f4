/*
 * Shows a screen of category images under a titled header with a back icon. Tapping back closes
 * the screen. Tapping an image turns its view tag into a page id and opens ViewPagerEydaneh with
 * that id under the extra "ID".
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.general.AppConstants;

public class GanjineList extends BaseActivity implements View.OnClickListener
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.ganjine_list);

        //set title textView Type face
        TextView title = rootView.findViewById(R.id.header_title);
        title.setTypeface(AppConstants.typeface);
        title.setText(getString(R.string.doaTitrCategory));

        //action bar
        int[] ids_back = {R.id.header_action_navigation_back};
        // Runs exactly once, over the single back id, making the back icon visible and sending its
        // clicks to onClick.
        for (int i = 0; i <= 0; i++) {
            ImageView _i = rootView.findViewById(ids_back[i]);
            _i.setVisibility(View.VISIBLE);
            _i.setOnClickListener(this);
        }

        // All four images share one listener, so onClick tells them apart by view tag rather than
        // by id.
        int[] ids = {R.id.imgTVRadio, R.id.imgWork, R.id.imgPrayer, R.id.imgService};
        for (int id : ids) {
            ImageView img = rootView.findViewById(id);
            img.setOnClickListener(this);
        }
    }

    /**
     * back button closes the list, category images open their page
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            default:
                // Tags 1, 2 and 3 map to 3, 8 and 10, and any other tag keeps 11. The tag must be
                // set to an integer string, or the parse throws.
                int id = 11;

                // the view tag selects the page id passed to ViewPagerEydaneh
                switch (Integer.parseInt(v.getTag().toString())) {
                    case 1:
                        id = 3;
                        break;
                    case 2:
                        id = 8;
                        break;
                    case 3:
                        id = 10;
                        break;
                }

                Intent iVPE = new Intent(this, ViewPagerEydaneh.class);
                // For example, a view tagged 2 starts the pager with ID 8.
                iVPE.putExtra("ID", id);
                startActivity(iVPE);
                break;
        }
    }

}
