/*
 * View binding for the count-down timer layout: bind looks up six child views by ID in a fixed
 * order and builds the binding only if every one is found. Only the two arrow buttons and the
 * ViewPager2 are kept in fields; the image, title text and frame are checked but not stored by the
 * constructor. When a view is missing, bind logs its resource name and returns null, so callers
 * must handle a null result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class IncludeCountDownTimerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton arrowLeft;
    public final AppCompatImageButton arrowRight;
    public final ViewPager2 timerPager;

    private IncludeCountDownTimerBinding(ConstraintLayout rootView, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatImageView appCompatImageView, IranSansMediumTextView iranSansMediumTextView, FrameLayout frameLayout, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.arrowLeft = appCompatImageButton;
        this.arrowRight = appCompatImageButton2;
        this.timerPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static IncludeCountDownTimerBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup fails the log names that view;
        // for example, if ivArrowRight is absent, i is still R.id.ivArrowRight when the log line
        // runs.
        int i = R.id.ivArrowLeft;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivArrowLeft);
        if (appCompatImageButton != null) {
            i = R.id.ivArrowRight;
            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivArrowRight);
            if (appCompatImageButton2 != null) {
                i = R.id.ivCountDownTimers;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCountDownTimers);
                if (appCompatImageView != null) {
                    i = R.id.tvCountDownTitle;
                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCountDownTitle);
                    if (iranSansMediumTextView != null) {
                        i = R.id.view;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.view);
                        if (frameLayout != null) {
                            i = R.id.vpCountDownTimer;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpCountDownTimer);
                            if (viewPager2 != null) {
                                // The cast assumes the passed view is itself the layout root and a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here.
                                return new IncludeCountDownTimerBinding((ConstraintLayout) view, appCompatImageButton, appCompatImageButton2, appCompatImageView, iranSansMediumTextView, frameLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check; getResourceName turns the failing ID into a
        // readable name for the message.
        Logger2.log("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
