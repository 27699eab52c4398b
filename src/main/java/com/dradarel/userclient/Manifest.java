/*
 * Holds the permission name strings the app declares, each one built from the application id.
 */
package com.dradarel.userclient;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dradarel.userclient.permission.C2D_MESSAGE";

    public static final java.lang.String JPUSH_MESSAGE = "com.dradarel.userclient.permission.JPUSH_MESSAGE";

    /**
     * Unlike the other three, this name has an extra "push" part after the application id.
     */
    public static final java.lang.String MESSAGE = "com.dradarel.userclient.push.permission.MESSAGE";

    public static final java.lang.String MIPUSH_RECEIVE = "com.dradarel.userclient.permission.MIPUSH_RECEIVE";
  }
}
