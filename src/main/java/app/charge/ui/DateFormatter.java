/*
 * Helpers for the mobile-charge screen. They read the charge configuration JSON from AppSettings,
 * turn an operator's price list into selectable FilterItem chips, and map a position or an amount
 * to a price tier. They also build the styled price label. Each lookup reparses the configuration
 * with Gson, so results follow the current settings.
 */
package app.charge.ui;

import com.prilavel.badesaba.R;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import app.di4.AppContextProvider;
import app.location3.AppSettings;
import app.search.model.BadgeModel;
import app.search.model.BadgeModelKt;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import com.google.gson.Gson;
import com.prilavel.payment.charge.model.ChargeConfigResponse;
import com.prilavel.payment.charge.model.ChargePrice;

import java.util.ArrayList;
import java.util.List;

public final class DateFormatter {
    /**
     * Only the first price flagged as default is selected; if no price is flagged, the first item
     * is selected instead. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public static ArrayList<FilterItem> toPriceItems(List<ChargePrice> items) {
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        boolean isDefaultSelected = false;

        for (ChargePrice item : items) {
            if (!isDefaultSelected && item.isDefault()) {
                filterItems.add(toPriceItem(item, true));
                isDefaultSelected = true;
            } else {
                filterItems.add(toPriceItem(item, false));
            }
        }

        // Without a default price the first one is selected
        if (!isDefaultSelected) {
            filterItems.get(0).selected = true;
        }

        return filterItems;
    }

    public static FilterItem toPriceItem(ChargePrice chargePrice, boolean isSelected) {
        if (chargePrice.getBadge() != null) {
            // Title and value are both the price as text, and getPriceAmounts later parses the
            // title back into an int.
            String title = String.valueOf(chargePrice.getPrice());
            String value = String.valueOf(chargePrice.getPrice());
            BadgeModel badge = BadgeModelKt.toBadgeModel(chargePrice.getBadge());
            FilterItem filterItem = new FilterItem();
            filterItem.title = title;
            filterItem.value = value;
            filterItem.selected = isSelected;
            filterItem.badge = badge;
            return filterItem;
        } else {
            String title = String.valueOf(chargePrice.getPrice());
            String value = String.valueOf(chargePrice.getPrice());
            return new FilterItem(title, value, isSelected);
        }
    }

    /**
     * Builds and parses the configuration afresh on every call; nothing is cached.
     */
    public static ChargeConfigResponse loadChargeConfig() {
        String jsonConvert = AppSettings.getInstance(AppContextProvider.getAppContext()).buildChargeConfigJson();
        return new Gson().fromJson(jsonConvert, ChargeConfigResponse.class);
    }

    public static ChargePrice getChargePrice(int position, String operator) {
        ChargeConfigResponse chargeConfigModel = loadChargeConfig();
        // An unrecognised operator falls back to the irancell list, and position must lie within
        // the chosen list or get throws.
        return switch (operator) {
            case "hamrahe-avval" -> chargeConfigModel.getChargeOperator().getHamrahehAvval().get(position);
            case "irancell" -> chargeConfigModel.getChargeOperator().getIrancell().get(position);
            case "rightel" -> chargeConfigModel.getChargeOperator().getRightel().get(position);
            default -> chargeConfigModel.getChargeOperator().getIrancell().get(position);
        };
    }

    public static SpannableString buildPriceLabel(int priceValue) {
        // Example: priceValue 20000 gives the title followed by " ( 20,000 ", the currency and "
        // )". The grouping separator follows the default locale.
        String textTitle = AppContextProvider.getAppContext().getString(R.string.increase_credit_bottom_page_title) +
                " ( " + String.format("%,d", Integer.parseInt(String.valueOf(priceValue))) +
                " " + AppContextProvider.getAppContext().getString(R.string.tomanCurrency) + " )";

        int biggerSize = AppContextProvider.getAppContext().getResources().getDimensionPixelSize(R.dimen._7ssp);
        int smallerSize = AppContextProvider.getAppContext().getResources().getDimensionPixelSize(R.dimen._5ssp);

        // indexOf finds the first bracket, so the span positions assume the title resource itself
        // contains no brackets.
        int startBracket = textTitle.indexOf("(");
        int endBracket = textTitle.indexOf(")");

        SpannableString textSpannable = new SpannableString(textTitle);
        // Positions count back from the end. The four characters ending just before the trailing "
        // )" get the bigger size, and the run from after "(" up to seven characters from the end
        // gets the smaller one. Both spans therefore depend on the length of the currency text.
        textSpannable.setSpan(new AbsoluteSizeSpan(biggerSize), textTitle.length() - 6,
                textTitle.length() - 2, 0);
        textSpannable.setSpan(new AbsoluteSizeSpan(smallerSize), startBracket + 1,
                textTitle.length() - 7, 0);
        // The brackets themselves are also drawn in the smaller size.
        textSpannable.setSpan(new AbsoluteSizeSpan(smallerSize), startBracket, startBracket + 1, 0);
        textSpannable.setSpan(new AbsoluteSizeSpan(smallerSize), endBracket, endBracket + 1, 0);

        return textSpannable;
    }

    public static int[] getPriceAmounts(String operator) {
        ArrayList<FilterItem> priceList = getPriceItems(operator);
        int[] amounts = new int[priceList.size()];
        for (int i = 0; i < amounts.length; i++) {
            // Relies on each title being the plain integer text set by toPriceItem; any other text
            // makes parseInt throw NumberFormatException.
            amounts[i] = Integer.parseInt(priceList.get(i).title);
        }
        return amounts;
    }

    /**
     * Returns a 1-based tier: the position of the last price not above currentAmount, assuming
     * prices ascend. Example with 10000, 20000 and 50000: 25000 gives 2 and 60000 gives 3. Both
     * 5000 and an empty list give 1, the same as the first tier.
     */
    public static int getPriceTierIndex(long currentAmount, String operator) {
        int[] priceAmounts = getPriceAmounts(operator);

        for (int i = 0; i < priceAmounts.length; i++) {
            if (i == priceAmounts.length - 1) {  // Last item
                if (currentAmount >= priceAmounts[i]) {
                    return i + 1;
                }
            } else {
                if (currentAmount >= priceAmounts[i] && currentAmount < priceAmounts[i + 1]) {
                    return i + 1;
                }
            }
        }
        return 1;
    }

    public static ArrayList<FilterItem> getPriceItems(String operator) {
        ChargeConfigResponse chargeConfigModel = loadChargeConfig();
        ArrayList<FilterItem> chipsList = new ArrayList<>();

        // Unlike getChargePrice, an unknown operator yields an empty list here rather than the
        // irancell prices.
        switch (operator) {
            case "hamrahe-avval":
                chipsList = toPriceItems(chargeConfigModel.getChargeOperator().getHamrahehAvval());
                break;
            case "irancell":
                chipsList = toPriceItems(chargeConfigModel.getChargeOperator().getIrancell());
                break;
            case "rightel":
                chipsList = toPriceItems(chargeConfigModel.getChargeOperator().getRightel());
                break;
        }

        return chipsList;
    }
}
