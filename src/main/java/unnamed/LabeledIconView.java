/*
 * View that reads its text, icon and an icon resource id from the LabeledIconView styled
 * attributes once in the constructor and keeps them in final fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class LabeledIconView extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int iconResourceId;

    public LabeledIconView(Context context) {
        this(context, null);
    }

    public LabeledIconView(Context context, AttributeSet set) {
        super(context, set);
        TypedArrayWrapper typedArray = TypedArrayWrapper.obtainStyledAttrSet(context, set, Styleable.LabeledIconView);
        TypedArray array = typedArray.array;

        text = array.getText(2);
        icon = typedArray.getDrawable(0);
        iconResourceId = array.getResourceId(1, 0);

        // Recycled only after all three reads, since every value comes from the same array.
        typedArray.recycle();
    }
}
