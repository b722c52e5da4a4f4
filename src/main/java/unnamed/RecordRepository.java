package unnamed;

public final class RecordRepository extends sq9<LinkConfig> {
}
