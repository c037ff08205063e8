/*
 * Shows farm animal purchase records in an expandable list, one collapsible group per header item
 * and a single detail row under each. Each group row takes its title, subtitle and left image from
 * the header list entry at that position, and shows an up or down arrow to match whether the group
 * is open. The detail row reads a string map from the child list at the same group index and fills
 * fourteen label and value pairs from it. The two lists are matched by index only, so the child
 * list must hold at least as many maps as there are headers. Every text view uses the shared
 * typeface held on SplashscreenActivity.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circle_Image;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomOtherAnimalsExpandableviewAdapter extends BaseExpandableListAdapter {

	Context context;
	/**
	 * One header entry per group; its size is the group count the list view sees.
	 */
	private List<Recycler_RowItem_Circle_Image> _listDataHeader; // header titles
	/**
	 * Indexed by group position, not child position, because each group has exactly one child.
	 */
	private ArrayList<HashMap<String, String>> listDataChild;
	private ExpandListItemClickListener mCallBack;

	public CustomOtherAnimalsExpandableviewAdapter(Context context, List<Recycler_RowItem_Circle_Image> _listDataHeader,
			ArrayList<HashMap<String, String>> listChildData, ExpandListItemClickListener mListCallBack ) {
		this.context = context;
		this._listDataHeader = _listDataHeader;
		this.listDataChild = listChildData;
		this.mCallBack = mListCallBack;
	}

	@Override
	public HashMap<String, String> getChild(int groupPosition, int childPosititon) {
		// Ignores childPosition and returns the whole map for the group, because getChildrenCount
		// reports one child. A group index past the end of the child list throws
		// IndexOutOfBoundsException.
		return this.listDataChild.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// With one child per group this is always 0, so child ids repeat across groups.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		// The map holds every value for the row's fourteen fields, keyed by the strings read
		// further down.
		final HashMap<String, String> childText = getChild(groupPosition, childPosition);

		// A recycled row already holds the inflated content layout, so only a new row is inflated.
		// Both paths then relabel and refill every field, so no text from an earlier group is left
		// behind.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the root's layout params from the XML are not
			// applied.
			convertView = infalInflater.inflate(R.layout.fragment_expandablelistview_other_animals_content, null);
		}


		// Each field is a pair of views: a header view given fixed label text here, and a value
		// view that is filled from the map below.
		TextView mHeaderTitle_1 = (TextView) convertView.findViewById(R.id.other_animals_variety_header_textview);
		mHeaderTitle_1.setText("Variety");

		TextView mNameOfVariety = (TextView) convertView.findViewById(R.id.other_animals_variety_value_textview);

		TextView mHeaderTitle_2 = (TextView) convertView.findViewById(R.id.other_animals_no_of_male_header_textview);
		mHeaderTitle_2.setText("No of male");

		TextView mNoOfMale = (TextView) convertView.findViewById(R.id.other_animals_no_of_male_value_textview);

		TextView mHeaderTitle_3 = (TextView) convertView.findViewById(R.id.other_animals_no_of_female_header_textview);
		mHeaderTitle_3.setText("No of female");

		TextView mNoOfFemale = (TextView) convertView.findViewById(R.id.other_animals_no_of_female_value_textview);

		TextView mHeaderTitle_4 = (TextView) convertView.findViewById(R.id.other_animals_date_of_purchase_intro_header_textview);
		mHeaderTitle_4.setText("Date of purchase");

		TextView mDateOfPurchase = (TextView) convertView.findViewById(R.id.other_animals_date_of_purchase_intro_value_textview);

		TextView mHeaderTitle_5 = (TextView) convertView.findViewById(R.id.other_animals_cost_of_purchase_header_textview);
		mHeaderTitle_5.setText("Cost of purchase");

		TextView mCostOfPurchase = (TextView) convertView.findViewById(R.id.other_animals_cost_of_purchase_value_textview);

		TextView mHeaderTitle_6 = (TextView) convertView.findViewById(R.id.other_animals_purchase_through_loan_header_textview);
		mHeaderTitle_6.setText("Purchase through loan");

		TextView mPurchaseThroughLoan = (TextView) convertView.findViewById(R.id.other_animals_purchase_through_loan_value_textview);

		TextView mHeaderTitle_7 = (TextView) convertView.findViewById(R.id.other_animals_type_of_institution_header_textview);
		mHeaderTitle_7.setText("Type of the institution");

		TextView mInstitution = (TextView) convertView.findViewById(R.id.other_animals_type_of_institution_value_textview);

		TextView mHeaderTitle_8 = (TextView) convertView.findViewById(R.id.other_animals_name_of_bank_header_textview);
		mHeaderTitle_8.setText("Name of the bank");

		TextView mNameOfBank = (TextView) convertView.findViewById(R.id.other_animals_name_of_bank_value_textview);

		TextView mHeaderTitle_9 = (TextView) convertView.findViewById(R.id.other_animals_loan_amount_header_textview);
		mHeaderTitle_9.setText("Loan amount");

		TextView mAmountOfLoan = (TextView) convertView.findViewById(R.id.other_animals_loan_amount_value_textview);

		TextView mHeaderTitle_10 = (TextView) convertView.findViewById(R.id.other_animals_insurance_coverage_header_textview);
		mHeaderTitle_10.setText("Insurance coverage");

		TextView mInsuranceCoverage = (TextView) convertView.findViewById(R.id.other_animals_insurance_coverage_value_textview);

		TextView mHeaderTitle_11 = (TextView) convertView.findViewById(R.id.other_animals_insurance_validity_from_date_header_textview);
		mHeaderTitle_11.setText("Insurance validity from date");

		TextView mValidityFromDate = (TextView) convertView.findViewById(R.id.other_animals_insurance_validity_from_date_value_textview);

		TextView mHeaderTitle_12 = (TextView) convertView.findViewById(R.id.other_animals_insurance_validity_to_date_header_textview);
		mHeaderTitle_12.setText("Insurance validity to date");

		TextView mValidityToDate = (TextView) convertView.findViewById(R.id.other_animals_insurance_validity_to_date_value_textview);

		TextView mHeaderTitle_13 = (TextView) convertView.findViewById(R.id.other_animals_insurance_cost_header_textview);
		mHeaderTitle_13.setText("Insurance cost");

		TextView mInsuranceCost = (TextView) convertView.findViewById(R.id.other_animals_insurance_cost_value_textview);

		TextView mHeaderTitle_14 = (TextView) convertView.findViewById(R.id.other_animals_name_of_insurer_header_textview);
		mHeaderTitle_14.setText("Name of insurer");

		TextView mNameOfInsurer = (TextView) convertView.findViewById(R.id.other_animals_name_of_insurer_value_textview);

		// A key missing from the map gives null, which TextView shows as empty text. The keys must
		// match, character for character, the ones used by the code that builds these maps.
		mNameOfVariety.setText(childText.get("Variety"));
		mNoOfMale.setText(childText.get("No_Of_Male"));
		mNoOfFemale.setText(childText.get("No_Of_Female"));
		mDateOfPurchase.setText(childText.get("Date_Of_Purchase_Intro"));
		mCostOfPurchase.setText(childText.get("Cost_Of_Purchase"));
		mPurchaseThroughLoan.setText(childText.get("Purchase_Through_Loan"));
		mInstitution.setText(childText.get("Type_Of_Institution"));
		mNameOfBank.setText(childText.get("Name_Of_The_Bank"));
		mAmountOfLoan.setText(childText.get("Loan_Amount"));
		mInsuranceCoverage.setText(childText.get("Insurance_Coverage"));
		mValidityFromDate.setText(childText.get("Insurance_From_Date"));
		mValidityToDate.setText(childText.get("Insurance_To_Date"));
		mInsuranceCost.setText(childText.get("Insurance_Cost"));
		mNameOfInsurer.setText(childText.get("Name_Of_The_Insurer"));



		// The static typeface is read on every bind. If it is still null when this runs,
		// setTypeface(null) leaves the views on the default typeface.
		mNameOfVariety.setTypeface(SplashscreenActivity.sTypeface);
		mNoOfMale.setTypeface(SplashscreenActivity.sTypeface);
		mNoOfFemale.setTypeface(SplashscreenActivity.sTypeface);
		mDateOfPurchase.setTypeface(SplashscreenActivity.sTypeface);
		mCostOfPurchase.setTypeface(SplashscreenActivity.sTypeface);
		mPurchaseThroughLoan.setTypeface(SplashscreenActivity.sTypeface);
		mInstitution.setTypeface(SplashscreenActivity.sTypeface);
		mNameOfBank.setTypeface(SplashscreenActivity.sTypeface);
		mAmountOfLoan.setTypeface(SplashscreenActivity.sTypeface);
		mInsuranceCoverage.setTypeface(SplashscreenActivity.sTypeface);
		mValidityFromDate.setTypeface(SplashscreenActivity.sTypeface);
		mValidityToDate.setTypeface(SplashscreenActivity.sTypeface);
		mInsuranceCost.setTypeface(SplashscreenActivity.sTypeface);
		mNameOfInsurer.setTypeface(SplashscreenActivity.sTypeface);

		mHeaderTitle_1.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_2.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_3.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_4.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_5.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_6.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_7.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_8.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_9.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_10.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_11.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_12.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_13.setTypeface(SplashscreenActivity.sTypeface);
		mHeaderTitle_14.setTypeface(SplashscreenActivity.sTypeface);

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A fixed count of one, whatever the group holds.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns the header entry that getGroupView casts back to Recycler_RowItem_Circle_Image.
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The id is the position itself. Together with hasStableIds returning true, this means ids
		// stay stable only while the header list is not reordered or changed in the middle.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Everything in the group view is wrapped so that a failure, such as a bad image, is
		// caught and logged and the row is still returned.
		try {
			LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = infalInflater.inflate(R.layout.fragment_expandable_view_header, null);
			}

			TextView mHeaderTitle = (TextView) convertView.findViewById(R.id.expandableview_header_title_textview);
			TextView mHeaderSubTitle = (TextView) convertView.findViewById(R.id.expandableview_header_sub_title_textview);
			ImageView mHeaderLeftImage = (ImageView) convertView.findViewById(R.id.expandableview_header_left_imageview);
			ImageView mHeaderRightImage = (ImageView) convertView.findViewById(R.id.expandableview_header_right_image);

			// Works because getGroup returns an entry from the header list.
			Recycler_RowItem_Circle_Image mHeaderTitles = (Recycler_RowItem_Circle_Image) getGroup(groupPosition);

			mHeaderTitle.setText(mHeaderTitles.getTitle());
			mHeaderTitle.setTypeface(SplashscreenActivity.sTypeface);

			mHeaderSubTitle.setText(mHeaderTitles.getSubTitle());
			mHeaderSubTitle.setTypeface(SplashscreenActivity.sTypeface);

			// The arrow follows the expanded flag passed in on each call, so it flips whenever the
			// list view redraws the row after a toggle.
			if (isExpanded) {
				mHeaderRightImage.setImageResource(R.drawable.ic_up_arrow_grey);
			} else {
				mHeaderRightImage.setImageResource(R.drawable.ic_down_arrow_grey);
			}

			// Decodes the stored bytes and scales them to 60x60 pixels without filtering. Null
			// bytes or an undecodable array throw here; the left image is cleared first, so the
			// row then shows no left image.
			mHeaderLeftImage.setImageBitmap(null);
			Bitmap bMapScaled = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(mHeaderTitles.getLeftImage(), 0, mHeaderTitles.getLeftImage().length), 60, 60, false);
			mHeaderLeftImage.setImageBitmap(bMapScaled);
		} catch (Exception e) {
			// The exception is only printed. Fields set before the failure keep their new values,
			// and later ones keep whatever the recycled view held.
			e.printStackTrace();
		}
        // If inflation itself threw, convertView may still be null when it is returned.
        return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are display only; returning false stops them from being selected and from
		// firing child click events.
		return false;
	}
}
