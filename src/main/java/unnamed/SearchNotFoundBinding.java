package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class SearchNotFoundBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private SearchNotFoundBinding(
            LinearLayout linearLayout,
            LinearLayout linearLayoutTwo,
            IranSansLightTextView textView
    ) {
        rootLayout = linearLayout;
    }

    public static SearchNotFoundBinding bind(View view) {
        LinearLayout linear = (LinearLayout) view;
        int textId = R.id.tvNotFoundSearchDescription;
        IranSansLightTextView descTxt = (IranSansLightTextView) ViewBindings.findChildViewById(view, textId);

        if (descTxt == null) {
            String missingId = view.getResources().getResourceName(textId);
            Logger2.error("Missing required view with ID: " + missingId);
            return null;
        }
        return new SearchNotFoundBinding(linear, linear, descTxt);
    }


    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
