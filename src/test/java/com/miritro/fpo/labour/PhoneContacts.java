/*
 * A content provider that answers every query with the same one-row cursor of name, number and
 * has-number columns, whatever URI, projection or selection it is given. Writes change nothing:
 * insert returns null and delete and update report zero rows.
 */
package com.miritro.fpo.labour;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The phone's contacts as the contact picker answers them: one contact, "Raja M", +91 94433 55667. */
public class PhoneContacts extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Nothing to set up, so creation just reports success.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The projection is ignored, so a reader gets these three columns and must look them up by
        // name.
        MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        // HAS_PHONE_NUMBER is "1" so a reader that checks it before reading the number treats the
        // contact as having one.
        contact.addRow(new Object[]{"Raja M", "+91 94433 55667", "1"});
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
