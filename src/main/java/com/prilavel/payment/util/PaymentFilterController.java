/*
 * Drives the payment-history filter header. setFilter shows the title and hint for a filter index
 * and adds an arrow icon for every filter except ALL, and selectFilter acts on the current index.
 * ALL goes back. Every other filter goes through openFilterFragment, which either hands a
 * configured link to UriManager or opens the matching native payment screen in
 * PaymentServiceActivity. The activity field is set only by selectFilter, and switchFragment2 does
 * nothing until it is.
 */
package com.prilavel.payment.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.R;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment;

import app.ui.widget.TextDrawable;

import app.location3.AppSettings;

import app.support.AppUtils;

import app.card.link.CardLinkProvider;

import app.download.UriManager;

import app.filter.CheckUriModel;

import kotlin.Pair;

public final class PaymentFilterController {

    public final Context context;
    public final Button button;
    /**
     * A glyph in the icon font, 20dip, centered and orange, used as the button's right-hand
     * drawable.
     */
    public final TextDrawable iconDrawable;
    public final TextView title;
    /**
     * Indexes the filter_name and filter_name_hint arrays in setFilter and
     * PaymentTransactionFilter.values() in selectFilter.
     */
    public int filterIndex;
    public FragmentActivity activity;

    public PaymentFilterController(Context context, View filterView) {
        this.context = context;
        title = filterView.findViewById(R.id.select_filter_title);
        button = filterView.findViewById(R.id.select_filter);
        Typeface iconFont = AppUtils.getIconTypeface();
        iconDrawable = new TextDrawable(context);
        iconDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
        iconDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawable.setTypeface(iconFont);
        iconDrawable.setText(context.getString(R.string.icon_ArrowDown));
        iconDrawable.setTextColor(context.getResources().getColor(R.color.cFontOrange));
    }

    public void switchFragment2(Fragment fragment) {
        if (activity != null && fragment != null) {
            // This cast throws ClassCastException unless the activity given to selectFilter is a
            // PaymentServiceActivity.
            PaymentServiceActivity activityCallback = (PaymentServiceActivity) activity;
            activityCallback.switchFragment(fragment, true, "", true);
        }
    }

    public void selectFilter(FragmentActivity tmpActivity) {
        activity = tmpActivity;
        String tag = "";
        // The index is used as an enum position here, so an index outside values() throws
        // ArrayIndexOutOfBoundsException. The tag strings must match the cases in
        // openFilterFragment.
        switch (PaymentTransactionFilter.values()[filterIndex]) {
            case ALL:
                ((Activity) context).onBackPressed();
                break;
            case CHARGE:
                tag = "Charge";
                openFilterFragment(tag);
                break;
            case BILL:
                tag = "Bill";
                openFilterFragment(tag);
                break;
            case INTERNET:
                tag = "AlnoLio";
                openFilterFragment(tag);
                break;
            case CHARITY:
                tag = "Charity";
                openFilterFragment(tag);
                break;
        }
    }

    public void setFilter(int filterIndex) {
        this.filterIndex = filterIndex;
        title.setText(context.getResources().getStringArray(R.array.filter_name)[this.filterIndex]);
        button.setText(context.getResources().getStringArray(R.array.filter_name_hint)[this.filterIndex]);
        button.setVisibility(View.VISIBLE);
        // ALL shows the hint with no arrow and no padding; every other filter gets the arrow with
        // 16 pixels of padding.
        if (this.filterIndex != PaymentTransactionFilter.ALL.getValue()) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
            button.setCompoundDrawablePadding(16);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            button.setCompoundDrawablePadding(0);
        }
    }

    public void openFilterFragment(String actionType) {
        CardLinkProvider cardLinkProvider = new CardLinkProvider(context, AppSettings.getInstance(context));
        // The first value is read as a Boolean and the second as a CheckUriModel; either cast
        // fails if the provider returns other types.
        Pair urlCheckResult = cardLinkProvider.checkCardLink(actionType);

        boolean isOriginalUrl = (Boolean) urlCheckResult.getFirst();
        CheckUriModel linkModel = (CheckUriModel) urlCheckResult.getSecond();
        // When the flag is true or the model's string form contains "generalWebView", UriManager
        // opens the link and no native screen is shown.
        if (isOriginalUrl || linkModel.toString().contains("generalWebView")) {
            UriManager uriManager = new UriManager(context);
            uriManager.checkLinkModel(linkModel);
            return;
        }

        // An action type that matches no case opens nothing.
        switch (actionType) {
            case "Charge":
                switchFragment2(ChargeFragment.newInstance());
                break;
            case "AlnoLio":
                switchFragment2(MainInternetFragment.newInstance());
                break;
            case "Bill":
                switchFragment2(BillMainFragment.newInstance());
                break;
            case "Charity":
                switchFragment2(CharityMainFragment.newInstance());
                break;
        }
    }
}
