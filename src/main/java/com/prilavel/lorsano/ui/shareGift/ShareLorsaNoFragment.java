/*
 * Shows a step-counter gift card with a background image slider and lets the user share a snapshot
 * of it as a JPEG. setupView loads the arguments into the view model, builds the toolbar, wires
 * the clicks and then observes three LiveData streams. The gift model fills the text views, the
 * slider list fills the slider, and a saved image Uri opens the share chooser. A share click may
 * send logs, captures the card layout as a bitmap and hands it to the view model to save; the
 * resulting Uri returns through the observer.
 */
package com.prilavel.lorsano.ui.shareGift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.click.SliderItem;
import app.config.urls.UrlKey;
import app.location3.AppSettings;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.SnackbarConfig;
import app.ui.widget.SnackbarDuration;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentShareLorsaNoBinding;
import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;

import java.util.List;

import imagepicker.ImagePickerItems;

public class ShareLorsaNoFragment extends ShareGiftBaseFragment implements View.OnClickListener {
    public ShareLorsaNoViewModel viewModel;

    /**
     * This field and the next two are filled by ShareGiftBaseFragment.inject during onAttach, so
     * they are null before the fragment attaches.
     */
    public ToolbarBuilder builder;

    ImagePickerItems defaultDestinationInfo;

    AppSettings getPreference;

    private FragmentShareLorsaNoBinding mBinding;
    private CustomSnackbar mCustomSnackBar;

    /**
     * These static bridges let ShareGiftObserver and ShareGiftClickListener reach this class's
     * private setup methods.
     */
    public static void bindSlider(ShareLorsaNoFragment fragment, List list) {
        fragment.setUpSlider(list);
    }

    /**
     * Makes the same choice as the listener in setShareButtonOnClick: when online it sends logs
     * and captures the card, and when offline it shows the snackbar.
     */
    public static void onShareButtonClick(ShareLorsaNoFragment fragment, boolean internetConnectionState, View view) {
        if (internetConnectionState) {
            fragment.viewModel.sendStepCounterLogs();
            fragment.getLayoutImage();
        } else
            fragment.noInternetSnackBar();
    }

    public static void bindStepModel(ShareLorsaNoFragment fragment, LorsaNoModel lorsaNoModel) {
        fragment.setUpViewByStepModel(lorsaNoModel);
    }

    public static void onShareImageReady(ShareLorsaNoFragment fragment, Uri uri) {
        fragment.shareImage(uri);
    }

