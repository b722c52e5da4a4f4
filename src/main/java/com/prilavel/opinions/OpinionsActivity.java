/*
 * A screen whose creation is reported to OpinionTracker.INSTANCE, once per onCreate call.
 */
package com.prilavel.opinions;

import android.os.Bundle;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.OpinionTracker;

public final class OpinionsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpinionTracker.INSTANCE.track(this);
    }
}
