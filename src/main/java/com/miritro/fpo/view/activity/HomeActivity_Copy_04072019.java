/*
 * Runs the main screen: a navigation drawer of seventeen menu rows, a toolbar, and a frame
 * container that shows one fragment at a time. onCreate binds every view, applies the shared
 * typeface, logs one analytics event, loads the profile photo and opens the dashboard fragment.
 * onClick handles taps by view id. For drawer rows it closes the drawer, retitles the toolbar,
 * highlights the chosen row, applies a per-menu theme and swaps the fragment through
 * replaceFragment, which adds one back-stack entry per swap. onBackPressed reads that back-stack
 * depth to decide between finishing and popping. onResume refreshes the photo and the drawer
 * header from stored profile values.
 */
package com.miritro.fpo.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.interfaces.FragmentOnBackClickInterface;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.pojo.Food;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerSearchFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.submenus.AwardsSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.FPO_ConnectSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.F_ConnectSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.F_DiarySubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.HomeFarmSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.InsuranceSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.Labour_Submenu_list_Fragment;
import com.miritro.fpo.view.fragment.submenus.LiveStockSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.LoanSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.LocateSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.M_CommerceSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.M_RentalSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.MarketPriceSubmenuFragment;
import com.miritro.fpo.view.fragment.submenus.OrganicFarmingSubmenuFragment;
import com.miritro.fpo.views.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

/**
 * One onClick implementation serves the drawer rows and both toolbar icons, telling them apart by
 * view id.
 */
