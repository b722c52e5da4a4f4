/*
 * Hides the given ProgressBar from both callbacks, a and b, so the bar disappears whichever one
 * runs; the object passed to a is cast to Drawable and otherwise unused.
 */
package com.prilavel.news.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import f1.e_2;

import p0.s_2;

public final class ProgressBarHideListener implements e_2<Drawable> {
    public final ProgressBar progressBar;

    public ProgressBarHideListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void a(Object o) {
        Drawable drawable = (Drawable) o;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b(@Nullable s_2 glideException) {
        progressBar.setVisibility(View.GONE);
    }
}
