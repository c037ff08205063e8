package com.miritro.fpo.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.miritro.farmerproducerorg.R;

/**
 * The app's busy indicator: a small dialog with a spinning wheel and "Please wait...". It
 * cannot be cancelled by the user; the screen that showed it dismisses it when its request ends.
 */
public class ProgressBar extends Dialog {

    public ProgressBar(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress_bar);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
