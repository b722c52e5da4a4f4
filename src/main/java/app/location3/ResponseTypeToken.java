package app.location3;

import remoteconfig.SummerTimeConfig;

import typetoken.ListStringTypeToken;

/**
 * Subclassing keeps SummerTimeConfig in the generic superclass, where reflection can read it past
 * erasure.
 */
class ResponseTypeToken extends ListStringTypeToken<SummerTimeConfig> {
    public ResponseTypeToken() {}
}
