/*
 * Declares six operations; a builds an en5 from an on5, a cj and a start position, and g takes an
 * en5.
 */
package unnamed;

public interface qn5 {
    void g(en5 mediaPeriod);

    en5 a(on5 mediaPeriodId, cj allocator, long startPositionUs);

    wm5 b();

    ph9 f();

    boolean d();

    void c();
}
