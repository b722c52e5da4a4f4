package installment;

/**
 * Receives a tap on one sub-installment row: the installment's id and the row's own id.
 */
public interface GhestItemClickListener {
    void itemClick(int obledexId, int subObledexId);
}
