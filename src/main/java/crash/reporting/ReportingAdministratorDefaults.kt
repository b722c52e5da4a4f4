/*
 * Static fallbacks for each ReportingAdministrator callback, callable from Java through
 * @JvmStatic. Every method ignores its arguments, including a null administrator. onInit does
 * nothing, and shouldStartCollecting, shouldSendReport, shouldAcceptReport and
 * shouldFinishActivity all return true, so none of them blocks any step.
 */
package crash.reporting

import android.content.Context
import org.acra.builder.LastActivityManager
import org.acra.builder.ReportBuilder
import org.acra.config.CoreConfiguration
import org.acra.config.ReportingAdministrator
import org.acra.data.CrashReportData

/**
 * The class is abstract and has only a companion, so it serves as a holder for these statics and
 * cannot be instantiated directly.
 */
abstract class ReportingAdministratorDefaults {
    companion object {
        @JvmStatic
        fun onInit(administrator: ReportingAdministrator?, context: Context, config: CoreConfiguration) {
        }

        @JvmStatic
        fun shouldStartCollecting(administrator: ReportingAdministrator?, context: Context, config: CoreConfiguration,
                lastActivityManager: LastActivityManager): Boolean {
            return true
        }

        @JvmStatic
        fun shouldSendReport(administrator: ReportingAdministrator?, context: Context, config: CoreConfiguration,
                reportBuilder: ReportBuilder, data: CrashReportData?): Boolean {
            return true
        }

        @JvmStatic
        fun shouldAcceptReport(administrator: ReportingAdministrator?, context: Context, config: CoreConfiguration,
                crashReportData: CrashReportData): Boolean {
            return true
        }

        @JvmStatic
        fun shouldFinishActivity(administrator: ReportingAdministrator?, context: Context, config: CoreConfiguration,
                reportBuilder: ReportBuilder): Boolean {
            return true
        }

    }
}
