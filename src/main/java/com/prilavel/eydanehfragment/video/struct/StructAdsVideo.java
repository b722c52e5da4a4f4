/*
 * Holds a video-ad response made of a status, a message and a list of ad entries, with each value
 * readable through a getter or the public field itself. Everything is stored as a string, and no
 * getter parses or checks its value.
 */
package com.prilavel.eydanehfragment.video.struct;

import com.prilavel.util.BaseStruct;

import java.util.ArrayList;
import java.util.List;

public class StructAdsVideo extends BaseStruct
{

    public String status;
    public String message;
    public List<dataAdsVideo> data;

    public StructAdsVideo() {

        // Starting with an empty list means getData returns no entries rather than null until
        // something assigns this public field.
        data = new ArrayList<>();

    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<dataAdsVideo> getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each entry needs an enclosing StructAdsVideo instance
     * to be created.
     */
    public class dataAdsVideo extends BaseStruct
    {

        public String id;
        public String type;
        public String image_url;
        public String target_uri;
        public String name;
        public String btn_url;
        public String btn_type;
        public String btn_text;
        public String desc;
        public String view;
        public String date;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * Getters use camel case while the fields keep their underscore names, such as image_url
         * here.
         */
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
}
