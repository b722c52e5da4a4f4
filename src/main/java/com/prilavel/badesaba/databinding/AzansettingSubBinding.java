/*
 * Wraps the view tree of the azansetting_sub layout in an object whose final fields point straight
 * at its required children, so callers reach each control without looking it up again. All
 * construction goes through bind. It checks every required child in a fixed order and either
 * builds the object or throws an exception naming the first id it could not find. The two inflate
 * overloads create the tree from the layout resource and hand it to bind. The root LinearLayout is
 * held privately and returned by getRoot, and the same object also fills the public
 * simolesettingLlAzansettingSub field. One child is wrapped in its own nested binding rather than
 * stored as a raw view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Every field is final and set once in the private constructor, so the references never change
 * after bind returns; binding a different tree needs a new instance.
 */
public final class AzansettingSubBinding implements ViewBinding {
    /**
     * Exposed only through getRoot with the narrower LinearLayout type; bind casts the incoming
     * View to LinearLayout, so a root of another type fails with ClassCastException rather than
     * with the missing-view exception.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView azanPlIv;

    @NonNull
    public final FrameLayout azansettingSubFlParentAppointmentMoazen;

    @NonNull
    public final FrameLayout azansettingSubFlParentAppointmentVolume;

    /**
     * The three separator fields are typed as plain View, so bind accepts any view class at those
     * ids and only checks that they are present.
     */
    @NonNull
    public final View azansettingSubViewFirstSeparator;

    @NonNull
    public final View azansettingSubViewSecondSeparator;

    @NonNull
    public final View azansettingSubViewThirdSeparator;

    /**
     * findChildViewById is generic, so the cast to this custom text view happens at the assignment
     * in bind; a view of another class at duration_azan_tv would throw ClassCastException there
     * instead of producing a missing-view report.
     */
    @NonNull
    public final IranSansLightTextView durationAzanTv;

    @NonNull
    public final LinearLayout llAlarm;

    @NonNull
    public final IranSansLightTextView moazenTv;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object
     * getRoot returns and the same object as the private rootView field.
     */
    @NonNull
    public final LinearLayout simolesettingLlAzansettingSub;

    @NonNull
    public final RelativeLayout simolesettingLlScreenonsetting;

    @NonNull
    public final RelativeLayout simolesettingLlSilentsetting;

    @NonNull
    public final IranSansLightTextView simolesettingTvAzan;

    @NonNull
    public final IranSansLightTextView simolesettingTvScreensetting;

    @NonNull
    public final IranSansLightTextView simolesettingTvSilentsetting;

    @NonNull
    public final CheckBoxCustom simplesettingChScreen;

    /**
     * The toggles mix SwitchMaterial and CheckBoxCustom; each field's type has to match the class
     * the layout declares at that id, because bind's assignment performs the cast.
     */
    @NonNull
    public final SwitchMaterial simplesettingChSetAzanforall;

    @NonNull
    public final SwitchMaterial simplesettingChSetPopupPrayTime;

    @NonNull
    public final CheckBoxCustom simplesettingChSetVolumeforall;

    @NonNull
    public final CheckBoxCustom simplesettingChSilent;

    /**
     * Typed LinearLayout while its similarly named neighbours are RelativeLayout; changing the
     * layout's view class at simplesetting_ll_sutset_volumeforall without changing this type makes
     * bind fail at the assignment.
     */
    @NonNull
    public final LinearLayout simplesettingLlSutsetVolumeforall;

    @NonNull
    public final RelativeLayout simplesettingLlSutsetazanforall;

    @NonNull
    public final RelativeLayout simplesettingRlSetAzanforall;

    @NonNull
    public final RelativeLayout simplesettingRlSetPopupPrayTime;

    @NonNull
    public final RelativeLayout simplesettingRlSetVolumeforall;

    @NonNull
    public final IranSansLightTextView simplesettingTvSetAzanforall;

    @NonNull
    public final IranSansLightTextView simplesettingTvSetPopupPrayTime;

    @NonNull
    public final IranSansLightTextView simplesettingTvSetVolumeforall;

