/*
 * Maps each LocationError to a fixed case number from 1 to 4, indexed by the constant's ordinal.
 * Each entry sits in its own try block, so a constant that is missing at run time leaves its slot
 * at 0 while the other slots are still filled.
 */
package com.prilavel.lorsano.ui.addedit;

import location.LocationError;

public abstract class LocationErrorSwitchMap {
    public static final int[] $SwitchMap$location$LocationError = new int[LocationError.values().length];

    static {
        try {
            $SwitchMap$location$LocationError[LocationError.GPS_IS_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$location$LocationError[LocationError.DO_NOT_HAVE_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$location$LocationError[LocationError.IS_NOT_IN_FENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$location$LocationError[LocationError.GET_LOCATION_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
