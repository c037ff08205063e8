/*
 * Binds ten view fields of CropMenuListFragment from an inflated layout and routes clicks on the
 * five frames to its onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. For each frame it also keeps the view in a private field so the listener
 * can be removed later. unbind nulls the target's fields and these frame references, and a second
 * call throws IllegalStateException.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miritro.farmerproducerorg.R;

public class CropMenuListFragment_ViewBinding implements Unbinder {
  private CropMenuListFragment target;

  private View addcropFrameView;
  private View updateCropFrameView;
  private View cropHarvestFrameView;
  private View cropPostharvestFrameView;
  private View cropGalleryFrameView;

  /**
   * Runs on the UI thread after inflation. Each lookup throws if the id is missing from source or
   * the view has the wrong type, and the description string names the field in that error.
   */
  @UiThread
  public CropMenuListFragment_ViewBinding(final CropMenuListFragment target, View source) {
    this.target = target;

    // One temporary holds each frame view in turn, between the lookup and storing it in its own
    // field.
    View view;
    target.mAddcropMenuTxt = Utils.findRequiredViewAsType(source, R.id.addcrop_menuTxt, "field 'mAddcropMenuTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addcrop_frame, "field 'mAddcropFrame' and method 'onViewClicked'");
    target.mAddcropFrame = Utils.castView(view, R.id.addcrop_frame, "field 'mAddcropFrame'", RelativeLayout.class);
    addcropFrameView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a rapid double
    // tap opens one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on; its id selects the fragment in onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.mUpdateCropStatusTxt = Utils.findRequiredViewAsType(source, R.id.update_crop_statusTxt, "field 'mUpdateCropStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_crop_frame, "field 'mUpdateCropFrame' and method 'onViewClicked'");
    target.mUpdateCropFrame = Utils.castView(view, R.id.update_crop_frame, "field 'mUpdateCropFrame'", RelativeLayout.class);
    updateCropFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCropHarvestTxt = Utils.findRequiredViewAsType(source, R.id.crop_harvestTxt, "field 'mCropHarvestTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.crop_harvest_frame, "field 'mCropHarvestFrame' and method 'onViewClicked'");
    target.mCropHarvestFrame = Utils.castView(view, R.id.crop_harvest_frame, "field 'mCropHarvestFrame'", RelativeLayout.class);
    cropHarvestFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCropPostharvestTxt = Utils.findRequiredViewAsType(source, R.id.crop_postharvestTxt, "field 'mCropPostharvestTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.crop_postharvest_frame, "field 'mCropPostharvestFrame' and method 'onViewClicked'");
    target.mCropPostharvestFrame = Utils.castView(view, R.id.crop_postharvest_frame, "field 'mCropPostharvestFrame'", RelativeLayout.class);
    cropPostharvestFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCropGalleryTxt = Utils.findRequiredViewAsType(source, R.id.crop_galleryTxt, "field 'mCropGalleryTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.crop_gallery_frame, "field 'mCropGalleryFrame' and method 'onViewClicked'");
    target.mCropGalleryFrame = Utils.castView(view, R.id.crop_gallery_frame, "field 'mCropGalleryFrame'", RelativeLayout.class);
    cropGalleryFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropMenuListFragment target = this.target;
    // The target is read into a local and the field cleared first, so any later unbind call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddcropMenuTxt = null;
    target.mAddcropFrame = null;
    target.mUpdateCropStatusTxt = null;
    target.mUpdateCropFrame = null;
    target.mCropHarvestTxt = null;
    target.mCropHarvestFrame = null;
    target.mCropPostharvestTxt = null;
    target.mCropPostharvestFrame = null;
    target.mCropGalleryTxt = null;
    target.mCropGalleryFrame = null;

    // Each listener is removed before its reference is dropped, so the frames stop calling into
    // the fragment.
    addcropFrameView.setOnClickListener(null);
    addcropFrameView = null;
    updateCropFrameView.setOnClickListener(null);
    updateCropFrameView = null;
    cropHarvestFrameView.setOnClickListener(null);
    cropHarvestFrameView = null;
    cropPostharvestFrameView.setOnClickListener(null);
    cropPostharvestFrameView = null;
    cropGalleryFrameView.setOnClickListener(null);
    cropGalleryFrameView = null;
  }
}
