/*
 * Declares a final class with no fields, constructors or methods.
 */
package cyvator;

public final class CyvaTorReportHelper {
}
