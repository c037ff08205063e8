/*
 * Callback whose onBackPressed returns a boolean to its caller.
 */
package com.miritro.fpo.interfaces;

public interface OnBackPressListener {
    boolean onBackPressed();
}
