/*
 * Binds an inflated empty-list layout whose root is a ConstraintLayout, after checking that its
 * ivEmptyList image and tvNoEvent text children exist. bind() looks each child up by id, but only
 * the root is kept, so the children serve only as a presence check.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class EmptyListBinding implements ViewBinding {
    public final ConstraintLayout root;

    private EmptyListBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
            AppCompatImageView ivEmptyList, IranSansMediumTextView tvNoEvent) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static EmptyListBinding bind(View view) {
        // Casts before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the id of the child currently being looked up, so the error message
        // names the first child that is missing.
        int id = R.id.ivEmptyList;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
                R.id.ivEmptyList);
        if (appCompatImageView != null) {
            id = R.id.tvNoEvent;
            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(
                    view, R.id.tvNoEvent);
            if (iranSansMediumTextView != null) {
                return new EmptyListBinding(constraintLayout, constraintLayout, appCompatImageView, iranSansMediumTextView);
            }
        }
        // When a child is missing, the message goes to Logger2.report and null is returned, so
        // callers must handle a null binding.
        String message = "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id));
        Logger2.report(message);
        return null;
    }
}
