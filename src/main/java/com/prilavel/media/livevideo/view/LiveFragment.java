/*
 * Screen that lists live video streams, fetched from a web service, in a three-column grid, with a
 * slider of three offline images above it that is visible only in portrait. On creation it binds
 * views, builds the slider, applies the orientation rule, locks the screen orientation and
 * requests the list. The request shows a blocking loading dialog that the success and error
 * handlers dismiss. A parsed response is shown through Haram_RecyclerView_Adapter together with a
 * persistent warning snackbar, while a failure swaps the grid for an error panel with a retry
 * button. Tapping a stream opens its URL with an ACTION_VIEW intent, and the orientation lock is
 * released on detach.
 */
package com.prilavel.media.livevideo.view;

import network.NetworkUtils;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.general.util.imageslider.ImageSlider;
import com.prilavel.media.livevideo.adapter.Haram_RecyclerView_Adapter;

import unnamed.FontProvider;
import com.app.general.network.retrofit.callback.ApiResponseListener;
import com.app.general.network.retrofit.callback.ThemesResponseCallback;
import com.app.general.network.retrofit.client.RetrofitClientFactory;
import com.app.general.ui.ViewInitializer;
import com.app.general.ui.slider.SliderImageType;
import com.app.general.ui.slider.SliderItem;
import unnamed.ConfirmDialog;
import app.dialog.LoadingDialog;
import com.app.media.live.VideoPlayerHelper;
import com.app.media.live.model.HaramItem;
import com.app.media.listener.HaramClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment implements HaramClickListener, ImageSlider.OnSliderClickListener, View.OnClickListener, ApiResponseListener {
    public ImageSlider slideShowView;
    public RecyclerView mRecyclerView;
    public ArrayList<HaramItem> dataList;
    public LinearLayout ll_layoutError;
    public Snackbar mSnackBar;

    /**
     * Tag passed to the response callback along with the list request.
     */
    public static final String GET_LIST_WEBSERVICE = "getlive.php?";
    public LoadingDialog pdialog;


    public static Fragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.fragment_haram, inflater, container);
        initialize();
        // Locks the screen to its current orientation while this fragment is shown. onDetach
        // restores user-controlled rotation.
        lockOrientation();
        return currView;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the portrait-only slider rule whenever the configuration changes without the
        // fragment being recreated.
        orientation_check();
    }

    private void initialize() {
        initVariable();

        initSlider();

        orientation_check();

        // Must run after initVariable, because both the loading path and the error path touch
        // ll_layoutError and mRecyclerView.
        callApiGetHaramList();
    }

    private void initVariable() {
        new ViewInitializer().initialize(getContext(), currView);
        ll_layoutError = currView.findViewById(R.id.haram_ll_layout_error);
        slideShowView = currView.findViewById(R.id.haramslideshow);
        mRecyclerView = currView.findViewById(R.id.haram_recyclerview);
    }

    private void initSlider() {
        ArrayList<SliderItem> list = new ArrayList<>();
        list.add(new SliderItem(SliderImageType.JPG_OFFLINE, R.drawable.imamali_h));
        list.add(new SliderItem(SliderImageType.JPG_OFFLINE, R.drawable.imamhusain_h));
        list.add(new SliderItem(SliderImageType.JPG_OFFLINE, R.drawable.imamabdolazim_h));

        slideShowView.setData(list);
        slideShowView.sliderClickListener = this;
    }

    private void callApiGetHaramList() {
        // Without network no request is made and the error panel appears at once. With network the
        // error panel is hidden first, so a retry clears an earlier failure.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
        ll_layoutError.setVisibility(View.GONE);
         // A new loading dialog is created on every call, including retries, and stored in pdialog
         // so the response handlers can dismiss it.
         showDialogWait();
            APIInterface apiService = RetrofitClientFactory.getClient("old_retrofit_client")
                    .create(APIInterface.class);

            // The live list request is given to a ThemesResponseCallback that carries this
            // fragment as its listener and GET_LIST_WEBSERVICE as its tag. onSuccess and onError
            // below handle the outcome.
            apiService.callLiveVideo()
                    .b(l.c.z.a.b_3)
                    .a(l.c.t.a.a.a())
                    .a(new ThemesResponseCallback(this, null, GET_LIST_WEBSERVICE));


        } else {
            displayErrorMessage(getString(R.string.error_not_found_network));
        }
    }

    /**
     * Hides the grid and shows the error panel with the given text. The retry listener is set
     * again on each call, replacing the previous one, so a tap always calls callApiGetHaramList
     * again.
     */
    private void displayErrorMessage(String errorMessage) {
        TextView tv_errorMassage = currView.findViewById(R.id.erorr_message_tv_error);
        Button btn_tryAgain = currView.findViewById(R.id.erorr_message_btn_try_again);

        tv_errorMassage.setTypeface(FontProvider.getTypeface());
        tv_errorMassage.setText(errorMessage);

        mRecyclerView.setVisibility(View.GONE);
        ll_layoutError.setVisibility(View.VISIBLE);

        btn_tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiGetHaramList();
            }
        });
    }

    /**
     * manage orientation show or hide slider image
     */
    private void orientation_check() {
        // Any orientation other than portrait hides the slider, including an undefined one.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) { // in Portrate mode
            slideShowView.setVisibility(View.VISIBLE);
        } else { // in LandScape mode
            slideShowView.setVisibility(View.GONE);
        }
    }

    private void lockOrientation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
    }

    @Override
    public void onError(List call, int level, String message) {
        // isActive gates the UI work. The dialog is null-checked because it exists only once a
        // request has started.
        if (isActive) {
            displayErrorMessage(getString(R.string.error_un_expected));
            if (pdialog != null && pdialog.isShowing())
                pdialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Object obj, int level, String message) {
        FragmentActivity activity = getActivity();
        // A finishing or detached activity skips every UI update.
        if (activity != null && !activity.isFinishing()) {
            // The response object is cast to String and parsed. A true result fills the grid; a
            // false result shows the error panel.
            if (makeJSON((String) obj)) {

                initAdaptor(dataList);
                pdialog.dismiss();
            } else {
                displayErrorMessage(getString(R.string.error_un_expected));
                if (pdialog.isShowing())
                    pdialog.dismiss();
            }
        }

    }

    /**
     * Shows the grid, hides the error panel and raises the warning snackbar. Each success then
     * builds a fresh adapter over allData and a three-column GridLayoutManager.
     */
    private void initAdaptor(ArrayList<HaramItem> allData) {
        mRecyclerView.setVisibility(View.VISIBLE);
        ll_layoutError.setVisibility(View.GONE);
        showSnackWarning();
        Haram_RecyclerView_Adapter mAdapter = new Haram_RecyclerView_Adapter(mContext, allData,this);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Rebuilds dataList from scratch. It expects a JSON object with a "haram" array whose entries
     * carry urlImage, haramName and playlink strings. Malformed JSON or any missing key throws,
     * logs and returns false, leaving only the entries parsed so far. For example, {"haram":[]}
     * returns true with an empty list, so the grid shows no items.
     */
    private boolean makeJSON(String obj) {
        dataList = new ArrayList<>();
        try {
            JSONObject response = new JSONObject(obj);

            JSONArray dataListArray = response.getJSONArray("haram");
            for (int i = 0; i < dataListArray.length(); i++) {
                JSONObject item = dataListArray.getJSONObject(i);
                HaramItem Object = new HaramItem(
                        item.getString("urlImage"),
                        item.getString("haramName"),
                        item.getString("playlink"));
                dataList.add(Object);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void showDialogWait() {

        pdialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
        pdialog.setMessage(mContext.getString(R.string.downloding_file));
        pdialog.setCancelable(false);
        // The cancel listener casts mContext to MediaActivity, so it assumes the fragment is
        // hosted there. It is attached only when the LoadingDialog exposes an inner
        // ProgressDialog.
        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((MediaActivity) mContext).onBackPressed();
            }
        };
        ProgressDialog progressDialog = pdialog.progressDialog;
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(onCancelListener);
        }
        pdialog.show();
    }

    @Override
    public void onSliderClicked(int position) {

    }

    @Override
    public void click(String liveUrl) {
        play_rtmp(liveUrl);
    }

    @Override
    public void onClick(View view) {
        // Reached only through the snackbar's close action, the sole view this fragment registers
        // itself on as a click listener.
        mSnackBar.dismiss();
    }

    private void showSnackWarning() {

        // LENGTH_INDEFINITE keeps the warning visible until the close action is pressed or another
        // snackbar replaces it.
        mSnackBar = Snackbar.make(currView, getString(R.string.liveVideoServerError), Snackbar.LENGTH_INDEFINITE);
        mSnackBar.setAction(R.string.close, LiveFragment.this);
        mSnackBar.setActionTextColor(getResources().getColor(R.color.azanRemindBG_color_yellow1));

        mSnackBar.show();
    }
    private void play_rtmp(String liveLink) {

        // The helper's context both launches the intent and builds the fallback dialog, and the
        // helper itself serves as that dialog's listener.
        VideoPlayerHelper videoPlayerHelper = new VideoPlayerHelper(mContext);

        // Network is checked before opening the stream. When offline, only a short toast is shown.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            try {
                // The stream URL goes to whatever app handles ACTION_VIEW for it. If starting the
                // activity throws, a type 0 ConfirmDialog shows the download_player message
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(liveLink));
                videoPlayerHelper.context.startActivity(intent);

            } catch (Exception e) {
                String message = videoPlayerHelper.context.getString(R.string.download_player);
                ConfirmDialog confirmDialog = new ConfirmDialog(videoPlayerHelper.context);
                confirmDialog.listener = videoPlayerHelper;
                confirmDialog.type = 0;
                confirmDialog.setTitleAndMessage(videoPlayerHelper.context.getString(R.string.information_str), message);
                confirmDialog.show();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.error_not_found_internet)
                    , Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDetach() {
        FragmentActivity activity = getActivity();
        // Undoes lockOrientation by restoring user-controlled rotation, but only while isActive
        // holds.
        if (activity != null && isActive) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        super.onDetach();
    }
}
