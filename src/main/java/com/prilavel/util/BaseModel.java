package com.prilavel.util;

/**
 * The common base of the app's server response and payload models (ads, themes, payment). It
 * carries no members of its own: the models hold their fields, which Gson fills.
 */
public class BaseModel {
}
