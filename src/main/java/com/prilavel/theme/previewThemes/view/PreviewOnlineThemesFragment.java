/*
 * Fetches the list of online themes from the server, shows it in a three-column grid and opens a
 * detail screen for a tapped theme. onCreateView sends the request and shows a loading dialog. The
 * response comes back through onSuccess or onError. onSuccess parses the JSON with Gson, then
 * either binds a new adapter or shows the error panel, and finally closes the dialog. The retry
 * button and the swipe-to-refresh gesture both run refreshListener, which hides the error panel
 * and repeats the request. On pause, the first theme's name and preview image URL are stored in
 * shared preferences.
 */
package com.prilavel.theme.previewThemes.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.prilavel.activity.PreviewThemesActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.theme.previewThemes.adapter.AdapterPreviewOnlineThemes;
import com.prilavel.theme.previewThemes.model.StructPreviewOnlineThemes;

import unnamed.FontProvider;
import app.core.network.api.client.callback.ApiResponseListener;
import app.core.network.api.client.callback.ApiResponseObserver;
import app.core.network.api.client.factory.RetrofitClientFactory;
import app.location3.AppSettings;
import app.dialog.LoadingDialog;

import java.util.List;

public class PreviewOnlineThemesFragment extends BaseFragment implements AdapterPreviewOnlineThemes.OnlineThemeClickListener, ApiResponseListener {


    /**
     * Passed to ApiResponseObserver as the method name, which comes back as methodName in
     * onSuccess and onError.
     */
    public static final String CALL_GET_THEME_WEBSERVICE = "getThemes.php?";
    /**
     * Null until the first response is parsed, then replaced with a new object on each parse.
     */
    public StructPreviewOnlineThemes dataStructPreviewOnlineThemes;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public ProgressBar pbBelowList;
    public AdapterPreviewOnlineThemes mAdapterPreviewOnlineThemes;
    public LinearLayout llRootErrorMessage;

    public static final int GRID_SIZE_PREVIEW_THEME_ADAPTER = 3;

    /**
     * Chooses how loading is cleared. With BIG_DIALOG, onError closes the LoadingDialog; with
     * SMALL_DIALOG, onSuccess hides the progress bar below the list.
     */
    public int statusWaitingDialog = 0;
    public static final int BIG_DIALOG = 0;
    public static final int SMALL_DIALOG = 1;
    public LoadingDialog dialog;

    public int positionEndOfList = 0;
    /**
     * Set by paresJson: true when Gson threw or produced null, false otherwise.
     */
    public boolean errorHappened;

