/*
 * Captures Report as a TypeToken type argument for Gson to read.
 */
package app.location3;

import com.prilavel.update.data.model.Report;

import com.google.gson.reflect.TypeToken;

class ReportTypeToken extends TypeToken<Report> {
    public ReportTypeToken() {}
}
