package com.prilavel.islamic.view.amalrooz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The amal rooz page's lunar month length, read from the stored month-length table. */
public class LunarDateActivityTest {
    @Test
    public void monthAfterDhulHijjaIsFoundFromASecondHalfYearStart() {
        // the table starts at the current lunar month, 12; with a start month after 6 its second entry is month 1
        int[] days = {30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 29};
        assertEquals(29, LunarDateActivity.findMonthLength(7, 12, 1, days));
    }
}
