/*
 * Inflates the profile list item layout and holds typed references to its info button,
 * active-profile radio button and name text. inflate looks up each required child by ID. The first
 * missing child stops the lookup, its resource name is logged, and null is returned instead of a
 * binding. Callers must therefore check the result for null before using any view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemProfileBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final FontIconTextView btnInfo;

    public final IranSansLightRadioButton rbActiveProfile;

    public final IranSansRegularTextView tvProfileName;

    private ItemProfileBinding(ConstraintLayout rootView, FontIconTextView btnInfo, IranSansLightRadioButton rbActiveProfile, ConstraintLayout root, IranSansRegularTextView tvProfileName) {
        this.rootView = rootView;
        this.btnInfo = btnInfo;
        this.rbActiveProfile = rbActiveProfile;
        this.tvProfileName = tvProfileName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Because attachToRoot is false, the caller decides when the view joins parent, while
        // parent still supplies the layout params.
        View rootView = inflater.inflate(R.layout.item_profile_layout, parent, false);
        int id;
        // id always holds the ID being checked, so a break reports exactly which view was missing.
        missingId: {
            id = R.id.btnInfo;
            FontIconTextView btnInfo = (FontIconTextView) ChildViews.findById(rootView, R.id.btnInfo);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.rbActiveProfile;
            IranSansLightRadioButton rbActiveProfile = (IranSansLightRadioButton) ChildViews.findById(rootView, R.id.rbActiveProfile);
            if (rbActiveProfile == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a ConstraintLayout;
            // it is not a null check.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvProfileName;
            IranSansRegularTextView tvProfileName = (IranSansRegularTextView) ChildViews.findById(rootView, R.id.tvProfileName);
            if (tvProfileName == null) {
                break missingId;
            }

            return new ItemProfileBinding(root, btnInfo, rbActiveProfile, root,
                    tvProfileName);
        }
        // The resource name is looked up only on failure, so the success path does no string work.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
