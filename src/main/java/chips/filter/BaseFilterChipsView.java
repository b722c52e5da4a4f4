/*
 * Keeps the FilterChipsView behaviour but makes selectItem final, so subclasses cannot change how
 * selection and scrolling work.
 */
package chips.filter;

import android.content.Context;
import android.view.View;

public abstract class BaseFilterChipsView extends FilterChipsView {

    @Override
    public final void selectItem(int position) {
        super.selectItem(position);
    }

    public BaseFilterChipsView(Context context, View rootView, FilterClickListener listener) {
        super(context, rootView, listener);
    }
}
