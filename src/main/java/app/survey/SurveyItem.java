/*
 * Survey entry tied to a parent id, holding a title, a description and its SurveyData as meta,
 * each set once.
 */
package app.survey;

public final class SurveyItem {
    public final int parentId;

    public final String title;

    public final String description;

    public final SurveyData meta;

    public SurveyItem(int parentId, String title, String description, SurveyData meta) {
        this.parentId = parentId;
        this.title = title;
        this.description = description;
        this.meta = meta;
    }
}
