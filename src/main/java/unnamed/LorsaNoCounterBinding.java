/*
 * Binds the fragment_gift_step_counter layout to typed view references, so callers reach its
 * buttons, progress indicator, animation and counter texts without repeated lookups. The static
 * inflate method inflates the layout and looks up every expected child by id in a fixed order. It
 * builds the binding only when all of them exist; otherwise it reports the id of the first one
 * missing. Callers then use getRoot to get the inflated ConstraintLayout and use the public fields
 * to update the counter screen.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, so a
 * binding always reflects the single view tree it was created from.
 */
public final class LorsaNoCounterBinding implements ViewBinding {
    /**
     * Root of the inflated tree; inflate casts the layout's top view to ConstraintLayout, so the
     * layout must keep that root type.
     */
    public final ConstraintLayout rootView;
    public final MaterialButtonRegular btnLorsaNoPause;
    public final MaterialButtonRegular btnLorsaNoPlay;
    public final CircularProgressIndicator pbCounter;
    public final LottieAnimationView rippleBackground;
    public final IranSansMediumTextView tvCounterPassed;
    public final IranSansMediumTextView tvPassed;
    public final IranSansMediumTextView tvRemain;
    public final IranSansRegularTextView tvTitle;

    /**
     * Private, so instances come only from inflate after every lookup has succeeded; it copies the
     * root and eight of the child views into the public fields.
     */
    private LorsaNoCounterBinding(ConstraintLayout rootView, MaterialButtonRegular btnLorsaNoPause, MaterialButtonRegular btnLorsaNoPlay, Guideline glTop, ImageView ivImageHeader, CircularProgressIndicator pbCounter, LottieAnimationView rippleBackground, FontIconTextView tvCounterImage, IranSansMediumTextView tvCounterPassed, IranSansMediumTextView tvPassed, IranSansRegularTextView tvPassedDesc, FontIconTextView tvPassedImage, IranSansMediumTextView tvRemain, IranSansRegularTextView tvRemainDesc, FontIconTextView tvRemainImage, IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.btnLorsaNoPause = btnLorsaNoPause;
        this.btnLorsaNoPlay = btnLorsaNoPlay;
        this.pbCounter = pbCounter;
        this.rippleBackground = rippleBackground;
        this.tvCounterPassed = tvCounterPassed;
        this.tvPassed = tvPassed;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root view that was passed to the constructor, which is the view a host
     * attaches or returns as its content.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the constructor is reached
     * only when all sixteen children were found; the first null drops straight to the failure
     * report at the end.
     */
    public static LorsaNoCounterBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root, detached, and sized by whatever later adds it to a parent.
        View view = layoutInflater.inflate(R.layout.fragment_gift_step_counter, null, false);
        // id always holds the id of the lookup in progress; it is updated before each lookup so
        // that, on failure, it names exactly the view that was not found.
        int id = R.id.btnLorsaNoPause;
        // Each cast assumes the layout declares this id on a view of the listed class; a view of
        // another class throws ClassCastException here instead of taking the null path.
        MaterialButtonRegular materialButtonRegular = (MaterialButtonRegular) ViewBindings.findChildViewById(view, R.id.btnLorsaNoPause);
        if (materialButtonRegular != null) {
            id = R.id.btnLorsaNoPlay;
            MaterialButtonRegular materialButtonRegular2 = (MaterialButtonRegular) ViewBindings.findChildViewById(view, R.id.btnLorsaNoPlay);
            if (materialButtonRegular2 != null) {
                id = R.id.glTop;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.glTop);
                if (guideline != null) {
                    id = R.id.ivImageHeader;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivImageHeader);
                    if (imageView != null) {
                        id = R.id.pbCounter;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.pbCounter);
                        if (circularProgressIndicator != null) {
                            id = R.id.rippleBackground;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.rippleBackground);
                            if (lottieAnimationView != null) {
                                id = R.id.tvCounterImage;
                                FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.tvCounterImage);
                                if (fontIconTextView != null) {
                                    id = R.id.tvCounterPassed;
                                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCounterPassed);
                                    if (iranSansMediumTextView != null) {
                                        id = R.id.tvPassed;
                                        IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvPassed);
                                        if (iranSansMediumTextView2 != null) {
                                            id = R.id.tvPassedDesc;
                                            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvPassedDesc);
                                            if (iranSansRegularTextView != null) {
                                                id = R.id.tvPassedImage;
                                                FontIconTextView fontIconTextView2 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.tvPassedImage);
                                                if (fontIconTextView2 != null) {
                                                    id = R.id.tvRemain;
                                                    IranSansMediumTextView iranSansMediumTextView3 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvRemain);
                                                    if (iranSansMediumTextView3 != null) {
                                                        id = R.id.tvRemainDesc;
                                                        IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvRemainDesc);
                                                        if (iranSansRegularTextView2 != null) {
                                                            id = R.id.tvRemainImage;
                                                            FontIconTextView fontIconTextView3 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.tvRemainImage);
                                                            if (fontIconTextView3 != null) {
                                                                id = R.id.tvTitle;
                                                                IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                if (iranSansRegularTextView3 != null) {
                                                                    // The ordered arguments must match the constructor's
                                                                    // parameter order exactly, since several parameters
                                                                    // share a type and a swap would still compile.
                                                                    return new LorsaNoCounterBinding((ConstraintLayout) view, materialButtonRegular, materialButtonRegular2, guideline, imageView, circularProgressIndicator, lottieAnimationView, fontIconTextView, iranSansMediumTextView, iranSansMediumTextView2, iranSansRegularTextView, fontIconTextView2, iranSansMediumTextView3, iranSansRegularTextView2, fontIconTextView3, iranSansRegularTextView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into its full
        // resource name for the message, and null is returned if Logger2.fail does not throw.
        Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
