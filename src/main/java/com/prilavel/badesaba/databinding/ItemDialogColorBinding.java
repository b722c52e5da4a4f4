/*
 * Binds the item_dialog_color layout, a FrameLayout root holding one ImageView, to typed fields.
 * Either inflate overload loads the layout and passes the root to bind. bind looks up the child
 * and throws if it is absent. getRoot returns that same root so callers can place or attach it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class ItemDialogColorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemDialogColorFrameRoot;

    @NonNull
    public final ImageView itemDialogColorIvShape;

    public ItemDialogColorBinding(@NonNull FrameLayout rootView,
                                  @NonNull FrameLayout itemDialogColorFrameRoot,
                                  @NonNull ImageView itemDialogColorIvShape) {
        this.rootView = rootView;
        this.itemDialogColorFrameRoot = itemDialogColorFrameRoot;
        this.itemDialogColorIvShape = itemDialogColorIvShape;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout params from the XML
        // are ignored and the caller must add the view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogColorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root and not the parent;
        // the root is then added by hand, and bind always receives the inflated view. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogColorBinding bind(@NonNull View rootView) {
        // The root itself serves as the frame field, so rootView and itemDialogColorFrameRoot are
        // the same object. A root that is not a FrameLayout fails here with ClassCastException.
        FrameLayout itemDialogColorFrameRoot = (FrameLayout) rootView;

        // id holds the view that could not be found when the block is left early.
        int id;
        missingId:
        {
            id = R.id.item_dialog_color_iv_shape;
            ImageView itemDialogColorIvShape = rootView.findViewById(id);
            if (itemDialogColorIvShape == null) {
                break missingId;
            }

            return new ItemDialogColorBinding((FrameLayout) rootView,
                    itemDialogColorFrameRoot, itemDialogColorIvShape);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
