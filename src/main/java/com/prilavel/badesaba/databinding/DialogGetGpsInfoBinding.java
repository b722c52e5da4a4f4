/*
 * Holds typed references to the views of the dialog_get_gps_info layout, all under a ScrollView
 * root. These are a checkbox; city, latitude and longitude inputs with their labels; a time-zone
 * spinner with its label; a GPS text; the title; four row containers; two separators; and the
 * header, checkbox and main-content containers. Callers usually go through an inflate overload,
 * which builds the layout and passes the root to bind. bind looks up each of the twenty children
 * by ID in a fixed order and throws on the first one missing. The ScrollView root is never looked
 * up: bind casts the passed view and stores it as both rootView and dialogGetGpsInfoSvRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogGetGpsInfoBinding implements ViewBinding {
    @NonNull
    public final CheckBoxCustom activeCh;
    /**
     * A plain EditText, like latText and longText; the binding sets no text, filters or listeners
     * on them and only holds the references.
     */
    @NonNull
    public final EditText cityName;
    @NonNull
    public final TextView citylabel;
    @NonNull
    public final RelativeLayout dialogGetGpsInfoFirstRow;
    @NonNull
    public final RelativeLayout dialogGetGpsInfoForthRow;
    @NonNull
    public final LinearLayout dialogGetGpsInfoLlCheckBox;
    @NonNull
    public final LinearLayout dialogGetGpsInfoLlParentHeader;
    @NonNull
    public final LinearLayout dialogGetGpsInfoLlParentMainContent;
    @NonNull
    public final RelativeLayout dialogGetGpsInfoSecondRow;
    /**
     * Not found by ID: bind stores the root view here, so it is always the same ScrollView as
     * rootView.
     */
    @NonNull
    public final ScrollView dialogGetGpsInfoSvRoot;
    @NonNull
    public final RelativeLayout dialogGetGpsInfoThirdRow;
    /**
     * Typed as plain View because bind keeps the lookup result uncast, so any view class under
     * these two separator IDs is accepted.
     */
    @NonNull
    public final View dialogGetGpsInfoViewFirstSeparator;
    @NonNull
    public final View dialogGetGpsInfoViewSecondSeparator;
    @NonNull
    public final IranSansRegularTextView dialogTitleTv;
    @NonNull
    public final TextView getGpsTv;
    @NonNull
    public final TextView latLabel;
    @NonNull
    public final EditText latText;
    @NonNull
    public final EditText longText;
    @NonNull
    public final TextView lonlabel;
    /**
     * The Spinner as found in the layout; the binding sets no adapter or selection on it.
     */
    @NonNull
    public final Spinner timeZoneSpiner;
    @NonNull
    public final TextView timezoneLabel;
    /**
     * Declared after the public fields but assigned first in the constructor; getRoot returns it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Twenty-two positional arguments repeat RelativeLayout, LinearLayout, TextView, EditText and
     * View types. bind's call must follow this order exactly, since a swapped pair of same-typed
     * arguments still compiles and binds the wrong widget.
     */
    private DialogGetGpsInfoBinding(@NonNull ScrollView scrollView, @NonNull CheckBoxCustom checkBoxCustom, @NonNull EditText editText, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout3, @NonNull ScrollView scrollView2, @NonNull RelativeLayout relativeLayout4, @NonNull View view, @NonNull View view2, @NonNull IranSansRegularTextView iranSansRegularTextView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView textView4, @NonNull Spinner spinner, @NonNull TextView textView5) {
        this.rootView = scrollView;
        this.activeCh = checkBoxCustom;
        this.cityName = editText;
        this.citylabel = textView;
        this.dialogGetGpsInfoFirstRow = relativeLayout;
        this.dialogGetGpsInfoForthRow = relativeLayout2;
        this.dialogGetGpsInfoLlCheckBox = linearLayout;
        this.dialogGetGpsInfoLlParentHeader = linearLayout2;
        this.dialogGetGpsInfoLlParentMainContent = linearLayout3;
        this.dialogGetGpsInfoSecondRow = relativeLayout3;
        this.dialogGetGpsInfoSvRoot = scrollView2;
        this.dialogGetGpsInfoThirdRow = relativeLayout4;
        this.dialogGetGpsInfoViewFirstSeparator = view;
        this.dialogGetGpsInfoViewSecondSeparator = view2;
        this.dialogTitleTv = iranSansRegularTextView;
        this.getGpsTv = textView2;
        this.latLabel = textView3;
        this.latText = editText2;
        this.longText = editText3;
        this.lonlabel = textView4;
        this.timeZoneSpiner = spinner;
        this.timezoneLabel = textView5;
    }

    @NonNull
    public static DialogGetGpsInfoBinding bind(@NonNull View view) {
        // i tracks the ID of the lookup under way; when the chain stops, it names the first view
        // that came back null.
        int i = R.id.activeCh;
        // Each cast assumes the layout declares that ID with a matching class; a mismatched class
        // throws ClassCastException instead of the missing-view error at the end.
        CheckBoxCustom checkBoxCustom = (CheckBoxCustom) ViewBindings.findChildViewById(view, R.id.activeCh);
        if (checkBoxCustom != null) {
            i = R.id.cityName;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.cityName);
            if (editText != null) {
                i = R.id.citylabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.citylabel);
                if (textView != null) {
                    i = R.id.dialog_get_gps_info_first_row;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_first_row);
                    if (relativeLayout != null) {
                        i = R.id.dialog_get_gps_info_forth_row;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_forth_row);
                        if (relativeLayout2 != null) {
                            i = R.id.dialog_get_gps_info_ll_checkBox;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_ll_checkBox);
                            if (linearLayout != null) {
                                i = R.id.dialog_get_gps_info_ll_parent_header;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_ll_parent_header);
                                if (linearLayout2 != null) {
                                    i = R.id.dialog_get_gps_info_ll_parent_main_content;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_ll_parent_main_content);
                                    if (linearLayout3 != null) {
                                        i = R.id.dialog_get_gps_info_second_row;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_second_row);
                                        if (relativeLayout3 != null) {
                                            // The root is cast midway, after the first nine
                                            // children (activeCh through second_row) are found, so
                                            // a root that is not a ScrollView is only detected
                                            // once those exist.
                                            ScrollView scrollView = (ScrollView) view;
                                            i = R.id.dialog_get_gps_info_third_row;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_third_row);
                                            if (relativeLayout4 != null) {
                                                i = R.id.dialog_get_gps_info_view_first_separator;
                                                // Kept as a plain View with no cast, so this lookup
                                                // and the next can fail only by being absent, not by
                                                // type.
                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_view_first_separator);
                                                if (findChildViewById != null) {
                                                    i = R.id.dialog_get_gps_info_view_second_separator;
                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.dialog_get_gps_info_view_second_separator);
                                                    if (findChildViewById2 != null) {
                                                        i = R.id.dialog_title_tv;
                                                        IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.dialog_title_tv);
                                                        if (iranSansRegularTextView != null) {
                                                            i = R.id.getGpsTv;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.getGpsTv);
                                                            if (textView2 != null) {
                                                                i = R.id.latLabel;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.latLabel);
                                                                if (textView3 != null) {
                                                                    i = R.id.latText;
                                                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.latText);
                                                                    if (editText2 != null) {
                                                                        i = R.id.longText;
                                                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.longText);
                                                                        if (editText3 != null) {
                                                                            i = R.id.lonlabel;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.lonlabel);
                                                                            if (textView4 != null) {
                                                                                i = R.id.timeZoneSpiner;
                                                                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.timeZoneSpiner);
                                                                                if (spinner != null) {
                                                                                    i = R.id.timezoneLabel;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.timezoneLabel);
                                                                                    if (textView5 != null) {
                                                                                        // scrollView fills both the first slot, rootView,
                                                                                        // and the eleventh, dialogGetGpsInfoSvRoot.
                                                                                        return new DialogGetGpsInfoBinding(scrollView, checkBoxCustom, editText, textView, relativeLayout, relativeLayout2, linearLayout, linearLayout2, linearLayout3, relativeLayout3, scrollView, relativeLayout4, findChildViewById, findChildViewById2, iranSansRegularTextView, textView2, textView3, editText2, editText3, textView4, spinner, textView5);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. If only timezoneLabel is absent, for example,
        // nineteen lookups succeed, i is left at R.id.timezoneLabel, and the message is the fixed
        // prefix joined by concat to that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogGetGpsInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent until the
        // caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGetGpsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the ScrollView itself, which bind needs as
        // its root; viewGroup, when given, only supplies layout params at this point.
        View inflate = layoutInflater.inflate(R.layout.dialog_get_gps_info, viewGroup, false);
        // Attaching is done here by hand, so z true requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing child throws when the view is already inside
        // viewGroup.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView root, the same object as dialogGetGpsInfoSvRoot.
        return this.rootView;
    }
}
