/*
 * Binds contract labour entries to an expandable list where each group is one entry with a single
 * child panel. Groups read AttendanceModel objects and children read string maps at the same
 * index. The group row shows the work-type label and the date. The child panel shows land, nature
 * of work, labour and wage totals and the counts of men and women. Its edit icon opens
 * Contract_Attendance_Fragment, carrying the entry's fields, through replaceFragment.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.Contract_Attendance_Fragment;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceModel;
import com.miritro.fpo.widget.CircularContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ContractListAdapter extends BaseExpandableListAdapter
{

	Context																	context;

	private List<AttendanceModel>						_listDataHeader; // header
																														// titles
	private ArrayList<HashMap<String, String>>	listDataChild;

	/**
	 * Starts as the same list object as _listDataHeader; group count and group lookups read only
	 * this filtered reference.
	 */
	private List<AttendanceModel>				_Filtered_listDataHeader;// /
																																			// Filtered
																																			// Data
	private ArrayList<HashMap<String, String>>	_Filtered_listDataChild;// /
																																			// Filtered
																																			// Data

	int[]																backgroundColors;
	/**
	 * Holds the edit icon of the child view bound most recently; each click listener uses its own
	 * entry's map rather than this field.
	 */
	private ImageView mEditImageView;

	/**
	 * Keeps the caller's lists by reference, so the filtered and unfiltered fields point at the
	 * same objects and later edits by the caller appear on the next redraw.
	 */
	public ContractListAdapter(Context context,
			List<AttendanceModel> listDataHeader,
			ArrayList<HashMap<String, String>> listChildData)
	{
		this.context = context;
		this._listDataHeader = listDataHeader;
		this.listDataChild = listChildData;

		this._Filtered_listDataHeader = listDataHeader;
		this._Filtered_listDataChild = listChildData;
	}
	
	/**
	 * Empties HomeActivity.mContainer, then replaces frame_container with the given fragment using
	 * a slide animation and a fade transition. The change is put on the back stack so Back returns
	 * to this list.
	 */
	public static void replaceFragment(FragmentActivity mContext,
			Fragment mFragment) {
		HomeActivity.mContainer.removeAllViews();
		FragmentTransaction fragmentTransaction = mContext.getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,
				R.anim.right_to_left_out);
		fragmentTransaction.replace(R.id.frame_container, mFragment);
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	/**
	 * childPosition is ignored because each group has one child; the map at groupPosition is
	 * returned, so the child list must cover every header index.
	 */
	@Override
	public HashMap<String, String> getChild(int groupPosition, int childPosititon)
	{
		return this._Filtered_listDataChild.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	/**
	 * Each call rebinds header labels and values from the map at groupPosition. The layout is
	 * inflated only when no recycled view is passed in.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent)
	{

		final HashMap<String, String> listChildDataHashMap = getChild(
				groupPosition, childPosition);

		LayoutInflater infalInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null)
		{
			convertView = infalInflater.inflate(
					R.layout.fragment_expandableview_contract_content, null);
		}

		/*
		 * Header text view
		 */

		TextView mLandNameHeaderTextView = (TextView) convertView
				.findViewById(R.id.landName_header);
		TextView mNatureOfWorkHeaderTextView = (TextView) convertView
				.findViewById(R.id.nature_of_work_header);
		TextView mTotalLabourContractHeaderTextView = (TextView) convertView
				.findViewById(R.id.total_labour_contract_header);
		TextView mTotalWagesHeaderTextView = (TextView) convertView
				.findViewById(R.id.total_wages_header);
		TextView mNoOfWomenHeaderTextView = (TextView) convertView
				.findViewById(R.id.no_of_women_header);
		TextView mNoOfMenHeaderTextView = (TextView) convertView
				.findViewById(R.id.no_of_men_header);

		/*
		 * Value text view
		 */

		TextView mLandNameTextView = (TextView) convertView
				.findViewById(R.id.landName);
		TextView mNatureOfWorkTextView = (TextView) convertView
				.findViewById(R.id.nature_of_work);
		TextView mTotalLabourContractTextView = (TextView) convertView
				.findViewById(R.id.total_labour_contract);
		TextView mTotalWagesTextView = (TextView) convertView
				.findViewById(R.id.total_wages);
		TextView mNoOfWomenTextView = (TextView) convertView
				.findViewById(R.id.no_of_women);
		TextView mNoOfMenTextView = (TextView) convertView
				.findViewById(R.id.no_of_men);
		mEditImageView = (ImageView) convertView
				.findViewById(R.id.contract_edit_imageview);
		
		// The listener captures this call's map and copies twelve of its keys into the new
		// fragment's arguments. Any key absent from the map is stored as a null string.
		mEditImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 
				Bundle mBundle = new Bundle();
				Fragment mFragment = new Contract_Attendance_Fragment();
				mBundle.putString("farmer_id",listChildDataHashMap.get("farmer_id"));
				mBundle.putString("total_labour",listChildDataHashMap.get("total_labour"));
				mBundle.putString("total_wages",listChildDataHashMap.get("total_wages"));
				mBundle.putString("work_type",listChildDataHashMap.get("work_type"));
				mBundle.putString("land_identification",listChildDataHashMap.get("land_identification"));
				mBundle.putString("no_of_men",listChildDataHashMap.get("no_of_men"));
				mBundle.putString("no_of_women",listChildDataHashMap.get("no_of_women"));
				mBundle.putString("amount",listChildDataHashMap.get("amount"));
				mBundle.putString("nature_of_work",listChildDataHashMap.get("nature_of_work"));
				mBundle.putString("id",listChildDataHashMap.get("id"));
				mBundle.putString("date",listChildDataHashMap.get("date"));
				mBundle.putString("land_identification_name",listChildDataHashMap.get("land_identification_name"));
				mFragment.setArguments(mBundle);
				 // The cast needs the adapter's context to be a FragmentActivity; any other
				 // context throws ClassCastException when the icon is tapped.
				 replaceFragment((FragmentActivity) context, mFragment);
			}
		});
		
		mLandNameHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mNatureOfWorkHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mTotalLabourContractHeaderTextView
				.setTypeface(FPOApplication._TypeFace);
		mTotalWagesHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mNoOfWomenHeaderTextView.setTypeface(FPOApplication._TypeFace);
		mNoOfMenHeaderTextView.setTypeface(FPOApplication._TypeFace);

		mLandNameHeaderTextView.setText(AppStrings._FieldName);
		mNatureOfWorkHeaderTextView.setText(AppStrings._NatureOfWork);
		mTotalLabourContractHeaderTextView
				.setText(AppStrings._TotalLabour);
		mTotalWagesHeaderTextView.setText(AppStrings._TotalWages);
		mNoOfWomenHeaderTextView.setText(AppStrings._NumberOfWomen);
		mNoOfMenHeaderTextView.setText(AppStrings._NumberOfMen);

		mLandNameTextView.setTypeface(FPOApplication._TypeFace);
		mNatureOfWorkTextView.setTypeface(FPOApplication._TypeFace);
		mTotalLabourContractTextView.setTypeface(FPOApplication._TypeFace);
		mTotalWagesTextView.setTypeface(FPOApplication._TypeFace);
		mNoOfWomenTextView.setTypeface(FPOApplication._TypeFace);
		mNoOfMenTextView.setTypeface(FPOApplication._TypeFace);

		// Displays the land name, while the edit bundle also passes the separate
		// land_identification value.
		mLandNameTextView
				.setText(listChildDataHashMap.get("land_identification_name"));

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

		// nature_of_work holds comma-separated 1-based indexes into the fifteen labels above; a
		// missing key gives null and the split throws NullPointerException.
		String nature_of_work = listChildDataHashMap.get("nature_of_work");

		String[] tokens = nature_of_work.split(",");
		String temp = "";

		for (int i = 0; i < tokens.length; i++)
		{
			// Blank tokens are skipped, and every other token is trimmed, parsed and reduced by
			// one to index the labels. For example, "2,15" gives the mulching label then the
			// dibbling label, each followed by a comma. A value below 1 or above 15 throws
			// ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
			if (!tokens[i].trim().isEmpty()) temp = temp.concat(nature_of_work_values[Integer.parseInt(tokens[i].trim()) - 1]
					.concat(","));
		}

		mNatureOfWorkTextView.setText(temp);
		mTotalLabourContractTextView.setText(listChildDataHashMap
				.get("total_labour"));
		// Wages and the men and women counts are shown exactly as stored in the map, with no
		// formatting.
		mTotalWagesTextView.setText(listChildDataHashMap.get("total_wages"));
		mNoOfWomenTextView.setText(listChildDataHashMap.get("no_of_women"));
		mNoOfMenTextView.setText(listChildDataHashMap.get("no_of_men"));

		return convertView;
	}

	/**
	 * Every group has exactly one child, the contract panel from getChildView.
	 */
	@Override
	public int getChildrenCount(int groupPosition)
	{
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return this._Filtered_listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		return this._Filtered_listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent)
	{

		// Any exception while binding is printed and swallowed, and convertView is returned as it
		// stands, possibly not fully bound.
		try
		{
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null)
			{
				convertView = infalInflater
						.inflate(
								R.layout.fragment_transaction_expandablelistview_header,
								null);
			}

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
			{
				mExpandableIndicatorImageView
						.setImageResource(R.drawable.ic_up_arrow_grey);
			} else
			{
				mExpandableIndicatorImageView
						.setImageResource(R.drawable.ic_down_arrow_grey);
			}

			String title = null;

			// The circle letter comes from the work-type label: "1" gives farm work, "2" others,
			// and any other code leaves title null so the circle shows no letter.
			if (mAttendanceModel.getWorkType().equals("1"))
				title = AppStrings._FarmWork;
			else if (mAttendanceModel.getWorkType().equals("2"))
				title = AppStrings._Others;

			// The title text uses the same mapping but falls back to an empty string, so a reused
			// row never keeps an earlier label here.
			if (mAttendanceModel.getWorkType().equals("1"))
				mTitleTextView.setText(AppStrings._FarmWork);
			else if (mAttendanceModel.getWorkType().equals("2"))
				mTitleTextView.setText(AppStrings._Others);
			else
				mTitleTextView.setText("");

			mSubTitleTextView.setText(mAttendanceModel.getDate());

			// Colours cycle through the palette by group position; for example, with four colours
			// group 6 takes index 6 % 4 = 2.
			int mColor = backgroundColors[groupPosition
					% backgroundColors.length];
			mCircleView.setTextAndBackgroundColor(
					TextUtils.isEmpty(title) ? "" : title.substring(0, 1)
							.toUpperCase(Locale.getDefault()), mColor);

			// The transaction button gets loan-repayment text and styling, then is set to GONE, so
			// it ends up hidden.
			mTransactionTypeButton.setText(AppStrings._LoanRepayment);
			mTransactionTypeButton.setTextColor(Color.WHITE);
			mTransactionTypeButton
					.setBackgroundResource(R.drawable.curve_bg_loan_repayment);
			mTransactionTypeButton.setVisibility(View.GONE);

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Reports ids as stable; the group and child ids given are their positions.
	 */
	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	/**
	 * Child panels take no selection; the edit icon handles its own clicks.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return false;
	}
}
