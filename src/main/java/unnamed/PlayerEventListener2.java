/*
 * Reacts to every a(source, timeline) callback by passing the constant 22 to C.d on host.e, cast
 * to jn2.
 */
package unnamed;

public final class PlayerEventListener2 implements pn5 {
    public final ao5 host;

    public PlayerEventListener2(ao5 host) {
        this.host = host;
    }


    @Override
    public final void a(v80 source, ph9 timeline) {
        ((jn2) host.e).C.d(22);
    }
}
