/*
 * Shows the about screen. It inflates the binding, sets the header, the version line and the intro
 * and thanks texts, then wires click handlers for three product links, Instagram and a dial
 * action. Product clicks go through manageClickProduct, which either launches an installed app or
 * opens its store page. The UriChecker, FileUtil and UserDataUtil helpers sit in Kotlin lazy
 * delegates, so each is built on the first getter call and then reused for the life of the
 * activity.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.text.HtmlCompat;

import analytics.ScreenTracker;

import com.prilavel.badesaba.databinding.AboutUsBinding;

import header.HeaderBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import social.SocialPageManager;

import uri.UriChecker;

import urimodel.UriCheckResult;

import util.FileUtil;
import util.UserDataUtil;

public final class AboutUsActivity extends BaseActivity implements HeaderBar.HeaderListener {

	private static final String DASH_SEPARATOR = "-";
	private static final String phoneNumMTH = "+00 00\u20130000";
	private AboutUsBinding binding;
	/**
	 * Each lazy initializer runs once, on the first getValue call; the two factories are shared
	 * singletons that build a new helper at that moment.
	 */
	private final Lazy userDataUtil$delegate = LazyKt.lazy(UserDataUtilFactory.INSTANCE);
	/**
	 * The checker's initializer is an anonymous Function0 because it needs this activity as its
	 * argument.
	 */
	private final Lazy checkURI$delegate = LazyKt.lazy(new Function0() {
		@Override
		public final Object invoke() {
			return new UriChecker(AboutUsActivity.this);
		}
	});
	private final Lazy fileUtil$delegate = LazyKt.lazy(FileUtilFactory.INSTANCE);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ScreenTracker.trackScreen(46);

		// The binding is inflated first because the header, version, text and click setup that
		// follow all read views from it.
		binding = AboutUsBinding.inflate(getLayoutInflater());
		setLayoutView(binding, 2131558429, "View_AboutUs");

		setHeaderTitleAndBackIcon();
		setupView();
		setTextAboutUs();
		setOnClickOfProduct();
	}

	// opens the product if it is installed, otherwise its store page
	private void manageClickProduct(String packageName) {
		// check yields an installed flag and a URI; when the app is missing, that URI is turned
		// into a store URI and both are passed to openStore.
		UriCheckResult requestUri = getCheckURI().check(packageName);
		if (requestUri.installed) {
			getFileUtil().launchApp(this, packageName);
		} else {
			String storeUri = getCheckURI().getStoreUri(requestUri.uri);
			getCheckURI().openStore(storeUri, requestUri.uri);
		}
	}

	private void setHeaderTitleAndBackIcon() {
		HeaderBar headerBar = new HeaderBar();
		headerBar.attach(getCurrView());
		headerBar.title = getString(2131951616);
		headerBar.listener = this;
		headerBar.build();
	}

	private void setOnClickOfProduct() {
		binding.aboutTvHablolMatin.setOnClickListener(view -> manageClickProduct("com.prilavel.hablolmatin"));
		binding.aboutTvBabonNaeim.setOnClickListener(view -> manageClickProduct("com.prilavel.babonnaeim"));
		binding.aboutTvSabayar.setOnClickListener(view -> manageClickProduct("com.prilavel.sabayar"));
	}

	private void setTextAboutUs() {

		String introductionText = getString(2131951844);
		String thankUsText = getString(2131951846) + "\n";

		binding.aboutTvIntroduction.setText(HtmlCompat.fromHtml(introductionText, HtmlCompat.FROM_HTML_MODE_COMPACT));
		binding.thankTv.setText(thankUsText);
	}

	private UriChecker getCheckURI() {
		return (UriChecker) checkURI$delegate.getValue();
	}

	private FileUtil getFileUtil() {
		return (FileUtil) fileUtil$delegate.getValue();
	}

	private UserDataUtil getUserDataUtil() {
		return (UserDataUtil) userDataUtil$delegate.getValue();
	}

	@Override
	public void onBackClick() {
		finish();
	}

	private void setupView() {
		getUserDataUtil();
		// fallback when the package info cannot be read
		String version = "11.0";
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionName;
		} catch (Exception ignored) {
		}

		// the part after the dash is shown as the version
		String[] detail = version.split(DASH_SEPARATOR);
		// Example: a versionName of "2.1-7.4" splits into two parts and shows "7.4", while a name
		// with no dash gives one part, which is shown whole.
		binding.versionTv.setText(String.format("%s %s", getString(2131952677), detail.length > 1 ? detail[1] : detail[0]));

		binding.aboutSocial.instagramView.setOnClickListener(view -> manageInstagram());
		binding.aboutSocial.callView.setOnClickListener(view -> manageClickCall());
	}

	private void manageInstagram() {
		SocialPageManager.getInstance().openInstagram(this);
	}

	private void manageClickCall() {

		Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumMTH));
		call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			PackageManager packageManager = getPackageManager();
			// Dialing starts only when some activity resolves the intent, so a device without a
			// dialer does nothing instead of throwing; other failures are only logged.
			if (packageManager.resolveActivity(call, 65536) != null) startActivity(call);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
