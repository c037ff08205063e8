/*
 * Inflates every XML file in the app's layout resource folder against a Robolectric activity. It
 * collects, for each file that throws, the file's name and the innermost cause, so that one run
 * reports all broken layouts instead of stopping at the first. Files whose text contains a
 * fragment tag each get a freshly built activity of their own.
 */
package com.miritro.fpo.res;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws IOException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The relative path resolves against the directory the test runs from. A null or empty
        // listing fails the assertion before anything is inflated.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length > 0);
        List<String> failed = new ArrayList<>();
        for (File file : files) {
            // The resource name is the file name without its extension, which is how the layout is
            // looked up below.
            String name = file.getName().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // a layout that holds a fragment (the maps) gets an activity of its own: fragment ids are unique per activity
                LayoutInflater into = new String(Files.readAllBytes(file.toPath())).contains("<fragment")
                        ? LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get()) : inflater;
                // With no parent and attachToRoot false, the root view is built alone and added to
                // nothing.
                into.inflate(id, null, false);
            } catch (RuntimeException e) {
                // The chain is followed to its innermost cause, since the outer exception thrown
                // by inflation can wrap the error that names the offending class or attribute.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        // The message holds one failure per line, so a single failing run lists every layout that
        // did not inflate.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
