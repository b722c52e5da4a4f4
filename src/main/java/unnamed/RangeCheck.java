package unnamed;

public interface RangeCheck {
    boolean testRange(int i, int i2, int i3, int i4, int i5);
}
