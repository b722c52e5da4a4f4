/*
 * Base data-binding class for a report sheet layout. It keeps references to two layout containers
 * and one text view, plus a showLoading variable whose setter subclasses implement.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class ReportSheetBinding extends DataBindingBase {
    public final ConstraintLayout headerLayout;
    public static final int DEFAULT_KEY = 0;
    /**
     * Set through the abstract setShowLoading; each subclass decides how the value reaches the
     * views.
     */
    public Boolean showLoading;
    public final ConstraintLayout contentLayout;
    public final IranSansLightTextView titleText;

    public abstract void setShowLoading(Boolean bl);

    /**
     * Of the ten view arguments, only both ConstraintLayouts and the third IranSansLightTextView
     * are stored; the others are accepted but not kept.
     */
    public ReportSheetBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                              FontIconTextView fontIconTextView, FontIconTextView fontIconTextView2,
                              IranSansMediumTextView iranSansMediumTextView, IranSansLightTextView iranSansLightTextView,
                              FontIconTextView fontIconTextView3, IranSansLightTextView iranSansLightTextView2,
                              IranSansLightTextView iranSansLightTextView3, FontIconTextView fontIconTextView4,
                              IranSansLightTextView iranSansLightTextView4) {
        super(bindingComponent, view, localFieldCount);
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = iranSansLightTextView3;
    }
}
