/*
 * Binds the dialog_wait layout, a LinearLayout root holding an ImageView and a subject text view,
 * to typed fields. inflate creates the layout and passes it to bind, which finds the two children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView blankImageView;

    /**
     * Same object as rootView, taken by casting the root.
     */
    @NonNull
    public final LinearLayout dialogWaitLlRoot;

    @NonNull
    public final IranSansRegularTextView tvSubject;

    private DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull ImageView blankImageView, @NonNull LinearLayout dialogWaitLlRoot, @NonNull IranSansRegularTextView tvSubject) {
        this.rootView = rootView;
        this.blankImageView = blankImageView;
        this.dialogWaitLlRoot = dialogWaitLlRoot;
        this.tvSubject = tvSubject;
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.blankImageView;
            ImageView blankImageView = ViewBindings.findChildViewById(rootView, id);
            if (blankImageView == null) {
                break missingId;
            }

            // The root is cast rather than searched, since findChildViewById looks only below it;
            // this sits between the two lookups without changing id.
            LinearLayout dialogWaitLlRoot = (LinearLayout) rootView;

            // If both children are absent only blankImageView is reported, since its lookup runs
            // first.
            id = R.id.tv_subject;
            IranSansRegularTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            return new DialogWaitBinding((LinearLayout) rootView, blankImageView, dialogWaitLlRoot,
                    tvSubject);
        }
        // A missing tv_subject gives a message ending in <package>:id/tv_subject.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        // attachToParent true needs a non-null parent; the inflater itself never attaches, since
        // it is passed false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
