package com.prilavel.report.data.remote;

import b10.a_2;
import b10.o;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import nx.l;

import app.schedule.m0_2;

/**
 * Sends an EncryptModel to the /api/pux path as the report call.
 */
public interface ReportApi {

    @o("/api/pux")
    l<m0_2<String>> sendReport(@a_2 EncryptModel encodeObj);
}
