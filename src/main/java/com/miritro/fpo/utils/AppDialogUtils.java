/*
 * Builds and shows the app's popup dialogs: a prompt that sends the user to location settings, a
 * progress dialog, and two image viewers for land maps. The viewers inflate a layout, fill its
 * views, apply typefaces read from static fields of SplashscreenActivity and FPOApplication, then
 * configure the window and show it. The map viewer's Edit button hands control to MapsActivity.
 * Only createProgressDialog returns its dialog, so a caller cannot dismiss the other dialogs from
 * code.
 */
package com.miritro.fpo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.view.activity.MapsActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.widget.ProgressBar;

public class AppDialogUtils {

    /**
     * Only a positive button is set, and outside touches are ignored. The user therefore leaves
     * this dialog either through OK, which opens the location settings screen, or with the back
     * key, because the dialog is never made non-cancelable.
     */
    public static void LocationAlertDialog(final Activity activity) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);


        dialog.setTitle("Location Services Not Active");


        dialog.setMessage("Please enable Location Services and GPS");

        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            // If the 'OK' button was clicked, send the user to the Settings
            // page
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);

            }
        });



        AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Returns the app's own ProgressBar widget, which the return type shows is a Dialog subclass.
     * This method does not call show() itself.
     */
    public static Dialog createProgressDialog(Context context) {
        ProgressBar dialog = new com.miritro.fpo.widget.ProgressBar(context);
        return dialog;
    }

    /**
     * Shows a land map image alongside its size and identification text. A null buffer throws when
     * its length is read. Bytes that cannot be decoded give a null bitmap, which leaves the image
     * view empty.
     */
    public static void viewLandMapDialog(Context context, byte[] view_imagevbuffer,String land_identification,String land_size,int position)
    {
        final Dialog viewMapDialog = new Dialog(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.dialog_land_view_map, null, false);

        TextView land_lable= (TextView) mView.findViewById(R.id.land_view_map_land_textview);
        land_lable.setText("Land");
        land_lable.setTypeface(SplashscreenActivity.sTypeface);

        TextView land_value= (TextView) mView.findViewById(R.id.land_view_map_land_value_textview);
        land_value.setText(land_size);
        land_value.setTypeface(SplashscreenActivity.sTypeface);

        TextView land_identification_lable= (TextView) mView.findViewById(R.id.land_view_map_land_iddentification_textview);
        land_identification_lable.setText("Land Identification");
        land_identification_lable.setTypeface(SplashscreenActivity.sTypeface);

        TextView land_identification_value= (TextView) mView.findViewById(R.id.land_view_map_land_iddentification_value_textview);
        land_identification_value.setText(land_identification);
        land_identification_value.setTypeface(SplashscreenActivity.sTypeface);

        ImageView viewimage = (ImageView) mView.findViewById(R.id.land_view_map_view_imageview);
        viewimage.setImageBitmap(BitmapFactory
                .decodeByteArray(view_imagevbuffer, 0, view_imagevbuffer.length));
        // FIT_XY stretches the bitmap to fill the view on both axes, so the image's aspect ratio
        // is not kept.
        viewimage.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView closeMap_button= (ImageView)mView.findViewById(R.id.dialog_land_view_maap_close_imageview);
        closeMap_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMapDialog.dismiss();
            }
        });


        ColorDrawable dialogcolor = new ColorDrawable(Color.TRANSPARENT);
        // The transparent window background lets the inflated layout's own background show in
        // place of the default dialog frame.
        viewMapDialog.getWindow().setBackgroundDrawable(dialogcolor);
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        viewMapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, but setCancelable(true) below still lets the back key close
        // this dialog.
        viewMapDialog.setCanceledOnTouchOutside(false);
        viewMapDialog.setContentView(mView);
        viewMapDialog.setCancelable(true);
        // The WRAP_CONTENT size fits the window to the inflated layout instead of the theme's
        // default dialog width.
        viewMapDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        viewMapDialog.show();

    }
    /**
     * Shows a map bitmap with Edit and Close buttons. imageviewPosition is forwarded unchanged to
     * MapsActivity as the Imageview_Position extra.
     */
    public static void viewMapDialog(final Activity activity, final Bitmap view_imagevbuffer,final int imageviewPosition) {

        final Dialog viewMapDialog = new Dialog(activity);
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.dialog_map_imageview, null, false);


        ImageView viewimage = (ImageView) mView.findViewById(R.id.viewMapImageview);
        viewimage.setImageBitmap(view_imagevbuffer);
        viewimage.setScaleType(ImageView.ScaleType.FIT_XY);

        Button editMap_button= (Button)mView.findViewById(R.id.editMap_button);
        editMap_button.setText("Edit");
        editMap_button.setTypeface(SplashscreenActivity.sTypeface);
        editMap_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewMapDialog.dismiss();
                Intent mIntent = new Intent(activity, MapsActivity.class);
                mIntent.putExtra("Imageview_Position", imageviewPosition);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // setFlags replaces the whole flag set. This call therefore overwrites the
                // NEW_TASK and CLEAR_TASK flags set on the line above, and only
                // FLAG_ACTIVITY_CLEAR_TOP is in effect when MapsActivity starts.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(mIntent);

            }
        });

        Button closeMap_button= (Button)mView.findViewById(R.id.closeMap_button);
        closeMap_button.setText("Close");
        // The Close button takes its typeface from FPOApplication, while the Edit button takes its
        // typeface from SplashscreenActivity; both static fields are read when the dialog is
        // built.
        closeMap_button.setTypeface(FPOApplication._TypeFace);
        closeMap_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMapDialog.dismiss();
            }
        });


        ColorDrawable dialogcolor = new ColorDrawable(Color.TRANSPARENT);
        viewMapDialog.getWindow().setBackgroundDrawable(dialogcolor);
        viewMapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewMapDialog.setCanceledOnTouchOutside(false);
        viewMapDialog.setContentView(mView);
        // Unlike the land dialog, this one ignores both the back key and outside touches, so only
        // Edit or Close can dismiss it.
        viewMapDialog.setCancelable(false);
        viewMapDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        viewMapDialog.show();

    }

}
