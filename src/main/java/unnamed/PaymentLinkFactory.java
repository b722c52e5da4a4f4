/*
 * Turns a stored promo entry, looked up by name, into a PaymentResult that pairs a flag, whether
 * the entry's link is an http URL, with a CheckUriModel. findStoredPayment does the lookup for
 * both builders. buildPaymentResult returns the entry unchanged. buildRedirectUrl replaces the
 * entry's link with a payment redirect URL built from the general base URL in AppSettings, and
 * turns needToken on.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import java.util.Objects;

public final class PaymentLinkFactory {

    static {
        new Companion(null);
    }

    public final Context context;
    public final AppSettings preferences;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * The getClass() calls reject null arguments with a NullPointerException before any field is
     * set.
     */
    public PaymentLinkFactory(Context context, AppSettings appPreferences) {
        context.getClass();

        appPreferences.getClass();

        this.context = context;
        this.preferences = appPreferences;
    }

    public final PaymentResult buildPaymentResult(String str) {
        CheckUriModel findStoredPayment = findStoredPayment(str);
        new UserConfigLoader(context);
        Objects.requireNonNull(findStoredPayment.link);

        Boolean isHttpUrl = UrlUtils.isHttpUrl(findStoredPayment.link);

        return new PaymentResult(isHttpUrl, findStoredPayment);
    }

    /**
     * str is the id appended to the redirect path; str2 is both the stored entry's name and the
     * payment type that picks the path segment. For example, str2 "Bill" picks
     * "/bill/payment/redirect/", and an unknown type adds no segment.
     */
    public final PaymentResult buildRedirectUrl(String str, String str2) {
        str.getClass();

        CheckUriModel findStoredPayment;
        findStoredPayment = findStoredPayment(str2);
        new UserConfigLoader(context);
        Objects.requireNonNull(findStoredPayment.link);

        Boolean isHttpUrl = UrlUtils.isHttpUrl(findStoredPayment.link);

        UrlRegistry.UrlKey urlKey = null;
        String string = preferences.getBaseUrl(urlKey.GENERAL_URL_KEY.key);
        String str4;

        switch (str2) {
            case "AlnoLio": {
                str4 = "/internet-packages/payment/redirect/";
                break;
            }
            case "Bill": {
                str4 = "/bill/payment/redirect/";
                break;
            }
            case "Charge": {
                str4 = "/charge/payment/redirect/";
                break;
            }
            case "Charity": {
                str4 = "/charities/payment/redirect/";
                break;
            }
            default: {
                str4 = "";
            }
        }

        // Base URL, type segment and id are joined by ViewUtils2.concat3.
        String concat3 = ViewUtils2.concat3(string, str4, str);
        new UserConfigLoader(context);
        Objects.requireNonNull(findStoredPayment.link);

        Boolean isHttpUrl2 = UrlUtils.isHttpUrl(findStoredPayment.link);
        // A link that is not http but mentions generalWebView keeps its own text, and the regex's
        // http(s) URL match inside it is replaced by the built redirect URL.
        if ((!(isHttpUrl2)) && StringUtils2.contains(findStoredPayment.link, "generalWebView", false)) {
            String pattern = findStoredPayment.link;
            concat3 = new StringSplitter("(https?://[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?)").replace(pattern, concat3);
        }

        findStoredPayment.link = concat3;
        findStoredPayment.needToken = true;
        // The returned flag describes the stored link as it was before it was overwritten.
        return new PaymentResult(isHttpUrl, findStoredPayment);
    }

    /**
     * Each CardStore lookup gets a fresh random id. With no match the result is a model built from
     * null arguments, never null itself.
     */
    public final CheckUriModel findStoredPayment(String str) {
        String viewId = ViewUtils2.newRandomId();
        CheckUriModel model = null;

        PromoItem item = CardStore.getInstance(context).getByName(str, viewId);

        if (item != null) {
            CheckUriModel result;
            result = new CheckUriModel(Objects.requireNonNull(item.getLink()), item.getOpenType(), Boolean.valueOf(item.isNeedToken()), item.getTitle());
            model = result;
        }
        if (model != null) {
            return model;
        } else {
            return new CheckUriModel(null, null, null, null, 15, null);
        }
    }
}
