/*
 * Four distinct processing outcomes, ordered by declaration from PROCESSED to MISCARRIED.
 */
package unnamed;

public enum ProcessingOutcome {
    PROCESSED, 
    REFUSED, 
    DROPPED, 
    MISCARRIED
}
