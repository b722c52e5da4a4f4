package com.prilavel.lorsano.data.remote;

import b10.o;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import nx.l;

import app.schedule.m0_2;

public interface StepCounterApiInterface {

    /**
     * The response body is read as a String and returned as a stream for the caller to subscribe
     * to.
     */
    @o("/api/step-counter")
    l<m0_2<String>> callSendStepCounterLogs(@b10.a_2 EncryptModel encryptModel);
}
