package unnamed;

// A holder class for an integer array
public class IntArrayHolder {

    // The stored integer array
    public int[] values;
}
