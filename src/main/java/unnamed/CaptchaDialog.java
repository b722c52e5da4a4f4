/*
 * Dialog that shows a five-image captcha in which one slot holds a different picture from the
 * other four. onCreate inflates the layout, collects the views, and fills the images through
 * shuffleImages. It then attaches a separate click listener to each image, to the fail layout and
 * to the refresh button. The static helpers show either the failure state with an animation or the
 * success state; the success helper then schedules a DismissTask for half a second later.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prilavel.badesaba.R;

import java.util.Random;
import java.util.Timer;

public final class CaptchaDialog
        extends Dialog
        implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public final RootDetector listener;
    public final Context context;
    public final StatusCallback config;
    public int wrongDrawableIndex;
    public int correctDrawableIndex;
    public int correctSlot;
    public RelativeLayout successLayout;
    public RelativeLayout failLayout;
    public ImageView refreshButton;
    public RelativeLayout animationLayout;
    public ProgressBar loadingBar;
    public LinearLayout captchaLayout;
    public ImageView[] captchaImages;
    public int[] captchaDrawables;

    public CaptchaDialog(Context context, RootDetector listener, StatusCallback config) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.config = config;
        // A ColorDrawable with color 0 is fully transparent, so only the backgrounds of the
        // inflated layout itself are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public static void showWrongAnswer(CaptchaDialog dialog) {
        dialog.failLayout.setVisibility(View.VISIBLE);
        dialog.refreshButton.setVisibility(View.VISIBLE);
        dialog.animationLayout.startAnimation(AnimationUtils.loadAnimation(dialog.context, R.anim.wrong_field));
    }

    public static void showSuccessAndDismiss(CaptchaDialog dialog) {
        dialog.successLayout.setVisibility(View.VISIBLE);
        // The Timer runs DismissTask on its own background thread, and DismissTask moves the
        // follow-up work back to the UI thread.
        new Timer().schedule(new DismissTask(dialog), 500L);
    }

    public final void shuffleImages() {
        Random r = new Random();
        // nextInt(10) matches the ten entries of captchaDrawables and nextInt(5) matches the five
        // image views, so both indices stay in range.
        this.correctDrawableIndex = r.nextInt(10);
        this.correctSlot = r.nextInt(5);
        // Draws again until the wrong index differs from the correct one, so the odd image is
        // always distinct from the others.
        do {
            this.wrongDrawableIndex = r.nextInt(10);
        } while (this.wrongDrawableIndex == this.correctDrawableIndex);
        // Example: correctSlot 2, correctDrawableIndex 7 and wrongDrawableIndex 3 put drawable 7
        // in slot 2 and drawable 3 in slots 0, 1, 3 and 4.
        int i = 0;
        while (i < 5) {
            if (i == this.correctSlot) {
                this.captchaImages[i].setImageResource(this.captchaDrawables[this.correctDrawableIndex]);
            } else {
                this.captchaImages[i].setImageResource(this.captchaDrawables[this.wrongDrawableIndex]);
            }
            ++i;
        }
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(1);
        this.setContentView(R.layout.mpl_captcha_view);
        // The user cannot close the dialog with the back key or by tapping outside it, so it stays
        // open until code closes it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.successLayout = this.findViewById(R.id.successCaptcha);
        this.failLayout = this.findViewById(R.id.failCaptcha);
        this.refreshButton = this.findViewById(R.id.refreshCaptcha);
        this.animationLayout = this.findViewById(R.id.layoutForAnimation);
        this.loadingBar = this.findViewById(R.id.loading);
        this.captchaLayout = this.findViewById(R.id.captcha);
        ImageView[] images = new ImageView[5];
        images[0] = this.findViewById(R.id.c1);
        images[1] = this.findViewById(R.id.c2);
        images[2] = this.findViewById(R.id.c3);
        images[3] = this.findViewById(R.id.c4);
        images[4] = this.findViewById(R.id.c5);
        this.captchaImages = images;
        this.captchaDrawables = new int[]{R.drawable.mplc1, R.drawable.mplc2, R.drawable.mplc3, R.drawable.mplc4,
                R.drawable.mplc5, R.drawable.mplc6, R.drawable.mplc7, R.drawable.mplc8, R.drawable.mplc9,
                R.drawable.mplc10};
        // Must run after captchaImages and captchaDrawables are assigned, because shuffleImages
        // indexes both arrays.
        this.shuffleImages();
        this.successLayout.setOnClickListener(this);
        this.failLayout.setOnClickListener(new EmptyClickListener(this));
        this.captchaImages[0].setOnClickListener(new PanelClickListener(this));
        this.captchaImages[1].setOnClickListener(new ClickDelegate(this));
        this.captchaImages[2].setOnClickListener(new CaptchaSlotClickListener(this));
        this.captchaImages[3].setOnClickListener(new StateClickListener(this));
        this.captchaImages[4].setOnClickListener(new BottomSheetToggleListener(this));
        this.refreshButton.setOnClickListener(new RefreshClickListener(this));
    }
}
