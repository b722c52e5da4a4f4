/*
 * Dispatches clicks for many screens through one listener class. Each instance fixes an action id,
 * a receiver and an argument at construction, and onClick switches on the id, casts receiver and
 * argument to the types that case expects and runs that screen's behaviour. The id therefore
 * decides which types callers must pass; a mismatch shows up as a ClassCastException at click
 * time, not at construction. Several cases update shared state through compare-and-set retry loops
 * on ValueFlow, and others launch work through CoroutineLauncher on a view model or lifecycle
 * scope instead of running it inside the click.
 */
package unnamed;

import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import app.location3.AppSettings;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.account.data.model.profile.EventFeatureButtons;
import com.prilavel.badesaba.MyApplication;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.permission.SettingPermissionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick. Values 0 to 28 have their own cases, and every other
     * value, negative ones included, runs the image preview default.
     */
    public final int action;
    /**
     * Each case casts receiver and argument to its own pair of types, so the pair passed in must
     * match the action id.
     */
    public final Object receiver;
    public final Object argument;

    public ClickActionListener(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // 8 is View.GONE, used by case 15 to hide the sub list. falseFlag is the 0 that case 15
        // stores when the list is not visible.
        int gone = 8;
        int falseFlag = 0;
        // Scratch holders for nullable cast results in cases 8, 9, 11 and 12. They start null on
        // each click because every case returns.
        FragmentHost fragmentHost = null;
        Object target = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // The action id selects which screen's click handling runs
        switch (i) {
            case 0:
                {
                    // Builds an options sheet from the adapter's listener and the int returned by
                    // holder.b(). The adapter's context must be an AppActivity to supply the
                    // fragment manager.
                    NewsAdapter newsAdapter = (NewsAdapter) receiver;
                    RecyclerView.ViewHolder holder = (NewsAdapter.NewsViewHolder) argument;
                    NewsOptionsListener listener = newsAdapter.optionsListener;
                    int position = holder.b();
                    new NewsOptionsBottomSheet(listener, position).G1(((AppActivity) newsAdapter.context).getHostFragmentManager(), "");
                    return;
                }
            case 1:
                {
                    AddEventFragment addEventFragment = (AddEventFragment) receiver;
                    ReminderItem removed = (ReminderItem) argument;
                    // Removes every reminder whose phone number equals the clicked reminder's
                    // number. For example, members [A 0911, B 0912] with 0911 removed leaves [B
                    // 0912], and duplicates sharing that number all go.
                    ValueFlow members = ((AddEventViewModel) addEventFragment.viewModel.getValue()).members;
                    Object current;
                    ArrayList remaining;
                    // The filtered list is rebuilt from a fresh snapshot on each pass, and
                    // compareAndSet retries until no other update landed in between, so a
                    // concurrent change to members is never overwritten.
                    do {
                        current = members.getValue();
                        remaining = new ArrayList<>();
                        for (Object item : (List) current) {
                            if (!Intrinsics.areEqual(((ReminderItem) item).phoneNumber, removed.phoneNumber)) {
                                remaining.add(item);
                            }
                        }
                    } while (!members.compareAndSet(current, CollectionsKt.toList(remaining)));
                    return;
                }
            case 2:
                {
                    AddEventMemberFragment addEventMemberFragment = (AddEventMemberFragment) receiver;
                    AddEventParticipantsItemBinding binding = (AddEventParticipantsItemBinding) argument;
                    EventMemberViewModel viewModel = addEventMemberFragment.getViewModel();
                    // The send-SMS checkbox is read once and passed to whichever save path runs.
                    boolean checked = binding.sendSmsCheck.isChecked();
                    ArrayList addedMembers = viewModel.addedMembers;
                    ArrayList removedMembers = viewModel.removedMembers;
                    // Only removals launch UpdateMembersTask with true, false. Only additions call
                    // saveMembers directly. Anything else, including both lists empty or both
                    // non-empty, launches UpdateMembersTask with false, true. Both launches run on
                    // the IO dispatcher in the view model scope.
                    if (!removedMembers.isEmpty() && addedMembers.isEmpty()) {
                        CloseableScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new UpdateMembersTask(viewModel, true, false, checked, null), 2);
                    } else if (removedMembers.isEmpty() && !addedMembers.isEmpty()) {
                        viewModel.saveMembers(checked, true);
                    } else {
                        CloseableScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new UpdateMembersTask(viewModel, false, true, checked, null), 2);
                    }
                    return;
                }
            case 3:
                {
                    EventMemberBottomSheet eventMemberBottomSheet = (EventMemberBottomSheet) receiver;
                    BottomSheetAddEventMemberBinding binding = (BottomSheetAddEventMemberBinding) argument;
                    TimerViewModel timerViewModel = (TimerViewModel) eventMemberBottomSheet.eventMemberViewModel.getValue();
                    String phoneNumber = String.valueOf(binding.phoneNumberInput.getText());
                    String memberName = String.valueOf(binding.memberNameInput.getText());
                    // application must be a MyApplication, since both error branches read their
                    // message strings from it.
                    Application application = timerViewModel.application;
                    ValueFlow uiState = timerViewModel.uiState;
                    // International numbers or local mobile numbers starting with 09
                    if (new TextPattern("^((\\+\\d{1,3}[1-9])\\d{9}|09\\d{9})$").matches(phoneNumber)) {
                        // A linear search for an item with the same phone number; existing is left
                        // null when the iterator runs out.
                        Iterator iterator = timerViewModel.items.iterator();
                        Object existing;
                        do {
                            if (!iterator.hasNext()) {
                                existing = null;
                                break;
                            }
                            existing = iterator.next();
                        } while (!Intrinsics.areEqual(((ReminderItem) existing).phoneNumber, phoneNumber));
                        // A repeated number sets the repeated-number message while keeping the
                        // typed name and number in the state. It uses the same compare-and-set
                        // retry as case 1, and no member is added.
                        if (existing != null) {
                            Object current;
                            MemberUiState state;
                            do {
                                current = uiState.getValue();
                                state = (MemberUiState) current;
                            } while (!uiState.compareAndSet(current,
                                    MemberUiState.copy(state, null, memberName, false, false, phoneNumber, false, false, null,
                                    ((MyApplication) application).getString(R.string.phoneNumberIsRepeatedMessage), 173)));
                            return;
                        }
                        // Only the name is trimmed. The phone number goes to AddMemberTask as
                        // typed, since it already matched the pattern.
                        String trimmedName = StringExtensions.trim(memberName).toString();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(timerViewModel), null, null, new AddMemberTask(timerViewModel, trimmedName, phoneNumber, null), 3);
                        return;
                    }
                    // A number that fails the pattern sets the invalid-number message the same
                    // way, again keeping the typed name and number.
                    Object current;
                    MemberUiState state;
                    do {
                        current = uiState.getValue();
                        state = (MemberUiState) current;
                    } while (!uiState.compareAndSet(current,
                            MemberUiState.copy(state, null, memberName, false, false, phoneNumber, false, false, null,
                            ((MyApplication) application).getString(R.string.phoneNumberInvalidMessage), 173)));
                    return;
                }
            case 4:
                {
                    CalendarAdapter calendarAdapter = (CalendarAdapter) receiver;
                    CalendarItem calendarItem = (CalendarItem) argument;
                    // The whole CalendarItem is handed to the adapter's listener unchanged.
                    calendarAdapter.listener.invoke(calendarItem);
                    return;
                }
            case 5:
                {
                    CountdownAdapter.CountdownViewHolder countdownViewHolder = (CountdownAdapter.CountdownViewHolder) receiver;
                    CountDownTimerItem countDownTimerItem = (CountDownTimerItem) argument;
                    Context context = countdownViewHolder.context;
                    int id = countDownTimerItem.id;
                    // Starts the countdown timer screen from the view holder's context, with the
                    // item's id stored under the reminder ID key.
                    Intent intent = new Intent(context, CountDownTimerActivity.class);
                    intent.putExtra(CountDownTimerExtraKey.ID.getKey(), id);
                    context.startActivity(intent);
                    return;
                }
            case 6:
                {
                    Fragment fragment = (EventDetailFragment) receiver;
                    String link = (String) argument;
                    // The link is normalized before parsing, and the fallback copies the
                    // normalized text, not the raw argument.
                    String normalizeUrl = UrlUtils.normalizeUrl(link);
                    try {
                        Uri uri = Uri.parse(normalizeUrl);
                        fragment.A1(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        // Any exception while parsing or while passing the VIEW intent to A1 leads
                        // here: the normalized link goes to the clipboard and a short Toast is
                        // shown.
                        ClipboardManager clipboardManager = fragment.r1().getSystemService(ClipboardManager.class);
                        // A missing clipboard service skips the copy, but the copied toast is
                        // still shown.
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("Link", normalizeUrl));
                        }
                        Toast.makeText(fragment.t1(), fragment.O0().getString(R.string.copied), 0).show();
                        e.printStackTrace();
                    }
                    return;
                }
            case 7:
                {
                    EventFeatureBottomSheet eventFeatureBottomSheet = (EventFeatureBottomSheet) receiver;
                    EventFeatureButtons eventFeatureButtons = (EventFeatureButtons) argument;
                    String link = eventFeatureButtons.getLink();
                    // A null or blank link skips the opener; H1 is called on the sheet in both
                    // branches.
                    if (link != null && !StringExtensions.isBlank(link)) {
                        Context context = eventFeatureBottomSheet.t1();
                        DeepLinkOpener deepLinkOpener = new DeepLinkOpener(context);
                        try {
                            // The link is read again from the buttons model and wrapped with its
                            // open type, token flag and title for DeepLinkOpener.
                            String uri = eventFeatureButtons.getLink();
                            String openType = eventFeatureButtons.getOpenType();
                            Boolean needToken = eventFeatureButtons.getNeedToken();
                            String title = eventFeatureButtons.getTitle();
                            deepLinkOpener.openUri(new CheckUriModel(uri, openType, needToken, title));
                        } catch (Exception e) {
                            // The sheet is dismissed even when the link cannot be opened
                        }
                        eventFeatureBottomSheet.H1();
                    } else {
                        eventFeatureBottomSheet.H1();
                    }
                    return;
                }
            case 8:
                {
                    EventGroupAdapter eventGroupAdapter = (EventGroupAdapter) receiver;
                    RecyclerView.ViewHolder holder = (EventGroupAdapter.PrimaryViewHolder) argument;
                    // The item comes from the differ's current list at the index holder.b()
                    // returns. Items of another type leave target null, and nothing is invoked.
                    Object item = eventGroupAdapter.differ.items.get(holder.b());
                    if (item instanceof PrimaryEventItem) {
                        target = (PrimaryEventItem) item;
                    }
                    if (target != null) {
                        eventGroupAdapter.onPrimaryClick.invoke(target);
                    }
                    return;
                }
            case 9:
                {
                    EventGroupAdapter eventGroupAdapter = (EventGroupAdapter) receiver;
                    RecyclerView.ViewHolder holder = (EventGroupAdapter.SecondaryViewHolder) argument;
                    // The same lookup as case 8, for the secondary holder and SecondaryEventItem.
                    Object item = eventGroupAdapter.differ.items.get(holder.b());
                    if (item instanceof SecondaryEventItem) {
                        target = (SecondaryEventItem) item;
                    }
                    if (target != null) {
                        eventGroupAdapter.onSecondaryClick.invoke(target);
                    }
                    return;
                }
            case 10:
                {
                    SearchBarBinding searchBarBinding = (SearchBarBinding) receiver;
                    EventSearchFragment eventSearchFragment = (EventSearchFragment) argument;
                    // Clearing the field and sending an empty QueryChanged keeps the view model's
                    // query equal to the visible text.
                    searchBarBinding.searchInput.setText("");
                    eventSearchFragment.getViewModel().onAction(new EventSearchAction.QueryChanged(""));
                    return;
                }
            case 11:
                {
                    EventSearchFragment eventSearchFragment = (EventSearchFragment) receiver;
                    String query = (String) argument;
                    // firebaseLogger must be set before any click, or this check throws an
                    // uninitialized-property error.
                    if (eventSearchFragment.firebaseLogger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseLogger");
                        throw null;
                    }
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.ADD_EVENT_WITH_SEARCH_QUERY;
                    EventLogger.logEvent("eventManagement", analyticsEvent.eventName, null);
                    // The search query is the only value supplied to the AddEvent request; every
                    // other argument before the trailing int is null.
                    app.event2.AddEvent request = new app.event2.AddEvent(null, query, null, null, null, null, null, null, null, null, null, null);
                    com.prilavel.events.presentation.ui.add.AddEventFragment addEventFragment = com.prilavel.events.presentation.ui.add.AddEventFragment.Companion.newInstance(request);
                    Context context = eventSearchFragment.E1();
                    // The new screen opens only when the context from E1 is a FragmentHost;
                    // otherwise the click ends after logging the event.
                    if (context instanceof FragmentHost) {
                        fragmentHost = (FragmentHost) context;
                        target = fragmentHost;
                    }
                    if (target != null) {
                        fragmentHost.openFragment(addEventFragment, true, "", false);
                    }
                    return;
                }
            case 12:
                {
                    CalendarEventAdapter calendarEventAdapter = (CalendarEventAdapter) receiver;
                    RecyclerView.ViewHolder holder = (CalendarEventAdapter.EventViewHolder) argument;
                    // The same differ lookup as case 8, accepting only TimelineEvents.TimedEntry
                    // items.
                    Object item = calendarEventAdapter.differ.items.get(holder.b());
                    if (item instanceof TimelineEvents.TimedEntry) {
                        target = (TimelineEvents.TimedEntry) item;
                    }
                    if (target != null) {
                        calendarEventAdapter.onClickListener.invoke(target);
                    }
                    return;
                }
            case 13:
                {
                    ThemeAdapter themeAdapter = (ThemeAdapter) receiver;
                    AppItem currItem = (AppItem) argument;
                    // The adapter's themeClickListener must be a ThemeListFragment to reach its
                    // view model.
                    ThemeListFragment themeListFragment = (ThemeListFragment) themeAdapter.themeClickListener;
                    ThemeListViewModel viewModel = themeListFragment.getViewModel();
                    // The related flag is refreshed from the package checker before the item is
                    // published, so selectedApp receives the current check result.
                    currItem.related = viewModel.packageChecker.check(currItem.getPackageName());
                    viewModel.selectedApp.update(currItem);
                    return;
                }
            case 14:
                {
                    IncludeLoginBinding includeLoginBinding = (IncludeLoginBinding) receiver;
                    HomeFragment homeFragment = (HomeFragment) argument;
                    View loginView = includeLoginBinding.rootView;
                    // Hides the login include, since 8 is View.GONE, and sets the fragment's
                    // isRefreshing flag.
                    loginView.setVisibility(8);
                    homeFragment.isRefreshing = true;
                    return;
                }
            case 15:
                {
                    EventAdapter eventAdapter = (EventAdapter) receiver;
                    SubListBinding binding = (SubListBinding) argument;
                    View subList = binding.rvSubList;
                    // Toggles the sub list: visible (0) becomes gone, and any other state,
                    // INVISIBLE included, becomes visible.
                    subList.setVisibility(subList.getVisibility() != 0 ? 0 : gone);
                    View updatedSubList = binding.rvSubList;
                    // The visibility is read back after the toggle to choose the arrow. For
                    // example, a gone list becomes visible, expanded is 1 and the title gets
                    // bs_arrow_up; collapsing gives 0 and bs_arrow_down.
                    int expanded = updatedSubList.getVisibility() == 0 ? 1 : falseFlag;
                    binding.fitTitle.setText(eventAdapter.context.getString(expanded != 0 ? R.string.bs_arrow_up : R.string.bs_arrow_down));
                    return;
                }
            case 16:
                {
                    PlayerFragment playerFragment = (PlayerFragment) receiver;
                    PlayerSettingsState.Selection item = (PlayerSettingsState.Selection) argument;
                    PlayerSettingsMenu playerSettingsMenu = playerFragment.sessionHolder;
                    // The settings menu is built once and kept in sessionHolder. Later clicks
                    // reuse it and call buildOptions, keeping the selection it was first built
                    // with.
                    if (playerSettingsMenu != null) {
                        playerSettingsMenu.buildOptions();
                    } else {
                        PlayerSettingsMenu.Builder builder = new PlayerSettingsMenu.Builder(null, null, null, 7, null);
                        builder.activity = playerFragment.r1();
                        builder.anchorView = playerFragment.D1();
                        builder.item = item;
                        builder.onPopupVisibilityListener = new PopupVisibilityListener(playerFragment);
                        builder.onPopupClickListener = new PopupClickListener(playerFragment);
                        ActivityHost activity = builder.activity;
                        View anchorView = builder.anchorView;
                        PlayerSettingsState.Selection selection = builder.item;
                        PopupClickListener clickListener = builder.onPopupClickListener;
                        // The builder requires both popup listeners. They were set just above, so
                        // these checks pass on this path.
                        if (clickListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onPopupClickListener");
                            throw null;
                        }
                        PopupVisibilityListener visibilityListener = builder.onPopupVisibilityListener;
                        if (visibilityListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onPopupVisibilityListener");
                            throw null;
                        }
                        (playerFragment.sessionHolder = new PlayerSettingsMenu(activity, anchorView, selection, clickListener, visibilityListener, null)).buildOptions();
                    }
                    return;
                }
            case 17:
                {
                    PlayerFragment playerFragment = (PlayerFragment) receiver;
                    String link = (String) argument;
                    ActivityHost activity = playerFragment.r1();
                    new DeepLinkOpener(activity).openLink(link);
                    PlaybackState playbackState = playerFragment.getPlayerViewModel().getPlaybackState();
                    // pendingResume is set only while playback is active; an inactive state is
                    // left untouched.
                    if (playbackState.active) {
                        playbackState.pendingResume = true;
                    }
                    return;
                }
            case 18:
                {
                    PlayerFragment playerFragment = (PlayerFragment) receiver;
                    PlayerViewModel.PlayerCreditUiState creditState = (PlayerViewModel.PlayerCreditUiState) argument;
                    PlayerCredit.CreditAction creditAction = creditState.action;
                    // SKIP seeks the player to the credit state's position, NEXT_ITEM calls
                    // playNextItem, and any other action does nothing.
                    switch (creditAction) {
                        case SKIP:
                            {
                                PlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();
                                long position = creditState.position;
                                PlaybackEngine player = playerViewModel.player;
                                ((BasePlaybackEngine) player).seek(5, position);
                                break;
                            }
                        case NEXT_ITEM:
                            playerFragment.playNextItem();
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 19:
                {
                    PrayerAlarmQuickSettingsFragment prayerAlarmQuickSettingsFragment = (PrayerAlarmQuickSettingsFragment) receiver;
                    SwitchHandler switchHandler = (SwitchHandler) argument;
                    // The clicked view must be a CheckBox. Its new checked state is passed to the
                    // handler first.
                    CompoundButton checkBox = (CheckBox) view;
                    boolean isChecked = checkBox.isChecked();
                    SwitchResult result = (SwitchResult) ((SwitchHandlerReference) switchHandler).invoke(isChecked);
                    AlarmPermissionHelper alarmPermissionHelper = prayerAlarmQuickSettingsFragment.alarmPermissionChecker;
                    if (alarmPermissionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmPermissionChecker");
                        throw null;
                    }
                    // The permission helper gets the same checked state, plus a callback holding
                    // the handler's result and the checkbox for the outcome.
                    alarmPermissionHelper.requestAlarmPermission(prayerAlarmQuickSettingsFragment.r1(), isChecked,
                            new AlarmPermissionCallback(prayerAlarmQuickSettingsFragment, result, checkBox, 1));
                    return;
                }
            case 20:
                {
                    QiblaStateProvider stateProvider = (QiblaStateProvider) receiver;
                    QiblaMapFragment qiblaMapFragment = (QiblaMapFragment) argument;
                    // Acts on the screen's state type. No internet retries, never-ask shows a
                    // dialog, permission info either requests or opens a guide, and location off
                    // opens location settings. Any other provider does nothing.
                    if (stateProvider instanceof QiblaNoInternetProvider) {
                        qiblaMapFragment.getViewModel().retry();
                    } else if (stateProvider instanceof PermissionNeverAskProvider) {
                        // cancelDisposable runs before disposable is replaced with the new
                        // NeverAsk subscription.
                        qiblaMapFragment.cancelDisposable();
                        qiblaMapFragment.disposable = NeverAskEventBus.getInstance().subscribe(new QiblaEventConsumer(qiblaMapFragment, 0));
                        NeverAskPermissionDialog neverAskDialog = new NeverAskPermissionDialog();
                        neverAskDialog.context = qiblaMapFragment.t1();
                        neverAskDialog.permissions = LocationPermissions.list(true);
                        // Request code 500 matches the one used for the direct permission request
                        // below.
                        neverAskDialog.requestCode = 500;
                        neverAskDialog.message = qiblaMapFragment.P0(R.string.locationNeverAskMessage);
                        neverAskDialog.setButtonTexts(qiblaMapFragment.P0(R.string.confirm), qiblaMapFragment.P0(R.string.setting_app_permission));
                        neverAskDialog.show();
                    } else if (stateProvider instanceof PermissionInfoProvider) {
                        boolean fineRationale = PermissionCompat.shouldShowRationale(qiblaMapFragment.r1(), "android.permission.ACCESS_FINE_LOCATION");
                        boolean coarseRationale = PermissionCompat.shouldShowRationale(qiblaMapFragment.r1(), "android.permission.ACCESS_COARSE_LOCATION");
                        // When both fine and coarse would show a rationale, the first-time request
                        // is skipped and the guide opens directly. Otherwise the stored flag
                        // decides whether to request or to guide.
                        if (!fineRationale || !coarseRationale) {
                            AppSettings appPreferences = qiblaMapFragment.preference;
                            if (appPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                throw null;
                            }
                            // The system dialog is only requested once; afterwards the settings guide is shown
                            if (!appPreferences.prefs.getBoolean("location_permission_requested", false)) {
                                AppSettings appPreferences2 = qiblaMapFragment.preference;
                                if (appPreferences2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                                    throw null;
                                }
                                // The flag is written with apply before asking, so even a
                                // dismissed system dialog counts as the one request.
                                SharedPreferences.Editor editor = appPreferences2.prefs.edit();
                                editor.putBoolean("location_permission_requested", true);
                                editor.apply();
                                qiblaMapFragment.r1().requestPermissions(LocationPermissions.list(true), 500);
                                return;
                            }
                        }
                        qiblaMapFragment.cancelDisposable();
                        qiblaMapFragment.disposable = SettingsEventBus.getInstance().subscribe(new QiblaEventConsumer(qiblaMapFragment, 1));
                        PermissionGuide guide = new PermissionGuide();
                        guide.context = qiblaMapFragment.E1();
                        guide.actionSetting = "android.settings.APPLICATION_DETAILS_SETTINGS";
                        guide.guidanceTitle = qiblaMapFragment.P0(R.string.fine_location_permission_help_title);
                        guide.descriptionTitle = qiblaMapFragment.P0(R.string.fine_location_permission_help);
                        String language = Locale.getDefault().getLanguage();
                        // The guide GIF follows the default locale: a language equal to fa under
                        // the true flag picks the fa drawable, and any other language the en
                        // drawable.
                        guide.gifId = StringExtensions.equals(language, "fa", true) ? R.drawable.fine_location_guide_fa
                                : R.drawable.fine_location_guide_en;
                        guide.permission = PermissionModels.Type.FINE_LOCATION;
                        guide.buttonText = qiblaMapFragment.P0(R.string.setting_app_permission);
                        try {
                            // SettingPermissionActivity starts only when the guide has a context.
                            // deniedMessage is always empty, and any failure is printed, not
                            // rethrown.
                            if (guide.context != null) {
                                Context context = guide.context;
                                Intent intent = new Intent(context, SettingPermissionActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("guidanceTitle", guide.guidanceTitle);
                                bundle.putString("descriptionTitle", guide.descriptionTitle);
                                bundle.putString("deniedMessage", "");
                                bundle.putInt("gifId", guide.gifId);
                                bundle.putString("actionSetting", guide.actionSetting);
                                bundle.putString("permission", guide.permission.name());
                                bundle.putString("buttonText", guide.buttonText);
                                intent.putExtras(bundle);
                                guide.context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stateProvider instanceof LocationOffProvider) {
                        // The location-source settings intent goes to A1, then progressShown is
                        // set.
                        qiblaMapFragment.A1(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        qiblaMapFragment.progressShown = true;
                    }
                    return;
                }
            case 21:
                {
                    RemoveEventParticipantFragment removeEventParticipantFragment = (RemoveEventParticipantFragment) receiver;
                    RemoveEventParticipantBinding removeEventParticipantBinding = (RemoveEventParticipantBinding) argument;
                    RemoveParticipantViewModel viewModel = removeEventParticipantFragment.getViewModel();
                    // The send-SMS switch is read once, and the removal runs as
                    // RemoveParticipantTask on the IO dispatcher in the view model scope.
                    boolean isChecked = removeEventParticipantBinding.switchSendSms.isChecked();
                    CloseableScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new RemoveParticipantTask(viewModel, isChecked, null), 2);
                    return;
                }
            case 22:
                {
                    SearchBarBinding searchBarBinding = (SearchBarBinding) receiver;
                    SearchFragment searchFragment = (SearchFragment) argument;
                    // Clears the field, calls showActionMode, then sends Cleared to the view
                    // model, in that order.
                    searchBarBinding.searchInput.setText("");
                    searchFragment.showActionMode();
                    searchFragment.getViewModel().startObserving(SearchEvent.Cleared.INSTANCE);
                    return;
                }
            case 23:
                {
                    SearchFragment searchFragment = (SearchFragment) receiver;
                    RecentSearchItemBinding recentSearchItemBinding = (RecentSearchItemBinding) argument;
                    // Recent items react only while actionMode is ACTION. The field keeps the
                    // untrimmed text with the cursor at its end, while the query sent to the view
                    // model is trimmed.
                    if (searchFragment.actionMode == SwipeActionType.ACTION) {
                        String recentQuery = recentSearchItemBinding.recentSearchTv.getText().toString();
                        EventLogger.logEvent("Search", "Recent", null);
                        SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
                        IranSansRegularEditText searchInput = searchFragmentBinding.searchBar.searchInput;
                        searchInput.setText(recentQuery);
                        searchInput.setSelection(searchInput.length());
                        SearchViewModel viewModel = searchFragment.getViewModel();
                        String trimmedQuery = StringExtensions.trim(recentQuery).toString();
                        viewModel.startObserving(new SearchEvent.Query(trimmedQuery, false, 2, null));
                    }
                    return;
                }
            case 24:
                {
                    SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) receiver;
                    SearchResults.Item item = (SearchResults.Item) argument;
                    // The adapter's callback must be a SearchResultCallback, whose fragment holds
                    // the search job.
                    SearchResultCallback callback = (SearchResultCallback) searchResultsAdapter.callback;
                    SearchFragment searchFragment = callback.fragment;
                    TaskHandle searchJob = searchFragment.searchJob;
                    // A new search starts only when no earlier one is still running
                    if (searchJob == null || searchJob.isCompleted()) {
                        // The launched job is stored back in searchJob, so the next click can
                        // check it.
                        searchFragment.searchJob = CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(searchFragment), null, null,
                                new DelayedRefreshAction(searchFragment, item, null), 3);
                    }
                    return;
                }
            case 25:
                {
                    PermissionRequestDialog permissionRequestDialog = (PermissionRequestDialog) receiver;
                    Callback onGranted = (Callback) argument;
                    // onClose is optional and runs first; onGranted always runs after it and must
                    // be non-null.
                    Callback onClose = permissionRequestDialog.onClose;
                    if (onClose != null) {
                        onClose.invoke();
                    }
                    onGranted.invoke();
                    return;
                }
            case 26:
                {
                    InvitationViewHolder invitationViewHolder = (InvitationViewHolder) receiver;
                    InvitationItem invitationItem = (InvitationItem) argument;
                    // The listener receives the wrapped invitation, not the list item itself.
                    invitationViewHolder.listener.invoke(invitationItem.invitation);
                    return;
                }
            case 27:
                {
                    SelectableListAdapter selectableListAdapter = (SelectableListAdapter) receiver;
                    RecyclerView.ViewHolder holder = (SelectableListAdapter.ItemViewHolder) argument;
                    // holder.d() is read twice: once for the callback and once for
                    // selectedPosition, which is updated after the callback has run.
                    selectableListAdapter.onItemSelected.invoke(holder.d());
                    selectableListAdapter.selectedPosition = holder.d();
                    return;
                }
            case 28:
                {
                    SuggestedThemeAdapter suggestedThemeAdapter = (SuggestedThemeAdapter) receiver;
                    ThemeCatalog.SuggestedTheme suggestedTheme = (ThemeCatalog.SuggestedTheme) argument;
                    SuggestedThemeListener listener = suggestedThemeAdapter.listener;
                    // Without a listener nothing happens. The listener must be a
                    // ThemeDetailsFragment.
                    if (listener != null) {
                        ThemeDetailsFragment themeDetailsFragment = (ThemeDetailsFragment) listener;
                        // A fresh AppItem copies the suggested theme's id, package name and name,
                        // and is marked ONLINE before going to switchFragment with two empty
                        // strings.
                        AppItem appItem = new AppItem();
                        appItem.setId(suggestedTheme.getId());
                        appItem.setPackageName(suggestedTheme.getPackageName());
                        appItem.setName(suggestedTheme.getName());
                        appItem.status = DownloadState.Kind.ONLINE;
                        themeDetailsFragment.switchFragment(ThemeDetailsFragment.newInstance("", "", appItem), true);
                    }
                    return;
                }
            default:
                {
                    // Every id without its own case lands here. The record is put in a Bundle
                    // under key_image for a new MagnifiedPreviewDialog; the bundle goes to x1, and
                    // the adapter's fragment manager goes to G1 with a null tag.
                    SerializableRecord serializableRecord = (SerializableRecord) receiver;
                    ImagePreviewAdapter imagePreviewAdapter = (ImagePreviewAdapter) argument;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_image", serializableRecord);
                    MagnifiedPreviewDialog magnifiedPreviewDialog = new MagnifiedPreviewDialog();
                    magnifiedPreviewDialog.x1(bundle);
                    magnifiedPreviewDialog.G1(imagePreviewAdapter.fragmentManager, null);
                    return;
                }
        }
    }
}
