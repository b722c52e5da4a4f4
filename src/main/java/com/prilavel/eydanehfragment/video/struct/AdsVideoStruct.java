/*
 * Model carrying a list of ad slider entries. The list starts empty, not null, so callers can
 * iterate it directly.
 */
package com.prilavel.eydanehfragment.video.struct;

import com.prilavel.ads.DataAdsSlider;
import com.prilavel.util.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class AdsVideoStruct extends BaseModel {
    private List<DataAdsSlider> data = new ArrayList<>();

    public List<DataAdsSlider> getData() {
        return data;
    }
}
