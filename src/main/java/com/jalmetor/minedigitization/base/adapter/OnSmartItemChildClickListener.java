/*
 * Receives clicks on child views registered through BaseSmartViewHolder.addOnClickListener.
 */
package com.jalmetor.minedigitization.base.adapter;

import android.view.View;

public interface OnSmartItemChildClickListener<A extends BaseSmartRvAdapter> {
    /**
     * position is the row's layout position at the moment of the click.
     */
    void onItemChildClick(A adapter, View v, int position);
}
