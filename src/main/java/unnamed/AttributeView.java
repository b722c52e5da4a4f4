/*
 * Adds no behaviour to BaseAttributeView; the context-only constructor forwards a null attribute
 * set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class AttributeView extends BaseAttributeView {
    public AttributeView(Context context) {
        this(context, null);
    }

    public AttributeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
