/*
 * Stand-in for the lany picker library's (com.lany.picker) value-change listener of NumberPicker,
 * which no Maven registry serves; it keeps the obfuscated name and method name that the app's code
 * implements (e(picker, oldValue, newValue)).
 */
package com.lany.picker;

public interface i_2 {
    void e(NumberPicker picker, int oldValue, int newValue);
}
