/*
 * Mutable record with an int index and five string fields, which start empty rather than null.
 */
package unnamed;

public class RecordHolder {

    public int index;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    public RecordHolder() {

        first = "";
        second = "";
        third = "";
        fourth = "";
        fifth = "";
    }


}
