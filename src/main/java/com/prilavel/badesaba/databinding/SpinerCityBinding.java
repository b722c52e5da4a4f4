/*
 * Holds typed references to the views of the spiner_city layout so callers do not have to look
 * them up again. A caller either uses one of the inflate methods, which build the tree from
 * R.layout.spiner_city and pass it to bind, or calls bind directly on a tree it already has. bind
 * resolves each required child by id in a fixed order and then hands all of them to the private
 * constructor, so every instance holds only non-null views. The root is kept separately and
 * returned by getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the views it was built with.
 */
public final class SpinerCityBinding implements ViewBinding {
    /**
     * Top of the tree passed to bind. It is cast to LinearLayout only at the last step, after
     * every child lookup has succeeded, so a root of another type fails with ClassCastException
     * rather than a missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView calenderConverterCardFirst;

    @NonNull
    public final LinearLayout calenderConverterLlFirstRootCard;

    @NonNull
    public final Spinner citySpinner;

    @NonNull
    public final IranSansRegularTextView cityText;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final IranSansRegularTextView countryText;

    @NonNull
    public final Spinner ostanSpinner;

    @NonNull
    public final IranSansRegularTextView ostanText;

    @NonNull
    public final LinearLayout spinerCityLlOstan;

    @NonNull
    public final IranSansRegularTextView spinnerCityIvConfirm;

    @NonNull
    public final LinearLayout spinnerCityLlFirstRow;

    @NonNull
    public final LinearLayout spinnerCityLlSecondRow;

    @NonNull
    public final IranSansRegularTextView spinnerCityTvDefaultCity;

    @NonNull
    public final View spinnerCityViewSeparator;

    /**
     * Stores views that bind has already checked for null. It does no checks of its own.
     */
    private SpinerCityBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView calenderConverterCardFirst,
            @NonNull LinearLayout calenderConverterLlFirstRootCard, @NonNull Spinner citySpinner,
            @NonNull IranSansRegularTextView cityText, @NonNull Spinner countrySpinner,
            @NonNull IranSansRegularTextView countryText, @NonNull Spinner ostanSpinner,
            @NonNull IranSansRegularTextView ostanText, @NonNull LinearLayout spinerCityLlOstan,
            @NonNull IranSansRegularTextView spinnerCityIvConfirm,
            @NonNull LinearLayout spinnerCityLlFirstRow,
            @NonNull LinearLayout spinnerCityLlSecondRow,
            @NonNull IranSansRegularTextView spinnerCityTvDefaultCity,
            @NonNull View spinnerCityViewSeparator) {
        this.rootView = rootView;
        this.calenderConverterCardFirst = calenderConverterCardFirst;
        this.calenderConverterLlFirstRootCard = calenderConverterLlFirstRootCard;
        this.citySpinner = citySpinner;
        this.cityText = cityText;
        this.countrySpinner = countrySpinner;
        this.countryText = countryText;
        this.ostanSpinner = ostanSpinner;
        this.ostanText = ostanText;
        this.spinerCityLlOstan = spinerCityLlOstan;
        this.spinnerCityIvConfirm = spinnerCityIvConfirm;
        this.spinnerCityLlFirstRow = spinnerCityLlFirstRow;
        this.spinnerCityLlSecondRow = spinnerCityLlSecondRow;
        this.spinnerCityTvDefaultCity = spinnerCityTvDefaultCity;
        this.spinnerCityViewSeparator = spinnerCityViewSeparator;
    }

    /**
     * Returns the same LinearLayout that bind received, not a child, so attaching it places the
     * whole spiner_city tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The root then gets no layout params from a
     * parent, so the caller supplies them when adding it to a container.
     */
    @NonNull
    public static SpinerCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attach set to false, so the root's layout params are
     * built for that parent without adding it. The root is added by hand only when attachToParent
     * is true, and addView is called on parent directly, so parent must then be non-null. Either
     * way the returned binding wraps the new root, not the parent.
     */
    @NonNull
    public static SpinerCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spiner_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinerCityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and identifies the
        // view that was not found.
        int id;
        // Each step sets id first, then breaks out of missingId on null. The fourteen lookups run
        // in a fixed order and stop at the first miss, so only one missing view is reported even
        // when several are absent.
        missingId: {
            id = R.id.calender_converter_card_first;
            MaterialCardView calenderConverterCardFirst = ViewBindings.findChildViewById(rootView, id);
            if (calenderConverterCardFirst == null) {
                break missingId;
            }

            id = R.id.calender_converter_ll_first_root_card;
            LinearLayout calenderConverterLlFirstRootCard = ViewBindings.findChildViewById(rootView, id);
            if (calenderConverterLlFirstRootCard == null) {
                break missingId;
            }

            id = R.id.citySpinner;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.cityText;
            IranSansRegularTextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.countrySpinner;
            Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.countryText;
            IranSansRegularTextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }

            id = R.id.ostanSpinner;
            Spinner ostanSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ostanSpinner == null) {
                break missingId;
            }

            id = R.id.ostanText;
            IranSansRegularTextView ostanText = ViewBindings.findChildViewById(rootView, id);
            if (ostanText == null) {
                break missingId;
            }

            id = R.id.spinerCityLlOstan;
            LinearLayout spinerCityLlOstan = ViewBindings.findChildViewById(rootView, id);
            if (spinerCityLlOstan == null) {
                break missingId;
            }

            id = R.id.spinner_city_iv_confirm;
            IranSansRegularTextView spinnerCityIvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityIvConfirm == null) {
                break missingId;
            }

            id = R.id.spinner_city_ll_first_row;
            LinearLayout spinnerCityLlFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityLlFirstRow == null) {
                break missingId;
            }

            id = R.id.spinner_city_ll_second_row;
            LinearLayout spinnerCityLlSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityLlSecondRow == null) {
                break missingId;
            }

            id = R.id.spinner_city_tv_default_city;
            IranSansRegularTextView spinnerCityTvDefaultCity = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityTvDefaultCity == null) {
                break missingId;
            }

            id = R.id.spinner_city_view_separator;
            View spinnerCityViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityViewSeparator == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views. The cast of rootView to
            // LinearLayout happens here.
            return new SpinerCityBinding((LinearLayout) rootView, calenderConverterCardFirst,
                    calenderConverterLlFirstRootCard, citySpinner, cityText, countrySpinner,
                    countryText, ostanSpinner, ostanText, spinerCityLlOstan, spinnerCityIvConfirm,
                    spinnerCityLlFirstRow, spinnerCityLlSecondRow, spinnerCityTvDefaultCity,
                    spinnerCityViewSeparator);
        }
        // Example: if citySpinner is absent, the block breaks with id equal to R.id.citySpinner,
        // and getResourceName turns it into its full package:type/entry name for the message.
        // Views found earlier, such as calenderConverterCardFirst, are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with this exception, and no SpinerCityBinding is
        // constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
