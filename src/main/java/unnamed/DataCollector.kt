package unnamed

/**
 * Collects the source flow, handing each value to a collector bound to the scope.
 */
internal suspend fun collectInto(scope: ChannelScope, source: Flow3) {
        source.collect(EmitNullableCollector(scope))
    }
