/*
 * Opens the app's database helper on the Robolectric application and checks that three of the
 * app's tables exist.
 */
package com.miritro.fpo.database;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    @Test
    public void createsTheAppTables() {
        DataBaseHelper helper = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication());
        Set<String> tables = new HashSet<>();
        // sqlite_master lists every table of the database; try-with-resources closes the cursor.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // The whole set is the failure message, so a missing table shows what was created.
        assertTrue(tables.toString(), tables.contains(DataBaseHelper.TABLES.TABLE_FARMER_BASIC_INFO));
        assertTrue(tables.toString(), tables.contains(DataBaseHelper.TABLES.TABLE_NAME_FARMER_DAILYACTIVITIES));
        assertTrue(tables.toString(), tables.contains(DataBaseHelper.TABLES.TABLE_NAME_FARMER_STORAGEDEPOSIT));
    }
}
