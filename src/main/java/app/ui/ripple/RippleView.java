/*
 * View that draws one circle sized to its smaller side, inset by the RippleBackground's b value
 * and drawn with its i value. It starts invisible.
 */
package app.ui.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.skyfishjy.library.RippleBackground;

public final class RippleView extends View {
    public final RippleBackground rippleBackground;

    @Override
    public final void onDraw(Canvas canvas) {
        // The integer division happens before the float cast, and the centre is (radius, radius).
        // A 200 × 100 view gives radius 50 centred at (50, 50), against the left edge.
        float radius = (float)(Math.min(this.getWidth(), this.getHeight()) / 2);
        canvas.drawCircle(radius, radius, radius - this.rippleBackground.b, this.rippleBackground.i);
    }

    public RippleView(RippleBackground background, Context context) {
        super(context);
        this.rippleBackground = background;
        // 4 is View.INVISIBLE, so the view takes layout space but draws nothing until it is shown.
        this.setVisibility(4);
    }
}
