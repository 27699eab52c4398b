/*
 * Empty class, declared with no fields or methods.
 */
package com.dradarel.userclient.entity.qa;

public class HotRefreshEntity {

}
