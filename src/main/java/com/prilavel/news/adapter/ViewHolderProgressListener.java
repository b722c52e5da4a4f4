/*
 * Works like ProgressBarHideListener but holds the ViewHolderDataNews itself, reading its
 * progressBar field when a or b runs and hiding it in both cases; setImage uses it when loading an
 * already cached file.
 */
package com.prilavel.news.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import f1.e_2;

import p0.s_2;

public final class ViewHolderProgressListener implements e_2<Drawable> {
    public final AdapterListNews.ViewHolderDataNews viewHolder;

    public ViewHolderProgressListener(AdapterListNews.ViewHolderDataNews viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void a(Object o) {
        Drawable drawable = (Drawable) o;
        viewHolder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b(@Nullable s_2 glideException) {
        viewHolder.progressBar.setVisibility(View.GONE);
    }
}
