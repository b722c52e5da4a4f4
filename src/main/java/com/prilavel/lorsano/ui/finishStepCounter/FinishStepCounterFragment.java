/*
 * Shows the finish screen for one saved LorsaNo record and lets the user share it or start a new
 * one. The record id arrives in the arguments, and FinishStepCounterViewModel loads the record.
 * Three LiveData streams then drive the view: the loaded model fills and animates the summary
 * text, a model posted for sharing opens an SMS composer, and an id posted for social sharing
 * opens ShareLorsaNoFragment. The share button shows ShareLorsaNoBottomSheetFragment with this
 * fragment as its listener, and the chosen channel returns through shareWith.
 */
package com.prilavel.lorsano.ui.finishStepCounter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentFinishedStepCounterBinding;
import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;

import javax.inject.Inject;

import app.model.EditMode;

import brimenia.FinishStepCounterFragmentBase;

import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarBackListener;

import app.lorsano.share.ShareWithListener;

import app.lorsano.share.ShareChannel;

import text.AnimationUtil;

import app.progress.LorsaNoImageRenderer;

import app.config.urls.UrlKey;

import app.location3.AppSettings;

public class FinishStepCounterFragment extends FinishStepCounterFragmentBase implements ToolbarBackListener, View.OnClickListener, ShareWithListener {

    /**
     * Argument key for the record id; FinishStepCounterViewModel.setUpBundle reads it back with -1
     * as the default when it is absent.
     */
    public static String KEY_STEP_COUNTER_ID = "step_counter_id";

    @Inject
    public AnimationUtil animationUtil;

    public FinishStepCounterViewModel viewModel;
    private FragmentFinishedStepCounterBinding mBinding;

    /**
     * Kept so shareWith can close the sheet after handling the choice; it is null until the share
     * button is first pressed.
     */
    private ShareLorsaNoBottomSheetFragment bottomSheet;

    @Inject
    public LorsaNoImageRenderer completeLorsaNoNotification;
    @Inject
    public ToolbarBuilder builder;

    /**
     * Any exception from cancelling notification 1015 is printed and swallowed, so the rest of
     * setupView still runs.
     */
    private void cancelNotification() {
        try {
            completeLorsaNoNotification.getNotificationManager().cancel(1015);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the SMS body in four lines: receiver name with destination title, donor name,
     * formatted date, then share-response text around the configured base URL for
     * STEP_COUNTER_SHARE_KEY with "?vt=3" appended. The first two lines start with U+200F, the
     * Unicode right-to-left mark, so they lay out right to left even when they mix in
     * left-to-right text.
     */
    private String getMessageContent(LorsaNoModel lorsaNoModel) {
        AppSettings appSettings = AppSettings.getInstance(mContext);

        char RLE = '\u200f';
        return RLE +
                String.format(getResources().getString(R.string.lorsaNoTemplateReceiverName), lorsaNoModel.getReceiverName()) +
                " " + lorsaNoModel.destinationTitle +
                "\n" +
                RLE +
                String.format(getResources().getString(R.string.lorsaNoTemplateSenderName), lorsaNoModel.getDonatorName()) +
                "\n" +
                lorsaNoModel.formattedDate +
                "\n" +
                getString(R.string.Share_responseRegister, appSettings.getBaseUrl(UrlKey.STEP_COUNTER_SHARE_KEY.key).concat("?vt=3"));
    }

    private void initBundle() {
        if (getArguments() != null) {
            viewModel.setUpBundle(getArguments());
        }
    }

    public static FinishStepCounterFragment newInstance(int lorsaNoModelId) {
        Bundle args = new Bundle();
        args.putInt(KEY_STEP_COUNTER_ID, lorsaNoModelId);
        FinishStepCounterFragment fragment = new FinishStepCounterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finished_step_counter;
    }

    @Override
    public ViewBinding getBindView() {

        mBinding = FragmentFinishedStepCounterBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FinishStepCounterViewModel.class);
    }

    @Override
    public void setupView() {
        // Order matters: initBundle loads the record and sets the LiveData before setUpObservers
        // attaches. A newly active LiveData observer still receives the current value, so the
        // summary appears.
        cancelNotification();
        initBundle();
        setUpToolbar();
        setOnClicks();
        setUpObservers();
    }


    private void setOnClicks() {
        mBinding.btnAddNewGift.setOnClickListener(this);
        mBinding.btnShare.setOnClickListener(this);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }


    /**
     * All three observers use the fragment itself as lifecycle owner, so a value posted while it
     * is stopped is delivered when it starts again.
     */
    private void setUpObservers() {
        viewModel.getLorsaNoModelMutableLiveData()
                .observe(this, this::updateViewByStepCounterModel);

        viewModel.getShareLorsaNoModelMutableLiveData()
                .observe(this, this::shareWithMessage);

        viewModel.getShareInSocialMedia()
                .observe(this, this::shareInSocialMedia);
    }

    private void setUpToolbar() {
        builder.setView(getCurrView());
        builder.visible = true;
        builder.backListener = this;
        builder.title = getResources().getString(R.string.cancel);
        builder.build();
    }


    /**
     * Opens the messaging app addressed to the receiver's phone through an smsto: URI and prefills
     * the text through the sms_body extra; a null model does nothing.
     */
    private void shareWithMessage(LorsaNoModel lorsaNoModel) {
        if (lorsaNoModel != null) {
            Uri uri = Uri.parse("smsto:" + lorsaNoModel.getReceiverPhone());
            Intent smsVIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsVIntent.putExtra("sms_body", getMessageContent(lorsaNoModel));
            startActivity(smsVIntent);
        }
    }

    private void showBottomSheet() {
        bottomSheet = ShareLorsaNoBottomSheetFragment.newInstance(this);
        bottomSheet.show(requireActivity().getSupportFragmentManager(), null);
    }

    private void shareInSocialMedia(Integer lorsaNoId) {
        ShareLorsaNoFragment fragment = ShareLorsaNoFragment.newInstance(lorsaNoId);
        changeFragment(fragment, false, "");
    }

    private void updateViewByStepCounterModel(LorsaNoModel lorsaNoModel) {
        // The second line is prefixed with U+200F so the receiver's message reads right to left
        // under the count line.
        String traveler = getResources().getString(R.string.mlt_receipt_number, lorsaNoModel.getTotalCount()) +
                "\n" +
                '\u200f' +
                getResources().getString(R.string.lorsaNoSweetMessageText, lorsaNoModel.getReceiverName());
        mBinding.tvFinishStepCounterForFellowTraveler.setText(traveler);

        // X moves from one full parent width to 0 while Y stays at 0, so the text slides in from
        // the right over 1000 ms and speeds up as it goes.
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        );

        anim.setDuration(1000);
        anim.setInterpolator(new AccelerateInterpolator());
        mBinding.tvFinishStepCounterForFellowTraveler.startAnimation(anim);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == mBinding.btnAddNewGift.getId()) {
            changeFragment(AddEditLorsaNoFragment.newInstance(EditMode.ADD), false, "");
        } else if (viewId == mBinding.btnShare.getId()) {
            showBottomSheet();
        }
    }

    @Override
    public void shareWith(@NonNull ShareChannel shareChannel) {
        if (shareChannel == ShareChannel.SMS) {
            viewModel.shareWithMessage();
        } else {
            viewModel.shareInSocialMedia();
        }
        // The sheet's confirm button leaves dismissal to its listener, so this call is what closes
        // the sheet after a choice.
        if (bottomSheet != null)
            bottomSheet.dismiss();
    }
}
