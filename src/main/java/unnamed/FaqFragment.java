/*
 * Chooses a FAQ address from the "type" argument, adds device and app query data, and loads it
 * into a WebView when the device is online. loadFaq and showError switch between the error,
 * progress and web views, and FaqWebViewClient reports page start, page finish and errors back
 * into those views. The retry button reloads the page. If building the main layout fails, a
 * fallback layout offers to open the same address in a browser.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;

import app.location3.AppSettings;

import app.calendar2.DeviceUtils;

import app.calendar2.PackageInstallChecker;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.prilavel.badesaba.R;

/*
 * Shows the online FAQ page in a WebView.
 */
public class FaqFragment extends BaseFragment7 implements View.OnClickListener
{
	public View errorView;
	public View progressBar;
	public WebView webView;
	/**
	 * Replaced in onCreate by the "type" argument when arguments exist; the empty default selects
	 * the general FAQ.
	 */
	public String type = "";

	public final void loadFaq()
	{
		// When offline, control goes straight to showError and the WebView is not reconfigured.
		boolean isConnected = IntentHelper.isConnected(activity);

		if (isConnected)
		{
			errorView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);

			// Passing true also drops the disk cache, so each load starts without cached files.
			webView.clearCache(true);
			webView.setWebViewClient(new FaqWebViewClient());
			webView.getSettings().setAllowContentAccess(true);
			webView.getSettings().setAllowFileAccess(true);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

			webView.loadUrl(UrlUtils.normalizeUrl(buildFaqUrl()));
		} else
		{
			showError();
		}
	}

	public final String buildFaqUrl()
	{
		AppSettings config = AppSettings.getInstance(activity);

		String url;
		// Matching ignores case, so "AZANTYPE" also picks the azan FAQ; any other value, including
		// an empty one, falls to FAQ_KEY.
		if (type.length() > 0 && "azanType".equalsIgnoreCase(type))
		{
			url = config.getBaseUrl(UrlRegistry.Key.AZAN_FAQ_KEY.key);
		} else if (type.length() > 0 && "rakatShomarType".equalsIgnoreCase(type))
		{
			url = config.getBaseUrl(UrlRegistry.Key.RAKAT_FAQ_KEY.key);
		} else
		{
			url = config.getBaseUrl(UrlRegistry.Key.FAQ_KEY.key);
		}

		new DeviceUtils();
		String brand = Build.BRAND;
		String androidVersion = Build.VERSION.RELEASE;
		PackageInstallChecker.getInstance();

		// For type "rakatShomarType" the result is the RAKAT_FAQ_KEY address followed by
		// ?b=<Build.BRAND>&a=<Build.VERSION.RELEASE>&data=<PackageInstallChecker.getEncryptedData>.
		url += "?" +
				"b=" + brand +
				"&a=" + androidVersion +
				"&data=" + PackageInstallChecker.getEncryptedData(activity);
		return url;
	}

	public final void showError()
	{
		errorView.setVisibility(View.VISIBLE);
		webView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

		if (arguments != null)
		{
			type = arguments.getString("type", "");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		// Any exception while inflating, finding views or loading switches to the web_view_alert
		// layout, whose button opens the address in an external browser.
		try
		{
			int iLayoutIdFAQ = R.layout.questions_fr_online;

			inflateLayout(iLayoutIdFAQ, layoutInflater, viewGroup);

			errorView = getLayoutView().findViewById(R.id.view_internet_error);
			webView = getLayoutView().findViewById(R.id.web_view_faq);
			progressBar = getLayoutView().findViewById(R.id.progressbar_faq);

			Button btnAnotherTry = getLayoutView().findViewById(R.id.erorr_message_btn_try_again);
			btnAnotherTry.setOnClickListener(this);

			loadFaq();
		} catch (Exception exception)
		{
			exception.printStackTrace();

			int iLayouEerrorDialog = R.layout.web_view_alert;
			inflateLayout(iLayouEerrorDialog, layoutInflater, viewGroup);


			Button btn = getLayoutView().findViewById(R.id.btn_open_browser);
			btn.setSelected(true);
			btn.setOnClickListener(this);

			return getLayoutView();
		}
		return getLayoutView();
	}

	@Override
	public final void onClick(View view)
	{
		if (view.getId() == R.id.erorr_message_btn_try_again)
		{
			loadFaq();
		} else if (view.getId() == R.id.btn_open_browser)
		{
			IntentHelper intentHelper = new IntentHelper();
			intentHelper.openInBrowser(activity, UrlUtils.normalizeUrl(buildFaqUrl()));
		}
	}

	public class FaqWebViewClient extends WebViewClient
	{
		private FaqWebViewClient()
		{
		}


		@Override
		public final void onFormResubmission(WebView webView, Message message, Message message2)
		{
			System.out.println("------------------------ ");
			// message2 is the resend message, so the form is always resubmitted without asking.
			message2.sendToTarget();
		}

		@Override
		public final void onPageFinished(WebView webView, String s)
		{
			super.onPageFinished(webView, s);
			progressBar.setVisibility(View.GONE);
		}

		@Override
		public final void onPageStarted(WebView webView, String s, Bitmap bitmap)
		{
			// Made visible on every page start because showError hides it, so a retry after an
			// error shows the page again.
			FaqFragment.this.webView.setVisibility(View.VISIBLE);
			super.onPageStarted(webView, s, bitmap);
		}

		@Override
		public final void onReceivedError(WebView webView, int i, String s, String s2)
		{
			super.onReceivedError(webView, i, s, s2);
			showError();
		}

		@Override
		public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError)
		{
			// The load is cancelled on any SSL error and the error view is shown.
			sslErrorHandler.cancel();
			showError();
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView webView, String s)
		{
			CheckUriModel checkUriModel = new CheckUriModel(s, null, null, "");
			// Returning true stops the WebView from loading the address itself; only a
			// status of 4 (the app's own web view) lets it load inside the WebView.
			return new UriManager(FaqFragment.this.activity).checkLinkModel(checkUriModel).status != 4;
		}
	}
}
