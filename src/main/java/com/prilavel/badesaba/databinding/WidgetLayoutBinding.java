/*
 * Finds the child views of the widget_layout resource and keeps them in typed final fields, so
 * callers can reach each one without a separate lookup. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. Bind searches the tree for each required child by
 * integer id, in a fixed order. It creates the binding only when every lookup returns a view. If a
 * child is absent, bind stops at the first missing one and throws a NullPointerException that
 * names that id's resource. The root itself is not looked up; it is cast to RelativeLayout and
 * stored both as rootView, which getRoot returns, and as defaultWidgetRootRl.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract is that getRoot returns the top of the bound tree.
 * Instances come only from bind, through the private constructor, and every field is final. A
 * binding therefore never changes after it is built, and every view found by id passed a null
 * check before the constructor ran.
 */
public final class WidgetLayoutBinding implements ViewBinding {
    /**
     * Private handle on the root, reached through getRoot. Bind casts the same rootView argument
     * for this field and for defaultWidgetRootRl, so both refer to one object. A root that is not
     * a RelativeLayout makes bind fail with ClassCastException before either field is set.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as LinearLayout because bind assigns the lookup result to a LinearLayout local. If the
     * layout put a view of an unrelated class under this id, bind would fail with
     * ClassCastException at that assignment instead of getting null.
     */
    @NonNull
    public final LinearLayout clockLl;
    /**
     * First of eight groups with the same shape: a RelativeLayout container, then an ImageView and
     * a TextView for the time, then an ImageView and a TextView for the title. Fajr, Isha,
     * Maghrib, Midnight, Noon, Sunrise and Sunset repeat it. Changing a view type in a group means
     * changing its field, its constructor parameter and its typed local in bind together.
     */
    @NonNull
    public final RelativeLayout defaultWidgetAsrLL;
    @NonNull
    public final ImageView defaultWidgetAsrTimeIv;
    @NonNull
    public final TextView defaultWidgetAsrTimeTv;
    @NonNull
    public final ImageView defaultWidgetAsrTitleIv;
    @NonNull
    public final TextView defaultWidgetAsrTitleTv;
    /**
     * Bound as LinearLayout, unlike the per-group containers above and below, which are
     * RelativeLayout. Code that changes its children or layout parameters must use the
     * LinearLayout API.
     */
    @NonNull
    public final LinearLayout defaultWidgetAzanTimesLL;
    /**
     * A single image with no paired text, found by its own lookup and null check like every other
     * child.
     */
    @NonNull
    public final ImageView defaultWidgetBackgroundIv;
    /**
     * The date image and date text have separate fields and separate lookups. A layout that keeps
     * one but drops the other still makes bind throw, and the message names the dropped one.
     */
    @NonNull
    public final ImageView defaultWidgetDateIv;
    @NonNull
    public final TextView defaultWidgetDateTv;
    /**
     * Same five-view shape as the Asr group. Field order here follows the constructor's parameter
     * order, but only the parameter positions decide which view lands in which field.
     */
    @NonNull
    public final RelativeLayout defaultWidgetFajrLL;
    @NonNull
    public final ImageView defaultWidgetFajrTimeIv;
    @NonNull
    public final TextView defaultWidgetFajrTimeTv;
    @NonNull
    public final ImageView defaultWidgetFajrTitleIv;
    @NonNull
    public final TextView defaultWidgetFajrTitleTv;
    /**
     * Same shape again. Bind checks each container before its four children, so a missing
     * container is the one reported even when its children are also gone.
     */
    @NonNull
    public final RelativeLayout defaultWidgetIshaLL;
    @NonNull
    public final ImageView defaultWidgetIshaTimeIv;
    @NonNull
    public final TextView defaultWidgetIshaTimeTv;
    @NonNull
    public final ImageView defaultWidgetIshaTitleIv;
    @NonNull
    public final TextView defaultWidgetIshaTitleTv;
    /**
     * Same five-view shape. Its time and title text views are both TextView, so swapping them
     * anywhere in the chain from bind to the constructor would still compile.
     */
    @NonNull
    public final RelativeLayout defaultWidgetMaghribLL;
    @NonNull
    public final ImageView defaultWidgetMaghribTimeIv;
    @NonNull
    public final TextView defaultWidgetMaghribTimeTv;
    @NonNull
    public final ImageView defaultWidgetMaghribTitleIv;
    @NonNull
    public final TextView defaultWidgetMaghribTitleTv;
    /**
     * Same five-view shape, checked in bind after the Maghrib group and before the Noon group.
     */
    @NonNull
    public final RelativeLayout defaultWidgetMidnightLL;
    @NonNull
    public final ImageView defaultWidgetMidnightTimeIv;
    @NonNull
    public final TextView defaultWidgetMidnightTimeTv;
    @NonNull
    public final ImageView defaultWidgetMidnightTitleIv;
    @NonNull
    public final TextView defaultWidgetMidnightTitleTv;
    /**
     * Same five-view shape as the other timed groups. It is the last group bind checks before the
     * Note views.
     */
    @NonNull
    public final RelativeLayout defaultWidgetNoonLL;
    @NonNull
    public final ImageView defaultWidgetNoonTimeIv;
    @NonNull
    public final TextView defaultWidgetNoonTimeTv;
    @NonNull
    public final ImageView defaultWidgetNoonTitleIv;
    @NonNull
    public final TextView defaultWidgetNoonTitleTv;
    /**
     * The Note views are a background image, an icon image and a RelativeLayout container. Unlike
     * the eight timed groups, bind looks up the two images before their container, so a missing
     * image is reported ahead of a missing container.
     */
    @NonNull
    public final ImageView defaultWidgetNoteBackgroundIv;
    @NonNull
    public final ImageView defaultWidgetNoteIm;
    @NonNull
    public final RelativeLayout defaultWidgetNoteRL;
    /**
     * Looked up alone, with no container field. Bind takes the root view right after it without
     * any lookup.
     */
    @NonNull
    public final ImageView defaultWidgetRefreshIm;
    /**
     * Not found by id. Bind stores the cast root here, so this is the same object getRoot returns,
     * and reading either one gives the whole widget tree.
     */
    @NonNull
    public final RelativeLayout defaultWidgetRootRl;
    /**
     * Mirrors the Note trio: a background image, an icon image, then a RelativeLayout container,
     * checked by bind in that order.
     */
    @NonNull
    public final ImageView defaultWidgetSettingBackgroundIv;
    @NonNull
    public final ImageView defaultWidgetSettingIm;
    @NonNull
    public final RelativeLayout defaultWidgetSettingRL;
    /**
     * Same five-view shape as the Asr group, checked after the Setting trio.
     */
    @NonNull
    public final RelativeLayout defaultWidgetSunriseLL;
    @NonNull
    public final ImageView defaultWidgetSunriseTimeIv;
    @NonNull
    public final TextView defaultWidgetSunriseTimeTv;
    @NonNull
    public final ImageView defaultWidgetSunriseTitleIv;
    @NonNull
    public final TextView defaultWidgetSunriseTitleTv;
    /**
     * Last of the eight timed groups. Same five-view shape, checked after Sunrise.
     */
    @NonNull
    public final RelativeLayout defaultWidgetSunsetLL;
    @NonNull
    public final ImageView defaultWidgetSunsetTimeIv;
    @NonNull
    public final TextView defaultWidgetSunsetTimeTv;
    @NonNull
    public final ImageView defaultWidgetSunsetTitleIv;
    @NonNull
    public final TextView defaultWidgetSunsetTitleTv;
    /**
     * Declared as plain View even though the name ends in Tv, and bind looks it up with View as
     * the target type. Any view class under that id satisfies bind, so callers that need TextView
     * methods must cast it themselves, and a wrong class then fails there.
     */
    @NonNull
    public final View defaultWidgetTimeTv;
    /**
     * Bound as one TextView, so callers set its contents through the TextView API as a single text
     * value.
     */
    @NonNull
    public final TextView defaultWidgetTodayEventsListTv;
    /**
     * Image, LinearLayout container and text make up this trio. Bind checks the image first, then
     * the container, then the text, so the first missing one in that order is reported.
     */
    @NonNull
    public final ImageView defaultWidgetUpdateRemainTimeIv;
    @NonNull
    public final LinearLayout defaultWidgetUpdateRemainTimeLL;
    @NonNull
    public final TextView defaultWidgetUpdateRemainTimeTv;
    /**
     * A TextView despite its name. It is the last lookup bind makes, so the constructor is reached
     * only after this one is found.
     */
    @NonNull
    public final TextView marginBottomView;

