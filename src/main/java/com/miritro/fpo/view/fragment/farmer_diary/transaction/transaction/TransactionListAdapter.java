/*
 * Binds each CommonDto to a row that shows its name, its date and its type label. The row's circle
 * tint and label colour are chosen by the type string, which is matched ignoring case. The list is
 * the same object that TransactionList reads in its click handler, so row positions line up with
 * what a tap opens. Each ViewHolder finds its four views once when the row is inflated, and
 * onBindViewHolder only sets their values.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonDto;

import java.util.ArrayList;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.MyViewHolder>{

    private Context context;
    /**
     * Stored as given, so getItemCount always reports the size of the caller's list at that
     * moment.
     */
    private ArrayList<CommonDto> commonDtos;
    public TransactionListAdapter(Context context, ArrayList<CommonDto> commonDto){
        this.context=context;
        this.commonDtos=commonDto;

    }


    @Override
    public int getItemCount() {
        return commonDtos.size();
    }

    /**
     * setBackgroundTintList is available only from API level 21, which is what this annotation
     * records for the method.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The types match those in TransactionList's tap handler. "FixedWithdraw" matches a stored
        // "fixedwithdraw" because case is ignored.
        if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("income")){

            // Each type sets two colours: a tint list for the circle layout and a flat background
            // colour for the type button.
            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.income));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("expence")){

            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.expence));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("loanissue")){

            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.loaon_issue_circle));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.loan_issue_color));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("loanreturn")){

            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.typeofacc2));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.dash_one));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("LoanReceipt")){

            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.dash_three));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.dash_five));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("LoanRepayment")){

            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_blue));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.dash_two));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("FixedWithdraw")){

            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.green));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.dash_one));

        }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("fixed_deposit")){

            // A type that matches no branch leaves both colours as they were. Because holders are
            // recycled, a row can then keep the colours of a row bound earlier.
            holder.circleLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.m_rental));
            holder.typeButton.setBackgroundColor(context.getResources().getColor(R.color.loan_issue_color));
        }

        // Text is set for every row whatever its type, and the button shows the raw stored type
        // string.
        holder.dateView.setText(commonDtos.get(position).getmCommonDate());
        holder.nameView.setText(commonDtos.get(position).getmCommonName());
        holder.typeButton.setText(commonDtos.get(position).getmCommonType());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the layout params from the item's root apply, with
        // attachToRoot false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_table,parent,false);
        return new MyViewHolder(view);
    }
    /**
     * Looks up the name, date, type button and circle views once per inflated row, so binding does
     * not have to search for them again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            nameView=(TextView)view.findViewById(R.id.mTransactionName);
            dateView=(TextView)view.findViewById(R.id.mTransactionDate);
            typeButton=(Button)view.findViewById(R.id.mTransactionType);
            circleLayout=(RelativeLayout)view.findViewById(R.id.circle);

        }
        TextView nameView,dateView;
        Button typeButton;
        RelativeLayout circleLayout;

    }
}
