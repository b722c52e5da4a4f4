package app.location3;

import com.prilavel.update.data.model.Report;

import typetoken.ListStringTypeToken;

/**
 * Subclassing keeps Report readable by reflection from the generic superclass despite erasure.
 */
class ReportTypeToken extends ListStringTypeToken<Report> {
    public ReportTypeToken() {}
}
