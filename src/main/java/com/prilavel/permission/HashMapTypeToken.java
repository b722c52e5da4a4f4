/*
 * Subclasses a_2 with HashMap<String, Boolean>, a type argument that reflection can read back.
 */
package com.prilavel.permission;

import o7.a_2;

import java.util.HashMap;

class HashMapTypeToken extends a_2<HashMap<String, Boolean>> {
}
