/*
 * Declares a single call, sendReport, that takes a ReportRequest and maps to the path "/api/pux".
 */
package com.prilavel.general.report.data.remote;

import en.m_2;

import report.ReportRequest;

import qq.c0_2;

import uq.a_2;
import uq.o_2;

public interface ReportApi {

    @o_2("/api/pux")
    m_2<c0_2<String>> sendReport(@a_2 ReportRequest reportRequest);
}
