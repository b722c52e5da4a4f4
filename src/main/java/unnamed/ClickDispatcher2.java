/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with a type number, and onClick switches on that number to cast the target and run the
 * matching action. Types 0 to 28 have their own branches, and any other number falls to the
 * password-visibility toggle. The cast depends only on the number, so a target whose class does
 * not match its type fails with a ClassCastException when clicked, not when constructed. Instances
 * hold nothing beyond these two final fields, so one dispatcher can be attached to several views.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import com.prilavel.backup.ui.bottomsheet.DeleteBackupBottomSheet;
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment;
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.AdvanceSettingPrayTimeFragment;

import app.di4.AppContextProvider;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.internetpacks.ui.packlist.adapter.PackViewHolder;
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment;
import com.prilavel.payment.internetpacks.ui.packlist.AlnoLioListFragment;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

public final class ClickDispatcher2 implements View.OnClickListener
{
    /**
     * Chooses which switch branch runs; any value outside 0 to 28 selects the default branch.
     */
    public final int type;
    /**
     * Receiver of the action; its runtime class must match the class the chosen branch casts to.
     */
    public final Object target;

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public ClickDispatcher2(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        Object obj = target;

        switch (type)
        {

            case 0:
                ((EventMemberBottomSheet) obj).H1();
                return;

            case 1:
                ChartInfoHelper info = (ChartInfoHelper) obj;

                // The info text is a string resource parsed as HTML, so markup in
                // R.string.infoDialogChart appears as styled text in the dialog.
                Spanned splashText = Html.fromHtml(info.context.getResources().getString(R.string.infoDialogChart));

                Context context = info.context;

                BaseWindowDialog.Builder builder = new BaseWindowDialog.Builder(context);
                ConfirmDialog dialog = new ConfirmDialog(context, builder);
                BaseWindowDialog.Builder dialogBuilder = dialog.builder;

                dialogBuilder.htmlMessage = splashText;
                dialogBuilder.cancelable = true;

                dialogBuilder.positiveText = info.context.getResources().getString(R.string.understand);

                dialogBuilder.title = info.context.getResources().getString(R.string.information_str);

                dialogBuilder.cancelable = false;
                dialogBuilder.show();


                return;

            case 2:
                // Opens the auto-start settings through the shared AutoStartManager instance,
                // passing t1() and the value 6, and then calls H1.
                AutoStartPermissionSheet aSheet = (AutoStartPermissionSheet) obj;
                AutoStartManager.openSettings(AutoStartManager.Companion.getInstance(), aSheet.t1(), 6);
                aSheet.H1();
                return;


            case 3:
                // The bill id field's click opens its drop-down of saved bills (BillMainFragment, the
                // bill screen that stands in place of the older bill inquiry dialog).
                BillMainFragment.showDropDownOnClick((BillMainFragment) obj, view);

                return;


            case 4:

                // The charge screen's snackbar retry: while the screen is active it dismisses the
                // snackbar and retries the payment.
                ChargeFragment chrg = ((ChargeFragment)obj);
                chrg.onSnackBarAction(view);

                return;


            case 5:
                ClearTextIconDelegate hookView =  (ClearTextIconDelegate) obj;
                {
                    // A delegate with no EditText attached ignores the click.
                    EditText ed = hookView.editText;
                     if(ed != null)
                     {
                        Editable text = ed.getText();
                        // When the clicked icon itself holds focus, focus is handed to the text
                        // field before the text is cleared.
                        if(view.hasFocus())
                        {
                            hookView.editText.requestFocus();
                        }
                        if (text != null)
                        {
                            text.clear();
                        }
                        // Refreshed after clearing, so the icon reflects the now-empty text.
                        hookView.refreshIconState();

                    }

                    return;
                }


            case 6: {
                // The delete row of the backup sheet: its listener (BackupRestoreFragment) asks for
                // the delete confirmation itself, then the sheet closes.
                DeleteBackupBottomSheet deleteBackupSheet = (DeleteBackupBottomSheet) obj;
                if (deleteBackupSheet.listener != null) {
                    deleteBackupSheet.listener.onDeleteBackupClicked();
                }
                deleteBackupSheet.dismiss();
                return;
            }


            case 7:
                 DropdownMenuEndIconDelegate clickEye = (DropdownMenuEndIconDelegate) obj;
                 clickEye.toggleDropdown();
                return;


            case 8:
                EventFragment eventLogin;

                eventLogin = (EventFragment) obj;
                eventLogin.r1().a().c();

                return;


            case 9:
                // lazyRoot is resolved through getValue and cast to AccountActionView, which opens
                // the login sheet for the EVENT service type.
                EventLoginRequirementsFragment ev2 = (EventLoginRequirementsFragment) obj;
                ((AccountActionView) ev2.lazyRoot.getValue()).openLoginSheet(PaymentServiceType.EVENT);
                return;


            case 10:
                EventParticipantMessageSheet ev4 = (EventParticipantMessageSheet) obj;
                ev4.H1();
                return;


            case 11:
                    PermissionBottomSheet s = (PermissionBottomSheet) obj;
                    // The exact-alarm settings action is used only from API 31; on older versions
                    // only H1 runs.
                    if (Build.VERSION.SDK_INT >= 31) {
                        Context con = s.I0();
                        // With no context no intent is started, yet H1 still runs.
                        if(con != null) {
                            // The package: URI scopes the settings request to this app's own
                            // package name.
                            Uri uri = Uri.parse("package:" + AppContextProvider.getAppContext().getPackageName());
                            con.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri));
                        }
                    }
                s.H1();


