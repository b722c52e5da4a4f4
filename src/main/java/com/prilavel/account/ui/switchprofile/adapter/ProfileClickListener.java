/*
 * Routes a click on a profile row to one of two static ProfileAdapter.ViewHolder handlers, chosen
 * by the int fixed at construction, and passes them the adapter, the profile and the clicked view.
 */
package com.prilavel.account.ui.switchprofile.adapter;

import android.view.View;

import com.prilavel.account.data.model.profile.ProfileModel;

public final class ProfileClickListener implements View.OnClickListener {
    public final int position;
    public final ProfileAdapter profileAdapter;
    public final ProfileModel profileModel;

    public ProfileClickListener(ProfileAdapter profileAdapter, ProfileModel profileModel, int i) {
        this.position = i;
        this.profileAdapter = profileAdapter;
        this.profileModel = profileModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position field selects the handler, not a row: 0 goes to onItemClick, and 1 or any
        // other value goes to onWarningClick.
        switch (this.position) {
            case 0:
                ProfileAdapter.ViewHolder.onItemClick(this.profileAdapter, this.profileModel, view);
                return;
            default:
                ProfileAdapter.ViewHolder.onWarningClick(this.profileAdapter, this.profileModel, view);
                return;
        }
    }
}
