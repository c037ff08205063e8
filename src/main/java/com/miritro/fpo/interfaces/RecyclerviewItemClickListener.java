/*
 * Callback receiving a clicked view and its position in a list.
 */
package com.miritro.fpo.interfaces;

import android.view.View;

public interface RecyclerviewItemClickListener {
    void onClick(View view, int position);
}
