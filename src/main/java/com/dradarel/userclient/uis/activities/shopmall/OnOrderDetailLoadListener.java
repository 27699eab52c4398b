/*
 * Callback interface that receives a loaded NewOrderDetailEntity through loadData.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import com.dradarel.userclient.entity.NewOrderDetailEntity;

public interface OnOrderDetailLoadListener {
    void loadData(NewOrderDetailEntity entity);
}
