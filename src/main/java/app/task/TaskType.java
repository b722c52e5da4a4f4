/*
 * The two kinds of task: downloading, or sending information.
 */
package app.task;

public enum TaskType {
    DOWNLOAD,
    SEND_INFO
}
