/*
 * Shows an introduction screen made of one image and one formatted text, both taken from the first
 * entry of a list the server returns. onCreateView inflates the layout under ZerobudgetTheme and
 * sets the toolbar title and font. Only when the network is available, it writes the request flags
 * into static fields of WebserviceRequestPublicvariables and then starts
 * Zero_Budget_OrganicFarming_Intro_Presenter with this fragment as its BaseView. The reply arrives
 * in updateData, which parses it with Gson, refills four parallel lists on a success code and then
 * shows entry zero. Without a network nothing is requested and the layout keeps its defaults.
 */
package com.miritro.fpo.view.fragment.organicfarming;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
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

public class Organic_IntroductionFragment extends Fragment implements BaseView {

    /**
     * hideProgress dismisses the dialog from the most recent showProgress.
     */
    Dialog progressDialog = null;

    TextView introTextView;

    ImageView introImageView;

    /**
     * Static and reloaded from the asset file on every onCreateView, so all instances share the
     * latest one.
     */
    public static Typeface sTypeface;

    /**
     * The four lists are parallel: index i in each belongs to the same server entry. They are
     * cleared and refilled together on each successful reply.
     */
    List<String> photoVideoIds = new ArrayList<>();
    List<String> photoVideoTitles = new ArrayList<>();
    List<String> photoVideoDescriptions = new ArrayList<>();
    List<String> photoVideoLinks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);

    }


    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.ZerobudgetTheme);
        // Clones the activity's inflater onto the themed context, so the layout picks up
        // ZerobudgetTheme.
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);


        // Writes the title into a static text view held by HomeActivity.
        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_intro));
        View rootView = localInflater.inflate(R.layout.fragment_zero_budget_intro, container, false);

        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        introTextView = rootView.findViewById(R.id.zero_budget_intro_textview);
        introImageView = rootView.findViewById(R.id.zero_budget_intro_imageview);

        introTextView.setTypeface(sTypeface);

        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The request parameters travel in static fields set just before fetchData; the
            // presenter itself receives only the activity and this view.
            WebserviceRequestPublicvariables._Farming_Flag = "1";

            // The null check comes first; a null language code, or any code other than the Tamil
            // one, selects "eng".
            if (PrefUtils.getUserlangcode()!=null&&PrefUtils.getUserlangcode().equals(AppStrings._langu_tamil)){
                WebserviceRequestPublicvariables._Farming_LanguageFlag = "tam";

            }else {
                WebserviceRequestPublicvariables._Farming_LanguageFlag = "eng";
            }
            new Zero_Budget_OrganicFarming_Intro_Presenter(getActivity(), this).fetchData();

        }


        return rootView;
    }

    @Override
    public void showProgress() {

        // Each call makes a new dialog and overwrites the field, so hideProgress dismisses only
        // the latest one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    @Override
    public void updateData(String mData) {
        // A reply that arrives after this screen has left its activity (e.g. one made again on
        // rotation) is dropped.
        if (getActivity() == null)
            return;


        final Gson mGson = new Gson();
        System.out.println("----------- _JsonResponse  = "+mData);
        // A null reply is ignored; a non-null one is parsed as Status_Response_Photo_Videos, and
        // its status code must be present, since equals is called on it.
        if (mData != null) {

            final Status_Response_Photo_Videos mPhoto_Videos_Response = mGson.fromJson(mData, Status_Response_Photo_Videos.class);

            if (mPhoto_Videos_Response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                photoVideoIds.clear();
                photoVideoTitles.clear();
                photoVideoDescriptions.clear();
                photoVideoLinks.clear();

                // For a list of three entries, indexes 0 to 2 are appended to all four lists in
                // the same order.
                for (int i=0; i<mPhoto_Videos_Response.get_zo_Farming_list().size(); i++){

                    photoVideoIds.add(mPhoto_Videos_Response.get_zo_Farming_list().get(i).get_id());
                    photoVideoTitles.add(mPhoto_Videos_Response.get_zo_Farming_list().get(i).get_title());
                    photoVideoDescriptions.add(mPhoto_Videos_Response.get_zo_Farming_list().get(i).get_desc());
                    photoVideoLinks.add(mPhoto_Videos_Response.get_zo_Farming_list().get(i).get_photo_video_link());

                }

                // Only the first entry is shown; an empty list leaves the screen as it is. A null
                // link falls back to the bundled drawable.
                if (photoVideoLinks.isEmpty()) {
                    return;
                }
                if (photoVideoLinks.get(0)!=null) {


                    // Both listener methods return false, so Glide still delivers the image or the
                    // failure to introImageView as usual; the listener changes nothing.
                    Glide.with(getActivity())
                            .load(photoVideoLinks.get(0))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(getActivity(), 15, 20)))
                            .into(introImageView);

                }else {

                    // fall back to the bundled image with rounded corners
                    Bitmap mBitMap1 = ((BitmapDrawable) getResources().getDrawable(R.drawable.organic_farming)).getBitmap();

                    // Draws the bundled bitmap through a clamped shader into a same-sized rounded
                    // rectangle with a 25-pixel corner radius; pixels outside that shape keep the
                    // new bitmap's initial empty value.
                    final Bitmap bitmap = Bitmap.createBitmap(mBitMap1.getWidth(), mBitMap1.getHeight(), mBitMap1.getConfig());
                    final Canvas canvas = new Canvas(bitmap);
                    final Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setShader(new BitmapShader(mBitMap1, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    canvas.drawRoundRect(new RectF(0.0f, 0.0f, mBitMap1.getWidth(), mBitMap1.getHeight()), 25.0f, 25.0f, paint);

                    introImageView.setImageBitmap(bitmap);

                }


                // Android N and later take the compact HTML mode flag; older versions use the
                // single-argument form. Only the first description is shown.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    introTextView.setText(Html.fromHtml(photoVideoDescriptions.get(0), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    introTextView.setText(Html.fromHtml(photoVideoDescriptions.get(0)));
                }

            }else {

                Status_error_response mStatus_response = mGson.fromJson(mData,
                        Status_error_response.class);
            }

        }

    }

    /**
     * Dismisses the last dialog from showProgress; called before showProgress, it finds
     * progressDialog still null.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

}
