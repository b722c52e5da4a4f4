/*
 * Value key that pairs a work spec ID with a generation number. Two keys are equal only when both
 * the ID string and the generation match, so the same spec at generation 0 and at generation 1
 * gives two distinct keys. The constructor rejects a null ID by dereferencing it.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) other;
        return this.workSpecId.equals(workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    public int hashCode() {
        // Example: ID "a" (hash 97) at generation 2 gives 97 * 31 + 2 = 3009.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    public String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
