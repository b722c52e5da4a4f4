package unnamed;

/**
 * Marks the installments activity (MainAghsatActivity): the installment list's delete answer
 * refreshes the overdue tab only when its host is one.
 */
public interface AghsatActivityMarker {
}
