package com.dradarel.userclient.entity;

/**
 * One message opened by id. No screen reads its parts yet.
 */
public class MessageDetailEntity {
}
