/*
 * Shows a paged list of videos fetched from a web service, with an ad slider as the list header
 * and an error panel with a retry button. The arguments built by newInstance pick the query tag,
 * the JSON mode and the caller, and the caller decides whether the header bar shows and which host
 * activity handles navigation. callApiGetVideoList starts a request. onSuccess hands the body to
 * makeJSON, which appends items and advances forwardLink and offset, and then setAdapter shows or
 * extends the list. The scroll listener asks for the next page when the end is reached, and the
 * loading flag keeps that to one request at a time.
 */
package com.prilavel.media.video.view;

import network.NetworkUtils;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.prilavel.activity.AdsVideoActivity;
import com.prilavel.activity.MediaActivity;
import com.prilavel.support.ui.SupportActivity;
import com.prilavel.ads.model.DataAdsSlider;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.general.util.imageslider.ImageSlider;
import com.prilavel.media.video.adapter.ListVideoAdapter;
import com.prilavel.media.video.ui.ShowVideoFragment;

import app.core.ads.slider.AdsSliderLoader;
import unnamed.FontProvider;
import unnamed.ActivityNavigator;
import app.network.ApiResponseListener;
import app.core.network.api.client.callback.ThemesResponseCallback;
import app.config.urls.UrlKey;
import app.storage.DirectoryKey;
import app.dialog.LoadingDialog;
import app.core.media.video.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.parceler.Parcels;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListVideoFragment extends BaseFragment implements ListVideoAdapter.VideoClickListener, View.OnClickListener, AdsSliderLoader.AdsSliderClickListener,ApiResponseListener {

    /**
     * Holds every page loaded so far; makeJSON appends to it and setAdapter tells the adapter how
     * much it grew.
     */
    public List<VideoItem> dataListVideo = new ArrayList<>();
    /**
     * Query tag sent with every list request, read from the link argument in onCreate.
     */
    public String tag = "";
    public String currCategoryName;
    public int currApiMode;
    /**
     * List size at the last adapter update, so setAdapter can report only the newly added range.
     */
    public int positionEndOfList;
    /**
     * Paging link from the last response's ui object; the literal string "null" means there is no
     * further page, and the empty string is used for the first request.
     */
    public String forwardLink;
    /**
     * Offset sent with the next request, kept as a string: "0" for the first page, then "20", "40"
     * and so on.
     */
    public String offset;
    public static final int len = 20;
    /**
     * True while another page may be requested; the scroll listener clears it before a request,
     * and makeJSON sets it again only when a further page exists.
     */
    public boolean loading = true;
    /**
     * Count of items asked for so far, grown by len for each page that has a forward link.
     */
    public int current = 0;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public LoadingDialog dialog;

    public ListVideoAdapter mAdapter;

    public LinearLayoutManager mLayoutManager;

    public RecyclerView mRecyclerView;

    public boolean errorHappened;
    public String currJsonArrayName;
    public ProgressBar pbBelowList;
    public LinearLayout ll_layoutError;
    public View progressBar;
    /**
     * Static, so shared by all instances; it starts at BIG_DIALOG (0), is set to SMALL_DIALOG by
     * paged scrolling and is set back to BIG_DIALOG by the retry button.
     */
    public static int styleDialog;
    public static final int BIG_DIALOG = 0;
    public static final int SMALL_DIALOG = 1;

    public static final String CALL_FROM_MODE = "header";
    public static final String LIVE_VIDEO_LINK_WEBSERVICE = "getVideo.php";
    public static final String BASE_SHARE_URL = "http://www.aparat.com/v/";
    public static final String VIDEO_NAME = "title";
    public static final String DURATION = "duration";
    public static final String TAG_LINK = "link";
    public static final String SEEN_NUMBER = "visit_cnt";
    public static final String VIDEO_ID = "id";
    public static final String DATE = "sdate";
    public static final String URL_SMALL_POSTER = "small_poster";
    public static final String URL_SHOW_VIDEO = "frame";
    public static final String TAG_CATEGORY_NAME = "name";
    public static final String TAG_API_MODE = "json_type";
    public static final String UID = "uid";
    public static final String LASTID = "id";
    public static final String PAGINATION_UI = "ui";
    public static final String PAGINATION_FORWARD = "pagingForward";

    public static final int API_BY_TAG = 0;
    public static final int API_BY_USER = 1;
    public static final int API_BY_MY_PROFILE = 2;

    public static final int PUBLIC_LIST_VIDEO = 0;
    public static final int SUPPORT_LIST_VIDEO = 1;

    /**
     * Caller of the list, PUBLIC_LIST_VIDEO or SUPPORT_LIST_VIDEO, stored in the arguments under
     * the CALL_FROM_MODE key.
     */
    public int CallFrom = PUBLIC_LIST_VIDEO;

    public ListVideoFragment() {
    }

    /**
     * Use this rather than the constructor, since onCreate reads all four values from the
     * arguments.
     */
    public static Fragment newInstance(String link, String categoryName, int jsonMode, int source) {
        Fragment listVideoFragment = new ListVideoFragment();
        listVideoFragment.setArguments(getBundle(link, categoryName, jsonMode, source));
        return listVideoFragment;
    }

    public static Bundle getBundle(String link, String categoryName,int jsonMode, int source) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_LINK, link);
        bundle.putString(TAG_CATEGORY_NAME, categoryName);
        bundle.putInt(TAG_API_MODE, jsonMode);
        bundle.putInt(CALL_FROM_MODE, source);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the arguments from newInstance; if none are set, getArguments() returns null and
        // the first getString throws.
        Bundle bundle = getArguments();
        tag = bundle.getString(TAG_LINK);
        currCategoryName = bundle.getString(TAG_CATEGORY_NAME);
        currApiMode = bundle.getInt(TAG_API_MODE);
        CallFrom = bundle.getInt(CALL_FROM_MODE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The caller is part of the tag, so a support list gets "ListVideo1" and a public one gets
        // "ListVideo0".
        String fragTag = "ListVideo" + CallFrom;
        setLayoutView(R.layout.frg_list_video, inflater, container, fragTag);

        // Must run after setLayoutView, since every init step looks up views in currView.
        initializer();

        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        return currView;
    }

    private void initializer() {

        initVariable();
        initHeader();
        initList();

        // An empty link and offset "0" request the first page; makeJSON later overwrites both for
        // paging.
        forwardLink = "";
        offset = "0";
        callApiGetVideoList(forwardLink, offset);
        callApiGetAds();
    }

    private void initVariable() {
        pbBelowList = currView.findViewById(R.id.pb_video_below_list);
        ll_layoutError = currView.findViewById(R.id.video_layout_erorr_ll_layout_error);
        progressBar = currView.findViewById(R.id.progressbar_video);
    }

    private void initHeader() {
        // The support caller hides the header bar; every other caller shows it, titled with the
        // category name and with a working back arrow.
        if (CallFrom == SUPPORT_LIST_VIDEO) {
            currView.findViewById(R.id.frg_list_video_ll_include_header).setVisibility(View.GONE);
        } else {
            currView.findViewById(R.id.frg_list_video_ll_include_header).setVisibility(View.VISIBLE);

            TextView header_txt_Title = currView.findViewById(R.id.header_title);
            header_txt_Title.setTypeface(FontProvider.getMediumTypeface());
            header_txt_Title.setText(currCategoryName);

            int[] backArrowId = new int[]{R.id.header_action_navigation_back};

            for (int i = 0; i < backArrowId.length; i++) {
                ImageView headerBackArrow = currView.findViewById(backArrowId[i]);
                headerBackArrow.setVisibility(View.VISIBLE);
                headerBackArrow.setOnClickListener(this);
            }
        }
    }

    private void initList() {
        mRecyclerView = currView.findViewById(R.id.frg_list_video_recycler_view);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging; dy is zero or negative otherwise.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // The end is reached when the first visible position plus the visible
                        // count covers all items; for example, first 15, 5 visible and 20 total
                        // gives 20 >= 20 and loads the next page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Cleared before the request so further scroll events don't send
                            // duplicates while it is in flight.
                            loading = false;
                            styleDialog = SMALL_DIALOG;

                            // With no forward link, loading stays false, so paging stops for good.
                            if (!forwardLink.equals("null"))
                                callApiGetVideoList(forwardLink, offset);

                        }
                    }
                }
            }
        });

        // The slider header is attached to the list so it scrolls with the videos.
        RecyclerViewHeader header = currView.findViewById(R.id.frg_list_video_slider_header);
        header.attachTo(mRecyclerView);
    }

    private void callApiGetAds() {
        ImageSlider customSlider = currView.findViewById(R.id.frg_list_video_imageSlider);
        AdsSliderLoader adsSliderLoader = new AdsSliderLoader(mContext, customSlider, 16);
        adsSliderLoader.clickListener = this;

        // Local tag, not the field; it picks the ad set by caller and falls back to "6" for any
        // other value.
        String tag = "6";
        if (CallFrom == PUBLIC_LIST_VIDEO)
            tag = "6";
        else if (CallFrom == SUPPORT_LIST_VIDEO)
            tag = "10";

        adsSliderLoader.load(tag);
    }

    private void callApiGetVideoList(String link, String offset) {

        // The full-screen progress view is shown for every request, including the offline case,
        // which hides it again at once.
        showProgressbar();

        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            closeProgressBar();
            displayErrorMessage(getString(R.string.error_not_found_network));
        } else {
            // Reset before each request so an earlier parse failure doesn't mark this response as
            // bad.
            errorHappened = false;

            // The first load and retries use the blocking dialog; pages fetched while scrolling
            // only show the small bar below the list.
            if (styleDialog == BIG_DIALOG) {
                pbBelowList.setVisibility(View.GONE);
                showDialog();
            } else if (styleDialog == SMALL_DIALOG) {
                pbBelowList.setVisibility(View.VISIBLE);
            }

            // The paging link is passed into the parameter named limit, so the request gets tag,
            // mode, offset and link in that order.
            callDownloadWebservice(offset, link);
        }
    }

    private void callDownloadWebservice(String offset, String limit) {

        APIInterface middleServer = DirectoryKey.forName(UrlKey.NEWS_URL_KEY.key).createService(APIInterface.class);

        // The request runs on the io scheduler and the callback is delivered on the main thread,
        // where onSuccess and onError touch views.
        middleServer.callGetLiveVideoLink(tag, String.valueOf(currApiMode), offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemesResponseCallback(this, null, LIVE_VIDEO_LINK_WEBSERVICE));
    }

    private void showDialog() {
        dialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
        dialog.setMessage(mContext.getString(R.string.downloding_file));

        // In my-profile mode, show is not called here; a tab other than 2 only makes the dialog
        // cancelable and returns before the cancel listener is set.
        if (currApiMode == API_BY_MY_PROFILE) {
            if (((SupportActivity) getActivity()).getcurrentTab() != 2) {
                dialog.setCancelable(true);
                return;
            }
        } else {
            dialog.show();
        }

        dialog.setCancelable(false);

        ProgressDialog progressDialog = dialog.progressDialog;
        if (progressDialog != null) {
            // Cancelling the dialog leaves the screen through the host activity, which is
            // SupportActivity in my-profile mode and MediaActivity otherwise.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (currApiMode == API_BY_MY_PROFILE)
                        ((SupportActivity) mContext).onBackPressed();
                    else
                        ((MediaActivity) mContext).onBackPressed();
                }
            });
        }
    }

    private void closeDialog() {
        // The dialog is null until the first BIG_DIALOG request, so error and success paths after
        // small loads don't fail here.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onError(List list, int errorResId, String webserviceName) {
        // Nothing runs unless isActive is true.
        if (isActive) {
            closeProgressBar();
            if (styleDialog == SMALL_DIALOG) {
                pbBelowList.setVisibility(View.GONE);
            }

            // The error panel hides the list; since loading stays false after a failed page,
            // further pages come only through its retry button.
            displayErrorMessage(getString(R.string.error_un_expected));
            closeDialog();
        }
    }

    @Override
    public void onItemListVideoClick(List<VideoItem> videoItems, int position) {

        // The whole list and the tapped position are passed, and the variant is always
        // PUBLIC_LIST_VIDEO; the player screen is pushed by the host activity chosen by mode.
        Fragment showVideoFragment = ShowVideoFragment.newInstance(videoItems, position, PUBLIC_LIST_VIDEO);
        if (currApiMode == API_BY_MY_PROFILE) {
            ((SupportActivity) getActivity()).switchFragment(showVideoFragment, true, "");
        } else {
            ((MediaActivity) getActivity()).switchFragment(showVideoFragment, true, "");
        }

    }

    @Override
    public void onFavoriteChanged(int position) {

    }

    @Override
    public void onShare(String videoId, String title) {

        // Two lines, each led by an escaped symbol: the title, then the share base with the video
        // id appended.
        String msg = " \ud83c\udfac  " + title + "\n"
                + " \ud83c\udf10  " + BASE_SHARE_URL + videoId;

        ActivityNavigator.share(getContext(), msg, null);
    }

    @Override
    public void onSuccess(Object responseBody, int errorResId, String webserviceName) {
        if (isActive) {
            closeProgressBar();
            // Skips parsing when the fragment has no activity or its activity is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The callback delivers the raw body as a String; any other type would throw
                // ClassCastException here.
                String result = (String) responseBody;
                makeJSON(result, currApiMode);

                if (styleDialog == SMALL_DIALOG) {
                    pbBelowList.setVisibility(View.GONE);
                }

                // makeJSON sets errorHappened in this same call, so the result of this page
                // decides between the error panel and the list.
                if (errorHappened) {
                    displayErrorMessage(getString(R.string.error_un_expected));
                    closeDialog();
                } else {
                    setAdapter();
                    closeDialog();
                }
            }
        }
    }

    /**
     * Appends every item of the mode's array to dataListVideo and advances paging. Any exception
     * sets errorHappened and removes the items of that page parsed before the failure.
     */
    private void makeJSON(String jsonArray, int json_type) {

        // The array name follows the mode; any other mode leaves the previous name in place.
        if (json_type == API_BY_TAG)
            currJsonArrayName = "videobytag";
        else if (json_type == API_BY_USER)
            currJsonArrayName = "videobyuser";
        else if (json_type == API_BY_MY_PROFILE)
            currJsonArrayName = "videobyprofilecat";

        // Size before parsing, so the catch block can drop just this page's items.
        int startSize = dataListVideo.size();
        try {
            JSONObject jsonObject = new JSONObject(jsonArray);
            JSONArray mainjsonArray = jsonObject.getJSONArray(currJsonArrayName);
            for (int i = 0; i < mainjsonArray.length(); i++) {
                JSONObject child = mainjsonArray.getJSONObject(i);

                String id = child.getString(VIDEO_ID);
                String uid = child.getString(UID);
                String title = child.getString(VIDEO_NAME);
                String visit_cnt = child.getString(SEEN_NUMBER);
                String dateTime = child.getString(DATE);
                String frame = child.getString(URL_SHOW_VIDEO);
                // A non-integer duration throws NumberFormatException and fails the whole page.
                int duration = Integer.parseInt(child.getString(DURATION));

                String smallPosterUrl = child.getString(URL_SMALL_POSTER);
                // a non-numeric id marks the response as invalid
                Integer.parseInt(child.getString(LASTID));

                VideoItem videoItem = new VideoItem(id, uid, title, visit_cnt, dateTime, frame, duration, smallPosterUrl, API_BY_TAG);
                dataListVideo.add(videoItem);

            }

            JSONObject uiJasonType = jsonObject.getJSONObject(PAGINATION_UI);
            forwardLink = uiJasonType.getString(PAGINATION_FORWARD);

            // The offset advances only when a next page exists; for example, current 0 gives
            // offset "20" and current 20, and the next page gives "40" and 40.
            if (!forwardLink.equals("null")) {
                offset = current + len + "";
                current += len;
                loading = true;
            }

        } catch (Exception e) {
            errorHappened = true;
            dataListVideo.subList(startSize, dataListVideo.size()).clear();
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        mRecyclerView.setVisibility(View.VISIBLE);
        // The first success creates the adapter over the list; later ones only report the appended
        // range, so 20 items growing to 40 gives notifyItemRangeInserted(20, 20).
        if (mAdapter == null) {
            mAdapter = new ListVideoAdapter(dataListVideo, this);
            mRecyclerView.setAdapter(mAdapter);
            positionEndOfList = dataListVideo.size();
        } else {
            mAdapter.notifyItemRangeInserted(positionEndOfList, dataListVideo.size() - positionEndOfList);
            positionEndOfList = dataListVideo.size();
        }
    }

    private void displayErrorMessage(String Message) {
        TextView oopsInfoMessage = currView.findViewById(R.id.erorr_message_tv_error);
        Button try_again_btn = currView.findViewById(R.id.erorr_message_btn_try_again);

        oopsInfoMessage.setTypeface(FontProvider.getTypeface());
        oopsInfoMessage.setText(Message);

        // The error panel replaces the list; setAdapter makes the list visible again after a good
        // response.
        mRecyclerView.setVisibility(View.GONE);
        ll_layoutError.setVisibility(View.VISIBLE);

        // A new listener replaces the old one on each call; retry resends the last forwardLink and
        // offset with the blocking dialog.
        try_again_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_layoutError.setVisibility(View.GONE);
                styleDialog = BIG_DIALOG;
                callApiGetVideoList(forwardLink, offset);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back arrow set up in initHeader is the only view handled.
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                ((Activity) mContext).onBackPressed();
                break;
        }
    }

    @Override
    public void onAdsSliderClick(DataAdsSlider dataAds) {
        // The ad is sent wrapped as a Parcelable under "ads_data", as AdsVideoActivity unwraps it.
        Intent intent = new Intent(mContext, AdsVideoActivity.class);
        intent.putExtra("ads_data", Parcels.wrap(dataAds));
        mContext.startActivity(intent);
    }

    private void showProgressbar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void closeProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

}
