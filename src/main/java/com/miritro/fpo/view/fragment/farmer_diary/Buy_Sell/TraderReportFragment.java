/*
 * Shows a sale report as a table whose first column (farmer name) stays fixed while the other
 * columns scroll sideways. Selecting the Daily radio button asks for today's report at once.
 * Otherwise the user picks a from date and then a to date in a date picker, and picking the to
 * date sends the request. Each request goes through a TraderSaleReportPresenter given this
 * fragment as its BaseView. updateData parses the JSON reply with Gson into five parallel lists,
 * then createTable rebuilds four TableLayouts from them and resizes cells so the left and right
 * halves line up.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.BuySell.TraderSaleReportPresenter;
import com.miritro.fpo.transaction.f_dairy.report.StatusResponseFarmersales;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.views.CustomHorizontalScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TraderReportFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,View.OnClickListener, DatePickerDialog.OnDateSetListener, BaseView {

    /**
     * Current range in dd/MM/yyyy form, passed to the presenter; Daily sets both to today, while
     * the pickers set them one at a time.
     */
    String fromDate, toDate;

    private TextInputLayout mFromDate_TextInputLayout, mToDate_TextInputLayout;
    private TextView mTotal_Label, mTotal_Value, mOutstanding_Label, mOutstanding_Value, mLabel;
    private RadioGroup mSalesReportType_RadioGroup;
    private EditText mFromDate_EditText, mToDate_EditText;
    private RadioButton mDaily_RadioButton, mDatewise_RadioButton;

    private CustomHorizontalScrollView mHSHeader, mHSContent;
    private TableLayout mLeftHeaderTable, mLeftContentTable, mRightHeaderTable, mRightContentTable;

    /**
     * Which date the picker is filling: 0 for none, 1 for the from date, 2 for the to date;
     * onDateSet and calendarDialogShow both branch on it.
     */
    int dateSelectionMode = 0;

    /**
     * In the shown code only the length of this array is read, to size the two width arrays to
     * five slots, which covers the four right-side header cells.
     */
    String columnTitles[] = {"Variety", "Output", "Quantity", "Price", "Payment Status"};
    int[] headerWidths = new int[columnTitles.length];
    int[] contentWidths = new int[columnTitles.length];


    /**
     * These five lists are parallel: index i in each holds one field of the same report row, and
     * createTable reads them together by that index.
     */
    List<String> farmerNames = new ArrayList<>();
    List<String> cropOutputNames = new ArrayList<>();
    List<String> salePrices = new ArrayList<>();
    List<String> expectedDates = new ArrayList<>();
    List<String> quantities = new ArrayList<>();
    /**
     * hideProgress dismisses whichever dialog this fragment's last showProgress created;
     * showProgress must run first.
     */
    Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        // Cloning the activity's inflater with a themed context makes the inflated layout pick up
        // FarmerDiaryTheme rather than the activity's own theme.
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        rootView = localInflater.inflate(R.layout.fragment_sale_report, container, false);

        // Writes straight into a static toolbar view owned by HomeActivity, so the title changes
        // whenever this view is created.
        HomeActivity._ToolbarTextview.setText("Sale Report");
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // Each new view starts with no date being picked, even when the fragment instance is
        // reused.
        dateSelectionMode = 0;

        try {

            // Any exception while binding views is only printed, and the root view is still
            // returned.
            initView();

        } catch (Exception e) {

            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {

        mLabel = rootView.findViewById(R.id.sale_report_label);
        mSalesReportType_RadioGroup = rootView.findViewById(R.id.sale_report_radiogroup);
        mDaily_RadioButton = rootView.findViewById(R.id.sale_report_daily_radio);
        mDatewise_RadioButton = rootView.findViewById(R.id.sale_report_datewise_radio);
        mFromDate_TextInputLayout = rootView.findViewById(R.id.sale_report_from_date_TextInputLayout);
        mToDate_TextInputLayout = rootView.findViewById(R.id.sale_report_to_date_TextInputLayout);
        mFromDate_EditText = rootView.findViewById(R.id.sale_report_from_date_edittext);
        mToDate_EditText = rootView.findViewById(R.id.sale_report_to_date_edittext);

        mLeftHeaderTable = rootView.findViewById(R.id.LeftHeaderTable);
        mRightHeaderTable = rootView.findViewById(R.id.RightHeaderTable);
        mLeftContentTable = rootView.findViewById(R.id.LeftContentTable);
        mRightContentTable = rootView.findViewById(R.id.RightContentTable);
        mHSHeader = rootView.findViewById(R.id.sale_report_headerHScrollView);
        mHSContent = rootView.findViewById(R.id.sale_report_contentHScrollView);

        mLabel.setText("Report Type");
        mDaily_RadioButton.setText("Daily");
        mDatewise_RadioButton.setText("Datewise");
        mFromDate_TextInputLayout.setHint("From Date");
        mToDate_TextInputLayout.setHint("To Date");

        mLabel.setTypeface(FPOApplication._TypeFace);
        mDaily_RadioButton.setTypeface(FPOApplication._TypeFace);
        mDatewise_RadioButton.setTypeface(FPOApplication._TypeFace);
        mFromDate_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mToDate_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFromDate_EditText.setTypeface(FPOApplication._TypeFace);
        mToDate_EditText.setTypeface(FPOApplication._TypeFace);

        mSalesReportType_RadioGroup.setOnCheckedChangeListener(this);

        mFromDate_EditText.setOnClickListener(this);
        mToDate_EditText.setOnClickListener(this);


        // The header strip and the body scroll separately, so each one copies the other's
        // horizontal offset; the vertical offset is forced to 0 because only sideways scrolling is
        // mirrored.
        mHSHeader.setOnScrollChangedListener(new CustomHorizontalScrollView.onScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mHSContent.scrollTo(l, 0);
            }
        });

        mHSContent.setOnScrollChangedListener(new CustomHorizontalScrollView.onScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mHSHeader.scrollTo(l, 0);
            }
        });

        mTotal_Label = rootView.findViewById(R.id.sale_report_total_label);
        mTotal_Value = rootView.findViewById(R.id.sale_report_total_value);
        mOutstanding_Label = rootView.findViewById(R.id.sale_report_outstanding_label);
        mOutstanding_Value = rootView.findViewById(R.id.sale_report_outstanding_value);

        mTotal_Label.setText(" Total = ");
        mOutstanding_Label.setText("Outstanding payment = ");
        // The total and outstanding rows get fixed texts and are then hidden below, so nothing in
        // this class shows them.
        mTotal_Value.setText("1000");
        mOutstanding_Value.setText("500");

        mTotal_Label.setTypeface(FPOApplication._TypeFace);
        mOutstanding_Label.setTypeface(FPOApplication._TypeFace);
        mTotal_Value.setTypeface(FPOApplication._TypeFace);
        mOutstanding_Value.setTypeface(FPOApplication._TypeFace);

        mTotal_Label.setVisibility(View.GONE);
        mTotal_Value.setVisibility(View.GONE);
        mOutstanding_Label.setVisibility(View.GONE);
        mOutstanding_Value.setVisibility(View.GONE);
    }

    /**
     * Opens the date picker preset to today, with today as the latest date allowed.
     */
    private void calendarDialogShow() {

        final Calendar calendar = Calendar.getInstance();

        FragmentManager fmanager = getActivity().getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // When picking the to date, the from date text (dd/MM/yyyy) is split on "/" so that the
        // earliest selectable date is the from date: parts 2, 1 and 0 give year, month and day,
        // and the month drops by 1 because Calendar months start at 0. onClick only reaches this
        // in mode 2 once the from date field is not empty.
        if (dateSelectionMode == 2) {
            String[] date = mFromDate_EditText.getText().toString().split("/");
            Calendar startDateCal = Calendar.getInstance();
            startDateCal.set(Integer.parseInt(date[2]), (Integer.parseInt(date[1]) - 1), Integer.parseInt(date[0]));
            datePickerDialog.setMinDate(startDateCal);
        }
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(fmanager, "");

    }

    /**
     * Rebuilds the whole report from the five lists. Left tables hold the farmer-name column,
     * right tables hold output, quantity, price and date. Left content row i and right content row
     * i describe the same entry, and the resize steps at the end rely on that pairing.
     */
    private void createTable() {

        // All four tables are emptied first, so repeat calls replace the table rather than
        // appending to it.
        mLeftHeaderTable.removeAllViews();
        mRightHeaderTable.removeAllViews();
        mLeftContentTable.removeAllViews();
        mRightContentTable.removeAllViews();

        TextView tv;


        TableRow.LayoutParams thProp, firstColHeaderProp;

        //Table Header
        TableRow leftHeaderRow = new TableRow(getActivity());
        TableRow HeaderRow2 = new TableRow(getActivity());


        firstColHeaderProp = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        thProp = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 60, 1.0f);
        TableRow.LayoutParams thProps = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        thProp.setMargins(10, 0, 10, 0);
        thProps.setMargins(10, 0, 10, 0);

        //Farmer Name
        TextView firstColHeader = new TextView(getActivity());
        firstColHeader.setText(AppStrings._FarmerName);
        firstColHeader.setTypeface(FPOApplication._TypeFace);
        firstColHeader.setSingleLine(true);
        firstColHeader.setTextColor(Color.WHITE);
        firstColHeader.setLayoutParams(firstColHeaderProp);
        firstColHeader.setPadding(20, 5, 10, 5);
        leftHeaderRow.addView(firstColHeader);
        mLeftHeaderTable.addView(leftHeaderRow);

        //CropWise Output
        tv = new TextView(getActivity());
        tv.setText(AppStrings._ReportOutput);
        tv.setTypeface(FPOApplication._TypeFace);
        tv.setSingleLine(true);
        tv.setTextColor(Color.WHITE);
        tv.setLayoutParams(thProp);
        tv.setPadding(10, 5, 10, 5);
        HeaderRow2.addView(tv);

        //Quantity
        tv = new TextView(getActivity());
        tv.setText(AppStrings._Quantity);
        tv.setTypeface(FPOApplication._TypeFace);
        tv.setSingleLine(true);
        tv.setTextColor(Color.WHITE);
        tv.setLayoutParams(thProps);
        tv.setPadding(10, 5, 10, 5);
        HeaderRow2.addView(tv);

        //Price
        tv = new TextView(getActivity());
        tv.setText(AppStrings._ReportPrice);
        tv.setTypeface(FPOApplication._TypeFace);
        tv.setSingleLine(true);
        tv.setTextColor(Color.WHITE);
        tv.setLayoutParams(newCellProp(TableLayout.LayoutParams.WRAP_CONTENT));
        tv.setPadding(10, 5, 10, 5);
        HeaderRow2.addView(tv);


        //Date
        tv = new TextView(getActivity());
        tv.setText(AppStrings._Date);
        tv.setTypeface(FPOApplication._TypeFace);
        tv.setSingleLine(true);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.RIGHT);
        tv.setLayoutParams(newCellProp(60));
        tv.setPadding(10, 5, 10, 5);
        HeaderRow2.addView(tv);
        // The right header always gets exactly one row of four cells, and resizeRightSideTable
        // reads that row at index 0.
        mRightHeaderTable.addView(HeaderRow2);


        //Table Rows


        try {
            // One left row and one right row are added per entry, so both content tables end with
            // the same number of rows; an empty list leaves only the headers.
            for (int i = 0; i < farmerNames.size(); i++) {

                TableRow bodyRow = new TableRow(getActivity());

                TableRow.LayoutParams bodyProp = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 60, 1.0f);
                bodyProp.setMargins(5, 5, 5, 5);

                //Farmer Name
                tv = new TextView(getActivity());
                tv.setText(farmerNames.get(i));
                tv.setTypeface(FPOApplication._TypeFace);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setLayoutParams(bodyProp);
                // A fixed width of 250 pixels gives the name column a starting width before
                // resizeMemberNameWidth matches header and body.
                tv.setWidth(250);
                tv.setSingleLine(true);
                tv.setPadding(20, 0, 10, 5);
                bodyRow.addView(tv);
                mLeftContentTable.addView(bodyRow);


                TableRow bodyRow2 = new TableRow(getActivity());
                new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f).setMargins(10, 5, 10, 5);

                new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 60, 1.0f).setMargins(10, 5, 10, 5);

                //CropWise Output
                tv = new TextView(getActivity());
                tv.setText(cropOutputNames.get(i));
                tv.setTypeface(FPOApplication._TypeFace);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setLayoutParams(newCellProp(60));
                tv.setPadding(5, 0, 10, 5);
                bodyRow2.addView(tv);


                //Quantity
                tv = new TextView(getActivity());
                tv.setText(String.valueOf(quantities.get(i)));
                tv.setTypeface(FPOApplication._TypeFace);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setGravity(Gravity.RIGHT);
                tv.setLayoutParams(newCellProp(TableLayout.LayoutParams.WRAP_CONTENT));
                tv.setPadding(10, 0, 10, 5);
                bodyRow2.addView(tv);

                //Price
                tv = new TextView(getActivity());
                tv.setText(String.valueOf(salePrices.get(i)));
                tv.setTypeface(FPOApplication._TypeFace);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setGravity(Gravity.RIGHT);
                tv.setLayoutParams(newCellProp(TableLayout.LayoutParams.WRAP_CONTENT));
                tv.setPadding(10, 0, 10, 5);
                bodyRow2.addView(tv);


                //Date
                tv = new TextView(getActivity());
                tv.setText(expectedDates.get(i));
                tv.setTypeface(FPOApplication._TypeFace);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setGravity(Gravity.RIGHT);
                tv.setLayoutParams(newCellProp(60));
                tv.setPadding(10, 0, 10, 5);
                bodyRow2.addView(tv);

                mRightContentTable.addView(bodyRow2);
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        // The order matters: widths are fixed before row heights are matched, since each height
        // step re-measures views under their current layout params.
        resizeMemberNameWidth();
        resizeRightSideTable();
        resizeBodyTableRowHeight();
    }


    /**
     * Measures every child of the row and returns true only when pos is the first index holding
     * the strictly greatest height. With heights 40, 60, 60, only index 1 counts as tallest. If
     * every child measures 0, no index qualifies and the result is false for all.
     */
    private boolean isTheHeighestLayout(TableRow majorTabrow, int pos) {
        int hposition = -1, heighestheight = 0;
        int rowCount = majorTabrow.getChildCount();

        for (int index = 0; index < rowCount; index++) {
            View rw = majorTabrow.getChildAt(index);
            int height = viewHeight(rw);

            if (heighestheight < height) {
                hposition = index;
                heighestheight = height;
            }
        }

        return hposition == pos;
    }

    // match all the heights of child
    private void matchLayoutHeight(TableRow majorTableRow, int tableHeight) {

        int rowCount = majorTableRow.getChildCount();
        int height = tableHeight;
        // a single child is resized directly
        if (majorTableRow.getChildCount() == 1) {
            View view = majorTableRow.getChildAt(0);
            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) view.getLayoutParams();
            layoutParams.height = height - (layoutParams.bottomMargin + layoutParams.topMargin);
            return;
        }

        // vertical resizing
        for (int i = 0; i < rowCount; i++) {
            View view = majorTableRow.getChildAt(i);
            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) view.getLayoutParams();
            if (!isTheHeighestLayout(majorTableRow, i)) {
                layoutParams.height = height - (layoutParams.bottomMargin + layoutParams.topMargin);
                return;
            }
        }
    }

    /**
     * Pairs row x of the left body with row x of the right body, which createTable keeps in step.
     * The shorter row of the pair gets the taller row's height; on a tie the right row is chosen.
     * For example, a left height of 80 and a right height of 60 pass the right row with 80.
     */
    private void resizeBodyTableRowHeight() {

        int leftrows = mLeftContentTable.getChildCount();

        for (int x = 0; x < leftrows; x++) {
            TableRow leftTableRow = (TableRow) mLeftContentTable.getChildAt(x);
            TableRow rightTableRow = (TableRow) mRightContentTable.getChildAt(x);

            int leftHeight = viewHeight(leftTableRow);
            int rightHeight = viewHeight(rightTableRow);

            TableRow tableRow = leftHeight >= rightHeight ? rightTableRow : leftTableRow;
            int finalHeight = leftHeight > rightHeight ? leftHeight : rightHeight;

            matchLayoutHeight(tableRow, finalHeight);
        }
    }

    /**
     * Gives the narrower of the left header and left body the other's measured width, so the fixed
     * column lines up. Header 200 and body 250 set the header to 250; when they are equal, the
     * body is set to the header's width.
     */
    private void resizeMemberNameWidth() {
        int leftHeaderWidth = viewWidth(mLeftHeaderTable);
        int leftContentWidth = viewWidth(mLeftContentTable);

        if (leftHeaderWidth < leftContentWidth) {
            mLeftHeaderTable.getLayoutParams().width = leftContentWidth;
            return;
        } else {
            mLeftContentTable.getLayoutParams().width = leftHeaderWidth;
            return;
        }
    }

    /**
     * Matches each right-side column between the header row and the first body row, index by
     * index, for the four header cells.
     */
    private void resizeRightSideTable() {
        int rightHeaderCount = ((TableRow) mRightHeaderTable.getChildAt(0)).getChildCount();
        System.out.println("------------header count---------" + rightHeaderCount);
        // Nothing to match when the report has no rows
        if (mRightContentTable.getChildCount() == 0) {
            return;
        }
        // Both widths are measured before any change, so the comparison in the next loop uses the
        // sizes the views had on their own.
        for (int i = 0; i < rightHeaderCount; i++) {
            headerWidths[i] = viewWidth(((TableRow) mRightHeaderTable.getChildAt(0)).getChildAt(i));
            contentWidths[i] = viewWidth(((TableRow) mRightContentTable.getChildAt(0)).getChildAt(i));
        }

        ViewGroup.LayoutParams layoutParams;
        for (int i = 0; i < rightHeaderCount; i++) {
            // When the body cell is wider, the header cell is set to the body width plus 100
            // pixels: header 120 and body 200 give a header of 300. Otherwise only the first body
            // row's cell is set to the header width, so header 150 and body 90 give that cell 150.
            if (headerWidths[i] < contentWidths[i]) {
                layoutParams = ((TableRow) mRightHeaderTable.getChildAt(0)).getChildAt(i).getLayoutParams();
                layoutParams.width = contentWidths[i] + 100;
            } else {
                layoutParams = ((TableRow) mRightContentTable.getChildAt(0)).getChildAt(i).getLayoutParams();
                layoutParams.width = headerWidths[i];
            }
        }
    }

    //calculate the view height
    private int viewHeight(View view) {
        // MeasureSpec.UNSPECIFIED passed as a whole spec means unspecified mode with size 0, so
        // the view reports its natural height with no limit from a parent. Each call measures
        // again.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    //calculate the view width
    private int viewWidth(View view) {
        // Measured the same way as viewHeight, so the width reflects the layout params the view
        // has at the moment of the call.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    //separate params for each cell
    private TableRow.LayoutParams newCellProp(int height) {
        TableRow.LayoutParams prop = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, height, 1.0f);
        prop.setMargins(10, 0, 10, 0);
        return prop;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Only the Daily button acts here: both range ends become today's date in dd/MM/yyyy form
        // and the report is requested at once. Choosing Datewise does nothing until a to date is
        // picked in onDateSet.
        if (checkedId == R.id.sale_report_daily_radio) {

            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);
            //format the date on your purpose
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            String formattedDate = df.format(currentTime);
            fromDate = formattedDate;
            toDate = formattedDate;
            new TraderSaleReportPresenter(getActivity(), this, fromDate, toDate).fetchData();

        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Mode 1 makes the next onDateSet fill the from date.
            case R.id.sale_report_from_date_edittext:
                dateSelectionMode = 1;
                calendarDialogShow();
                break;
            case R.id.sale_report_to_date_edittext:
                // The mode is set to 2 even when the from date is empty; then only a message is
                // shown and the picker stays closed, because calendarDialogShow needs the from
                // date text to set its earliest date.
                dateSelectionMode = 2;
                System.out.println("---------From  Date  =  " + mFromDate_EditText.getText());
                if (mFromDate_EditText.getText().toString().equals("")) {
                    Utils.showSnackBar_Toast(mToDate_EditText, "Please select from date");
                } else {
                    calendarDialogShow();
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Builds dd/MM/yyyy with leading zeros. monthOfYear starts at 0, so it is padded while
        // below 9, where monthOfYear + 1 is below 10. Day 5 with monthOfYear 2 gives "05" and
        // "03".
        String fromDate = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year;

        // The local fromDate holds whichever date was just picked; mode 1 stores it as the range
        // start, and mode 2 stores it as the range end and sends the request with both ends.
        if (dateSelectionMode == 1) {
            mFromDate_EditText.setText(fromDate);
            this.fromDate = fromDate;
        } else if (dateSelectionMode == 2) {
            mToDate_EditText.setText(fromDate);
            this.toDate = fromDate;
            new TraderSaleReportPresenter(getActivity(), this, this.fromDate, this.toDate).fetchData();
        }

    }

    @Override
    public void showProgress() {
        // A new dialog is created on every call and replaces the one held in the field.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }


    /**
     * A success status code replaces the rows; the error code empties the table.
     */
    @Override
    public void updateData(String data) {
        // Only a success code or the error code changes the table; any other code leaves the lists
        // and table untouched.
        Log.e("Response---??>>", data);
        Gson gson = new Gson();
        if (data != null) {
            Log.e("_JsonResponse", data);
            StatusResponseFarmersales statusResponsefarmersales = gson.fromJson(data, StatusResponseFarmersales.class);
            if (statusResponsefarmersales.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // New list objects are assigned, so the clear calls just below run on lists that
                // are already empty.
                farmerNames = new ArrayList<>();
                cropOutputNames = new ArrayList<>();
                salePrices = new ArrayList<>();
                expectedDates = new ArrayList<>();
                quantities = new ArrayList<>();

                farmerNames.clear();
                cropOutputNames.clear();
                salePrices.clear();
                expectedDates.clear();
                quantities.clear();

                // If the success reply has no response list, createTable is not called and the
                // table from the previous request stays on screen.
                if (statusResponsefarmersales.getStatus_response() != null) {
                    for (int i = 0; i < statusResponsefarmersales.getStatus_response().size(); i++) {

                        farmerNames.add(statusResponsefarmersales.getStatus_response().get(i).get_FarmerName());
                        cropOutputNames.add(statusResponsefarmersales.getStatus_response().get(i).get_CropOutputName());
                        salePrices.add(statusResponsefarmersales.getStatus_response().get(i).get_SalePrice());

                        // Only the text before the first space in the expected time is kept, so a
                        // value holding a date, a space and a time keeps just the date part.
                        String datetime[] = statusResponsefarmersales.getStatus_response().get(i).get_ExpectedTime().split(" ");
                        expectedDates.add(datetime[0]);

                        // The quantity and the unit name are joined with one space, so a quantity
                        // of "5" with unit name "kg" is shown as "5 kg".
                        String quantity = statusResponsefarmersales.getStatus_response().get(i).get_Quantity().concat(" ").concat(statusResponsefarmersales.getStatus_response().get(i).get_UomName());
                        quantities.add(quantity);
                    }
                    createTable();
                }

            } else if (statusResponsefarmersales.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // Clearing the lists and rebuilding leaves just the header rows, so an error reply
                // removes rows from any earlier report.
                farmerNames.clear();
                cropOutputNames.clear();
                salePrices.clear();
                expectedDates.clear();
                quantities.clear();
                createTable();
            }
        }
    }


    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
}
