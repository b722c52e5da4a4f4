package com.prilavel.firbase.fcm.data.datasources.remote.api;

import b10.a_2;
import b10.n_2;
import b10.o;

import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel;

import java.util.ArrayList;

import qy.f_2;

import app.schedule.m0_2;

public interface FcmLogApi {
    @n_2("/api/v1/user/badesaba/fcm-metadata")
    Object sendFcmTokenToServer(f_2<? super m0_2<my.o>> continuation);

    /**
     * Takes a continuation, so it must be called from a coroutine; the whole list goes out in one
     * call.
     */
    @o("/api/fcm")
    Object sendFcmLog(@a_2 ArrayList<FcmLogRequestModel> arrayList, f_2<? super m0_2<my.o>> continuation);
}
