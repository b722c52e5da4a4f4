/*
 * Holds a set of filter criteria read from JSON. Each field is bound by its @JsonField annotation
 * to a short key, and the class offers read access only, so the values come solely from whatever
 * fills the fields by those keys. Most criteria are lists of integers or strings, plus a few
 * nested objects, one string and one int. Getter names do not always match the field they return,
 * and other code reads the values through the getters.
 */
package unnamed;

import java.util.ArrayList;

public class ContentFilter {
    @JsonField("p")
    private SyncRequest2 getRanks;
    @JsonField("k")
    private ArrayList<Integer> getCounts;
    @JsonField("m")
    private ArrayList<Integer> subtitles;
    @JsonField("o")
    private ArrayList<String> getKeyword;
    @JsonField("c")
    private ArrayList<String> getSecondaryLocale;
    @JsonField("y")
    private ArrayList<String> getIndex;
    @JsonField("l")
    private ArrayList<String> getLabels;
    @JsonField("g")
    private String getLevels;
    @JsonField("x")
    private ArrayList<Integer> getFlags;
    @JsonField("gt")
    private ArrayList<String> getPolicy;
    @JsonField("v")
    private TextSet getNames;
    @JsonField("d")
    private TextSet titles;
    @JsonField("a")
    private int getPrimaryLocale;
    @JsonField("bd")
    private BirthdateCompareModel getPaging;
    @JsonField("pf")
    private IdSet ids;
    @JsonField("n")
    private ArrayList<Integer> getTags;
    @JsonField("e")
    private ArrayList<Integer> getCodes;
    @JsonField("s")
    private ArrayList<Integer> getFilterRule;

    /**
     * Starts getPrimaryLocale at -1 instead of Java's default 0, so an instance whose field is
     * never assigned, for example when key "a" is absent, reports -1.
     */
    public ContentFilter() {
        this.getPrimaryLocale = -1;
    }

    public final TextSet getNames() {
        return this.getNames;
    }

    public final TextSet getTitles() {
        return this.titles;
    }

    public final int getPrimaryLocale() {
        return this.getPrimaryLocale;
    }

    public final BirthdateCompareModel getPaging() {
        return this.getPaging;
    }

    /**
     * The list getters use the raw ArrayList type and hand back the field itself, so callers see
     * and can change the filter's own list; a missing key leaves the getter returning null.
     */
    public final ArrayList getKeyword() {
        return this.getKeyword;
    }

    public final ArrayList getSecondaryLocale() {
        return this.getSecondaryLocale;
    }

    public final ArrayList getIndex() {
        return this.getIndex;
    }

    public final ArrayList getLabels() {
        return this.getLabels;
    }

    public final String getLevels() {
        return this.getLevels;
    }

    public final ArrayList getPolicy() {
        return this.getPolicy;
    }

    public final ArrayList getCounts() {
        return this.getCounts;
    }

    public final ArrayList getSubtitles() {
        return this.subtitles;
    }

    public final ArrayList getFlags() {
        return this.getFlags;
    }

    public final ArrayList getTags() {
        return this.getTags;
    }

    public final SyncRequest2 getRanks() {
        return this.getRanks;
    }

    public final ArrayList getCodes() {
        return this.getCodes;
    }

    public final IdSet getIds() {
        return this.ids;
    }

    public final ArrayList getFilterRule() {
        return this.getFilterRule;
    }
}
