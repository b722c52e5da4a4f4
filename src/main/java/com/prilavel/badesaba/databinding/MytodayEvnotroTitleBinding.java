/*
 * Binds a layout that consists of a single IranSansMediumTextView, which serves as both the root
 * and calendarEventTitleSubjectTv. The static inflate overloads create the view and route it
 * through bind, which only checks for null and casts.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class MytodayEvnotroTitleBinding
    implements ViewBinding {
    
    /**
     * Holds the same object as rootView, so changes made through either field show on the one
     * view.
     */
    @NonNull
    public final IranSansMediumTextView calendarEventTitleSubjectTv;
    @NonNull
    private final IranSansMediumTextView rootView;

    private MytodayEvnotroTitleBinding(@NonNull IranSansMediumTextView iranSansMediumTextView, @NonNull IranSansMediumTextView iranSansMediumTextView2) {
        this.rootView = iranSansMediumTextView;
        this.calendarEventTitleSubjectTv = iranSansMediumTextView2;
    }

    @NonNull
    public static MytodayEvnotroTitleBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast fails with ClassCastException if the view is not an IranSansMediumTextView.
            view = (IranSansMediumTextView)((Object)view);
            return new MytodayEvnotroTitleBinding((IranSansMediumTextView)((Object)view), (IranSansMediumTextView)((Object)view));
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static MytodayEvnotroTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return MytodayEvnotroTitleBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MytodayEvnotroTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // With no parent given the root gets no layout parameters, and with bl true viewGroup must
        // be non-null because addView is called on it.
        View view = layoutInflater.inflate(2131558976, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return MytodayEvnotroTitleBinding.bind(view);
    }
    
    @NonNull
    @Override
    public IranSansMediumTextView getRoot() {
        return this.rootView;
    }
}
