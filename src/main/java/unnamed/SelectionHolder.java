/*
 * Interface to read, replace and clear one current RegistrationKey selection.
 */
package unnamed;

public interface SelectionHolder {
    public abstract RegistrationKey getSelection();

    public abstract void setSelection(RegistrationKey registrationKey);

    public abstract void clearSelection();
}
