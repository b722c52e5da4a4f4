package com.prilavel.telvano.view;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so the map cannot be moved by the user
public final class MapTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so MapView never receives touches.
        return true;
    }
}
