/*
 * Abstract binding base that passes the object, root view and integer to ViewDataBinding and keeps only the
 * regular-font text view as titleView; the medium-font text view argument is accepted but not
 * stored.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class WarnLogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public WarnLogBaseBinding(Object bindingComponent, View view, int localFieldCount, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView) {
        super(bindingComponent, view, localFieldCount);
        titleView = iranSansRegularTextView;
    }

    public final IranSansRegularTextView titleView;
}
