/*
 * Interface the generated activity component is cast to during injection.
 */
package com.prilavel.base.ui.structure;

public interface BaseActivity_GeneratedInjector {
}
