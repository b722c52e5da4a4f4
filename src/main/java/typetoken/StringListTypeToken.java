/*
 * Empty subclass binding ListStringTypeToken's type argument to List<? extends String>.
 */
package typetoken;

import java.util.List;

import app.reflect.ListStringTypeToken;

public final class StringListTypeToken extends ListStringTypeToken<List<? extends String>> {
}