    /**
     * ShareLorsaNoViewModel.setUpBundle reads this key and treats -1 as no id, loading nothing.
     */
    public static ShareLorsaNoFragment newInstance(int stepCounterId) {
        Bundle args = new Bundle();
        args.putInt(FinishStepCounterFragment.KEY_STEP_COUNTER_ID, stepCounterId);

        ShareLorsaNoFragment fragment = new ShareLorsaNoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(ShareLorsaNoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_gift_step;
    }

    @Override
    public ViewBinding getBindView() {
        // Keeps the binding in mBinding, which every other method reads views through, so no view
        // code can run before this.
        mBinding = FragmentShareLorsaNoBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void setupView() {
        // Arguments are loaded before observers attach. Values set during initBundle still reach
        // the views, because LiveData delivers its latest value to a new active observer.
        initBundle();
        setUpToolbar();
        setOnClicks();
        setUpObservers();
    }

    private void initBundle() {
        viewModel.setUpBundle(getArguments());
    }

    private void setUpToolbar() {
        ToolbarBuilder builder = this.builder;
        builder.setView(getCurrView());
        builder.visible = true;
        builder.backListener = this::back;
        builder.title = getResources().getString(R.string.gift_for_you);
        builder.build();
    }

    private void setOnClicks() {
        // Starts with sharing allowed; each slider position change replaces this listener with one
        // that uses the selected item's loaded state.
        setShareButtonOnClick(true);
        mBinding.flPrevious.setOnClickListener(this);
        mBinding.flNext.setOnClickListener(this);
    }

    private void setShareButtonOnClick(boolean internetConnectionState) {
        // The flag is captured when the listener is made, so a click uses the state from the last
        // time this method ran.
        mBinding.btnShare.setOnClickListener(view -> {
            if (internetConnectionState) {
                viewModel.sendStepCounterLogs();
                getLayoutImage();
            } else
                noInternetSnackBar();
        });
    }

    private void setUpObservers() {
        // Registers the slider as a lifecycle observer so it receives the fragment's lifecycle
        // events.
        getLifecycle().addObserver(mBinding.slider);

        // Observers are bound to the fragment's lifecycle rather than the view's.
        viewModel.getLorsaNoModelMutableLiveData()
                .observe(this, this::setUpViewByStepModel);
        viewModel.getBackgroundImagesId()
                .observe(this, this::setUpSlider);

        viewModel.getShareImage()
                .observe(this, this::shareImage);
    }

    private void setUpViewByStepModel(LorsaNoModel lorsaNoModel) {
        mBinding.tvMessage.setText(lorsaNoModel.destinationTitle);
        // The receiver name arrives with a right-to-left mark that the view model prepends.
        mBinding.tvGiftReceiverName.setText(getResources().getString(R.string.gift_stage_receiver_name, lorsaNoModel.getReceiverName()));
        mBinding.tvGiftSender.setText(getResources().getString(R.string.gift_step_button_send_your_gift_title, lorsaNoModel.getDonatorName()));
        mBinding.tvDate.setText(lorsaNoModel.formattedDate);
    }

    /**
     * Each delivery rebinds the data and replaces the position listener with one bound to this
     * list.
     */
    private void setUpSlider(List<SliderItem> sliderItems) {
        mBinding.slider.setAutoChangeImage(false);
        mBinding.slider.showIndicator(false);
        mBinding.slider.setImagePlaceHolder(R.drawable.ic_placeholder);
        mBinding.slider.setData(sliderItems);
        mBinding.slider.setChangePositionListener(selectedSlider -> handleSliderChangePosition(selectedSlider, sliderItems));
    }

    /**
     * The last index hides Next and the first hides Previous. With one item both arrows hide.
     */
    private void handleSliderChangePosition(int selectedSlider, List<SliderItem> sliderItems) {
        // With three items, index 2 calls manageNextItem(true), which hides Next and shows
        // Previous, while index 1 shows both arrows. The one-item check comes first because there
        // index 0 is also the last index.
        if (sliderItems.size() == 1) {
            mBinding.flPrevious.setVisibility(View.GONE);
            mBinding.flNext.setVisibility(View.GONE);
        } else if (selectedSlider == sliderItems.size() - 1) {
            manageNextItem(true);
        } else if (selectedSlider == 0) {
            managePreviousItem(true);
        } else {
            mBinding.flPrevious.setVisibility(View.VISIBLE);
            mBinding.flNext.setVisibility(View.VISIBLE);
        }
        // Sharing follows the selected item's loaded flag; while that item is not loaded, the
        // share button shows the no-internet snackbar instead.
        setShareButtonOnClick(sliderItems.get(selectedSlider).loaded);
    }

    private void noInternetSnackBar() {
        Context mContext = this.mContext;
        LinearLayout root = mBinding.getRoot();
        SnackbarConfig config = new SnackbarConfig();
        config.hasClose = false;
        config.duration = -2;
        config.context = mContext;
        config.anchorView = root;
        config.hasAction = false;
        config.message = mContext.getString(R.string.noInternetMessage);
        config.duration = SnackbarDuration.getLength(SnackbarDuration.LONG);
        // The snackbar needs a message, and an action title whenever it has an action
        String error;
        if (config.message == null) {
            error = "message is not specified.";
        } else if (config.hasAction && config.actionText == null) {
            error = "Snackbar has action but the action title is not specified.";
        } else {
            error = null;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }
        // Kept in a field, which replaces any earlier snackbar reference.
        mCustomSnackBar = new CustomSnackbar(config);
        mCustomSnackBar.show();
    }

    public void getLayoutImage() {
        // The arrow visibility is saved here and restored after the capture, since the button and
        // arrows are hidden to keep them out of the image.
        final int visibleMode_next = mBinding.flNext.getVisibility();
        final int visibleMode_previous = mBinding.flPrevious.getVisibility();
        mBinding.btnShare.setVisibility(View.GONE);
        mBinding.flPrevious.setVisibility(View.GONE);
        mBinding.flNext.setVisibility(View.GONE);
        mBinding.clParent.requestLayout();
        // post runs the capture after the pending layout pass, so the bitmap reflects the hidden
        // controls.
        mBinding.clParent.post(() -> {
                    mBinding.clParent.setDrawingCacheEnabled(true);
                    mBinding.clParent.buildDrawingCache(true);
                    Bitmap bitmap = mBinding.clParent.getDrawingCache();
                    // The controls are restored as soon as the cache is read; the share button
                    // always comes back VISIBLE, whatever its state was before.
                    mBinding.flPrevious.setVisibility(visibleMode_previous);
                    mBinding.flNext.setVisibility(visibleMode_next);
                    mBinding.btnShare.setVisibility(View.VISIBLE);
                    // The view model writes the bitmap to a file and publishes its Uri, which
                    // reaches shareImage through the observer.
                    viewModel.saveImage(bitmap);
                    // Disabled only after saveImage has compressed the bitmap, because that bitmap
                    // is the view's drawing cache.
                    mBinding.clParent.setDrawingCacheEnabled(false);
                }
        );
    }

    private void shareImage(final Uri uri) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType("image/jpeg");
        i.putExtra(Intent.EXTRA_STREAM, uri);
        // The text carries a link built from the configured share base URL, with a fixed query
        // string appended.
        i.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_message4, AppSettings.getInstance(mContext).getBaseUrl(UrlKey.STEP_COUNTER_SHARE_KEY.key).concat("?vt=3")));
        startActivity(Intent.createChooser(i, "Share Image"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mBinding.flNext.getId()) {
            // The slider's boolean result tells manageNextItem whether to hide Next.
            manageNextItem(mBinding.slider.nextItem());
        } else if (id == mBinding.flPrevious.getId()) {
            managePreviousItem(mBinding.slider.previousItem());
        }
    }

    /**
     * Moving forward always shows Previous; finish decides whether Next is shown.
     */
    private void manageNextItem(boolean finish) {
        mBinding.flNext.setVisibility(finish ? View.GONE : View.VISIBLE);
        mBinding.flPrevious.setVisibility(View.VISIBLE);
    }

    /**
     * The mirror of manageNextItem: Next is always shown, and finish decides whether Previous is
     * shown.
     */
    private void managePreviousItem(boolean finish) {
        mBinding.flPrevious.setVisibility(finish ? View.GONE : View.VISIBLE);
        mBinding.flNext.setVisibility(View.VISIBLE);
    }
}