    /**
     * The null check covers a response that arrives when no dialog has been created.
     */
    private void closeDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Hides the list with INVISIBLE, which keeps its space in the layout, and shows the error
     * panel with the given text. The retry button reuses refreshListener, so initVariable must
     * have run before this is called.
     */
    private void displayErrorMessage(String message) {
        TextView erorrMessageTv = (TextView) currView.findViewById(R.id.erorr_message_tv_error);
        Button erorrMessageBtnTryAgain = currView.findViewById(R.id.erorr_message_btn_try_again);

        erorrMessageTv.setTypeface(FontProvider.getTypeface());
        erorrMessageBtnTryAgain.setTypeface(FontProvider.getTypeface());

        erorrMessageTv.setText(message);

        mRecyclerView.setVisibility(View.INVISIBLE);
        llRootErrorMessage.setVisibility(View.VISIBLE);

        erorrMessageBtnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListener.onRefresh();
            }
        });
    }

    /**
     * @param message message send from server
     */
    private void displayServerMessage(String message) {
        TextView messageTextView = currView.findViewById(R.id.server_error_message);
        messageTextView.setText(message);
        messageTextView.setVisibility(View.VISIBLE);
    }


    private void getThemeList()
    {
        // Builds the service from the client registered under the name old_retrofit_client and
        // requests the list with the arguments 9 and an empty string. ApiResponseObserver gets
        // this fragment as its listener, so the response reaches onSuccess or onError.
        APIInterface service = RetrofitClientFactory.getClient("old_retrofit_client").create(APIInterface.class);
        service.callGetThemeDownloadLink(9, "").
                b(l.c.z.a.b_3).
                a(l.c.t.a.a.a()).
                a(new ApiResponseObserver(this, null, CALL_GET_THEME_WEBSERVICE));
    }

    private void initList() {
        mRecyclerView = (RecyclerView) currView.findViewById(R.id.frg_preview_online_themes_rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,GRID_SIZE_PREVIEW_THEME_ADAPTER);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    private void initVariable() {
        mSwipeRefreshLayout = currView.findViewById(R.id.frg_preview_online_themes_swipe_refresh_layout);
        pbBelowList = (ProgressBar) currView.findViewById(R.id.frg_preview_online_themes_pb_below_list);
        llRootErrorMessage = currView.findViewById(R.id.video_layout_erorr_ll_layout_error);

        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped immediately, before the new request is even sent.
                mSwipeRefreshLayout.setRefreshing(false);

                if (llRootErrorMessage.getVisibility() == View.VISIBLE)
                    llRootErrorMessage.setVisibility(View.GONE);

                updateList();
            }
        };

        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public static Fragment newInstance() {
        return new PreviewOnlineThemesFragment();
    }

    /**
     * The adapter is created on the first successful load; after that, it is created again for
     * each newly parsed list.
     */
    private void notifyAdapter() {
        // Makes the list visible again after displayErrorMessage has hidden it.
        mRecyclerView.setVisibility(View.VISIBLE);
        if (mAdapterPreviewOnlineThemes == null) {
            mAdapterPreviewOnlineThemes = new AdapterPreviewOnlineThemes(mContext, dataStructPreviewOnlineThemes, this);
            mRecyclerView.setAdapter(mAdapterPreviewOnlineThemes);
        } else {
            // Each response is parsed into a new data object, so the adapter is bound to it again.
            mAdapterPreviewOnlineThemes = new AdapterPreviewOnlineThemes(mContext, dataStructPreviewOnlineThemes, this);
            mRecyclerView.setAdapter(mAdapterPreviewOnlineThemes);
        }
        //save position end of the list
        positionEndOfList = dataStructPreviewOnlineThemes.themes.size();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapterPreviewOnlineThemes != null)
            mAdapterPreviewOnlineThemes.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request is sent before initVariable and initList look up the views that onSuccess
        // and onError use.
        if (currView == null) {

            setLayoutView(R.layout.frg_preview_online_themes, inflater, container);

            getThemeList();
            showDialogWait();

            initVariable();
            initList();
        }
        return currView;
    }

    @Override
    public void onDestroyView() {
        if (currView.getParent() != null) {
            ((ViewGroup) currView.getParent()).removeView(currView);
        }
        super.onDestroyView();
    }

    @Override
    public void onError(List body, int LastJsonUpdate, String methodName) {
        // When isActive is false, the result is dropped and no view is touched.
        if (!isActive)
            return;

        displayErrorMessage(getString(R.string.error_un_expected));
        if (statusWaitingDialog == BIG_DIALOG) {
            closeDialog();
        }
    }

    @Override
    public void onThemeClicked(StructPreviewOnlineThemes.Themes themes) {
        Fragment fr = DetailPreviewThemeFragment.newInstance(themes, 0);
        PreviewThemesActivity previewThemesActivity = (PreviewThemesActivity) getActivity();
        previewThemesActivity.switchFragment(fr, true, DetailPreviewThemeFragment.class.getSimpleName(), true);
    }


    @Override
    public void onPause() {
        super.onPause();
        // save name and preview image of the newest theme in shared preferences
        if (dataStructPreviewOnlineThemes != null && dataStructPreviewOnlineThemes.themes.size() > 0)
        {
            AppSettings preferences = AppSettings.getInstance(mContext);
            String themeName = dataStructPreviewOnlineThemes.themes.get(0).getThemeName();
            preferences.sharedPreferences.edit().putString("newest_theme_name", themeName).commit();
            String urlThemePicture = dataStructPreviewOnlineThemes.themes.get(0).getUrlPreviewImage().get(0);
            preferences.sharedPreferences.edit().putString("newest_theme_url", urlThemePicture).commit();
        }
    }

    @Override
    public void onSuccess(Object body, int LastJsonUpdate, String methodName) {
        if (!isActive)
            return;

        // The body must be a JSON String; any other type fails this cast.
        paresJson((String) body);
        if (statusWaitingDialog == SMALL_DIALOG)
            pbBelowList.setVisibility(View.GONE);
        // errorHappened reflects only this response, because paresJson resets it first.
        if (errorHappened)
        {
            displayErrorMessage(getString(R.string.error_un_expected));
        }else
            notifyAdapter();

        closeDialog();
    }

    private void paresJson(String response) {
        // Reset so that an earlier failed response does not mark this one as failed.
        errorHappened = false;
        Gson gson = new Gson();
        try {
            dataStructPreviewOnlineThemes = gson.fromJson(response, StructPreviewOnlineThemes.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            errorHappened = true;
        }
        // Gson returns null for empty input, so this branch also catches an empty body.
        if (dataStructPreviewOnlineThemes == null)
        {
            errorHappened = true;
        }
        else
        {
            // For example, an empty themes list with a non-empty message shows the server text and
            // leaves errorHappened false. onSuccess then still binds an empty adapter and sets
            // positionEndOfList to 0.
            if (dataStructPreviewOnlineThemes.themes.size() == 0)
            {
                if (dataStructPreviewOnlineThemes.mth != null &&
                        dataStructPreviewOnlineThemes.mth.getMessage() != null &&
                        dataStructPreviewOnlineThemes.mth.getMessage().length() > 0)
                {
                    displayServerMessage(dataStructPreviewOnlineThemes.mth.getMessage());
                    if (statusWaitingDialog == BIG_DIALOG) {
                        dialog.dismiss();
                    }
                }
            }

        }
    }


    /**
     * Shows the animated loading drawable with the downloading message; only onCreateView calls
     * it.
     */
    private void showDialogWait() {
        int nameFileAnim = R.drawable.anim_loading_progress;
        dialog = new LoadingDialog(mContext, nameFileAnim);
        dialog.setMessage(getString(R.string.downloding_file));
        dialog.show();
    }

    /**
     * Only sends a new request; the adapter is replaced when the response arrives in onSuccess.
     */
    private void updateList() {
        getThemeList();
    }

}
