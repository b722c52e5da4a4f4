package unnamed;

/**
 * One row of the SubObledex table: a single installment of a plan (idObledex), its number, due date,
 * the date it was paid and its situation (1 paid, 0 due, -1 overdue) with a description. A row that
 * has not been written yet has idSubObledex -1; a date that is not set is -1.
 */
public class ObledexSubItem {
    public int idSubObledex;
    public int idObledex;
    public int numberOfObledex;
    public int yearOfObledex;
    public int monthOfObledex;
    public int dayOfObledex;
    public int yearOfDone;
    public int monthOfDone;
    public int dayOfDone;
    public int situation;
    public String description;

    public ObledexSubItem() {
    }

    public ObledexSubItem(int idSubObledex, int idObledex, int numberOfObledex, int yearOfObledex, int monthOfObledex,
                          int dayOfObledex, int yearOfDone, int monthOfDone, int dayOfDone, int situation,
                          String description) {
        this.idSubObledex = idSubObledex;
        this.idObledex = idObledex;
        this.numberOfObledex = numberOfObledex;
        this.yearOfObledex = yearOfObledex;
        this.monthOfObledex = monthOfObledex;
        this.dayOfObledex = dayOfObledex;
        this.yearOfDone = yearOfDone;
        this.monthOfDone = monthOfDone;
        this.dayOfDone = dayOfDone;
        this.situation = situation;
        this.description = description;
    }

    /** A row read without its paid date (the overdue list): the paid date stays -1. */
    public ObledexSubItem(int idSubObledex, int idObledex, int numberOfObledex, int yearOfObledex, int monthOfObledex,
                          int dayOfObledex, int situation, String description) {
        this(idSubObledex, idObledex, numberOfObledex, yearOfObledex, monthOfObledex, dayOfObledex, -1, -1, -1,
                situation, description);
    }

    /** A paid installment about to be written: no row id yet, situation 1, no description. */
    public ObledexSubItem(int idObledex, int numberOfObledex, int yearOfObledex, int monthOfObledex, int dayOfObledex,
                          int yearOfDone, int monthOfDone, int dayOfDone) {
        this(-1, idObledex, numberOfObledex, yearOfObledex, monthOfObledex, dayOfObledex, yearOfDone, monthOfDone,
                dayOfDone, 1, "");
    }
}
