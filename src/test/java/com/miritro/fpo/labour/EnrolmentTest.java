/*
 * Drives labour enrolment from the dashboard and from the labourer list. The first test fills the
 * form through a contact pick, a photo path, and village, bank and branch pickers that load from
 * the backend, then checks the stored codes and the list row with its call button. The other tests
 * check that ids made moments apart differ, that a seeded labourer can be edited and then deleted
 * after a confirmation dialog, and that the form stops at each missing or bad field without
 * storing anything.
 */
package com.miritro.fpo.labour;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.utils.Get_UniqueID;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.EnrollmentFragment;
import com.miritro.fpo.view.fragment.labour.TalkToLabourFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnrolmentTest {

    @Test
    public void enrolFromTheDashboardListsTheLabourer() {
        HomeActivity home = Labour.home();
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_enrollment_layout);
        Fragment list = Labour.waitShown(home, TalkToLabourFragment.class);
        // The bank and branch lists are static and outlive a single test. Clearing them makes the
        // waits below see freshly loaded lists.
        EnrollmentFragment._bankNameCodeList.clear();
        EnrollmentFragment._BranchNameCodeList.clear();
        Labour.click(list, R.id.fab_labour_enroll_button);
        Fragment form = Labour.waitShown(home, EnrollmentFragment.class);
        TestBackend.waitFor(() -> EnrollmentFragment._bankNameCodeList.size() > 0);   // villages, then banks

        EditText name = Labour.view(form, R.id.name);         // a tap at the name's right edge picks a contact
        // A touch at x = getRight() lands on the name box's right edge, which starts the contact
        // picker for a result.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.getRight(), 1, 0));
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // PhoneContacts answers queries on the contacts authority, so the returned data row fills
        // the name and mobile fields.
        Robolectric.buildContentProvider(PhoneContacts.class).create("com.android.contacts");
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/7")));
        TestApp.idle();
        assertEquals("Raja M", name.getText().toString());
        assertEquals("9443355667", Labour.<TextView>view(form, R.id.mobile_number).getText().toString());
        Labour.click(form, R.id.female);
        Labour.text(form, R.id.acc_no, "30012345678");
        // Setting the selected path gives the form a photo without going through the camera or
        // gallery.
        Utils.mSelectedPath = Labour.PHOTO;
        Labour.click(form, R.id.village_name);
        TestApp.pick(home, "Kottaimedu");
        Labour.click(form, R.id.bank_name);
        TestApp.pick(home, "Indian Bank");
        // Branches load only after a bank is chosen, so the test waits for them before opening the
        // branch picker.
        TestBackend.waitFor(() -> EnrollmentFragment._BranchNameCodeList.size() > 0);
        Labour.click(form, R.id.branch_name);
        TestApp.pick(home, "Pennagaram");
        Labour.click(form, R.id.submit_txt);

        Fragment shown = Labour.waitShown(home, TalkToLabourFragment.class);
        // The stored record holds codes for the picks rather than their names, and sex 2 for the
        // female choice.
        Map<String, String> stored = Labour.stored("labour_enrolments", "mobile_no", "9443355667");
        assertEquals("Raja M", stored.get("name"));
        assertEquals("2", stored.get("sex"));
        assertEquals("2901010102", stored.get("village"));
        assertEquals("2", stored.get("bank_id"));
        assertEquals("201", stored.get("branch_id"));
        assertEquals("30012345678", stored.get("account_no"));
        View row = Labour.row(shown, R.id.labour_list, "Raja M");
        assertEquals("9443355667", ((TextView) row.findViewById(R.id.mobile_no)).getText().toString());
        // The photo sent with the record is loaded into the row's image.
        assertNotNull(((ImageView) row.findViewById(R.id.labour_image)).getDrawable());
        // The call button starts a dial intent with the labourer's number.
        row.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9443355667", dial.getDataString());
    }

    @Test
    public void labourersEnrolledInOneSecondGetTheirOwnIds() throws InterruptedException {
        // Two ids made 5 ms apart must differ, so labourers enrolled in quick succession do not
        // share an id.
        String first = Get_UniqueID.get_Uniqueid(RuntimeEnvironment.getApplication());
        Thread.sleep(5);
        assertNotEquals(first, Get_UniqueID.get_Uniqueid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void editAndDeleteALabourerFromTheList() {
        // This record is seeded straight into the store with codes, which the form must turn back
        // into names.
        Map<String, String> labour = new HashMap<>();
        labour.put("farmer_id", "1001");
        labour.put("name", "Selvam P");
        labour.put("sex", "1");
        labour.put("photo", Labour.PHOTO);
        labour.put("mobile_no", "9000011111");
        labour.put("village", "2901010101");
        labour.put("account_no", "111");
        labour.put("bank_id", "1");
        labour.put("branch_id", "101");
        String id = TestBackend.start().store().add("labour_enrolments", labour).get("id");
        HomeActivity home = Labour.home();
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_talk_to_labour_layout);
        Fragment list = Labour.waitShown(home, TalkToLabourFragment.class);
        Labour.row(list, R.id.labour_list, "Selvam P").findViewById(R.id.edit).performClick();

        Fragment form = Labour.waitShown(home, EnrollmentFragment.class);
        // The village, bank and branch codes appear as names, and sex 1 appears as the male
        // choice.
        assertEquals("Adhagapadi", Labour.<TextView>view(form, R.id.village_name).getText().toString());
        assertEquals("State Bank of India", Labour.<TextView>view(form, R.id.bank_name).getText().toString());
        assertEquals("Dharmapuri", Labour.<TextView>view(form, R.id.branch_name).getText().toString());
        assertTrue(Labour.<RadioButton>view(form, R.id.male).isChecked());
        // Only the mobile number changes, and the stored branch and village must stay as seeded.
        Labour.text(form, R.id.mobile_number, "9000022222");
        Labour.click(form, R.id.edit_txt);
        Labour.waitShown(home, TalkToLabourFragment.class);
        Map<String, String> stored = TestBackend.start().store().get("labour_enrolments", id);
        assertEquals("9000022222", stored.get("mobile_no"));
        assertEquals("101", stored.get("branch_id"));
        assertEquals("2901010101", stored.get("village"));

        // After the edit the list is shown again, and it is used to reopen the form.
        list = TestApp.shown(home);
        Labour.row(list, R.id.labour_list, "Selvam P").findViewById(R.id.edit).performClick();
        form = Labour.waitShown(home, EnrollmentFragment.class);
        // Delete asks for confirmation first, and the row leaves the store only after the dialog's
        // positive button is pressed.
        Labour.click(form, R.id.delete_txt);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Labour.waitShown(home, TalkToLabourFragment.class);
        assertNull(TestBackend.start().store().get("labour_enrolments", id));
    }

    @Test
    public void theFormTellsWhatIsMissingAndSendsNothing() {
        HomeActivity home = Labour.home();
        TestApp.click(home, R.id.labour_layout);
        TestApp.click(home, R.id.labour_enrollment_layout);
        Labour.click(Labour.waitShown(home, TalkToLabourFragment.class), R.id.fab_labour_enroll_button);
        Fragment form = Labour.waitShown(home, EnrollmentFragment.class);
        // The count is taken before any submit, so the last comparison shows that no refused
        // submit was stored.
        int before = TestBackend.start().store().list("labour_enrolments").size();

        // Each submit reports the first missing field in turn: the name, then the photo, then the
        // mobile.
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.name_validate), TestApp.snack(home));
        Labour.text(form, R.id.name, "Kumar");
        Labour.click(form, R.id.submit_txt);
        assertEquals(form.getString(R.string.upload_image), TestApp.snack(home));
        Utils.mSelectedPath = Labour.PHOTO;
        // Three numbers the form rejects: one starting with 5, a five-digit one and one of all
        // nines.
        for (String mobile : new String[]{"5876543210", "98765", "9999999999"}) {
            Labour.text(form, R.id.mobile_number, mobile);
            Labour.click(form, R.id.submit_txt);
            assertEquals(form.getString(R.string.mobile_no_validation), TestApp.snack(home));
            assertEquals(mobile, View.VISIBLE, Labour.view(form, R.id.submit_txt).getVisibility());   // not sending
        }
        // Idling lets any delayed send run before the store is counted again.
        Labour.idleFor(500);
        assertEquals(before, TestBackend.start().store().list("labour_enrolments").size());
        assertTrue(TestApp.shown(home) instanceof EnrollmentFragment);
    }
}
