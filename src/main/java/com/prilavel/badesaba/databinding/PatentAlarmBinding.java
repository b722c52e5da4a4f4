/*
 * Holds direct references to the views of the patent_alarm layout so callers can reach them
 * without their own lookups. A caller gets an instance only through inflate or bind. inflate
 * builds the tree from R.layout.patent_alarm and hands its root to bind, which looks up each
 * required child by id. The private constructor then just stores what bind found. Every public
 * field is final and set once, so the references stay fixed for the life of the binding, though
 * the views themselves stay mutable; if any expected view is absent, bind throws instead of
 * returning a partial binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * The fields come in three parallel sets of eight, a LinearLayout container, an
 * IranSansLightTextView and a CheckBoxCustom for each of asr, esha, ghorob, maghreb, nimeshab,
 * sobh, tolo and zohr, plus two more containers and the root.
 */
public final class PatentAlarmBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; bind casts it to LinearLayout, so a layout
     * whose root has any other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and every other public view field is non-null once an instance exists, because bind
     * breaks out before construction if any lookup returns null.
     */
    @NonNull
    public final LinearLayout patentAlarmLlParentAsr;

    @NonNull
    public final LinearLayout patentAlarmLlParentEsha;

    @NonNull
    public final LinearLayout patentAlarmLlParentFirstRow;

    @NonNull
    public final LinearLayout patentAlarmLlParentGhorob;

    @NonNull
    public final LinearLayout patentAlarmLlParentMaghreb;

    @NonNull
    public final LinearLayout patentAlarmLlParentNimeshab;

    @NonNull
    public final LinearLayout patentAlarmLlParentSecondRow;

    @NonNull
    public final LinearLayout patentAlarmLlParentSobh;

    @NonNull
    public final LinearLayout patentAlarmLlParentTolo;

    @NonNull
    public final LinearLayout patentAlarmLlParentZohr;

    /**
     * Same object as rootView, exposed under its own public name; bind sets it by casting the
     * root, not by searching for an id.
     */
    @NonNull
    public final LinearLayout patentAlarmLlRoot;

    /**
     * Resolved by id like the containers; if a view with that id exists but is not an
     * IranSansLightTextView, bind fails with ClassCastException when the lookup result is
     * assigned.
     */
    @NonNull
    public final IranSansLightTextView patentalarmTvAsr;

    @NonNull
    public final IranSansLightTextView patentalarmTvEsha;

    @NonNull
    public final IranSansLightTextView patentalarmTvGhorob;

    @NonNull
    public final IranSansLightTextView patentalarmTvMaghreb;

    @NonNull
    public final IranSansLightTextView patentalarmTvNimeshab;

    @NonNull
    public final IranSansLightTextView patentalarmTvSobh;

    @NonNull
    public final IranSansLightTextView patentalarmTvTolo;

    @NonNull
    public final IranSansLightTextView patentalarmTvZohr;

    /**
     * This class only hands out the checkbox reference; it neither reads nor sets its checked
     * state.
     */
    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingAsr;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingEsha;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingGhorob;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingMaghreb;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingNimeshab;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingSobh;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingTolo;

    @NonNull
    public final CheckBoxCustom simplesettingChAlarmsettingZohr;

    /**
     * Private so that every instance has passed bind's checks; it stores each argument in the
     * field of the same name and does no checking of its own.
     */
    private PatentAlarmBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout patentAlarmLlParentAsr,
            @NonNull LinearLayout patentAlarmLlParentEsha,
            @NonNull LinearLayout patentAlarmLlParentFirstRow,
            @NonNull LinearLayout patentAlarmLlParentGhorob,
            @NonNull LinearLayout patentAlarmLlParentMaghreb,
            @NonNull LinearLayout patentAlarmLlParentNimeshab,
            @NonNull LinearLayout patentAlarmLlParentSecondRow,
            @NonNull LinearLayout patentAlarmLlParentSobh,
            @NonNull LinearLayout patentAlarmLlParentTolo,
            @NonNull LinearLayout patentAlarmLlParentZohr,
            @NonNull LinearLayout patentAlarmLlRoot,
            @NonNull IranSansLightTextView patentalarmTvAsr,
            @NonNull IranSansLightTextView patentalarmTvEsha,
            @NonNull IranSansLightTextView patentalarmTvGhorob,
            @NonNull IranSansLightTextView patentalarmTvMaghreb,
            @NonNull IranSansLightTextView patentalarmTvNimeshab,
            @NonNull IranSansLightTextView patentalarmTvSobh,
            @NonNull IranSansLightTextView patentalarmTvTolo,
            @NonNull IranSansLightTextView patentalarmTvZohr,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingAsr,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingEsha,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingGhorob,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingMaghreb,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingNimeshab,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingSobh,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingTolo,
            @NonNull CheckBoxCustom simplesettingChAlarmsettingZohr) {
        this.rootView = rootView;
        this.patentAlarmLlParentAsr = patentAlarmLlParentAsr;
        this.patentAlarmLlParentEsha = patentAlarmLlParentEsha;
        this.patentAlarmLlParentFirstRow = patentAlarmLlParentFirstRow;
        this.patentAlarmLlParentGhorob = patentAlarmLlParentGhorob;
        this.patentAlarmLlParentMaghreb = patentAlarmLlParentMaghreb;
        this.patentAlarmLlParentNimeshab = patentAlarmLlParentNimeshab;
        this.patentAlarmLlParentSecondRow = patentAlarmLlParentSecondRow;
        this.patentAlarmLlParentSobh = patentAlarmLlParentSobh;
        this.patentAlarmLlParentTolo = patentAlarmLlParentTolo;
        this.patentAlarmLlParentZohr = patentAlarmLlParentZohr;
        this.patentAlarmLlRoot = patentAlarmLlRoot;
        this.patentalarmTvAsr = patentalarmTvAsr;
        this.patentalarmTvEsha = patentalarmTvEsha;
        this.patentalarmTvGhorob = patentalarmTvGhorob;
        this.patentalarmTvMaghreb = patentalarmTvMaghreb;
        this.patentalarmTvNimeshab = patentalarmTvNimeshab;
        this.patentalarmTvSobh = patentalarmTvSobh;
        this.patentalarmTvTolo = patentalarmTvTolo;
        this.patentalarmTvZohr = patentalarmTvZohr;
        this.simplesettingChAlarmsettingAsr = simplesettingChAlarmsettingAsr;
        this.simplesettingChAlarmsettingEsha = simplesettingChAlarmsettingEsha;
        this.simplesettingChAlarmsettingGhorob = simplesettingChAlarmsettingGhorob;
        this.simplesettingChAlarmsettingMaghreb = simplesettingChAlarmsettingMaghreb;
        this.simplesettingChAlarmsettingNimeshab = simplesettingChAlarmsettingNimeshab;
        this.simplesettingChAlarmsettingSobh = simplesettingChAlarmsettingSobh;
        this.simplesettingChAlarmsettingTolo = simplesettingChAlarmsettingTolo;
        this.simplesettingChAlarmsettingZohr = simplesettingChAlarmsettingZohr;
    }

    /**
     * Required by ViewBinding; returns the top view to place on screen, the same object as
     * patentAlarmLlRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root's layout_ attributes and nothing can be
     * attached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static PatentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build the root's layout params even when
     * attachToParent is false; attachToParent true needs a non-null parent, since addView is then
     * called on it.
     */
    @NonNull
    public static PatentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the call returns the layout's own root, not the parent; bind
        // needs that root both to search for children and to cast it.
        View root = inflater.inflate(R.layout.patent_alarm, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs its lookups, so if bind then throws, the view has
            // already been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding every required id, so it can
     * also wrap a view inflated elsewhere. Lookups run in field order and the first id not found
     * ends the search.
     */
    @NonNull
    public static PatentAlarmBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view so the error can name it.
        int id;
        // Leaving this block by break skips the return and reaches the throw with id still holding
        // the lookup that failed. For example, if asr, esha and first_row are found but ghorob is
        // not, id is R.id.patentAlarm_ll_parent_ghorob and the message names it. A second missing
        // view further down is not reported in the same run.
        missingId: {
            id = R.id.patentAlarm_ll_parent_asr;
            LinearLayout patentAlarmLlParentAsr = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentAsr == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_esha;
            LinearLayout patentAlarmLlParentEsha = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentEsha == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_first_row;
            LinearLayout patentAlarmLlParentFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentFirstRow == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_ghorob;
            LinearLayout patentAlarmLlParentGhorob = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentGhorob == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_maghreb;
            LinearLayout patentAlarmLlParentMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentMaghreb == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_nimeshab;
            LinearLayout patentAlarmLlParentNimeshab = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentNimeshab == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_second_row;
            LinearLayout patentAlarmLlParentSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentSecondRow == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_sobh;
            LinearLayout patentAlarmLlParentSobh = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentSobh == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_tolo;
            LinearLayout patentAlarmLlParentTolo = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentTolo == null) {
                break missingId;
            }

            id = R.id.patentAlarm_ll_parent_zohr;
            LinearLayout patentAlarmLlParentZohr = ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentZohr == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root itself is this container. The cast
            // throws ClassCastException for a non-LinearLayout root before any later lookup runs.
            LinearLayout patentAlarmLlRoot = (LinearLayout) rootView;

            id = R.id.patentalarm_tv_asr;
            IranSansLightTextView patentalarmTvAsr = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvAsr == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_esha;
            IranSansLightTextView patentalarmTvEsha = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvEsha == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_ghorob;
            IranSansLightTextView patentalarmTvGhorob = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvGhorob == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_maghreb;
            IranSansLightTextView patentalarmTvMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvMaghreb == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_nimeshab;
            IranSansLightTextView patentalarmTvNimeshab = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvNimeshab == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_sobh;
            IranSansLightTextView patentalarmTvSobh = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvSobh == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_tolo;
            IranSansLightTextView patentalarmTvTolo = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvTolo == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_zohr;
            IranSansLightTextView patentalarmTvZohr = ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvZohr == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_asr;
            CheckBoxCustom simplesettingChAlarmsettingAsr = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingAsr == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_esha;
            CheckBoxCustom simplesettingChAlarmsettingEsha = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingEsha == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_ghorob;
            CheckBoxCustom simplesettingChAlarmsettingGhorob = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingGhorob == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_maghreb;
            CheckBoxCustom simplesettingChAlarmsettingMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingMaghreb == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_nimeshab;
            CheckBoxCustom simplesettingChAlarmsettingNimeshab = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingNimeshab == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_sobh;
            CheckBoxCustom simplesettingChAlarmsettingSobh = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingSobh == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_tolo;
            CheckBoxCustom simplesettingChAlarmsettingTolo = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingTolo == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_zohr;
            CheckBoxCustom simplesettingChAlarmsettingZohr = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingZohr == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as patentAlarmLlRoot, which is
            // why both fields refer to the same view.
            return new PatentAlarmBinding((LinearLayout) rootView, patentAlarmLlParentAsr, patentAlarmLlParentEsha,
                    patentAlarmLlParentFirstRow, patentAlarmLlParentGhorob, patentAlarmLlParentMaghreb,
                    patentAlarmLlParentNimeshab, patentAlarmLlParentSecondRow, patentAlarmLlParentSobh,
                    patentAlarmLlParentTolo, patentAlarmLlParentZohr, patentAlarmLlRoot, patentalarmTvAsr,
                    patentalarmTvEsha, patentalarmTvGhorob, patentalarmTvMaghreb, patentalarmTvNimeshab,
                    patentalarmTvSobh, patentalarmTvTolo, patentalarmTvZohr, simplesettingChAlarmsettingAsr,
                    simplesettingChAlarmsettingEsha, simplesettingChAlarmsettingGhorob,
                    simplesettingChAlarmsettingMaghreb, simplesettingChAlarmsettingNimeshab,
                    simplesettingChAlarmsettingSobh, simplesettingChAlarmsettingTolo, simplesettingChAlarmsettingZohr);
        }
        // Resources.getResourceName turns the numeric id into its full package:type/entry name, so
        // the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means the layout lacks a view the binding requires; nothing is
        // returned and the caller receives no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
