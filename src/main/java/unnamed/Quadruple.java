/*
 * Immutable holder for one value and three Callback instances. The second constructor puts null in
 * the fourth slot when bit 8 of the mask is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class Quadruple {
    public final Object first;
    public final Callback second;
    public final Callback third;
    public final Callback fourth;

    public Quadruple(Object first, Callback second, Callback third, Callback fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Bit 8 of the mask marks the fourth value as omitted.
    public Quadruple(Object first, Callback second, Callback third, Callback fourth, int mask, DefaultConstructorMarker marker) {
        this(first, second, third, (mask & 8) != 0 ? null : fourth);
    }
}
