/*
 * Turns a campaign list into a MapMaybe of at most one mapped campaign. The items are filtered by
 * the loader, by the tag through FidMatchFilter, and then by filter() with each of the three
 * supplied steps in turn. They are collected and sorted with TimeComparator, and the first sorted
 * item is mapped by a new CampaignMapper built from the loader and tag.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

public final class StreamMapper implements MapFunction {
    public final CampaignLoader source;
    public final String tag;
    public final CampaignFilter filterStep;
    public final CampaignMapper mapStep;
    public final CampaignCondition limitStep;

    public StreamMapper(CampaignLoader source, String tag, CampaignFilter filterStep, CampaignMapper mapStep, CampaignCondition limitStep) {
        this.source = source;
        this.tag = tag;
        this.filterStep = filterStep;
        this.mapStep = mapStep;
        this.limitStep = limitStep;
    }

    @Override
    public final Object apply(Object raw) {
        CampaignIterable stream = ((CampaignList) raw).getItems();
        int defaultBufferSize = FlowStream.BUFFER_SIZE;
        // A null item iterable fails here, before any flow is built.
        ObjectHelper.requireNonNull(stream, "source is null");
        IterableFlow iterableFlow = new IterableFlow(stream);
        // This CampaignFilter is built from the loader with argument 2 and is separate from the
        // filterStep passed in.
        CampaignFilter sourceFilter = new CampaignFilter(source, 2);
        FilterFlow sourceFiltered = new FilterFlow(iterableFlow, sourceFilter);
        FidMatchFilter fidMatchFilter = new FidMatchFilter(tag);
        FilterableFlow filtered = new FilterFlow(sourceFiltered, fidMatchFilter)
                .filter(filterStep)
                .filter(mapStep)
                .filter(limitStep);

        // TimeComparator is created with argument 13 and decides the order that the sort step
        // uses.
        TimeComparator _comparator = new TimeComparator(13);

        // Collect into a list, sort it, flatten it again and take the first element
        FlowStream listFlow = new ListCollectFlow(filtered).toFlow();
        FlowFunctions.Identity identity = FlowFunctions.IDENTITY;
        FlowFunctions.ListSorter sorter = new FlowFunctions.ListSorter(_comparator);
        MapFlow sorted = new MapFlow(listFlow, sorter);
        FlowFunctions.Identity flattenMapper = FlowFunctions.IDENTITY;
        int bufferSize = FlowStream.BUFFER_SIZE;
        // The mapper and buffer size are checked before FlattenFlow is built, so a non-positive
        // BUFFER_SIZE fails with an IllegalArgumentException when the chain is assembled.
        ObjectHelper.requireNonNull(flattenMapper, "mapper is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        FlattenFlow flattened = new FlattenFlow(sorted, flattenMapper, bufferSize);
        // Index 0 keeps only the first item in sorted order.
        ElementAtFlow first = new ElementAtFlow(flattened, 0L);
        // The result mapper takes the same loader and tag with argument 0, separate from mapStep.
        CampaignMapper resultMapper = new CampaignMapper(source, tag, 0);
        return new MapMaybe(first, resultMapper);
    }
}
