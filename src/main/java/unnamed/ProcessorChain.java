/*
 * o60 subclass that forwards f28 values or zq4 keyframes to its base, and whose a() builds an e28
 * from field a.
 */
package unnamed;

import java.util.List;

public class ProcessorChain extends o60 {

    public ProcessorChain(f28 values) {
        super(values);
    }

    public ProcessorChain(List<zq4> keyframes) {
        super(keyframes);
    }

    @Override
    public final f80 a() {
        return new e28(a);
    }
}
