/*
 * Holds a list of ad slider entries; getData returns the live list, which starts empty.
 */
package com.prilavel.ads.model;

import java.util.ArrayList;
import java.util.List;

import com.prilavel.util.BaseModel;

public class AdsVideoModel extends BaseModel {

    private List<DataAdsSlider> data = new ArrayList<>();

    public List<DataAdsSlider> getData() {
        return data;
    }
}