                return;


            case 12:
                // The favourite bills' snackbar retry: while the screen is active it dismisses the
                // snackbar and loads the bills again.
                FavoriteListFragment fBill = (FavoriteListFragment) obj;
                fBill.onSnackBarClick(view);

                return;


            case 13:
                PermissionSheetFragment perm = (PermissionSheetFragment) obj;
                // The permission util must be initialized, even though the request itself goes
                // through PermissionChecker with r1().
                if(perm.fullScreenAlertPermissionUtil == null) {
                    Checks.throwUninitializedProperty("fullScreenAlertPermissionUtil");
                    throw null;
                }
                PermissionChecker.requestPermission(perm.r1());
                perm.H1();
                return;


            case 14:
                GenderBottomSheet genderBottom = (GenderBottomSheet) obj;
                GenderModel selectedItem = genderBottom.selectedOption;
                // Without a selection nothing is saved; H1 runs either way.
                if (selectedItem != null) {
                    GenderChangeHandler viewModelHolder = genderBottom.viewModel;
                    ProfileFragment newFragment = viewModelHolder.fragment;
                    ProfileViewModel newViewModel = newFragment.getViewModel();

                    // The profile update is launched in the profile view model's scope, not the
                    // sheet's, and receives the selected gender.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(newViewModel), null, null, new GenderProfileCoroutine(newViewModel,selectedItem,
                            null), 3);
                }
                genderBottom.H1();
                return;

            case 15:
                AlnoLioListFragment pLs = (AlnoLioListFragment) obj;
                pLs.onHeaderBackClick(view);
                return;

            case 16:
                // A package row of the internet packs list (AlnoLioListAdapter): the row's holder is
                // the clicked view's tag and hands the row's position to the adapter's listener.
                {
                    Object tag = view.getTag();
                    ((PackViewHolder) tag).onClick(view);
                }

                return;

            case 17:

                ReloadableListFragment cl = (ReloadableListFragment) this.target;
                 // 8 is View.GONE, so the error view is hidden before reloading.
                 cl.errorView.setVisibility(8);
                 // pageIndex is static, so resetting it affects every ReloadableListFragment; it
                 // is zeroed before loadData, so the reload runs with the current filter from page
                 // index 0.
                 ReloadableListFragment.pageIndex = 0;
                 cl.loadData(cl.filterType , cl.filterValue);
                return;

            case 18:

                DayCounterFragment dcCounter = (DayCounterFragment) this.target;
                // Logs the add click under Counter and Page with click=add, then opens the editor.
                Bundle obj1 = new Bundle();
                obj1.putString("click", "add");
                AnalyticsLogger.logClickEvent("Counter", "Page", obj1);
                dcCounter.replaceFragment(new SingleCountDownEditFragment(), true);
                return;

            case 19:
                // The internet packs screen's snackbar retry: while the screen is active it
                // dismisses the snackbar and retries the payment.
                MainInternetFragment fg = (MainInternetFragment) obj;
                fg.onSnackBarRetry(view);

                return;

            case 20:
                MainSimpleAdhanFragment smp = (MainSimpleAdhanFragment) obj;
                androidx.fragment.app.Fragment fragTimes = AdvanceSettingPrayTimeFragment.newInstance();
                // Navigation happens only when the host context implements FragmentNavigator;
                // otherwise the click is ignored.
                if (smp.requireContext() instanceof FragmentNavigator) {
                    FragmentNavigator mainNavigation = (FragmentNavigator) smp.requireContext();
                    mainNavigation.showFragment(fragTimes, false, "simple", false);
                }
                return;

            case 21:
                com.google.android.material.button.a mat = (com.google.android.material.button.a) obj;
                mat.l();
                PopupMenuHelper popupMenuHelper = mat.I.c;
                // A popup that is already showing is left as it is; one without an anchor is
                // logged instead of shown.
                if (!popupMenuHelper.isShowing()) {
                    if (popupMenuHelper.anchor != null) {
                        popupMenuHelper.show(0, 0, false, false);
                    } else {
                        Logger3.error("MenuPopupHelper cannot be used without an anchor");
                    }
                }

                return;

            case 22:
                ((com.google.android.material.datepicker.e) obj).H1();
                return;

            case 23:
                EventListMonthlyFragment CurrentEventDialog = (EventListMonthlyFragment) obj;
                // Throws if firebaseLogger was never set, even though the event is then sent
                // through the static AnalyticsLogger.
                if (CurrentEventDialog.firebaseLogger == null) {
                    Checks.throwUninitializedProperty("firebaseLogger");
                    throw null;
                }
                ManagementAction e = ManagementAction.ADD_FAB;

                // The event name comes from ManagementAction.ADD_FAB.
                AnalyticsLogger.logClickEvent("eventManagement", e.eventName, null);
                com.prilavel.events.presentation.ui.add.AddEventFragment addFragment = com.prilavel.events.presentation.ui.add.AddEventFragment.Companion.newInstance(null);

                Context eventContext = CurrentEventDialog.E1();
                FragmentNavigator navigation = eventContext instanceof FragmentNavigator ?
                        (FragmentNavigator) eventContext : null;
                if(navigation != null) {
                    navigation.showFragment(addFragment, true, "", false);
                }
                return;

            case 24:
                NewsListFragment news = (NewsListFragment) obj;
                NewsAdapter newsBox  = news.newsAdapter;
                // Each click flips allSelected, so consecutive clicks alternate between selecting
                // all items and clearing them.
                newsBox.allSelected = !newsBox.allSelected;
                int size = newsBox.items.size();
                // Ad entries are never selected
                for (int i = 0; i < size; i++) {
                    ContentSourceType type = ((NewsItem) newsBox.items.get(i)).type;
                    if (!(type == ContentSourceType.ADS_DATA || type == ContentSourceType.ADS_WEB_VIEW)) {
                        // selectedItems must be at least as long as items, and ad entries keep
                        // whatever value they already had. For example, items [news, ad, news]
                        // with allSelected becoming true give [true, unchanged, true].
                        newsBox.selectedItems[i] = newsBox.allSelected;
                    }
                }

                news.newsAdapter.f();

                // The header checkbox is flipped to mirror the flip of allSelected.
                news.binding.selectAllCheckBox.setChecked(!news.binding.selectAllCheckBox.isChecked());

                return;

            case 25:
                MaterialCheckBox TextViewText =  ((CheckBoxRowHolder) obj).checkBox;
                // Clicking the row toggles its checkbox, so the whole row acts as the tap target.
                TextViewText.setChecked(!TextViewText.isChecked());
                return;

            case 26:
                PermissionBottomSheet2 pSheet = (PermissionBottomSheet2) obj;
                // Settings open only when I0 is non-null; H1 runs in both cases.
                if (pSheet.I0() != null) {
                    NotificationPermissionUtil.openAppSettings(pSheet.r1());
                }
                pSheet.H1();


                return;

            case 27:

                Context ctxApp = ((NotificationPermissionsAlertHandler) this.target).context;
                // Starts the azan and alarm permissions screen from the handler's stored context.
                ctxApp.startActivity(new Intent(ctxApp, AzanAndAlarmsPermissionsActivity.class));
                return;


            case 28:
                ActionButtonsController eventController = (ActionButtonsController) obj;
                // Toggles between 4 and 3: a k0 of 4 sends 3, and any other value, including 3,
                // sends 4.
                if (eventController.getBehavior().k0 == 4) {
                    eventController.getBehavior().N(3);
                } else {
                    eventController.getBehavior().N(4);
                }
                return;

            default:

                PasswordToggleIconDelegate tap = (PasswordToggleIconDelegate) obj;

                TextView editTvPassword = tap.editText;
                if(editTvPassword != null)
                {
                    // Toggle password visibility while keeping the cursor position
                    int iPos = editTvPassword.getSelectionEnd();
                    // A field that currently masks its text is switched to plain text by removing
                    // the transformation; any other method is replaced by the password mask.
                    if (editTvPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editTvPassword.setTransformationMethod(null);
                    } else {
                        editTvPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd is -1 when there is no selection, and then the cursor is not
                    // restored.
                    if (iPos >= 0) {
                        tap.editText.setSelection(iPos);
                    }
                    // The icon is refreshed after the switch so that it shows the new visibility
                    // state.
                    tap.refreshIconState();
                }

                return;
        }
    }
}
