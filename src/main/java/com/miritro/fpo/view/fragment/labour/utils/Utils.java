/*
 * Static helpers for the labour and diary screens: list-picker dialogs, snack bar messages,
 * required-field asterisks, a private preferences store, photo decoding and rotation, a
 * connectivity check, timestamp ids and fragment replacement. The picker dialogs share mutable
 * static state. Each show call overwrites the static dialog and recycler fields and clears the
 * static selection lists, so a picker opened while another is still up takes over what the earlier
 * one's handlers read. In the multi-choice pickers, picks gather in naturelist and naturelistId
 * while the dialog is open. Tapping Done joins them into mNature, the target EditText and
 * mDialog_Server_id, and the id-based variants then copy the id string into static fields of other
 * screens, chosen by the type key.
 */
package com.miritro.fpo.view.fragment.labour.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.DailyActivities;
import com.miritro.fpo.view.fragment.farmer_diary.storage.Deposit;
import com.miritro.fpo.view.fragment.farmer_diary.storage.Withdraw;
import com.miritro.fpo.view.fragment.labour.AttendanceFragment;
import com.miritro.fpo.view.fragment.labour.Contract_Attendance_Fragment;
import com.miritro.fpo.view.fragment.labour.adapter.SpinnerAdapter;
import com.miritro.fpo.view.fragment.labour.adapter.WorkAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceItem;
import com.miritro.fpo.view.fragment.labour.pojo.SpinnerList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Utils {

    private static TextView mTitle;
    /**
     * Header view of the latest single-choice dialog; showDialog reassigns it on every call.
     */
    private static TextView mHeaderTitle;
    /**
     * Recycler of the latest multi-choice dialog, replaced by each multi-choice call together with
     * the layout manager below.
     */
    public static RecyclerView mNatureofWorkRv;
    public static LinearLayoutManager mNatureofWorkLayout;
    public static File mFile;
    public static ListView mSearchRv;
    /**
     * The dialog most recently created by any picker method. Click handlers dismiss through this
     * field, so opening a second picker makes the first one's handlers dismiss the second dialog
     * instead.
     */
    public static Dialog dialog;
    public static final int ACTION_TAKE_PICTURE = 110;
    public static final int ACTION_GALLERY = 120;
    public static ArrayList<HashMap<String,String>> array_list;
    /**
     * Rows for showDialogWitlMultipleChoices; this class reads the list but never fills or clears
     * it.
     */
    public static ArrayList<String> numbers = new ArrayList<String>();
    /**
     * Labels from the last successful Done in any multi-choice picker, joined with ", "; the empty
     * string until then.
     */
    public static String mNature = "" ;
    public static Bitmap mBitmap = null;
    public static String mTakenBy = "" ;
    public static String mSelectedPath = "";
    public static Integer WagesAmt = 0;
    /**
     * Parameters named type in the picker methods hide this field inside those methods.
     */
    public static String type = "";
    public static String Halfday ;
    /**
     * Rows of the single-choice picker, shared by showDialog's adapter and its click handler and
     * refilled on every call.
     */
    private static ArrayList<SpinnerList> arraylist = new ArrayList<SpinnerList>();
    public static ArrayList<AttendanceItem> mAttendanceList = new ArrayList<AttendanceItem>();
    public static boolean mOvertimeSelect = false;
    /**
     * Labels picked in the open multi-choice dialog; every multi-choice picker clears it when it
     * opens, and Done reads it.
     */
    public static ArrayList<String> naturelist = new ArrayList<String>();
    public static HashMap<String, String> mMap = new HashMap<>();
    private static Dialog labourdialog;
    public static String Fullday = "";
    public static boolean isSelect = false;

    /**
     * Accepts only a ten-character string whose first character is 6, 7, 8 or 9 and which is not
     * one digit repeated ten times. For example "9876543210" passes, "5876543210" fails on its
     * first character and "9999999999" fails as a repeated digit. Only the first character is
     * tested against digits. A null phone throws from length().
     */
    public static boolean isValidMobile(String phone) {
        boolean check = false;
        if (phone.length() == 10) {
            // The ternary sets check from the first character alone; this result stands only if
            // the repeated-digit test below does not override it.
            check = phone.substring(0, 1).equals("9") || phone.substring(0, 1).equals("8")
                    || phone.substring(0, 1).equals("7") || phone.substring(0, 1).equals("6") ? true : false;
            // Ten repeats of any single digit force false, including "6666666666" through
            // "9999999999", which would pass the first-character test.
            check = phone.equals("0000000000") || phone.equals("1111111111")
                    || phone.equals("2222222222") || phone.equals("3333333333")
                    || phone.equals("4444444444") || phone.equals("5555555555")
                    || phone.equals("6666666666") || phone.equals("7777777777")
                    || phone.equals("8888888888") || phone.equals("9999999999") ? false : check;

        } else {
            check = false;

        }
        // An empty string also ends as false here; it has already failed the length test above.
        check = phone.equals("") ? false : check;

        return check;
    }

    /**
     * Opens a searchable single-choice picker over mArray, and on a tap writes the label into
     * mETstate, hides the keyboard and closes. The type key picks only the header: village, bank,
     * branch and week (any letter case) get their own titles, and anything else gets the generic
     * field-name title. Any exception while building the list or listeners is printed, and the
     * dialog is still shown afterwards because show() runs outside the try block.
     */
    public static void showDialog(final Context context, String[] mArray, final EditText mETstate, final String type) {
        // On API 21 and later the dialog uses the platform Material light alert theme; older
        // devices get the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        // The title feature must be requested before setContentView, because window features
        // cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.popup_spinner_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        // A transparent window background leaves only the inflated layout to draw the dialog's
        // background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout mMlayout = (FrameLayout) dialogView.findViewById(R.id.top_lay);
        // The header strip takes the theme color resource held in PublicVariables, so each
        // screen's picker matches its current theme.
        mMlayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        final EditText searchBox = (EditText) dialogView.findViewById(R.id.search_here);
        final ListView listview = (ListView) dialogView.findViewById(R.id.listview);
        mHeaderTitle = (TextView) dialogView.findViewById(R.id.header_title);
        mHeaderTitle.setTypeface(SplashscreenActivity.sTypeface);
        try {
            // Clearing the shared row list drops rows left from an earlier picker; the size check
            // only skips clearing a list that is already empty.
            if (arraylist.size() > 0) {
                arraylist.clear();
            }
            if(type.equalsIgnoreCase("village"))
            {
                mHeaderTitle.setText( context.getString(R.string.choose_village_name) );
            }else if(type.equalsIgnoreCase("bank"))
            {
                mHeaderTitle.setText( AppStrings._ChooseBank );
            }else if(type.equalsIgnoreCase("branch"))
            {
                mHeaderTitle.setText( AppStrings._ChooseBranch );
            }else if(type.equalsIgnoreCase("week"))
            {
                mHeaderTitle.setText( AppStrings._ChooseWeek );
            }else
            {
                mHeaderTitle.setText( AppStrings._Dialog_CHOOSE_FIELD_NAME );
            }
            // Each array entry becomes one SpinnerList row in array order, so unfiltered row
            // positions match mArray indexes.
            for (int z = 0; z < mArray.length; z++) {
                SpinnerList country1 = new SpinnerList(mArray[z]);
                arraylist.add(country1);
            }
             // The adapter gets the same static list that the click handler reads from.
             final SpinnerAdapter adapter = new SpinnerAdapter(arraylist, context);
             listview.setAdapter(adapter);
            searchBox.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                    try {
                        String text = searchBox.getText().toString()
                                .toLowerCase(Locale.getDefault());
                        // Blank or whitespace-only text is filtered as empty text. The text is
                        // lower-cased with the device locale before filtering.
                        if (!text.trim().equalsIgnoreCase("")) {
                            adapter.filter(text);

                        } else {
                            adapter.filter("");
                        }
                    } catch (Exception e) {
                        System.out.println("Exception text "+e.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
            // The tapped label is read from the static arraylist at the clicked position. The
            // dialog is closed through Utils.dialog, which is the one this call created unless
            // another picker has been opened since.
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                    Utils.hideKeypad(context, searchBox);
                    mETstate.setText(arraylist.get(pos).getarrayName());
                    Utils.dialog.dismiss();
                }
            });

        } catch (Exception e) {
            System.out.println("Exception "+e.toString());
        }

        dialog.show();
    }


    /**
     * Opens a multi-choice picker over the static numbers list. On Done it writes the picked
     * labels, joined by ", ", into both mETnature and mNature and closes. Done with nothing picked
     * shows a snack bar and leaves the dialog open. The type key only sets the header text, and a
     * key that matches none of the branches leaves the layout's own header text.
     */
    @SuppressLint("WrongConstant")
    public static void showDialogWitlMultipleChoices(final Context context, final EditText mETnature, final String type) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        // Emptying naturelist at open keeps picks from an earlier picker out of this dialog's
        // result.
        naturelist.clear();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.nature_of_work_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout mMlayout = (FrameLayout) dialogView.findViewById(R.id.top_lay);
        mMlayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        RelativeLayout doneLayout = (RelativeLayout)dialogView.findViewById(R.id.done_lay);
        doneLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        // The layout manager is stored in a static field, so each call replaces the one built by
        // the previous call.
        mNatureofWorkLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mNatureofWorkRv = (RecyclerView) dialogView.findViewById(R.id.works_rv);
        // setHasFixedSize tells the recycler that adapter changes do not alter its own size, so it
        // can skip measuring itself again.
        mNatureofWorkRv.setHasFixedSize(true);
        mNatureofWorkRv.setLayoutManager(mNatureofWorkLayout);

        TextView headerTitle = (TextView) dialogView.findViewById(R.id.header_title);
        headerTitle.setTypeface(SplashscreenActivity.sTypeface);

        System.out.println("------------- Type  =  "+type);
        // Header titles here are fixed English strings; the id-based variants below use AppStrings
        // values for the same keys.
        if (type.equalsIgnoreCase("commodity_withdraw")) {
            headerTitle.setText("CHOOSE COMMODITY");
        } else if (type.equalsIgnoreCase("name_withdraw")) {
            headerTitle.setText("CHOOSE NAME OF THE STORAGE");
        } else if (type.equalsIgnoreCase("quantity_withdraw")) {
            headerTitle.setText("CHOOSE QUANTITY");
        } else if (type.equalsIgnoreCase("uom_withdraw")) {
            headerTitle.setText("CHOOSE UOM");
        } else if (type.equalsIgnoreCase("name_of_storage_deposit")) {
            headerTitle.setText("CHOOSE NAME OF THE STORAGE");
        } else if (type.equalsIgnoreCase("commodity_deposit")) {
            headerTitle.setText("CHOOSE COMMODITY");
        } else if (type.equalsIgnoreCase("quantity_deposit")) {
            headerTitle.setText("CHOOSE QUANTITY");
        } else if (type.equalsIgnoreCase("uom_deposit")) {
            headerTitle.setText("CHOOSE UOM");
        } else if (type.equalsIgnoreCase("field_daily_activities")) {
            headerTitle.setText("CHOOSE FIELD");
        } else if (type.equalsIgnoreCase("nature_of_work_daily_activities")) {
            headerTitle.setText("CHOOSE NATURE OF WORK");
        } else if (type.equalsIgnoreCase("member_name_daily_activities")) {
            headerTitle.setText("CHOOSE MEMBER NAME");
        } else if (type.equalsIgnoreCase("crop_income")) {
            headerTitle.setText("CHOOSE CROP");
        } else if (type.equalsIgnoreCase("name_of_the_fpo_income")) {
            headerTitle.setText("CHOOSE NAME OF THE FPO");
        } else if (type.equalsIgnoreCase("income_category_income")) {
            headerTitle.setText("CHOOSE INCOME CATEGORY");
        } else if (type.equalsIgnoreCase("name_income")) {
            headerTitle.setText("CHOOSE NAME");
        } else if (type.equalsIgnoreCase("income_income")) {
            headerTitle.setText("CHOOSE INCOME");
        } else if (type.equalsIgnoreCase("select_crop_expense")) {
            headerTitle.setText("CHOOSE CROP");
        } else if (type.equalsIgnoreCase("area_of_expense")) {
            headerTitle.setText("CHOOSE AREA OF EXPENSES");
        } else if (type.equalsIgnoreCase("type_of_expense")) {
            headerTitle.setText("CHOOSE TYPE OF EXPENSES");
        } else if (type.equalsIgnoreCase("name_expense")) {
            headerTitle.setText("CHOOSE NAME");
        } else if (type.equalsIgnoreCase("security_loan_receipt")) {
            headerTitle.setText("CHOOSE SECURITY");
        } else if (type.equalsIgnoreCase("name_of_the_financier_loan_repayment")) {
            headerTitle.setText("CHOOSE NAME OF THE FINANCIER");
        }


        final TextView doneNatureOfWork = (TextView) dialogView.findViewById(R.id.done_txt);
        // The builder is made once per dialog and lives across clicks, so it holds text only after
        // the first Done that finds picks.
        final StringBuilder selectedNames = new StringBuilder();
        doneNatureOfWork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Each label gets ", " appended and the last two characters are cut off. For picks
                // "Sowing" and "Weeding" the builder holds "Sowing, Weeding, " and the result is
                // "Sowing, Weeding". The size check also keeps substring from running on an empty
                // builder, where length minus two would be negative.
                if (naturelist.size()>0) {
                    for (int i = 0; i < naturelist.size(); i++) {
                        selectedNames.append(naturelist.get(i)+", ");
                    }
                    mNature = "";
                    mNature = selectedNames.toString().substring(0, selectedNames.toString().length() - 2);
                    mETnature.setText( selectedNames.toString().substring(0, selectedNames.toString().length() - 2) );
                    dialog.dismiss();

                }else
                {
                    // With nothing picked the dialog stays open and a snack bar anchored to the
                    // Done text asks for a choice.
                    Utils.showSnackBar(doneNatureOfWork, "Please choose Fields");
                }
            }
        });

        // Rows come from the static numbers list as it stands at this moment.
        final WorkAdapter adapter = new WorkAdapter(numbers, context);
        mNatureofWorkRv.setAdapter(adapter);

        dialog.show();
    }


    /**
     * Same dialog and Done behavior as showDialogWitlMultipleChoices, but the rows come from the
     * caller's mArray, and the extra key "field" gets its own header.
     */
    @SuppressLint("WrongConstant")
    public static void showDialogWitlMultipleChoices_List(final Context context, final EditText mETnature, final String type, List<String> mArray) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        naturelist.clear();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.nature_of_work_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout mMlayout = (FrameLayout) dialogView.findViewById(R.id.top_lay);
        mMlayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        RelativeLayout doneLayout = (RelativeLayout)dialogView.findViewById(R.id.done_lay);
        doneLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mNatureofWorkLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mNatureofWorkRv = (RecyclerView) dialogView.findViewById(R.id.works_rv);
        mNatureofWorkRv.setHasFixedSize(true);
        mNatureofWorkRv.setLayoutManager(mNatureofWorkLayout);

        TextView headerTitle = (TextView) dialogView.findViewById(R.id.header_title);
        headerTitle.setTypeface(SplashscreenActivity.sTypeface);

        System.out.println("------------- Type  =  "+type);
        if (type.equalsIgnoreCase("commodity_withdraw")) {
            headerTitle.setText("CHOOSE COMMODITY");
        } else if (type.equalsIgnoreCase("name_withdraw")) {
            headerTitle.setText("CHOOSE NAME OF THE STORAGE");
        } else if (type.equalsIgnoreCase("quantity_withdraw")) {
            headerTitle.setText("CHOOSE QUANTITY");
        } else if (type.equalsIgnoreCase("uom_withdraw")) {
            headerTitle.setText("CHOOSE UOM");
        } else if (type.equalsIgnoreCase("name_of_storage_deposit")) {
            headerTitle.setText("CHOOSE NAME OF THE STORAGE");
        } else if (type.equalsIgnoreCase("commodity_deposit")) {
            headerTitle.setText("CHOOSE COMMODITY");
        } else if (type.equalsIgnoreCase("quantity_deposit")) {
            headerTitle.setText("CHOOSE QUANTITY");
        } else if (type.equalsIgnoreCase("uom_deposit")) {
            headerTitle.setText("CHOOSE UOM");
        } else if (type.equalsIgnoreCase("field_daily_activities")) {
            headerTitle.setText("CHOOSE FIELD");
        } else if (type.equalsIgnoreCase("nature_of_work_daily_activities")) {
            headerTitle.setText("CHOOSE NATURE OF WORK");
        } else if (type.equalsIgnoreCase("member_name_daily_activities")) {
            headerTitle.setText("CHOOSE MEMBER NAME");
        } else if (type.equalsIgnoreCase("crop_income")) {
            headerTitle.setText("CHOOSE CROP");
        } else if (type.equalsIgnoreCase("name_of_the_fpo_income")) {
            headerTitle.setText("CHOOSE NAME OF THE FPO");
        } else if (type.equalsIgnoreCase("income_category_income")) {
            headerTitle.setText("CHOOSE INCOME CATEGORY");
        } else if (type.equalsIgnoreCase("name_income")) {
            headerTitle.setText("CHOOSE NAME");
        } else if (type.equalsIgnoreCase("income_income")) {
            headerTitle.setText("CHOOSE INCOME");
        } else if (type.equalsIgnoreCase("select_crop_expense")) {
            headerTitle.setText("CHOOSE CROP");
        } else if (type.equalsIgnoreCase("area_of_expense")) {
            headerTitle.setText("CHOOSE AREA OF EXPENSES");
        } else if (type.equalsIgnoreCase("type_of_expense")) {
            headerTitle.setText("CHOOSE TYPE OF EXPENSES");
        } else if (type.equalsIgnoreCase("name_expense")) {
            headerTitle.setText("CHOOSE NAME");
        } else if (type.equalsIgnoreCase("security_loan_receipt")) {
            headerTitle.setText("CHOOSE SECURITY");
        } else if (type.equalsIgnoreCase("name_of_the_financier_loan_repayment")) {
            headerTitle.setText("CHOOSE NAME OF THE FINANCIER");
        } else if (type.equalsIgnoreCase("field")) {
            headerTitle.setText("CHOOSE FIELD NAME");
        }




        final TextView doneNatureOfWork = (TextView) dialogView.findViewById(R.id.done_txt);
        final StringBuilder selectedNames = new StringBuilder();
        doneNatureOfWork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (naturelist.size()>0) {
                    for (int i = 0; i < naturelist.size(); i++) {
                        selectedNames.append(naturelist.get(i)+", ");
                    }
                    mNature = "";
                    mNature = selectedNames.toString().substring(0, selectedNames.toString().length() - 2);
                    mETnature.setText( selectedNames.toString().substring(0, selectedNames.toString().length() - 2) );
                    dialog.dismiss();

                }else
                {
                    Utils.showSnackBar(doneNatureOfWork, "Please choose Fields");
                }
            }
        });

        // The cast needs mArray to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        final WorkAdapter adapter = new WorkAdapter((ArrayList<String>)mArray, context);
        mNatureofWorkRv.setAdapter(adapter);

        dialog.show();
    }


    /**
     * Multi-choice picker whose rows carry server ids next to their labels. On Done it builds the
     * ", "-joined label text and an id string, stores the ids in mDialog_Server_id, and for a few
     * type keys copies them into a static field of the matching screen. Those keys cover storage
     * withdraw and deposit units, income crop and category, crop, area and type of expense, and
     * labour attendance nature of work. Every row starts unpicked.
     */
    @SuppressLint("WrongConstant")
    public static void showDialogWitlMultipleChoices_List_With_Id(final Context context,
            final EditText mETnature, final String type, List<String> mArray, final List<String> mArrayID)
    {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        // All three shared selection lists are emptied so labels, ids and flags from an earlier
        // picker cannot leak into this result.
        naturelist.clear();
        naturelistId.clear();
        naturelistFlag.clear();
        // This local list hides the static naturelistFlag for the rest of the method. It is filled
        // with one false per id, and it is the list the adapter receives, while the static list is
        // only cleared above.
        final ArrayList<Boolean> naturelistFlag = new ArrayList<Boolean>();
        naturelistFlag.clear();
        // Sizing follows mArrayID, so the flags line up one per row only when mArrayID and mArray
        // have equal length.
        for (int i =0;i<mArrayID.size();i++){
            naturelistFlag.add(false);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.nature_of_work_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout mMlayout = (FrameLayout) dialogView.findViewById(R.id.top_lay);
        mMlayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        RelativeLayout doneLayout = (RelativeLayout)dialogView.findViewById(R.id.done_lay);
        doneLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mNatureofWorkLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mNatureofWorkRv = (RecyclerView) dialogView.findViewById(R.id.works_rv);
        mNatureofWorkRv.setHasFixedSize(true);
        mNatureofWorkRv.setLayoutManager(mNatureofWorkLayout);

        TextView headerTitle = (TextView) dialogView.findViewById(R.id.header_title);
        headerTitle.setTypeface(SplashscreenActivity.sTypeface);

        System.out.println("------------- Type  =  "+type);
        // Titles for the same keys now come from AppStrings; both attendance nature-of-work keys
        // share one title.
        if (type.equalsIgnoreCase("commodity_withdraw")) {

            headerTitle.setText( AppStrings._ChooseCommodity);

        } else if (type.equalsIgnoreCase("name_withdraw")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_STORAGE);

        } else if (type.equalsIgnoreCase("quantity_withdraw")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_QUANTITY);

        } else if (type.equalsIgnoreCase("uom_withdraw")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_UOM);

        } else if (type.equalsIgnoreCase("name_of_storage_deposit")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_STORAGE);

        } else if (type.equalsIgnoreCase("commodity_deposit")) {

            headerTitle.setText( AppStrings._ChooseCommodity);

        } else if (type.equalsIgnoreCase("quantity_deposit")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_QUANTITY);

        } else if (type.equalsIgnoreCase("uom_deposit")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_UOM);

        } else if (type.equalsIgnoreCase("field_daily_activities")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_FIELD);

        } else if (type.equalsIgnoreCase("nature_of_work_daily_activities")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NATURE_OF_WORK);

        } else if (type.equalsIgnoreCase("member_name_daily_activities")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_MEMBER_NAME);

        } else if (type.equalsIgnoreCase("crop_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_CROP);

        } else if (type.equalsIgnoreCase("name_of_the_fpo_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_FPO);

        } else if (type.equalsIgnoreCase("income_category_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_INCOME_CATEGORY);

        } else if (type.equalsIgnoreCase("name_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME);

        } else if (type.equalsIgnoreCase("income_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_INCOME);

        } else if (type.equalsIgnoreCase("select_crop_expense")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_CROP);

        } else if (type.equalsIgnoreCase("area_of_expense")) {

            headerTitle.setText( AppStrings._ChooseAreaofExpenses);

        } else if (type.equalsIgnoreCase("type_of_expense")) {

            headerTitle.setText( AppStrings._ChooseTypeofExpenses);

        } else if (type.equalsIgnoreCase("name_expense")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME);

        } else if (type.equalsIgnoreCase("security_loan_receipt")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_SECURITY);

        } else if (type.equalsIgnoreCase("name_of_the_financier_loan_repayment")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_FINANCIER);

        } else if (type.equalsIgnoreCase("field")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_FIELD_NAME);

        }else if (type.equalsIgnoreCase("labour_Attendance_nature_of_work")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NATURE_OF_WORK);

        }else if (type.equalsIgnoreCase("contract_attendance_nature_of_work")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NATURE_OF_WORK);

        }


        final TextView doneNatureOfWork = (TextView) dialogView.findViewById(R.id.done_txt);
        final StringBuilder selectedNames = new StringBuilder();
        final StringBuilder selectedIds = new StringBuilder();
        // Reset to null at open, so any reader sees null until Done succeeds in this dialog.
        mDialog_Server_id = null;
        doneNatureOfWork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (naturelist.size()>0) {
                    for (int i = 0; i < naturelist.size(); i++)
                    {
                        selectedNames.append(naturelist.get(i)+", ");
                        // Labels and ids are walked with the same index i, so naturelistId must
                        // hold one id per picked label, in the same order. The separator is left
                        // off when i is the last id index, so ids "4" and "7" give "4, 7" and no
                        // trailing separator needs trimming.
                        if (naturelistId.size() > 0 ) {
                            if (i == (naturelistId.size() - 1))
                            {
                                selectedIds.append(naturelistId.get(i));
                            } else {
                                selectedIds.append(naturelistId.get(i) + ", ");
                            }
                        }
                    }
                    mDialog_Server_id = selectedIds.toString();
                    Log.e("Server list id  =  ",""+mDialog_Server_id);
                    mNature = "";
                    mNature = selectedNames.toString().substring(0, selectedNames.toString().length() - 2);
                    // Label trimming works as in the plain picker: "A, B, " becomes "A, B".
                    mETnature.setText( selectedNames.toString().substring(0, selectedNames.toString().length() - 2) );

                    // Only some of the types store the selected ids
                    if (type.equalsIgnoreCase("commodity_withdraw"))
                    {
                    }else if (type.equalsIgnoreCase("name_withdraw"))
                    {
                    }else if (type.equalsIgnoreCase("quantity_withdraw"))
                    {
                    }else if (type.equalsIgnoreCase("uom_withdraw"))
                    {
                        WebserviceRequestPublicvariables._StorageWithdrawUomId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_of_storage_deposit"))
                    {
                    }else if (type.equalsIgnoreCase("commodity_deposit"))
                    {
                    }else if (type.equalsIgnoreCase("quantity_deposit"))
                    {
                    }else if (type.equalsIgnoreCase("uom_deposit"))
                    {
                        WebserviceRequestPublicvariables._StorageDepositUomId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("field_daily_activities"))
                    {
                    }else if (type.equalsIgnoreCase("nature_of_work_daily_activities"))
                    {
                    }else if (type.equalsIgnoreCase("member_name_daily_activities"))
                    {
                    }else if (type.equalsIgnoreCase("crop_income"))
                    {
                        WebserviceRequestPublicvariables._IncomeCropId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_of_the_fpo_income"))
                    {
                    }else if (type.equalsIgnoreCase("income_category_income"))
                    {
                        WebserviceRequestPublicvariables._IncomeCategoryId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_income"))
                    {
                    }else if (type.equalsIgnoreCase("income_income"))
                    {
                    }else if (type.equalsIgnoreCase("select_crop_expense"))
                    {
                        WebserviceRequestPublicvariables._CropExpensesId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("area_of_expense"))
                    {
                        WebserviceRequestPublicvariables._AreaOfExpensesId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("type_of_expense"))
                    {
                        WebserviceRequestPublicvariables._TypeOfExpensesId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_expense"))
                    {
                    }else if (type.equalsIgnoreCase("security_loan_receipt"))
                    {
                    }else if (type.equalsIgnoreCase("name_of_the_financier_loan_repayment"))
                    {
                    }else if (type.equalsIgnoreCase("field"))
                    {
                    }else if (type.equalsIgnoreCase("labour_Attendance_nature_of_work"))
                    {
                        // For the labour attendance key the id string, not the label text, goes
                        // into AttendanceFragment.mNature.
                        AttendanceFragment.mNature = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("contract_attendance_nature_of_work"))
                    {
                    }
                    dialog.dismiss();

                }else
                {
                    Utils.showSnackBar(doneNatureOfWork, "Please choose Fields");
                }
            }
        });


        // Both casts need ArrayList instances. The adapter gets labels, ids and the all-false
        // local flag list.
        final WorkAdapter adapter = new WorkAdapter((ArrayList<String>)mArray, (ArrayList<String>)mArrayID,naturelistFlag, context);
        mNatureofWorkRv.setAdapter(adapter);

        dialog.show();
    }

    /**
     * Id-based multi-choice picker like showDialogWitlMultipleChoices_List_With_Id, but the caller
     * supplies the per-row flag list and an extra flag, both passed to the adapter as given. On
     * Done the ids are joined with a bare comma. More type keys copy the ids out here: storage
     * commodity for withdraw and deposit, daily activity field, work and member, and field and
     * work for both attendance screens, along with the keys the other id picker handles.
     */
    @SuppressLint("WrongConstant")
    public static void showDialogWitlMultipleChoices_List_With_Id_Flag(final Context context, final EditText mETnature,
            final String type, final List<String> mArray, final List<String> mArrayID, List<Boolean> flag_array, Boolean flag)
    {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        // The static lists are cleared, but the caller's flag_array is left as it is and handed to
        // the adapter unchanged.
        naturelist.clear();
        naturelistId.clear();
        naturelistFlag.clear();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.nature_of_work_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout mMlayout = (FrameLayout) dialogView.findViewById(R.id.top_lay);
        mMlayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        RelativeLayout doneLayout = (RelativeLayout)dialogView.findViewById(R.id.done_lay);
        doneLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mNatureofWorkLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mNatureofWorkRv = (RecyclerView) dialogView.findViewById(R.id.works_rv);
        mNatureofWorkRv.setHasFixedSize(true);
        mNatureofWorkRv.setLayoutManager(mNatureofWorkLayout);

        TextView headerTitle = (TextView) dialogView.findViewById(R.id.header_title);
        headerTitle.setTypeface(SplashscreenActivity.sTypeface);

        System.out.println("------------- Type  =  "+type);
        if (type.equalsIgnoreCase("commodity_withdraw")) {

            headerTitle.setText( AppStrings._ChooseCommodity);

        } else if (type.equalsIgnoreCase("name_withdraw")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_STORAGE);

        } else if (type.equalsIgnoreCase("quantity_withdraw")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_QUANTITY);

        } else if (type.equalsIgnoreCase("uom_withdraw")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_UOM);

        } else if (type.equalsIgnoreCase("name_of_storage_deposit")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_STORAGE);

        } else if (type.equalsIgnoreCase("commodity_deposit")) {

            headerTitle.setText( AppStrings._ChooseCommodity);

        } else if (type.equalsIgnoreCase("quantity_deposit")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_QUANTITY);

        } else if (type.equalsIgnoreCase("uom_deposit")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_UOM);

        } else if (type.equalsIgnoreCase("field_daily_activities")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_FIELD);

        } else if (type.equalsIgnoreCase("nature_of_work_daily_activities")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NATURE_OF_WORK);

        } else if (type.equalsIgnoreCase("member_name_daily_activities")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_MEMBER_NAME);

        } else if (type.equalsIgnoreCase("crop_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_CROP);

        } else if (type.equalsIgnoreCase("name_of_the_fpo_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_FPO);

        } else if (type.equalsIgnoreCase("income_category_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_INCOME_CATEGORY);

        } else if (type.equalsIgnoreCase("name_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME);

        } else if (type.equalsIgnoreCase("income_income")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_INCOME);

        } else if (type.equalsIgnoreCase("select_crop_expense")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_CROP);

        } else if (type.equalsIgnoreCase("area_of_expense")) {

            headerTitle.setText( AppStrings._ChooseAreaofExpenses);

        } else if (type.equalsIgnoreCase("type_of_expense")) {

            headerTitle.setText( AppStrings._ChooseTypeofExpenses);

        } else if (type.equalsIgnoreCase("name_expense")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME);

        } else if (type.equalsIgnoreCase("security_loan_receipt")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_SECURITY);

        } else if (type.equalsIgnoreCase("name_of_the_financier_loan_repayment")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NAME_OF_THE_FINANCIER);

        } else if (type.equalsIgnoreCase("field")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_FIELD_NAME);

        }else if (type.equalsIgnoreCase("labour_Attendance_nature_of_work")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NATURE_OF_WORK);

        }else if (type.equalsIgnoreCase("contract_attendance_nature_of_work")) {

            headerTitle.setText( AppStrings._Dialog_CHOOSE_NATURE_OF_WORK);

        } else if (type.equalsIgnoreCase("field_contract_attendance")) {

            // Only this variant knows the "field_contract_attendance" key; it shares the
            // field-name title.
            headerTitle.setText( AppStrings._Dialog_CHOOSE_FIELD_NAME);

        }


        final TextView doneNatureOfWork = (TextView) dialogView.findViewById(R.id.done_txt);
        final StringBuilder selectedNames = new StringBuilder();
        final StringBuilder selectedIds = new StringBuilder();
        // As in the other id picker, the shared id stays null until Done succeeds in this dialog.
        mDialog_Server_id = null;
        doneNatureOfWork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (naturelist.size()>0) {
                    for (int i = 0; i < naturelist.size(); i++)
                    {
                        selectedNames.append(naturelist.get(i)+", ");
                        if (naturelistId.size() > 0 ) {
                            // Ids are joined with "," and no space, unlike the other id picker:
                            // ids "4" and "7" give "4,7", and that compact form is what the target
                            // fields receive.
                            if (i == (naturelistId.size() - 1))
                            {
                                selectedIds.append(naturelistId.get(i));
                            } else {
                                selectedIds.append(naturelistId.get(i) + "," );
                            }
                        }
                    }
                    mDialog_Server_id = selectedIds.toString();
                    Log.e("Server list id  =  ",""+mDialog_Server_id);
                    mNature = "";
                    mNature = selectedNames.toString().substring(0, selectedNames.toString().length() - 2);
                    mETnature.setText( selectedNames.toString().substring(0, selectedNames.toString().length() - 2) );

                    // Only some of the types store the selected ids
                    if (type.equalsIgnoreCase("commodity_withdraw"))
                    {
                        Withdraw._Commodity_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_withdraw"))
                    {
                    }else if (type.equalsIgnoreCase("quantity_withdraw"))
                    {
                    }else if (type.equalsIgnoreCase("uom_withdraw"))
                    {
                        WebserviceRequestPublicvariables._StorageWithdrawUomId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_of_storage_deposit"))
                    {
                    }else if (type.equalsIgnoreCase("commodity_deposit"))
                    {
                        Deposit._Commodity_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("quantity_deposit"))
                    {
                    }else if (type.equalsIgnoreCase("uom_deposit"))
                    {
                        WebserviceRequestPublicvariables._StorageDepositUomId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("field_daily_activities"))
                    {
                        DailyActivities._Field_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("nature_of_work_daily_activities"))
                    {
                        DailyActivities._NatureOfWork_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("member_name_daily_activities"))
                    {
                        DailyActivities._MemberName_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("crop_income"))
                    {
                        WebserviceRequestPublicvariables._IncomeCropId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_of_the_fpo_income"))
                    {
                    }else if (type.equalsIgnoreCase("income_category_income"))
                    {
                        WebserviceRequestPublicvariables._IncomeCategoryId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_income"))
                    {
                    }else if (type.equalsIgnoreCase("income_income"))
                    {
                    }else if (type.equalsIgnoreCase("select_crop_expense"))
                    {
                        WebserviceRequestPublicvariables._CropExpensesId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("area_of_expense"))
                    {
                        WebserviceRequestPublicvariables._AreaOfExpensesId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("type_of_expense"))
                    {
                        WebserviceRequestPublicvariables._TypeOfExpensesId = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("name_expense"))
                    {
                    }else if (type.equalsIgnoreCase("security_loan_receipt"))
                    {
                    }else if (type.equalsIgnoreCase("name_of_the_financier_loan_repayment"))
                    {
                    }else if (type.equalsIgnoreCase("field"))
                    {
                        // The plain "field" key writes into the labour attendance screen here,
                        // while the other id picker stores nothing for it.
                        AttendanceFragment._FieldName_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("labour_Attendance_nature_of_work"))
                    {
                        // Both id pickers write labour attendance nature-of-work ids into this
                        // same field, so whichever Done ran last decides its value.
                        AttendanceFragment.mNature = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("contract_attendance_nature_of_work"))
                    {
                        Contract_Attendance_Fragment._NatureOfWork_Id = mDialog_Server_id;
                    }else if (type.equalsIgnoreCase("field_contract_attendance"))
                    {
                        Contract_Attendance_Fragment._FieldName_Id = mDialog_Server_id;
                    }
                    dialog.dismiss();

                }else
                {
                    Utils.showSnackBar(doneNatureOfWork, "Please choose Fields");
                }
            }
        });


        // The casts need ArrayList instances for labels, ids and flags.
        final WorkAdapter adapter = new WorkAdapter((ArrayList<String>)mArray, (ArrayList<String>)mArrayID,(ArrayList<Boolean>)flag_array,flag, context);
        mNatureofWorkRv.setAdapter(adapter);

        dialog.show();
    }

    /**
     * Shows a long-duration snack bar for mLayout's view hierarchy, with a dismiss action labelled
     * from AppStrings, white message text and a fixed background color. Any Exception, including a
     * missing message view, is printed and swallowed, so callers get no exception from this
     * method.
     */
    @SuppressLint("ResourceType")
    public static void showSnackBar(View mLayout, String mMessage) {
        try {
            final Snackbar snackBar = Snackbar.make(mLayout, mMessage, Snackbar.LENGTH_LONG);
            snackBar.setAction(AppStrings._Dismiss, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackBar.dismiss();
                }
            });
            snackBar.setActionTextColor(Color.parseColor("#FFFFFF"));
            View snackbarView = snackBar.getView();
            // The message TextView is looked up by the snack bar's text id so its color can be set
            // after the bar is built.
            TextView snackBarTextView = snackbarView.findViewById(R.id.snackbar_text);
            snackBarTextView.setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(Color.parseColor("#208a18"));
            snackBar.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same styling as showSnackBar but with no action button, so the bar goes away only when its
     * long timeout ends.
     */
    public static void showSnackBar_Toast(View mLayout, String mMessage) {
        try {
            final Snackbar snackBar = Snackbar.make(mLayout, mMessage, Snackbar.LENGTH_LONG);
            snackBar.setActionTextColor(Color.parseColor("#FFFFFF"));
            View snackbarView = snackBar.getView();
            TextView snackBarTextView = snackbarView.findViewById(R.id.snackbar_text);
            snackBarTextView.setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(Color.parseColor("#208a18"));
            snackBar.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets tv to text followed by a red asterisk by wrapping the star in an HTML font tag and
     * parsing it with Html.fromHtml. The trailing font tag is empty and adds no characters. text
     * is parsed as HTML too, so characters such as < or & in it are read as markup.
     */
    public static void getAstrick(TextView tv, String text) {
        tv.setText(Html.fromHtml(text
                + "<font color='#FF0000'>" + "*" + "</font><font color='#000000'>"
                + "" + "</font>"));
    }

    /**
     * Puts text plus a red asterisk into the hint of et. It uses a span instead of HTML, so text
     * is shown literally.
     */
    public static void getHintAstrick(EditText et, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String normalText = text;
        builder.append(normalText);

        // i and j bracket only the appended star; for "Name" the span covers index 4 to 5.
        int i = builder.length();

        String boldText = "*";
        builder.append(boldText);

        int j = builder.length();

        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);
        builder.setSpan(fcsRed, i, j, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        et.setHint(builder);
    }
    /**
     * Stores one string under key in the private "Labour" preferences file, the same file getData
     * reads and clearSession empties. commit writes before returning, and a second call with the
     * same key overwrites the value.
     */
    public static void saveData(String key, String value, Context context) {
        SharedPreferences settings = context.getSharedPreferences("Labour",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A key that is missing, or removed by clearSession, yields the empty string.
     */
    public static String getData(String key, Context context){
        SharedPreferences settings = context.getSharedPreferences("Labour",Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }
    /**
     * Decodes the file at one eighth of its width and height, about one sixty-fourth of the
     * pixels, which lowers memory use; the bitmap returned is that decoded one. A 4000 by 3000
     * photo comes back near 500 by 375.
     */
    public static Bitmap getImageBitMap(String mFilePath)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        Bitmap bitmap = BitmapFactory.decodeFile(mFilePath, options);
        Bitmap.createScaledBitmap(bitmap, 50, 50, false);
        return bitmap;
    }
    /**
     * Decodes the full-size image, then scales it to 512 pixels wide and keeps the aspect ratio,
     * so the path must decode to an image. For 2048 by 1536 the ratio is 0.25 and the height is
     * 384. A 300 by 200 image is enlarged to 512 by 341, since the int cast drops the fraction.
     */
    public static Bitmap getLolliPopBitmap(String mFilePath)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(mFilePath);

        double height = bitmap.getHeight();
        double width = bitmap.getWidth();
        // width is a double, so 512 is divided in floating point and the ratio keeps its fraction.
        double ratio = ( 512/width );
        int w = 512;
        int h = (int) (height*ratio);

        bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        return bitmap;
    }

    /**
     * Returns a new bitmap turned by the angle that the EXIF orientation at mPhotoPath calls for.
     * A null bitmap is returned as null, and the file is not read.
     */
    public static Bitmap rotateImages(Bitmap bitmap,String mPhotoPath) {

        if (bitmap != null)
        {
            ExifInterface ei = null;
            try {
                // If the EXIF data cannot be read, ei stays null and orientation keeps its
                // starting value of 0.
                ei = new ExifInterface(mPhotoPath);

            } catch (IOException e) {
                e.printStackTrace();

            }

            int orientation = 0;
            if (ei != null) {
                orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            }

            float rotationAngle = 0;
            // Orientation 0 equals ORIENTATION_UNDEFINED, so a failed EXIF read lands in the
            // 360-degree case along with normal photos, and a full turn leaves the picture
            // upright. Mirrored and transposed orientations match no case and keep angle 0. In
            // every case a new bitmap is still created.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    rotationAngle = 360;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }

            int w =bitmap.getWidth();
            int h = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // createBitmap applies the matrix to the whole source, so 90 and 270 degrees swap the
            // sides: a 4000 by 3000 source with ROTATE_90 becomes 3000 by 4000. The filter flag
            // smooths the rotated pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        }

        return bitmap;
    }

    /**
     * Returns true when the active network is connected or still connecting, so a link that is
     * coming up already counts as online. No active network gives false. The app needs the
     * network-state permission for this query.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            Log.i("netInfo", "" + netInfo);

            return true;
        }

        return false;
    }

    /**
     * Closes the soft keyboard for the window that view belongs to. view only supplies the window
     * token, so any view attached to that window works.
     */
    public static void hideKeypad(Context context, View view)
    {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Removes every key from the "Labour" preferences file, so getData returns the empty string
     * for all keys afterwards.
     */
    public static void clearSession(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences("Labour", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Builds an id from the current time as day, month, two-digit year, an underscore, then hours,
     * minutes, seconds and milliseconds: 16 characters in all. The English locale keeps the digits
     * ASCII whatever the device language. Two calls within the same millisecond return the same
     * id.
     */
    public static String getID()
    {
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat(
                "ddMMyy_HHmmssSSS",java.util.Locale.ENGLISH);
        String mCurrentDateForId = mySimpleDateFormat.format(new Date(Calendar
                .getInstance().getTimeInMillis()));
        return mCurrentDateForId;
    }

    /**
     * Empties the whole back stack, then shows AddNewActivity in frame_container with slide
     * animations and records that transaction on the back stack. Afterwards Back undoes only this
     * one replacement.
     */
    public static void replaceFragment(FragmentActivity context, Fragment AddNewActivity) {

        FragmentManager fm = context.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A null name with the inclusive flag pops every entry. The pop is queued before this
        // transaction's commit, so it runs first.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, AddNewActivity);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        // commit runs asynchronously and throws if the activity has already saved its state.
        ft.commit();
    }
    /**
     * Ids picked in the open id-based dialog, matched to naturelist by index; both id pickers
     * clear it when they open.
     */
    public static ArrayList<String> naturelistId = new ArrayList<String>();
    /**
     * Id string from the last successful Done of an id picker; each id picker sets it to null when
     * it opens.
     */
    public static String mDialog_Server_id = null;
    /**
     * In this class the list is only cleared, when an id picker opens.
     */
    public static ArrayList<Boolean> naturelistFlag = new ArrayList<Boolean>();

    public static int mTotalLabour = 0;
    /**
     * Starts as "attendance"; nothing in this class changes it.
     */
    public static String isSelected = "attendance";

}
