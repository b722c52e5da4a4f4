package app.location3;

import java.util.List;

import typetoken.ListStringTypeToken;

/**
 * Captures the full List<Long> type, element type included, which a raw class cannot express.
 */
class LongListTypeToken extends ListStringTypeToken<List<Long>> {
    public LongListTypeToken() {}
}
