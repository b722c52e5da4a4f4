package app.expandable;

/**
 * One child row of an ExpandableGroup: the text that ExpandableGroupAdapter shows and returns for it.
 */
public final class ExpandableChild {
    public String text;
}
