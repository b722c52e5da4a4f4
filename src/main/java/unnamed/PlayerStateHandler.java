/*
 * Renders each new AzanSettingsState onto AzanSettingsFragment's views and its azan player. invoke
 * builds a fresh handler through k, carrying the state, and runs invokeSuspend at once; that
 * method never suspends. A pass syncs the per-prayer switches, volume and vibration, and consumes
 * the one-shot play and permission events. It also reacts when the selected moazen changes and
 * enables or dims the controls. Finally it stores the state as lastState, which the next pass
 * compares against.
 */
package unnamed;

import app.settings.model.AzanSettings;
import app.theme.apply.ThemeResourceManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PlayerStateHandler extends SuspendLambda implements TwoArgFunction {

    public Object state;
    public final AzanSettingsFragment owner;
    public PlayerStateHandler(AzanSettingsFragment azanSettingsFragment, Continuation<? super PlayerStateHandler> continuation) {
        super(2, (Continuation) continuation);
        this.owner = azanSettingsFragment;
    }

    /**
     * Each emission gets its own handler from k, so one run's state field is never shared with
     * another.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AzanSettingsState newState = (AzanSettingsState) obj;
        return ((PlayerStateHandler) k((Continuation) obj2, newState)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        PlayerStateHandler handler = new PlayerStateHandler(this.owner, continuation);
        handler.state = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AzanSettingsState newState = (AzanSettingsState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise that value is ignored and all
        // input comes from state.
        ResultKt.throwOnFailure(obj);
        Iterable items = newState.azanItems;
        AzanSettingsFragment azanSettingsFragment = this.owner;
        FragmentAzanSettingsBinding binding = azanSettingsFragment.binding;

        AzansLayoutBinding azansLayoutBinding = binding.azansLayout;

        // Each item subtype drives exactly one switch. An unknown subtype calls
        // ThrowHelper.throwUnsupported and returns null before any later step, so lastState is
        // left unchanged.
        for (AzanItem item : (Iterable<AzanItem>) items) {
            if (item instanceof AzanItem.Maghrib) {
                azansLayoutBinding.maghribSwitch.setChecked(item.checked);
            } else if (item instanceof AzanItem.Isha) {
                azansLayoutBinding.ishaSwitch.setChecked(item.checked);
            } else if (item instanceof AzanItem.Fajr) {
                azansLayoutBinding.fajrSwitch.setChecked(item.checked);
            } else if (item instanceof AzanItem.Asr) {
                azansLayoutBinding.asrSwitch.setChecked(item.checked);
            } else if (item instanceof AzanItem.Dhuhr) {
                azansLayoutBinding.dhuhrSwitch.setChecked(item.checked);
            } else {
                ThrowHelper.throwUnsupported();
                return null;
            }
        }
        AzanSettings azanSettings = newState.settings;
        int volume = azanSettings.volume;
        FragmentAzanSettingsBinding binding2 = azanSettingsFragment.binding;
        binding2.volumeSeekBar.setProgress(volume);
        boolean vibrate = azanSettings.vibrate;

        FragmentAzanSettingsBinding binding3 = azanSettingsFragment.binding;
        binding3.vibrateSwitch.setChecked(vibrate);

        // vibrateEnabled is always updated, but the change only takes effect at once while the
        // player is playing, by starting or cancelling vibration.
        MoazenInfoPlayer azanPlayer = azanSettingsFragment.getAzanPlayer();
        azanPlayer.vibrateEnabled = vibrate;
        PlayerBase playerBase = azanPlayer.player;
        if (playerBase != null && playerBase.isPlaying()) {
            if (azanPlayer.vibrateEnabled) {
                azanPlayer.startVibration();
            } else {
                azanPlayer.vibrator.cancel();
            }
        }
        // Stream 3 is AudioManager.STREAM_MUSIC. The stored value is scaled to that stream's
        // maximum and truncated: volume 7 with a max of 15 gives 0.7 * 15 = 10.5, which is set as
        // 10. Flag 0 shows no system volume UI.
        int streamVolume = azanSettings.volume;
        Lazy lazy = azanSettingsFragment.getAzanPlayer().audioManager;
        // The stored volume is on a 0..10 scale
        ((AudioManager) lazy.getValue()).setStreamVolume(3, (int) ((streamVolume / 10.0f) * ((AudioManager) lazy.getValue()).getStreamMaxVolume(3)), 0);
        // take consumes the event, so each play or stop request acts once; null means this state
        // carries no request.
        Boolean bool = (Boolean) newState.playEvent.take();
        if (bool != null) {
            if (bool.booleanValue()) {
                // Replays the moazen from lastState, not from newState, and does nothing when
                // there is no earlier state or it holds no selection.
                AzanSettingsState previous = azanSettingsFragment.lastState;
                if (previous != null) {
                    MoazenItem selected = previous.selectedMoazen;
                    if (selected != null) {
                        azanSettingsFragment.playSelectedAzan(selected);
                        ExoPlayerImpl exoPlayerImpl = azanSettingsFragment.getAzanPlayer().player;
                        if (exoPlayerImpl != null) {
                            exoPlayerImpl.O(true);
                        }
                        azanSettingsFragment.updatePlayButton(true);
                    }
                }
            } else {
                azanSettingsFragment.getAzanPlayer().stop();
                azanSettingsFragment.updatePlayButton(false);
            }
        }
        MoazenItem newSelection = newState.selectedMoazen;
        // Reads lastState before it is overwritten at the end, so this detects a change since the
        // previous pass; the first pass compares against null.
        AzanSettingsState previousState = azanSettingsFragment.lastState;
        MoazenItem oldSelection;
        if (previousState != null) {
            oldSelection = previousState.selectedMoazen;
        } else {
            oldSelection = null;
        }
        // A change in either the id or the name counts as a new selection, compared null-safely,
        // and a null new selection is never played. For example, a previous id 3 and a new id 4
        // with the same name trigger playback and a title update.
        if ((!Intrinsics.areEqual(oldSelection != null ? Integer.valueOf(oldSelection.id) : null, newSelection != null ? Integer.valueOf(newSelection.id) : null)
                || !Intrinsics.areEqual(oldSelection != null ? oldSelection.name : null, newSelection != null ? newSelection.name : null)) && newSelection != null) {
            azanSettingsFragment.playSelectedAzan(newSelection);

            String str = newSelection.name;
            String str2 = newSelection.duration;
            FragmentAzanSettingsBinding binding4 = azanSettingsFragment.binding;
            IranSansMediumTextView azanTitleSelector = binding4.azanSelector.title;
            azanTitleSelector.setText(azanSettingsFragment.getString(R.string.maddah_name_and_duration, str, str2));
            azanTitleSelector.setSelected(true);
            int id = newSelection.id;
            FragmentAzanSettingsBinding binding5 = azanSettingsFragment.binding;
            // Id -1 hides the play icon with GONE (8); any other id shows it with VISIBLE (0).
            if (id == -1) {
                View azanPlayIconBtn = binding5.azanPlayIconBtn;
                azanPlayIconBtn.setVisibility(8);
            } else {
                View azanPlayIconBtn2 = binding5.azanPlayIconBtn;
                azanPlayIconBtn2.setVisibility(0);
            }
        }
        boolean enabled = newState.enabled;

        FragmentAzanSettingsBinding binding6 = azanSettingsFragment.binding;
        ConstraintLayout azanSelectorRoot = binding6.azanSelector.root;
        ViewHelper.setViewEnabled(azanSelectorRoot, enabled);
        View azanPlayIconBtn = binding6.azanPlayIconBtn;
        azanPlayIconBtn.setEnabled(enabled);
        View volumeSeekBar = binding6.volumeSeekBar;
        volumeSeekBar.setEnabled(enabled);
        View vibrateSwitch = binding6.vibrateSwitch;
        vibrateSwitch.setEnabled(enabled);

        binding6.enableSwitch.setChecked(enabled);
        // Disabled controls stay visible but are drawn at 40% opacity.
        float alpha = enabled ? 1.0f : 0.4f;

        azanPlayIconBtn.setAlpha(alpha);
        volumeSeekBar.setAlpha(alpha);
        vibrateSwitch.setAlpha(alpha);
        binding6.volumeTitle.setAlpha(alpha);
        binding6.vibrateTitle.setAlpha(alpha);
        // The select button gets a listener only when enabled; clearing it otherwise stops the
        // selector from opening.
        if (enabled) {
            binding6.selectAzanButton.setOnClickListener(new AzanClickListener(azanSettingsFragment, 1));
        } else {
            FragmentAzanSettingsBinding binding7 = azanSettingsFragment.binding;
            binding7.selectAzanButton.setOnClickListener(null);
        }
        OneShotHolder oneShotHolder = newState.permissionEvent;
        // Consumes the permission event only when a holder exists; a null holder or a value other
        // than TRUE skips the snackbar.
        if (oneShotHolder != null ? Intrinsics.areEqual(oneShotHolder.take(), Boolean.TRUE) : false) {
            PermissionSnackbar permissionSnackbar = new PermissionSnackbar();
            permissionSnackbar.context = azanSettingsFragment.E1();
            permissionSnackbar.type = 2;
            permissionSnackbar.message = azanSettingsFragment.E1().getString(R.string.snack_bar_dnd_access_calendar);
            permissionSnackbar.anchor = azanSettingsFragment.D1();
            try {
                Snackbar snackbar = permissionSnackbar.snackbar;
                if (snackbar != null && snackbar.g()) {
                    BaseTransientBottomBar snackbar2 = permissionSnackbar.snackbar;
                    if (snackbar2 != null) {
                        snackbar2.b(3);
                    }
                }
                // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until acted on. Its
                // padding is zeroed and a custom layout is added, whose root, button and close
                // icon all route clicks to permissionSnackbar.
                permissionSnackbar.snackbar = Snackbar.h(permissionSnackbar.anchor, -2, "");
                Snackbar snackbar3 = permissionSnackbar.snackbar;
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar3.i;
                snackbarLayout.setPadding(0, 0, 0, 0);
                View inflate = LayoutInflater.from(permissionSnackbar.context).inflate(R.layout.snack_bar_permission_layout, null);
                TextView textView = (TextView) inflate.findViewById(R.id.snack_message_tv);
                TextView textView2 = (TextView) inflate.findViewById(R.id.snack_Button_tv);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
                textView2.setOnClickListener(permissionSnackbar);
                imageView.setOnClickListener(permissionSnackbar);
                inflate.findViewById(R.id.snackBar_layout).setOnClickListener(permissionSnackbar);
                textView.setText(permissionSnackbar.message);
                textView2.setText(permissionSnackbar.context.getString(R.string.confirm));
                snackbarLayout.addView(inflate);
                permissionSnackbar.snackbar.i();
                String resourceEntryName = permissionSnackbar.context.getResources().getResourceEntryName(R.layout.snack_bar_permission_layout);
                ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
                themeManager.applyThemeByName(inflate, resourceEntryName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stored last so that every comparison above sees the previous state.
        azanSettingsFragment.lastState = newState;
        return VoidResult.INSTANCE;
    }
}
