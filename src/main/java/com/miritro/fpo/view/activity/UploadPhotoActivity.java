/*
 * Copies a camera capture or a gallery pick into a new JPEG file and hands its path back through a
 * shared static field. Taps on the gallery button go straight to a chooser. Taps on the camera
 * button first pass a permission check, and the permission callback re-enters openCamera. Both
 * launches end in onActivityResult, which gets a target from newPhotoFile, writes the image,
 * records the path and finishes. A cancelled launch returns quietly, and a failed write shows a
 * toast; in both cases the activity stays open so the user can retry or cancel.
 */
package com.miritro.fpo.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user take a photo with the camera or pick one from the gallery. The photo is saved as
 * a JPEG file in the app's pictures folder and its absolute path is left in Utils.mSelectedPath,
 * which the calling screen reads in onResume after this activity finishes.
 */
public class UploadPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each code is distinct so the result callbacks can tell the replies apart.
     * REQUEST_CAMERA_PERMISSION is only matched in onRequestPermissionsResult; the other two are
     * only matched in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;
    private static final int REQUEST_CAMERA_PERMISSION = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);

        TextView header = findViewById(R.id.upload_photo_header_textview);
        Button cameraButton = findViewById(R.id.upload_photo_camera_button);
        Button galleryButton = findViewById(R.id.upload_photo_gallery_button);
        Button cancelButton = findViewById(R.id.upload_photo_cancel_button);

        // The header and all three buttons use the font held in SplashscreenActivity.sTypeface.
        header.setTypeface(SplashscreenActivity.sTypeface);
        cameraButton.setTypeface(SplashscreenActivity.sTypeface);
        galleryButton.setTypeface(SplashscreenActivity.sTypeface);
        cancelButton.setTypeface(SplashscreenActivity.sTypeface);

        // One listener serves all three buttons; onClick tells them apart by view id.
        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_photo_camera_button) {
            // The manifest declares CAMERA, so the camera app may only be started once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // The answer arrives in onRequestPermissionsResult, which opens the camera only if
                // the permission was granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } else if (id == R.id.upload_photo_gallery_button) {
            // ACTION_GET_CONTENT with the image MIME filter lets any provider return an image as a
            // content Uri, which onActivityResult copies. The chooser shows the list of apps on
            // every tap.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_GALLERY);
        } else if (id == R.id.upload_photo_cancel_button) {
            finish();
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no installed app handles ACTION_IMAGE_CAPTURE, startActivityForResult throws
        // ActivityNotFoundException, so it is caught here.
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An interrupted permission request can deliver empty arrays, so the length is checked
            // before reading the first result.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user backed out or no intent came back, nothing is written and the activity stays
        // open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // This only builds the path; no file exists on disk until a FileOutputStream opens it.
            File photoFile = newPhotoFile();
            if (requestCode == REQUEST_CAMERA) {
                // Without an output file the camera app returns the photo as a bitmap extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                OutputStream out = new FileOutputStream(photoFile);
                // Quality 100 is the highest JPEG quality setting, so the image is compressed as
                // lightly as possible.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } else if (requestCode == REQUEST_GALLERY) {
                Uri uri = data.getData();
                // The try-with-resources closes both streams, including when a read or write
                // throws partway through.
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(photoFile)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Only the bytes actually read are written, because the last chunk is usually
                    // partial. For example, a 20000-byte image copies as 8192, 8192 and 3616
                    // bytes, then read returns -1.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                return;
            }
            // The path is published only after the file is fully written.
            Utils.mSelectedPath = photoFile.getAbsolutePath();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read the photo", Toast.LENGTH_SHORT).show();
        }
    }

    private File newPhotoFile() throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal app
        // storage is used instead.
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = getFilesDir();
        }
        // mkdirs also returns false when the folder already exists, so exists is checked first to
        // avoid treating that case as an error.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // Names follow the pattern IMG_<current millis>.jpg.
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
