/*
 * Hosts the installment-entry screen. It places the fragment from InstallmentFragmentFactory into
 * the content frame, sets the header title and a back button, and broadcasts to the shortcut card
 * whenever the screen pauses.
 */
package com.prilavel.activity.aghsat;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.FontProvider;
import com.prilavel.badesaba.HeaderHelper;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.installment.fragment.InstallmentFragmentFactory;

public class Add_Obledex_Activity extends BaseActivity
        implements View.OnClickListener {

    public TextView firstStepText, secondStepText;
    private Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.obledex_activity_add__obledex, "View_AddInstallment");

        firstStepText = findViewById(R.id.add_obledexActivity_tv_firststep);
        secondStepText = findViewById(R.id.add_obledexActivity_tv_secondtstep);
        currentFragment = InstallmentFragmentFactory.create();

        setupHeader();

        // The first fragment is not added to the back stack, so Back leaves the activity instead
        // of emptying the frame. The tag is an empty string.
        showFragment(currentFragment, false, "");
    }

    private void setupHeader() {
        TextView tvTitle = rootView.findViewById(R.id.header_title);
        tvTitle.setTypeface(FontProvider.getMediumTypeface());
        tvTitle.setText(getString(R.string.addObledex_title));

        // Holds only the back action, so the loop below runs once and wires that button to this
        // activity's onClick.
        int[] imageIdArray = {R.id.header_action_navigation_back};

        for (int id = 0; id < imageIdArray.length; id++) {
            ImageView imv = rootView.findViewById(imageIdArray[0]);
            imv.setVisibility(View.VISIBLE);
            imv.setOnClickListener(this);
        }

        // Called after the title and back button are set; what else it configures is up to
        // HeaderHelper.
        HeaderHelper headerHelper = new HeaderHelper();
        headerHelper.setup(this, rootView);
    }

    /**
     * Replaces whatever is in the content frame. When backstack is true the change is recorded
     * under the given name, so Back reverses it instead of finishing.
     */
    public void showFragment(Fragment fragment, boolean backstack, String name) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.flContent, fragment, name);
        if (backstack)
            ft.addToBackStack(name);
        // commit schedules the transaction, so the fragment is not attached yet when this method
        // returns.
        ft.commit();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        // Runs on every pause, including the finish from the back button, so the "receiver_aghsat"
        // card is told after each visit.
        super.onPause();
        //send broadCast
        ManageShortcutCard.sendBroadcast(this, "receiver_aghsat");
    }
}
