/*
 * Drives an optional account title view. It shows whether the user's phone number is validated
 * and, on tap, either offers logout or starts the login flow with bottom sheets. The view model is
 * created lazily on first use and supplies the account and the stored login data. openLoginSheet
 * resumes a pending code verification when a saved phone and token are recent enough; otherwise it
 * clears the saved data and asks for the phone number again. currentType, which defaults to
 * PAYMENT, is the event type passed to the sheets on tap.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseLifecycleClass;

import app.location3.AppSettings;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.R;
import com.prilavel.database.room.ApplicationDatabase;
import com.prilavel.payment.activity.PaymentServiceActivity;

public final class AccountActionView extends BaseLifecycleClass implements View.OnClickListener {

    public static final EventType DEFAULT_TYPE;
    public final Context context;
    /**
     * Handed to the code sheet when one is shown; may be null.
     */
    public DialogListener dialogListener;
    public final FragmentManager fragmentManager;
    public PersonChangeListener listener;
    /**
     * May be null; then no click listener is set and updateText does nothing.
     */
    public final TextView titleView;
    public EventType currentType;
    public final Lazy viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new AccountActionView.Companion((DefaultConstructorMarker) null);
        DEFAULT_TYPE = EventType.PAYMENT;
    }

    public AccountActionView(Context context, FragmentManager fragmentManager) {
        // The null checks run only after the delegated constructor, which has already set up the
        // lazy view model and called updateText.
        this(context, (TextView) null, fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    public AccountActionView(Context context, TextView view, FragmentManager fragmentManager) {
        super();
        this.context = context;
        this.titleView = view;
        this.fragmentManager = fragmentManager;
        this.viewModel = LazyFactory.createSynchronizedLazy(() -> {
            AccountActionView profileView2 = this;
            Context context2 = profileView2.context.getApplicationContext();
            context2.getClass();
            // The entry point is looked up against the application context rather than the
            // view's own context.
            return (AccountActionView.SheetHost) EntryPointLookup.get(context2, AccountActionView.SheetHost.class);
        });
        this.currentType = DEFAULT_TYPE;
        if (view != null) {
            view.setOnClickListener(this);
        }

        // Sets the initial label at construction; when a title view is present, this forces the
        // lazy view model to be created here.
        this.updateText();
    }

    public final SheetHost getViewModel() {
        return (SheetHost) this.viewModel.getValue();
    }

    public final void updateText() {
        TextView titleView = this.titleView;
        if (titleView != null) {
            String phoneNumber = ((AppComponent) this.getViewModel()).createTimeHelper().getAccount().getPhoneNumber();
            Context context = this.context;
            // A null phone number, or one equal to the empty string, shows the plain label; any
            // other value shows the validated label.
            if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
                titleView.setText(context.getString(R.string.bs_person_validated));
                return;
            }

            titleView.setText(context.getString(R.string.bs_person));
        }
    }

    public final boolean isLoggedIn() {
        return !TextUtils.isEmpty(((AppComponent) this.getViewModel()).createTimeHelper().getAccount().getPhoneNumber());
    }

    public final void showLogoutDialog() {
        // A location-provider value of "0" selects the plain logout description; any other value
        // selects the one that mentions the profile.
        boolean withoutProfile = ((AppComponent) this.getViewModel()).createLocationProvider().getValue().equals("0");
        Context context = this.context;
        AlertDialogBase.AlertDialogParams initialParams = new AlertDialogBase.AlertDialogParams(context);
        DialogBuilder builder = new DialogBuilder(context, initialParams);
        String title = context.getString(R.string.logout_account);
        AlertDialogBase.AlertDialogParams params = builder.params;
        params.title = title;
        params.message = context.getString(!withoutProfile ? R.string.logout_with_profile_account_description
                : R.string.logout_account_description);
        params.positiveText = context.getString(R.string.exitButton);
        params.positiveListener = () -> {
            AccountActionView accountActionView = this;
            String userId = ((AppComponent) accountActionView.getComponent()).getUserRepository().getUserId();
            AppComponent component = (AppComponent) accountActionView.getComponent();
            Context appContext = component.contextHolder.context;
            dagger.hilt.internal.Preconditions.checkNotNull(appContext);
            TokenSource createTimeHelper = component.createTimeHelper();
            ProfileStore createRequestFactory = component.createRequestFactory();
            // The clear use case receives freshly built collaborators: a new config
            // repository, a calendar worker that needs the database's participant DAO, an
            // event publisher and a binding holder.
            AppConfigRepository startupConfigurationRepository = new AppConfigRepository();
            AppSettings appPreferences = (AppSettings) component.preferences.get();
            Context context2 = component.contextHolder.context;
            dagger.hilt.internal.Preconditions.checkNotNull(context2);
            ApplicationDatabase applicationDatabase = (ApplicationDatabase) component.databaseProvider.get();
            DatabaseModule.INSTANCE.getClass();
            applicationDatabase.getClass();
            ParticipantDao participantDao = applicationDatabase.getParticipantDao();
            dagger.hilt.internal.Preconditions.checkNotNull(participantDao);
            BillRepository billRepository = (BillRepository) component.billRepositoryProvider.get();
            CalendarUpdateWorker calendarUpdateWorker = new CalendarUpdateWorker(context2, participantDao, billRepository);
            AlarmScheduler eventRepository = component.createDataRepository();
            EventPublisher eventPublisher = new EventPublisher(eventRepository);
            ProfileStore profileStore = component.createRequestFactory();
            BindingHolder3 holder = new BindingHolder3(profileStore);
            new ClearCacheUseCase(appContext, createTimeHelper, createRequestFactory, startupConfigurationRepository, appPreferences, calendarUpdateWorker, eventPublisher, holder).execute();
            ((AppComponent) accountActionView.getComponent()).createClockProvider().emit(VoidResult.INSTANCE);
            Context context3 = accountActionView.context;
            PaymentLogStore.getInstance(context3).getClass();
            PaymentLogStore.clearLog();
            accountActionView.updateView();
            PersonChangeListener personChangeListener = accountActionView.listener;
            if (personChangeListener != null) {
                personChangeListener.applySearchText("", false);
            }
            // Only when the previous id was not "0": the stored id becomes "0", a
            // PaymentServiceActivity host is marked inactive and finished, and navigation
            // starts from that same context.
            if (!userId.equals("0")) {
                ((AppComponent) accountActionView.getComponent()).createRequestFactory().settings.setUserId("0");
                if (context3 instanceof PaymentServiceActivity) {
                    PaymentServiceActivity.isPaymentRun = false;
                    ((PaymentServiceActivity) context3).finish();
                }
                ActivityNavigator activityNavigator = new ActivityNavigator();
                ActivityNavigator.navigate(context3);
            }
            // The second update runs after the id reset, so the view reflects the "0" id.
            accountActionView.updateView();
        };
        params.negativeText = context.getResources().getString(R.string.enseraf_fa);
        params.negativeListener = new IndexedClickHandler(14);
        params.show();
    }

    public final void openLoginSheet(EventType eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        LoginData loginData = ((AppSettings) ((AppComponent) this.getViewModel()).preferencesProvider.get()).getLoginData();
        long now = SystemClock.elapsedRealtime();
        long loginTime = loginData.startTimerAt;
        String token = loginData.validationCode;
        long elapsed = now - loginTime;
        String phone = loginData.phoneNumber;
        FragmentManager fragmentManager = this.fragmentManager;
        if (phone != null && token != null) {
            VerificationViewModel.Companion.getClass();
            // elapsed is the time since the saved login time, in elapsedRealtime milliseconds, and
            // the code sheet is reopened only while it does not exceed RESEND_WINDOW. For example,
            // a login 30000 ms ago against a window of 60000 gives a negative difference, so the
            // code sheet is shown again.
            if (elapsed - VerificationViewModel.RESEND_WINDOW <= 0L) {
                HiltActivityInjectable.Companion.getClass();
                HiltActivityInjectable codeSheet = HiltActivityInjectable.Companion.newInstance(token, phone, eventType);
                codeSheet.dialogListener = this.dialogListener;
                codeSheet.show(fragmentManager, null);
                return;
            }
        }

        ((AppSettings) ((AppComponent) this.getViewModel()).preferencesProvider.get()).saveLoginData(new LoginData(null, null, 0L, 7, null));
        String phoneNumber = ((AppComponent) this.getViewModel()).createTimeHelper().getAccount().getPhoneNumber();
        LoginPhoneSheet.Companion.getClass();
        LoginPhoneSheet phoneSheet = LoginPhoneSheet.Companion.newInstance(eventType, phoneNumber);
        phoneSheet.dismissListener = new PhoneSheetDismissListener(this);
        phoneSheet.show(fragmentManager, null);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView titleView = this.titleView;
        // Reacts only to clicks on the title view itself; clicks on other views are ignored.
        if (titleView != null && view.getId() == titleView.getId()) {
            if (this.isLoggedIn()) {
                this.showLogoutDialog();
            } else {
                this.openLoginSheet(this.currentType);
            }
        }
    }

    public interface SheetHost {
    }
}
