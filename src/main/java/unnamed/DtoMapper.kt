package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DtoMapper(private val delegate: FlowCollector<List<DomainItem>>) : FlowCollector<List<Dto>> {

    override suspend fun emit(value: List<Dto>) {
        delegate.emit(value.map { toDomain(it) })
    }
}
