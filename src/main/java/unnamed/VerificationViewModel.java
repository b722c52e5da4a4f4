/*
 * View model for the code-verification screen. It keeps the phone number and entered code, and
 * exposes login, resend, error, state, success, loading and navigation results through
 * ValueHolder4 holders. Creating it starts a countdown whose length comes from the login timestamp
 * in the session repository, so a rebuilt screen resumes the remaining time. buildErrorText turns
 * a server message and code into display text, and prefers a connectivity message when offline.
 * The nested classes are value types for login and resend results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.di4.AppContextProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ProfileInfoSync;

import android.app.Application;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;

public final class VerificationViewModel extends BaseAndroidViewModel {

    public static final Companion Companion = new Companion(null);
    /**
     * The full countdown is 60000 ms with a 1000 ms tick; both are assigned in the static block
     * below.
     */
    public static final long TIMEOUT_MS;
    public static final long TICK_MS;
    public String phoneNumber;
    public String verificationCode;
    public PaymentServiceType countDownTimer;
    public final Application application6;
    public final AccountRepo sessionSource;
    public final ProfileInfoSender loginRepository;
    public final BindingHolder3 captchaProvider;
    public final ProfileInfoSync networkProvider;
    public final FcmTokenUploader resourceProvider;
    public final ValueHolder4 loginLiveData;
    public final ValueHolder4 resendLiveData;
    public final ValueHolder4 errorLiveData;
    public final ValueHolder4 verificationStateLiveData;
    public final ValueHolder4 successLiveData;
    public final ValueHolder4 loadingLiveData;
    public final ValueHolder4 navigationLiveData;
    public boolean firstAttempt;
    public VerificationViewModel(Application app, AccountRepo sessionSource, ProfileInfoSender loginRepository, BindingHolder3 captchaProvider, ProfileInfoSync networkProvider, FcmTokenUploader resourceProvider) {
        super(app);


        app.getClass();
        sessionSource.getClass();
        loginRepository.getClass();
        captchaProvider.getClass();
        networkProvider.getClass();
        resourceProvider.getClass();

        this.application6 = app;
        this.sessionSource = sessionSource;
        this.loginRepository = loginRepository;
        this.captchaProvider = captchaProvider;
        this.networkProvider = networkProvider;
        this.resourceProvider = resourceProvider;
        this.loginLiveData = new ValueHolder4();
        this.resendLiveData = new ValueHolder4();
        this.errorLiveData = new ValueHolder4();
        this.verificationStateLiveData = new ValueHolder4();
        this.successLiveData = new ValueHolder4();
        this.loadingLiveData = new ValueHolder4();
        this.navigationLiveData = new ValueHolder4();
        this.firstAttempt = true;
        // The state holder is seeded with false, so observers receive a value at once.
        this.verificationStateLiveData.setValue(Boolean.FALSE);
        // The countdown starts as soon as the view model is constructed.
        createTimer().start();
    }

    /**
     * Static helper that takes the instance explicitly. With no connectivity it returns the
     * check-internet string and ignores the message and code. An empty or null message is replaced
     * by the generic unexpected-error string. The formatted result is parsed as HTML and flattened
     * to plain text.
     */
    public static final String buildErrorText(VerificationViewModel $this, String message, int code) {
        Application application = $this.application6;
        // Connectivity is checked on the application context (AppContextProvider), not on the stored
        // application field.
        if (!IntentHelper.isConnected(AppContextProvider.getAppContext())) {
            return $this.getStringById(com.prilavel.badesaba.R.string.check_internet);
        } else if (TextUtils.isEmpty(message)) {
            message = $this.getStringById(com.prilavel.badesaba.R.string.error_un_expected);
            return Html.fromHtml(ErrorFormatter.getInstance(application).buildErrorMessage(code, message)).toString();
        } else {
            return Html.fromHtml(ErrorFormatter.getInstance(application).buildErrorMessage(code, message)).toString();
        }
    }

    public final VerificationCountdown createTimer() {
        // The stored timestamp is compared with SystemClock.elapsedRealtime, so it must have been
        // recorded on that same clock.
        LoginData loginData = this.sessionSource.loginDao.getLoginData();

        long timestamp = loginData.timestamp;
        long countDownTime = TIMEOUT_MS;
        // A zero timestamp means no stored start, so the full 60000 ms is used. If at most 60000
        // ms have passed, only the remainder is counted: 20000 ms elapsed leaves 40000 ms. If more
        // time has passed, the full 60000 ms is used again.
        if (timestamp != 0L) {
            long timeOffsetSinceEpoch = SystemClock.elapsedRealtime() - timestamp;
            if (timeOffsetSinceEpoch - countDownTime <= 0) {
                countDownTime -= timeOffsetSinceEpoch;
            }
        }

        // The countdown is only built here; the constructor starts it.
        VerificationCountdown timer = new VerificationCountdown(this, countDownTime, TICK_MS);
        return timer;
    }

    static {
        TIMEOUT_MS = 60000L;
        TICK_MS = 1000L;
    }

    /**
     * Immutable login result for the UI. showError and status must be non-null; showSuccess may be
     * null.
     */
    public static final class LoginVerificationModel {
        public final boolean isLoading;
        public final String showError;
        public final String showSuccess;
        public final LoadState2 status;
        public LoginVerificationModel(boolean isLoading, String showError, String showSuccess, LoadState2 status) {
            super();

            showError.getClass();
            status.getClass();

            this.isLoading = isLoading;
            this.showError = showError;
            this.showSuccess = showSuccess;
            this.status = status;
        }

        /**
         * Defaulting constructor. Mask bits 1, 2 and 4 replace isLoading, showError and
         * showSuccess with false, an empty string and null. For example, mask 6 keeps isLoading
         * but clears both messages; status is always taken as given.
         */
        public LoginVerificationModel(boolean isLoading, String showError, String showSuccess, LoadState2 status, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : showError, (mask & 4) != 0 ? null : showSuccess, status);
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order with multiplier 31. The boolean hashes to
            // 1231 or 1237, as in Boolean.hashCode, and a null showSuccess counts as 0, so models
            // that compare equal also hash equally.
            int result = HashCodes.mixString((this.isLoading ? 1231 : 1237) * 31, 31, this.showError);
            String showSuccess = this.showSuccess;
            int withSuccess = (result + (showSuccess == null ? 0 : showSuccess.hashCode())) * 31;
            return this.status.hashCode() + withSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VerificationViewModel.LoginVerificationModel)) {
                return false;
            } else {
                VerificationViewModel.LoginVerificationModel model = (VerificationViewModel.LoginVerificationModel)other;
                if (this.isLoading != model.isLoading) {
                    return false;
                } else if (!Intrinsics.areEqual(this.showError, model.showError)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.showSuccess, model.showSuccess)) {
                    return false;
                } else {
                    // status is compared by reference, not with equals.
                    return this.status == model.status;
                }
            }
        }

        @Override
        public String toString() {
            return "LoginVerificationModel(isLoading=" + this.isLoading + ", showError=" + this.showError + ", showSuccess=" + this.showSuccess + ", status=" + this.status + ')';
        }
    }

    /**
     * Immutable resend result for the UI; errorInfo and status must be non-null.
     */
    public static final class ResendSMSUiModel {
        public final boolean isLoading;
        public final String errorInfo;
        public final boolean startSmsListener;
        public final LoadState2 status;
        public ResendSMSUiModel(boolean isLoading, String errorInfo, boolean startSmsListener, LoadState2 status) {
            super();

            errorInfo.getClass();
            status.getClass();
            this.isLoading = isLoading;
          this.errorInfo = errorInfo;
            this.startSmsListener = startSmsListener;
            this.status = status;
        }

        /**
         * Mask bits 1, 2 and 4 default isLoading, errorInfo and startSmsListener to false, an
         * empty string and false; status is always taken as given.
         */
        public ResendSMSUiModel(boolean isLoading, String errorInfo, boolean startSmsListener, LoadState2 status, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : errorInfo, (mask & 4) != 0 ? false : startSmsListener, status);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme as the login model, with 1231 or 1237 for each
            // boolean.
            int result = (HashCodes.mixString((this.isLoading ? 1231 : 1237) * 31, 31, this.errorInfo) + (this.startSmsListener ? 1231 : 1237)) * 31;
            return this.status.hashCode() + result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VerificationViewModel.ResendSMSUiModel)) {
                return false;
            } else {
                VerificationViewModel.ResendSMSUiModel model = (VerificationViewModel.ResendSMSUiModel)other;
                if (this.isLoading != model.isLoading) {
                    return false;
                } else if (!Intrinsics.areEqual(this.errorInfo, model.errorInfo)) {
                    return false;
                } else if (this.startSmsListener != model.startSmsListener) {
                    return false;
                } else {
                    // As in the login model, status is compared by reference.
                    return this.status == model.status;
                }
            }
        }

        @Override
        public String toString() {
            return "ResendSMSUiModel(isLoading=" + this.isLoading + ", errorInfo=" + this.errorInfo + ", startSmsListener=" + this.startSmsListener + ", status=" + this.status + ')';
        }
    }
    /**
     * Companion with no members; the public constructor takes a DefaultConstructorMarker only to stay
     * distinct from the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
