/*
 * Callback reporting a clicked item view, its parent group and its position.
 */
package com.miritro.fpo.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface ExpandListItemClickListener {
  public void onItemClick(ViewGroup parent, View view, int position);
}
