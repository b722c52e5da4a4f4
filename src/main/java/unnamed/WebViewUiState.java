/*
 * Immutable UI state that holds one optional web view URL. Equality, hashing and toString are all
 * based on that field alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class WebViewUiState {

    public final String webViewUrl;

    public WebViewUiState() {
        this(null, 1, null);
    }

    /**
     * Default-argument bridge. When bit 0 of mask is set, str is ignored and null is used, so the
     * no-argument constructor, which passes mask 1, yields a null URL.
     */
    public WebViewUiState(String webViewUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : webViewUrl);
    }

    public WebViewUiState(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other){
            return true;
    }

        if (!(other instanceof WebViewUiState)) {
            return false;
        }

        WebViewUiState state = (WebViewUiState) other;

        if (!Intrinsics.areEqual(webViewUrl, state.webViewUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String url = webViewUrl;
        // A null URL hashes to 0. This agrees with equals, which treats two null URLs as equal.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThree("MyTodayWebViewUiState(webViewUrl=", webViewUrl, ")");
    }
}
