/*
 * Inflates the remote-config test screen and gathers its views into one binding object. inflate
 * builds the view tree, looks up six children in a fixed order, and passes them to the private
 * constructor, which keeps only the scroll root and the three edit-text fields. The three title
 * text views are checked for presence but not stored. When any lookup returns null, the labelled
 * block is left early, the resource name of the last id tried is logged, and null is returned
 * instead of throwing, so callers must check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Implements ViewBinding so callers reach the inflated tree through getRoot.
 */
public final class RemoteConfigTestBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final IranSansRegularEditText baseLinkInfo;
    @NonNull
    public final IranSansRegularEditText firebaseInfo;
    @NonNull
    public final IranSansRegularEditText weatherInfo;

    /**
     * The title views are parameters only so that inflate can require them to exist; the
     * constructor drops them.
     */
    private RemoteConfigTestBinding(
            @NonNull ScrollView rootView,
            @NonNull IranSansMediumTextView baseLink,
            @NonNull IranSansRegularEditText baseLinkInfo,
            @NonNull IranSansMediumTextView firebase,
            @NonNull IranSansRegularEditText firebaseInfo,
            @NonNull IranSansMediumTextView weather,
            @NonNull IranSansRegularEditText weatherInfo
    ) {
        this.rootView = rootView;
        this.baseLinkInfo = baseLinkInfo;
        this.firebaseInfo = firebaseInfo;
        this.weatherInfo = weatherInfo;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller is left to attach the root; no
        // layout parameters from a parent are applied.
        View root = inflater.inflate(R.layout.fragment_remote_config_test, null, false);

        // id holds the view id that was looked up last, reported when it is missing
        int id;
        // Each step sets id before its lookup, so after a break id names exactly the missing view.
        // For example, if tvFirebase is absent, its name is logged and the two weather lookups
        // never run.
        missingId:
        {
            id = R.id.tvBaseLink;
            IranSansMediumTextView baseLink = (IranSansMediumTextView) ViewBindings.findChildViewById(root, id);
            if (baseLink == null) break missingId;

            id = R.id.tvBaseLinkInfo;
            IranSansRegularEditText baseLinkInfo = (IranSansRegularEditText) ViewBindings.findChildViewById(root, id);
            if (baseLinkInfo == null) break missingId;

            id = R.id.tvFirebase;
            IranSansMediumTextView firebase = (IranSansMediumTextView) ViewBindings.findChildViewById(root, id);
            if (firebase == null) break missingId;

            id = R.id.tvFirebaseInfo;
            IranSansRegularEditText firebaseInfo = (IranSansRegularEditText) ViewBindings.findChildViewById(root, id);
            if (firebaseInfo == null) break missingId;

            id = R.id.tvWeather;
            IranSansMediumTextView weather = (IranSansMediumTextView) ViewBindings.findChildViewById(root, id);
            if (weather == null) break missingId;

            id = R.id.tvWeatherInfo;
            IranSansRegularEditText weatherInfo = (IranSansRegularEditText) ViewBindings.findChildViewById(root, id);
            if (weatherInfo == null) break missingId;

            // The cast assumes the layout's root element is a ScrollView; any other root type
            // throws ClassCastException here.
            return new RemoteConfigTestBinding(
                    (ScrollView) root,
                    baseLink,
                    baseLinkInfo,
                    firebase,
                    firebaseInfo,
                    weather,
                    weatherInfo
            );
        }
        // getResourceName turns the numeric id into its readable resource name for the log
        // message.
        String missingName = root.getResources().getResourceName(id);
        Logger2.logError("Missing required view with ID: ".concat(missingName));
        return null;
    }
}
