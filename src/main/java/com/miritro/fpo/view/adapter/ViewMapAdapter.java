/*
 * Lists ViewMapModel rows in a dialog, each showing a land value, a land identification, a bitmap,
 * a triangle background and a check mark. Views are found once, when a row is first inflated, and
 * kept in a ViewHolder tag. Later binds only set the text, bitmap and triangle drawable from the
 * model.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.ViewMapModel;

import java.util.List;

public class ViewMapAdapter extends BaseAdapter {
	Context context;
	List<ViewMapModel> items;

	public ViewMapAdapter(Context context, List<ViewMapModel> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Equal items share the index of the first one as their id.
		return items.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			ViewHolder holder = null;

			// Only a null convertView triggers inflation, so any recycled view passed in must
			// carry this adapter's ViewHolder tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.dialog_view_map_row_item,
						null);
				holder = new ViewHolder();
				holder.landView = (TextView) convertView.findViewById(R.id.dialog_view_map_land_value_textview);
				holder.landIdView = (TextView) convertView.findViewById(R.id.dialog_view_map_land_iddentification_value_textview);
				holder.imageView = (ImageView) convertView.findViewById(R.id.dialog_view_map_imageview);
				LinearLayout mainLayout = (LinearLayout) convertView.findViewById(R.id.dialog_view_map_main_layout);
				holder.triangleLayout = (LinearLayout) convertView.findViewById(R.id.triangle_shape_layout);
				// This transparent background lasts only until the bind below replaces it with the
				// model's drawable.
				holder.triangleLayout.setBackgroundResource(R.drawable.triangle_shape_transparent);

				holder.tickView = (ImageView) convertView.findViewById(R.id.tick_imageview);
				// The check mark image is set once at inflation and is not changed per row.
				holder.tickView.setImageResource(R.drawable.check_mark);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			ViewMapModel tempDisplayView = (ViewMapModel) getItem(position);
			holder.landView.setText(tempDisplayView.getLand());
			holder.landView.setTypeface(SplashscreenActivity.sTypeface);
			holder.landIdView.setText(tempDisplayView.getLandIdentification());
			holder.landIdView.setTypeface(SplashscreenActivity.sTypeface);
			holder.imageView.setImageBitmap(tempDisplayView.getBitmap());
			// The model supplies a drawable resource id for the triangle on every bind.
			holder.triangleLayout.setBackgroundResource(tempDisplayView.getDrawable());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}




	private class ViewHolder {
		TextView landView;
		ImageView imageView;
		TextView landIdView;
		LinearLayout triangleLayout;
		ImageView tickView;
	}

}
