/*
 * Runnable that performs one of several actions on a PlaybackControlsAnimator, chosen by the kind
 * given at construction, so one class can be posted for every action. Kind 0 toggles visibility
 * and 1 applies the lock state to the minimal controls, progress bar and visible views. Kind 2
 * moves buttons between the basic and extra control rows to fit the player width, 3 to 5 start
 * animator sets, and any other value sets state 2. Each run reads the animator's fields when it
 * executes, so it acts on whatever they hold at that moment.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class ControlsUpdateTask implements Runnable {
    public final int kind;
    public final PlaybackControlsAnimator minimalControls;

    public ControlsUpdateTask(PlaybackControlsAnimator playbackControlsAnimator, int i) {
        this.kind = i;
        this.minimalControls = playbackControlsAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared index for the loops in cases 1 and 2; only one case runs per call, so each loop
        // starts from 0.
        int i = 0;
        switch (this.kind) {
            case 0:
                this.minimalControls.toggleVisibility();
                return;
            case 1:
                PlaybackControlsAnimator playbackControlsAnimator = this.minimalControls;
                View view = playbackControlsAnimator.progressView;
                View view2 = playbackControlsAnimator.minimalControls;
                if (view2 != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the minimal controls show only
                    // while locked but keep their layout space either way.
                    view2.setVisibility(playbackControlsAnimator.isLocked ? 0 : 4);
                }
                if (view != null) {
                    int dimensionPixelSize = playbackControlsAnimator.player.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // When locked the progress view's bottom margin drops to 0; otherwise it
                        // takes the exo_styled_progress_margin_bottom dimension.
                        marginLayoutParams.bottomMargin = playbackControlsAnimator.isLocked ? 0 : dimensionPixelSize;
                        view.setLayoutParams(marginLayoutParams);
                    }
                    if (view instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view;
                        Rect rect = defaultTimeBar.i;
                        ValueAnimator valueAnimator = defaultTimeBar.c0;
                        // Every branch that acts first cancels the animator if it has started,
                        // then sets e0 and d0 and invalidates rect.
                        if (playbackControlsAnimator.isLocked) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            defaultTimeBar.e0 = true;
                            defaultTimeBar.d0 = 0.0f;
                            defaultTimeBar.invalidate(rect);
                        } else {
                            // When unlocked, state 1 sets d0 to 0, state 3 leaves the time bar as
                            // it is, and every other state sets d0 to 1.
                            int i2 = playbackControlsAnimator.state;
                            if (i2 == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.e0 = false;
                                defaultTimeBar.d0 = 0.0f;
                                defaultTimeBar.invalidate(rect);
                            } else if (i2 != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.e0 = false;
                                defaultTimeBar.d0 = 1.0f;
                                defaultTimeBar.invalidate(rect);
                            }
                        }
                    }
                }
                ArrayList arrayList = playbackControlsAnimator.visibleViews;
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    View view3 = (View) obj;
                    // While locked, views accepted by isPlayerControlView become invisible; all
                    // other views, and every view when unlocked, become visible.
                    view3.setVisibility(playbackControlsAnimator.isLocked && PlaybackControlsAnimator.isPlayerControlView(view3) ? 4 : 0);
                }
                return;
            case 2:
                PlaybackControlsAnimator playbackControlsAnimator2 = this.minimalControls;
                ValueAnimator valueAnimator2 = playbackControlsAnimator2.extraHideAnimator;
                View view4 = playbackControlsAnimator2.overflowShowButton;
                View view5 = playbackControlsAnimator2.player;
                ViewGroup viewGroup = playbackControlsAnimator2.extraControls;
                ViewGroup viewGroup2 = playbackControlsAnimator2.basicControls;
                // Without both control rows there is nothing to lay out, so the case ends early.
                if (viewGroup2 == null || viewGroup == null) {
                    return;
                }
                // The available width is the player's width minus its left and right padding.
                int width = (view5.getWidth() - view5.getPaddingLeft()) - view5.getPaddingRight();
                // Moves every child of extraControls except the last to the front of
                // basicControls. Taking the second-to-last child each time keeps their order:
                // extra [a, b, X] leaves X behind and gives basic [a, b, ...].
                while (viewGroup.getChildCount() > 1) {
                    int childCount = viewGroup.getChildCount() - 2;
                    View childAt2 = viewGroup.getChildAt(childCount);
                    viewGroup.removeViewAt(childCount);
                    viewGroup2.addView(childAt2, 0);
                }
                if (view4 != null) {
                    // 8 is View.GONE, so the overflow button is hidden and left out of the first
                    // width sum.
                    view4.setVisibility(8);
                }
                int viewWidthWithMargins = PlaybackControlsAnimator.getViewWidthWithMargins(playbackControlsAnimator2.timeView);
                // The last child of basicControls is never counted here and is never moved.
                int childCount2 = viewGroup2.getChildCount() - 1;
                for (int i3 = 0; i3 < childCount2; i3++) {
                    viewWidthWithMargins += PlaybackControlsAnimator.getViewWidthWithMargins(viewGroup2.getChildAt(i3));
                }
                // When everything fits and the extra-controls scroll view is showing but not
                // already hiding, the show animation is cancelled and the hide animation starts.
                if (viewWidthWithMargins <= width) {
                    View view6 = playbackControlsAnimator2.extraControlsScrollView;
                    if (view6 != null && view6.getVisibility() == 0 && !valueAnimator2.isStarted()) {
                        playbackControlsAnimator2.extraShowAnimator.cancel();
                        valueAnimator2.start();
                        return;
                    }
                    return;
                }
                // A shown overflow button takes width too, so its width is added before deciding
                // how many controls to move.
                if (view4 != null) {
                    view4.setVisibility(0);
                    viewWidthWithMargins += PlaybackControlsAnimator.getViewWidthWithMargins(view4);
                }
                // Move basic controls into the overflow until the rest fits
                ArrayList arrayList2 = new ArrayList();
                // Takes controls from the front until the sum fits. With width 300, a sum of 400
                // and leading widths 60 and 80, the sum drops to 340 and then 260, so two controls
                // move.
                for (int i4 = 0; i4 < childCount2; i4++) {
                    View childAt = viewGroup2.getChildAt(i4);
                    viewWidthWithMargins -= PlaybackControlsAnimator.getViewWidthWithMargins(childAt);
                    arrayList2.add(childAt);
                    if (viewWidthWithMargins <= width) {
                        break;
                    }
                }
                if (!arrayList2.isEmpty()) {
                    viewGroup2.removeViews(0, arrayList2.size());
                    while (i < arrayList2.size()) {
                        // Each moved control goes just before the last child of extraControls,
                        // which keeps their order and leaves that child at the end.
                        viewGroup.addView((View) arrayList2.get(i), viewGroup.getChildCount() - 1);
                        i++;
                    }
                    return;
                }
                return;
            case 3:
                this.minimalControls.fadeOutFullSet.start();
                return;
            case 4:
                this.minimalControls.slideOutBarSet.start();
                return;
            case 5:
                PlaybackControlsAnimator playbackControlsAnimator3 = this.minimalControls;
                playbackControlsAnimator3.fadeOutMinimalSet.start();
                // After the minimal set starts fading, shortAutoHideAction is scheduled 2000 ms
                // later through postDelayedIfPositive.
                playbackControlsAnimator3.postDelayedIfPositive(playbackControlsAnimator3.shortAutoHideAction, 2000L);
                return;
            default:
                // Any kind above 5, or a negative one, sets state 2.
                this.minimalControls.setState(2);
                return;
        }
    }
}
