/*
 * Single-method callback whose doBack takes no arguments and returns nothing.
 */
package com.miritro.fpo.interfaces;

public interface FragmentOnBackClickInterface
{
    public void doBack();
}
