/*
 * Wraps the views of the telvano_osm_fr layout: an osmdroid MapView, two icon text views, a
 * caption text view and a FrameLayout. Instances come only from bind, which the inflate overloads
 * call after inflating the layout. bind looks up the five children in declaration order and stops
 * at the first one that is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import org.osmdroid.views.MapView;

/**
 * Typed references to the views of the telvano_osm_fr layout. bind fills every field, and a binding
 * is never built with any of them missing.
 */
public final class TelvanoOsmFrBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MapView map;
    @NonNull
    public final IranSansMediumTextView tvPowerBy;
    @NonNull
    public final FrameLayout waitingFl;
    @NonNull
    public final FontIconTextView zoomInBtn;
    @NonNull
    public final FontIconTextView zoomOutBtn;

    private TelvanoOsmFrBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
        @NonNull IranSansMediumTextView tvPowerBy, @NonNull FrameLayout waitingFl,
        @NonNull FontIconTextView zoomInBtn, @NonNull FontIconTextView zoomOutBtn) {
        this.rootView = rootView;
        this.map = map;
        this.tvPowerBy = tvPowerBy;
        this.waitingFl = waitingFl;
        this.zoomInBtn = zoomInBtn;
        this.zoomOutBtn = zoomOutBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received and cast; no child field refers to it.
        return rootView;
    }

    @NonNull
    public static TelvanoOsmFrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and gets no layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelvanoOsmFrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView below rather than by the inflater, so a caller
        // that asks to attach must also supply a parent.
        View root = inflater.inflate(R.layout.telvano_osm_fr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelvanoOsmFrBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.map;
            // id is written before each lookup, so if the returned view is null the break leaves
            // id pointing at the missing view for the error below.
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.tv_power_by;
            IranSansMediumTextView tvPowerBy = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerBy == null) {
                break missingId;
            }

            id = R.id.waiting_fl;
            FrameLayout waitingFl = ViewBindings.findChildViewById(rootView, id);
            if (waitingFl == null) {
                break missingId;
            }

            id = R.id.zoom_in_btn;
            FontIconTextView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomInBtn == null) {
                break missingId;
            }

            id = R.id.zoom_out_btn;
            FontIconTextView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutBtn == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type makes
            // bind throw ClassCastException even after every child was found.
            return new TelvanoOsmFrBinding((RelativeLayout) rootView, map, tvPowerBy, waitingFl,
                zoomInBtn, zoomOutBtn);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
