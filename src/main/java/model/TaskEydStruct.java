package model;

/**
 * One row of the Eid task lists: a task (TaskEydTBL) at the first level, or a sub-task
 * (SubTaskTbl) at the second, with the reminder linked to it once one is added.
 */
public class TaskEydStruct {
    public int type;
    public String title;
    public int idSub;
    public int sid;
    public boolean isDone;
    public long remindId;
}
