/*
 * Shows an introduction screen made of one image and one HTML description, fetched from a web
 * service. When the network is available, onCreateView sets static request flags, with the farming
 * flag "2" and the language "tam" or "eng", and then starts CropIntroductionPresenter, which
 * reports back through the BaseView callbacks. updateData parses the JSON into
 * Status_Response_Photo_Videos and copies each entry into four parallel lists. It then shows the
 * first link as a rounded Glide image, or a locally rounded fallback drawable when there is no
 * link, and renders the first description from HTML. Without a network nothing is requested, and
 * the layout stays as inflated.
 */
package com.miritro.fpo.view.fragment.crop;

import android.app.Dialog;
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
import com.miritro.fpo.presenter.crop.CropIntroductionPresenter;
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

public class CropIntroductionFragment extends Fragment implements BaseView {
    Dialog progressDialog;
    TextView descriptionView;
    ImageView introImageView;
    /**
     * Static and public, and reloaded from the asset on every onCreateView, so each new view
     * replaces the shared instance.
     */
    public static Typeface sTypeface;
    /**
     * The four lists are parallel: index i in each comes from the same response entry i.
     */
    List<String> ids = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> descriptions = new ArrayList<>();
    List<String> links = new ArrayList<>();

    @Override
    public void hideProgress() {
        // Dismisses the dialog that showProgress created, so showProgress must have run first.
        progressDialog.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment contributes no options menu items.
        setHasOptionsMenu(false);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflaternew, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wrapping the activity in ZerobudgetTheme and cloning the inflater makes the layout's
        // theme attributes resolve from that style instead of from the activity theme.
        ContextThemeWrapper ctx = new ContextThemeWrapper(getActivity(), R.style.ZerobudgetTheme);
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater().cloneInContext(ctx); // Use cloned inflater
        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_intro));
        View rootView = mLayoutInflater.inflate(R.layout.fragment_zero_budget_intro, container, false);

        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");
        descriptionView = (TextView) rootView.findViewById(R.id.zero_budget_intro_textview);
        introImageView = (ImageView) rootView.findViewById(R.id.zero_budget_intro_imageview);
        descriptionView.setTypeface(sTypeface);

        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            // The static flags are set before fetchData is called, so the request picks up this
            // screen's values.
            WebserviceRequestPublicvariables._Farming_Flag="2";
            // A null language code falls through to "eng".
            if(PrefUtils.getUserlangcode()!=null && PrefUtils.getUserlangcode().equals(AppStrings._langu_tamil)) {
                WebserviceRequestPublicvariables._Farming_LanguageFlag="tam";
            }else{
                WebserviceRequestPublicvariables._Farming_LanguageFlag="eng";
            }
            new CropIntroductionPresenter(getActivity(), CropIntroductionFragment.this).fetchData();
        }
        return rootView;
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String _JsonResponse) {
        Gson gson = new Gson();
        System.out.println("----------- _JsonResponse  = " + _JsonResponse);
        if (_JsonResponse != null) {
            Status_Response_Photo_Videos object = gson.fromJson(_JsonResponse, Status_Response_Photo_Videos.class);
            // On a reply with a non-success status code the views keep whatever they showed
            // before.
            if (object.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Clearing first keeps a repeated successful reply from appending to earlier
                // entries.
                ids.clear();
                titles.clear();
                descriptions.clear();
                links.clear();

                for (int i = 0; i < object.get_zo_Farming_list().size(); i++) {
                    ids.add(object.get_zo_Farming_list().get(i).get_id());
                    titles.add(object.get_zo_Farming_list().get(i).get_title());
                    descriptions.add(object.get_zo_Farming_list().get(i).get_desc());
                    links.add(object.get_zo_Farming_list().get(i).get_photo_video_link());
                }
                // Only the first entry is used. An empty list falls back to the default image.
                if (!links.isEmpty() && links.get(0)!=null) {
                    Glide.with(getActivity())
                            .load(links.get(0))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide carry on with its default
                                    // handling of the failure.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide set the loaded drawable into
                                    // introImageView itself.
                                    return false;
                                }
                            })
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(getActivity(), 15, 20))).into(introImageView);
                }
                else{
                    Drawable d = getResources().getDrawable(R.drawable.ic_nature);
                    // The cast requires ic_nature to resolve to a BitmapDrawable. A different
                    // drawable type would throw ClassCastException here.
                    Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                    // The output bitmap has the same width, height and pixel config as the source.
                    Bitmap imageRounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    Canvas canvas = new Canvas(imageRounded);
                    Paint mpaint = new Paint();
                    mpaint.setAntiAlias(true);
                    // The CLAMP shader paints the source pixels wherever the round rect is drawn.
                    // For a 200 by 200 bitmap, the 25 by 25 corner radius leaves the corners
                    // outside the curve undrawn in the 200 by 200 result.
                    mpaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    canvas.drawRoundRect((new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight())), 25, 25, mpaint);

                    introImageView.setImageBitmap(imageRounded);
                }
                // With no entries the description is blanked rather than left from an earlier
                // state.
                if (descriptions.isEmpty()) {
                    descriptionView.setText("");
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionView.setText(Html.fromHtml(descriptions.get(0),Html.FROM_HTML_MODE_COMPACT));
                }
                else{
                    descriptionView.setText(Html.fromHtml(descriptions.get(0)));
                }


            }
            else {
                Status_error_response error_object = gson.fromJson(_JsonResponse, Status_error_response.class);
            }
        }
    }
}
