package com.prilavel.powersaving.data.remote;

import b10.a_2;
import b10.f_2;
import b10.o;
import b10.t_2;

import com.prilavel.powersaving.data.model.remote.EncryptModel;
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;

import nx.l;

import app.schedule.m0_2;

public interface PowerSavingApiInterface {

    @f_2("/api/power-saving/suggestion")
    l<m0_2<PowerSavingConfigModel>> callPowerSavingConfig(@t_2("from") String from, @t_2("phoneLang") String phoneLang);

    @o("/api/v1/log")
    l<m0_2<String>> callSendAlarmLogs(@a_2 EncryptModel encryptData);

    @o("/api/v1/log/share")
    l<m0_2<String>> callSendAlarmLogsForSupport(@a_2 EncryptModel encryptData);

}
