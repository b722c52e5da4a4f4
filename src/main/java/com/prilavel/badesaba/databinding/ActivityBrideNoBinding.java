/*
 * Holds direct references to the views of one inflated layout, so callers reach them as fields
 * instead of looking each up by ID. Control runs from either inflate overload, which inflates
 * R.layout.activity_namaz_ghaza and may attach it to a parent, into bind. bind resolves each
 * required ID beneath the root in a fixed order and hands the results to the private constructor.
 * If any lookup returns null, bind stops and throws a NullPointerException naming that ID, so an
 * instance exists only when every view was found. All fields are final and assigned once, so later
 * changes to the hierarchy never change which view objects a binding points to.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding, whose only method is getRoot; every other view is exposed as a public
 * final field, and instances can be obtained only through inflate or bind because the constructor
 * is private.
 */
public final class ActivityBrideNoBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is typed CoordinatorLayout because bind casts
     * the root view to that class before constructing the binding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The field name keeps its leading capital exactly as the ID R.id.NestedScrollViewLl is
     * spelled, because bind looks the view up under that ID; renaming one without the other breaks
     * the lookup or leaves the name out of step.
     */
    @NonNull
    public final NestedScrollView NestedScrollViewLl;

    /**
     * Typed FloatingActionButton; bind assigns the found view to a local of this type, so a view
     * of another class under R.id.fab fails with ClassCastException inside bind rather than later
     * at use.
     */
    @NonNull
    public final FloatingActionButton fab;

    /**
     * Like every field here, never null on a constructed binding: bind throws before the
     * constructor whenever any lookup returns null.
     */
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * The ImageView fields come in Add and Minus pairs, one pair for each of the suffixes Asr,
     * Ayat, Esha, Maghrib, Sobh and Zohr. All twelve share the type ImageView, which matters for
     * the constructor's positional arguments.
     */
    @NonNull
    public final ImageView brideNoBtAsrAdd;

    @NonNull
    public final ImageView brideNoBtAsrMinus;

    @NonNull
    public final ImageView brideNoBtAyatAdd;

    @NonNull
    public final ImageView brideNoBtAyatMinus;

    @NonNull
    public final ImageView brideNoBtEshaAdd;

    @NonNull
    public final ImageView brideNoBtEshaMinus;

    @NonNull
    public final ImageView brideNoBtMaghribAdd;

    @NonNull
    public final ImageView brideNoBtMaghribMinus;

    @NonNull
    public final ImageView brideNoBtSobhAdd;

    @NonNull
    public final ImageView brideNoBtSobhMinus;

    @NonNull
    public final ImageView brideNoBtZohrAdd;

    @NonNull
    public final ImageView brideNoBtZohrMinus;

    /**
     * Three CardView containers, each located by its own ID; their children are looked up
     * independently, so bind does not rely on which card holds which row.
     */
    @NonNull
    public final CardView brideNoCvParentAllNamazContent;

    @NonNull
    public final CardView brideNoCvParentAyatNamazContent;

    @NonNull
    public final CardView brideNoCvParentRozehContent;

    /**
     * LinearLayout fields split into per-suffix text rows and parent content containers; all are
     * typed LinearLayout, so the layout must keep that class or a subclass under each of these
     * IDs.
     */
    @NonNull
    public final LinearLayout brideNoLlAsrText;

    @NonNull
    public final LinearLayout brideNoLlAyatText;

    @NonNull
    public final LinearLayout brideNoLlEshaText;

    @NonNull
    public final LinearLayout brideNoLlMaghribText;

    @NonNull
    public final LinearLayout brideNoLlParentAllNamazContent;

    @NonNull
    public final LinearLayout brideNoLlParentAyatNamazContent;

    @NonNull
    public final LinearLayout brideNoLlParentMainContent;

    @NonNull
    public final LinearLayout brideNoLlParentRozehContent;

    @NonNull
    public final LinearLayout brideNoLlRoozeText;

    @NonNull
    public final LinearLayout brideNoLlSobhText;

    @NonNull
    public final LinearLayout brideNoLlZohrText;

    /**
     * One RelativeLayout parent per suffix, plus brideNoRlParentNamazAyat; roozeGhazaRlRozeh
     * further down is the matching parent for the rooze group under its own prefix.
     */
    @NonNull
    public final RelativeLayout brideNoRlParentAsr;

    @NonNull
    public final RelativeLayout brideNoRlParentEsha;

    @NonNull
    public final RelativeLayout brideNoRlParentMaghrib;

    @NonNull
    public final RelativeLayout brideNoRlParentNamazAyat;

    @NonNull
    public final RelativeLayout brideNoRlParentSobh;

    @NonNull
    public final RelativeLayout brideNoRlParentZohr;

    /**
     * Count fields are IranSansRegularTextView and Name fields are IranSansLightTextView. The two
     * are distinct classes, so swapping the widget class in the layout for one ID makes the typed
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final IranSansRegularTextView brideNoTvAsrCount;

    @NonNull
    public final IranSansLightTextView brideNoTvAsrName;

    @NonNull
    public final IranSansRegularTextView brideNoTvAyatCount;

    @NonNull
    public final IranSansLightTextView brideNoTvAyatName;

    @NonNull
    public final IranSansRegularTextView brideNoTvEshaCount;

    @NonNull
    public final IranSansLightTextView brideNoTvEshaName;

    @NonNull
    public final IranSansRegularTextView brideNoTvMaghribCount;

    @NonNull
    public final IranSansLightTextView brideNoTvMaghribName;

    @NonNull
    public final IranSansRegularTextView brideNoTvSobhCount;

    @NonNull
    public final IranSansLightTextView brideNoTvSobhName;

    @NonNull
    public final IranSansRegularTextView brideNoTvZohrCount;

    @NonNull
    public final IranSansLightTextView brideNoTvZohrName;

    /**
     * Separators are plain View, so any view class under these IDs satisfies bind; only their
     * presence is checked. The spelling Forth is used as it stands in the ID.
     */
    @NonNull
    public final View brideNoViewSeparatorFirst;

    @NonNull
    public final View brideNoViewSeparatorForth;

    @NonNull
    public final View brideNoViewSeparatorSecond;

    @NonNull
    public final View brideNoViewSeparatorThird;

    /**
     * Declared as BarChart from the charting library, so the view under R.id.pieChart must be a
     * BarChart or a subclass of it for bind to succeed.
     */
    @NonNull
    public final BarChart pieChart;

    /**
     * The rooze group (Add, Minus, parent RelativeLayout, Count, Name) has the same shape as each
     * brideNo group but its own prefix and IDs.
     */
    @NonNull
    public final ImageView roozeGhazaBtAdd;

    @NonNull
    public final ImageView roozeGhazaBtMinus;

    @NonNull
    public final RelativeLayout roozeGhazaRlRozeh;

    @NonNull
    public final IranSansRegularTextView roozeGhazaTvCount;

    @NonNull
    public final IranSansLightTextView roozeGhazaTvName;

    /**
     * Private so that bind is the only caller, which guarantees every argument was checked for
     * null first. Arguments are positional and many share a type, such as the ImageView pairs, so
     * swapping two of them still compiles but wires the wrong views; the argument order must match
     * the call at the end of bind.
     */
    private ActivityBrideNoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull NestedScrollView NestedScrollViewLl,
            @NonNull FloatingActionButton fab,
            @NonNull MotionLayout motionLayout,
            @NonNull ImageView brideNoBtAsrAdd,
            @NonNull ImageView brideNoBtAsrMinus,
            @NonNull ImageView brideNoBtAyatAdd,
            @NonNull ImageView brideNoBtAyatMinus,
            @NonNull ImageView brideNoBtEshaAdd,
            @NonNull ImageView brideNoBtEshaMinus,
            @NonNull ImageView brideNoBtMaghribAdd,
            @NonNull ImageView brideNoBtMaghribMinus,
            @NonNull ImageView brideNoBtSobhAdd,
            @NonNull ImageView brideNoBtSobhMinus,
            @NonNull ImageView brideNoBtZohrAdd,
            @NonNull ImageView brideNoBtZohrMinus,
            @NonNull CardView brideNoCvParentAllNamazContent,
            @NonNull CardView brideNoCvParentAyatNamazContent,
            @NonNull CardView brideNoCvParentRozehContent,
            @NonNull LinearLayout brideNoLlAsrText, @NonNull LinearLayout brideNoLlAyatText,
            @NonNull LinearLayout brideNoLlEshaText,
            @NonNull LinearLayout brideNoLlMaghribText,
            @NonNull LinearLayout brideNoLlParentAllNamazContent,
            @NonNull LinearLayout brideNoLlParentAyatNamazContent,
            @NonNull LinearLayout brideNoLlParentMainContent,
            @NonNull LinearLayout brideNoLlParentRozehContent,
            @NonNull LinearLayout brideNoLlRoozeText, @NonNull LinearLayout brideNoLlSobhText,
            @NonNull LinearLayout brideNoLlZohrText,
            @NonNull RelativeLayout brideNoRlParentAsr,
            @NonNull RelativeLayout brideNoRlParentEsha,
            @NonNull RelativeLayout brideNoRlParentMaghrib,
            @NonNull RelativeLayout brideNoRlParentNamazAyat,
            @NonNull RelativeLayout brideNoRlParentSobh,
            @NonNull RelativeLayout brideNoRlParentZohr,
            @NonNull IranSansRegularTextView brideNoTvAsrCount,
            @NonNull IranSansLightTextView brideNoTvAsrName,
            @NonNull IranSansRegularTextView brideNoTvAyatCount,
            @NonNull IranSansLightTextView brideNoTvAyatName,
            @NonNull IranSansRegularTextView brideNoTvEshaCount,
            @NonNull IranSansLightTextView brideNoTvEshaName,
            @NonNull IranSansRegularTextView brideNoTvMaghribCount,
            @NonNull IranSansLightTextView brideNoTvMaghribName,
            @NonNull IranSansRegularTextView brideNoTvSobhCount,
            @NonNull IranSansLightTextView brideNoTvSobhName,
            @NonNull IranSansRegularTextView brideNoTvZohrCount,
            @NonNull IranSansLightTextView brideNoTvZohrName,
            @NonNull View brideNoViewSeparatorFirst,
            @NonNull View brideNoViewSeparatorForth,
            @NonNull View brideNoViewSeparatorSecond,
            @NonNull View brideNoViewSeparatorThird, @NonNull BarChart pieChart,
            @NonNull ImageView roozeGhazaBtAdd, @NonNull ImageView roozeGhazaBtMinus,
            @NonNull RelativeLayout roozeGhazaRlRozeh,
            @NonNull IranSansRegularTextView roozeGhazaTvCount,
            @NonNull IranSansLightTextView roozeGhazaTvName) {
        // Plain assignments with no checks of their own; non-nullness and types were already
        // enforced by the lookups and casts in bind.
        this.rootView = rootView;
        this.NestedScrollViewLl = NestedScrollViewLl;
        this.fab = fab;
        this.motionLayout = motionLayout;
        this.brideNoBtAsrAdd = brideNoBtAsrAdd;
        this.brideNoBtAsrMinus = brideNoBtAsrMinus;
        this.brideNoBtAyatAdd = brideNoBtAyatAdd;
        this.brideNoBtAyatMinus = brideNoBtAyatMinus;
        this.brideNoBtEshaAdd = brideNoBtEshaAdd;
        this.brideNoBtEshaMinus = brideNoBtEshaMinus;
        this.brideNoBtMaghribAdd = brideNoBtMaghribAdd;
        this.brideNoBtMaghribMinus = brideNoBtMaghribMinus;
        this.brideNoBtSobhAdd = brideNoBtSobhAdd;
        this.brideNoBtSobhMinus = brideNoBtSobhMinus;
        this.brideNoBtZohrAdd = brideNoBtZohrAdd;
        this.brideNoBtZohrMinus = brideNoBtZohrMinus;
        this.brideNoCvParentAllNamazContent = brideNoCvParentAllNamazContent;
        this.brideNoCvParentAyatNamazContent = brideNoCvParentAyatNamazContent;
        this.brideNoCvParentRozehContent = brideNoCvParentRozehContent;
        this.brideNoLlAsrText = brideNoLlAsrText;
        this.brideNoLlAyatText = brideNoLlAyatText;
        this.brideNoLlEshaText = brideNoLlEshaText;
        this.brideNoLlMaghribText = brideNoLlMaghribText;
        this.brideNoLlParentAllNamazContent = brideNoLlParentAllNamazContent;
        this.brideNoLlParentAyatNamazContent = brideNoLlParentAyatNamazContent;
        this.brideNoLlParentMainContent = brideNoLlParentMainContent;
        this.brideNoLlParentRozehContent = brideNoLlParentRozehContent;
        this.brideNoLlRoozeText = brideNoLlRoozeText;
        this.brideNoLlSobhText = brideNoLlSobhText;
        this.brideNoLlZohrText = brideNoLlZohrText;
        this.brideNoRlParentAsr = brideNoRlParentAsr;
        this.brideNoRlParentEsha = brideNoRlParentEsha;
        this.brideNoRlParentMaghrib = brideNoRlParentMaghrib;
        this.brideNoRlParentNamazAyat = brideNoRlParentNamazAyat;
        this.brideNoRlParentSobh = brideNoRlParentSobh;
        this.brideNoRlParentZohr = brideNoRlParentZohr;
        this.brideNoTvAsrCount = brideNoTvAsrCount;
        this.brideNoTvAsrName = brideNoTvAsrName;
        this.brideNoTvAyatCount = brideNoTvAyatCount;
        this.brideNoTvAyatName = brideNoTvAyatName;
        this.brideNoTvEshaCount = brideNoTvEshaCount;
        this.brideNoTvEshaName = brideNoTvEshaName;
        this.brideNoTvMaghribCount = brideNoTvMaghribCount;
        this.brideNoTvMaghribName = brideNoTvMaghribName;
        this.brideNoTvSobhCount = brideNoTvSobhCount;
        this.brideNoTvSobhName = brideNoTvSobhName;
        this.brideNoTvZohrCount = brideNoTvZohrCount;
        this.brideNoTvZohrName = brideNoTvZohrName;
        this.brideNoViewSeparatorFirst = brideNoViewSeparatorFirst;
        this.brideNoViewSeparatorForth = brideNoViewSeparatorForth;
        this.brideNoViewSeparatorSecond = brideNoViewSeparatorSecond;
        this.brideNoViewSeparatorThird = brideNoViewSeparatorThird;
        this.pieChart = pieChart;
        this.roozeGhazaBtAdd = roozeGhazaBtAdd;
        this.roozeGhazaBtMinus = roozeGhazaBtMinus;
        this.roozeGhazaRlRozeh = roozeGhazaRlRozeh;
        this.roozeGhazaTvCount = roozeGhazaTvCount;
        this.roozeGhazaTvName = roozeGhazaTvName;
    }

    /**
     * The return type is narrowed to CoordinatorLayout from View in the ViewBinding interface, so
     * callers get the root's real class without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object passed into bind, not a copy, so adding it to a container places
        // the whole bound hierarchy there.
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the caller must place getRoot()
     * into a container itself.
     */
    @NonNull
    public static ActivityBrideNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
     * then used directly to add the root view.
     */
    @NonNull
    public static ActivityBrideNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
        // instead of the layout root, and bind would then search and cast the parent. Passing
        // parent still lets the inflater build layout parameters suited to it.
        View root = inflater.inflate(R.layout.activity_namaz_ghaza, parent, false);
        // Attaching here, after inflation, keeps root pointing at the layout's own top view while
        // still honouring the caller's request to attach.
        if (attachToParent) {
            // With attachToParent true and parent null, this call throws NullPointerException
            // before any binding is made.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent when attachToParent was true;
        // the parent keeps that view even though no binding is returned.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. Preconditions: rootView must be a
     * CoordinatorLayout, and every ID listed below must exist beneath it with a matching class;
     * otherwise bind throws.
     */
    @NonNull
    public static ActivityBrideNoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, which the error message after the block reads.
        int id;
        // Labeled block used as an early exit: each failed lookup breaks out, skipping the return.
        // Because the block ends with a return, code after it runs only when some view was
        // missing.
        missingId: {
            // The lookups run in this fixed order, and the first null wins. For example, if
            // NestedScrollViewLl is found but fab is absent, id is R.id.fab at the break and the
            // message names fab.
            id = R.id.NestedScrollViewLl;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when rootView is not a ViewGroup; in that case
            // this first lookup fails. If an ID occurs more than once, the first match in child
            // order is taken.
            NestedScrollView NestedScrollViewLl = ViewBindings.findChildViewById(rootView, id);
            // Each lookup follows this same pattern: set id, search, break on null. Keeping id
            // assigned before the search is what makes the reported name correct.
            if (NestedScrollViewLl == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            // From here the Add and Minus ImageViews are resolved suffix by suffix; a missing
            // Minus view is reported even when its Add partner was found.
            id = R.id.brideNoBtAsrAdd;
            ImageView brideNoBtAsrAdd = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtAsrAdd == null) {
                break missingId;
            }

            id = R.id.brideNoBtAsrMinus;
            ImageView brideNoBtAsrMinus = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtAsrMinus == null) {
                break missingId;
            }

            id = R.id.brideNoBtAyatAdd;
            ImageView brideNoBtAyatAdd = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtAyatAdd == null) {
                break missingId;
            }

            id = R.id.brideNoBtAyatMinus;
            ImageView brideNoBtAyatMinus = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtAyatMinus == null) {
                break missingId;
            }

            id = R.id.brideNoBtEshaAdd;
            ImageView brideNoBtEshaAdd = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtEshaAdd == null) {
                break missingId;
            }

            id = R.id.brideNoBtEshaMinus;
            ImageView brideNoBtEshaMinus = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtEshaMinus == null) {
                break missingId;
            }

            id = R.id.brideNoBtMaghribAdd;
            ImageView brideNoBtMaghribAdd = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtMaghribAdd == null) {
                break missingId;
            }

            id = R.id.brideNoBtMaghribMinus;
            ImageView brideNoBtMaghribMinus = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtMaghribMinus == null) {
                break missingId;
            }

            id = R.id.brideNoBtSobhAdd;
            ImageView brideNoBtSobhAdd = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtSobhAdd == null) {
                break missingId;
            }

            id = R.id.brideNoBtSobhMinus;
            ImageView brideNoBtSobhMinus = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtSobhMinus == null) {
                break missingId;
            }

            id = R.id.brideNoBtZohrAdd;
            ImageView brideNoBtZohrAdd = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtZohrAdd == null) {
                break missingId;
            }

            id = R.id.brideNoBtZohrMinus;
            ImageView brideNoBtZohrMinus = ViewBindings.findChildViewById(rootView, id);
            if (brideNoBtZohrMinus == null) {
                break missingId;
            }

            // The three cards are looked up like any other view; their nesting in the layout is
            // not checked, only that each ID exists somewhere under the root.
            id = R.id.brideNoCvParentAllNamazContent;
            CardView brideNoCvParentAllNamazContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoCvParentAllNamazContent == null) {
                break missingId;
            }

            id = R.id.brideNoCvParentAyatNamazContent;
            CardView brideNoCvParentAyatNamazContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoCvParentAyatNamazContent == null) {
                break missingId;
            }

            id = R.id.brideNoCvParentRozehContent;
            CardView brideNoCvParentRozehContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoCvParentRozehContent == null) {
                break missingId;
            }

            // The text rows and parent containers follow. Each is assigned to a LinearLayout
            // local, so the generic return is cast here, at the point of assignment.
            id = R.id.brideNoLlAsrText;
            LinearLayout brideNoLlAsrText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlAsrText == null) {
                break missingId;
            }

            id = R.id.brideNoLlAyatText;
            LinearLayout brideNoLlAyatText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlAyatText == null) {
                break missingId;
            }

            id = R.id.brideNoLlEshaText;
            LinearLayout brideNoLlEshaText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlEshaText == null) {
                break missingId;
            }

            id = R.id.brideNoLlMaghribText;
            LinearLayout brideNoLlMaghribText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlMaghribText == null) {
                break missingId;
            }

            id = R.id.brideNoLlParentAllNamazContent;
            LinearLayout brideNoLlParentAllNamazContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlParentAllNamazContent == null) {
                break missingId;
            }

            id = R.id.brideNoLlParentAyatNamazContent;
            LinearLayout brideNoLlParentAyatNamazContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlParentAyatNamazContent == null) {
                break missingId;
            }

            id = R.id.brideNoLlParentMainContent;
            LinearLayout brideNoLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.brideNoLlParentRozehContent;
            LinearLayout brideNoLlParentRozehContent = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlParentRozehContent == null) {
                break missingId;
            }

            id = R.id.brideNoLlRoozeText;
            LinearLayout brideNoLlRoozeText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlRoozeText == null) {
                break missingId;
            }

            id = R.id.brideNoLlSobhText;
            LinearLayout brideNoLlSobhText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlSobhText == null) {
                break missingId;
            }

            id = R.id.brideNoLlZohrText;
            LinearLayout brideNoLlZohrText = ViewBindings.findChildViewById(rootView, id);
            if (brideNoLlZohrText == null) {
                break missingId;
            }

            // RelativeLayout parents for each suffix; a layout that changes one of these to
            // another container class fails with ClassCastException here rather than with the
            // missing-ID message.
            id = R.id.brideNoRlParentAsr;
            RelativeLayout brideNoRlParentAsr = ViewBindings.findChildViewById(rootView, id);
            if (brideNoRlParentAsr == null) {
                break missingId;
            }

            id = R.id.brideNoRlParentEsha;
            RelativeLayout brideNoRlParentEsha = ViewBindings.findChildViewById(rootView, id);
            if (brideNoRlParentEsha == null) {
                break missingId;
            }

            id = R.id.brideNoRlParentMaghrib;
            RelativeLayout brideNoRlParentMaghrib = ViewBindings.findChildViewById(rootView, id);
            if (brideNoRlParentMaghrib == null) {
                break missingId;
            }

            id = R.id.brideNoRlParentNamazAyat;
            RelativeLayout brideNoRlParentNamazAyat = ViewBindings.findChildViewById(rootView, id);
            if (brideNoRlParentNamazAyat == null) {
                break missingId;
            }

            id = R.id.brideNoRlParentSobh;
            RelativeLayout brideNoRlParentSobh = ViewBindings.findChildViewById(rootView, id);
            if (brideNoRlParentSobh == null) {
                break missingId;
            }

            id = R.id.brideNoRlParentZohr;
            RelativeLayout brideNoRlParentZohr = ViewBindings.findChildViewById(rootView, id);
            if (brideNoRlParentZohr == null) {
                break missingId;
            }

            // Count and Name views alternate per suffix; each local's declared type fixes the
            // widget class that the layout must use under that ID.
            id = R.id.brideNoTvAsrCount;
            IranSansRegularTextView brideNoTvAsrCount = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvAsrCount == null) {
                break missingId;
            }

            id = R.id.brideNoTvAsrName;
            IranSansLightTextView brideNoTvAsrName = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvAsrName == null) {
                break missingId;
            }

            id = R.id.brideNoTvAyatCount;
            IranSansRegularTextView brideNoTvAyatCount = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvAyatCount == null) {
                break missingId;
            }

            id = R.id.brideNoTvAyatName;
            IranSansLightTextView brideNoTvAyatName = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvAyatName == null) {
                break missingId;
            }

            id = R.id.brideNoTvEshaCount;
            IranSansRegularTextView brideNoTvEshaCount = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvEshaCount == null) {
                break missingId;
            }

            id = R.id.brideNoTvEshaName;
            IranSansLightTextView brideNoTvEshaName = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvEshaName == null) {
                break missingId;
            }

            id = R.id.brideNoTvMaghribCount;
            IranSansRegularTextView brideNoTvMaghribCount = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvMaghribCount == null) {
                break missingId;
            }

            id = R.id.brideNoTvMaghribName;
            IranSansLightTextView brideNoTvMaghribName = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvMaghribName == null) {
                break missingId;
            }

            id = R.id.brideNoTvSobhCount;
            IranSansRegularTextView brideNoTvSobhCount = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvSobhCount == null) {
                break missingId;
            }

            id = R.id.brideNoTvSobhName;
            IranSansLightTextView brideNoTvSobhName = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvSobhName == null) {
                break missingId;
            }

            id = R.id.brideNoTvZohrCount;
            IranSansRegularTextView brideNoTvZohrCount = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvZohrCount == null) {
                break missingId;
            }

            id = R.id.brideNoTvZohrName;
            IranSansLightTextView brideNoTvZohrName = ViewBindings.findChildViewById(rootView, id);
            if (brideNoTvZohrName == null) {
                break missingId;
            }

            // Separator lookups check presence only, since any View subclass fits the local's
            // type.
            id = R.id.brideNoViewSeparatorFirst;
            View brideNoViewSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (brideNoViewSeparatorFirst == null) {
                break missingId;
            }

            id = R.id.brideNoViewSeparatorForth;
            View brideNoViewSeparatorForth = ViewBindings.findChildViewById(rootView, id);
            if (brideNoViewSeparatorForth == null) {
                break missingId;
            }

            id = R.id.brideNoViewSeparatorSecond;
            View brideNoViewSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (brideNoViewSeparatorSecond == null) {
                break missingId;
            }

            id = R.id.brideNoViewSeparatorThird;
            View brideNoViewSeparatorThird = ViewBindings.findChildViewById(rootView, id);
            if (brideNoViewSeparatorThird == null) {
                break missingId;
            }

            // The view under R.id.pieChart must be a BarChart; any other class there throws
            // ClassCastException at this assignment.
            id = R.id.pieChart;
            BarChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // The rooze group is checked last, so when both a brideNo view and a rooze view are
            // missing, only the earlier brideNo ID is reported.
            id = R.id.roozeGhazaBtAdd;
            ImageView roozeGhazaBtAdd = ViewBindings.findChildViewById(rootView, id);
            if (roozeGhazaBtAdd == null) {
                break missingId;
            }

            id = R.id.roozeGhazaBtMinus;
            ImageView roozeGhazaBtMinus = ViewBindings.findChildViewById(rootView, id);
            if (roozeGhazaBtMinus == null) {
                break missingId;
            }

            id = R.id.roozeGhazaRlRozeh;
            RelativeLayout roozeGhazaRlRozeh = ViewBindings.findChildViewById(rootView, id);
            if (roozeGhazaRlRozeh == null) {
                break missingId;
            }

            id = R.id.roozeGhazaTvCount;
            IranSansRegularTextView roozeGhazaTvCount = ViewBindings.findChildViewById(rootView, id);
            if (roozeGhazaTvCount == null) {
                break missingId;
            }

            // Last lookup; passing it means every required view exists, and control falls through
            // to the constructor call.
            id = R.id.roozeGhazaTvName;
            IranSansLightTextView roozeGhazaTvName = ViewBindings.findChildViewById(rootView, id);
            if (roozeGhazaTvName == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after all lookups succeed, so a root of
            // the wrong class that also lacks a view reports the missing ID, while one with all
            // views present throws ClassCastException here.
            return new ActivityBrideNoBinding((CoordinatorLayout) rootView, NestedScrollViewLl,
                    fab, motionLayout, brideNoBtAsrAdd, brideNoBtAsrMinus, brideNoBtAyatAdd,
                    brideNoBtAyatMinus, brideNoBtEshaAdd, brideNoBtEshaMinus,
                    brideNoBtMaghribAdd, brideNoBtMaghribMinus, brideNoBtSobhAdd,
                    brideNoBtSobhMinus, brideNoBtZohrAdd, brideNoBtZohrMinus,
                    brideNoCvParentAllNamazContent, brideNoCvParentAyatNamazContent,
                    brideNoCvParentRozehContent, brideNoLlAsrText, brideNoLlAyatText,
                    brideNoLlEshaText, brideNoLlMaghribText, brideNoLlParentAllNamazContent,
                    brideNoLlParentAyatNamazContent, brideNoLlParentMainContent,
                    brideNoLlParentRozehContent, brideNoLlRoozeText, brideNoLlSobhText,
                    brideNoLlZohrText, brideNoRlParentAsr, brideNoRlParentEsha,
                    brideNoRlParentMaghrib, brideNoRlParentNamazAyat, brideNoRlParentSobh,
                    brideNoRlParentZohr, brideNoTvAsrCount, brideNoTvAsrName,
                    brideNoTvAyatCount, brideNoTvAyatName, brideNoTvEshaCount,
                    brideNoTvEshaName, brideNoTvMaghribCount, brideNoTvMaghribName,
                    brideNoTvSobhCount, brideNoTvSobhName, brideNoTvZohrCount,
                    brideNoTvZohrName, brideNoViewSeparatorFirst, brideNoViewSeparatorForth,
                    brideNoViewSeparatorSecond, brideNoViewSeparatorThird, pieChart,
                    roozeGhazaBtAdd, roozeGhazaBtMinus, roozeGhazaRlRozeh, roozeGhazaTvCount,
                    roozeGhazaTvName);
        }
        // getResourceName returns the full package:type/entry form. For example,
        // com.prilavel.badesaba:id/fab when the fab view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing ID in lookup order; later IDs are never checked, so
        // fixing one layout problem can reveal the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
