/*
 * Plays a radio stream by loading a web page in a WebView, passing the URL-encoded stream link and
 * the app's version code as query parameters. The link arrives in the arguments under
 * "radio_link"; onCreate stores it raw and onCreateView replaces it with the encoded form before
 * getApiLink builds the URL. If inflating or setting up the WebView layout throws, a fallback
 * layout is shown whose button opens the same URL through UrlHandler. The header bar's back action
 * calls the activity's back handling.
 */
package com.prilavel.iranseda.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import header.HeaderBar;
import header.HeaderBar.HeaderListener;

import java.net.URLEncoder;

import y6.UrlHandler;

public class PlayIranSedaFragment extends BaseFragment
		implements View.OnClickListener, HeaderListener {

	private WebView playAPIWebView;

	private String link;
	private ProgressBar progressBar;

	/**
	 * The link is stored under the same key that onCreate and onCreateView read back.
	 */
	public static Fragment newInstance(String link) {
		Fragment fragment = new PlayIranSedaFragment();
		Bundle args = new Bundle();
		args.putString("radio_link", link);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_open_browser) {
			UrlHandler urlHandler = new UrlHandler(mContext);
			urlHandler.openUrl(getApiLink(), mContext);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		link = bundle.getString("radio_link");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Encoding keeps characters inside the link from splitting the query, e.g. "a&b"
			// becomes "a%26b"; if encoding throws, link keeps the raw value from onCreate.
			link = URLEncoder.encode(getArguments().getString("radio_link"), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any exception here, for example when a WebView cannot be created, switches to the
		// fallback layout.
		try {
			setLayoutView(R.layout.play_iranseda, inflater, container);
			setHeaderTitleAndBackIcon();

			playAPIWebView = currView.findViewById(R.id.playapi_webview);
			setUpWebView();

		} catch (Exception e) {
			// The second setLayoutView replaces currView, so the header and button are looked up
			// in the fallback layout.
			setLayoutView(R.layout.web_view_alert, inflater, container);
			setHeaderTitleAndBackIcon();
			setupViewForChromeCustomTab();
		}

		return currView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Null when the fallback layout was used.
		if (playAPIWebView != null) {
			playAPIWebView.destroy();
		}
	}

	@Override
	public void onBackClick() {
		getActivity().onBackPressed();
	}

	private void setHeaderTitleAndBackIcon() {
		HeaderBar headerTitleHelper = new HeaderBar();
		headerTitleHelper.setView(currView);
		headerTitleHelper.title = getString(R.string.radioPlayHeaderName);

		headerTitleHelper.listener = this;

		headerTitleHelper.show();
	}

	private void setUpWebView() {
		progressBar = currView.findViewById(R.id.progressBar);

		// The progress bar is visible from page start until the page finishes.
		playAPIWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar.setVisibility(View.VISIBLE);
			}
		});

		//Settings
		WebSettings webSettings = playAPIWebView.getSettings();
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);

		// The page may start media without a tap; setMediaPlaybackRequiresUserGesture exists from
		// API 17, hence the check.
		if (Build.VERSION.SDK_INT > 16) {
			webSettings.setMediaPlaybackRequiresUserGesture(false);
		}

		playAPIWebView.setWebChromeClient(new WebChromeClient());
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		playAPIWebView.loadUrl(getApiLink());
	}

	private void setupViewForChromeCustomTab() {
		View toolbar = currView.findViewById(R.id.toolbar);
		toolbar.setVisibility(View.VISIBLE);

		Button btnOpenBrowser = currView.findViewById(R.id.btn_open_browser);
		btnOpenBrowser.setOnClickListener(this);
	}

	private String getApiLink() {
		StringBuilder stringBuilder = new StringBuilder();

		// Falls back to 1 when the package info lookup fails.
		int vc;
		Context context = getContext();
		String pkg = context.getPackageName();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
			vc = info.versionCode;
		} catch (Exception e) {
			vc = 1;
		}

		// With version code 120 and link "a&b", the result ends in "?vc=120&vt=1&rl=a%26b".
		stringBuilder.append("https://www.radio-portal.example/admin/56/iranSeda.php?vc=");
		stringBuilder.append(vc);
		stringBuilder.append("&");
		stringBuilder.append("vt");
		stringBuilder.append("=");
		stringBuilder.append(1);
		stringBuilder.append("&");
		stringBuilder.append("rl");
		stringBuilder.append("=");
		stringBuilder.append(link);

		return stringBuilder.toString();
	}

}
