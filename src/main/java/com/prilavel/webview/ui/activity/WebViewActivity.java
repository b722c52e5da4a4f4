/*
 * Opens a web page inside the app only when its host passes an allow-list. onCreate takes the
 * link, title and token flag from the launching intent's data URI or, failing that, its extras. It
 * then loads the allow-list from preferences and checks the link with isTrustedLink. A trusted,
 * non-empty link is passed in a Bundle to a WebViewFragment2; otherwise the activity finishes,
 * with a toast when the check fails.
 */
package com.prilavel.webview.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import unnamed.BaseActivity3;
import unnamed.BaseFragmentContainerBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.location3.AppSettings;
import unnamed.CommonUtils;
import unnamed.DefaultTrustedLinks;
import unnamed.RegexMatcher;
import unnamed.StringUtils2;
import unnamed.TrustedHosts;
import unnamed.UrlParams;
import unnamed.WebViewBackCallback;
import unnamed.WebViewFragment2;

public final class WebViewActivity extends BaseActivity3 {
    /**
     * Filled in onCreate; when the intent has neither data nor extras these defaults stay, and the
     * empty link then fails the trust check.
     */
    public String link = "";
    public String title = "";
    public boolean needToken = false;
    public BaseFragmentContainerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseFragmentContainerBinding.inflate(getLayoutInflater());

        Bundle arguments = getIntent().getExtras();

        // A data URI takes priority, so extras are never read when the activity is opened from a
        // link.
        if (getIntent().getData() != null) {
            final UrlParams urlParams = new UrlParams(getIntent().getData());
            final String regex = "(https?://[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?)";
            final Pattern pattern = Pattern.compile(regex);

            final Matcher matcher = pattern.matcher(urlParams.uri.toString());
            link = matcher.find() ? matcher.group() : urlParams.lookup("link", "");
            title = urlParams.lookup("title", "");
            // parseBoolean gives true only for "true" in any letter case, so a missing parameter
            // ("") means false.
            needToken = Boolean.parseBoolean(urlParams.lookup("needToken", ""));
        } else if (arguments != null) {
            link = arguments.getString("link", "");
            title = arguments.getString("title", "");
            needToken = arguments.getBoolean("needToken", false);
        }

        // Trusted links are stored as a JSON array; the built-in list is the default
        final AppSettings appPreferences = AppSettings.getInstance(this);
        final String defaultLinks = new JSONArray(TrustedHosts.defaultLinks).toString();
        final String trustedLinksJson = appPreferences.sharedPreferences.getString("webViewTrustedLinks", defaultLinks);
        ArrayList<String> trustedLinks = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(trustedLinksJson);
            for (int i = 0; i < array.length(); i++) {
                trustedLinks.add(array.getString(i));
            }
        } catch (Exception e) {
            // A malformed stored value replaces the whole list with the built-in links, discarding
            // any entries already added.
            trustedLinks = new DefaultTrustedLinks().getLinks();
            e.printStackTrace();
        }

        // چک می کند که اگر سایت از سایت های از اعتبار هست باز کن در غیر این صورت بستش
        // بررسی اعتبار سایت‌ها
        if (!isTrustedLink(link, trustedLinks)) {
            Toast.makeText(this, getResources().getString(R.string.invalidLink), Toast.LENGTH_SHORT).show();
            finish();

        } else if (link.length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("link", link);
            bundle.putString("title", title);
            bundle.putBoolean("needToken", needToken);
            final Fragment fragment = new WebViewFragment2();
            fragment.setArguments(bundle);
            addFragment(fragment, false, "", false);
        } else {
            finish();
        }

        // The back callback and content binding are registered even on the paths that call finish,
        // since finish only schedules the activity's end.
        getOnBackPressedDispatcher().addCallback(this, new WebViewBackCallback(this));
        setContentBinding(binding, R.layout.base_fragment_container, "generalWebView");
    }

    private static boolean isTrustedLink(String link, List<String> trustedLinks) {
        if (link == null || StringUtils2.isBlank(link) || trustedLinks.isEmpty()) {
            return false;
        }
        String host;
        try {
            String rawHost = new URI(link).getHost();
            if (rawHost == null) {
                return false;
            }
            host = StringUtils2.removePrefix(rawHost.toLowerCase(Locale.ROOT), "www.");
        } catch (Exception e) {
            return false;
        }
        for (int i = 0; i < trustedLinks.size(); i++) {
            String domain = StringUtils2.removePrefix(
                    StringUtils2.trim(trustedLinks.get(i).toLowerCase(Locale.ROOT)).toString(), "www.");
            // An entry containing "*" is matched as a wildcard pattern, any other entry exactly
            String domainRegex = CommonUtils.concat("^",
                    StringUtils2.replace(false, StringUtils2.replace(false, StringUtils2.replace(false, domain, ".", "\\."),
                            "*", "[^.]+"), "[^.]+", ".*"), "$");
            boolean matches = StringUtils2.contains(domain, "*", false)
                    ? new RegexMatcher(domainRegex).matches(host)
                    : host.equals(domain);
            if (matches) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        new Companion(null);
    }
}
