/*
 * Shows a fixed two-row list of image, title and subtitle items in a vertical RecyclerView, built
 * from three local arrays and handed to CustomRecyclerviewImageviewAdapter with its row layout.
 */
package com.miritro.fpo.view.fragment.locate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.adapter.CustomRecyclerviewImageviewAdapter;
import com.miritro.fpo.view.fragment.locate.model.Recycler_RowItem_Imageview;

import java.util.ArrayList;
import java.util.List;

public class Locate_ImageListInRecyclerview_Fragment extends Fragment {

    private RecyclerView mRecyclerView;
    private CustomRecyclerviewImageviewAdapter mAdapter;
    private List<Recycler_RowItem_Imageview> rowItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View rootView  = inflater.inflate(R.layout.fragment_locate_recyclerview, container, false);

        try{
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.locate_recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // A new list is built on each view creation, so rows do not pile up when the view is
            // created again.
            rowItems = new ArrayList<>();

            // The three arrays run in parallel, and the loop is bounded by the image array, so the
            // title and subtitle arrays must be at least as long.
            int[] header_imgID = { R.drawable.ic_nature, R.drawable.ic_nature };
            String[] header_title = { "Header 1", "Header 2" };
            String[] sub_title = { "Sub Title 1", "Sub Title 2" };

            for (int i = 0; i < header_imgID.length; i++) {
                Recycler_RowItem_Imageview item = new Recycler_RowItem_Imageview(header_imgID[i], header_title[i], sub_title[i]);
                rowItems.add(item);
            }

            mAdapter = new CustomRecyclerviewImageviewAdapter(rowItems, R.layout.fragment_locate_recycler_image_list_item, getActivity());
            mRecyclerView.setAdapter(mAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }
        return  rootView;
    }
}
