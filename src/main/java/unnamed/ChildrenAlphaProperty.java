/*
 * Animatable Float property that applies one alpha value to every direct child of a ViewGroup and
 * remembers the last value set in a view tag.
 */
package unnamed;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

public class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public final Object get(Object object) {
        Float alpha = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // An unset tag reads as 1.0, fully opaque, so an animation that starts from get begins at
        // full alpha.
        return alpha != null ? alpha : 1.0F;
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float alpha = (Float) value;
        float alphaValue = alpha;
        // The tag is written before the children are updated, so get returns the new value even
        // for a group with no children. Children added later are not updated.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = viewGroup.getChildAt(i);
            child.setAlpha(alphaValue);
        }

    }

}
