package com.prilavel.aghsat.ui.fragment;

/**
 * Single callback with no arguments. Implementers react in onDeleteObledex.
 */
public interface DeleteObledexListener {
    void onDeleteObledex();
}
