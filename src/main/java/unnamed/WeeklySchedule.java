package unnamed;

/**
 * One row of the weekly_schedule table: the six rings (lessons) of a day and a comment for each.
 * Row 0 of the table is the header (the ring names); the rows after it are the days in order.
 */
public class WeeklySchedule {
    public int id;
    public String ringFirst;
    public String ringSecond;
    public String ringThird;
    public String ringForth;
    public String ringFifth;
    public String ringSixth;
    public String ringFirstComment;
    public String ringSecondComment;
    public String ringThirdComment;
    public String ringForthComment;
    public String ringFifthComment;
    public String ringSixthComment;
}
