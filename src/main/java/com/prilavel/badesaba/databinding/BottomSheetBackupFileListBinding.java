/*
 * Declares the view holder for the backup-file-list bottom sheet layout: one final field per view
 * that has an id, plus one bindable Boolean, mIsEmptyList. Callers get an instance through the
 * static inflate or bind methods. Each of these resolves R.layout.bottom_sheet_backup_file_list
 * through ViewDataBinding and casts the result to this type. The variable is read through
 * getIsEmptyList and written only through the abstract setIsEmptyList, which the subclass
 * implements to schedule a rebind of view visibilities.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class BottomSheetBackupFileListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButtonMedium btnConfirm;
    @NonNull
    public final MaterialButtonMedium btnSelectFolder;
    @NonNull
    public final MaterialButtonMedium btnSelectFolder2;
    @NonNull
    public final MaterialCardView cvButtonsRoot;
    @NonNull
    public final LinearLayout llButtonsRoot;
    @NonNull
    public final LinearLayoutCompat llEmptyFolder;
    @NonNull
    public final RadioGroup rgBackupFileList;
    @NonNull
    public final IranSansLightTextView tvNotFoundAnyFile;
    @NonNull
    public final IranSansMediumTextView tvTitle;
    /**
     * Backing value for the isEmptyList variable; it stays null until setIsEmptyList runs, and the
     * subclass treats null as false when it updates views.
     */
    @Bindable
    protected Boolean mIsEmptyList;

    /**
     * The views arrive already located, so the constructor only stores them. localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    public BottomSheetBackupFileListBinding(Object bindingComponent, View view, int localFieldCount, MaterialButtonMedium btnConfirm,
                                            MaterialButtonMedium btnSelectFolder, MaterialButtonMedium btnSelectFolder2,
                                            MaterialCardView cvButtonsRoot, LinearLayout llButtonsRoot, LinearLayoutCompat llEmptyFolder,
                                            RadioGroup rgBackupFileList, IranSansLightTextView tvNotFoundAnyFile, IranSansMediumTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSelectFolder = btnSelectFolder;
        this.btnSelectFolder2 = btnSelectFolder2;
        this.cvButtonsRoot = cvButtonsRoot;
        this.llButtonsRoot = llButtonsRoot;
        this.llEmptyFolder = llEmptyFolder;
        this.rgBackupFileList = rgBackupFileList;
        this.tvNotFoundAnyFile = tvNotFoundAnyFile;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static BottomSheetBackupFileListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bottom_sheet_backup_file_list; a view bound
        // to another layout fails here.
        return (BottomSheetBackupFileListBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_backup_file_list);
    }

    @NonNull
    public static BottomSheetBackupFileListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, using the default component from
        // DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBackupFileListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Passing the parent lets the inflater build layout params from it even when
        // attachToParent is false.
        return (BottomSheetBackupFileListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_backup_file_list, viewGroup, attachToParent, component);
    }

    @NonNull
    public static BottomSheetBackupFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBackupFileListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the four-argument form with no parent, so the root gets no layout params from a
        // container.
        return (BottomSheetBackupFileListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_backup_file_list, null, false, component);
    }

    @NonNull
    public static BottomSheetBackupFileListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getIsEmptyList() {
        // Can return null, which is distinct from an explicit false.
        return this.mIsEmptyList;
    }

    /**
     * Implementations store the value and request a rebind; the views change only when bindings
     * next execute.
     */
    public abstract void setIsEmptyList(@Nullable Boolean bool);
}
