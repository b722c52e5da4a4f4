/*
 * Binds a verification-code screen to a VerificationViewModel. Four LiveData holders are observed
 * in registration slots 0 to 3; each change sets a bit in dirtyFlags, and executeBindings later
 * pushes only the dirty values into the views. Clicks on the confirm button, the resend layout and
 * iconButton reach handleCallback through IndexClickListener ids 3, 2 and 1, which call into the
 * view model, while codeTextListener copies typed text back into loginLiveData. dirtyFlags is only
 * changed under the instance lock, and the constructor calls invalidateAll so the first rebind
 * wires the listeners and fills every view.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public class VerificationCodeBindingImpl extends ContentLayoutBinding
        implements ClickHandler2 {
    /**
     * Maps view ids found under the root to slots 7 to 11 of the bindings array that the
     * constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.enterCodeTitleTv, 7);
        viewIdMap.put(R.id.enterCodeDescriptionTv, 8);
        viewIdMap.put(R.id.edt_layout_verificationCode, 9);
        viewIdMap.put(R.id.resendTv, 10);
        viewIdMap.put(R.id.resendFi, 11);
    }

    public final IranSansRegularTextView resendTextView;
    public final LinearLayout resendLayout;
    public final IndexClickListener submitCallback;
    public final IndexClickListener secondaryCallback;
    public final IndexClickListener resendCallback;

    /**
     * Reverse path from the input: each text change writes titleInput's current text into
     * viewModel.loginLiveData. It does nothing when the view model or that LiveData is null.
     */
    public final TextChangeListener codeTextListener = new TextChangeListener() {
        @Override
        public final void onChange() {
            String textString = ((TextView) titleInput).getText().toString();
            VerificationViewModel viewModel = VerificationCodeBindingImpl.this.viewModel;
            if (viewModel != null) {
                BooleanLiveData loginLiveData = viewModel.loginLiveData;
                if (loginLiveData != null) {
                    loginLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 errorLiveData, 0x2 resendLiveData, 0x4 loginLiveData, 0x8
     * verificationStateLiveData, 0x10 the view model, 0x20 full setup. The field starts at -1 (all
     * bits set) until invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    private VerificationCodeBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observed slots 0 to 3 used with updateRegistration; array slots 9 to
        // 11 are filled through viewIdMap.
        super(bindingComponent, root, 4, (MaterialButtonMedium) bindings[6], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[9], (IranSansMediumEditText) bindings[2], (IranSansRegularTextView) bindings[8], (IranSansMediumTextView) bindings[7], (MaterialButtonMediumWithFontIcon) bindings[1], (LinearLayout) bindings[3], (FontIconTextView) bindings[11], (IranSansMediumTextView) bindings[10]);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleInput.setTag(null);
        this.resendTextView = (IranSansRegularTextView) bindings[4];
        this.resendTextView.setTag(null);
        this.resendLayout = (LinearLayout) bindings[5];
        this.resendLayout.setTag(null);
        this.iconButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // These ids must match handleCallback's branches: 3 submits the code, 1 marks success, 2
        // requests a resend.
        this.submitCallback = new IndexClickListener(this, 3);
        this.secondaryCallback = new IndexClickListener(this, 1);
        this.resendCallback = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void handleCallback(int id) {
        if (id == 1) {
            VerificationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.successLiveData.setValue(Boolean.TRUE);
            }
        } else if (id == 2) {
            VerificationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BooleanLiveData liveData = viewModel.verificationStateLiveData;
                // A resend starts only when verificationStateLiveData holds TRUE; a null or false
                // value ignores the click.
                if (liveData.getValue() != null && EqualityUtil.areEqual(liveData.getValue(), Boolean.TRUE)) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DetailLoader(viewModel, null), 3);
                }
            }
        } else if (id == 3) {
            VerificationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Application application = viewModel.application;
                String loginVerificationCode = (String) viewModel.loginLiveData.getValue();
                // An empty validation message counts as no error, so the code goes to
                // AccountProfileLoader. Any other message is posted to loadingLiveData instead,
                // and no request starts.
                String nullableLoginVerificationError = new PhoneParser(application).getValidationError(4, loginVerificationCode, "verification_code");
                if ((TextUtils.isEmpty(nullableLoginVerificationError) ? null : nullableLoginVerificationError) == null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AccountProfileLoader(viewModel, loginVerificationCode, null), 3);
                } else {
                    String verificationError = new PhoneParser(application).getValidationError(4, loginVerificationCode, "verification_code");
                    String errorMessage = TextUtils.isEmpty(verificationError) ? null : verificationError;
                    viewModel.loadingLiveData.setValue(errorMessage);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reads and clears the flags in one locked step, so changes arriving while the views
        // update set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean enabled = false;
        VerificationViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        int layoutVisibility = 0;

        Spanned resendHtml = null;
        String titleText = null;
        String verificationCode = null;

        // 0x3f covers every data bit plus setup. Each branch below tests its own bit together with
        // 0x10 and 0x20, so a new view model or invalidateAll recomputes every value.
        if ((0x3fL & dirty) != 0L) {
            long flags;
            boolean hasError = false;

            if ((flags = dirty & 0x31L) != 0L) {
                ValueHolder4 errorLiveData = null;
                if (viewModel != null) {
                    errorLiveData = viewModel.errorLiveData;
                }
                VerificationViewModel.LoginVerificationModel loginError;
                // Registering slot 0 ties the current holder to onFieldChange with f = 0, so its
                // later changes mark bit 0x1.
                updateRegistration(0, errorLiveData);
                if (errorLiveData != null) {
                    loginError = (VerificationViewModel.LoginVerificationModel) errorLiveData.getValue();
                } else {
                    loginError = null;
                }
                // The button stays enabled unless loginError exists with isLoading true, so a null
                // error or missing view model leaves it enabled.
                if (loginError != null) {
                    hasError = loginError.isLoading;
                }
                if (flags != 0L) {
                    dirty |= hasError ? 0x80L : 0x40L;
                }
                if (!hasError) {
                    enabled = true;
                }
            }
            if ((dirty & 0x30L) != 0L) {
                if (viewModel != null) {
                    verificationCode = viewModel.verificationCode;
                } else {
                    verificationCode = null;
                }
            }
            if ((dirty & 0x32L) != 0L) {
                ValueHolder4 resendLiveData = null;
                if (viewModel != null) {
                    resendLiveData = viewModel.resendLiveData;
                }

                updateRegistration(1, resendLiveData);
                Integer resendNumber = null;
                if (resendLiveData != null) {
                    resendNumber = (Integer) resendLiveData.getValue();
                }

                // resendNumber is null when the view model or its LiveData is absent. It is
                // formatted into the string resource, and the result is parsed as HTML.
                String formatStr = this.resendTextView.getResources().getString(R.string.resend_login_dialog);
                resendHtml = Html.fromHtml(String.format(formatStr, resendNumber));
            }
            if ((dirty & 0x34L) != 0L) {
                ValueHolder4 loginLiveData = null;
                if (viewModel != null) {
                    loginLiveData = viewModel.loginLiveData;
                }
                updateRegistration(2, loginLiveData);
                if (loginLiveData != null) {
                    titleText = (String) loginLiveData.getValue();
                }
            }

            if ((dirty & 0x38L) != 0L) {
                ValueHolder4 verificationStateLiveData = null;
                if (viewModel != null) {
                    verificationStateLiveData = viewModel.verificationStateLiveData;
                }
                Boolean visibilityState = null;
                updateRegistration(3, verificationStateLiveData);

                if (verificationStateLiveData != null) {
                    visibilityState = (Boolean) verificationStateLiveData.getValue();
                }

                hasError = false;
                // A null state counts as false.
                if (visibilityState != null) {
                    hasError = visibilityState;
                }

                if ((dirty & 0x38L) != 0L) {
                    dirty |= hasError ? 2560L : 1280L;
                }
                // TRUE shows resendLayout and hides contentLayout (4 is INVISIBLE, which keeps its
                // space); false or null does the reverse.
                layoutVisibility = hasError ? 0 : 4;
                contentVisibility = hasError ? 4 : 0;
            }
        }
        if ((0x31L & dirty) != 0L) {
            this.confirmButton.setEnabled(enabled);
        }
        // Setup runs only on the 0x20 pass, so listeners, the five-character limit and the text
        // watcher are attached once per invalidateAll rather than on every data change.
        if ((0x20L & dirty) != 0L) {
            this.confirmButton.setOnClickListener(this.submitCallback);
            TextViewUtils.setMaxLength(this.titleInput, 5);
            TextViewUtils.setTextWatcher(this.titleInput, this.codeTextListener);
            this.resendLayout.setOnClickListener(this.resendCallback);
            this.iconButton.setOnClickListener(this.secondaryCallback);
        }
        if ((dirty & 0x34L) != 0L) {
            TextViewUtils.setTextIfChanged(this.titleInput, titleText);
        }
        if ((dirty & 0x32L) != 0L) {
            TextViewUtils.setTextIfChanged(this.resendTextView, resendHtml);
        }
        if ((dirty & 0x38L) != 0L) {
            this.resendLayout.setVisibility(layoutVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirty & 0x30L) != 0L) {
            // verificationCode is a plain field read without observation, so iconButton's text
            // refreshes only on 0x10 or 0x20 passes.
            TextViewUtils.setTextIfChanged(this.iconButton, verificationCode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a pending setup or view-model change, means a rebind is still
        // due.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: all pending bits are replaced by the setup bit, which every
            // branch of executeBindings treats as dirty.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(Object object, int f, int value) {
        // Slot f maps to bit 1<<f: 0 errorLiveData, 1 resendLiveData, 2 loginLiveData, 3
        // verificationStateLiveData. Only field id 0 marks a bit and returns true; anything else
        // returns false.
        if (f != 0) {
            if (f != 1) {
                if (f != 2) {
                    if (f == 3) {
                        if (value == 0) {
                            synchronized (this) {
                                dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return onChangeCodeText(value);
            }
            return onChangeLoadingState(value);
        }
        return onChangeEnabledState(value);
    }

    @Override
    public void setViewModel(VerificationViewModel viewModel) {
        // Marks 0x10 so every data branch reruns with the new model, announces property 8, then
        // schedules a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Value 0 sets bit 0x1, so the next pass recomputes the confirm button's enabled state.
     */
    public boolean onChangeEnabledState(int value) {
        int v = 0;

        if (value == v) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Value 0 sets bit 0x2, which rebuilds the resend text on the next pass.
     */
    public boolean onChangeLoadingState(int value) {
        int v = 0;
        if (value == v) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Value 0 sets bit 0x4, which copies loginLiveData into titleInput again on the next pass.
     */
    public boolean onChangeCodeText(int value) {
        int v = 0;

        if (value == v) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public VerificationCodeBindingImpl(BindingComponent bindingComponent, View root) {
        // Collects 12 view slots from root, using viewIdMap for slots 7 to 11, and passes them to
        // the main constructor.
        this(bindingComponent, root, BindingMapper.mapBindings(root, 12, null, viewIdMap));
    }
}
