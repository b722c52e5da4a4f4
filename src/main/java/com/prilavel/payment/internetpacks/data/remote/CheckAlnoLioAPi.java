package com.prilavel.payment.internetpacks.data.remote;

import b10.f_2;
import b10.k_2;
import b10.s_2;
import b10.t_2;

import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.util.List;

import nx.l;

import app.schedule.m0_2;

/**
 * Fetches the pack list for one operator, filtered by simType. It sends the same request as
 * InternetApi.callAlnoLioList.
 */
public interface CheckAlnoLioAPi {

    @k_2("Content-Type: application/json")
    @f_2("common/internet-package/{operator}")
    l<m0_2<List<AlnoLioListModel>>> callAlnoLioList(@s_2("operator") String operator
            , @t_2("simType") String simType);
}
