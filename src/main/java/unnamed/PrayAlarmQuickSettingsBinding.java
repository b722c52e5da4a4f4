/*
 * Binds the views of the fragment_pray_alarm_quick_settings layout to typed fields. inflate
 * inflates the layout without a parent, looks up every required child by ID in a fixed order,
 * binds the two included sub-layouts through their own binding classes, and only when every lookup
 * succeeds calls the private constructor. The constructor keeps the views callers use as public
 * fields; the rest must exist but are not stored. If any lookup fails, the resource name of the
 * missing ID is logged and null is returned, so callers must check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PrayAlarmQuickSettingsBinding implements ViewBinding {

    /**
     * The inflated layout root, cast to ScrollView by inflate; getRoot returns it.
     */
    public final ScrollView root;

    /**
     * Bound from R.id.ivDecreaseAlarmTime.
     */
    public final ImageView decreaseAlarmTimeButton;

    /**
     * Bound from R.id.ivIncreaseAlarmTime.
     */
    public final ImageView increaseAlarmTimeButton;

    /**
     * Bound from R.id.ivPlaySelectedAzan.
     */
    public final AppCompatImageView playSelectedAzanButton;

    /**
     * Binding created by AzanAlarmsCheckBoxBinding.bind over the view found at
     * R.id.layoutAzanAlarmsCheckBox, so the include's own child lookups run inside inflate.
     */
    public final AzanAlarmsCheckBoxBinding azanAlarmsCheckBoxLayout;

    /**
     * Bound from R.id.sbAlarmTime as a plain SeekBar, unlike volumeSeekBar.
     */
    public final SeekBar alarmTimeSeekBar;

    /**
     * Bound from R.id.swApplyForAll.
     */
    public final SwitchMaterial applyForAllSwitch;

    /**
     * Bound from R.id.tvAlarmTime, the only IranSansLightTextView among the bound views.
     */
    public final IranSansLightTextView alarmTimeText;

    /**
     * Bound from R.id.tvSelectAlarmTitle; the other title views that inflate finds are not kept.
     */
    public final IranSansMediumTextView selectAlarmTitle;

    /**
     * Binding created by SelectedAzanBinding.bind over the view found at R.id.layoutSelectedAzan.
     */
    public final SelectedAzanBinding selectedAzanLayout;

    /**
     * Bound from R.id.sbVolume as an AppCompatSeekBar.
     */
    public final AppCompatSeekBar volumeSeekBar;

    /**
     * Bound from R.id.swVibrate.
     */
    public final SwitchMaterial vibrateSwitch;

    /**
     * Bound from R.id.tvVibrateTitle.
     */
    public final IranSansMediumTextView vibrateTitle;

    /**
     * Bound from R.id.vVibrate as a plain View.
     */
    public final View vibrateView;

    /**
     * Bound from R.id.vwApplyForAll as a plain View.
     */
    public final View applyForAllView;

    /**
     * Takes every view inflate found, in lookup order, but stores only fifteen of them; the two
     * AppCompatImageViews, both guidelines and the apply-for-all, preferred-alarm and select-date
     * titles are accepted and dropped.
     */
    private PrayAlarmQuickSettingsBinding(ScrollView rootView, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView8, Guideline guidelineEnd, Guideline guidelineStart, ImageView decreaseAlarmTimeButton, ImageView increaseAlarmTimeButton, AppCompatImageView playSelectedAzanButton, AzanAlarmsCheckBoxBinding azanAlarmsCheckBox, SelectedAzanBinding selectedAzan, SeekBar alarmTimeSeekBar, AppCompatSeekBar volumeSeekBar, SwitchMaterial applyForAllSwitch, SwitchMaterial vibrateSwitch, IranSansLightTextView alarmTimeText, IranSansMediumTextView applyForAllTitle, IranSansMediumTextView preferredAlarmTitle, IranSansMediumTextView selectAlarmDateTitle, IranSansMediumTextView selectAlarmTitle, IranSansMediumTextView vibrateTitle, View vibrateView, View applyForAllView) {
        this.root = rootView;
        this.decreaseAlarmTimeButton = decreaseAlarmTimeButton;
        this.increaseAlarmTimeButton = increaseAlarmTimeButton;
        this.playSelectedAzanButton = playSelectedAzanButton;
        this.azanAlarmsCheckBoxLayout = azanAlarmsCheckBox;
        this.selectedAzanLayout = selectedAzan;
        this.alarmTimeSeekBar = alarmTimeSeekBar;
        this.volumeSeekBar = volumeSeekBar;
        this.applyForAllSwitch = applyForAllSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.alarmTimeText = alarmTimeText;
        this.selectAlarmTitle = selectAlarmTitle;
        this.vibrateTitle = vibrateTitle;
        this.vibrateView = vibrateView;
        this.applyForAllView = applyForAllView;
    }

    /**
     * Returns the same ScrollView instance on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Returns a fully bound instance or null and does not throw for a missing view; a view whose
     * type differs from its cast still throws ClassCastException.
     */
    public static PrayAlarmQuickSettingsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the root is detached and the
        // caller must add it to a hierarchy.
        View view = layoutInflater.inflate(R.layout.fragment_pray_alarm_quick_settings, null, false);
        // i always holds the ID of the lookup in progress; when that lookup returns null, control
        // falls out of every nested block to the error path with i still naming the missing view.
        int i = R.id.appCompatImageView4;
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView4);
        if (appCompatImageView4 != null) {
            i = R.id.appCompatImageView8;
            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView8);
            if (appCompatImageView8 != null) {
                i = R.id.guidelineEnd;
                // Guidelines are looked up and required even though the binding does not keep
                // them; for example, if this lookup fails, i is R.id.guidelineEnd when the message
                // is built.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                if (guideline != null) {
                    i = R.id.guidelineStart;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineStart);
                    if (guideline2 != null) {
                        i = R.id.ivDecreaseAlarmTime;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDecreaseAlarmTime);
                        if (imageView != null) {
                            i = R.id.ivIncreaseAlarmTime;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIncreaseAlarmTime);
                            if (imageView2 != null) {
                                i = R.id.ivPlaySelectedAzan;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPlaySelectedAzan);
                                if (appCompatImageView != null) {
                                    i = R.id.layoutAzanAlarmsCheckBox;
                                    // The included layout is found as a plain View first and only
                                    // then handed to its binding's bind method.
                                    View azanAlarmsCheckBoxView = ViewBindings.findChildViewById(view, R.id.layoutAzanAlarmsCheckBox);
                                    if (azanAlarmsCheckBoxView != null) {
                                        // Bound at once, before the remaining lookups, so the
                                        // include's own checks run in the middle of the chain.
                                        AzanAlarmsCheckBoxBinding azanAlarmsCheckBoxLayout = AzanAlarmsCheckBoxBinding.bind(azanAlarmsCheckBoxView);
                                        i = R.id.layoutSelectedAzan;
                                        View selectedAzanView = ViewBindings.findChildViewById(view, R.id.layoutSelectedAzan);
                                        if (selectedAzanView != null) {
                                            SelectedAzanBinding selectedAzanLayout = SelectedAzanBinding.bind(selectedAzanView);
                                            i = R.id.sbAlarmTime;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbAlarmTime);
                                            if (seekBar != null) {
                                                i = R.id.sbVolume;
                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.sbVolume);
                                                if (appCompatSeekBar != null) {
                                                    i = R.id.swApplyForAll;
                                                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.swApplyForAll);
                                                    if (switchMaterial != null) {
                                                        i = R.id.swVibrate;
                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.swVibrate);
                                                        if (switchMaterial2 != null) {
                                                            i = R.id.tvAlarmTime;
                                                            // The cast fixes the expected subclass; a plain
                                                            // TextView at this ID fails the cast rather than the
                                                            // null check.
                                                            IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTime);
                                                            if (iranSansLightTextView != null) {
                                                                i = R.id.tvApplyForAllTitle;
                                                                IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvApplyForAllTitle);
                                                                if (iranSansMediumTextView != null) {
                                                                    i = R.id.tvPreferredAlarmTitle;
                                                                    IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvPreferredAlarmTitle);
                                                                    if (iranSansMediumTextView2 != null) {
                                                                        i = R.id.tvSelectAlarmDateTitle;
                                                                        IranSansMediumTextView iranSansMediumTextView3 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvSelectAlarmDateTitle);
                                                                        if (iranSansMediumTextView3 != null) {
                                                                            i = R.id.tvSelectAlarmTitle;
                                                                            IranSansMediumTextView iranSansMediumTextView4 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvSelectAlarmTitle);
                                                                            if (iranSansMediumTextView4 != null) {
                                                                                i = R.id.tvVibrateTitle;
                                                                                IranSansMediumTextView iranSansMediumTextView5 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvVibrateTitle);
                                                                                if (iranSansMediumTextView5 != null) {
                                                                                    i = R.id.vVibrate;
                                                                                    View vibrateView = ViewBindings.findChildViewById(view, R.id.vVibrate);
                                                                                    if (vibrateView != null) {
                                                                                        i = R.id.vwApplyForAll;
                                                                                        View applyForAllView = ViewBindings.findChildViewById(view, R.id.vwApplyForAll);
                                                                                        if (applyForAllView != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded; the root is cast to ScrollView here.
                                                                                            return new PrayAlarmQuickSettingsBinding((ScrollView) view, appCompatImageView4, appCompatImageView8, guideline, guideline2, imageView, imageView2, appCompatImageView, azanAlarmsCheckBoxLayout, selectedAzanLayout, seekBar, appCompatSeekBar, switchMaterial, switchMaterial2, iranSansLightTextView, iranSansMediumTextView, iranSansMediumTextView2, iranSansMediumTextView3, iranSansMediumTextView4, iranSansMediumTextView5, vibrateView, applyForAllView);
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
        // getResourceName turns the ID left in i into its full package, type and name string for
        // the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // The failure is logged rather than thrown, so the only signal to the caller is the null
        // return.
        Logger2.error(message);
        return null;
    }
}
