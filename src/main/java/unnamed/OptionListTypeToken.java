package unnamed;

import java.util.List;

// Captures the generic type of a list of purpose items
public final class OptionListTypeToken extends GenericTypeHolder<List<? extends PurposeItem>> {}
