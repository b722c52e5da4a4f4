package app.activitylog

import kotlinx.coroutines.flow.FlowCollector

class ConfigDispatchLambda(private val owner: LogSizeChecker) {
    suspend operator fun invoke(param: FlowCollector<*>) {
        // The collector is unused. Each call only runs cacheGateway.O().
        owner.cacheGateway.O()
    }
}
