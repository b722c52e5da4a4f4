/*
 * Inflates the news setting item layout and binds its checkbox, icon text view and title text
 * view. inflate looks up the three views in order and returns a binding only when all are found.
 * Otherwise it logs the resource name of the first missing view and returns null, which callers
 * must handle.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class NewsSettingItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBoxCustom cbNewsGroup;

    public final FontIconTextView newsItemIconTv;

    public final IranSansMediumTextView newsItemTitleTv;

    private NewsSettingItemBinding(ConstraintLayout rootView, CheckBoxCustom cbNewsGroup, FontIconTextView newsItemIconTv, IranSansMediumTextView newsItemTitleTv) {
        this.rootView = rootView;
        this.cbNewsGroup = cbNewsGroup;
        this.newsItemIconTv = newsItemIconTv;
        this.newsItemTitleTv = newsItemTitleTv;
    }

    public static NewsSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false inflates against parent for layout parameters without attaching the view
        // to it.
        View root = inflater.inflate(R.layout.news_setting_item, parent, false);

        // pos always holds the id being looked up, so when a lookup fails the log names that view.
        int pos = R.id.cbNewsGroup;

        CheckBoxCustom cbNewsGroup = (CheckBoxCustom) ViewBindings.findChildViewById(root, R.id.cbNewsGroup);
        if (cbNewsGroup != null) {
            pos = R.id.news_item_icon_tv;
            FontIconTextView newsItemIconTv = (FontIconTextView) ViewBindings.findChildViewById(root, R.id.news_item_icon_tv);

            if (newsItemIconTv != null) {
                pos = R.id.news_item_title_tv;
                IranSansMediumTextView newsItemTitleTv = (IranSansMediumTextView) ViewBindings.findChildViewById(root, R.id.news_item_title_tv);
                if (newsItemTitleTv != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    return new NewsSettingItemBinding((ConstraintLayout)root, cbNewsGroup, newsItemIconTv, newsItemTitleTv);
                }
            }
        }
        Logger2.log("Missing required view with ID: ".concat(root.getResources().getResourceName(pos)));
        return null;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
