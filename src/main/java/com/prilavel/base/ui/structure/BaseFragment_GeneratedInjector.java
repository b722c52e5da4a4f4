/*
 * Interface the generated fragment component is cast to during injection.
 */
package com.prilavel.base.ui.structure;

public interface BaseFragment_GeneratedInjector {

}
