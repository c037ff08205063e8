/*
 * Shows a farmer's sales as a scrollable table, fetched either for today (Daily radio) or for a
 * from/to range picked in a date-picker dialog. Both paths put dd/MM/yyyy strings in fromDate and
 * toDate and pass them to a FarmerSaleReportPresenter, which calls back through showProgress,
 * hideProgress and updateData. updateData parses the JSON with Gson into five parallel lists, and
 * createTable rebuilds a fixed left column (variety) beside a right block (output, quantity,
 * price, date). After the rows are added, the header and body tables are measured and resized so
 * their columns and rows line up, and the two horizontal scroll views copy each other's scroll
 * offset.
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

import androidx.annotation.IdRes;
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
import com.miritro.fpo.presenter.f_diary.BuySell.FarmerSaleReportPresenter;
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

public class SaleReportFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, DatePickerDialog.OnDateSetListener, BaseView {

    /**
     * hideProgress does nothing when no dialog is showing.
     */
    Dialog progressDialog;
    /**
     * Inflated in onCreateView; initView finds every widget through it, so it must be set before
     * initView runs.
     */
    View rootView;
    /**
     * Dates sent to the presenter, in dd/MM/yyyy form; Daily sets both to today, while the date
     * pickers set them one at a time.
     */
    String fromDate, toDate;
    /**
     * Which field the open date picker fills: 0 none, 1 the from date, 2 the to date; onClick sets
     * it before opening the dialog and onDateSet reads it to route the picked date.
     */
    int datePickerTarget = 0;
    private TextView mLabel;
    private RadioButton mDaily_RadioButton, mDatewise_RadioButton;
    private RadioGroup mSalesReportType_RadioGroup;
    private TextInputLayout mFromDate_TextInputLayout, mToDate_TextInputLayout;
    private EditText mFromDate_EditText, mToDate_EditText;
    private CustomHorizontalScrollView mHSHeader, mHSContent;
    private TableLayout mLeftHeaderTable, mRightHeaderTable, mLeftContentTable, mRightContentTable;
    /**
     * Used only to size the two width arrays below; the header cells built in createTable take
     * their text from AppStrings.
     */
    String headerTitles[] = {"Variety", "Output", "Quantity", "Price", "Payment Status"};
    // Array to store each column width
    int headerWidths[] = new int[headerTitles.length], contentWidths[] = new int[headerTitles.length];


    /**
     * Parallel lists, one entry per sale at the same index; createTable loops over
     * cropVarietyNames.size() and reads the other four at that index, so all five must have the
     * same length.
     */
    List<String> cropVarietyNames = new ArrayList<>();
    List<String> cropOutputNames = new ArrayList<>();
    List<String> salePrices = new ArrayList<>();
    List<String> saleDates = new ArrayList<>();
    List<String> saleQuantities = new ArrayList<>();

    /**
     * initView gives these fixed text and hides them; no other method in this class changes them.
     */
    private TextView mTotal_Label, mTotal_Value, mOutstanding_Label, mOutstanding_Value;


    public SaleReportFragment() {
        // Required empty public constructor
    }

    /**
     * Opens the picker on today and caps it at today, so no future date can be chosen; for the to
     * date it also sets the from date as the minimum, so the range cannot run backwards.
     */
    private void calendarDialogShow() {
        Calendar mCalendar = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog mDatePickerDialog = DatePickerDialog.newInstance(this,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // onClick reaches this only after checking that the from field is not empty, and onDateSet
        // fills that field as two-digit day, two-digit month and four-digit year, so the split
        // yields three parts.
        if (datePickerTarget == 2) {
            String s = mFromDate_EditText.getText().toString();
            String[] dateParts = s.split("/");
            Calendar cal6 = Calendar.getInstance();
            int date = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]);
            int year = Integer.parseInt(dateParts[2]);
            // Calendar months are zero-based: text with day 7 and month 4 becomes cal6.set(year,
            // 3, 7).
            cal6.set(year, month - 1, date);
            //-----for disabling previous date-----
            mDatePickerDialog.setMinDate(cal6);
        }
        // The start date and the maximum are the same Calendar, so today is both the first date
        // shown and the latest date allowed.
        mDatePickerDialog.setMaxDate(mCalendar);
        mDatePickerDialog.show(fm, "");
    }

    /**
     * Rebuilds both header tables and both content tables from the five lists, then runs the
     * resize steps that align them.
     */
    private void createTable() {
        // Clearing first lets each new response replace the old rows instead of appending to them.
        mLeftHeaderTable.removeAllViews();
        mRightHeaderTable.removeAllViews();
        mLeftContentTable.removeAllViews();
        mRightContentTable.removeAllViews();
        // Table Header
        TableRow row = new TableRow(getActivity());
        // The left tables hold the variety column, which stays in place while the right tables
        // scroll sideways.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

        TextView actvity = new TextView(getActivity());
        actvity.setText(AppStrings._CropVariety);
        actvity.setTypeface(FPOApplication._TypeFace);
        actvity.setSingleLine(true);
        actvity.setTextColor(Color.WHITE);
        actvity.setLayoutParams(lp);
        actvity.setPadding(20, 5, 10, 5);
        row.addView(actvity);
        mLeftHeaderTable.addView(row);

        // Right header row holds output, quantity, price and date; lp2 and lp4 fix the cell height
        // at 60 px, while lp1 and lp3 wrap their content.
        TableRow row1 = new TableRow(getActivity());
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
        lp1.setMargins(10, 0, 10, 0);

        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 60, 1f);
        lp2.setMargins(10, 0, 10, 0);

        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
        lp3.setMargins(10, 0, 10, 0);

        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 60, 1f);
        lp4.setMargins(10, 0, 10, 0);

        TextView czk = new TextView(getActivity());
        czk.setText(AppStrings._ReportOutput);
        czk.setTypeface(FPOApplication._TypeFace);
        czk.setSingleLine(true);
        czk.setTextColor(Color.WHITE);
        czk.setLayoutParams(lp2);
        czk.setPadding(10, 5, 10, 5);
        row1.addView(czk);

        TextView qty = new TextView(getActivity());
        qty.setText(AppStrings._Quantity);
        qty.setTypeface(FPOApplication._TypeFace);
        qty.setSingleLine(true);
        qty.setTextColor(Color.WHITE);
        qty.setLayoutParams(lp1);
        qty.setPadding(10, 5, 10, 5);
        row1.addView(qty);

        TextView kg = new TextView(getActivity());
        kg.setText(AppStrings._ReportPrice);
        kg.setTypeface(FPOApplication._TypeFace);
        kg.setSingleLine(true);
        kg.setTextColor(Color.WHITE);
        kg.setLayoutParams(lp3);
        kg.setPadding(10, 5, 10, 5);
        row1.addView(kg);

        TextView rs = new TextView(getActivity());
        rs.setText(AppStrings._Date);
        rs.setTypeface(FPOApplication._TypeFace);
        rs.setSingleLine(true);
        rs.setTextColor(Color.WHITE);
        // Right-aligned to sit over the right-aligned date cells.
        rs.setGravity(Gravity.RIGHT);
        rs.setLayoutParams(lp4);
        rs.setPadding(10, 5, 10, 5);
        row1.addView(rs);

        mRightHeaderTable.addView(row1);
        // Table Header End

        try {
            // Table Content
            for (int i = 0; i < cropVarietyNames.size(); i++) {

                // Each sale adds one row to the left content table and one to the right, so row i
                // of one pairs with row i of the other; resizeBodyTableRowHeight depends on this.
                TableRow dataRow = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 60, 1f);
                params.setMargins(5, 5, 5, 5);

                TextView values1 = new TextView(getActivity());
                values1.setText(cropVarietyNames.get(i));
                values1.setTypeface(FPOApplication._TypeFace);
                values1.setTextColor(getResources().getColor(R.color.black));
                values1.setLayoutParams(params);
                // The variety cell gets a fixed width of 250 px as its starting size, before the
                // resize steps run.
                values1.setWidth(250);
                values1.setSingleLine(true);
                values1.setPadding(20, 0, 10, 5);
                dataRow.addView(values1);
                mLeftContentTable.addView(dataRow);

                TableRow dataRow1 = new TableRow(getActivity());
                TableRow.LayoutParams params2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                params2.setMargins(10, 5, 10, 5);
                TableRow.LayoutParams params3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 60, 1f);

                params3.setMargins(10, 5, 10, 5);
                TableRow.LayoutParams params4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                params4.setMargins(10, 5, 10, 5);
                TableRow.LayoutParams params5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 60, 1f);
                params5.setMargins(10, 5, 10, 5);

                TextView values22 = new TextView(getActivity());
                values22.setText(cropOutputNames.get(i));
                values22.setTypeface(FPOApplication._TypeFace);
                values22.setTextColor(getResources().getColor(R.color.black));
                // Each cell gets its own LayoutParams, so a width or height set on one cell does
                // not change any other cell.
                values22.setLayoutParams(params3);
                values22.setPadding(5, 0, 10, 5);
                dataRow1.addView(values22);

                TextView values33 = new TextView(getActivity());
                // The quantity text already carries its unit, joined in updateData: quantity "12"
                // with unit "kg" shows "12 kg".
                values33.setText(String.valueOf(saleQuantities.get(i)));
                values33.setTypeface(FPOApplication._TypeFace);
                values33.setTextColor(getResources().getColor(R.color.black));
                values33.setGravity(Gravity.RIGHT);
                values33.setLayoutParams(params2);
                values33.setPadding(10, 0, 10, 5);
                dataRow1.addView(values33);

                TextView values11 = new TextView(getActivity());
                // Numbers are right-aligned so their digits line up down the column.
                values11.setText(String.valueOf(salePrices.get(i)));
                values11.setTypeface(FPOApplication._TypeFace);
                values11.setTextColor(getResources().getColor(R.color.black));
                values11.setGravity(Gravity.RIGHT);
                values11.setLayoutParams(params4);
                values11.setPadding(10, 0, 10, 5);
                dataRow1.addView(values11);

                TextView values44 = new TextView(getActivity());
                values44.setText(saleDates.get(i));
                values44.setTypeface(FPOApplication._TypeFace);
                values44.setGravity(Gravity.RIGHT);
                values44.setTextColor(getResources().getColor(R.color.black));
                values44.setLayoutParams(params5);
                values44.setPadding(10, 0, 10, 5);
                dataRow1.addView(values44);

                mRightContentTable.addView(dataRow1);


            }

            // Table Content
        } catch (ArrayIndexOutOfBoundsException e) {
            // The error is only printed, and the resize calls below still run on whatever rows
            // were built.
            e.printStackTrace();
        }
        // The resizing must run after every row exists because it measures the views built above:
        // first the left column width, then the right column widths, then the row heights.
        resizeMemberNameWidth();
        resizeRightSideTable();
        resizeBodyTableRowHeight();


    }

    /**
     * Binds the widgets, sets their texts and typeface, and wires the listeners; onCreateView
     * calls it inside a try, so an exception here is only printed and the view comes back partly
     * set up.
     */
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

        // The fragment handles radio changes and field clicks itself, in onCheckedChanged and
        // onClick.
        mSalesReportType_RadioGroup.setOnCheckedChangeListener(this);
        mFromDate_EditText.setOnClickListener(this);
        mToDate_EditText.setOnClickListener(this);
        // Each scroll view copies its horizontal offset to the other, with y fixed at 0, so the
        // header columns stay over their content whichever part the user drags.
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


        // Total and outstanding widgets, bound and styled here, then hidden.
        mTotal_Label = rootView.findViewById(R.id.sale_report_total_label);
        mTotal_Value = rootView.findViewById(R.id.sale_report_total_value);
        mOutstanding_Label = rootView.findViewById(R.id.sale_report_outstanding_label);
        mOutstanding_Value = rootView.findViewById(R.id.sale_report_outstanding_value);
        mTotal_Label.setText(" Total = ");
        mOutstanding_Label.setText("Outstanding payment = ");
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
     * Measures every cell at its natural size and records the index of the first tallest one; the
     * strict < means a tie keeps the earlier index. Heights 40, 60, 60 give maxPosition 1, so
     * position 2 returns false; an empty row, or one where every height is 0, leaves -1 and always
     * returns false.
     */
    private boolean isTheHeighestLayout(TableRow row, int rowPosition) {
        int rowHeight = 0;
        int maxPosition = -1;
        int childcount = row.getChildCount();
        for (int p = 0; p < childcount; p++) {
            View v1 = row.getChildAt(p);
            int tempRowHeight = viewHeight(v1);
            if (rowHeight < tempRowHeight) {
                rowHeight = tempRowHeight;
                maxPosition = p;
            }
        }
        return maxPosition == rowPosition ? true : false;

    }

    /**
     * Sets a cell's layout height to the target minus its top and bottom margins, so the cell and
     * its margins fill the row: target 70 with margins 5 and 5 gives height 60.
     */
    private void matchLayoutHeight(TableRow row, int rowHeight) {
        int childcount = row.getChildCount();

        // A single-cell row, such as a left variety row, has its only cell set directly.
        if (row.getChildCount() == 1) {
            View onlyChild = row.getChildAt(0);
            TableRow.LayoutParams params = (TableRow.LayoutParams) onlyChild.getLayoutParams();
            int height = rowHeight - (params.bottomMargin + params.topMargin);
            params.height = height;
            return;
        }

        // In a row with several cells, cells that are tallest by isTheHeighestLayout are skipped,
        // and the first other cell gets the new height before the method returns, so one call
        // changes at most one cell.
        for (int p = 0; p < childcount; p++) {
            View v = row.getChildAt(p);
            TableRow.LayoutParams params = (TableRow.LayoutParams) v.getLayoutParams();
            if (isTheHeighestLayout(row, p)) {
                // do nothing if it's highest
            } else {
                int height = rowHeight - (params.bottomMargin + params.topMargin);
                params.height = height;
                return;
            }
        }

    }

    /**
     * For each index, pairs the left and right content rows, measures both, and passes the shorter
     * row and the taller height to matchLayoutHeight. Left 60 and right 75 send the left row with
     * 75; when the heights are equal, the right row gets its own height.
     */
    private void resizeBodyTableRowHeight() {
        int leftHeaderChildCount = mLeftContentTable.getChildCount();
        for (int x = 0; x < leftHeaderChildCount; x++) {

            TableRow productNameRow = (TableRow) mLeftContentTable.getChildAt(x);
            TableRow productDetailsRow = (TableRow) mRightContentTable.getChildAt(x);

            int rowAHeight = viewHeight(productNameRow);
            int rowBHeight = viewHeight(productDetailsRow);

            TableRow tableRow = rowAHeight < rowBHeight ? productNameRow : productDetailsRow;
            int finalHeight = rowAHeight > rowBHeight ? rowAHeight : rowBHeight;

            matchLayoutHeight(tableRow, finalHeight);

        }

    }

    /**
     * Sets the narrower of the left header and left body tables to the measured width of the wider
     * one; when both are equal, the body table gets the header width, which leaves it as it was.
     */
    private void resizeMemberNameWidth() {
        int widthLeftHeader = viewWidth(mLeftHeaderTable);
        int widthLeftBody = viewWidth(mLeftContentTable);

        if (widthLeftHeader < widthLeftBody) {
            ViewGroup.LayoutParams params = mLeftHeaderTable.getLayoutParams();
            params.width = widthLeftBody;
        } else {
            ViewGroup.LayoutParams params = mLeftContentTable.getLayoutParams();
            params.width = widthLeftHeader;
        }
    }

    /**
     * For each column, compares a header cell with the cell of the first content row. A narrower
     * header cell is set to the content width plus 100 px; otherwise the content cell takes the
     * header width. Header 120 with content 200 gives a 300 px header cell, and header 180 with
     * content 150 gives a 180 px content cell. A TableLayout sizes each column to its widest cell,
     * so the first row's width carries to the whole column.
     */
    private void resizeRightSideTable() {
        // createTable adds this header row before it calls here, so child 0 exists.
        TableRow row_for_width = (TableRow) mRightHeaderTable.getChildAt(0);
        int cellcount = row_for_width.getChildCount();
        System.out.println("------------header count---------" + cellcount);
        // Nothing to match when the report has no rows
        if (mRightContentTable.getChildCount() == 0) {
            return;
        }

        // Get header and content cell widths
        for (int i = 0; i < cellcount; i++) {
            // cellcount is 4 (the right header cells), within the five slots sized from
            // headerTitles.
            View headerlayout = ((TableRow) mRightHeaderTable.getChildAt(0)).getChildAt(i);
            headerWidths[i] = viewWidth(headerlayout);

            View contentlayout = ((TableRow) mRightContentTable.getChildAt(0)).getChildAt(i);
            contentWidths[i] = viewWidth(contentlayout);
        }
        // Match cell widths of header and content
        for (int x = 0; x < cellcount; x++) {
            if (headerWidths[x] < contentWidths[x]) {
                View layout = ((TableRow) mRightHeaderTable.getChildAt(0)).getChildAt(x);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.width = contentWidths[x] + 100;

            } else {
                View layout = ((TableRow) mRightContentTable.getChildAt(0)).getChildAt(x);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.width = headerWidths[x];
            }
        }


    }

    /**
     * Passing MeasureSpec.UNSPECIFIED as the spec is the value 0, the same as makeMeasureSpec(0,
     * UNSPECIFIED), so the view reports its natural size with no parent limit; this works before
     * layout and replaces the view's measured values.
     */
    private int viewHeight(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }


    /**
     * Measures the same way as viewHeight, but returns the width.
     */
    private int viewWidth(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only Daily starts a fetch here; a date-range fetch starts in onDateSet once the to date
        // is picked.
        if (checkedId == R.id.sale_report_daily_radio) {
            //Call Webservice
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);

            // Formats today in the device's default time zone, matching the dd/MM/yyyy form the
            // date pickers produce.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            String formattedDate = df.format(currentTime);

            fromDate = formattedDate;
            toDate = formattedDate;

            // A new presenter is made for each request, with the current dates passed in.
            new FarmerSaleReportPresenter(getActivity(), this, fromDate, toDate).fetchData();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sale_report_from_date_edittext:
                // Records that the picked date belongs in the from field.
                datePickerTarget = 1;
                calendarDialogShow();
                break;

            case R.id.sale_report_to_date_edittext:
                datePickerTarget = 2;
                System.out.println("---------From  Date  =  " + mFromDate_EditText.getText());
                // The to date needs a from date first, because calendarDialogShow parses it as the
                // minimum; when it is empty, a message is shown and the picker stays closed.
                if (mFromDate_EditText.getText().toString().equals("")) {
                    Utils.showSnackBar_Toast(mToDate_EditText, "Please select from date");
                    break;
                }

                calendarDialogShow();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clones the activity's inflater into a context themed with FarmerDiaryTheme, so the
        // layout is inflated with that theme.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        rootView = localInflater.inflate(R.layout.fragment_sale_report, container, false);

        // Sets the title of the shared toolbar through a static field on HomeActivity.
        HomeActivity._ToolbarTextview.setText("Sale Report");
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // No picker is open yet when the view is first built, so the target starts at 0.
        datePickerTarget = 0;
        try {

            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds dd/MM/yyyy with zero padding; monthOfYear is zero-based, so the test < 9 pads
        // months 1 to 9. Day 7 with monthOfYear 2 gives "07/03/" followed by the year.
        String s = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year;
        // A from date is only stored; choosing a to date stores it and starts the fetch with both
        // dates.
        if (datePickerTarget == 1) {
            mFromDate_EditText.setText(s);
            fromDate = s;
        } else if (datePickerTarget == 2) {
            mToDate_EditText.setText(s);
            toDate = s;
            new FarmerSaleReportPresenter(getActivity(), this, fromDate, toDate).fetchData();
        }

    }

    @Override
    public void updateData(String response) {
        Log.e("Response---??>>", response);
        Gson gson = new Gson();

        // A null response makes no change to the table.
        if (response != null) {
            Log.e("_JsonResponse", response);
            // Gson maps the JSON into StatusResponseFarmersales, whose status code picks the
            // branch below.
            StatusResponseFarmersales res = gson.fromJson(response, StatusResponseFarmersales.class);
            // On success, the five lists are rebuilt from the response in the same order, so their
            // indexes stay aligned for createTable.
            if (res.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                cropVarietyNames = new ArrayList<>();
                cropOutputNames = new ArrayList<>();
                salePrices = new ArrayList<>();
                saleDates = new ArrayList<>();
                saleQuantities = new ArrayList<>();

                cropVarietyNames.clear();
                cropOutputNames.clear();
                salePrices.clear();
                saleDates.clear();
                saleQuantities.clear();
                for (int i = 0; i < res.getStatus_response().size(); i++) {
                    cropVarietyNames.add(res.getStatus_response().get(i).get_CropVarietyName());
                    cropOutputNames.add(res.getStatus_response().get(i).get_CropOutputName());
                    salePrices.add(res.getStatus_response().get(i).get_SalePrice());
                    // Keeps the text before the first space of the expected time, which drops any
                    // time part; text with no space is kept whole.
                    String s = res.getStatus_response().get(i).get_ExpectedTime();
                    String[] timeParts = s.split(" ");
                    saleDates.add(timeParts[0]);
                    // Quantity and unit name are joined with a space, e.g. "12" and "kg" give "12
                    // kg".
                    saleQuantities.add(res.getStatus_response().get(i).get_Quantity().concat(" ").concat(res.getStatus_response().get(i).get_UomName()));

                }


                //--------------create table ----------------------------------------------------------------------------
                createTable();

            } else if (res.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                // On the error code the lists are emptied and the table is rebuilt with its
                // headers only; any other status code leaves the table as it was.
                cropVarietyNames.clear();
                cropOutputNames.clear();
                salePrices.clear();
                saleDates.clear();
                saleQuantities.clear();
                createTable();
            }
        }

    }

    @Override
    public void showProgress() {
        // Makes a new dialog on each call and keeps only the latest one in progressDialog.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Clearing the field after dismiss lets later calls, such as the one in onDestroy, return
        // without doing anything.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // A progress dialog still showing when the fragment is destroyed is dismissed before the
        // superclass finishes.
        hideProgress();
        super.onDestroy();
    }
}
