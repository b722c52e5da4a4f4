package com.prilavel.praytimeshow.data.model;

import l7.b_2;

public class AzanBannerClickModel {
    /**
     * Annotation values are the wire keys for these fields.
     */
    @b_2("bannerId")
    private String bannerId;
    @b_2("type")
    private String type;

    public AzanBannerClickModel(String bannerId, String type) {
        this.bannerId = bannerId;
        this.type = type;
    }
}
