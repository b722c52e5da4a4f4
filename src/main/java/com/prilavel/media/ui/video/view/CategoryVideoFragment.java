/*
 * A web-page fragment for the video section that adds a bookmark header action to open
 * FavoriteVideoFragment. Setting the bookmark flag before switching fragments lets
 * handleWebViewBack reload the page once when the user returns, instead of moving back in history.
 */
package com.prilavel.media.ui.video.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.HeaderTitleHelper;
import com.prilavel.base.WebViewBaseFragment;

import screen.ScreenOrientation;

public class CategoryVideoFragment extends WebViewBaseFragment {

    public CategoryVideoFragment() {

    }

    public static Fragment newInstance() {
        return new CategoryVideoFragment();
    }

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        ScreenOrientation.apply(28);
        url = "https://video.mediaportal.example/";
    }

    @Override
    public void setHeaderTitleAndBackIcon() {
        HeaderTitleHelper headerTitleHelper = new HeaderTitleHelper();
        headerTitleHelper.bindView(currView);
        headerTitleHelper.title = getString(R.string.video_experimental);
        headerTitleHelper.backClickListener = this;
        headerTitleHelper.apply();
        TextView favoriteVideos = currView.findViewById(R.id.header_action_bookmark);
        favoriteVideos.setVisibility(View.VISIBLE);
        favoriteVideos.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.header_action_bookmark -> {
                // The flag is set before switching, so the next back handling reloads the page and
                // then clears it.
                isSwitchToFavoriteFragment = true;
                Fragment favoriteVideoFragment = FavoriteVideoFragment.newInstance();
                ((MediaActivity) mContext).switchFragment(favoriteVideoFragment, true, null);
            }
        }
        // The base handler still runs for every click, including the bookmark click.
        super.onClick(view);

    }

    public boolean handleWebViewBack() {
        // The return value reflects the history before any navigation, so after a return from
        // favorites it can be true even though the call only reloads.
        boolean handle = webView.canGoBack();
        if (!isSwitchToFavoriteFragment) {
            if (webView.canGoBack())
                webView.goBack();
        } else {
            reloadWebView();
            isSwitchToFavoriteFragment = false;
        }
        return handle;
    }
}
