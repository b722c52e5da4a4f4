/*
 * Bottom sheet for adding or editing an event member. Factory.newInstance packs the mode key and
 * optional contact fields into a Bundle, and onLayoutReady reads them back, resolves the mode
 * (falling back to ADD), normalizes the phone number and writes a new EventMemberUiState into the
 * fragment-scoped TimerViewModel. Only after that update is accepted does it attach the apply and
 * cancel listeners and start collecting both the TimerViewModel state and the activity-scoped
 * ListViewModel items. onLayoutReady dereferences binding, which only getBinding assigns, so
 * getBinding must run first.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.MyApplication;

import java.util.Iterator;

public final class EventMemberBottomSheet extends HiltFragment6 {
    public static final EventMemberBottomSheet.Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Fixed in the constructor to the add-event-member layout.
     */
    public final int layoutId;
    /**
     * Scoped to this fragment through FragmentProvider.
     */
    public final ViewModelLazy eventMemberViewModel;
    /**
     * Scoped to the activity through OwnerProvider, so it outlives this sheet.
     */
    public final ViewModelLazy contactViewModel;
    public EventMemberHelper eventMemberHelper;
    public BottomSheetAddEventMemberBinding binding;
    public LifecycleListener viewModel;

    public EventMemberBottomSheet() {
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be resolved on one thread;
        // the store, factory and extras producers below all share this one Lazy.
        Lazy valueHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        this.eventMemberViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel.class), new StoreProvider(valueHolder), new DefaultViewModelFactoryProvider(this, valueHolder), new CreationExtrasProvider((Producer) null, valueHolder));
        this.contactViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListViewModel.class), new OwnerProvider(this), new DefaultViewModelFactorySupplier(this), new ActivityExtrasProvider((Producer) null, this));
        this.layoutId = com.prilavel.badesaba.R.layout.bottom_sheet_add_event_member;
    }

    @Override
    public final ViewBinding getBinding() {
        // Each call inflates a new binding and replaces the stored one.
        return this.binding = BottomSheetAddEventMemberBinding.inflate(this.L0());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onLayoutReady() {

        TimerViewModel memberViewModel = (TimerViewModel) this.eventMemberViewModel.getValue();
        // Arguments may be absent; every read below then yields null or false.
        BaseBundle arguments = this.B;
        EventMemberMode mode;
        if (arguments != null) {
            // A missing key reads as ADD's key.
            String modeKey = arguments.getString("bottomSheetMode", EventMemberMode.ADD.key);
            // Linear search for the first entry whose key equals modeKey; if nothing matches,
            // candidate ends as null.
            Iterator iterator = CommonUtils.newInnerBuilder(EventMemberMode.ENTRIES, EventMemberMode.ENTRIES);
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((EventMemberMode) candidate).key, modeKey));
            mode = (EventMemberMode) candidate;
            // An unknown key falls back to ADD instead of failing.
            if (mode == null) {
                mode = EventMemberMode.ADD;
            }
            if (mode == null) {
                mode = EventMemberMode.ADD;
            }
        } else {
            mode = EventMemberMode.ADD;
        }

        memberViewModel.bottomSheetMode = mode;
        fw8 uiState = memberViewModel.uiState;
        // Each pass rebuilds the state from the latest value; the loop repeats until uiState.k
        // accepts the pair of old and new state.
        while (true) {
            Object current = uiState.getValue();
            EventMemberUiState state = (EventMemberUiState) current;
            Application application = memberViewModel.application;
            Context context = (MyApplication) application;
            EventMemberMode currentMode = memberViewModel.bottomSheetMode;
            // A null mode exits the loop into the uninitialized-property exception after it.
            if (currentMode == null) {
                break;
            }
            // Only ADD picks the add title; any other mode uses the edit title.
            String title = context.getString(currentMode == EventMemberMode.ADD ? com.prilavel.badesaba.R.string.addEventMember
                    : com.prilavel.badesaba.R.string.editEventMember);
            String contactName = arguments != null ? arguments.getString("contactName") : null;
            boolean contactIsNew = arguments != null ? arguments.getBoolean("contactIsNew") : false;
            boolean contactIsSelected = arguments != null ? arguments.getBoolean("contactIsSelected") : false;
            String phoneNumber;
            if (arguments != null) {
                phoneNumber = arguments.getString("phoneNumber");
            } else {
                phoneNumber = null;
            }
            // Keep digits only and turn the 98 country code into the local 0 prefix
            String normalizedPhone;
            if (phoneNumber == null) {
                normalizedPhone = null;
            } else {
                normalizedPhone = new ki7("[^0-9]").c(phoneNumber, "");
                // For a 12-character value such as 989121234567 that passes this check,
                // substring(2) drops two characters, which gives 09121234567.
                if (tz8.m(normalizedPhone, "98", false) && normalizedPhone.length() >= 12) {
                    normalizedPhone = "0".concat(normalizedPhone.substring(2));
                } else if (tz8.m(normalizedPhone, "+98", false) && normalizedPhone.length() >= 13) {
                    normalizedPhone = "0".concat(normalizedPhone.substring(3));
                } else {
                    // The result is discarded, so any other value passes through unchanged.
                    tz8.m(normalizedPhone, "0", false);
                }
            }
            EventMemberMode updatedMode = memberViewModel.bottomSheetMode;
            if (updatedMode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetMode");
                throw null;
            }
            if (updatedMode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetMode");
                throw null;
            }
            // The seventh argument is true only in ADD mode.
            if (uiState.k(current, EventMemberUiState.copy(state, title, contactName, contactIsNew, contactIsSelected, normalizedPhone,
                    updatedMode == EventMemberMode.ADD, false, updatedMode, null, 320))) {
                // The listeners and collectors are set up only once, after the state update is
                // accepted, so the loop cannot attach them twice.
                BottomSheetAddEventMemberBinding currentBinding = this.binding;
                currentBinding.btnApply.setOnClickListener(new ClickActionListener(this, 3, currentBinding));
                currentBinding.btnCancel.setOnClickListener(new ClickDispatcher2(this, 0));
                // Both collectors are launched against this fragment; the first renders the member
                // state, the second the activity-scoped list items.
                CoroutineLauncher.launch(this, ((TimerViewModel) this.eventMemberViewModel.getValue()).uiState, new CollectStateAction(this, null));
                CoroutineLauncher.launch(this, ((ListViewModel) this.contactViewModel.getValue()).items, new CollectListValuesAction(this, null));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetMode");
        throw null;
    }

    @Override
    public final void n1(View view, Bundle bundle) {
        super.n1(view, bundle);
        // H1 is called only while viewModel is still unset.
        if (this.viewModel == null) {
            this.H1();
        }

    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * The keys written here are exactly the ones onLayoutReady reads; without a contactItem
         * only the mode is stored, so the name and phone read as null and both flags as false.
         */
        public static EventMemberBottomSheet newInstance(EventMemberMode bottomSheetMode, ReminderItem contactItem) {
            Bundle args = new Bundle();
            args.putString("bottomSheetMode", bottomSheetMode.key);
            if (contactItem != null) {
                args.putString("phoneNumber", contactItem.phoneNumber);
                args.putString("contactName", contactItem.contactName);
                args.putBoolean("contactIsNew", contactItem.contactIsNew);
                args.putBoolean("contactIsSelected", contactItem.contactIsSelected);
            }

            EventMemberBottomSheet sheet = new EventMemberBottomSheet();
            sheet.x1(args);

            return sheet;
        }

    }

}
