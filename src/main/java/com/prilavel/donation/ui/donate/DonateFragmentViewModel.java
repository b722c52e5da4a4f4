/*
 * Builds the donation link and publishes it as UI state for the fragment. loadPage reads the
 * donate base URL from the repository's server URLs and appends an encrypted data query. It then
 * stores a new UiState that carries the link in exactly one of its two fields, chosen by the
 * caller's flag. The state lives in a MutableLiveData that starts with both links empty and is
 * exposed read-only through getUiState; because of setValue, loadPage must run on the main thread.
 */
package com.prilavel.donation.ui.donate;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import app.config.urls.UrlKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import repository.DonateRepository;
import repository.DonateRepositoryImpl;

import app.calendar2.PackageInstallChecker;

public final class DonateFragmentViewModel extends BaseViewModel {
    private final DonateRepository donateRepository;
    /**
     * Starts non-null, and the setters only replace a non-null value, so in the shown code it
     * never becomes null.
     */
    private final MutableLiveData<UiState> _uiState;

    /**
     * Immutable pair of links with value equality: two states that hold the same links compare
     * equal.
     */
    public static final class UiState {
        public final String webViewLink;

        public final String browserLink;

        public UiState(String webViewLink, String browserLink) {
            // A null link throws; the ViewModel passes an empty string for the unused link
            // instead.
            Intrinsics.checkNotNullParameter(webViewLink, "webViewLink");
            Intrinsics.checkNotNullParameter(browserLink, "browserLink");
            this.webViewLink = webViewLink;
            this.browserLink = browserLink;
        }

        @Override
        public final String toString() {
            StringBuilder builder = (new StringBuilder()).append("DonateFragmentUiState(webViewLink=");
            return builder.append(this.webViewLink).append(", browserLink=").append(this.browserLink).append(')').toString();
        }

        @Override
        public final int hashCode() {
            int result = this.webViewLink.hashCode();
            // Combines both fields with the multiplier 31, matching equals, which compares the
            // same two fields.
            return result * 31 + this.browserLink.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UiState)) {
                return false;
            } else {
                UiState state = (UiState) other;
                if (!Intrinsics.areEqual(this.webViewLink, state.webViewLink)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.browserLink, state.browserLink)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        // Default-argument constructor: both links start empty.
        public UiState(String webViewLink, String browserLink, int mask, DefaultConstructorMarker marker) {
            this.webViewLink = "";
            this.browserLink = "";
        }

        public UiState() {
            // Passes two nulls that the delegated constructor ignores, so the result is the same
            // empty state the LiveData starts with.
            this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
        }
    }

    public DonateFragmentViewModel(Application application, DonateRepository donateRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(donateRepository, "donateRepository");
        this.donateRepository = donateRepository;
        // Both links start empty, so the observer's first delivery carries no link.
        this._uiState = new MutableLiveData<>(new UiState((String) null, (String) null, 3, (DefaultConstructorMarker) null));
    }

    private final String getDonateLink() {
        DonateRepositoryImpl repository = (DonateRepositoryImpl) this.donateRepository;
        // The cast means only a DonateRepositoryImpl works here; any other DonateRepository throws
        // ClassCastException.
        String baseUrl = repository.serverUrls.getBaseUrl(UrlKey.DONATE_KEY.key);
        // Example: base URL B and encrypted value E give the link B?data=E; E is appended as
        // returned, with no URL encoding here.
        String query = "?data=" + PackageInstallChecker.getEncryptedData(repository.serverUrls.getContext());
        return baseUrl + query;
    }

    private final void setOpenBrowser(String link) {
        UiState current = this._uiState.getValue();
        UiState state;
        // A null current state leaves the state null; otherwise the previous value is replaced,
        // not merged.
        if (current != null) {
            Intrinsics.checkNotNullParameter(link, "browserLink");
            // The web-view link is set empty, so this state carries only the browser link.
            state = new UiState("", link);
        } else {
            state = null;
        }

        // setValue notifies active observers synchronously and must be called on the main thread.
        this._uiState.setValue(state);
    }

    private final void setOpenWeb(String link) {
        UiState current = this._uiState.getValue();
        UiState state;
        if (current != null) {
            Intrinsics.checkNotNullParameter(link, "webViewLink");
            state = new UiState(link, "");
        } else {
            state = null;
        }

        this._uiState.setValue(state);
    }

    public final void loadPage(boolean isPostAction) {
        String link = this.getDonateLink();
        // Example: loadPage(true) publishes UiState(link, ""), and loadPage(false) publishes
        // UiState("", link).
        if (isPostAction) {
            this.setOpenWeb(link);
        } else {
            this.setOpenBrowser(link);
        }
    }

    public final LiveData<UiState> getUiState() {
        return this._uiState;
    }
}
