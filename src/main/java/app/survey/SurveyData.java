/*
 * Final fields holding a survey's questions, answers, integer ranks and tags; the given lists and
 * array are stored as passed, not copied.
 */
package app.survey;

import java.util.List;

public final class SurveyData {
    public final List questions;

    public final List answers;

    public final int[] ranks;

    public final List tags;

    public SurveyData(List questions, List answers, int[] ranks, List tags) {
        this.questions = questions;
        this.answers = answers;
        this.ranks = ranks;
        this.tags = tags;
    }
}
