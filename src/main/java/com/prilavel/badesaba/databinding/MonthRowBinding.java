/*
 * Wraps a layout whose root is a TableRow and exposes it both as the root and as trMonthRow, which
 * are the same object. Inflation always happens without attaching, and when requested the view is
 * added afterwards with addView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MonthRowBinding
    implements ViewBinding {
    
    @NonNull
    private final TableRow rootView;
    @NonNull
    public final TableRow trMonthRow;
    
    private MonthRowBinding(@NonNull TableRow tableRow, @NonNull TableRow tableRow2) {
        this.rootView = tableRow;
        this.trMonthRow = tableRow2;
    }
    
    @NonNull
    public static MonthRowBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a TableRow throws ClassCastException at the cast.
        if (view != null) {
            view = (TableRow)view;
            return new MonthRowBinding((TableRow)view, (TableRow)view);
        }
        throw new NullPointerException("rootView");
    }
    
    @NonNull
    public static MonthRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return MonthRowBinding.inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static MonthRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflating with false and calling addView below keeps the layout's own root as the
        // returned view. With bl true, viewGroup must be non-null or addView throws
        // NullPointerException.
        View view = layoutInflater.inflate(2131558938, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return MonthRowBinding.bind(view);
    }
    
    @NonNull
    @Override
    public TableRow getRoot() {
        return this.rootView;
    }
}
