/*
 * Pages through a list of drawable resource ids, one image per page. Each page view is itself the
 * key object the pager tracks: instantiateItem adds it to the container, isViewFromObject compares
 * it by equality, and destroyItem removes it.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.miritro.farmerproducerorg.R;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter{


	private ArrayList<Integer> IMAGES;
	private LayoutInflater inflater;
	private Context context;


	public SlidingImage_Adapter(Context context,ArrayList<Integer> IMAGES) {
		this.context = context;
		this.IMAGES=IMAGES;
		inflater = LayoutInflater.from(context);
	}




	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return IMAGES.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		// Inflated without attaching, so it can be added explicitly at index 0 below.
		View myImageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
		ImageView myImage = (ImageView) myImageLayout
				.findViewById(com.rey.material.R.id.image);
		myImage.setImageResource(IMAGES.get(position));

		view.addView(myImageLayout, 0);

		return myImageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * No pager state is saved, and restoreState ignores whatever it receives.
	 */
	@Override
	public Parcelable saveState() {
		return null;
	}
}
