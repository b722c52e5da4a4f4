/*
 * Declares an empty interface that gives its implementers no methods to provide.
 */
package com.prilavel.convertdate;

public interface ActivityComponent {

}
