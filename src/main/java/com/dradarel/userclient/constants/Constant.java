/*
 * A single-constant enum whose only value is APP, with no fields or methods.
 */
package com.dradarel.userclient.constants;

public enum Constant {
    APP
}
