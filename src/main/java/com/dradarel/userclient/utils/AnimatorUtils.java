/*
 * Declares a public class with no fields or methods.
 */
package com.dradarel.userclient.utils;

public class AnimatorUtils {
}
