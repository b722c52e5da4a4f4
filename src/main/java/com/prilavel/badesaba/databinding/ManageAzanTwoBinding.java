/*
 * Wraps an inflated manage_azan_two layout and exposes its views as typed fields, so callers need
 * no repeated ID lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every required child by resource ID in a fixed order, stops at the first one not
 * found and throws with that ID's name. Otherwise it hands all the views to the private
 * constructor. The result is filled once and only read afterwards: every field is final, and
 * getRoot returns the same root view that bind received.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout. The
 * constructor is private, so instances can only come from bind or from the inflate overloads that
 * delegate to it.
 */
public final class ManageAzanTwoBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to LinearLayout. bind casts it after all child lookups, so
     * a layout whose root is another type fails in bind with ClassCastException and produces no
     * binding.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field holds a child view found by bind. None can be null, because bind throws
     * before construction if any lookup returns null. The fields hold references to the live
     * views, so changes made through a field act on the displayed view.
     */
    @NonNull
    public final LinearLayout AlongGeographyRL;
    /**
     * CheckBoxCustom and IranSansLightTextView are project widget classes. bind relies only on
     * their being View subtypes, since findChildViewById is bounded by View.
     */
    @NonNull
    public final CheckBoxCustom BrightScreenCheckBox;
    @NonNull
    public final RelativeLayout BrightScreenRL;
    @NonNull
    public final IranSansLightTextView BrightnessTitleTv;
    @NonNull
    public final LinearLayout CalculationKindRL;
    @NonNull
    public final LinearLayout CalculationKindTimeAsrRL;
    @NonNull
    public final IranSansLightTextView DifineKindCalculatAzTitleTv;
    @NonNull
    public final CheckBoxCustom IncreasedVolumeCheckBox;
    @NonNull
    public final RelativeLayout IncreasedVolumeRL;
    @NonNull
    public final IranSansLightTextView IncreasedVolumeTitleTv;
    @NonNull
    public final IranSansLightTextView MaAlongGeographyDetailsTv;
    @NonNull
    public final IranSansLightTextView MaAlongGeographyTv;
    @NonNull
    public final IranSansLightTextView MaAutoCloseScreenDetailsTv;
    @NonNull
    public final IranSansLightTextView MaAutoCloseScreenTv;
    @NonNull
    public final IranSansLightTextView MaBrightScreenDetailsTv;
    @NonNull
    public final IranSansLightTextView MaBrightScreenTv;
    @NonNull
    public final IranSansLightTextView MaCalculatKindNimehDetailsTv;
    @NonNull
    public final IranSansLightTextView MaCalculationKindDetailsTv;
    @NonNull
    public final IranSansLightTextView MaCalculationKindNimehShabTv;
    @NonNull
    public final IranSansLightTextView MaCalculationKindTimeAsrDetailsTv;
    @NonNull
    public final IranSansLightTextView MaCalculationKindTimeAsrTv;
    @NonNull
    public final IranSansLightTextView MaCalculationKindTv;
    @NonNull
    public final IranSansLightTextView MaIncreasedVolumeDetailsTv;
    @NonNull
    public final IranSansLightTextView MaIncreasedVolumeTv;
    @NonNull
    public final CheckBoxCustom MaPlaySilentCheckBox;
    @NonNull
    public final IranSansLightTextView MaPlaySilentDetailsTv;
    @NonNull
    public final IranSansLightTextView MaPlaySilentTv;
    @NonNull
    public final LinearLayout NimehShabRL;
    @NonNull
    public final RelativeLayout PlaySilentRL;
    @NonNull
    public final CheckBoxCustom autoCloseScreenCheckBox;
    @NonNull
    public final RelativeLayout autoCloseScreenRL;
    @NonNull
    public final IranSansLightTextView autoCloseTitleTv;
    @NonNull
    public final CheckBoxCustom fullScreenCheckBox;
    @NonNull
    public final IranSansLightTextView fullScreenDetailsTv;
    @NonNull
    public final RelativeLayout fullScreenRL;
    @NonNull
    public final IranSansLightTextView fullScreenTv;
    @NonNull
    public final LinearLayout manageAzanTwoLlParentFullScreen;
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaAutoCloseScreen;
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaBrightScreen;
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaIncreasedVolume;
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaPlaySilent;
    /**
     * Holds the same object as rootView. bind fills both from one cast of its argument rather than
     * from a child lookup.
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlRoot;

    /**
     * Stores the views that bind found, taken in the order bind passes them. Many parameters share
     * a type, so a swapped pair of arguments would still compile but would bind the wrong view to
     * a field.
     */
    private ManageAzanTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AlongGeographyRL,
                                 @NonNull CheckBoxCustom BrightScreenCheckBox, @NonNull RelativeLayout BrightScreenRL,
                                 @NonNull IranSansLightTextView BrightnessTitleTv,
                                 @NonNull LinearLayout CalculationKindRL, @NonNull LinearLayout CalculationKindTimeAsrRL,
                                 @NonNull IranSansLightTextView DifineKindCalculatAzTitleTv,
                                 @NonNull CheckBoxCustom IncreasedVolumeCheckBox,
                                 @NonNull RelativeLayout IncreasedVolumeRL,
                                 @NonNull IranSansLightTextView IncreasedVolumeTitleTv,
                                 @NonNull IranSansLightTextView MaAlongGeographyDetailsTv,
                                 @NonNull IranSansLightTextView MaAlongGeographyTv,
                                 @NonNull IranSansLightTextView MaAutoCloseScreenDetailsTv,
                                 @NonNull IranSansLightTextView MaAutoCloseScreenTv,
                                 @NonNull IranSansLightTextView MaBrightScreenDetailsTv,
                                 @NonNull IranSansLightTextView MaBrightScreenTv,
                                 @NonNull IranSansLightTextView MaCalculatKindNimehDetailsTv,
                                 @NonNull IranSansLightTextView MaCalculationKindDetailsTv,
                                 @NonNull IranSansLightTextView MaCalculationKindNimehShabTv,
                                 @NonNull IranSansLightTextView MaCalculationKindTimeAsrDetailsTv,
                                 @NonNull IranSansLightTextView MaCalculationKindTimeAsrTv,
                                 @NonNull IranSansLightTextView MaCalculationKindTv,
                                 @NonNull IranSansLightTextView MaIncreasedVolumeDetailsTv,
                                 @NonNull IranSansLightTextView MaIncreasedVolumeTv,
                                 @NonNull CheckBoxCustom MaPlaySilentCheckBox,
                                 @NonNull IranSansLightTextView MaPlaySilentDetailsTv,
                                 @NonNull IranSansLightTextView MaPlaySilentTv, @NonNull LinearLayout NimehShabRL,
                                 @NonNull RelativeLayout PlaySilentRL, @NonNull CheckBoxCustom autoCloseScreenCheckBox,
                                 @NonNull RelativeLayout autoCloseScreenRL,
                                 @NonNull IranSansLightTextView autoCloseTitleTv,
                                 @NonNull CheckBoxCustom fullScreenCheckBox,
                                 @NonNull IranSansLightTextView fullScreenDetailsTv,
                                 @NonNull RelativeLayout fullScreenRL, @NonNull IranSansLightTextView fullScreenTv,
                                 @NonNull LinearLayout manageAzanTwoLlParentFullScreen,
                                 @NonNull LinearLayout manageAzanTwoLlParentMaAutoCloseScreen,
                                 @NonNull LinearLayout manageAzanTwoLlParentMaBrightScreen,
                                 @NonNull LinearLayout manageAzanTwoLlParentMaIncreasedVolume,
                                 @NonNull LinearLayout manageAzanTwoLlParentMaPlaySilent,
                                 @NonNull LinearLayout manageAzanTwoLlRoot) {
        // Plain reference stores with no checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.AlongGeographyRL = AlongGeographyRL;
        this.BrightScreenCheckBox = BrightScreenCheckBox;
        this.BrightScreenRL = BrightScreenRL;
        this.BrightnessTitleTv = BrightnessTitleTv;
        this.CalculationKindRL = CalculationKindRL;
        this.CalculationKindTimeAsrRL = CalculationKindTimeAsrRL;
        this.DifineKindCalculatAzTitleTv = DifineKindCalculatAzTitleTv;
        this.IncreasedVolumeCheckBox = IncreasedVolumeCheckBox;
        this.IncreasedVolumeRL = IncreasedVolumeRL;
        this.IncreasedVolumeTitleTv = IncreasedVolumeTitleTv;
        this.MaAlongGeographyDetailsTv = MaAlongGeographyDetailsTv;
        this.MaAlongGeographyTv = MaAlongGeographyTv;
        this.MaAutoCloseScreenDetailsTv = MaAutoCloseScreenDetailsTv;
        this.MaAutoCloseScreenTv = MaAutoCloseScreenTv;
        this.MaBrightScreenDetailsTv = MaBrightScreenDetailsTv;
        this.MaBrightScreenTv = MaBrightScreenTv;
        this.MaCalculatKindNimehDetailsTv = MaCalculatKindNimehDetailsTv;
        this.MaCalculationKindDetailsTv = MaCalculationKindDetailsTv;
        this.MaCalculationKindNimehShabTv = MaCalculationKindNimehShabTv;
        this.MaCalculationKindTimeAsrDetailsTv = MaCalculationKindTimeAsrDetailsTv;
        this.MaCalculationKindTimeAsrTv = MaCalculationKindTimeAsrTv;
        this.MaCalculationKindTv = MaCalculationKindTv;
        this.MaIncreasedVolumeDetailsTv = MaIncreasedVolumeDetailsTv;
        this.MaIncreasedVolumeTv = MaIncreasedVolumeTv;
        this.MaPlaySilentCheckBox = MaPlaySilentCheckBox;
        this.MaPlaySilentDetailsTv = MaPlaySilentDetailsTv;
        this.MaPlaySilentTv = MaPlaySilentTv;
        this.NimehShabRL = NimehShabRL;
        this.PlaySilentRL = PlaySilentRL;
        this.autoCloseScreenCheckBox = autoCloseScreenCheckBox;
        this.autoCloseScreenRL = autoCloseScreenRL;
        this.autoCloseTitleTv = autoCloseTitleTv;
        this.fullScreenCheckBox = fullScreenCheckBox;
        this.fullScreenDetailsTv = fullScreenDetailsTv;
        this.fullScreenRL = fullScreenRL;
        this.fullScreenTv = fullScreenTv;
        this.manageAzanTwoLlParentFullScreen = manageAzanTwoLlParentFullScreen;
        this.manageAzanTwoLlParentMaAutoCloseScreen = manageAzanTwoLlParentMaAutoCloseScreen;
        this.manageAzanTwoLlParentMaBrightScreen = manageAzanTwoLlParentMaBrightScreen;
        this.manageAzanTwoLlParentMaIncreasedVolume = manageAzanTwoLlParentMaIncreasedVolume;
        this.manageAzanTwoLlParentMaPlaySilent = manageAzanTwoLlParentMaPlaySilent;
        this.manageAzanTwoLlRoot = manageAzanTwoLlRoot;
    }

    /**
     * Returns the stored root. For inflate callers this is the newly inflated layout, whether or
     * not it was attached to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a binding over an already inflated view tree, such as the one inflate produces. Views
     * are searched for under rootView only. The method either returns a binding with every field
     * set or throws; it never returns a partly filled binding.
     */
    @NonNull
    public static ManageAzanTwoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labeled block used as a forward jump. Any failed lookup breaks out of it and skips the
        // return, so control lands on the throw below with id still set to the ID that was not
        // found.
        missingId:
        {
            // id is assigned before each lookup rather than passed inline, so that after a break
            // it still names the failing view for the error message.
            id = R.id.AlongGeographyRL;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. Its generic result takes the type of the
            // variable, so a view of the wrong class under this ID fails with ClassCastException
            // instead of the missing-view error.
            LinearLayout AlongGeographyRL = ViewBindings.findChildViewById(rootView, id);
            if (AlongGeographyRL == null) {
                break missingId;
            }

            id = R.id.BrightScreenCheckBox;
            CheckBoxCustom BrightScreenCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (BrightScreenCheckBox == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so only one missing ID is ever reported. For
            // example, if both BrightScreenRL and fullScreenTv are absent, the break here fires
            // first and the message names only BrightScreenRL; fullScreenTv is never looked up.
            id = R.id.BrightScreenRL;
            RelativeLayout BrightScreenRL = ViewBindings.findChildViewById(rootView, id);
            if (BrightScreenRL == null) {
                break missingId;
            }

            id = R.id.BrightnessTitleTv;
            IranSansLightTextView BrightnessTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (BrightnessTitleTv == null) {
                break missingId;
            }

            id = R.id.CalculationKindRL;
            LinearLayout CalculationKindRL = ViewBindings.findChildViewById(rootView, id);
            if (CalculationKindRL == null) {
                break missingId;
            }

            id = R.id.CalculationKindTimeAsrRL;
            LinearLayout CalculationKindTimeAsrRL = ViewBindings.findChildViewById(rootView, id);
            if (CalculationKindTimeAsrRL == null) {
                break missingId;
            }

            id = R.id.DifineKindCalculatAzTitleTv;
            IranSansLightTextView DifineKindCalculatAzTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (DifineKindCalculatAzTitleTv == null) {
                break missingId;
            }

            id = R.id.IncreasedVolumeCheckBox;
            CheckBoxCustom IncreasedVolumeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (IncreasedVolumeCheckBox == null) {
                break missingId;
            }

            id = R.id.IncreasedVolumeRL;
            RelativeLayout IncreasedVolumeRL = ViewBindings.findChildViewById(rootView, id);
            if (IncreasedVolumeRL == null) {
                break missingId;
            }

            id = R.id.IncreasedVolumeTitleTv;
            IranSansLightTextView IncreasedVolumeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (IncreasedVolumeTitleTv == null) {
                break missingId;
            }

            id = R.id.MaAlongGeographyDetailsTv;
            IranSansLightTextView MaAlongGeographyDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaAlongGeographyDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaAlongGeographyTv;
            IranSansLightTextView MaAlongGeographyTv = ViewBindings.findChildViewById(rootView, id);
            if (MaAlongGeographyTv == null) {
                break missingId;
            }

            id = R.id.MaAutoCloseScreenDetailsTv;
            IranSansLightTextView MaAutoCloseScreenDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaAutoCloseScreenDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaAutoCloseScreenTv;
            IranSansLightTextView MaAutoCloseScreenTv = ViewBindings.findChildViewById(rootView, id);
            if (MaAutoCloseScreenTv == null) {
                break missingId;
            }

            id = R.id.MaBrightScreenDetailsTv;
            IranSansLightTextView MaBrightScreenDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaBrightScreenDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaBrightScreenTv;
            IranSansLightTextView MaBrightScreenTv = ViewBindings.findChildViewById(rootView, id);
            if (MaBrightScreenTv == null) {
                break missingId;
            }

            // Every lookup is a fresh search from rootView; a view found earlier does not narrow
            // or speed up the later searches.
            id = R.id.MaCalculatKindNimehDetailsTv;
            IranSansLightTextView MaCalculatKindNimehDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaCalculatKindNimehDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaCalculationKindDetailsTv;
            IranSansLightTextView MaCalculationKindDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaCalculationKindDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaCalculationKindNimehShabTv;
            IranSansLightTextView MaCalculationKindNimehShabTv = ViewBindings.findChildViewById(rootView, id);
            if (MaCalculationKindNimehShabTv == null) {
                break missingId;
            }

            id = R.id.MaCalculationKindTimeAsrDetailsTv;
            IranSansLightTextView MaCalculationKindTimeAsrDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaCalculationKindTimeAsrDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaCalculationKindTimeAsrTv;
            IranSansLightTextView MaCalculationKindTimeAsrTv = ViewBindings.findChildViewById(rootView, id);
            if (MaCalculationKindTimeAsrTv == null) {
                break missingId;
            }

            id = R.id.MaCalculationKindTv;
            IranSansLightTextView MaCalculationKindTv = ViewBindings.findChildViewById(rootView, id);
            if (MaCalculationKindTv == null) {
                break missingId;
            }

            id = R.id.MaIncreasedVolumeDetailsTv;
            IranSansLightTextView MaIncreasedVolumeDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaIncreasedVolumeDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaIncreasedVolumeTv;
            IranSansLightTextView MaIncreasedVolumeTv = ViewBindings.findChildViewById(rootView, id);
            if (MaIncreasedVolumeTv == null) {
                break missingId;
            }

            // A check box is looked up like any other view. Its checked state is neither read nor
            // set here, so the binding only returns references and callers apply any state.
            id = R.id.MaPlaySilentCheckBox;
            CheckBoxCustom MaPlaySilentCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (MaPlaySilentCheckBox == null) {
                break missingId;
            }

            id = R.id.MaPlaySilentDetailsTv;
            IranSansLightTextView MaPlaySilentDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (MaPlaySilentDetailsTv == null) {
                break missingId;
            }

            id = R.id.MaPlaySilentTv;
            IranSansLightTextView MaPlaySilentTv = ViewBindings.findChildViewById(rootView, id);
            if (MaPlaySilentTv == null) {
                break missingId;
            }

            id = R.id.NimehShabRL;
            LinearLayout NimehShabRL = ViewBindings.findChildViewById(rootView, id);
            if (NimehShabRL == null) {
                break missingId;
            }

            id = R.id.PlaySilentRL;
            RelativeLayout PlaySilentRL = ViewBindings.findChildViewById(rootView, id);
            if (PlaySilentRL == null) {
                break missingId;
            }

            id = R.id.autoCloseScreenCheckBox;
            CheckBoxCustom autoCloseScreenCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (autoCloseScreenCheckBox == null) {
                break missingId;
            }

            id = R.id.autoCloseScreenRL;
            RelativeLayout autoCloseScreenRL = ViewBindings.findChildViewById(rootView, id);
            if (autoCloseScreenRL == null) {
                break missingId;
            }

            id = R.id.autoCloseTitleTv;
            IranSansLightTextView autoCloseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (autoCloseTitleTv == null) {
                break missingId;
            }

            id = R.id.fullScreenCheckBox;
            CheckBoxCustom fullScreenCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenCheckBox == null) {
                break missingId;
            }

            id = R.id.fullScreenDetailsTv;
            IranSansLightTextView fullScreenDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenDetailsTv == null) {
                break missingId;
            }

            id = R.id.fullScreenRL;
            RelativeLayout fullScreenRL = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenRL == null) {
                break missingId;
            }

            id = R.id.fullScreenTv;
            IranSansLightTextView fullScreenTv = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenTv == null) {
                break missingId;
            }

            // These IDs are snake_case while the local names are camelCase. The message is built
            // with getResourceName, so a miss here reports the snake_case resource name, not the
            // field name.
            id = R.id.manage_azan_two_ll_parent_fullScreen;
            LinearLayout manageAzanTwoLlParentFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (manageAzanTwoLlParentFullScreen == null) {
                break missingId;
            }

            id = R.id.manage_azan_two_ll_parent_ma_AutoCloseScreen;
            LinearLayout manageAzanTwoLlParentMaAutoCloseScreen = ViewBindings.findChildViewById(rootView, id);
            if (manageAzanTwoLlParentMaAutoCloseScreen == null) {
                break missingId;
            }

            id = R.id.manage_azan_two_ll_parent_ma_BrightScreen;
            LinearLayout manageAzanTwoLlParentMaBrightScreen = ViewBindings.findChildViewById(rootView, id);
            if (manageAzanTwoLlParentMaBrightScreen == null) {
                break missingId;
            }

            id = R.id.manage_azan_two_ll_parent_ma_IncreasedVolume;
            LinearLayout manageAzanTwoLlParentMaIncreasedVolume = ViewBindings.findChildViewById(rootView, id);
            if (manageAzanTwoLlParentMaIncreasedVolume == null) {
                break missingId;
            }

            // The last child lookup; reaching the next statement means every required child was
            // found.
            id = R.id.manage_azan_two_ll_parent_ma_PlaySilent;
            LinearLayout manageAzanTwoLlParentMaPlaySilent = ViewBindings.findChildViewById(rootView, id);
            if (manageAzanTwoLlParentMaPlaySilent == null) {
                break missingId;
            }

            // The root is taken as it is rather than looked up, because findChildViewById never
            // returns rootView itself. The cast throws ClassCastException if the layout root is
            // not a LinearLayout.
            LinearLayout manageAzanTwoLlRoot = (LinearLayout) rootView;

            // The same cast object is passed twice, as rootView and as manageAzanTwoLlRoot, so
            // both fields refer to one view.
            return new ManageAzanTwoBinding(
                    (LinearLayout) rootView, AlongGeographyRL, BrightScreenCheckBox, BrightScreenRL,
                    BrightnessTitleTv, CalculationKindRL, CalculationKindTimeAsrRL,
                    DifineKindCalculatAzTitleTv, IncreasedVolumeCheckBox, IncreasedVolumeRL,
                    IncreasedVolumeTitleTv, MaAlongGeographyDetailsTv, MaAlongGeographyTv,
                    MaAutoCloseScreenDetailsTv, MaAutoCloseScreenTv, MaBrightScreenDetailsTv,
                    MaBrightScreenTv, MaCalculatKindNimehDetailsTv, MaCalculationKindDetailsTv,
                    MaCalculationKindNimehShabTv, MaCalculationKindTimeAsrDetailsTv,
                    MaCalculationKindTimeAsrTv, MaCalculationKindTv, MaIncreasedVolumeDetailsTv,
                    MaIncreasedVolumeTv, MaPlaySilentCheckBox, MaPlaySilentDetailsTv,
                    MaPlaySilentTv, NimehShabRL, PlaySilentRL, autoCloseScreenCheckBox,
                    autoCloseScreenRL, autoCloseTitleTv, fullScreenCheckBox, fullScreenDetailsTv,
                    fullScreenRL, fullScreenTv, manageAzanTwoLlParentFullScreen,
                    manageAzanTwoLlParentMaAutoCloseScreen, manageAzanTwoLlParentMaBrightScreen,
                    manageAzanTwoLlParentMaIncreasedVolume, manageAzanTwoLlParentMaPlaySilent,
                    manageAzanTwoLlRoot);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full name, in the
        // form package:type/entry, so the failing view can be identified from the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException. A caller that wants to recover must
        // catch it, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates manage_azan_two and binds it. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ManageAzanTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout root that
        // bind needs. Passing parent still lets LayoutInflater build layout parameters suited to
        // that parent.
        View root = inflater.inflate(R.layout.manage_azan_two, parent, false);
        // If attachToParent is true and parent is null, addView is called on null and throws
        // NullPointerException before any binding is made.
        if (attachToParent) {
            // The root is added after inflation and before binding, so bind sees the same tree
            // either way; attaching does not change what the fields reference.
            parent.addView(root);
        }
        // Throws from bind if the inflated layout lacks any required view, even though the root
        // may already have been added to parent.
        return bind(root);
    }

    /**
     * Convenience overload with no parent: the inflated root gets no parent-derived layout
     * parameters and stays detached until the caller adds it.
     */
    @NonNull
    public static ManageAzanTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
