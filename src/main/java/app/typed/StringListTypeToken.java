/*
 * Extends a generic base with List<String>, recording that argument in the superclass signature.
 */
package app.typed;

import java.util.List;

class StringListTypeToken extends o7.a_2<List<String>> {

    public StringListTypeToken() {
    }
}
