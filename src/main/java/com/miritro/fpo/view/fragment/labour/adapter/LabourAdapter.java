/*
 * Shows labourers from a list of string maps as rows with a name, a mobile number and a photo,
 * each with a call action and an edit action. onBindViewHolder clears the holder first, then fills
 * the texts and wires both listeners, and sets the photo last. The call action opens the dialer
 * with the row's number. The edit action copies the row's fields into a Bundle and passes a new
 * EnrollmentFragment to TalkToLabourFragment.replaceFragment1.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.view.fragment.labour.EnrollmentFragment;
import com.miritro.fpo.view.fragment.labour.TalkToLabourFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class LabourAdapter extends RecyclerView.Adapter<LabourAdapter.RecyclerViewHolders> {

    private Bitmap tempbitmap;

    /**
     * Each map is one labourer keyed by field name ("labour_id", "name", "mobile", "photo" and so
     * on); the list is kept by reference, not copied.
     */
    private ArrayList<HashMap<String, String>> mLabourList;


    private Context context;
    private int screenwidth;
    public LabourAdapter(ArrayList<HashMap<String, String>> mLabourList, Context context) {

        this.mLabourList = mLabourList;
        this.context = context;

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the row is not attached here; RecyclerView attaches it
        // when the holder is laid out.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labour_list, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;


    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
        // The default icon and the null listeners are set before the try. A recycled holder whose
        // bind fails part way then shows no photo or click actions left over from its earlier row.
        holder.labourImage.setImageResource(android.R.drawable.ic_menu_myplaces);
        holder.callLayout.setOnClickListener(null);
        holder.editLayout.setOnClickListener(null);
        try {
            System.out.println("id res "+ mLabourList.get(position).get("labour_id"));
            holder.nameText.setText(mLabourList.get(position).get("name"));
            holder.mobileText.setText(mLabourList.get(position).get("mobile"));

            holder.callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A number that is empty or only spaces shows the validation snackbar instead
                    // of opening the dialer.
                    if(!TextUtils.isEmpty(mLabourList.get(position).get("mobile").trim())){

                        try{
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mLabourList.get(position).get("mobile")));
                            context.startActivity(intent);
                        }catch (ActivityNotFoundException activityException){
                            // When no app handles the dial intent, the failure is only logged and
                            // the user sees nothing.
                            Log.e("Calling a Phone Number", "Call failed", activityException);
                        }


                    }else{
                        Utils.showSnackBar(holder.callLayout,context.getResources().getString(R.string.mobile_validation));
                    }
                }
            });

            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    Log.e("Common Id",mLabourList.get(position).get("labour_id"));
                    // Each bundle key matches its map key, except "labour_id", which is stored
                    // under "id"; a key missing from the map puts a null value into the bundle.
                    bundle.putString("id", mLabourList.get(position).get("labour_id"));
                    bundle.putString("name", mLabourList.get(position).get("name"));
                    bundle.putString("photo", mLabourList.get(position).get("photo"));
                    bundle.putString("gender", mLabourList.get(position).get("gender"));
                    bundle.putString("mobile", mLabourList.get(position).get("mobile"));
                    bundle.putString("village", mLabourList.get(position).get("village"));
                    bundle.putString("acc_no", mLabourList.get(position).get("acc_no"));
                    bundle.putString("bank_Name", mLabourList.get(position).get("bank_Name"));
                    bundle.putString("branch_Name", mLabourList.get(position).get("branch_Name"));
                    bundle.putString("village_id", mLabourList.get(position).get("village_id"));
                    bundle.putString("bank_id", mLabourList.get(position).get("bank_id"));
                    bundle.putString("branch_id", mLabourList.get(position).get("branch_id"));
                    System.out.println("dataBu  ndle "+bundle);
                    Fragment labourFragment = new EnrollmentFragment();
                    labourFragment.setArguments(bundle);
                    TalkToLabourFragment.replaceFragment1(labourFragment);
                }
            });

            // The photo is decoded last. If decoding throws, the catch leaves the default icon
            // while the texts and listeners already set stay in place.
            tempbitmap = Utils.getImageBitMap(mLabourList.get(position).get("photo"));
            holder.labourImage.setImageBitmap(tempbitmap);

        } catch (Exception e) {
            System.out.println("Exception res : " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so the row count follows changes made
        // to that list once the adapter is notified.
        return this.mLabourList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created; only the name gets the
     * application typeface.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        CircleImageView labourImage;
        TextView nameText,mobileText;
        LinearLayout editLayout,callLayout;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.name);
            this.labourImage = (CircleImageView) itemView.findViewById(R.id.labour_image);
            this.callLayout = (LinearLayout) itemView.findViewById(R.id.call);
            this.editLayout = (LinearLayout) itemView.findViewById(R.id.edit);
            this.mobileText = (TextView) itemView.findViewById(R.id.mobile_no);
            nameText.setTypeface(FPOApplication._TypeFace);
        }


    }


}
