/*
 * Marks form labels and hints as mandatory by appending a red asterisk to the given text. It does
 * this either through an HTML string rendered by Html.fromHtml or through a foreground colour
 * span.
 */
package com.miritro.fpo.utils;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/***************************** Textview with Astrick ***********************************/

public class AstrickUtils {
    public static void getAstrick(TextView title, String text) {
        // The text is spliced into the HTML without escaping, so characters such as < or & in it
        // are parsed as markup.
        title.setText(Html.fromHtml("<font color='#000000'>" + text + "</font>"
                + "<font color='#FF0000'> *</font>"
                + "<font color='#000000'></font>"));
    }

    /***************************** EditText with Astrick ***********************************/
    public static void getHintAstrick(EditText hintText, String text) {
        SpannableStringBuilder SS = new SpannableStringBuilder();
        //Field is mandatory
        SS.append(text);
        // The red span runs from the end of the text to the end of the builder. For "Name" that is
        // indices 4 to 6, covering " *". SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading
        // to text inserted at either edge.
        int redstart = SS.length();
        SS.append(" *");
        int redend = SS.length();

        SS.setSpan(new ForegroundColorSpan(Color.RED), redstart, redend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintText.setHint(SS);
    }

    /**************************
     * getHint_TextInputAstrick
     * Applying Hint Label with Asterisk in TextInputLayout of Android Design support Library
     ***********************/
    public static void getHint_TextInputAstrick(TextInputLayout title, String text) {
        // Here the separating space sits inside the black font before the red asterisk, unlike in
        // getAstrick.
        title.setHint(Html.fromHtml("<font color='#000000'>" + text + " </font>"
                + "<font color='#FF0000'>*</font>"
                + "<font color='#000000'></font>"));
    }
}
