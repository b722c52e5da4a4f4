/*
 * Binds the dialog_volum_layer layout to typed fields: a title text, a SeekBar, a title container,
 * and a nested layout under vol_ll that is wrapped in its own IconVolumeLayerBinding. bind looks
 * up each child by id and hands the vol_ll view to IconVolumeLayerBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find, and inflate builds the layout and calls
 * bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogVolumLayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final SeekBar sbAlarm;

    /**
     * A nested binding, not a View: callers reach the vol_ll subtree through it.
     */
    @NonNull
    public final IconVolumeLayerBinding volLl;

    @NonNull
    public final LinearLayout volumLayerLlParentTitle;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout volumLayerLlRoot;

    private DialogVolumLayerBinding(@NonNull LinearLayout rootView, @NonNull IranSansRegularTextView dialogTitleTv, @NonNull SeekBar sbAlarm, @NonNull IconVolumeLayerBinding volLl, @NonNull LinearLayout volumLayerLlParentTitle, @NonNull LinearLayout volumLayerLlRoot) {
        this.rootView = rootView;
        this.dialogTitleTv = dialogTitleTv;
        this.sbAlarm = sbAlarm;
        this.volLl = volLl;
        this.volumLayerLlParentTitle = volumLayerLlParentTitle;
        this.volumLayerLlRoot = volumLayerLlRoot;
    }

    @NonNull
    public static DialogVolumLayerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.sb_alarm;
            SeekBar sbAlarm = ViewBindings.findChildViewById(rootView, id);
            if (sbAlarm == null) {
                break missingId;
            }

            id = R.id.vol_ll;
            // Looked up as a plain View because only the nested binding is stored; the null check
            // runs before IconVolumeLayerBinding.bind receives it.
            View volLl = ViewBindings.findChildViewById(rootView, id);
            if (volLl == null) {
                break missingId;
            }
            // The nested bind runs before the title container is checked, so anything it throws
            // comes before a missing volum_layer_ll_parent_title would be reported.
            IconVolumeLayerBinding binding_volLl = IconVolumeLayerBinding.bind(volLl);

            id = R.id.volum_layer_ll_parent_title;
            LinearLayout volumLayerLlParentTitle = ViewBindings.findChildViewById(rootView, id);
            if (volumLayerLlParentTitle == null) {
                break missingId;
            }

            // Cast rather than searched, since findChildViewById looks only below the root.
            LinearLayout volumLayerLlRoot = (LinearLayout) rootView;

            return new DialogVolumLayerBinding((LinearLayout) rootView, dialogTitleTv, sbAlarm,
                    binding_volLl, volumLayerLlParentTitle, volumLayerLlRoot);
        }
        // For a missing sb_alarm the message ends in <package>:id/sb_alarm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogVolumLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_volum_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVolumLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
