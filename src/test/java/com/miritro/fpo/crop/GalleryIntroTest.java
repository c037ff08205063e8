/*
 * Drives the crop menu of a Robolectric home screen through the crop introduction and through
 * adding a gallery photo for a crop seeded in the backend store. The photo flow leaves the home
 * activity for the photo screen and comes back: home is paused before the photo screen is built
 * and resumed after it finishes, and only then does settling wait for the gallery's answer. A
 * second pass cancels the photo screen and checks that the local gallery still holds only the
 * first entry.
 */
package com.miritro.fpo.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.UploadPhotoActivity;
import com.miritro.fpo.database.crop_provider.GalleryCropProvider;
import com.miritro.fpo.view.fragment.crop.viewlist.GalleryCropListFragment;
import com.miritro.fpo.view.fragment.crop.viewlist.GalleryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryIntroTest {

    @Test
    public void cropIntroductionShowsTheServersText() {
        HomeActivity home = Crops.home();
        // The plain click opens the crop menu; the tap after it also waits until no progress
        // dialog shows, so the introduction text has arrived before it is read.
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_intro_layout);
        // No language chosen reads as English, so the English introduction is asked for.
        assertTrue(Crops.text(home, R.id.zero_budget_intro_textview).startsWith("Crop management"));
        // No photo link: the app's own picture is shown.
        assertTrue(((ImageView) home.findViewById(R.id.zero_budget_intro_imageview)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void photoOfAPickedCropIsSavedInTheGallery() throws Exception {
        // Variety 3021 with expected harvest 12/12/2026 appears in the crop picker as "CO 2 |
        // 12/12/2026", the row's visible texts joined with " | ".
        Crops.seedCrop("3021", "12/12/2026");
        HomeActivity home = Crops.home();
        TestApp.click(home, R.id.crop_layout);
        Crops.tap(home, R.id.crop_gallery_layout);
        Crops.tap(home, R.id.fab_crop_gallery_add_button);
        Crops.tapRow(home, R.id.recycler_view_crop, "CO 2 | 12/12/2026");

        // The farmer picks a photo in the app's photo screen, which leaves its path for the gallery.
        Intent started = shadowOf(home).getNextStartedActivity();
        // getNextStartedActivity also takes the intent off Robolectric's queue, so the second pass
        // reads the intent started by its own tap.
        assertEquals(UploadPhotoActivity.class.getName(), started.getComponent().getClassName());
        // The hidden performPause moves home to paused, as a real launch of another screen would,
        // so the later performResume matches a pause.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        UploadPhotoActivity upload = Robolectric.buildActivity(UploadPhotoActivity.class, started).setup().get();
        upload.findViewById(R.id.upload_photo_gallery_button).performClick();
        // A 4x4 PNG in a temp file gives the gallery result a real file URI to read.
        File photo = File.createTempFile("field", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult chooser = shadowOf(upload).getNextStartedActivityForResult();
        // Answering the photo screen's chooser with RESULT_OK and the file URI makes it finish, as
        // the next assertion checks.
        shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(upload.isFinishing());
        // The boolean and String are passed to the hidden performResume; settle then waits for the
        // gallery's save request to answer.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "photo taken"));
        Crops.settle();

        assertTrue(TestApp.shown(home) instanceof GalleryListFragment);
        String row = Crops.rows(home, R.id.recycler_gallery_crop).toString();
        // The gallery row shows the crop name and variety together with a labelled expected
        // harvest date.
        assertTrue(row, row.contains("Brinjal   CO 2") && row.contains("Expected Harvest Date 12/12/2026"));

        // Picking the crop again and leaving the photo screen without a photo saves nothing.
        Crops.tap(home, R.id.fab_crop_gallery_add_button);
        Crops.tapRow(home, R.id.recycler_view_crop, "CO 2 | 12/12/2026");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        upload = Robolectric.buildActivity(UploadPhotoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        upload.findViewById(R.id.upload_photo_cancel_button).performClick();
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "no photo"));
        Crops.settle();
        // Cancelling returns to the crop picker list rather than the gallery list.
        assertTrue(TestApp.shown(home) instanceof GalleryCropListFragment);
        // One entry, the first pass's photo, shows the cancel added nothing.
        assertEquals(1, GalleryCropProvider.get_GalleryCropMaster().size());
    }
}
