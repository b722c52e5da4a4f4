package unnamed;

/**
 * A row of the legacy task_tbl as the legacy migration copies it: the task's subject, comment and
 * solar date.
 */
public final class TaskRecord {
    public String subject;
    public String comment;
    public int year;
    public int month;
    public int day;
}
