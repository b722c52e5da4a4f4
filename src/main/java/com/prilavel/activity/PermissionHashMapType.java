/*
 * Type token that lets Gson rebuild the saved permission map as HashMap<String, Boolean>.
 */
package com.prilavel.activity;

import java.util.HashMap;

import reflection.TypeTokenBase;

public final class PermissionHashMapType extends TypeTokenBase<HashMap<String, Boolean>> {
}
