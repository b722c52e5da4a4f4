/*
 * Abstract binding base that passes the object, root view and integer to t4a and keeps only the
 * regular-font text view as titleView; the medium-font text view argument is accepted but not
 * stored.
 */
package unnamed;

import android.view.View;

import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class WarnLogBaseBinding extends t4a {

    public static final int DEFAULT_VALUE = 0;

    public WarnLogBaseBinding(Object obj, View view, int i, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView) {
        super(obj, view, i);
        titleView = iranSansRegularTextView;
    }

    public final IranSansRegularTextView titleView;
}
