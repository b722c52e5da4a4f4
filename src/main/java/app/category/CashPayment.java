/*
 * One cashPayment table row: a saved number, its type and its name.
 */
package app.category;

public final class CashPayment {

    public String number;
    public String type;
    public String name;

}
