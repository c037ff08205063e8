/*
 * Lists contact rows, each with a name, a shop name, a mobile number and a taluk, in a
 * RecyclerView. The holder looks up every text view, applies the shared typeface and hides the
 * storage name pair. Binding fills the values from the row item, then relabels the name and shop
 * name headers from the method type held on FPOApplication. For a storage lookup it also shows the
 * storage name pair. Taps on a row go to the optional click listener with the row's adapter
 * position.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.locate.model.Recyclerview_Address_RowItem;

import java.util.List;

public class CustomRecyclerviewAddressAdapter extends RecyclerView.Adapter<CustomRecyclerviewAddressAdapter.ViewHolder> {

    private List<Recyclerview_Address_RowItem> _ListItems;
    private int rowLayout;
    private Context mContext;
    private RecyclerviewItemClickListener clickListener;

    public CustomRecyclerviewAddressAdapter(List<Recyclerview_Address_RowItem> mListItems, int rowLayout, Context mContext) {
        this._ListItems = mListItems;
        this.rowLayout = rowLayout;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        if (_ListItems == null)
            return 0;
        else
            return _ListItems.size();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Values are set before the method-type branch, so every row gets its data even when the
        // branch returns early.
        Recyclerview_Address_RowItem recyclerItems = _ListItems.get(i);

        viewHolder.mName.setText(recyclerItems.getName());
        viewHolder.mShopName.setText(recyclerItems.getShopName());
        viewHolder.mMobileNo.setText(recyclerItems.getMobileNumber());
        viewHolder.mTaluk.setText(recyclerItems.getTaluk());
        // The call image is set from the item but then hidden at once, so its click handler below
        // cannot be reached through the UI.
        viewHolder.mCallImage.setImageResource(recyclerItems.getCallImage());
        viewHolder.mCallImage.setVisibility(View.INVISIBLE);

        viewHolder.mCallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("---------------- Calling--------------");
            }
        });

        // With no method type set, the headers keep the text from the row layout or from an
        // earlier bind of this holder.
        if (FPOApplication.get_GetTypeOfMethod() != null){
            if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Dealer")){
                viewHolder.mShoNameHeader.setText("Dealer type");
                viewHolder.mNameHeader.setText("Dealer Name");
            } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Store")){
                return;
            } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Market")){
                viewHolder.mShoNameHeader.setText("Market type");
                viewHolder.mNameHeader.setText("Market Name");
            } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Storage")){
                viewHolder.mShoNameHeader.setText("Storage type");
                viewHolder.mNameHeader.setText("Contact Name");

                // Visibility is only ever switched to VISIBLE here, so a holder that once bound a
                // storage row keeps the pair visible when it is later rebound.
                viewHolder._StorageNameHeader.setVisibility(View.VISIBLE);
                viewHolder._StorageName.setVisibility(View.VISIBLE);

                viewHolder._StorageNameHeader.setText("Storage Name");
                viewHolder._StorageName.setText("Sunrise Depot");
            }else if(FPOApplication.get_GetTypeOfMethod().equals("Fpo_Search")){
                viewHolder.mShoNameHeader.setText("Activity Description");
                viewHolder.mNameHeader.setText("FPO Name");
            }else{
                return;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView  mNameHeader, mShoNameHeader,mMobileNoHeader, mAddressHeader,mName, mShopName, mMobileNo, mTaluk,_StorageNameHeader,_StorageName;
        public ImageView mCallImage;

        public ViewHolder(View mView) {
            super(mView);

            mNameHeader = mView.findViewById(R.id.locate_name_header_textview);
            mShoNameHeader = mView.findViewById(R.id.locate_shopName_header_textview);
            mMobileNoHeader = mView.findViewById(R.id.locate_mobileNo_header_textview);
            mAddressHeader = mView.findViewById(R.id.locate_address_header_textview);

            // This extra header and value pair is used only for the storage row.
            _StorageNameHeader = mView.findViewById(R.id.locate_header_textview);
            _StorageName = mView.findViewById(R.id.locate_value_textview);

            mName = mView.findViewById(R.id.locate_name_value_textview);
            mShopName = mView.findViewById(R.id.locate_shopName_value_textview);
            mMobileNo = mView.findViewById(R.id.locate_mobileno_value_textview);
            mTaluk = mView.findViewById(R.id.locate_address_taluk_textview);

            mCallImage = mView.findViewById(R.id.locate_recycler_call_imageview);

            mNameHeader.setTypeface(SplashscreenActivity.sTypeface);
            mShoNameHeader.setTypeface(SplashscreenActivity.sTypeface);
            mMobileNoHeader.setTypeface(SplashscreenActivity.sTypeface);
            mAddressHeader.setTypeface(SplashscreenActivity.sTypeface);

            mName.setTypeface(SplashscreenActivity.sTypeface);
            mShopName.setTypeface(SplashscreenActivity.sTypeface);
            mMobileNo.setTypeface(SplashscreenActivity.sTypeface);
            mTaluk.setTypeface(SplashscreenActivity.sTypeface);

            _StorageNameHeader.setTypeface(SplashscreenActivity.sTypeface);
            _StorageName.setTypeface(SplashscreenActivity.sTypeface);

            // INVISIBLE rather than GONE, so the pair still takes up its space in the layout while
            // hidden.
            _StorageNameHeader.setVisibility(View.INVISIBLE);
            _StorageName.setVisibility(View.INVISIBLE);

            mView.setTag(mView);

            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION (-1) during removal or rebinding.
            if (clickListener != null)
                clickListener.onClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
