/*
 * Reverse lookup from text to DecisionStatus. It scans the entries in declaration order and stops
 * at the first match.
 */
package app.event;

import unnamed.StringUtils2;

import java.util.Iterator;

public final class StatusLookup {

    /** Returns the entry whose status text equals {@code status} ignoring case, or {@link DecisionStatus#NOT_SET}. */
    public static DecisionStatus findStatus(String status) {
        Iterator<DecisionStatus> iterator = DecisionStatus.getEntries().iterator();
        DecisionStatus match = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            DecisionStatus next = iterator.next();
            // For input "Rejected", ACCEPT fails and REJECT matches, so the loop breaks with
            // REJECT.
            if (StringUtils2.matchesIgnoreCase(next.getStatus(), status, true)) {
                match = next;
                break;
            }
        }
        DecisionStatus decisionStatusFinal = match;
        // When no entry matches, NOT_SET is returned, so a non-null constant comes back whenever
        // the loop completes.
        return decisionStatusFinal == null ? DecisionStatus.NOT_SET : decisionStatusFinal;
    }
}
