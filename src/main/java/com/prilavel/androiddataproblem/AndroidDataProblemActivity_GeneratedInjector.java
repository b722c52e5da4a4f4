/*
 * Marker type that the generated component is cast to during injection.
 */
package com.prilavel.androiddataproblem;

public interface AndroidDataProblemActivity_GeneratedInjector {}
