/*
 * Holds the eleven string fields of one ad slider item, among them the image and target URIs,
 * name, description and the button text, type and URL, with a getter for each. The fields are
 * package-private, so DataAdsSlider$$Parcelable in the same package sets and reads them directly.
 */
package com.prilavel.ads;

import com.prilavel.util.BaseModel;

public class DataAdsSlider extends BaseModel {

    String id;
    String type;
    String image_url;
    String target_uri;
    String view;
    String name;
    String desc;
    String btn_text;
    String btn_type;
    String btn_url;
    String date;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getTargetUri() {
        return target_uri;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getView() {
        return view;
    }

    public String getBtnText() {
        return btn_text;
    }

    public String getBtnType() {
        return btn_type;
    }

    public String getBtnUrl() {
        return btn_url;
    }

    public String getDate() {
        return date;
    }
}
