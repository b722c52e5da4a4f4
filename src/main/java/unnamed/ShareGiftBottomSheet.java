/*
 * Bottom sheet that lets the user pick SMS or social media for sharing a gift, then hands the
 * choice to the FinishedStepCounterFragment in listener. Tapping a row calls setShareMethod, which
 * updates shareMethod and keeps both radio buttons in step. Confirm reads shareMethod, posts the
 * matching share data on the fragment's view model and dismisses the fragment's bottom sheet.
 * binding is assigned in onCreateViewBinding, so setupViews and onClick read it only after that
 * has run.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.R;

public class  ShareGiftBottomSheet extends BaseBottomSheetDialogFragment implements View.OnClickListener {

	public BottomSheetShareGiftStepsBinding binding;
	public FinishedStepCounterFragment listener;
	/**
	 * Defaults to SMS, which matches the SMS radio button checked in setupViews.
	 */
	public MessageChannel shareMethod = MessageChannel.SMS;

	@Override
	public final ViewBinding onCreateViewBinding() {
		binding = BottomSheetShareGiftStepsBinding.inflate(getLayoutInflater());
		return binding;
	}


	@Override
	public final int getLayoutResId() {
		return R.layout.bottom_sheet_share_gift_steps;

	}

	@Override
	public final void setupViews() {
		binding.layAcceptBinding.cancelButton.setOnClickListener(this);
		binding.layAcceptBinding.confirmButton.setOnClickListener(this);
		binding.socialBinding.itemLayout.setOnClickListener(this);
		binding.smsBinding.itemLayout.setOnClickListener(this);


		binding.layAcceptBinding.confirmButton.setText(getString(R.string.confirm));
		binding.layAcceptBinding.cancelButton.setText(getString(R.string.back));
		binding.smsBinding.titleText.setText(getString(R.string.withSms));
		binding.socialBinding.titleText.setText(getString(R.string.inSocialMedia));
		binding.smsBinding.radioButton.setChecked(true);
	}

	public final void setShareMethod(MessageChannel method) {
		shareMethod = method;
		// Both radio buttons are set from shareMethod, so exactly one of them ends up checked.
		binding.smsBinding.radioButton.setChecked(this.shareMethod == MessageChannel.SMS);
		binding.socialBinding.radioButton.setChecked(this.shareMethod == MessageChannel.SOCIAL_MEDIA);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppViewModel2 viewModel =
				(AppViewModel2) new ViewModelProvider(this).get(KotlinClasses.getOrCreateKotlinClass(AppViewModel2.class));
	}

	/*
     * Click events are handled based on the ID of the view that was clicked.
     * */
	@Override
	public final void onClick(View view) {
		int id = view.getId();

		// Cancel closes this sheet without passing anything to the listener.
		if (id == R.id.cancelBTN) {
			dismiss();

		} else if (id == binding.smsBinding.itemLayout.getId()) {
			setShareMethod(MessageChannel.SMS);

		} else if (id == binding.socialBinding.itemLayout.getId()) {
			setShareMethod(MessageChannel.SOCIAL_MEDIA);

		}
		// A separate if handles confirm. The method sent is whatever shareMethod holds, which is
		// SMS if no row was tapped.
		if (id == R.id.confirmBTN) {
			// pass the selected method to the listener's view model and close the listener's bottom sheet
			FinishedStepCounterFragment fragment = listener;
			MessageChannel method = shareMethod;
			FinishedStepCounterViewModel viewModel = fragment.viewModel;
			if (method == MessageChannel.SMS) {
				GiftShareData smsData = viewModel.smsShareData;
				// smsShareEvent is set only when smsShareData is not null, while socialShareEvent
				// receives socialShareData as it is.
				if (smsData != null) {
					viewModel.smsShareEvent.setValue(smsData);
				}
			} else {
				viewModel.socialShareEvent.setValue(viewModel.socialShareData);
			}
			// Dismisses the fragment's own bottom sheet, if it exists; this sheet itself is not
			// dismissed here.
			com.google.android.material.bottomsheet.c bottomSheet = fragment.bottomSheet;
			if (bottomSheet != null) {
				bottomSheet.dismiss();
			}
		}

	}
}
