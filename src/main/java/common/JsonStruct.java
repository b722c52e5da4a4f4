package common;

/**
 * Base of the theme structures that Gson fills from a theme's JSON (StructThem and its widget
 * entries).
 */
public class JsonStruct {
}
