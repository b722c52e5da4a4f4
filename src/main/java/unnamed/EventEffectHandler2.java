/*
 * Carries out one-shot CalendarAction effects for EventDetailFragment. Each action opens a sheet,
 * dialog, fragment or activity, or switches the screen between content, loading and not-found
 * states. It runs as a two-argument suspend block: invoke builds a fresh copy through create,
 * which stores the action in effect, then runs invokeSuspend with the unit value. The only state
 * the copies share is the fragment. Every branch touches views or fragment managers, so it must
 * run on the main thread while the fragment's view exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.prilavel.badesaba.R;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EventEffectHandler2 extends SuspendBlock implements BinaryFunction {
    /**
     * The action for this run; create sets it before invokeSuspend reads it.
     */
    public Object effect;
    public final EventDetailFragment fragment;

    public EventEffectHandler2(EventDetailFragment eventDetailFragment, CoroutineContinuation<? super EventEffectHandler2> continuation) {
        super(2, continuation);
        this.fragment = eventDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalendarAction calendarAction = (CalendarAction) obj;
        return ((EventEffectHandler2) create((CoroutineContinuation) obj2, calendarAction)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        EventEffectHandler2 eventEffectHandler2 = new EventEffectHandler2(this.fragment, continuation);
        eventEffectHandler2.effect = obj;
        return eventEffectHandler2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked first, so a failed resume value stops the block before any UI work.
        ResultHelper.throwOnFailure(obj);
        CalendarAction calendarAction = (CalendarAction) this.effect;
        EventDetailFragment eventDetailFragment = this.fragment;
        if (calendarAction instanceof CalendarAction.ShowMenu) {
            List list = ((CalendarAction.ShowMenu) calendarAction).options;
            Context context = eventDetailFragment.requireContext();
            // The menu sheet is built from the action's options and shown under a fixed tag on the
            // parent fragment manager.
            EventMenuBottomSheet.Companion.newInstance(context, list).showSafely(eventDetailFragment.getParentFragmentManager(), "eventMenuBottomSheet");
        } else if (calendarAction instanceof CalendarAction.AddParticipants) {
            CalendarAction.AddParticipants addParticipants = (CalendarAction.AddParticipants) calendarAction;
            long j = addParticipants.eventId;
            CalendarDate.Day date = addParticipants.date;
            // The event id and day travel together as one EventDetail under the key eventArgs in
            // the fragment's arguments. Because they live in the arguments Bundle, they survive
            // re-creation of the fragment.
            EventRequest.EventDetail eventDetail = new EventRequest.EventDetail(j, date);
            AddEventMemberFragment addEventMemberFragment = new AddEventMemberFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("eventArgs", eventDetail);
            addEventMemberFragment.setArguments(bundle);
            eventDetailFragment.showFragment(addEventMemberFragment);
        } else if (calendarAction instanceof CalendarAction.DeleteEvent) {
            EventRecurrenceDetail eventRecurrenceDetail = ((CalendarAction.DeleteEvent) calendarAction).details;
            boolean z = eventRecurrenceDetail.isHost;
            String str = eventRecurrenceDetail.title;
            // The sheet's listener is built around this fragment. The event title and host flag go
            // into the sheet's arguments as eventName and isHost.
            DeleteEventBottomSheet deleteEventBottomSheet = new DeleteEventBottomSheet(new DeleteEventListener(eventDetailFragment, 1));
            Bundle bundle2 = new Bundle();
            bundle2.putString("eventName", str);
            bundle2.putBoolean("isHost", z);
            deleteEventBottomSheet.setArguments(bundle2);
            deleteEventBottomSheet.showSafely(eventDetailFragment.getParentFragmentManager(), "deleteEventBottomSheet");
        } else if (calendarAction instanceof CalendarAction.DeleteParticipants) {
            CalendarAction.DeleteParticipants deleteParticipants = (CalendarAction.DeleteParticipants) calendarAction;
            long j2 = deleteParticipants.eventId;
            CalendarDate.Day date2 = deleteParticipants.date;
            // Packs the id and day the same way as when adding participants, but sends them to
            // RemoveEventParticipantFragment.
            EventRequest.EventDetail eventDetail2 = new EventRequest.EventDetail(j2, date2);
            RemoveEventParticipantFragment removeEventParticipantFragment = new RemoveEventParticipantFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putSerializable("eventArgs", eventDetail2);
            removeEventParticipantFragment.setArguments(bundle3);
            eventDetailFragment.showFragment(removeEventParticipantFragment);
        } else if (calendarAction instanceof CalendarAction.EditEvent) {
            long j3 = ((CalendarAction.EditEvent) calendarAction).eventId;
            // The edit screen opens through an add-event request that carries only the event id;
            // every other argument is null.
            eventDetailFragment.showFragment(com.prilavel.events.presentation.ui.add.AddEventFragment.Companion.newInstance(new app.event2.AddEvent(Long.valueOf(j3), null, null, null, null, null, null, null, null, null, null, null)));
        } else if (calendarAction instanceof CalendarAction.Share) {
            CalendarAction.Share share = (CalendarAction.Share) calendarAction;
            EventShareBuilder eventShareBuilder = new EventShareBuilder(eventDetailFragment.requireActivity());
            // The share text comes from the shareEventTemplate resource, with the title and link
            // as its two format arguments.
            String shareText = eventDetailFragment.requireContext().getString(R.string.shareEventTemplate, share.title, share.shareLink);
            eventShareBuilder.share(new StringBuilder(Objects.requireNonNull(shareText)));
        } else if (calendarAction instanceof CalendarAction.EventDeleted) {
            // The fragment's data is refreshed before SendEventSmsCoroutine is launched in the
            // scope returned by CoroutineLauncher.lifecycleScope.
            eventDetailFragment.refreshData();
            CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(eventDetailFragment), null, null, new SendEventSmsCoroutine((CalendarAction.EventDeleted) calendarAction, eventDetailFragment, null), 3);
        } else if (calendarAction instanceof CalendarAction.ShowRemindBottomSheet) {
            SharePickerViewModel sharePickerViewModel = (SharePickerViewModel) eventDetailFragment.sharePickerViewModel.getValue();
            CalendarAction.ShowRemindBottomSheet showRemindBottomSheet = (CalendarAction.ShowRemindBottomSheet) calendarAction;
            MultiChoiceDialog multiChoiceDialog = new MultiChoiceDialog();
            RemindSelectionListener remindSelectionListener = new RemindSelectionListener(sharePickerViewModel, showRemindBottomSheet);
            Context pickerContext = sharePickerViewModel.context;
            Iterable options = RemindOption.Companion.getEntries();
            // Labels and checked flags come from two passes over the same RemindOption entries, so
            // index i in items and in the boolean array refer to the same option. sizeOrDefault
            // with 10 only sets the lists' starting capacity.
            ArrayList titles = new ArrayList<>(IterableUtils.sizeOrDefault(options, 10));
            for (RemindOption option : (Iterable<RemindOption>) options) {
                titles.add(option.label.resolve(pickerContext));
            }
            String[] items = (String[]) titles.toArray(new String[0]);
            Iterable options2 = RemindOption.Companion.getEntries();
            ArrayList checked = new ArrayList<>(IterableUtils.sizeOrDefault(options2, 10));
            for (RemindOption option : (Iterable<RemindOption>) options2) {
                // An option is checked when the action's selectedReminds contains it. For example,
                // with three options and only the second selected, the flags are false, true,
                // false.
                checked.add(Boolean.valueOf(showRemindBottomSheet.selectedReminds.contains(option)));
            }
            multiChoiceDialog.setMultiChoiceItems(remindSelectionListener, items, CollectionConversions.toBooleanArray(checked), true);
            // Shown on the picker view model's fragment manager, with no tag.
            multiChoiceDialog.show(sharePickerViewModel.fragmentManager, null);
        } else if (calendarAction instanceof CalendarAction.Dismissed) {
            String string = eventDetailFragment.getString(R.string.event_management);
            // The event no longer exists: the toolbar shows the generic title, content, footer and
            // loading are hidden, and the not-found panel is shown with a back button.
            eventDetailFragment.setToolbarTitle(string, false);
            FragmentEventDetailBinding binding = eventDetailFragment.binding;
            View contentRoot = binding.contentBinding.root;
            contentRoot.setVisibility(8);
            View footerView = binding.footerView;
            footerView.setVisibility(8);
            // The loading, not-found and back views are looked up by id under the binding root and
            // null-checked, because findViewById returns null when an id is absent.
            View loadingView = (ConstraintLayout) eventDetailFragment.binding.root.findViewById(R.id.layoutLoading);
            if (loadingView != null) {
                loadingView.setVisibility(8);
            }
            View notFoundView = (ConstraintLayout) eventDetailFragment.binding.root.findViewById(R.id.layoutEventNotFound);
            if (notFoundView != null) {
                notFoundView.setVisibility(0);
            }
            View backButton = (MaterialButton) eventDetailFragment.binding.root.findViewById(R.id.btnBackToEventList);
            if (backButton != null) {
                backButton.setOnClickListener(new ViewClickAction(eventDetailFragment, 8));
            }
        } else if (calendarAction instanceof CalendarAction.Cancelled) {
            // Shows the loading panel on its own: content, footer and not-found panel are all
            // hidden.
            FragmentEventDetailBinding binding2 = eventDetailFragment.binding;
            View contentRoot2 = binding2.contentBinding.root;
            contentRoot2.setVisibility(8);
            View footerView2 = binding2.footerView;
            footerView2.setVisibility(8);
            View notFoundView2 = (ConstraintLayout) eventDetailFragment.binding.root.findViewById(R.id.layoutEventNotFound);
            if (notFoundView2 != null) {
                notFoundView2.setVisibility(8);
            }
            View loadingView2 = (ConstraintLayout) eventDetailFragment.binding.root.findViewById(R.id.layoutLoading);
            if (loadingView2 != null) {
                loadingView2.setVisibility(0);
            }
        } else if (calendarAction instanceof CalendarAction.OpenNotificationPermission) {
            AlarmPermissionsState alarmPermissionsState = ((CalendarAction.OpenNotificationPermission) calendarAction).state;
            // The permissions activity opens when notifications are not allowed, or when some
            // permission is missing and the state asks for the activity. Otherwise, a blocked
            // notification channel only shows an alert. For example, notifications granted, not
            // all granted, activity not requested and channel blocked gives the alert. With
            // everything granted, nothing happens.
            if (!alarmPermissionsState.notificationPermissionGranted || (!alarmPermissionsState.allPermissionsGranted && alarmPermissionsState.shouldShowAzanAndAlarmsPermissionActivity)) {
                eventDetailFragment.getViewModel().shouldShowPermission = true;
                eventDetailFragment.startActivity(new Intent(eventDetailFragment.requireActivity(), AzanAndAlarmsPermissionsActivity.class));
            } else if (!alarmPermissionsState.notificationChannelPermissionGranted) {
                DialogUtils.showAlert(eventDetailFragment.getBaseActivity(), eventDetailFragment.getString(R.string.permission_alert_event_alarm));
            }
        } else {
            // Any other action type throws; the null return follows only if throwUnsupported
            // returns.
            MessageUtil.throwUnsupported();
            return null;
        }
        // Every handled action completes with the unit value.
        return UnitValue.INSTANCE;
    }
}
