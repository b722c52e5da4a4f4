/*
 * Wraps the dialog_color_picker layout in a binding whose fields expose a ColorPickerView, two
 * ColorPickerPanelView instances, two TextViews and the LinearLayouts around them. inflate builds
 * the tree from the layout resource and delegates to bind. bind casts the root to LinearLayout,
 * finds each remaining view by id, and creates the instance only when none is missing. The root is
 * held twice, as rootView and as dialogColorLlPickerRoot, so both of these and getRoot() refer to
 * one view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.ColorPickerView;
import com.prilavel.setting.util.ColorPickerPanelView;

public final class DialogColorPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final LinearLayout dialogColorLlBothButtonColors;

    /**
     * Always identical to rootView; bind assigns it from the root itself, never from a lookup.
     */
    @NonNull
    public final LinearLayout dialogColorLlPickerRoot;

    @NonNull
    public final TextView dialogColorPickerTvRightArrow;

    @NonNull
    public final TextView dialogColorTvChoiceYourColor;

    /**
     * new_color_panel and old_color_panel resolve to separate views of the same
     * ColorPickerPanelView type, so swapping the two ids in bind would still compile and would
     * silently exchange the fields.
     */
    @NonNull
    public final ColorPickerPanelView newColorPanel;

    @NonNull
    public final ColorPickerPanelView oldColorPanel;

    private DialogColorPickerBinding(@NonNull LinearLayout rootView,
            @NonNull ColorPickerView colorPickerView,
            @NonNull LinearLayout dialogColorLlBothButtonColors,
            @NonNull LinearLayout dialogColorLlPickerRoot,
            @NonNull TextView dialogColorPickerTvRightArrow,
            @NonNull TextView dialogColorTvChoiceYourColor,
            @NonNull ColorPickerPanelView newColorPanel,
            @NonNull ColorPickerPanelView oldColorPanel) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
        this.dialogColorLlBothButtonColors = dialogColorLlBothButtonColors;
        this.dialogColorLlPickerRoot = dialogColorLlPickerRoot;
        this.dialogColorPickerTvRightArrow = dialogColorPickerTvRightArrow;
        this.dialogColorTvChoiceYourColor = dialogColorTvChoiceYourColor;
        this.newColorPanel = newColorPanel;
        this.oldColorPanel = oldColorPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params to the inflater but is attached to only when attachToParent is
     * true, and in that case it must not be null.
     */
    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout. The cast follows the second lookup, so a wrong root
     * type throws ClassCastException before the remaining ids are checked.
     */
    @NonNull
    public static DialogColorPickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.color_picker_view;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.dialog_color_ll_both_button_colors;
            LinearLayout dialogColorLlBothButtonColors = ViewBindings.findChildViewById(rootView, id);
            if (dialogColorLlBothButtonColors == null) {
                break missingId;
            }

            // Takes the root directly instead of searching for it, so this step cannot break out
            // of the block.
            LinearLayout dialogColorLlPickerRoot = (LinearLayout) rootView;

            id = R.id.dialog_color_picker_tv_right_arrow;
            TextView dialogColorPickerTvRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (dialogColorPickerTvRightArrow == null) {
                break missingId;
            }

            id = R.id.dialog_color_tv_choice_your_color;
            TextView dialogColorTvChoiceYourColor = ViewBindings.findChildViewById(rootView, id);
            if (dialogColorTvChoiceYourColor == null) {
                break missingId;
            }

            id = R.id.new_color_panel;
            ColorPickerPanelView newColorPanel = ViewBindings.findChildViewById(rootView, id);
            if (newColorPanel == null) {
                break missingId;
            }

            id = R.id.old_color_panel;
            ColorPickerPanelView oldColorPanel = ViewBindings.findChildViewById(rootView, id);
            if (oldColorPanel == null) {
                break missingId;
            }

            // At this point all six looked-up views are non-null, and the root is passed both as
            // rootView and as dialogColorLlPickerRoot.
            return new DialogColorPickerBinding((LinearLayout) rootView, colorPickerView,
                    dialogColorLlBothButtonColors, dialogColorLlPickerRoot,
                    dialogColorPickerTvRightArrow, dialogColorTvChoiceYourColor, newColorPanel,
                    oldColorPanel);
        }
        // id names the lookup that failed; getResourceName renders it as package:type/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
