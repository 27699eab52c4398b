/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.dradarel.userclient.entity.shop;

public class ShopListEntity {

}
