/*
 * Reacts to results delivered to a finished step-counter screen, with the action fixed by the type
 * given at construction. Type 0 shows a gift summary that slides in, type 1 opens an SMS composer
 * with a gift share message, and any other type opens a share fragment for a counter id. The host
 * fragment supplies strings, the view binding, preferences and navigation.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

public final class StepCounterEventHandler implements ResultCallback9 {
    public final int type;
    public final FinishedStepCounterFragment host;

    public StepCounterEventHandler(FinishedStepCounterFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void deliver(Object result) {
        StringBuilder sb;
        // The cast in each branch assumes the result matches the type: 0 and 1 expect a GiftRecord
        // and all others an Integer, and a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                GiftRecord gift = (GiftRecord) result;
                // The right-to-left mark after the line break makes the receiver-name line lay out
                // right-to-left.
                String text = this.host.O0().getString(R.string.stepCountFor, gift.getTotalCount()) + "\n\u200F" + this.host.O0().getString(R.string.finishStepCounterForFellowTraveler, gift.getReceiverName());
                this.host.binding.messageText.setText(text);
                View view = this.host.binding.messageText;
                FinishedStepCounterFragment finishedStepCounterFragment = this.host;
                finishedStepCounterFragment.stepAdapter.getClass();
                // Type 2 is relative to the parent, so the text starts one full parent width to
                // the right (1.0) and slides into place (0.0) over one second, speeding up as it
                // goes.
                Animation tr = new TranslateAnimation(2, 1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f);
                tr.setDuration(1000);
                tr.setInterpolator(new AccelerateInterpolator());
                view.startAnimation(tr);
                return;

            case 1:
                GiftRecord it = (GiftRecord) result;
                // A null gift record does nothing.
                if (it != null) {
                    // ACTION_SENDTO with an smsto: URI addresses a message to the receiver's phone
                    // number instead of offering a generic share chooser.
                    Uri uri = Uri.parse("smsto:" + it.getReceiverPhone());
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    sb = new StringBuilder("\u200F");
                    sb.append(String.format(this.host.O0().getString(R.string.shareStepCounterGiftReceiver), it.getReceiverName()));
                    sb.append(" ");
                    sb.append(it.description);
                    sb.append("\n\u200F");
                    sb.append(String.format(this.host.O0().getString(R.string.shareStepCounterGiftSender), it.getDonatorName()));
                    sb.append("\n");
                    sb.append(it.dateText);
                    sb.append("\n");
                    // The landing link is the URL stored under the share key with "?vt=1"
                    // appended, formatted into the landing string as the last line of the message.
                    String url = AppSettings.getInstance(this.host.context).getBaseUrl(UrlRegistry.UrlKey.STEP_COUNTER_SHARE_KEY.key);
                    sb.append(this.host.Q0(R.string.gift_step_counter_landing, url.concat("?vt=1")));
                    intent.putExtra("sms_body", sb.toString());
                    this.host.A1(intent);
                    return;
                }
                return;

            default:
                // Unboxing a null result here throws NullPointerException.
                int counterId = (Integer) result;
                Bundle bundle = new Bundle();
                bundle.putInt("step_counter_id", counterId);
                Fragment fragment = new ShareLorsaNoFragment();
                fragment.x1(bundle);
                this.host.addFragmentToActivity(fragment, false);
        }
    }
}
