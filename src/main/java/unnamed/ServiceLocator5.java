/*
 * Holds a Context fixed at construction plus four public service fields, which the constructor
 * leaves null.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

import app.location3.AppSettings;

import android.content.Context;

public class ServiceLocator5 {
    public AppSettings settings;
    public AdhanAlarmManager repository;
    public AzanReportListener session;
    public AzanScheduler store;
    public final Context context;

    public ServiceLocator5(Context context) {
        this.context = context;
    }
}
