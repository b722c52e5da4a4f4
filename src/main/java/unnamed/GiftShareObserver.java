/*
 * Callback whose behavior is chosen by kind at construction. Kind 0 fills the gift text views from
 * a GiftRecord, kind 1 sets up the image slider with a list of images, and any other value shares
 * an image Uri through a chooser. All three work through the same fragment's binding or context.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.List;

public final class GiftShareObserver implements ResultCallback9 {
	public final int kind;
	public final ShareLorsaNoFragment fragment;

	public GiftShareObserver(ShareLorsaNoFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
    public final void deliver(Object obj) {
		// deliver casts obj according to kind, so the value must match: a GiftRecord for 0, a List
		// for 1 and a Uri for anything else; a mismatch throws ClassCastException.
		int i = this.kind;
		ShareLorsaNoFragment shareLorsaNoFragment = this.fragment;
		switch (i) {
			case 0:
				GiftRecord giftRecord = (GiftRecord) obj;
				shareLorsaNoFragment.binding.descriptionView.setText(giftRecord.description);
				shareLorsaNoFragment.binding.receiverView.setText(shareLorsaNoFragment.requireActivity().getString(R.string.shareStepCounterGiftReceiver, giftRecord.getReceiverName()));
				shareLorsaNoFragment.binding.donatorView.setText(shareLorsaNoFragment.requireActivity().getString(R.string.shareStepCounterGiftSender, giftRecord.getDonatorName()));
				shareLorsaNoFragment.binding.dateView.setText(giftRecord.dateText);
				return;
			case 1:
				List list = (List) obj;
				shareLorsaNoFragment.binding.slider.setAutoChangeImage(false);
				ImageSlider slider = shareLorsaNoFragment.binding.slider;
				// Hides the indicator by its flag and also, when the view already exists, by
				// setting it gone.
				slider.hasIndicator = false;
				View indicatorView = slider.indicatorView;
				if (indicatorView != null) {
					indicatorView.setVisibility(View.GONE);
				}
				shareLorsaNoFragment.binding.slider.setImagePlaceHolder(R.drawable.theme_image_no_internet);
				shareLorsaNoFragment.binding.slider.setData(list);
				shareLorsaNoFragment.binding.slider.setChangePositionListener(new PositionChangeListener(shareLorsaNoFragment, 29, list));
				return;
			default:
				Uri uri = (Uri) obj;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The share text holds the share URL read from app preferences, with a fixed query
                // string appended.
                intent.putExtra(Intent.EXTRA_TEXT, shareLorsaNoFragment.getString(R.string.gift_step_counter_landing, AppSettings.getInstance(shareLorsaNoFragment.context).getBaseUrl(UrlConfig.UrlKey.STEP_COUNTER_SHARE_KEY.key).concat("?vt=1")));
                shareLorsaNoFragment.startActivity(Intent.createChooser(intent, "Share Image"));
				return;
		}
	}
}
