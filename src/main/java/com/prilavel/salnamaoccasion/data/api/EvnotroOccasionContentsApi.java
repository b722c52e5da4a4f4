package com.prilavel.salnamaoccasion.data.api;

import b10.f_2;
import b10.t_2;

import com.prilavel.salnamaoccasion.data.model.OccasionContentsModel;

import java.util.ArrayList;

import nx.l;

import app.schedule.m0_2;

public interface EvnotroOccasionContentsApi {

    @f_2("api/calendars/occasion")
    l<m0_2<ArrayList<OccasionContentsModel>>> callGetOccasionContents(@t_2("calendarsIds") String calendarsIds);
}
