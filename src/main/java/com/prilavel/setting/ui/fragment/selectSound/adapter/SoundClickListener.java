/*
 * Sends a click on a sound row to one of three SoundViewHolder handlers, each given the adapter,
 * the holder this listener was built for, and the clicked view.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter;

import android.view.View;

// Routes clicks of a sound row; action selects the handler.
public final class SoundClickListener implements View.OnClickListener {
    public final int action;
    public final SoundAdapter adapter;
    public final SoundAdapter.SoundViewHolder holder;

    public SoundClickListener(SoundAdapter soundAdapter, SoundAdapter.SoundViewHolder soundViewHolder, int i) {
        this.action = i;
        this.adapter = soundAdapter;
        this.holder = soundViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the select box and 1 is the play image; any other action code is treated as a click
        // on the whole item.
        switch (this.action) {
            case 0:
                SoundAdapter.SoundViewHolder.onClickSelectBox(this.adapter, this.holder, view);
                return;
            case 1:
                SoundAdapter.SoundViewHolder.onClickPlayImage(this.adapter, this.holder, view);
                return;
            default:
                SoundAdapter.SoundViewHolder.onClickSoundItem(this.adapter, this.holder, view);
                return;
        }
    }
}
