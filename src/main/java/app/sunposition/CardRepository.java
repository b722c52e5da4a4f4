/*
 * Keeps card resource id and name tables, and loads the current card list from AppSettings at
 * construction.
 */
package app.sunposition;

import android.content.Context;
import app.location3.AppSettings;
import player.NewTagRecord;

public final class CardRepository {
    /**
     * Filled once in the constructor; later changes to the settings are not seen unless this field
     * is reassigned.
     */
    public NewTagRecord[] cards;
    public final AppSettings appSettings;

    public static final int[] cardIdsA = new int[]{
            com.prilavel.badesaba.R.id.BillReminderLayout,
            com.prilavel.badesaba.R.id.dayOfWeekCard,
    };
    /**
     * Holds the two ids of cardIdsA in the same order, after three date-related card ids.
     */
    public static final int[] cardIdsB = new int[]{
            com.prilavel.badesaba.R.id.astronomyDayCard,
            com.prilavel.badesaba.R.id.dateCard,
            com.prilavel.badesaba.R.id.dateCardStatusBar,
            com.prilavel.badesaba.R.id.BillReminderLayout,
            com.prilavel.badesaba.R.id.dayOfWeekCard,
    };
    public static final String[] cardTypeNames = new String[]{"Charge", "Bill", "Charity", "AlnoLio"};
    /**
     * Four values, the same count as cardTypeNames; "AlnoLio" is the fourth name and 4 is the
     * fourth value.
     */
    public static final int[] cardIndices = new int[]{1, 2, 3, 4};
    /**
     * Matches the value that alnoLioNames' single name has at its position in cardTypeNames.
     */
    public static final int[] alnoLioIndices = new int[]{4};
    public static final String[] alnoLioNames = new String[]{"AlnoLio"};
    public static final String[] counterTypeNames = new String[]{"counter"};

    public CardRepository(Context context) {
        // Fetched through getInstance, so the settings object is shared and not owned by this
        // repository.
        this.appSettings = AppSettings.getInstance(context);
        this.cards = appSettings.getNewItemAddPractical();
    }
}
