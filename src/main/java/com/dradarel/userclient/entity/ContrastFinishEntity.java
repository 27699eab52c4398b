/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.dradarel.userclient.entity;

public class ContrastFinishEntity {
}
