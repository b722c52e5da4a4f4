/*
 * Callback through which ProblemDialog reports an action name with the step it was on.
 */
package com.prilavel.androiddataproblem;

public interface ErrorClickListener {
    void onErrorClick(String actionName, int stepType);
}
