/*
 * Binds a list of gallery row items to rows that show a rounded image and two lines of crop text.
 * On each bind the image path decides how the bitmap is loaded: a path containing "//" is read as
 * a URI through the content resolver and rotated by its EXIF orientation, and any other path is
 * opened as a plain file and decoded without rotation. A failed load is printed and leaves the
 * row's image view empty. A tap on a row sends the holder's adapter position to the listener given
 * to setClickListener, if one is set.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.utils.Utils;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.ProfileList_Fragment;
import com.miritro.fpo.view.fragment.crop.viewlist.model.Recycler_Gallery_RowItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CustomRecyclerviewGalleryAdapter extends RecyclerView.Adapter<CustomRecyclerviewGalleryAdapter.ViewHolder> {

    private RecyclerviewItemClickListener clickListener;
    private List<Recycler_Gallery_RowItem> _ListItems;
    private Context mContext;
    private int rowLayout;
    /**
     * Shared by every bind. It is overwritten on each URI bind and set to null when reading EXIF
     * fails, so the rotation then falls back to the undefined orientation.
     */
    private ExifInterface exifObject;
    public CustomRecyclerviewGalleryAdapter(List<Recycler_Gallery_RowItem> items, int rowLayout, Context context) {
        this._ListItems = items;
        this.rowLayout = rowLayout;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so the view stays empty instead of failing.
        return (_ListItems == null) ? 0 : _ListItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomRecyclerviewGalleryAdapter.ViewHolder holder, int position) {
        Bitmap bitmap = null;
        Recycler_Gallery_RowItem rowItem = _ListItems.get(position);

        if(rowItem.getImagePath().contains("//")){
            try {
                String mImageName=rowItem.getImagePath();
                bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.parse(rowItem.getImagePath()));
                // This try is nested so that a failed EXIF read only skips the rotation. The
                // decoded bitmap is still shown.
                try {
                    exifObject=new ExifInterface(mImageName);
                } catch (IOException e) {
                    exifObject = null;
                    e.printStackTrace();
                }
                // Rotates by the EXIF orientation tag. ORIENTATION_UNDEFINED is the value used
                // when the tag is absent or the EXIF data cannot be read.
                bitmap= ProfileList_Fragment.rotateBitmap(bitmap,exifObject == null ? ExifInterface.ORIENTATION_UNDEFINED : exifObject.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
            } catch (IOException e) {
                // If getBitmap fails, bitmap stays null and the image view is cleared below.
                e.printStackTrace();
            }
        }else {
            InputStream inputStream = null;
            try {
                // The plain path is wrapped in a file URI so the same content resolver can open
                // it.
                inputStream = mContext.getContentResolver().openInputStream(Uri.fromFile(new File(rowItem.getImagePath())));
                // BitmapFactory.decodeStream returns null when the data cannot be decoded, which
                // also leads to a cleared image.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not decoding succeeded, and a failure to close
                // is only printed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // When no bitmap was decoded, the image view is cleared by this bind.
        if (bitmap != null)
            holder.imageView.setImageBitmap(Utils.getRoundedRectBitmap(bitmap, 10));
        else
            holder.imageView.setImageDrawable(null);

        // Every getter used here must return non-null, because concat throws on a null receiver or
        // argument. For example, "Wheat" and "Local" give "Wheat   Local".
        holder.title.setText(rowItem.getCropName().concat("   ").concat(rowItem.getCropVarietyName()));
        // The subtitle is the capture date, four spaces, a fixed label and then the harvest date
        // taken from the item.
        holder.subTitle.setText(rowItem.getCaptureDate().concat("    ").concat("Expected Harvest Date " ).concat(rowItem.getHarvestdate()));
    }

    @Override
    public CustomRecyclerviewGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new CustomRecyclerviewGalleryAdapter.ViewHolder(view);
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView imageView;
        public TextView title;
        public TextView subTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.recycler_imageview);
            title = (TextView) itemView.findViewById(R.id.recyclerview_content_title_textview);
            subTitle = (TextView) itemView.findViewById(R.id.recyclerview_content_subTitle_textview);
            // Both text views use the static typeface held by SplashscreenActivity.
            title.setTypeface(SplashscreenActivity.sTypeface);
            subTitle.setTypeface(SplashscreenActivity.sTypeface);

            // The row's tag is the row view itself.
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item removal is
            // still pending layout, and that value is passed on unchanged.
            if (clickListener != null) clickListener.onClick(v, getAdapterPosition());
        }
    }
}