    /**
     * Like the separators, both disable views are plain View fields and are checked only for
     * presence.
     */
    @NonNull
    public final View simplesettingViewDisableAzan;

    @NonNull
    public final View simplesettingViewDisableVolume;

    /**
     * Holds a nested binding rather than a view: bind finds the child at vol_ll as a plain View,
     * passes it to IconVolumeLayerBinding.bind and stores the result here, so that layer's
     * children are reached through this object.
     */
    @NonNull
    public final IconVolumeLayerBinding volLl;

    /**
     * Looked up last, so a layout that has every other required view but lacks this one produces
     * an error naming volumesetting_volum_seek_bar.
     */
    @NonNull
    public final SeekBar volumesettingVolumSeekBar;

    /**
     * Private, so bind is the only way to build an instance; it only stores references and relies
     * on bind having checked each one for null. The argument order must match the call in bind
     * exactly, because many neighbouring parameters share a type (runs of RelativeLayout,
     * IranSansLightTextView, View and CheckBoxCustom). A swapped pair would still compile but
     * would wire the wrong view to a field.
     */
    private AzansettingSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView azanPlIv,
            @NonNull FrameLayout azansettingSubFlParentAppointmentMoazen,
            @NonNull FrameLayout azansettingSubFlParentAppointmentVolume,
            @NonNull View azansettingSubViewFirstSeparator, @NonNull View azansettingSubViewSecondSeparator,
            @NonNull View azansettingSubViewThirdSeparator, @NonNull IranSansLightTextView durationAzanTv,
            @NonNull LinearLayout llAlarm, @NonNull IranSansLightTextView moazenTv,
            @NonNull LinearLayout simolesettingLlAzansettingSub,
            @NonNull RelativeLayout simolesettingLlScreenonsetting,
            @NonNull RelativeLayout simolesettingLlSilentsetting, @NonNull IranSansLightTextView simolesettingTvAzan,
            @NonNull IranSansLightTextView simolesettingTvScreensetting,
            @NonNull IranSansLightTextView simolesettingTvSilentsetting,
            @NonNull CheckBoxCustom simplesettingChScreen, @NonNull SwitchMaterial simplesettingChSetAzanforall,
            @NonNull SwitchMaterial simplesettingChSetPopupPrayTime,
            @NonNull CheckBoxCustom simplesettingChSetVolumeforall, @NonNull CheckBoxCustom simplesettingChSilent,
            @NonNull LinearLayout simplesettingLlSutsetVolumeforall,
            @NonNull RelativeLayout simplesettingLlSutsetazanforall,
            @NonNull RelativeLayout simplesettingRlSetAzanforall,
            @NonNull RelativeLayout simplesettingRlSetPopupPrayTime,
            @NonNull RelativeLayout simplesettingRlSetVolumeforall,
            @NonNull IranSansLightTextView simplesettingTvSetAzanforall,
            @NonNull IranSansLightTextView simplesettingTvSetPopupPrayTime,
            @NonNull IranSansLightTextView simplesettingTvSetVolumeforall, @NonNull View simplesettingViewDisableAzan,
            @NonNull View simplesettingViewDisableVolume, @NonNull IconVolumeLayerBinding volLl,
            @NonNull SeekBar volumesettingVolumSeekBar) {
        this.rootView = rootView;
        this.azanPlIv = azanPlIv;
        this.azansettingSubFlParentAppointmentMoazen = azansettingSubFlParentAppointmentMoazen;
        this.azansettingSubFlParentAppointmentVolume = azansettingSubFlParentAppointmentVolume;
        this.azansettingSubViewFirstSeparator = azansettingSubViewFirstSeparator;
        this.azansettingSubViewSecondSeparator = azansettingSubViewSecondSeparator;
        this.azansettingSubViewThirdSeparator = azansettingSubViewThirdSeparator;
        this.durationAzanTv = durationAzanTv;
        this.llAlarm = llAlarm;
        this.moazenTv = moazenTv;
        this.simolesettingLlAzansettingSub = simolesettingLlAzansettingSub;
        this.simolesettingLlScreenonsetting = simolesettingLlScreenonsetting;
        this.simolesettingLlSilentsetting = simolesettingLlSilentsetting;
        this.simolesettingTvAzan = simolesettingTvAzan;
        this.simolesettingTvScreensetting = simolesettingTvScreensetting;
        this.simolesettingTvSilentsetting = simolesettingTvSilentsetting;
        this.simplesettingChScreen = simplesettingChScreen;
        this.simplesettingChSetAzanforall = simplesettingChSetAzanforall;
        this.simplesettingChSetPopupPrayTime = simplesettingChSetPopupPrayTime;
        this.simplesettingChSetVolumeforall = simplesettingChSetVolumeforall;
        this.simplesettingChSilent = simplesettingChSilent;
        this.simplesettingLlSutsetVolumeforall = simplesettingLlSutsetVolumeforall;
        this.simplesettingLlSutsetazanforall = simplesettingLlSutsetazanforall;
        this.simplesettingRlSetAzanforall = simplesettingRlSetAzanforall;
        this.simplesettingRlSetPopupPrayTime = simplesettingRlSetPopupPrayTime;
        this.simplesettingRlSetVolumeforall = simplesettingRlSetVolumeforall;
        this.simplesettingTvSetAzanforall = simplesettingTvSetAzanforall;
        this.simplesettingTvSetPopupPrayTime = simplesettingTvSetPopupPrayTime;
        this.simplesettingTvSetVolumeforall = simplesettingTvSetVolumeforall;
        this.simplesettingViewDisableAzan = simplesettingViewDisableAzan;
        this.simplesettingViewDisableVolume = simplesettingViewDisableVolume;
        this.volLl = volLl;
        this.volumesettingVolumSeekBar = volumesettingVolumSeekBar;
    }

    /**
     * Looks up 31 children by id in a fixed order, one nested if per view, so the first null ends
     * the chain. Only when every lookup succeeds does it reach the constructor call, and it never
     * returns a partly filled binding. The order matters only for which missing id gets reported
     * when several are absent; the first in this sequence wins.
     */
    public static @NonNull AzansettingSubBinding bind(@NonNull View rootView) {
        // id doubles as the error-report key: it is overwritten just before each lookup and left
        // alone after a failed one, so when control falls out of the nesting it still holds the id
        // whose view was missing.
        int id = R.id.azan_pl_iv;
        // findChildViewById returns null when no view under the root carries the id, and that null
        // is the only failure signal this chain tests.
        ImageView azanPlIv = ViewBindings.findChildViewById(rootView, id);
        if (azanPlIv != null) {
            id = R.id.azansetting_sub_fl_parent_appointment_moazen;
            FrameLayout azansettingSubFlParentAppointmentMoazen = ViewBindings.findChildViewById(rootView, id);
            if (azansettingSubFlParentAppointmentMoazen != null) {
                id = R.id.azansetting_sub_fl_parent_appointment_volume;
                FrameLayout azansettingSubFlParentAppointmentVolume = ViewBindings.findChildViewById(rootView, id);
                if (azansettingSubFlParentAppointmentVolume != null) {
                    id = R.id.azansetting_sub_view_first_separator;
                    View azansettingSubViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
                    if (azansettingSubViewFirstSeparator != null) {
                        id = R.id.azansetting_sub_view_second_separator;
                        View azansettingSubViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
                        if (azansettingSubViewSecondSeparator != null) {
                            id = R.id.azansetting_sub_view_third_separator;
                            View azansettingSubViewThirdSeparator = ViewBindings.findChildViewById(rootView, id);
                            if (azansettingSubViewThirdSeparator != null) {
                                id = R.id.duration_azan_tv;
                                IranSansLightTextView durationAzanTv = ViewBindings.findChildViewById(rootView, id);
                                if (durationAzanTv != null) {
                                    id = R.id.ll_alarm;
                                    LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
                                    if (llAlarm != null) {
                                        id = R.id.moazen_tv;
                                        IranSansLightTextView moazenTv = ViewBindings.findChildViewById(rootView, id);
                                        if (moazenTv != null) {
                                            // The root is cast here, only after the first nine
                                            // lookups have succeeded, and the result is later
                                            // passed as simolesettingLlAzansettingSub. A root that
                                            // is not a LinearLayout therefore fails only once
                                            // those nine are found, and it fails with
                                            // ClassCastException rather than the missing-id
                                            // message.
                                            LinearLayout rootView1 = (LinearLayout) rootView;
                                            id = R.id.simolesetting_ll_screenonsetting;
                                            // Lookups continue against the original rootView;
                                            // rootView1 is only kept to be stored in the binding.
                                            RelativeLayout simolesettingLlScreenonsetting = ViewBindings.findChildViewById(rootView, id);
                                            if (simolesettingLlScreenonsetting != null) {
                                                id = R.id.simolesetting_ll_silentsetting;
                                                RelativeLayout simolesettingLlSilentsetting = ViewBindings.findChildViewById(rootView, id);
                                                if (simolesettingLlSilentsetting != null) {
                                                    id = R.id.simolesetting_tv_azan;
                                                    IranSansLightTextView simolesettingTvAzan = ViewBindings.findChildViewById(rootView, id);
                                                    if (simolesettingTvAzan != null) {
                                                        id = R.id.simolesetting_tv_screensetting;
                                                        IranSansLightTextView simolesettingTvScreensetting = ViewBindings.findChildViewById(rootView, id);
                                                        if (simolesettingTvScreensetting != null) {
                                                            id = R.id.simolesetting_tv_silentsetting;
                                                            IranSansLightTextView simolesettingTvSilentsetting = ViewBindings.findChildViewById(rootView, id);
                                                            if (simolesettingTvSilentsetting != null) {
                                                                id = R.id.simplesetting_ch_screen;
                                                                CheckBoxCustom simplesettingChScreen = ViewBindings.findChildViewById(rootView, id);
                                                                if (simplesettingChScreen != null) {
                                                                    id = R.id.simplesetting_ch_set_azanforall;
                                                                    SwitchMaterial simplesettingChSetAzanforall = ViewBindings.findChildViewById(rootView, id);
                                                                    if (simplesettingChSetAzanforall != null) {
                                                                        id = R.id.simplesetting_ch_set_popup_pray_time;
                                                                        SwitchMaterial simplesettingChSetPopupPrayTime = ViewBindings.findChildViewById(rootView, id);
                                                                        if (simplesettingChSetPopupPrayTime != null) {
                                                                            id = R.id.simplesetting_ch_set_volumeforall;
                                                                            CheckBoxCustom simplesettingChSetVolumeforall = ViewBindings.findChildViewById(rootView, id);
                                                                            if (simplesettingChSetVolumeforall != null) {
                                                                                id = R.id.simplesetting_ch_silent;
                                                                                CheckBoxCustom simplesettingChSilent = ViewBindings.findChildViewById(rootView, id);
                                                                                if (simplesettingChSilent != null) {
                                                                                    id = R.id.simplesetting_ll_sutset_volumeforall;
                                                                                    LinearLayout simplesettingLlSutsetVolumeforall = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (simplesettingLlSutsetVolumeforall != null) {
                                                                                        id = R.id.simplesetting_ll_sutsetazanforall;
                                                                                        RelativeLayout simplesettingLlSutsetazanforall = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (simplesettingLlSutsetazanforall != null) {
                                                                                            id = R.id.simplesetting_rl_set_azanforall;
                                                                                            RelativeLayout simplesettingRlSetAzanforall = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (simplesettingRlSetAzanforall != null) {
                                                                                                id = R.id.simplesetting_rl_set_pop_up_pray_time;
                                                                                                RelativeLayout simplesettingRlSetPopupPrayTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (simplesettingRlSetPopupPrayTime != null) {
                                                                                                    id = R.id.simplesetting_rl_set_volumeforall;
                                                                                                    RelativeLayout simplesettingRlSetVolumeforall = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (simplesettingRlSetVolumeforall != null) {
                                                                                                        id = R.id.simplesetting_tv_set_azanforall;
                                                                                                        IranSansLightTextView simplesettingTvSetAzanforall = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (simplesettingTvSetAzanforall != null) {
                                                                                                            id = R.id.simplesetting_tv_set_pop_up_pray_time;
                                                                                                            IranSansLightTextView simplesettingTvSetPopupPrayTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (simplesettingTvSetPopupPrayTime != null) {
                                                                                                                id = R.id.simplesetting_tv_set_volumeforall;
                                                                                                                IranSansLightTextView simplesettingTvSetVolumeforall = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (simplesettingTvSetVolumeforall != null) {
                                                                                                                    id = R.id.simplesetting_view_disable_azan;
                                                                                                                    View simplesettingViewDisableAzan = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (simplesettingViewDisableAzan != null) {
                                                                                                                        id = R.id.simplesetting_view_disable_volume;
                                                                                                                        View simplesettingViewDisableVolume = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (simplesettingViewDisableVolume != null) {
                                                                                                                            id = R.id.vol_ll;
                                                                                                                            // Fetched as a plain View because it is handed to
                                                                                                                            // the nested binding below instead of being stored
                                                                                                                            // directly.
                                                                                                                            View volLl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (volLl != null) {
                                                                                                                                // Built before the seek bar is checked, so any
                                                                                                                                // exception IconVolumeLayerBinding.bind throws
                                                                                                                                // leaves this method straight away, ahead of the
                                                                                                                                // seek bar lookup and outside the missing-id report
                                                                                                                                // below.
                                                                                                                                IconVolumeLayerBinding volLlBinding = IconVolumeLayerBinding.bind(volLl);
                                                                                                                                id = R.id.volumesetting_volum_seek_bar;
                                                                                                                                SeekBar volumesettingVolumSeekBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (volumesettingVolumSeekBar != null) {
                                                                                                                                    // The root is cast again for the rootView field, so
                                                                                                                                    // rootView and simolesettingLlAzansettingSub end up
                                                                                                                                    // as the same object; the nested binding, not the
                                                                                                                                    // raw vol_ll view, is passed for volLl.
                                                                                                                                    return new AzansettingSubBinding((LinearLayout) rootView, azanPlIv, azansettingSubFlParentAppointmentMoazen, azansettingSubFlParentAppointmentVolume, azansettingSubViewFirstSeparator, azansettingSubViewSecondSeparator, azansettingSubViewThirdSeparator, durationAzanTv, llAlarm, moazenTv, rootView1, simolesettingLlScreenonsetting, simolesettingLlSilentsetting, simolesettingTvAzan, simolesettingTvScreensetting, simolesettingTvSilentsetting, simplesettingChScreen, simplesettingChSetAzanforall, simplesettingChSetPopupPrayTime, simplesettingChSetVolumeforall, simplesettingChSilent, simplesettingLlSutsetVolumeforall, simplesettingLlSutsetazanforall, simplesettingRlSetAzanforall, simplesettingRlSetPopupPrayTime, simplesettingRlSetVolumeforall, simplesettingTvSetAzanforall, simplesettingTvSetPopupPrayTime, simplesettingTvSetVolumeforall, simplesettingViewDisableAzan, simplesettingViewDisableVolume, volLlBinding, volumesettingVolumSeekBar);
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
        // Reached only when some lookup returned null. For example, if every view up to
        // simplesetting_ch_silent is found but simplesetting_ll_sutset_volumeforall is not, id
        // still holds R.id.simplesetting_ll_sutset_volumeforall. getResourceName turns it into the
        // full package:type/entry name, so the message ends with
        // id/simplesetting_ll_sutset_volumeforall.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view surfaces to callers as this NullPointerException;
        // nothing is cached, so each bind call repeats every lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the layout root's layout_ attributes get no parent to produce
     * params for and the root stays detached; the caller must add getRoot() to a hierarchy itself.
     */
    public static @NonNull AzansettingSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, since the root is added with
     * addView on it.
     */
    public static @NonNull AzansettingSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and passes parent only so the root's layout
        // params are generated for that parent type. With true, inflate would return the parent
        // instead of the layout root, and bind would then receive the parent.
        View root = inflater.inflate(R.layout.azansetting_sub, parent, false);
        if (attachToParent) {
            // Attaching before bind does not change the lookups, because bind searches only under
            // the inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as simolesettingLlAzansettingSub, typed as LinearLayout through a
     * covariant override of ViewBinding.getRoot.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
}
