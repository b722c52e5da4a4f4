/*
 * Plain holder for one ad: eleven public string fields, each with a getter that returns it
 * unchanged, so any of them may be null.
 */
package com.prilavel.ads.model;

import com.prilavel.util.BaseModel;

public class DataAdsSlider extends BaseModel {

    /**
     * The parcel wrapper writes and reads these fields in this declaration order; keep both in
     * step when adding one.
     */
    public String date;
    public String btn_type;
    public String view;
    public String btn_url;
    public String image_url;
    public String target_uri;
    public String name;
    public String id;
    public String type;
    public String btn_text;
    public String desc;


    public String getBtnText() {
        return btn_text;
    }

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTargetUri() {
        return target_uri;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getBtnUrl() {
        return btn_url;
    }

    public String getView() {
        return view;
    }

    public String getBtnType() {
        return btn_type;
    }
}
