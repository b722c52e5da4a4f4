/*
 * Models a tree of typed atoms. Each atom carries a four-character type packed into an int;
 * containers hold lists of child containers and leaves, and leaves hold a byte payload. Lookups
 * scan children in insertion order and return the first match of a type, or null when none
 * matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    /**
     * Returns bits 24 to 31 as a value from 0 to 255; for 0x12345678 the result is 0x12.
     */
    public static int getTopByte(int value) {
        return value >> 24 & 255;
    }

    /**
     * Appends the four bytes from high to low as characters, so 0x41424344 gives ABCD.
     */
    public static String fourccToString(int value) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((char) (value >> 24 & 255));
        stringBuilder.append((char) (value >> 16 & 255));
        stringBuilder.append((char) (value >> 8 & 255));
        stringBuilder.append((char) (value & 255));
        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        return fourccToString(this.type);
    }

    public static final class ContainerAtom extends Atom {

        public final ArrayList containers;
        public final ArrayList leaves;
        /**
         * Set from the constructor's atomEndPosition argument.
         */
        public final long timestamp;

        public ContainerAtom(int type, long atomEndPosition) {
            super(type);
            this.timestamp = atomEndPosition;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        /**
         * Returns the first leaf of the given type; later leaves of the same type are never
         * returned here.
         */
        public final LeafAtom getLeaf(int type) {
            int size = this.leaves.size();
            for (int i = 0; i < size; i++) {
                LeafAtom leaf = (LeafAtom) this.leaves.get(i);
                if (leaf.type == type) {
                    return leaf;
                }
            }
            return null;
        }

        public final ContainerAtom getContainer(int type) {
            int size = this.containers.size();
            for (int i = 0; i < size; i++) {
                ContainerAtom container = (ContainerAtom) this.containers.get(i);
                if (container.type == type) {
                    return container;
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            // Children print through their own toString, so nested containers print recursively.
            return fourccToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    public static final class LeafAtom extends Atom {

        public final ParsableByteArray payload;

        public LeafAtom(int type, ParsableByteArray payload) {
            super(type);
            this.payload = payload;
        }
    }
}
