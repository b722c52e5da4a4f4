/*
 * Shows the state layout of SendCityActivity while the country text equals one of four fixed
 * strings, and hides it for any other text. It checks the text only after each edit is done.
 */
package com.prilavel.city.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class CountryTextWatcher implements TextWatcher {
    public final SendCityActivity activity;

    public CountryTextWatcher(SendCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // The Latin checks ignore case, but the two escaped strings are compared exactly,
        // character for character.
        boolean isIranLatin = text.equalsIgnoreCase("iran");
        SendCityActivity activity = this.activity;
        if (isIranLatin || text.equalsIgnoreCase("Iran") || text.equals("\u0627\u06cc\u0631\u0627\u0646") || text.equals("\u0622\u06cc\u0631\u0627\u0646")) {
            activity.stateLayout.setVisibility(View.VISIBLE);
        } else {
            activity.stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
