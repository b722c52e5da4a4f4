/*
 * Sends a click on the custom azan header to one of two CustomAzanViewHolder handlers, passing
 * along the adapter and the clicked view.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter;

import android.view.View;

// Routes clicks of the custom azan header; action selects the handler.
public final class CustomAzanClickListener implements View.OnClickListener {
    public final int action;
    public final CustomAzanHeaderAdapter adapter;

    public CustomAzanClickListener(CustomAzanHeaderAdapter customAzanHeaderAdapter, int i) {
        this.action = i;
        this.adapter = customAzanHeaderAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 goes to the upload handler; every other value, not just 1, falls through to the
        // info handler.
        switch (this.action) {
            case 0:
                CustomAzanHeaderAdapter.CustomAzanViewHolder.onUploadClick(this.adapter, view);
                return;
            default:
                CustomAzanHeaderAdapter.CustomAzanViewHolder.onInfoClick(this.adapter, view);
                return;
        }
    }
}
