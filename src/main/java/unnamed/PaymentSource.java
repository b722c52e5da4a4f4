/*
 * Adds no members of its own; it is PlayerInterface under another name.
 */
package unnamed;

public interface PaymentSource extends PlayerInterface {  }
