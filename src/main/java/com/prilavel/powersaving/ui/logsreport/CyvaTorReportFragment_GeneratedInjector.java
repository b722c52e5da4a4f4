package com.prilavel.powersaving.ui.logsreport;

/**
 * The type that Hilt_CyvaTorReportFragment's inject casts the fragment's generated component to.
 */
public interface CyvaTorReportFragment_GeneratedInjector {
    void injectCyvaTorReportFragment(CyvaTorReportFragment fragment);
}
