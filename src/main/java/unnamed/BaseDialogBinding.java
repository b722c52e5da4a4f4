/*
 * Abstract data-binding base for a dialog layout. It passes the binding component, root view and
 * local field count to DataBindingBase and keeps final references to three buttons, a card, a
 * container, a radio group and a title text view. Concrete subclasses decide, through the abstract
 * setter, how the showLoading variable is applied.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class BaseDialogBinding
        extends DataBindingBase {
    public static final int DEFAULT_ID = 0;
    public final MaterialButtonMedium firstButton;
    public final MaterialButtonMedium secondButton;
    public final MaterialButtonMedium thirdButton;
    public final MaterialCardView card;
    public final LinearLayoutCompat container;
    public final RadioGroup optionGroup;
    public final IranSansLightTextView titleText;
    /**
     * Nullable, so the loading flag has three distinct states: true, false and unset.
     */
    public Boolean showLoading;

    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButtonMedium firstButton, MaterialButtonMedium secondButton, MaterialButtonMedium thirdButton, MaterialCardView card, LinearLayout layout, LinearLayoutCompat container, RadioGroup optionGroup, IranSansLightTextView titleText, IranSansMediumTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.card = card;
        this.container = container;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
    }

    /**
     * Each concrete binding decides how a new showLoading value is stored and reflected in its
     * views.
     */
    public abstract void setShowLoading(Boolean showLoading);
}
