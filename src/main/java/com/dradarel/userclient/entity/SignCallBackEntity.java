package com.dradarel.userclient.entity;

/**
 * The server's answer to confirming a signed order. No screen reads its parts yet.
 */
public class SignCallBackEntity {
}
