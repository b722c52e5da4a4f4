/*
 * Fixes ListStringTypeToken's type argument to ArrayList<String> through a concrete subclass.
 */
package app.azan.cache;

import reflection.ListStringTypeToken;

import java.util.ArrayList;

class StringListTypeOne extends ListStringTypeToken<ArrayList<String>> {
    public StringListTypeOne() {
    }
}
