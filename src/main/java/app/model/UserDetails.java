/*
 * Plain mutable holder for one entry's label, hint, value, code, url and flag.
 */
package app.model;

public final class UserDetails {

    public String label;
    public String hint;
    public String value;
    public String code;
    public String url;
    public boolean enabled;

}
