/*
 * Gives Gson the HashMap<String, Boolean> type for the saved permission map.
 */
package com.prilavel.permission;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class PermissionMapTypeToken extends TypeToken<HashMap<String, Boolean>> { public PermissionMapTypeToken(CheckPermissionsActivity checkPermissionsActivity) { } }
