/*
 * Gives typed access to the channel_name_main layout, whose RelativeLayout root is exposed both by
 * getRoot and as llChanel. bind finds four child views by ID, all required. It wraps the included
 * error-message view in its own IncludeErrorMessageBinding, so callers reach that section through
 * a nested binding rather than a raw view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ChannelNameMainBinding implements ViewBinding {
    @NonNull
    public final RecyclerView channelList;
    @NonNull
    public final RelativeLayout llChanel;
    @NonNull
    public final LinearLayout llIranSedaMessage;
    /**
     * A nested binding rather than a view; its root is the view found under
     * R.id.llShowErrorMessage.
     */
    @NonNull
    public final IncludeErrorMessageBinding llShowErrorMessage;
    @NonNull
    public final TextView tvIranSedaMessage;
    @NonNull
    private final RelativeLayout rootView;

    private ChannelNameMainBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView channelList, @NonNull RelativeLayout llChanel, @NonNull LinearLayout llIranSedaMessage, @NonNull IncludeErrorMessageBinding llShowErrorMessage, @NonNull TextView tvIranSedaMessage) {
        this.rootView = rootView;
        this.channelList = channelList;
        this.llChanel = llChanel;
        this.llIranSedaMessage = llIranSedaMessage;
        this.llShowErrorMessage = llShowErrorMessage;
        this.tvIranSedaMessage = tvIranSedaMessage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelNameMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelNameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.channel_name_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelNameMainBinding bind(@NonNull View rootView) {
        // On a missing required view, the block is left with id holding that view's ID.
        int id;
        missingId: {
            id = R.id.channel_list;
            RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
            if (channelList == null) {
                break missingId;
            }

            // Taken from the root instead of looked up; the cast throws ClassCastException if the
            // root is not a RelativeLayout, before the remaining lookups run.
            RelativeLayout llChanel = (RelativeLayout) rootView;

            id = R.id.llIranSedaMessage;
            LinearLayout llIranSedaMessage = ViewBindings.findChildViewById(rootView, id);
            if (llIranSedaMessage == null) {
                break missingId;
            }

            id = R.id.llShowErrorMessage;
            // Looked up as a plain View, because the included layout's binding takes a View. The
            // null check comes before that bind, so a missing include is reported under this outer
            // ID.
            View llShowErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (llShowErrorMessage == null) {
                break missingId;
            }
            // Called only after the included view is known to exist; the result is stored in place
            // of the raw view.
            IncludeErrorMessageBinding binding_llShowErrorMessage = IncludeErrorMessageBinding.bind(llShowErrorMessage);

            id = R.id.tvIranSedaMessage;
            TextView tvIranSedaMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvIranSedaMessage == null) {
                break missingId;
            }

            return new ChannelNameMainBinding((RelativeLayout) rootView, channelList, llChanel,
                    llIranSedaMessage, binding_llShowErrorMessage, tvIranSedaMessage);
        }
        // Reached by every break above. id then holds channel_list, llIranSedaMessage,
        // llShowErrorMessage or tvIranSedaMessage, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
