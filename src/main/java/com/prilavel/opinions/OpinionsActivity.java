/*
 * A screen whose creation is reported to OpinionTracker.INSTANCE, once per onCreate call.
 */
package com.prilavel.opinions;

import android.os.Bundle;

import unnamed.BaseActivity3;
import unnamed.OpinionTracker;

public final class OpinionsActivity extends BaseActivity3 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpinionTracker.INSTANCE.track(this);
    }
}
