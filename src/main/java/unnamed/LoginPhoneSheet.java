/*
 * Bottom sheet for entering a phone number to log in, driven by a lazily created
 * LoginPhoneViewModel. c1 reads the phone number and mode from the arguments written by
 * Companion.newInstance, and dismisses at once if an access token is already stored. createBinding
 * inflates the layout and hands it the view model. setupViews then fills in the description for
 * the mode, builds the terms link, wires key handling and observes dismissEvent. onDismiss
 * forwards to onDismissListener only while the view model's notifyDismiss flag is true.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;

import app.logging.ScreenName;

import app.logging.ElementType;

import app.location3.AppSettings;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;

import java.util.Objects;

public final class LoginPhoneSheet extends BindingBottomSheetFragment {
    public static final Companion Companion;
    public LoginPhoneNumberBinding binding;

    public final ViewModelLazy viewModelLazy;

    public LoginDismissListener onDismissListener;

    /**
     * The view model is wired lazily: the owner supplier returns this fragment and LazyKt.lazy with
     * LazyThreadSafetyMode.NONE wraps it. The store, creation-extras and factory suppliers all read the owner
     * through that value, so nothing is looked up until viewModelLazy is first read.
     */
    public LoginPhoneSheet() {

        Function0 ownerProducer = new FragmentSupplier(this);

        // No explicit extras producer is given, so CreationExtrasProvider falls back to the
        // owner's extras.
        Function0 extrasProducer = null;

        Lazy value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(ownerProducer));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginPhoneViewModel.class);
        Function0 storeProducer = new ViewModelStoreLookup(value);
        Function0 extrasProducerFinal = new CreationExtrasProvider(extrasProducer, value);

        Function0 factoryProducer = new DefaultFactoryProvider(this, value);

        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducerFinal);

    }

    @Override
    public final ViewBinding createBinding() {
        LoginPhoneNumberBinding inflated = (LoginPhoneNumberBinding) DataBindingUtil.inflate(L0(), R.layout.bottom_sheet_login_phone_number, null, false);
        this.binding = inflated;

        // Only a non-null binding gets the view model and R0(). getClass() below then throws
        // NullPointerException if inflation returned null, so callers never receive null.
        if (inflated != null) {
            inflated.setViewModel(getViewModel());
            inflated.n(R0());
        }

        Objects.toString(this.binding);

        LoginPhoneNumberBinding result = this.binding;
        result.getClass();

        return result;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bottom_sheet_login_phone_number;
    }

    @Override
    public final void setupViews() {
        Objects.toString(this.binding);

        int selection;

        // Places the cursor after any prefilled text: an 11-digit number from the arguments gives
        // selection 11, and null text gives 0.
        LoginPhoneNumberBinding phoneBinding = this.binding;
        if (phoneBinding != null) {
            IranSansMediumEditText edtPhoneNumber = phoneBinding.phoneNumberInput;
            if (edtPhoneNumber != null) {
                CharSequence length = edtPhoneNumber.getText();
                if (length != null) {
                    selection = length.length();
                } else {
                    selection = 0;
                }
                edtPhoneNumber.setSelection(selection);
            }
        }

        uz4 isExitDialog = getViewModel().dismissEvent;

        wc3 registerApp = R0();

        CallbackHandler2 observer = new CallbackHandler2(this, 19);

        FunctionObserver wrappedObserver = new FunctionObserver(observer);

        // Observes dismissEvent with the owner from R0(). CallbackHandler2 is wrapped, so the
        // observer compares by its function.
        isExitDialog.e(registerApp, wrappedObserver);

        Integer currentMode = null;

        // Modes without a case leave currentMode null, so the layout's own description text is
        // kept.
        switch (getViewModel().mode) {
            case BACKUP_RESTORE:
                currentMode = R.string.backup_login_description;
                break;
            case PAYMENT:
                currentMode = R.string.header_login_dialog_text;
                break;
            case TICKET:
                currentMode = R.string.ticket_login_description;
                break;
            case EVENT:
                currentMode = R.string.event_login_description;
                break;
        }

        if (currentMode != null) {
            Integer loginDescription = currentMode;

            LoginPhoneNumberBinding descriptionBinding = this.binding;
            if (descriptionBinding != null) {
                TextView tvDescription = descriptionBinding.descriptionText;
                if (tvDescription != null) {
                    tvDescription.setText(P0(loginDescription));
                }
            }
        }

        int linkColor = t1().getColor(R.color.textColorLightBlue);
        // Masks off the alpha byte before formatting, so 0xFF2196F3 becomes "#2196f3", which is
        // used as a color inside the rules string.
        int colorCode = linkColor & 0xFFFFFF;
        String colorHex = StringHelper.concat("#", Integer.toHexString(colorCode));

        Objects.requireNonNull(MainApplication.Companion);

        AppSettings appPreferences = AppSettings.getInstance(MainApplication.Companion.getAppContext());

        String termsUrl = appPreferences.getBaseUrl(ConfigKeys.Url.LOGIN_RULES_KEY.key);

        String termsText = P0(R.string.terms);
        // Builds an anchor whose href is the configured rules URL and whose text is the terms
        // string. It is substituted, together with the color, into bottom_sheet_login_rules and
        // parsed as HTML.
        String url = StringJoin.join("<a href=", termsUrl, ">", termsText, "</a>");

        String rawText = Q0(R.string.bottom_sheet_login_rules, colorHex, url);

        Spanned htmlText = Html.fromHtml(rawText);

        LoginPhoneNumberBinding rulesBinding = this.binding;
        if (rulesBinding != null) {
            TextView tvRules = rulesBinding.rulesText;
            if (tvRules != null) {
                tvRules.setText(htmlText);
            }
        }

        LoginPhoneNumberBinding linkBinding = this.binding;
        if (linkBinding != null) {
            TextView tvRules4 = linkBinding.rulesText;
            if (tvRules4 != null) {

                String terms = P0(R.string.terms);

                Context ctx = K0();

                // Without a movement method, the anchor in the parsed text would not respond to
                // taps.
                ClickableLinkMovementMethod movementMethod = new ClickableLinkMovementMethod(ctx, terms);

                tvRules4.setMovementMethod(movementMethod);
            }
        }

        LoginPhoneNumberBinding keyBinding = this.binding;
        if (keyBinding != null) {
            View edtPhoneNumber2 = keyBinding.phoneNumberInput;
            if (edtPhoneNumber2 != null) {
                View.OnKeyListener keyListener = new PhoneKeyListener(this, 0);
                edtPhoneNumber2.setOnKeyListener(keyListener);
            }
        }

        LoginPhoneNumberBinding focusBinding = this.binding;
        if (focusBinding != null) {
            View focusView = focusBinding.phoneNumberInput;
            if (focusView != null) {
                focusView.requestFocus();
            }
        }

    }

    /**
     * Each call goes through viewModelLazy. The cast relies on the lazy having been built for
     * LoginPhoneViewModel.class, as the constructor does.
     */
    public final LoginPhoneViewModel getViewModel() {

        ViewModelLazy lazy = this.viewModelLazy;

        Object viewModel = lazy.getValue();

        LoginPhoneViewModel typedViewModel = (LoginPhoneViewModel) viewModel;

        return typedViewModel;
    }

    public final void showMessageDialog(String message) {
        // A null or empty message, or a null context in M0, shows nothing; otherwise a toast of
        // type 1 is shown.
        if (message != null) {
            int length = message.length();
            if (length != 0) {
                Context context = this.M0;
                if (context != null) {
                    MessageUtils.ToastBuilder builder = new MessageUtils.ToastBuilder();
                    builder.context = context;
                    builder.message = message;
                    builder.type = 1;
                    builder.build().show();
                }
            }
        }
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);

        BillStore dataStoreFactory = (BillStore) getViewModel().userSession.store;
        String accessToken = dataStoreFactory.getState().getAccessToken();
        int tokenLength = accessToken.length();
        // A stored token means the user is already logged in. notifyDismiss is cleared first, so a
        // dismissal from here does not reach onDismissListener, and a message tells the user.
        if (tokenLength > 0) {

            getViewModel().notifyDismiss = false;
            H1();

            showMessageDialog(P0(R.string.already_logged_in));
        }

        BaseBundle argument = B;
        if (argument != null) {
            // Missing keys fall back to an empty phone number and index 0, which is what
            // newInstance leaves when the number is empty or the mode is null.
            String phoneNumber = argument.getString("phone_number", "");
            int mode = argument.getInt("mode_index");

            LoginPhoneViewModel vm = getViewModel();

            vm.phoneNumber.i(phoneNumber);

            PaymentServiceType[] arg = {};

            kc2 entries = PaymentServiceType.ENTRIES;
            Object values = xq1.N(entries, arg);

            PaymentServiceType[] valuesArrTyped = (PaymentServiceType[]) values;

            // The stored ordinal indexes the entries array, so that array's order must match the
            // enum's ordinals: mode_index 2 selects the third entry.
            Object modeObj = valuesArrTyped[mode];
            PaymentServiceType selectedMode = (PaymentServiceType) modeObj;

            LoginPhoneViewModel vm2 = getViewModel();
            vm2.mode = selectedMode;
        }
    }

    @Override
    public final void j1() {
        LoginPhoneNumberBinding binding = this.binding;
        if (binding != null) {
            View rootView = binding.e;
            if (rootView != null) {

                Integer clParentId = R.id.clParent;

                AnalyticsEvent clickEvent = new AnalyticsEvent(ElementType.BUTTON, null, 2, null);

                // Tags the click event with the LOGIN module before it is attached to the root's
                // clParent view.
                AnalyticsEvent.withModule(clickEvent, ScreenName.LOGIN, null, null, null, null, 62);

                AppUtils.attachClickListener(rootView, clParentId, clickEvent);
            }
        }

        a0 = true;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Objects.requireNonNull(dialog);

        super.onDismiss(dialog);

        LoginPhoneViewModel vm = getViewModel();

        boolean shouldNotify = vm.notifyDismiss;

        // If c1 cleared the flag, the listener is skipped and the flag stays false.
        if (shouldNotify) {

            LoginDismissListener listener = this.onDismissListener;

            if (listener != null) {
                listener.onDismissed();
            }

            getViewModel().notifyDismiss = true;
        }
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker os) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores the phone number only when it is non-empty and the mode only when it is non-null,
         * as its ordinal, then attaches the bundle with x1 for c1 to read.
         */
        public static LoginPhoneSheet newInstance(PaymentServiceType paymentMode, String phoneNumber) {
            LoginPhoneSheet instance = new LoginPhoneSheet();

            Bundle bundle = new Bundle();
            if ((phoneNumber != null ? phoneNumber.length() : 0) != 0) {
                bundle.putString("phone_number", phoneNumber);
            }
            if (paymentMode != null) {
                bundle.putInt("mode_index", ((Enum) paymentMode).ordinal());
            }

            instance.x1(bundle);

            return instance;
        }
    }
}
