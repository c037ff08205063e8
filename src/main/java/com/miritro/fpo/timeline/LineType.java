/*
 * Integer constants 0 to 3 naming the kinds of timeline line.
 */
package com.miritro.fpo.timeline;

public class LineType {

    public static final int NORMAL  = 0;
    public static final int BEGIN   = 1;
    public static final int END     = 2;
    public static final int ONLYONE = 3;
}
