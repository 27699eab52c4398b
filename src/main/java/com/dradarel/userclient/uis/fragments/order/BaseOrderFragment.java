/*
 * Abstract base for order pages, combining BaseFragment with the hideTab contract.
 */
package com.dradarel.userclient.uis.fragments.order;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

public abstract class BaseOrderFragment extends BaseFragment implements OrderInscrollImpl {

}
