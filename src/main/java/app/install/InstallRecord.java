/*
 * Immutable row of the install table: package name, an id, the current status and the status
 * before it.
 */
package app.install;

public final class InstallRecord {
    public final String packageName;
    public final int id;
    public final int status;
    public final int beforeStatus;

    public InstallRecord(int id, String packageName, int status, int before) {
        this.packageName = packageName;
        this.id = id;
        this.status = status;
        this.beforeStatus = before;
    }
}
