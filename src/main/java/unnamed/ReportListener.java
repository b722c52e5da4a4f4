/*
 * Marker interface: a ConnectionFailedListener under a distinct type, adding no methods.
 */
package unnamed;

public interface ReportListener extends ConnectionFailedListener {

}
