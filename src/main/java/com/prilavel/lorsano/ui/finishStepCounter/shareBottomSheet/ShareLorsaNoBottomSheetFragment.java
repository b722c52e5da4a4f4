/*
 * Bottom sheet that lets the user pick SMS or social media as the share channel and confirm the
 * choice. Tapping either row updates typeEnum and sets both radio buttons from it. Confirm hands
 * typeEnum to the ShareWithListener given to newInstance, and cancel just closes the sheet. The
 * listener is held only in a field, not in the arguments.
 */
package com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetShareGiftStepsBinding;

import app.lorsano.share.InjectableBottomSheet;
import app.lorsano.share.ShareWithListener;
import app.lorsano.share.ShareChannel;

public class ShareLorsaNoBottomSheetFragment extends InjectableBottomSheet implements View.OnClickListener {

    private ShareLorsaNoBottomSheetViewModel viewModel;
    private BottomSheetShareGiftStepsBinding mBinding;

    /**
     * Starts as SMS to match the radio button that setDefaultValue checks, so confirming without
     * tapping a row shares by SMS.
     */
    private ShareChannel typeEnum = ShareChannel.SMS;
    private ShareWithListener listener;

    public static ShareLorsaNoBottomSheetFragment newInstance(ShareWithListener listener) {
        ShareLorsaNoBottomSheetFragment bottomSheet = new ShareLorsaNoBottomSheetFragment();
        bottomSheet.setListener(listener);
        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(ShareLorsaNoBottomSheetViewModel.class);
    }

    private void onClick() {
        mBinding.layAccept.cancelBTN.setOnClickListener(this);
        mBinding.layAccept.confirmBTN.setOnClickListener(this);
        mBinding.layoutShareInSocialMedia.clParent.setOnClickListener(this);
        mBinding.layoutShareWithSms.clParent.setOnClickListener(this);
    }

    /**
     * Both radio buttons are set from the one value, so selecting a row unchecks the other.
     */
    private void selectItem(ShareChannel typeEnum) {
        this.typeEnum = typeEnum;
        mBinding.layoutShareWithSms.rbSelect.setChecked(typeEnum == ShareChannel.SMS);
        mBinding.layoutShareInSocialMedia.rbSelect.setChecked(typeEnum == ShareChannel.SOCIAL_MEDIA);
    }

    private void setDefaultValue() {
        mBinding.layAccept.confirmBTN.setText(getString(R.string.accept));
        mBinding.layAccept.cancelBTN.setText(getString(R.string.cancel));
        mBinding.layoutShareWithSms.tvName.setText(getString(R.string.share_with_sms));
        mBinding.layoutShareInSocialMedia.tvName.setText(getString(R.string.share_in_social_media));
        mBinding.layoutShareWithSms.rbSelect.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_share_gift_steps;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = BottomSheetShareGiftStepsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void setupView() {
        // setDefaultValue checks the SMS button without touching typeEnum and relies on the
        // field's initial value to keep the two in step.
        onClick();
        setDefaultValue();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Cancel and confirm are matched against fixed resource ids, while the two rows are
        // matched against the ids of their bound views.
        if (viewId == R.id.cancelBTN) {
            this.dismiss();
        } else if (viewId == mBinding.layoutShareWithSms.clParent.getId()) {
            selectItem(ShareChannel.SMS);
        } else if (viewId == mBinding.layoutShareInSocialMedia.clParent.getId()) {
            selectItem(ShareChannel.SOCIAL_MEDIA);
        } else if (viewId == R.id.confirmBTN) {
            // Confirm only reports the choice; the listener is responsible for dismissing the
            // sheet. A sheet recreated without its listener just closes.
            if (listener != null) {
                listener.shareWith(typeEnum);
            } else {
                this.dismiss();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setListener(ShareWithListener listener) {
        this.listener = listener;
    }
}
