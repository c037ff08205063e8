/*
 * Binds attendance entries to an expandable list in which every group is one entry with exactly
 * one child panel. Group rows read AttendanceModel objects, and child panels read string maps at
 * the same index. Each map holds the entry's fields plus a "position" key that indexes the result
 * list of the JSON response the adapter keeps. The child panel turns work-type and nature-of-work
 * codes into labels and parses that JSON to list the entry's labourers. It passes delete clicks to
 * the supplied listener with the entry's id.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.pojo.labour.attendance.GetAttendancePojo;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AttendanceListAdapter extends BaseExpandableListAdapter {

	Context context;

	private List<AttendanceModel> _listDataHeader; // header titles
	private ArrayList<HashMap<String, String>> listDataChild;
	private ArrayList<HashMap<String, String>> listDataLabourChild;
	/**
	 * Starts as the same list object as _listDataHeader; group count and group lookups read only
	 * this filtered reference.
	 */
	private List<AttendanceModel> _Filtered_listDataHeader;// / Filtered Data
	/**
	 * Indexed by group position rather than child position, since each group shows a single child
	 * map.
	 */
	private ArrayList<HashMap<String, String>> _Filtered_listDataChild;// /
																		// Filtered
																		// Data
	private String _JsonString = null;

	/**
	 * Colour palette for the group circles, reloaded from resources on every getGroupView call.
	 */
	int[] backgroundColors;

	private ExpandListItemClickListener mExpandListItemClickListener;
	/**
	 * Holds the delete icon of the child view bound most recently; each click listener reads its
	 * own entry's map, not this field.
	 */
	private ImageView mEditImageView;

	/**
	 * Stores the caller's lists and JSON string by reference, with no copying, so later edits to
	 * those lists appear once the list redraws. mJsonString must parse into GetAttendancePojo
	 * whenever a child view is built.
	 */
	public AttendanceListAdapter(Context context,
			List<AttendanceModel> listDataHeader,
			ArrayList<HashMap<String, String>> listChildData,
			ArrayList<HashMap<String, String>> listDataLabourChild,
			String mJsonString, ExpandListItemClickListener expandable_delete) {
		this.context = context;
		this._listDataHeader = listDataHeader;
		this.listDataChild = listChildData;
		this.listDataLabourChild = listDataLabourChild;
		this._Filtered_listDataHeader = listDataHeader;
		this._Filtered_listDataChild = listChildData;
		this._JsonString = mJsonString;
		this.mExpandListItemClickListener = expandable_delete;
	}

	/**
	 * Clears every view from HomeActivity.mContainer, then swaps frame_container to the given
	 * fragment with a slide animation and a fade transition. The step is added to the back stack,
	 * so Back returns to the previous screen.
	 */
	public static void replaceFragment(FragmentActivity activity,
			Fragment fragment) {
		HomeActivity.mContainer.removeAllViews();
		FragmentTransaction fragmentTransaction = activity
				.getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,
				R.anim.right_to_left_out);
		fragmentTransaction.replace(R.id.frame_container, fragment);
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	/**
	 * childPosition is ignored: with one child per group, the child is the map at groupPosition,
	 * so the child list must be at least as long as the header list.
	 */
	@Override
	public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
		return this._Filtered_listDataChild.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition,
			final int childPosition, boolean isLastChild, View convertView,
			final ViewGroup parent) {

		final HashMap<String, String> listChildDataHashMap = getChild(
				groupPosition, childPosition);

		LayoutInflater infalInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflates a new panel only when no recycled view is passed in; otherwise the recycled
		// panel is rebound below.
		if (convertView == null)
			convertView = infalInflater.inflate(
					R.layout.fragment_expandableview_attendance_content, null);
		/*
		 * Header text view
		 */

		TextView mTimeHeaderTextView = (TextView) convertView
				.findViewById(R.id.time_header);
		TextView mWorkTypeHeaderTextView = (TextView) convertView
				.findViewById(R.id.work_type_header);
		TextView mFieldHeaderTextView = (TextView) convertView
				.findViewById(R.id.field_header);
		TextView mNatureOfWorkHeaderTextView = (TextView) convertView
				.findViewById(R.id.nature_of_work_header);
		TextView mTotalLabourHeaderTextView = (TextView) convertView
				.findViewById(R.id.total_labour_header);
		TextView mOverTimeAmountHeaderTextView = (TextView) convertView
				.findViewById(R.id.over_time_amount_header);

		/*
		 * Value text view
		 */

		TextView mTimeAttendanceTextView = (TextView) convertView
				.findViewById(R.id.attendance_time);
		TextView mWorkTypeAttendanceTextView = (TextView) convertView
				.findViewById(R.id.attendance_work_type);
		TextView mFieldAttendanceTextView = (TextView) convertView
				.findViewById(R.id.attendance_field);
		TextView mNatureOfWorkAttendanceTextView = (TextView) convertView
				.findViewById(R.id.attendance_nature_of_work);
		TextView mTotalLabourAttendanceTextView = (TextView) convertView
				.findViewById(R.id.attendance_total_labour);
		TextView mOverTimeAmountAttendanceTextView = (TextView) convertView
				.findViewById(R.id.attendance_over_time_amount);
		mEditImageView = (ImageView) convertView
				.findViewById(R.id.attendance_edit_imageview);
		mEditImageView
				.setBackgroundResource(android.R.drawable.ic_menu_delete);
		// The listener captures this call's map, so a reused view's icon reports the id of the
		// entry last bound to it. The "id" value must parse as an integer or the click throws
		// NumberFormatException.
		mEditImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mExpandListItemClickListener.onItemClick(parent, null,
						Integer.parseInt(listChildDataHashMap.get("id")));
			}
		});

		mTimeHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mWorkTypeHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mFieldHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mNatureOfWorkHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mTotalLabourHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mOverTimeAmountHeaderTextView.setTypeface(FPOApplication._TypeFace);

		// The time header slot is labelled with total wages and filled from total_wages below; the
		// over-time slot is labelled as labour and later shows the labourer names.
		mTimeHeaderTextView.setText(AppStrings._TotalWages);
		mWorkTypeHeaderTextView.setText(AppStrings._SelectWorkType);
		mFieldHeaderTextView.setText(AppStrings._FieldName);
		mNatureOfWorkHeaderTextView.setText(AppStrings._NatureOfWork);
		mTotalLabourHeaderTextView.setText(AppStrings._TotalLabour);
		mOverTimeAmountHeaderTextView.setText(AppStrings._Labour);

		mTimeAttendanceTextView.setTypeface(FPOApplication._TypeFace);
		mWorkTypeAttendanceTextView.setTypeface(FPOApplication._TypeFace);
		mFieldAttendanceTextView.setTypeface(FPOApplication._TypeFace);
		mNatureOfWorkAttendanceTextView.setTypeface(FPOApplication._TypeFace);
		mTotalLabourAttendanceTextView.setTypeface(FPOApplication._TypeFace);
		mOverTimeAmountAttendanceTextView.setTypeface(FPOApplication._TypeFace);

		mTimeAttendanceTextView
				.setText(listChildDataHashMap.get("total_wages"));
		// Work type "1" maps to farm work and "2" to others; any other code leaves this text
		// unchanged.
		if (listChildDataHashMap.get("work_type").equals("1"))
			mWorkTypeAttendanceTextView.setText(AppStrings._FarmWork);
		else if (listChildDataHashMap.get("work_type").equals("2"))
			mWorkTypeAttendanceTextView.setText(AppStrings._Others);

		mFieldAttendanceTextView.setText(listChildDataHashMap
				.get("land_identification"));
		/*
		 * Logic to Set Nature Of Work as Item Selected
		 */

		String[] nature_of_work_values = new String[] { AppStrings._Ploughing,
				AppStrings._Mulching, AppStrings._Puddling,
				AppStrings._Levelling, AppStrings._Rouging,
				AppStrings._Bunding, AppStrings._Furrow_Ridges,
				AppStrings._Hand_Hoe_Weeding, AppStrings._Spade_Weeding,
				AppStrings._Irrigation_f_diary, AppStrings._Spraying,
				AppStrings._Harvesting, AppStrings._Dipping,
				AppStrings._Sowing, AppStrings._Dibbling };

		// nature_of_work is a comma-separated list of 1-based indexes into the fifteen labels
		// above; a missing key gives null and the split throws.
		String nature_of_work = listChildDataHashMap.get("nature_of_work");

		String[] tokens = nature_of_work.split(",");
		String temp = "";

		for (int i = 0; i < tokens.length; i++) {
			// Blank tokens are skipped, and every other token is trimmed, parsed and reduced by
			// one. For example, " 1, 3," gives the ploughing label then the puddling label, each
			// followed by a comma, trailing comma included. A value outside 1 to 15 throws
			// ArrayIndexOutOfBoundsException.
			if (!tokens[i].trim().isEmpty()) temp = temp.concat(nature_of_work_values[Integer.parseInt(tokens[i].trim()) - 1].concat(","));
		}

		mNatureOfWorkAttendanceTextView.setText(temp);
		mTotalLabourAttendanceTextView.setText(listChildDataHashMap
				.get("total_labour"));

		// The stored JSON is parsed again for every child view, and its result list is indexed by
		// this entry's "position" value.
		Gson gson = new Gson();
		GetAttendancePojo mGetAttendancePojo = gson.fromJson(
				_JsonString.toString(), GetAttendancePojo.class);

		String mResult = "";
		/*
		 * Collect the names of the labourers of this entry
		 */

		for (int i = 0; i < mGetAttendancePojo.getResult()
				.get(Integer.parseInt(listChildDataHashMap.get("position")))
				.getDetail().size(); i++) {

			HashMap<String, String> map = new HashMap<>();
			// Detail rows whose labour_id is "0" are left out. Every other row appends its labour
			// name and ", ", so labourers A and B give "A, B, ".
			if (!mGetAttendancePojo.getResult()
					.get(Integer.parseInt(listChildDataHashMap.get("position")))
					.getDetail().get(i).getLabour_id().equals("0")) {
				map.put("labour_id", mGetAttendancePojo.getResult()
						.get(Integer.parseInt(listChildDataHashMap
								.get("position"))).getDetail().get(i)
						.getLabour_id());
				map.put("overtime", mGetAttendancePojo.getResult()
						.get(Integer.parseInt(listChildDataHashMap
								.get("position"))).getDetail().get(i)
						.getOvertime());
				map.put("labour_name",
						mGetAttendancePojo
								.getResult()
								.get(Integer.parseInt(listChildDataHashMap
										.get("position"))).getDetail().get(i)
								.getLabour_name());
				mResult = mResult.concat(
						mGetAttendancePojo
								.getResult()
								.get(Integer.parseInt(listChildDataHashMap
										.get("position"))).getDetail().get(i)
								.getLabour_name()).concat(", ");

			}
		}

		// Shown under the labour header; stays empty when no detail row has a non-zero labour id.
		mOverTimeAmountAttendanceTextView.setText(mResult);

		return convertView;
	}

	/**
	 * Every group has exactly one child, the panel built by getChildView.
	 */
	@Override
	public int getChildrenCount(int arg0) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._Filtered_listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._Filtered_listDataHeader.size();
	}

	/**
	 * Group and child ids are plain positions, and hasStableIds reports them as not stable.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		// Any exception while binding is printed and swallowed, and convertView is returned as it
		// stands, possibly not fully bound.
		try {
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null)
				convertView = infalInflater.inflate(
						R.layout.fragment_transaction_expandablelistview_header,
						null);

			backgroundColors = context.getResources().getIntArray(
					R.array.CircleView_background_color);

			TextView mTitleTextView = (TextView) convertView
					.findViewById(R.id.expandableview_header_title_textview);

			TextView mSubTitleTextView = (TextView) convertView
					.findViewById(R.id.expandableview_header_sub_title_textview);

			CircularContactView mCircleView = (CircularContactView) convertView
					.findViewById(R.id.expandableview_header_left_imageview);

			ImageView mExpandableIndicatorImageView = (ImageView) convertView
					.findViewById(R.id.expandableview_header_right_image);

			Button mTransactionTypeButton = (Button) convertView
					.findViewById(R.id.mTransactionType);

			AttendanceModel mAttendanceModel = (AttendanceModel) getGroup(groupPosition);

			mTitleTextView.setTypeface(FPOApplication._TypeFace);
			mSubTitleTextView.setTypeface(FPOApplication._TypeFace);

			if (isExpanded)
				mExpandableIndicatorImageView
						.setImageResource(R.drawable.ic_up_arrow_grey);
			else
				mExpandableIndicatorImageView
						.setImageResource(R.drawable.ic_down_arrow_grey);

			String title = null;

			// Time "1" gives the full-day label and "2" the half-day label; any other value leaves
			// title null, so the circle shows no letter.
			if (mAttendanceModel.getTime().equals("1"))
				title = AppStrings._FullDay;
			else if (mAttendanceModel.getTime().equals("2"))
				title = AppStrings._HalfDay;

			mTitleTextView.setText(mAttendanceModel.getDate());

			if (mAttendanceModel.getWorkType().equals("1"))
				mSubTitleTextView.setText(AppStrings._FarmWork);
			else if (mAttendanceModel.getWorkType().equals("2"))
				mSubTitleTextView.setText(AppStrings._Others);

			// Colours cycle through the palette by group position; for example, with five colours
			// group 7 takes index 7 % 5 = 2.
			int mColor = backgroundColors[groupPosition
					% backgroundColors.length];
			// Only the first character of the title is drawn, upper-cased in the default locale.
			mCircleView.setTextAndBackgroundColor(
					TextUtils.isEmpty(title) ? "" : title.substring(0, 1)
							.toUpperCase(Locale.getDefault()), mColor);

			// The transaction button is given loan-repayment text and styling, but the last step
			// sets it to GONE, so it ends up hidden in this list.
			mTransactionTypeButton.setText(AppStrings._LoanRepayment);
			mTransactionTypeButton.setTextColor(Color.WHITE);
			mTransactionTypeButton
					.setBackgroundResource(R.drawable.curve_bg_loan_repayment);
			mTransactionTypeButton.setVisibility(View.GONE);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Child panels take no selection; the delete icon handles its own clicks.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
