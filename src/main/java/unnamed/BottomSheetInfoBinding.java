package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetInfoBinding implements h4a {


    public final LinearLayout rootView;

    public final ConfirmCancelBinding confirmButtons;

    public final IranSansRegularTextView descriptionView;

    public final IranSansRegularTextView titleView;

    private BottomSheetInfoBinding(LinearLayout rootView, ConfirmCancelBinding confirmButtons, IranSansRegularTextView descriptionView, IranSansRegularTextView titleView) {
        this.rootView = rootView;
        this.confirmButtons = confirmButtons;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetInfoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet_info, null, false);

        int id = R.id.root_confirm_buttons;
        View rootConfirmButtons = ViewBindings.findChildViewById(root, id);
        if (rootConfirmButtons != null) {
            ConfirmCancelBinding confirmButtons = ConfirmCancelBinding.bind(rootConfirmButtons);

            id = R.id.tv_description;
            IranSansRegularTextView descriptionView = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
            if (descriptionView != null) {

                id = R.id.tv_title;
                IranSansRegularTextView titleView = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                if (titleView != null) {
                    return new BottomSheetInfoBinding((LinearLayout) root, confirmButtons, descriptionView, titleView);
                }

            }

        }


        Logger2.logError("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
