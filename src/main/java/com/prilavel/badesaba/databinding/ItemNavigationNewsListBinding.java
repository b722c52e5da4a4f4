/*
 * Gives typed access to the views of the item_navigation_news_list layout. Calling either inflate
 * overload, or passing an existing root to bind, yields an instance whose fields are all non-null.
 * bind checks seven descendants in order and throws an exception naming the first one that is
 * absent. The layout's top LinearLayout is itself one of the exposed views, so the same object is
 * stored both as the root and as itemNavigationNewsListLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Instances come only from bind, so holding one means every listed view was present in the tree it
 * was built from.
 */
public final class ItemNavigationNewsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView. It is a separate public field so callers can reach the root by its
     * layout name as well as through getRoot.
     */
    @NonNull
    public final LinearLayout itemNavigationNewsListLlRoot;

    @NonNull
    public final View itemNavigationNewsViewSeparator;

    @NonNull
    public final FrameLayout llSubject;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final FontIconTextView navigationSubjectIcon;

    @NonNull
    public final LinearLayout navigationSubjectLl;

    @NonNull
    public final IranSansLightTextView navigationSubjectText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the first two arguments are the same view whenever the constructor is reached from
     * bind.
     */
    private ItemNavigationNewsListBinding(@NonNull LinearLayout rootView,
                    @NonNull LinearLayout itemNavigationNewsListLlRoot,
                    @NonNull View itemNavigationNewsViewSeparator, @NonNull FrameLayout llSubject,
                    @NonNull LinearLayout llTitle, @NonNull FontIconTextView navigationSubjectIcon,
                    @NonNull LinearLayout navigationSubjectLl,
                    @NonNull IranSansLightTextView navigationSubjectText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemNavigationNewsListLlRoot = itemNavigationNewsListLlRoot;
        this.itemNavigationNewsViewSeparator = itemNavigationNewsViewSeparator;
        this.llSubject = llSubject;
        this.llTitle = llTitle;
        this.navigationSubjectIcon = navigationSubjectIcon;
        this.navigationSubjectLl = navigationSubjectLl;
        this.navigationSubjectText = navigationSubjectText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNavigationNewsListBinding bind(@NonNull View rootView) {
        int id;
        // Taken by cast rather than by lookup because this view is the root itself. The cast runs
        // before any child is checked, so a root that is not a LinearLayout fails with
        // ClassCastException immediately.
        LinearLayout itemNavigationNewsListLlRoot = (LinearLayout) rootView;
        id = R.id.item_navigation_news_view_separator;
        View itemNavigationNewsViewSeparator = ViewBindings.findChildViewById(rootView, id);
        // Each later lookup is reached only when every earlier one found its view, so the lookups
        // happen in field order.
        if(itemNavigationNewsViewSeparator != null) {
            id = R.id.ll_subject;
            FrameLayout llSubject = ViewBindings.findChildViewById(rootView, id);
            if(llSubject != null) {
                id = R.id.ll_title;
                LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
                if(llTitle != null) {
                    id = R.id.navigation_subject_icon;
                    FontIconTextView navigationSubjectIcon = ViewBindings.findChildViewById(rootView, id);
                    if(navigationSubjectIcon != null) {
                        id = R.id.navigation_subject_ll;
                        LinearLayout navigationSubjectLl = ViewBindings.findChildViewById(rootView, id);
                        if(navigationSubjectLl != null) {
                            id = R.id.navigation_subject_text;
                            IranSansLightTextView navigationSubjectText = ViewBindings.findChildViewById(rootView, id);
                            if(navigationSubjectText != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if(tvTitle != null) {
                                    // The root is passed twice on purpose: once as the value
                                    // getRoot returns, and once as the named field.
                                    return new ItemNavigationNewsListBinding(itemNavigationNewsListLlRoot,
                                                    itemNavigationNewsListLlRoot,
                                                    itemNavigationNewsViewSeparator, llSubject, llTitle,
                                                    navigationSubjectIcon, navigationSubjectLl, navigationSubjectText,
                                                    tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's id. For example, if every view through
        // navigation_subject_text is found but tv_title is missing, the message names the tv_title
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));    }

    @NonNull
    public static ItemNavigationNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavigationNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                    boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself and uses parent
        // only to build layout params.
        View root = inflater.inflate(R.layout.item_navigation_news_list, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type so callers get the LinearLayout without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
