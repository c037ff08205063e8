/*
 * Feeds a list of SettingsModel rows to a list view, each with a title, subtitle and icon in the
 * shared app typeface. getView reuses a row only when its tag holds a ViewHolder, then fills the
 * holder's views from the model at that position.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.model.SettingsModel;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.List;

public class SettingsAdapter extends BaseAdapter {
	Context context;
	List<SettingsModel> settings;

	public SettingsAdapter(Context context, List<SettingsModel> settings) {
		this.context = context;
		this.settings = settings;
	}

	@Override
	public int getCount() {
		return settings.size();
	}

	@Override
	public Object getItem(int position) {
		return settings.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the index of the first equal item, so equal items in the list share an id.
		return settings.indexOf(getItem(position));
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			ViewHolder holder = null;

			// A recycled view without a ViewHolder tag is replaced by a fresh inflation, so the
			// cast on the else branch always finds a ViewHolder.
			if (convertView == null
					|| !(convertView.getTag() instanceof ViewHolder)) {
				convertView = inflater.inflate(R.layout.listview_item_settings,
						null);
				holder = new ViewHolder();
				holder.titleView = (TextView) convertView
						.findViewById(R.id.settings_header);
				holder.subTitleView = (TextView) convertView
						.findViewById(R.id.settings_sub_header);
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.settings_imageview);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			SettingsModel tempDisplayView = (SettingsModel) getItem(position);
            holder.titleView.setText(tempDisplayView.getTitle());
            holder.titleView.setTypeface(SplashscreenActivity.sTypeface);
            holder.titleView.setGravity(Gravity.CENTER_VERTICAL);
            
			String subTitle = tempDisplayView.getSubTitle();
			holder.subTitleView.setText(subTitle);
			holder.subTitleView.setTypeface(SplashscreenActivity.sTypeface);
			// The subtitle is made visible on every bind, even when its text is empty.
			holder.subTitleView.setVisibility(View.VISIBLE);
			holder.subTitleView.setGravity(Gravity.CENTER_VERTICAL);
			holder.iconView.setImageResource(tempDisplayView.getImage());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

	private class ViewHolder {
		TextView titleView;
		TextView subTitleView;
		ImageView iconView;

	}

}
