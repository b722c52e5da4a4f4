/*
 * Inflates the fragment_qibla_map layout and holds typed references to its root and five children.
 * One of these is a nested binding for the included error layout. inflate looks the children up
 * one by one. If any is missing, the chain falls through to Logger2.fail with that child's
 * resource name and then returns null.
 */
package unnamed;

import com.prilavel.badesaba.databinding.LayoutDisplayErrorBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import org.osmdroid.views.MapView;

public final class FragmentQiblaMapBinding implements LayoutBinding {
    public final ConstraintLayout rootView;
    public final MaterialButtonRegular btnRetryGetLocation;
    /**
     * Built with LayoutDisplayErrorBinding.bind on the included view, so its own children are
     * reached through it.
     */
    public final LayoutDisplayErrorBinding includeLayoutDisplayError;
    public final MapView mapView;
    public final IranSansMediumTextView tvDescription;
    public final IranSansMediumTextView tvPoweredBy;

    private FragmentQiblaMapBinding(ConstraintLayout rootView, MaterialButtonRegular btnRetryGetLocation, LayoutDisplayErrorBinding includeLayoutDisplayError, MapView mapView, IranSansMediumTextView tvDescription, IranSansMediumTextView tvPoweredBy) {
        this.rootView = rootView;
        this.btnRetryGetLocation = btnRetryGetLocation;
        this.includeLayoutDisplayError = includeLayoutDisplayError;
        this.mapView = mapView;
        this.tvDescription = tvDescription;
        this.tvPoweredBy = tvPoweredBy;
    }

    /**
     * Inflates with no parent and without attaching, so the root is not yet in any container.
     * idReference moves to each id before its lookup, so a failed check still names the first
     * missing view. Example: if mapView is absent, the message names R.id.mapView, since the
     * earlier views were found.
     */
    public static FragmentQiblaMapBinding inflate(LayoutInflater inflater) {
        View viewReference = inflater.inflate(R.layout.fragment_qibla_map, null, false);
        int idReference = R.id.btnRetryGetLocation;
        MaterialButtonRegular btnRetryGetLocation = (MaterialButtonRegular) ChildViews.findChildViewById(viewReference, R.id.btnRetryGetLocation);
        if (btnRetryGetLocation != null) {
            idReference = R.id.includeLayoutDisplayError;
            View includeLayoutDisplayError = ChildViews.findChildViewById(viewReference, R.id.includeLayoutDisplayError);
            if (includeLayoutDisplayError != null) {
                LayoutDisplayErrorBinding includeLayoutDisplayErrorBinding = LayoutDisplayErrorBinding.bind(includeLayoutDisplayError);
                idReference = R.id.mapView;
                MapView mapView = (MapView) ChildViews.findChildViewById(viewReference, R.id.mapView);
                if (mapView != null) {
                    idReference = R.id.tvDescription;
                    IranSansMediumTextView tvDescription = (IranSansMediumTextView) ChildViews.findChildViewById(viewReference, R.id.tvDescription);
                    if (tvDescription != null) {
                        idReference = R.id.tvPoweredBy;
                        IranSansMediumTextView tvPoweredBy = (IranSansMediumTextView) ChildViews.findChildViewById(viewReference, R.id.tvPoweredBy);
                        if (tvPoweredBy != null) {
                            // The root is cast to ConstraintLayout, the type the binding stores.
                            return new FragmentQiblaMapBinding((ConstraintLayout) viewReference, btnRetryGetLocation, includeLayoutDisplayErrorBinding, mapView, tvDescription, tvPoweredBy);
                        }
                    }
                }
            }
        }

        Logger2.fail("Missing required view with ID: " + viewReference.getResources().getResourceName(idReference));
        return null;
    }

    /**
     * Returns the inflated root held by this binding.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
