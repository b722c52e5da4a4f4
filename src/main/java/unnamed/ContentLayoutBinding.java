/*
 * Abstract binding that holds typed references to a layout's views (a confirm button, root
 * ConstraintLayout, title input with its TextInputLayout, an icon button and a content
 * LinearLayout) plus a VerificationViewModel. The view fields are fixed once construction ends,
 * and only viewModel can change later. setViewModel has no body here; a subclass must provide it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class ContentLayoutBinding extends DataBindingBase {
    public final MaterialButtonMediumWithFontIcon iconButton;
    public final TextInputLayout titleLayout;
    public final IranSansMediumEditText titleInput;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final MaterialButtonMedium confirmButton;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public VerificationViewModel viewModel;

    /**
     * obj, view and i go unchanged to DataBindingBase. The view arguments come in a different
     * order from the fields, so match each assignment by type when changing the parameter list.
     */
    public ContentLayoutBinding(Object obj, View view, int i,
                                   MaterialButtonMedium materialButtonMedium,
                                   ConstraintLayout constraintLayout, TextInputLayout textInputLayout,
                                   IranSansMediumEditText iranSansMediumEditText,
                                   IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView,
                                   MaterialButtonMediumWithFontIcon materialButtonMediumWithFontIcon,
                                   LinearLayout linearLayout, FontIconTextView fontIconTextView, IranSansMediumTextView textCredit) {
        super(obj, view, i);
        this.confirmButton = materialButtonMedium;
        this.rootLayout = constraintLayout;
        this.titleLayout = textInputLayout;
        this.titleInput = iranSansMediumEditText;
        this.iconButton = materialButtonMediumWithFontIcon;
        this.contentLayout = linearLayout;
    }

    public abstract void setViewModel(VerificationViewModel verificationViewModel);
}
