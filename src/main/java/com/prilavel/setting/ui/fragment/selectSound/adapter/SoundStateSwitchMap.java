/*
 * Builds a table from FeatureState ordinal to a fixed case number: 1 for ENABLED, 2 for
 * SHOW_BANNER, 3 for HIDE, and 0 for any other constant.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter;

import app.soundselect.FeatureState;

// Maps enum ordinals to switch case labels.
public abstract class SoundStateSwitchMap {
    public static final int[] $SwitchMap$app$soundselect$FeatureState = new int[FeatureState.values().length];

    static {
        // Each entry sits in its own try, so a constant absent from FeatureState at run time only
        // leaves its slot at 0 instead of failing class loading.
        try {
            $SwitchMap$app$soundselect$FeatureState[FeatureState.ENABLED.ordinal()] =
                    1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$soundselect$FeatureState[FeatureState.SHOW_BANNER.ordinal()] =
                    2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$soundselect$FeatureState[FeatureState.HIDE.ordinal()] =
                    3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
