/*
 * Gives typed access to the views of the play_iranseda layout: a header with its own nested
 * binding, a WebView and a ProgressBar inside a RelativeLayout root. Both inflate methods end in
 * bind, which resolves each view by id. Bind throws naming the first missing id, and otherwise
 * builds a holder whose fields never change.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class PlayIransedaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the binding of the included header layout rather than the header view, so the header's
     * inner views are reached through this object.
     */
    @NonNull
    public final ToolbarPublicBinding header;

    /**
     * Same object as the root: bind fills it by casting rootView, not by a lookup.
     */
    @NonNull
    public final RelativeLayout playIransedaRlRoot;

    @NonNull
    public final WebView playapiWebview;

    @NonNull
    public final ProgressBar progressBar;

    private PlayIransedaBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarPublicBinding header, @NonNull RelativeLayout playIransedaRlRoot,
            @NonNull WebView playapiWebview, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.header = header;
        this.playIransedaRlRoot = playIransedaRlRoot;
        this.playapiWebview = playapiWebview;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayIransedaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayIransedaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout parameters. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.play_iranseda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayIransedaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Binds the header view with ToolbarPublicBinding so that its inner views become
            // fields of that binding. This runs only after the header itself has been found.
            ToolbarPublicBinding binding_header = ToolbarPublicBinding.bind(header);

            RelativeLayout playIransedaRlRoot = (RelativeLayout) rootView;

            id = R.id.playapi_webview;
            WebView playapiWebview = ViewBindings.findChildViewById(rootView, id);
            if (playapiWebview == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new PlayIransedaBinding((RelativeLayout) rootView, binding_header, playIransedaRlRoot,
                    playapiWebview, progressBar);
        }
        // id holds the last id assigned before the break, so the message names the first view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
