package com.prilavel.praytimeshow.data.remote;

import b10.a_2;
import b10.f_2;
import b10.k_2;
import b10.o;

import com.prilavel.praytimeshow.data.model.AzanBannerClickModel;
import com.prilavel.praytimeshow.data.model.AzanBannerModel;
import com.prilavel.praytimeshow.data.model.LantaNiaModel;

import java.util.List;

import nx.l;
import app.schedule.m0_2;

public interface PrayTimeApi {
    /**
     * Sends the clicked banner's id and type as the request argument.
     */
    @o("banner/log/azan")
    l<m0_2<Void>> clickOnAzanBanner(@a_2 AzanBannerClickModel azanBannerClickModel);

    /**
     * Both list calls declare a JSON content type.
     */
    @f_2("banner/azan/v1")
    @k_2("Content-Type: application/json")
    l<m0_2<List<AzanBannerModel>>> getBannerList();

    @f_2("azan-cards")
    @k_2("Content-Type: application/json")
    l<m0_2<List<LantaNiaModel>>> getCardList();
}
