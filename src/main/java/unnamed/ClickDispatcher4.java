/*
 * One click listener class serves many screens. The kind fixed at construction picks a branch in
 * onClick, and that branch casts target to the type it expects. Kinds 0 to 14 each have their own
 * branch, and every other value falls through to the permission-guide branch. A kind paired with
 * the wrong target type therefore fails with a ClassCastException on click. Most branches read
 * fields of the target, start a dialog, a settings screen or a player change, and then dismiss the
 * target through H1 or C1.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import dialog.WarningDialog;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.permission.SettingPermissionActivity;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and must match the runtime type of target.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; it is never null-checked here.
     */
    public final Object target;

    public ClickDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        switch (i) {
            case 0:
                PermissionFragment permissionFragment = (PermissionFragment) target;
                // The permission type is compared with the kind of each PermissionItem.Type. Any
                // type other than DisplayOverApps or BackgroundAutoStart is handled as battery
                // optimization. Each branch logs a click event naming its permission.
                if (permissionFragment.viewModel.permissionType.equals(PermissionItem.Type.DisplayOverApps.kind)) {
                    new OverlayPermissionHelper(permissionFragment.context).requestOverlayPermission();
                    permissionFragment.H1();
                    Analytics2.logClickEvent("permission", "displayOverApps", null);
                } else if (permissionFragment.viewModel.permissionType.equals(PermissionItem.Type.BackgroundAutoStart.kind)) {
                    AutoStartHelper.Companion.getInstance().openAutoStartSettings(permissionFragment.t1(), true);
                    Analytics2.logClickEvent("permission", "backgroundAutoStart", null);
                } else {
                    new DeviceUtils(permissionFragment.context).requestIgnoreBatteryOptimization();
                    permissionFragment.H1();
                    Analytics2.logClickEvent("permission", "batteryOptimization", null);
                }

                // Runs after every branch, so H1 is always called once the request has been
                // started.
                permissionFragment.H1();
                return;
            case 1:
                ProfileSelectionFragment profileFragment = (ProfileSelectionFragment) target;
                ProfileModel selectedProfile = profileFragment.currentSelectedProfile;

                // With no profile selected, nothing is submitted and the fragment is only closed
                // by C1 below.
                if (selectedProfile != null) {
                    String selectedId = selectedProfile.getProfileId();
                    ProfileModel oldProfile = profileFragment.oldSelectedProfileId;
                    // Each null check of this shape reports the named field through zi4.f and then
                    // throws, so a field left unset ends the click with an exception.
                    if (oldProfile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("oldSelectedProfileId");
                        throw null;
                    }
                    // A profile is submitted only if its id differs from the previously selected
                    // one. Choosing the same profile closes the fragment without any confirmation.
                    if (!Intrinsics.areEqual(selectedId, oldProfile.getProfileId())) {
                        ProfileChangeSubmitter submitter = profileFragment.onSubmitProfileChange;
                        if (submitter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onSubmitProfileChange");
                            throw null;
                        }
                        ProfileModel profile = profileFragment.currentSelectedProfile;
                        if (profile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedProfile");
                            throw null;
                        }
                        ProfileListFragment listFragment = submitter.fragment;
                        ProfileListFragment.Companion listCompanion = ProfileListFragment.Companion;
                        String description = listFragment.P0(R.string.change_profile_description);
                        String confirmText = listFragment.P0(R.string.confirm);
                        String cancelText = listFragment.P0(R.string.enseraf_fa);
                        // The confirm dialog is shown on the list fragment, not on this one. Its
                        // confirm callback carries the chosen profile with kind 11, and the cancel
                        // side gets a SimpleCallback built with 25.
                        listFragment.showConfirmDialog(description, confirmText, cancelText, true,
                                new CallbackDispatcher(listFragment, 11, profile), new SimpleCallback(25));
                    }
                }

                // C1 runs on every path, including when nothing changed.
                profileFragment.C1();
                return;

            case 2:
                QiblaMapFragment qiblaMapFragment = (QiblaMapFragment) target;
                QiblaMapFragment.Companion qiblaMapCompanion = QiblaMapFragment.Companion;
                // Retry logs the click, reloads the view model, then launches a ButtonDebounceJob
                // for the retry button in the fragment's scope.
                Analytics2.logClickEvent("qibla", "retryButton", null);
                qiblaMapFragment.getViewModel().load();
                FragmentQiblaMapBinding mapBinding = qiblaMapFragment.binding;
                MaterialButtonRegular retryButton = mapBinding.retryButton;

                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(qiblaMapFragment), null, null, new ButtonDebounceJob(retryButton, null), 3);
                return;

            case 3:
                QiblaSensorFragment qiblaSensorFragment = (QiblaSensorFragment) target;

                QiblaBinding sensorBinding = qiblaSensorFragment.binding;
                View layoutInfo = sensorBinding.layoutInfo.root;
                ViewPropertyAnimator animator = sensorBinding.contentLayout.animate();
                QiblaBinding heightBinding = qiblaSensorFragment.binding;
                // The content moves up by the info layout's current height over 500 ms while the
                // info layout fades out. INVISIBLE keeps the info layout in the layout, so its
                // space is still reserved.
                animator.translationYBy(-(float) heightBinding.layoutInfo.root.getHeight()).setDuration(500);

                Animation animation = AnimationUtils.loadAnimation(qiblaSensorFragment.r1(), R.anim.fade_out);
                layoutInfo.setAnimation(animation);
                layoutInfo.setVisibility(View.INVISIBLE);

                return;
            case 4:
                RemoveEventParticipantFragment removeFragment = (RemoveEventParticipantFragment) target;

                RemoveEventParticipantFragment.Companion removeCompanion = RemoveEventParticipantFragment.Companion;
                removeFragment.resetNavigation();
                return;

            case 5:
                SearchFragment searchFragment = (SearchFragment) target;
                SearchFragment.Companion searchCompanion = SearchFragment.Companion;
                // deleteRecentDialog must be set before this click. The builder gets title,
                // message, yes and no texts and a yes listener ActionHandler(searchFragment, 18),
                // and only then is build called.
                WarningDialog deleteDialog = searchFragment.deleteRecentDialog;
                if (deleteDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deleteRecentDialog");
                    throw null;
                }
                DialogBuilder dialogParams = deleteDialog.builder;
                dialogParams.title = searchFragment.P0(R.string.remove);
                dialogParams.message = searchFragment.P0(R.string.delete_recent_search_confirmation);
                dialogParams.positiveText = searchFragment.P0(R.string.yes_fa);

                dialogParams.positiveListener = new ActionHandler(searchFragment, 18);

                dialogParams.negativeText = searchFragment.P0(R.string.no_fa);
                dialogParams.show();
                return;

            case 6:
                DownloadAzanFragment azanFragment = (DownloadAzanFragment) target;
                DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
                azanFragment.toggleSelectAll();
                return;
            case 7:
                PermissionHelpBottomSheet helpSheet = (PermissionHelpBottomSheet) target;
                PermissionHelpHandler helpHandler = helpSheet.onAllowClickCallback;
                if (helpHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onAllowClickCallback");
                    throw null;
                }
                SettingPermissionActivity settingActivity = helpHandler.activity;
                // openSetting finishes the activity when actionSetting is empty, else opens the
                // settings screen (for this package first, then the bare action).
                settingActivity.openSetting();
                helpSheet.H1();
                return;

            case 8:

                // Kind 8 hands the target to the static v09.a.
                v09.a((v09) target);
                return;

            case 9:
                // Kind 9 acts on the outer v09 of a v09.a target. It runs only when a player is
                // set and b(29) is true. The player's ol9 parameters are rebuilt with b(1) and
                // k(1, false) and applied through Q. Adapter label z[1] then becomes the auto
                // text, and F is dismissed. Otherwise the click does nothing.
                v09 trackHost = ((v09.a) target).this$0$;

                mr6 trackPlayer = trackHost.C0;
                if (trackPlayer != null) {
                    c90 trackBasePlayer = (c90) trackPlayer;
                    if (trackBasePlayer.b(29)) {
                        ol9 trackParams = ((hn2) trackHost.C0).D();
                        mr6 trackTarget = trackHost.C0;
                        ol9 updatedTrackParams = trackParams.a().b(1).k(1, false).a();

                        ((hn2) trackTarget).Q(updatedTrackParams);
                        v09.e settingsAdapter = trackHost.A;
                        String autoText = trackHost.getResources().getString(R.string.exo_track_selection_auto);
                        settingsAdapter.z[1] = autoText;
                        trackHost.F.dismiss();
                    }
                }

                return;

            case 10:

                v09.d settingsHolder = (v09.d) target;
                v09 settingsHost = settingsHolder.this$0;
                int itemPosition = settingsHolder.c();
                View anchor = settingsHost.U;

                // Position 0 opens adapter B and position 1 opens adapter D, both anchored at U,
                // and any other position only dismisses F. Calling anchor.getClass() throws if U
                // is null, before e is reached.
                if (itemPosition == 0) {
                    v09.c speedAdapter = settingsHost.B;
                    anchor.getClass();
                    settingsHost.e(speedAdapter, anchor);

                } else if (itemPosition == 1) {
                    v09.a trackAdapter = settingsHost.D;
                    anchor.getClass();
                    settingsHost.e(trackAdapter, anchor);
                } else {
                    settingsHost.F.dismiss();
                }
                return;
            case 11:
                // Kind 11 mirrors kind 9 on the outer v09 of a v09.g target. It builds the
                // parameters with b(3) and e instead, and leaves the adapter labels alone.
                v09 textHost = ((v09.g) target).this$0$;

                mr6 textPlayer = textHost.C0;
                if (textPlayer != null) {
                    c90 textBasePlayer = (c90) textPlayer;
                    if (textBasePlayer.b(29)) {
                        ol9 textParams = ((hn2) textHost.C0).D();
                        mr6 textTarget = textHost.C0;
                        ol9 updatedTextParams = textParams.a().b(3).e().a();

                        ((hn2) textTarget).Q(updatedTextParams);
                        textHost.F.dismiss();
                    }
                }

                return;
            case 12:
                c19 controlsAnimator = (c19) target;


                // g runs first on every click. The view id then picks q for exo_overflow_show or r
                // for exo_overflow_hide, and any other id starts neither animator.
                controlsAnimator.g();

                if (view.getId() == R.id.exo_overflow_show) {
                    controlsAnimator.q.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    controlsAnimator.r.start();
                }

                return;

            case 13:
                ConfirmationDialogFragment confirmDialog = (ConfirmationDialogFragment) target;

                ConfirmationDialogFragment.Companion confirmCompanion = ConfirmationDialogFragment.Companion;
                confirmDialog.C1();
                return;

            case 14:
                UpdateMessageBottomSheet updateSheet = (UpdateMessageBottomSheet) target;

                UpdateMessageBottomSheet.Companion updateCompanion = UpdateMessageBottomSheet.Companion;

                // The sheet is dismissed before the listener is told, and a null listener is
                // simply skipped.
                updateSheet.H1();

                CalendarActivityListener listener = updateSheet.listener;
                if (listener != null) {
                    listener.onClose();
                }
                return;

            default:

                // Any kind above 14, and any negative kind, lands here, so in those cases target
                // must be a PermissionGuideBottomSheet.
                PermissionGuideBottomSheet guideSheet = (PermissionGuideBottomSheet) target;
                PermissionGuideBottomSheet.Companion guideCompanion = PermissionGuideBottomSheet.Companion;
                SystemUtils.openAppPermissionSettings(guideSheet.r1());
                guideSheet.H1();
                return;

        }
    }
}
