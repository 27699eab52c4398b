/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dradarel.userclient.entity;

public class NotShowHomepageServiceData {
}
