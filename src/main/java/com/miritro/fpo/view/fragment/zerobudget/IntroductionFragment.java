/*
 * Shows the zero-budget introduction screen: one image and one HTML description fetched from a web
 * service. When a network is available, onCreateView sets two shared request flags in
 * WebserviceRequestPublicvariables and starts Zero_Budget_OrganicFarming_Intro_Presenter, passing
 * this fragment as its BaseView. updateData, showProgress and hideProgress are that interface's
 * methods. updateData parses the JSON reply into four parallel lists and displays only the first
 * entry. The image is loaded from its link with rounded corners, or, when that link is null, a
 * bundled drawable is rounded by drawing it onto a new bitmap. showProgress, hideProgress and
 * onDestroy share the one progress dialog field.
 */
package com.miritro.fpo.view.fragment.zerobudget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.zero_budget.Zero_Budget_OrganicFarming_Intro_Presenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.zero_budget.Status_Response_Photo_Videos;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.views.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class IntroductionFragment extends Fragment implements View.OnClickListener, BaseView {

    /**
     * Public and static, so all instances share it; onCreateView reassigns it each time.
     */
    public static Typeface sTypeface;
    TextView mIntroTextview;
    ImageView mIntroImageview;
    /**
     * hideProgress dismisses whichever dialog the latest showProgress created.
     */
    Dialog mProgressDialog;
    /**
     * Parallel lists: index i of each list holds the matching field of the i-th entry of the last
     * successful reply. updateData clears and refills all four together.
     */
    List<String> mIds = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    List<String> mDescriptions = new ArrayList<>();
    List<String> mLinks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cloning the activity's inflater with a ContextThemeWrapper applies ZerobudgetTheme to
        // every view inflated below; this is why the framework's inflater is replaced.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.ZerobudgetTheme);
        inflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_intro));

        View view = inflater.inflate(R.layout.fragment_zero_budget_intro, container, false);

        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        mIntroTextview = (TextView) view.findViewById(R.id.zero_budget_intro_textview);
        mIntroImageview = (ImageView) view.findViewById(R.id.zero_budget_intro_imageview);

        mIntroTextview.setTypeface(sTypeface);

        // With no network nothing is requested, so the text and image stay as the layout inflated
        // them.
        if (ConnectionUtils.isNetworkAvailable(getActivity()))
        {
            // Both request flags are static and shared; they are assigned here, before the
            // presenter is created.
            WebserviceRequestPublicvariables._Farming_Flag="0";
            // The null check comes first because getUserlangcode may return null. Only the Tamil
            // language name maps to "tam"; null and every other value map to "eng".
            if(PrefUtils.getUserlangcode()!=null && PrefUtils.getUserlangcode().equals(AppStrings._langu_tamil))
            {
                WebserviceRequestPublicvariables._Farming_LanguageFlag = "tam";
            }else
            {
                WebserviceRequestPublicvariables._Farming_LanguageFlag = "eng";
            }

            // A new presenter is built on each onCreateView, so every recreation of the view
            // starts another fetch.
            new Zero_Budget_OrganicFarming_Intro_Presenter(getActivity(), IntroductionFragment.this).fetchData();
        }

        return view;
    }

    @Override
    public void updateData(String _JsonResponse) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped.
        if (getActivity() == null)
            return;
        Status_Response_Photo_Videos _Status_response_photo_videos;
        Status_error_response _Status_error_response;
        Gson gson = new Gson();
        System.out.println("----------- _JsonResponse  = " + _JsonResponse);

        // A null reply is ignored and the screen is left as it was.
        if (_JsonResponse != null) {
            _Status_response_photo_videos = gson.fromJson(_JsonResponse, Status_Response_Photo_Videos.class);
            // Only a status code equal to _ServiceSuccesCode fills the lists and the views.
            if (_Status_response_photo_videos.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Clearing first keeps the lists matched to the current reply, so a repeated reply
                // does not append duplicates.
                mIds.clear();
                mTitles.clear();
                mDescriptions.clear();
                mLinks.clear();

                // Each pass adds exactly one item to each of the four lists, so they always have
                // equal length. get_zo_Farming_list() is called again for every field.
                for (int i = 0; i < _Status_response_photo_videos.get_zo_Farming_list().size(); i++) {

                    mIds.add(_Status_response_photo_videos.get_zo_Farming_list().get(i).get_id());
                    mTitles.add(_Status_response_photo_videos.get_zo_Farming_list().get(i).get_title());
                    mDescriptions.add(_Status_response_photo_videos.get_zo_Farming_list().get(i).get_desc());
                    mLinks.add(_Status_response_photo_videos.get_zo_Farming_list().get(i).get_photo_video_link());
                }

                // An empty list returns before get(0), so neither the image nor the text changes.
                if (mLinks.isEmpty()) {
                    return;
                }

                Log.e("Link Name", String.valueOf(mLinks.get(0)));

                // Only entry 0 is displayed; any later entries are stored but not shown on this
                // screen.
                if(mLinks.get(0) != null){
                    Glide.with(getActivity())
                            .load(mLinks.get(0))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false from both callbacks leaves Glide its default
                                    // handling: on success the image is set into the target, and
                                    // on failure any error drawable is applied.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(getActivity(), 15, 20)))
                            .into(mIntroImageview);
                }else{
                    // With no link, the bundled organic_farming drawable is rounded by hand. The
                    // cast requires that drawable to be a BitmapDrawable, and any other type
                    // throws ClassCastException. The destination bitmap has the source's width,
                    // height and config.
                    Resources res = getResources();
                    Bitmap src = ((BitmapDrawable) res.getDrawable(R.drawable.organic_farming)).getBitmap();
                    Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
                    // Corner radius in pixels, used for both x and y. For example, a 400x300
                    // source gives a 400x300 result whose four corners are cut on 25-pixel arcs.
                    float roundPx = 25;

                    Canvas canvas = new Canvas(dest);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // The shader paints source pixels into whatever shape is drawn. CLAMP on both
                    // axes repeats edge pixels, but the rectangle below matches the source size
                    // exactly, so every painted pixel comes straight from the source.
                    paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    // Only the area inside the rounded rectangle is painted; the corners outside
                    // the arcs keep the new bitmap's initial contents.
                    canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), roundPx, roundPx, paint);

                    mIntroImageview.setImageBitmap(dest);
                }

                // API 24 and later use the overload that takes flags; in FROM_HTML_MODE_COMPACT,
                // block elements are separated by single line breaks. Older versions only offer
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mIntroTextview.setText(Html.fromHtml(mDescriptions.get(0), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mIntroTextview.setText(Html.fromHtml(mDescriptions.get(0)));
                }

            }
            else
            {
                _Status_error_response = gson.fromJson(_JsonResponse, Status_error_response.class);
            }
        }
    }

    @Override
    public void showProgress() {
        // A dialog still showing from an earlier call is dismissed before the field is replaced,
        // so repeated calls do not stack dialogs from this fragment.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing while mProgressDialog is null, i.e. before showProgress or after onDestroy.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the fragment that
        // created it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