public class HomeActivity_Copy_04072019 extends AppCompatActivity
		implements
		View.OnClickListener {

	/**
	 * Static so that other screens can reach the fragment host; it holds whatever FrameLayout the
	 * most recent onCreate found, and replaceFragment and onBackPressed both empty it with
	 * removeAllViews.
	 */
	public static FrameLayout mContainer;

	private boolean isHome = false;
	/**
	 * Filled with the stored profile photo in both onCreate and onResume, so a photo changed on
	 * another screen shows up when the user returns here.
	 */
	CircleImageView profileImageView;
	/**
	 * Toolbar icons wired to this activity's onClick: the home icon relaunches the screen and the
	 * notification icon opens the clear-session dialog.
	 */
	ImageView homeIconView, notiIconView;
	// set layout's
	private RelativeLayout mHomeLayout, mProfileLayout, mF_diaryLayout, mM_RentalLayout,
			mM_CommerceLayout, mLiveStockLayout, mLabourLayout, mOrganicFarmingLayout, mCropLayout,
			mF_connectLayout, mFpo_ConnectLayout, mHomeFarmLayout, mLoanLayout, mMarketPriceLayout,
			mInsuranceLayout, mLocateLayout, mAward_recongnitionLayout;
	// set textview's
	private TextView mHomeTxt, mProfileTxt, mF_diaryTxt, mM_RentalTxt, mM_CommerceTxt,
			mLiveStockTxt, mLabourTxt, mOrganicFarmingTxt, mCropTxt, mF_connectTxt,
			mFpo_ConnectTxt, mHomeFarmTxt, mLoanTxt, mMarketPriceTxt, mInsuranceTxt, mLocateTxt,
			mAward_recongnitionTxt;
	// set imageview's
	private ImageView mHomeIcon, mProfileIcon, mF_diaryIcon, mM_RentalIcon,
			mM_CommerceIcon, mLiveStockIcon, mLabourIcon, mOrganicFarmingIcon, mCropIcon,
			mF_connectIcon, mFpo_ConnectIcon, mHomeFarmIcon, mLoanIcon, mMarketPriceIcon,
			mInsuranceIcon, mLocateIcon, mAward_recongnitionIcon;

	/**
	 * Toolbar title; each drawer case in onClick sets it from a menu string resource, so it always
	 * names the last row tapped.
	 */
	public static TextView _ToolbarTextview;
	/**
	 * Shows FPOApplication.get_State() after onCreate, but onResume overwrites it with the profile
	 * address whenever that value is non-empty, so the address wins after the first resume.
	 */
	public static TextView _StateTextview;
	/**
	 * The static header TextViews below are assigned in onCreate and filled in onResume, and only
	 * when the matching FPOApplication value is non-null and non-empty; otherwise they keep their
	 * earlier text.
	 */
	public static TextView _ProfileName;
	public static TextView _AliasName;
	public static TextView _FatherName;
	public static TextView _AadharNumber;

    /**
     * Request code passed with the contacts permission request so that the permission result
     * callback can tell this request apart from others.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 103;

    /**
     * Requests READ_CONTACTS only while it is not yet granted. When the platform says a rationale
     * should be shown, which usually means the user denied it before, the method does nothing, so
     * no dialog appears in that case.
     */
    private void ContactRuntimePermissions() {

        if (ContextCompat.checkSelfPermission(HomeActivity_Copy_04072019.this,

                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            // shouldShowRequestPermissionRationale is false both on a first request and after a
            // permanent denial, so those are the two situations in which the system request runs.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity_Copy_04072019.this,

                    Manifest.permission.READ_CONTACTS)) {

                ActivityCompat.requestPermissions(HomeActivity_Copy_04072019.this, new String[]{

                        Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);

            }

        }

    }

	/**
	 * Decides between leaving the screen and stepping back one fragment. Because replaceFragment
	 * adds one back-stack entry per swap, the dashboard loaded in onCreate leaves a depth of 1.
	 */
	@Override
	public void onBackPressed() {
		// Runs on every back press, including one that only closes the drawer, so the shared
		// labour selection state in Utils is reset before any screen change.
		clearData();
		int count = getSupportFragmentManager().getBackStackEntryCount();
		// When FPOApplication reports its deleted-back-stack flag, the depth is treated as zero,
		// so this press takes the finish-or-close-drawer branch whatever the real depth is.
		if (FPOApplication.is_ItemDeletedbackStack()) {
			count = 0;
		}
		// Example: dashboard only (depth 1) with the drawer shut finishes the activity; after one
		// drawer choice (depth 2) the same press takes the else branch and steps back. An open
		// drawer is closed first in both branches, and nothing else happens on that press.
		if (count == 1 || count == 0) {
			if (!mDrawer.isDrawerOpen(Gravity.START)) {
				finish();
			} else {
				mDrawer.closeDrawer(Gravity.START);
			}
		} else {
			if (!mDrawer.isDrawerOpen(Gravity.START)) {
				// Asks the framework fragment manager to pop, empties the container's views, then
				// defers to the superclass, which pops the support manager's top entry and so
				// brings back the previous fragment.
				getFragmentManager().popBackStack();
				mContainer.removeAllViews();
				super.onBackPressed();
			} else {
				mDrawer.closeDrawer(Gravity.START);
			}
		}
	}

	/**
	 * Resets the labour-screen values kept in static Utils fields: the selected path becomes an
	 * empty string, the flags become false and both counters become 0.
	 */
	private void clearData() {
		Utils.mSelectedPath = "";
		Utils.mOvertimeSelect = false;
		// Clearing happens only when the list has entries; an empty list is left as it is.
		if(Utils.naturelist.size()>0){
			Utils.naturelist.clear();
		}
		Utils.WagesAmt = 0;
		Utils.mTotalLabour = 0 ;
		Utils.isSelect = false;
	}

	public void setOnBackPressedListener(final FragmentOnBackClickInterface onBackPressedListener) {
	}

	/**
	 * Fixed list of five names assigned in onCreate; randomIndex depends on it, so it must be
	 * filled before that call.
	 */
	String[] fruitNames;

	/**
	 * Returns a uniform index into fruitNames. With five names, min is 0 and max is 4, so
	 * nextInt(4 - 0 + 1) gives 0 to 4, and adding min (0) keeps that range. An empty array would
	 * make the bound 0, and nextInt would throw.
	 */
	private int randomIndex() {
		int min = 0, max = fruitNames.length - 1;
		return new Random().nextInt(max - min + 1) + min;
	}

	private FirebaseAnalytics firebaseAnalytics;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before any findViewById below; otherwise every lookup returns
		// null and the first setTypeface call throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		//toolbar text view initialization
		_ToolbarTextview = (TextView) findViewById(R.id.toolbar_title);
		// Uses the static typeface held by SplashscreenActivity; it has to be set before this
		// screen starts, or the TextViews keep their default font.
		_ToolbarTextview.setTypeface(SplashscreenActivity.sTypeface);

        // Runs the contacts permission check at startup, before the analytics and view setup that
        // follow.
        ContactRuntimePermissions();

		// Assigned here, before randomIndex is first called two lines down, because randomIndex
		// reads its length.
		fruitNames = new String[]{"Apple", "Banana", "Grape", "Mango", "Orange"};
		//firebase analytics code start
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// Builds a Food value with id 1 and a randomly chosen name; it supplies the item fields of
		// the event below and the analytics user id and property.
		Food food = new Food();
		food.setId(1);
		food.setName(fruitNames[randomIndex()]);

		Bundle bundle = new Bundle();
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, food.getId());
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, food.getName());
		// Logs one SELECT_CONTENT event per onCreate, so each recreation of the activity, such as
		// after rotation or a home-icon relaunch, records another event.
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		firebaseAnalytics.setAnalyticsCollectionEnabled(true);
		// Analytics durations are in milliseconds: 20 * 1000 gives a 20000 ms (20 s) minimum
		// session, and the timeout below is 500 ms.
		firebaseAnalytics.setMinimumSessionDuration(20 * 1000);
		firebaseAnalytics.setSessionTimeoutDuration(500);
		// The user id becomes the string "1" from food.getId(), and the "Food" user property is
		// the random name chosen above.
		firebaseAnalytics.setUserId(String.valueOf(food.getId()));
		firebaseAnalytics.setUserProperty("Food", food.getName());
		//Profile image initialization
		profileImageView = findViewById(R.id.nav_header_profile_circleImageview);
		// The stored photo path is read from PrefUtils on each check; null or an empty string
		// skips the photo block and leaves the layout's default image.
		if (PrefUtils.getAppProfilePhotoImageFilePath() != null && !PrefUtils.getAppProfilePhotoImageFilePath().equals("")) {
			Bitmap bitmap = null;
			if (PrefUtils.getAppProfilePhotoImageFilePath().contains("//")) {
				try {
					bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(PrefUtils.getAppProfilePhotoImageFilePath()));
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// A bare path is wrapped in a File and a file Uri and opened through the
					// content resolver. A missing file throws FileNotFoundException, which is
					// caught and printed.
					bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile(new File(PrefUtils.getAppProfilePhotoImageFilePath()))));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			// When loading failed in either branch, bitmap is still null here, so the image view
			// is cleared rather than keeping its previous picture.
			profileImageView.setImageBitmap(bitmap);
		}

		//toolbar -home icon restarts this screen on the dashboard
		homeIconView = findViewById(R.id.home_icon);
		// Both toolbar icons send their clicks to this activity's onClick, where the home_icon and
		// noti_icon cases handle them.
		homeIconView.setOnClickListener(this);
		//toolbar -noti icon asks whether to clear the session
		notiIconView = findViewById(R.id.noti_icon);
		notiIconView.setOnClickListener(this);



		// Initialization and Set side bar textview
		mHomeTxt = (TextView) findViewById(R.id.homeTxt);
		mProfileTxt = (TextView) findViewById(R.id.profileTxt);
		mCropTxt = (TextView) findViewById(R.id.cropTxt);
		mLiveStockTxt = (TextView) findViewById(R.id.live_stockTxt);
		mF_diaryTxt = (TextView) findViewById(R.id.f_diaryTxt);
		mLabourTxt = (TextView) findViewById(R.id.labourTxt);
		mOrganicFarmingTxt = (TextView) findViewById(R.id.organic_farmingTxt);
		mHomeFarmTxt = (TextView) findViewById(R.id.home_farmTxt);
		mF_connectTxt = (TextView) findViewById(R.id.f_connectTxt);
		mFpo_ConnectTxt = (TextView) findViewById(R.id.fpo_connectTxt);
		mM_CommerceTxt = (TextView) findViewById(R.id.m_commerceTxt);
		mM_RentalTxt = (TextView) findViewById(R.id.m_rentalTxt);
		mLoanTxt = (TextView) findViewById(R.id.loanTxt);
		mInsuranceTxt = (TextView) findViewById(R.id.insuranceTxt);
		mMarketPriceTxt = (TextView) findViewById(R.id.market_priceTxt);
		mLocateTxt = (TextView) findViewById(R.id.locateTxt);
		mAward_recongnitionTxt = (TextView) findViewById(R.id.award_recognitionTxt);

		//Initialization and Set side bar imageview
		mHomeIcon = (ImageView) findViewById(R.id.homeIcon);
		mProfileIcon = (ImageView) findViewById(R.id.profileIcon);
		mCropIcon = (ImageView) findViewById(R.id.cropIcon);
		mLiveStockIcon = (ImageView) findViewById(R.id.live_stockIcon);
		mF_diaryIcon = (ImageView) findViewById(R.id.f_diaryIcon);
		mLabourIcon = (ImageView) findViewById(R.id.labour_icon);
		mOrganicFarmingIcon = (ImageView) findViewById(R.id.organic_farming_icon);
		mHomeFarmIcon = (ImageView) findViewById(R.id.home_farm_icon);
		mF_connectIcon = (ImageView) findViewById(R.id.f_connect_icon);
		mFpo_ConnectIcon = (ImageView) findViewById(R.id.fpo_connect_icon);
		mM_CommerceIcon = (ImageView) findViewById(R.id.m_commerce_icon);
		mM_RentalIcon = (ImageView) findViewById(R.id.m_rental_icon);
		mLoanIcon = (ImageView) findViewById(R.id.loan_icon);
		mInsuranceIcon = (ImageView) findViewById(R.id.insurance_icon);
		mMarketPriceIcon = (ImageView) findViewById(R.id.market_price_icon);
		mLocateIcon = (ImageView) findViewById(R.id.locate_icon);
		mAward_recongnitionIcon = (ImageView) findViewById(R.id.award_recognition_icon);


		// Kept in the static field so replaceFragment and onBackPressed can reach it; it is
		// emptied at once so leftover child views do not show under the first fragment.
		mContainer = findViewById(R.id.frame_container);
		mContainer.removeAllViews();
		// layout init
		mHomeLayout = (RelativeLayout) findViewById(R.id.home_frame);
		mProfileLayout = (RelativeLayout) findViewById(R.id.profile_frame);
		mCropLayout = (RelativeLayout) findViewById(R.id.crop_frame);
		mLiveStockLayout = (RelativeLayout) findViewById(R.id.live_stock_frame);
		mF_diaryLayout = (RelativeLayout) findViewById(R.id.f_diary_frame);
		mLabourLayout = (RelativeLayout) findViewById(R.id.labour_frame);
		mOrganicFarmingLayout = (RelativeLayout) findViewById(R.id.organic_farming_frame);
		mHomeFarmLayout = (RelativeLayout) findViewById(R.id.home_farm_frame);
		mF_connectLayout = (RelativeLayout) findViewById(R.id.f_connect_frame);
		mFpo_ConnectLayout = (RelativeLayout) findViewById(R.id.fpo_connect_frame);
		mM_CommerceLayout = (RelativeLayout) findViewById(R.id.m_commerce_frame);
		mM_RentalLayout = (RelativeLayout) findViewById(R.id.m_rental_frame);
		mLoanLayout = (RelativeLayout) findViewById(R.id.loan_frame);
		mInsuranceLayout = (RelativeLayout) findViewById(R.id.insurance_frame);
		mMarketPriceLayout = (RelativeLayout) findViewById(R.id.market_price_frame);
		mLocateLayout = (RelativeLayout) findViewById(R.id.locate_frame);

		mAward_recongnitionLayout = (RelativeLayout) findViewById(R.id.award_recognition_frame);
		//Top toolbar init
		_StateTextview = (TextView) findViewById(R.id.statename_textview);
		_ProfileName = (TextView) findViewById(R.id.nav_profileName);
		_AliasName = (TextView) findViewById(R.id.nav_AliasName);
		_FatherName = (TextView) findViewById(R.id.nav_FatherName);
		_AadharNumber = (TextView) findViewById(R.id.Aadhar_textview);

		// The drawer and toolbar must be assigned before setupDrawerToggle runs, because the
		// toggle is built from these two fields.
		mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		nvDrawer = (NavigationView) findViewById(R.id.nvView);
		// Set a Toolbar to replace the ActionBar.
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The toggle is registered as a drawer listener a few lines down so it can follow open and
		// close events.
		drawerToggle = setupDrawerToggle();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The custom menu drawable replaces the up arrow. Tapping it arrives as android.R.id.home
		// in onOptionsItemSelected, which opens the drawer.
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_svg);
		getSupportActionBar().setTitle("");
		mDrawer.addDrawerListener(drawerToggle);
		setupDrawerContent(nvDrawer);


		//set click listener in  layout
		mHomeLayout.setOnClickListener(this);
		mProfileLayout.setOnClickListener(this);

		//set font textview
		mHomeTxt.setTypeface(SplashscreenActivity.sTypeface);
		mProfileTxt.setTypeface(SplashscreenActivity.sTypeface);
		mCropTxt.setTypeface(SplashscreenActivity.sTypeface);
		mLiveStockTxt.setTypeface(SplashscreenActivity.sTypeface);
		mF_diaryTxt.setTypeface(SplashscreenActivity.sTypeface);
		mLabourTxt.setTypeface(SplashscreenActivity.sTypeface);
		mOrganicFarmingTxt.setTypeface(SplashscreenActivity.sTypeface);
		mHomeFarmTxt.setTypeface(SplashscreenActivity.sTypeface);
		mF_connectTxt.setTypeface(SplashscreenActivity.sTypeface);
		mFpo_ConnectTxt.setTypeface(SplashscreenActivity.sTypeface);
		mM_CommerceTxt.setTypeface(SplashscreenActivity.sTypeface);
		mM_RentalTxt.setTypeface(SplashscreenActivity.sTypeface);
		mLoanTxt.setTypeface(SplashscreenActivity.sTypeface);
		mInsuranceTxt.setTypeface(SplashscreenActivity.sTypeface);
		mMarketPriceTxt.setTypeface(SplashscreenActivity.sTypeface);
		mLocateTxt.setTypeface(SplashscreenActivity.sTypeface);
		mAward_recongnitionTxt.setTypeface(SplashscreenActivity.sTypeface);
		//top tool bar type face
		_StateTextview.setTypeface(SplashscreenActivity.sTypeface);
		_StateTextview.setTypeface(SplashscreenActivity.sTypeface);
		_ProfileName.setTypeface(SplashscreenActivity.sTypeface);
		_AliasName.setTypeface(SplashscreenActivity.sTypeface);
		_FatherName.setTypeface(SplashscreenActivity.sTypeface);
		_AadharNumber.setTypeface(SplashscreenActivity.sTypeface);


		// A null state leaves the layout's own text; a non-null value may still be replaced in
		// onResume by the profile address.
		if (FPOApplication.get_State() != null) {
			_StateTextview.setText(FPOApplication.get_State());
		}

		//default on load set value
		replaceFragment(new Dashboard_Fragment());


	}

	private NavigationView nvDrawer;
	private ActionBarDrawerToggle drawerToggle;
	private DrawerLayout mDrawer;
	private Toolbar toolbar;

	//home icon open menu list
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's home button opens the drawer from the start edge and returns true to
		// consume the event; other items go to the superclass.
		if (item.getItemId() == android.R.id.home) {
			mDrawer.openDrawer(Gravity.START);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// Each drawer-row case follows the same steps: close the drawer, set the toolbar title,
		// color the chosen row with colorAccent, set the other sixteen rows to black with its Lay
		// helper, apply the menu theme, then replace the fragment.
		switch (v.getId()) {
			// Tapping the home row rebuilds the dashboard, the same fragment onCreate loads, with
			// the default dashboard theme.
			case R.id.home_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_home));
				mHomeTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				homeLay();
				// setFragmentTheme receives a theme key string, a main color, a dark color and a
				// button drawable; the home and profile cases use the same "DashboardThemeColor"
				// key and values.
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
				replaceFragment(new Dashboard_Fragment());
				break;
			case R.id.profile_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_profile));
				mProfileTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				profileLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "DashboardThemeColor", R.color.colorPrimary, R.color.profile_dark, R.drawable.submit_layshape);
				// The profile row shows FpoFarmerSearchFragment, not a separate profile fragment,
				// under the menu_profile title.
				replaceFragment(new FpoFarmerSearchFragment());
				break;
			case R.id.crop_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_crop));
				mCropTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				cropLay();
				// The crop case is the only one that passes submit_layshape_crop; every other case
				// uses submit_layshape.
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "CropMenuThemeColor", R.color.crop, R.color.crop_dark, R.drawable.submit_layshape_crop);
				break;
			case R.id.live_stock_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_live_stock));
				mLiveStockTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				livestockLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "LiveStockMenuThemeColor", R.color.live_stock, R.color.live_stock_dark, R.drawable.submit_layshape);
				replaceFragment(new LiveStockSubmenuFragment());
				break;
			case R.id.f_diary_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_f_diary));
				mF_diaryTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				f_diaryLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "F_DiaryMenuThemeColor", R.color.farmer_diary, R.color.farmer_diary_dark, R.drawable.submit_layshape);
				replaceFragment(new F_DiarySubmenuFragment());
				break;
			case R.id.labour_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_labour));
				mLabourTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				labourLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "LabourMenuThemeColor", R.color.labour, R.color.labour_dark, R.drawable.submit_layshape);
				replaceFragment(new Labour_Submenu_list_Fragment());
				break;
			case R.id.organic_farming_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_organic_farming));
				mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				organicFramingLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "Organic_FarmingMenuThemeColor", R.color.organic_farming, R.color.organic_farming_dark, R.drawable.submit_layshape);
				replaceFragment(new OrganicFarmingSubmenuFragment());
				break;
			case R.id.home_farm_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_home_farm));
				mHomeFarmTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				homeFramLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "Home_FarmMenuThemeColor", R.color.home_farm, R.color.home_farm_dark, R.drawable.submit_layshape);
				replaceFragment(new HomeFarmSubmenuFragment());
				break;
			case R.id.f_connect_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_f_Connect));
				mF_connectTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				f_connectLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "F_ConnectMenuThemeColor", R.color.farmer_connect, R.color.farmer_connect_dark, R.drawable.submit_layshape);
				replaceFragment(new F_ConnectSubmenuFragment());
				break;
			case R.id.fpo_connect_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_fpo_connect));
				mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				fpo_connectLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "FPO_ConnectMenuThemeColor", R.color.fpo_connect, R.color.fpo_connect_dark, R.drawable.submit_layshape);
				replaceFragment(new FPO_ConnectSubmenuFragment());
				break;
			case R.id.m_commerce_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_m_commerce));
				mM_CommerceTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				m_commerce_connectLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "M_CommerceMenuThemeColor", R.color.m_commerce, R.color.m_commerce_dark, R.drawable.submit_layshape);
				replaceFragment(new M_CommerceSubmenuFragment());
				break;


			case R.id.m_rental_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_m_rental));
				mM_RentalTxt.setTextColor(getResources().getColor(R.color.colorAccent));

				m_rental_connectLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "M_RentalMenuThemeColor", R.color.m_rental, R.color.m_rental_dark, R.drawable.submit_layshape);
				replaceFragment(new M_RentalSubmenuFragment());
				break;
			case R.id.loan_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_loan));
				mLoanTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				loanLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "LoanMenuThemeColor", R.color.loan, R.color.loan_dark, R.drawable.submit_layshape);
				replaceFragment(new LoanSubmenuFragment());
				break;
			case R.id.insurance_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_insurance));
				mInsuranceTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				insuranceLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "InsuranceMenuThemeColor", R.color.insurance, R.color.insurance_dark, R.drawable.submit_layshape);
				replaceFragment(new InsuranceSubmenuFragment());
				break;
			case R.id.market_price_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_market_price));
				mMarketPriceTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				marketPriceLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "Market_PriceMenuThemeColor", R.color.market_price, R.color.market_price_dark, R.drawable.submit_layshape);
				replaceFragment(new MarketPriceSubmenuFragment());
				break;
			case R.id.locate_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_locate));
				mLocateTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				locateLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "LocateMenuThemeColor", R.color.locate, R.color.locate_dark, R.drawable.submit_layshape);
				replaceFragment(new LocateSubmenuFragment());
				break;
			case R.id.award_recognition_frame:
				mDrawer.closeDrawer(nvDrawer);
				_ToolbarTextview.setText(getResources().getString(R.string.menu_awards_recongnition));
				mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.colorAccent));
				award_recongnitionLay();
				com.miritro.fpo.utils.Utils.setFragmentTheme(HomeActivity_Copy_04072019.this, "Award_RecognitionMenuThemeColor", R.color.awards_recognition, R.color.awards_recognition_dark, R.drawable.submit_layshape);
				replaceFragment(new AwardsSubmenuFragment());
				break;
			// Starts a new instance of this activity and finishes the current one, so the screen
			// restarts on the dashboard with a fresh back stack.
			case R.id.home_icon:
				Intent i = new Intent(this, HomeActivity_Copy_04072019.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				// setFlags replaces the whole flag set, so this call decides which flags the
				// intent carries when it is started.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				// The slide-in and slide-out animations are set right after startActivity so they
				// apply to this transition, before finish closes the old instance.
				overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
				finish();
				break;
			// Builds a themed confirmation dialog whose buttons finish this activity; a Yes answer
			// also clears the stored login data.
			case R.id.noti_icon:
				AlertDialog.Builder builder;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					builder = new AlertDialog.Builder(HomeActivity_Copy_04072019.this, R.style.MyDialogTheme);
				} else {
					builder = new AlertDialog.Builder(HomeActivity_Copy_04072019.this, R.style.MyDialogTheme);
				}
				// The message appends the stored user name followed by " ?". concat is called on
				// the value returned by getAppUserName, so that value must be non-null for the
				// dialog to build.
				builder.setTitle("Session entry")
						.setMessage("Are you sure you want to clear session ".concat(PrefUtils.getAppUserName().concat(" ?")))
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Finishing first is fine here because finish only schedules the
								// close; the PrefUtils clear calls that follow still run in this
								// handler and remove the login flag, credentials, ids and profile
								// photo path.
								finish();
								PrefUtils.clearLoginFlag();
								PrefUtils.clearAppUserName();
								PrefUtils.clearAppPasword();
								PrefUtils.clearAppUserId();
								PrefUtils.clearAppUserKey();
								PrefUtils.clearAppFarmerId();
								PrefUtils.clearAppUserProfileFilePath();

							}
						})
						.setNegativeButton("No", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// The No answer also finishes the activity, but it leaves every
								// stored preference in place.
								finish();
							}
						})
						.setIcon(android.R.drawable.ic_dialog_alert)
						.show();
				break;
			default:

				break;
		}

	}

	/**
	 * Replacing all fragments
	 *
	 * @param fragment the fragment to show in the container
	 */
	public void replaceFragment(Fragment fragment) {
		// Clears any views added straight to the container before the transaction replaces the
		// fragment inside it.
		mContainer.removeAllViews();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
		fragmentTransaction.replace(R.id.frame_container, fragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		// Each call pushes one unnamed back-stack entry; onBackPressed depends on this depth, so
		// removing it would make every back press finish the activity.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

	}

	/**
	 * The listener returns true for every menu item, which marks it selected but starts no other
	 * action; screen changes come from the row clicks in onClick.
	 */
	private void setupDrawerContent(NavigationView navigationView) {

		navigationView.setNavigationItemSelectedListener(
				new NavigationView.OnNavigationItemSelectedListener() {
					@Override
					public boolean onNavigationItemSelected(MenuItem menuItem) {

						return true;
					}
				});
	}


	@SuppressLint("ResourceType")
	private ActionBarDrawerToggle setupDrawerToggle() {
		// Built from the mDrawer and toolbar fields, so it has to be called after both are
		// assigned in onCreate; the same menu drawable is used for both the open and close
		// descriptions.
		return new ActionBarDrawerToggle(HomeActivity_Copy_04072019.this, mDrawer, toolbar, R.drawable.menu_svg, R.drawable.menu_svg);
	}

	//-----------when home is selected, reset the other menu texts to black--------------------//
	private void homeLay() {
		// The calling case has already set the home text to colorAccent, so only the other sixteen
		// rows are changed here, which avoids overwriting that highlight.
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Leaves the profile text alone, which onClick just set to colorAccent, and sets the other
	 * sixteen rows to black.
	 */
	private void profileLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Skips the crop text and sets the other sixteen rows to black; the crop case sets the accent
	 * color before calling this.
	 */
	private void cropLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Skips the live-stock text and resets the rest, so only the selected live-stock row keeps its
	 * accent color.
	 */
	private void livestockLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Every row except the diary text goes to black_color; the highlight set by the f_diary case
	 * survives.
	 */
	private void f_diaryLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Leaves the labour text out of the reset so the labour case's accent color stays visible.
	 */
	private void labourLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets every row but the organic-farming text, which the matching case colored just before.
	 */
	private void organicFramingLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets every row but the home-farm text, which stays in the accent color set by its case.
	 */
	private void homeFramLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Keeps the f_connect highlight by resetting only the other sixteen TextViews.
	 */
	private void f_connectLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Keeps the fpo_connect highlight and sets the remaining sixteen rows to black.
	 */
	private void fpo_connectLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets all rows except m_commerce, whose accent color the m_commerce case set before
	 * calling.
	 */
	private void m_commerce_connectLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets all rows except loan, so the loan row alone remains highlighted.
	 */
	private void loanLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets all rows except m_rental, which keeps its accent color.
	 */
	private void m_rental_connectLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets all rows except insurance, which keeps its accent color.
	 */
	private void insuranceLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));

	}

	/**
	 * Resets all rows except market price, which keeps its accent color.
	 */
	private void marketPriceLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets all rows except locate, which keeps its accent color.
	 */
	private void locateLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mAward_recongnitionTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	/**
	 * Resets all rows except awards and recognition, which keeps its accent color.
	 */
	private void award_recongnitionLay() {
		mHomeTxt.setTextColor(getResources().getColor(R.color.black_color));
		mProfileTxt.setTextColor(getResources().getColor(R.color.black_color));
		mCropTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLiveStockTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_diaryTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLabourTxt.setTextColor(getResources().getColor(R.color.black_color));
		mOrganicFarmingTxt.setTextColor(getResources().getColor(R.color.black_color));
		mHomeFarmTxt.setTextColor(getResources().getColor(R.color.black_color));
		mF_connectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mFpo_ConnectTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_CommerceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mM_RentalTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLoanTxt.setTextColor(getResources().getColor(R.color.black_color));
		mInsuranceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mMarketPriceTxt.setTextColor(getResources().getColor(R.color.black_color));
		mLocateTxt.setTextColor(getResources().getColor(R.color.black_color));
	}

	@Override
	protected void onResume() {
		// Runs after onCreate and on every return to this screen, so header values changed
		// elsewhere appear here.
		super.onResume();

		// Repeats the photo loading from onCreate with the same "//" rule and the same null-bitmap
		// result when loading fails.
		if (PrefUtils.getAppProfilePhotoImageFilePath() != null && !PrefUtils.getAppProfilePhotoImageFilePath().equals("")) {
			Bitmap bitmap = null;
			if (PrefUtils.getAppProfilePhotoImageFilePath().contains("//")) {
				try {
					bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(PrefUtils.getAppProfilePhotoImageFilePath()));
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile(new File(PrefUtils.getAppProfilePhotoImageFilePath()))));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			profileImageView.setImageBitmap(bitmap);
		}
		// Each header field is written only when its FPOApplication value is non-null and
		// non-empty; otherwise the earlier text stays.
		if (FPOApplication.get_UserProfileName() != null && !FPOApplication.get_UserProfileName().equals("")) {
			_ProfileName.setText(FPOApplication.get_UserProfileName());
		}
		if (FPOApplication.get_UserAliasName() != null && !FPOApplication.get_UserAliasName().equals("")) {
			_AliasName.setText(FPOApplication.get_UserAliasName());
		}
		// The alias view is hidden on every resume, even when an alias was just set above.
		_AliasName.setVisibility(View.GONE);
		if (FPOApplication.get_UserFatherSpouseName() != null && !FPOApplication.get_UserFatherSpouseName().equals("")) {
			_FatherName.setText(FPOApplication.get_UserFatherSpouseName());
		}
		if (FPOApplication.get_UserAadharNumber() != null && !FPOApplication.get_UserAadharNumber().equals("")) {
			_AadharNumber.setText(FPOApplication.get_UserAadharNumber());
		}
		// A non-empty profile address replaces the state name shown since onCreate, so after a
		// resume this view shows the address.
		if (FPOApplication.get_UserProfileAddress() != null && !FPOApplication.get_UserProfileAddress().equals("")) {
			_StateTextview.setText(FPOApplication.get_UserProfileAddress());
		}
	}
}
