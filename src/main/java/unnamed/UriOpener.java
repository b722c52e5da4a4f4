/*
 * Opens a CheckUriModel's link. openUri stores the model, normalizes the link and appends an
 * encoded data token when the link needs one. It resolves the open type from the model or the
 * link's own query, then either calls openInWebView or hands the link to an IntentHelper method.
 * openInWebView reads the stored model for its title, so openUri, or another setter of uriModel,
 * must run first. Each path returns a new UriOpenResult whose status is 4 for the web view and 1
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.calendar2.PackageInstallChecker;
import app.download.LinkOpener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.webview.ui.activity.WebViewActivity;

public final class UriOpener {
    public String openingLink;
    /**
     * When true, openInWebView starts no activity but still reports status 4.
     */
    public boolean skipLaunch;
    public String openType;
    public CheckUriModel uriModel;
    public final Context context;

    static {
        new Companion(null);
    }

    public UriOpener(Context context) {
        this.context = context;
    }

    public final UriOpenResult openInWebView(String str) {
        Context context;
        String queryParameter;
        UriOpenResult uriOpenResult = new UriOpenResult(false, false, false, -1);
        if (!this.skipLaunch) {
            context = this.context;
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("link", str);
            CheckUriModel checkUriModel = this.uriModel;
            if (checkUriModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkUriModel");
                throw null;
            }
            String str2 = checkUriModel.title;
            // The title is the model's title when non-empty, otherwise the link's title query
            // parameter, otherwise an empty string.
            if (str2 == null || str2.length() == 0) {
                CheckUriModel checkUriModel2 = this.uriModel;
                if (checkUriModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkUriModel");
                    throw null;
                }
                queryParameter = Uri.parse(checkUriModel2.link).getQueryParameter("title");
                if (queryParameter == null) {
                    queryParameter = "";
                }
            } else {
                CheckUriModel checkUriModel3 = this.uriModel;
                if (checkUriModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkUriModel");
                    throw null;
                }
                queryParameter = checkUriModel3.title;
            }
            intent.putExtra("title", queryParameter);
            context.startActivity(intent);
        }
        uriOpenResult.status = 4;
        return uriOpenResult;
    }

    public final UriOpenResult openUri(CheckUriModel checkUriModel) {
        boolean parseBoolean;
        this.uriModel = checkUriModel;
        // openingLink starts as the normalized link and is replaced only when a token link is
        // built.
        this.openingLink = UrlUtils.normalizeUrl(checkUriModel.link);
        CheckUriModel checkUriModel3 = this.uriModel;
        if (checkUriModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkUriModel");
            throw null;
        }
        Boolean bool = checkUriModel3.needToken;
        // The model's needToken wins; when it is null the link's needToken parameter decides, and
        // parseBoolean gives false for a missing value or anything but true in any case.
        if (bool != null) {
            parseBoolean = bool.booleanValue();
        } else {
            parseBoolean = Boolean.parseBoolean(Uri.parse(checkUriModel3.link).getQueryParameter("needToken"));
        }
        Context context = this.context;
        // A token is added only when it is needed and LinkOpener.isTrustedHost accepts the link.
        if (parseBoolean && new LinkOpener(context).isTrustedHost(checkUriModel3.link)) {
            CheckUriModel checkUriModel4 = this.uriModel;
            if (checkUriModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkUriModel");
                throw null;
            }
            String str = checkUriModel4.link;
            PackageInstallChecker.getInstance();
            String tokenLink;
            // Links that already carry a query get the token appended as another parameter
            if (!Uri.parse(str).getQueryParameterNames().isEmpty()) {
                // For page?x=1 this gives page?x=1&data= followed by the token as returned; a link
                // without a query goes through buildUpon, which encodes the token as a data
                // parameter.
                tokenLink = StringUtils.builderOf(str, "&data=").append(PackageInstallChecker.getEncodedToken(context)).toString();
            } else {
                tokenLink = Uri.parse(str).buildUpon().appendQueryParameter("data", PackageInstallChecker.getEncodedToken(context)).build().toString();
            }
            this.openingLink = tokenLink;
        }
        CheckUriModel checkUriModel5 = this.uriModel;
        if (checkUriModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkUriModel");
            throw null;
        }
        String str2 = checkUriModel5.openType;
        // The model's openType wins; otherwise the link's openType query parameter is used.
        if (str2 == null) {
            str2 = Uri.parse(checkUriModel5.link).getQueryParameter("openType");
        }
        this.openType = str2;
        // A null, empty or null-text type, in any case, skips the dispatch and falls back to the
        // web view at the end.
        if (str2 != null && str2.length() != 0 && !StringUtils2.textEquals(this.openType, "null", true)) {
            String str3 = this.openingLink;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openingLink");
                throw null;
            }
            String str4 = this.openType;
            // WEB_VIEW opens in the web view; BROWSER, the third OpenType and any unknown type
            // each call their IntentHelper method and report status 1.
            if (str4.equals(OpenType.WEB_VIEW.type)) {
                return openInWebView(str3);
            }
            if (str4.equals(OpenType.BROWSER.type)) {
                UriOpenResult uriOpenResult = new UriOpenResult(false, false, false, -1);
                IntentHelper intentHelper = new IntentHelper();
                IntentHelper.openInBrowser(context, str3);
                uriOpenResult.status = 1;
                return uriOpenResult;
            } else if (str4.equals(OpenType.CHROME.type)) {
                UriOpenResult uriOpenResult2 = new UriOpenResult(false, false, false, -1);
                IntentHelper intentHelper2 = new IntentHelper();
                IntentHelper.openInChrome(context, str3);
                uriOpenResult2.status = 1;
                return uriOpenResult2;
            } else {
                UriOpenResult uriOpenResult3 = new UriOpenResult(false, false, false, -1);
                IntentHelper intentHelper3 = new IntentHelper();
                IntentHelper.openLink(context, str3);
                uriOpenResult3.status = 1;
                return uriOpenResult3;
            }
        }
        String str5 = this.openingLink;
        if (str5 != null) {
            return openInWebView(str5);
        }
        Intrinsics.throwUninitializedPropertyAccessException("openingLink");
        throw null;
    }

    /**
     * Companion has no members; the static block only creates an instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
