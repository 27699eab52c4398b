package com.dradarel.userclient.entity;

/**
 * Event marker without payload.
 */
public class FinishLogin {

}
