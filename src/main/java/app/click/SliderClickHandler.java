/*
 * Click listener that routes by kind: kind 0 passes the position to the ImageSliderAdapter's
 * listener, and any other kind passes the position and the view to the ClickCallback.
 */
package app.click;

import android.view.View;

import app.callback.ClickCallback;
import com.prilavel.base.ui.imageslider.ImageSliderAdapter;

public final class SliderClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * target must be the type that kind selects, or the cast in onClick throws ClassCastException.
     */
    public SliderClickHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ImageSliderAdapter) this.target).mListener.onSliderClicked(this.position);
                break;
            default:
                ((ClickCallback) this.target)._internalCallbackOnClick(this.position, view);
                break;
        }
    }
}
