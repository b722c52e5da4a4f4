/*
 * Shows the remote configuration the app holds as three text blocks. setupView writes base-link
 * data to tvBaseLinkInfo: the stored hash, the decoded remote links, and one line per UrlKey. It
 * writes Firebase data (stored hash, info JSON, FCM token) to tvFirebaseInfo and a signed weather
 * URL to tvWeatherInfo. getPreference and weatherUrlBuilder are both set by the base class's
 * inject during onAttach, so setupView relies on attachment having come first.
 */
package com.prilavel.test.ui.remoteconfig;

import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.calendar2.PackageInstallChecker;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentRemoteConfigTestBinding;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.location3.AppSettings;

import app.config.urls.UrlKey;

import app.keys.JwtSignedUrlBuilder;

public class RemoteConfigTestFragment extends RemoteConfigTestFragmentBase {

    AppSettings getPreference;
    JwtSignedUrlBuilder weatherUrlBuilder;

    public RemoteConfigTestViewModel viewModel;

    private FragmentRemoteConfigTestBinding mBinding;

    public static RemoteConfigTestFragment newInstance() {
        return new RemoteConfigTestFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remote_config_test;
    }

    @NonNull
    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentRemoteConfigTestBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RemoteConfigTestViewModel.class);
    }

    @Override
    public void setupView() {
        String baseLinkInfo = "";
        baseLinkInfo += "Hash:\n";
        // getString returns an empty string when no hash is stored, so the block then shows an
        // empty line under "Hash:".
        baseLinkInfo += getPreference.prefs.getString("baseLink_hash_key", "");
        baseLinkInfo += "\n\n";
        baseLinkInfo += "RemoteConfigBaseLinks:\n";
        baseLinkInfo += getRemoteConfigBaseLinks();

        baseLinkInfo += "\n";
        baseLinkInfo += "appBaseLinks:\n";
        baseLinkInfo +=getAppBaseLinks();

        baseLinkInfo += "\n";

        mBinding.tvBaseLinkInfo.setText(baseLinkInfo);


        String firebaseInfo = "";
        firebaseInfo += "Hash:\n";
        firebaseInfo += getPreference.prefs.getString("firebase_info_hash_key", "");
        firebaseInfo += "\n\n";
        firebaseInfo += "fireBaseInfo:\n";
        firebaseInfo += getPreference.getFirebaseInfoJson();
        firebaseInfo += "\n\n";
        firebaseInfo += "FCMToken:\n";
        // The FCM token also defaults to an empty string, which leaves a blank line rather than
        // the text null.
        firebaseInfo += getPreference.prefs.getString("token_fcm", "");
        firebaseInfo += "\n\n";

        mBinding.tvFirebaseInfo.setText(firebaseInfo);


        // Looks up the base URL stored under WEATHER_WEB_KEY through the builder's own settings,
        // and shows the URL that buildSignedUrl produces from it.
        mBinding.tvWeatherInfo.setText(weatherUrlBuilder.buildSignedUrl(weatherUrlBuilder.settings.getValue().getBaseUrl(UrlKey.WEATHER_WEB_KEY.key)));


    }

    /**
     * Walks every UrlKey constant in declaration order and writes one "key = link" line for each.
     * A null link is appended by StringBuilder as the text null.
     */
    private StringBuilder getAppBaseLinks() {
        UrlKey[] allAppUrlKeys = UrlKey.values();
        StringBuilder links = new StringBuilder();
        for (UrlKey key: allAppUrlKeys)  {
            String link = getPreference.getBaseUrl(key.key);
            links.append(key.key);
            links.append(" = ");
            links.append(link);
            links.append("\n");
        }
        return links;
    }

    private StringBuilder getRemoteConfigBaseLinks() {
        List<String> baseLinks = getPreference.getBaseLinks();
        StringBuilder remoteConfigBaseLink = new StringBuilder();
        for (String b : baseLinks) {
            // Each stored link is Base64 text. Base64.decode throws IllegalArgumentException on
            // malformed input, and the decoded bytes are read as UTF-8, one link per line.
            byte[] decode = Base64.decode(b, Base64.DEFAULT);
            PackageInstallChecker.getInstance();
            remoteConfigBaseLink.append(new String(decode, StandardCharsets.UTF_8));
            remoteConfigBaseLink.append("\n");
        }
        return remoteConfigBaseLink;
    }

}
