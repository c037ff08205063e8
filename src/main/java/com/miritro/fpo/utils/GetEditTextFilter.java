/*
 * Supplies an input filter for decimal amounts limited to two digits before the point and two
 * digits after it.
 */
package com.miritro.fpo.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class GetEditTextFilter {

    public static InputFilter[] editText_filter (final EditText editText)
    {
        // DigitsKeyListener(false, true) admits digits and a decimal point but no sign. The
        // override runs its length checks first and then leaves character filtering to the
        // listener.
        InputFilter[] filterwithPointandcomma = new InputFilter[] {
                new DigitsKeyListener(Boolean.FALSE,Boolean.TRUE) {
                    int beforeDecimal = 2, afterDecimal = 2;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Builds the text as it would read after the edit. For example, dest "1.2"
                        // with "5" typed at the end gives "1.25", which passes; a further digit
                        // gives "1.253", which is rejected by returning "", and that cancels the
                        // whole insertion.
                        String etText = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();

                        if (etText.equals(".")) {
                            return "0.";
                        }
                        // Once a point exists, only the part after it is measured, so the
                        // two-digit limit on the whole part applies only while no point has been
                        // typed.
                        if (etText.toString().indexOf(".") == -1) {
                            // no decimal point placed yet
                            if (etText.length() > beforeDecimal) {
                                return "";
                            }
                        } else {
                            String temp = etText.substring(etText.indexOf(".") + 1);
                            if (temp.length() > afterDecimal) {
                                return "";
                            }
                        }

                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                }
        };

        return  filterwithPointandcomma;
    }

    }
