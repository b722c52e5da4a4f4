/*
 * Declares no members, so all of its behaviour is inherited from MainApplication2.
 */
package com.prilavel.badesaba;

import unnamed.MainApplication2;

public class MyApplication extends MainApplication2 {
}
