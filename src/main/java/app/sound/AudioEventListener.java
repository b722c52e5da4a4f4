/*
 * Callbacks for item clicks and long clicks by position, a play-image click with its view, a
 * custom azan selection with a play flag, and banner slider clicks.
 */
package app.sound;

import android.view.View;

import com.prilavel.payment.charity.data.model.SliderModel;

public interface AudioEventListener {
    void onClickSoundPlayImage(View view, int position);

    void onClickSoundListener(int position);

    void onLongClickSoundListener(int position);

    void onSelectCustomAzanClick(boolean isPlay);

    void onBannerSliderClicked(SliderModel highlightModel);
}
