/*
 * Holds the round-up charity configuration: whether the feature is active, the charities offered
 * and the amounts to round to. buildItems turns the amounts into selectable filter items for
 * display, and the class is Serializable so it can be passed between screens.
 */
package com.prilavel.payment.charity.data.model.charityround;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

public class RoundCharityModel implements Serializable {

    @SerializedName ("isActive")
    boolean isActive;

    @SerializedName ("charities")
    List<RoundCharityDetailModel> charities;

    @SerializedName ("roundToList")
    List<Integer> roundToList;

    public final ArrayList<FilterItem> items = new ArrayList<>();

    /**
     * Items are built once and cached in the items list, so later calls return the same list even
     * with a different context. Each amount becomes one item whose title nests the formatted
     * amount inside the round-charity title, and only the first item starts active; for amounts
     * [1000, 5000] two items result, with the first one selected.
     */
    public ArrayList<FilterItem> buildItems (Context context) {
        if (items.isEmpty()) {
            String timeTitle;
            boolean active;
            for (int i = 0; i < roundToList.size(); i++) {
                active = i == 0;
                timeTitle = context.getString(R.string.round_time_option, roundToList.get(i));
                items.add(new FilterItem(context.getString(R.string.round_charity_title, timeTitle), "", active));
            }
        }
        return items;
    }

    public List<RoundCharityDetailModel> getCharities() {
        return charities;
    }

    public List getRoundToList() {
        return roundToList;
    }

    public boolean isActive() {
        return isActive;
    }

    public static class RoundCharityDetailModel implements Serializable {
        @SerializedName ("_id")
        String id;

        @SerializedName ("image")
        String image;

        @SerializedName ("title")
        String title;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