    /**
     * Private, so bind is the only source of instances. Arguments are matched by position, not by
     * name. Two neighbouring parameters of the same class, such as the Asr time and title
     * TextViews, could be swapped at the call in bind and still compile, binding each field to the
     * wrong view.
     */
    private WidgetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clockLl,
            @NonNull RelativeLayout defaultWidgetAsrLL, @NonNull ImageView defaultWidgetAsrTimeIv,
            @NonNull TextView defaultWidgetAsrTimeTv, @NonNull ImageView defaultWidgetAsrTitleIv,
            @NonNull TextView defaultWidgetAsrTitleTv, @NonNull LinearLayout defaultWidgetAzanTimesLL,
            @NonNull ImageView defaultWidgetBackgroundIv, @NonNull ImageView defaultWidgetDateIv,
            @NonNull TextView defaultWidgetDateTv, @NonNull RelativeLayout defaultWidgetFajrLL,
            @NonNull ImageView defaultWidgetFajrTimeIv, @NonNull TextView defaultWidgetFajrTimeTv,
            @NonNull ImageView defaultWidgetFajrTitleIv, @NonNull TextView defaultWidgetFajrTitleTv,
            @NonNull RelativeLayout defaultWidgetIshaLL, @NonNull ImageView defaultWidgetIshaTimeIv,
            @NonNull TextView defaultWidgetIshaTimeTv, @NonNull ImageView defaultWidgetIshaTitleIv,
            @NonNull TextView defaultWidgetIshaTitleTv, @NonNull RelativeLayout defaultWidgetMaghribLL,
            @NonNull ImageView defaultWidgetMaghribTimeIv, @NonNull TextView defaultWidgetMaghribTimeTv,
            @NonNull ImageView defaultWidgetMaghribTitleIv, @NonNull TextView defaultWidgetMaghribTitleTv,
            @NonNull RelativeLayout defaultWidgetMidnightLL, @NonNull ImageView defaultWidgetMidnightTimeIv,
            @NonNull TextView defaultWidgetMidnightTimeTv, @NonNull ImageView defaultWidgetMidnightTitleIv,
            @NonNull TextView defaultWidgetMidnightTitleTv, @NonNull RelativeLayout defaultWidgetNoonLL,
            @NonNull ImageView defaultWidgetNoonTimeIv, @NonNull TextView defaultWidgetNoonTimeTv,
            @NonNull ImageView defaultWidgetNoonTitleIv, @NonNull TextView defaultWidgetNoonTitleTv,
            @NonNull ImageView defaultWidgetNoteBackgroundIv, @NonNull ImageView defaultWidgetNoteIm,
            @NonNull RelativeLayout defaultWidgetNoteRL, @NonNull ImageView defaultWidgetRefreshIm,
            @NonNull RelativeLayout defaultWidgetRootRl, @NonNull ImageView defaultWidgetSettingBackgroundIv,
            @NonNull ImageView defaultWidgetSettingIm, @NonNull RelativeLayout defaultWidgetSettingRL,
            @NonNull RelativeLayout defaultWidgetSunriseLL, @NonNull ImageView defaultWidgetSunriseTimeIv,
            @NonNull TextView defaultWidgetSunriseTimeTv, @NonNull ImageView defaultWidgetSunriseTitleIv,
            @NonNull TextView defaultWidgetSunriseTitleTv, @NonNull RelativeLayout defaultWidgetSunsetLL,
            @NonNull ImageView defaultWidgetSunsetTimeIv, @NonNull TextView defaultWidgetSunsetTimeTv,
            @NonNull ImageView defaultWidgetSunsetTitleIv, @NonNull TextView defaultWidgetSunsetTitleTv,
            @NonNull View defaultWidgetTimeTv, @NonNull TextView defaultWidgetTodayEventsListTv,
            @NonNull ImageView defaultWidgetUpdateRemainTimeIv, @NonNull LinearLayout defaultWidgetUpdateRemainTimeLL,
            @NonNull TextView defaultWidgetUpdateRemainTimeTv, @NonNull TextView marginBottomView) {
        // Each final field must be assigned exactly once on every path. This straight-line block
        // meets that rule, and adding a field without an assignment here stops the class from
        // compiling.
        this.rootView = rootView;
        this.clockLl = clockLl;
        this.defaultWidgetAsrLL = defaultWidgetAsrLL;
        this.defaultWidgetAsrTimeIv = defaultWidgetAsrTimeIv;
        this.defaultWidgetAsrTimeTv = defaultWidgetAsrTimeTv;
        this.defaultWidgetAsrTitleIv = defaultWidgetAsrTitleIv;
        this.defaultWidgetAsrTitleTv = defaultWidgetAsrTitleTv;
        this.defaultWidgetAzanTimesLL = defaultWidgetAzanTimesLL;
        this.defaultWidgetBackgroundIv = defaultWidgetBackgroundIv;
        this.defaultWidgetDateIv = defaultWidgetDateIv;
        this.defaultWidgetDateTv = defaultWidgetDateTv;
        this.defaultWidgetFajrLL = defaultWidgetFajrLL;
        this.defaultWidgetFajrTimeIv = defaultWidgetFajrTimeIv;
        this.defaultWidgetFajrTimeTv = defaultWidgetFajrTimeTv;
        this.defaultWidgetFajrTitleIv = defaultWidgetFajrTitleIv;
        this.defaultWidgetFajrTitleTv = defaultWidgetFajrTitleTv;
        this.defaultWidgetIshaLL = defaultWidgetIshaLL;
        this.defaultWidgetIshaTimeIv = defaultWidgetIshaTimeIv;
        this.defaultWidgetIshaTimeTv = defaultWidgetIshaTimeTv;
        this.defaultWidgetIshaTitleIv = defaultWidgetIshaTitleIv;
        this.defaultWidgetIshaTitleTv = defaultWidgetIshaTitleTv;
        this.defaultWidgetMaghribLL = defaultWidgetMaghribLL;
        this.defaultWidgetMaghribTimeIv = defaultWidgetMaghribTimeIv;
        this.defaultWidgetMaghribTimeTv = defaultWidgetMaghribTimeTv;
        this.defaultWidgetMaghribTitleIv = defaultWidgetMaghribTitleIv;
        this.defaultWidgetMaghribTitleTv = defaultWidgetMaghribTitleTv;
        this.defaultWidgetMidnightLL = defaultWidgetMidnightLL;
        this.defaultWidgetMidnightTimeIv = defaultWidgetMidnightTimeIv;
        this.defaultWidgetMidnightTimeTv = defaultWidgetMidnightTimeTv;
        this.defaultWidgetMidnightTitleIv = defaultWidgetMidnightTitleIv;
        this.defaultWidgetMidnightTitleTv = defaultWidgetMidnightTitleTv;
        this.defaultWidgetNoonLL = defaultWidgetNoonLL;
        this.defaultWidgetNoonTimeIv = defaultWidgetNoonTimeIv;
        this.defaultWidgetNoonTimeTv = defaultWidgetNoonTimeTv;
        this.defaultWidgetNoonTitleIv = defaultWidgetNoonTitleIv;
        this.defaultWidgetNoonTitleTv = defaultWidgetNoonTitleTv;
        this.defaultWidgetNoteBackgroundIv = defaultWidgetNoteBackgroundIv;
        this.defaultWidgetNoteIm = defaultWidgetNoteIm;
        this.defaultWidgetNoteRL = defaultWidgetNoteRL;
        this.defaultWidgetRefreshIm = defaultWidgetRefreshIm;
        this.defaultWidgetRootRl = defaultWidgetRootRl;
        this.defaultWidgetSettingBackgroundIv = defaultWidgetSettingBackgroundIv;
        this.defaultWidgetSettingIm = defaultWidgetSettingIm;
        this.defaultWidgetSettingRL = defaultWidgetSettingRL;
        this.defaultWidgetSunriseLL = defaultWidgetSunriseLL;
        this.defaultWidgetSunriseTimeIv = defaultWidgetSunriseTimeIv;
        this.defaultWidgetSunriseTimeTv = defaultWidgetSunriseTimeTv;
        this.defaultWidgetSunriseTitleIv = defaultWidgetSunriseTitleIv;
        this.defaultWidgetSunriseTitleTv = defaultWidgetSunriseTitleTv;
        this.defaultWidgetSunsetLL = defaultWidgetSunsetLL;
        this.defaultWidgetSunsetTimeIv = defaultWidgetSunsetTimeIv;
        this.defaultWidgetSunsetTimeTv = defaultWidgetSunsetTimeTv;
        this.defaultWidgetSunsetTitleIv = defaultWidgetSunsetTitleIv;
        this.defaultWidgetSunsetTitleTv = defaultWidgetSunsetTitleTv;
        this.defaultWidgetTimeTv = defaultWidgetTimeTv;
        this.defaultWidgetTodayEventsListTv = defaultWidgetTodayEventsListTv;
        this.defaultWidgetUpdateRemainTimeIv = defaultWidgetUpdateRemainTimeIv;
        this.defaultWidgetUpdateRemainTimeLL = defaultWidgetUpdateRemainTimeLL;
        this.defaultWidgetUpdateRemainTimeTv = defaultWidgetUpdateRemainTimeTv;
        this.marginBottomView = marginBottomView;
    }

    /**
     * ViewBinding declares getRoot as returning View. Narrowing the return type to RelativeLayout
     * is a legal covariant override, so callers holding this class get the RelativeLayout API
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored reference without any lookup, so repeated calls give the same object
        // that was passed to bind.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere. Its layout_* attributes are
     * not resolved against a parent and have to be supplied when the caller adds the root to a
     * container.
     */
    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the combination that never
        // touches the parent in the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * Lets the caller give a parent for layout-parameter resolution and choose whether the root is
     * added to it. Either way, bind receives the inflated root and not the parent.
     */
    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted.
        // LayoutInflater.inflate returns the parent when it attaches, and bind needs the inflated
        // root itself to cast it and search beneath it. Passing the parent still lets the inflater
        // build layout parameters suited to that parent.
        View root = inflater.inflate(com.prilavel.badesaba.R.layout.widget_layout, parent, false);
        // Attaching is done by hand after inflation, so the returned root stays the inflated view
        // while still ending up inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so a successful return means every field of the
        // binding is set.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout and contains each required id below
     * it. Each lookup sits inside the previous one's success branch, so the first null found ends
     * the whole search without trying the later ids.
     */
    @NonNull
    public static WidgetLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the nest so that, once the nest is left without a return, it still
        // holds the id of the lookup that came back null. The error message after the nest reads
        // this value.
        int id;
        // Each step sets id before its lookup, and a step is reached only after all earlier steps
        // succeeded. Id therefore always names the latest lookup attempted.
        id = 2131362710;
        // findChildViewById searches below rootView and returns null when nothing matches. Its
        // generic return is cast to the local's declared class at the assignment.
        LinearLayout clockLl = ViewBindings.findChildViewById(rootView, id);
        // A null here skips every remaining lookup, so a layout missing this view reports it even
        // if later views are missing too.
        if (clockLl != null) {
            id = 2131362843;
            // The Asr group starts here. Its container is checked before its image and text
            // children, which then follow in the order time image, time text, title image, title
            // text.
            RelativeLayout defaultWidgetAsrLL = ViewBindings.findChildViewById(rootView, id);
            if (defaultWidgetAsrLL != null) {
                id = 2131362844;
                ImageView defaultWidgetAsrTimeIv = ViewBindings.findChildViewById(rootView, id);
                if (defaultWidgetAsrTimeIv != null) {
                    id = 2131362845;
                    TextView defaultWidgetAsrTimeTv = ViewBindings.findChildViewById(rootView, id);
                    if (defaultWidgetAsrTimeTv != null) {
                        id = 2131362846;
                        ImageView defaultWidgetAsrTitleIv = ViewBindings.findChildViewById(rootView, id);
                        if (defaultWidgetAsrTitleIv != null) {
                            id = 2131362847;
                            TextView defaultWidgetAsrTitleTv = ViewBindings.findChildViewById(rootView, id);
                            if (defaultWidgetAsrTitleTv != null) {
                                id = 2131362848;
                                // Looked up as LinearLayout. A view of an unrelated class under
                                // this id throws ClassCastException at this assignment instead of
                                // returning to the null check.
                                LinearLayout defaultWidgetAzanTimesLL = ViewBindings.findChildViewById(rootView, id);
                                if (defaultWidgetAzanTimesLL != null) {
                                    id = 2131362849;
                                    ImageView defaultWidgetBackgroundIv = ViewBindings.findChildViewById(rootView, id);
                                    if (defaultWidgetBackgroundIv != null) {
                                        id = 2131362850;
                                        ImageView defaultWidgetDateIv = ViewBindings.findChildViewById(rootView, id);
                                        if (defaultWidgetDateIv != null) {
                                            id = 2131362851;
                                            TextView defaultWidgetDateTv = ViewBindings.findChildViewById(rootView, id);
                                            if (defaultWidgetDateTv != null) {
                                                id = 2131362852;
                                                // The Fajr group starts here, in the same
                                                // container-first order as Asr.
                                                RelativeLayout defaultWidgetFajrLL = ViewBindings.findChildViewById(rootView, id);
                                                if (defaultWidgetFajrLL != null) {
                                                    id = 2131362853;
                                                    ImageView defaultWidgetFajrTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                    if (defaultWidgetFajrTimeIv != null) {
                                                        id = 2131362854;
                                                        TextView defaultWidgetFajrTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (defaultWidgetFajrTimeTv != null) {
                                                            id = 2131362855;
                                                            ImageView defaultWidgetFajrTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                            if (defaultWidgetFajrTitleIv != null) {
                                                                id = 2131362856;
                                                                TextView defaultWidgetFajrTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                if (defaultWidgetFajrTitleTv != null) {
                                                                    id = 2131362857;
                                                                    // The Isha group follows Fajr in the same order.
                                                                    RelativeLayout defaultWidgetIshaLL = ViewBindings.findChildViewById(rootView, id);
                                                                    if (defaultWidgetIshaLL != null) {
                                                                        id = 2131362858;
                                                                        ImageView defaultWidgetIshaTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (defaultWidgetIshaTimeIv != null) {
                                                                            id = 2131362859;
                                                                            TextView defaultWidgetIshaTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (defaultWidgetIshaTimeTv != null) {
                                                                                id = 2131362860;
                                                                                ImageView defaultWidgetIshaTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                                                if (defaultWidgetIshaTitleIv != null) {
                                                                                    id = 2131362861;
                                                                                    TextView defaultWidgetIshaTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (defaultWidgetIshaTitleTv != null) {
                                                                                        id = 2131362862;
                                                                                        // The Maghrib group starts here. From this point the
                                                                                        // nesting no longer grows its indentation, but every
                                                                                        // step is still inside the previous step's success
                                                                                        // branch.
                                                                                        RelativeLayout defaultWidgetMaghribLL = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (defaultWidgetMaghribLL != null) {
                                                                                            id = 2131362863;
                                                                                            ImageView defaultWidgetMaghribTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (defaultWidgetMaghribTimeIv != null) {
                                                                                                id = 2131362864;
                                                                                                TextView defaultWidgetMaghribTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMaghribTimeTv != null) {
                                                                                                id = 2131362865;
                                                                                                ImageView defaultWidgetMaghribTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMaghribTitleIv != null) {
                                                                                                id = 2131362866;
                                                                                                TextView defaultWidgetMaghribTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMaghribTitleTv != null) {
                                                                                                id = 2131362867;
                                                                                                // The Midnight group starts here, container first.
                                                                                                RelativeLayout defaultWidgetMidnightLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMidnightLL != null) {
                                                                                                id = 2131362868;
                                                                                                ImageView defaultWidgetMidnightTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMidnightTimeIv != null) {
                                                                                                id = 2131362869;
                                                                                                TextView defaultWidgetMidnightTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMidnightTimeTv != null) {
                                                                                                id = 2131362870;
                                                                                                ImageView defaultWidgetMidnightTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMidnightTitleIv != null) {
                                                                                                id = 2131362871;
                                                                                                TextView defaultWidgetMidnightTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetMidnightTitleTv != null) {
                                                                                                id = 2131362872;
                                                                                                // The Noon group, the last of the container-first
                                                                                                // groups before the Note and Setting trios.
                                                                                                RelativeLayout defaultWidgetNoonLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoonLL != null) {
                                                                                                id = 2131362873;
                                                                                                ImageView defaultWidgetNoonTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoonTimeIv != null) {
                                                                                                id = 2131362874;
                                                                                                TextView defaultWidgetNoonTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoonTimeTv != null) {
                                                                                                id = 2131362875;
                                                                                                ImageView defaultWidgetNoonTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoonTitleIv != null) {
                                                                                                id = 2131362876;
                                                                                                TextView defaultWidgetNoonTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoonTitleTv != null) {
                                                                                                id = 2131362877;
                                                                                                // The Note trio begins with its two images, and the
                                                                                                // container comes last.
                                                                                                ImageView defaultWidgetNoteBackgroundIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoteBackgroundIv != null) {
                                                                                                id = 2131362878;
                                                                                                ImageView defaultWidgetNoteIm = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoteIm != null) {
                                                                                                id = 2131362879;
                                                                                                RelativeLayout defaultWidgetNoteRL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetNoteRL != null) {
                                                                                                id = 2131362880;
                                                                                                // The last lookup before the root is taken without a
                                                                                                // search.
                                                                                                ImageView defaultWidgetRefreshIm = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetRefreshIm != null) {
                                                                                                // No lookup or null check: the root is cast
                                                                                                // directly, so a non-RelativeLayout root throws
                                                                                                // ClassCastException here. Id is not reassigned at
                                                                                                // this step, so it still holds the previous step's
                                                                                                // id, but no null check reads it before the next
                                                                                                // assignment.
                                                                                                RelativeLayout defaultWidgetRootRl = (RelativeLayout) rootView;
                                                                                                id = 2131362882;
                                                                                                // The Setting trio, in the same image, image,
                                                                                                // container order as Note.
                                                                                                ImageView defaultWidgetSettingBackgroundIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSettingBackgroundIv != null) {
                                                                                                id = 2131362884;
                                                                                                ImageView defaultWidgetSettingIm = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSettingIm != null) {
                                                                                                id = 2131362885;
                                                                                                RelativeLayout defaultWidgetSettingRL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSettingRL != null) {
                                                                                                id = 2131362886;
                                                                                                // The Sunrise group returns to the container-first
                                                                                                // order used by the earlier timed groups.
                                                                                                RelativeLayout defaultWidgetSunriseLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunriseLL != null) {
                                                                                                id = 2131362887;
                                                                                                ImageView defaultWidgetSunriseTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunriseTimeIv != null) {
                                                                                                id = 2131362888;
                                                                                                TextView defaultWidgetSunriseTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunriseTimeTv != null) {
                                                                                                id = 2131362889;
                                                                                                ImageView defaultWidgetSunriseTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunriseTitleIv != null) {
                                                                                                id = 2131362890;
                                                                                                TextView defaultWidgetSunriseTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunriseTitleTv != null) {
                                                                                                id = 2131362891;
                                                                                                // The Sunset group, the last of the eight timed
                                                                                                // groups.
                                                                                                RelativeLayout defaultWidgetSunsetLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunsetLL != null) {
                                                                                                id = 2131362892;
                                                                                                ImageView defaultWidgetSunsetTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunsetTimeIv != null) {
                                                                                                id = 2131362893;
                                                                                                TextView defaultWidgetSunsetTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunsetTimeTv != null) {
                                                                                                id = 2131362894;
                                                                                                ImageView defaultWidgetSunsetTitleIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunsetTitleIv != null) {
                                                                                                id = 2131362895;
                                                                                                TextView defaultWidgetSunsetTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetSunsetTitleTv != null) {
                                                                                                id = 2131362896;
                                                                                                // The only lookup whose target type is plain View,
                                                                                                // so the class of the matched view is never checked
                                                                                                // here.
                                                                                                View defaultWidgetTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetTimeTv != null) {
                                                                                                id = 2131362897;
                                                                                                // Looked up as TextView, so a view under this id
                                                                                                // must be a TextView or a subclass.
                                                                                                TextView defaultWidgetTodayEventsListTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetTodayEventsListTv != null) {
                                                                                                id = 2131362898;
                                                                                                // The UpdateRemainTime trio is checked as image,
                                                                                                // then LinearLayout container, then text.
                                                                                                ImageView defaultWidgetUpdateRemainTimeIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetUpdateRemainTimeIv != null) {
                                                                                                id = 2131362899;
                                                                                                LinearLayout defaultWidgetUpdateRemainTimeLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetUpdateRemainTimeLL != null) {
                                                                                                id = 2131362900;
                                                                                                TextView defaultWidgetUpdateRemainTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (defaultWidgetUpdateRemainTimeTv != null) {
                                                                                                id = 2131364371;
                                                                                                // The final lookup. Passing this null check means
                                                                                                // every id in the sequence resolved to a view.
                                                                                                TextView marginBottomView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (marginBottomView != null) {
                                                                                                // The only exit that returns a value. rootView is
                                                                                                // cast again for the constructor's first argument,
                                                                                                // which is the same object already stored in
                                                                                                // defaultWidgetRootRl. The argument order must match
                                                                                                // the constructor's parameters exactly.
                                                                                                return new WidgetLayoutBinding((RelativeLayout) rootView, clockLl,
                                                                                                defaultWidgetAsrLL, defaultWidgetAsrTimeIv, defaultWidgetAsrTimeTv,
                                                                                                defaultWidgetAsrTitleIv, defaultWidgetAsrTitleTv,
                                                                                                defaultWidgetAzanTimesLL, defaultWidgetBackgroundIv,
                                                                                                defaultWidgetDateIv, defaultWidgetDateTv, defaultWidgetFajrLL,
                                                                                                defaultWidgetFajrTimeIv, defaultWidgetFajrTimeTv,
                                                                                                defaultWidgetFajrTitleIv, defaultWidgetFajrTitleTv,
                                                                                                defaultWidgetIshaLL, defaultWidgetIshaTimeIv,
                                                                                                defaultWidgetIshaTimeTv, defaultWidgetIshaTitleIv,
                                                                                                defaultWidgetIshaTitleTv, defaultWidgetMaghribLL,
                                                                                                defaultWidgetMaghribTimeIv, defaultWidgetMaghribTimeTv,
                                                                                                defaultWidgetMaghribTitleIv, defaultWidgetMaghribTitleTv,
                                                                                                defaultWidgetMidnightLL, defaultWidgetMidnightTimeIv,
                                                                                                defaultWidgetMidnightTimeTv, defaultWidgetMidnightTitleIv,
                                                                                                defaultWidgetMidnightTitleTv, defaultWidgetNoonLL,
                                                                                                defaultWidgetNoonTimeIv, defaultWidgetNoonTimeTv,
                                                                                                defaultWidgetNoonTitleIv, defaultWidgetNoonTitleTv,
                                                                                                defaultWidgetNoteBackgroundIv, defaultWidgetNoteIm,
                                                                                                defaultWidgetNoteRL, defaultWidgetRefreshIm,
                                                                                                defaultWidgetRootRl, defaultWidgetSettingBackgroundIv,
                                                                                                defaultWidgetSettingIm, defaultWidgetSettingRL,
                                                                                                defaultWidgetSunriseLL, defaultWidgetSunriseTimeIv,
                                                                                                defaultWidgetSunriseTimeTv, defaultWidgetSunriseTitleIv,
                                                                                                defaultWidgetSunriseTitleTv, defaultWidgetSunsetLL,
                                                                                                defaultWidgetSunsetTimeIv, defaultWidgetSunsetTimeTv,
                                                                                                defaultWidgetSunsetTitleIv, defaultWidgetSunsetTitleTv,
                                                                                                defaultWidgetTimeTv, defaultWidgetTodayEventsListTv,
                                                                                                defaultWidgetUpdateRemainTimeIv,
                                                                                                defaultWidgetUpdateRemainTimeLL,
                                                                                                defaultWidgetUpdateRemainTimeTv, marginBottomView);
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
        // Reached only when some lookup returned null. For example, if the first three lookups
        // succeed and the fourth returns null, its if block is skipped, every enclosing block
        // closes without a return, and id still holds that fourth value. getResourceName turns it
        // into a package:type/entry string, and throws Resources.NotFoundException if the
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with an unchecked NullPointerException rather than returning null, so callers of
        // bind and inflate never receive a binding with missing views. The message carries the
        // resolved resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
