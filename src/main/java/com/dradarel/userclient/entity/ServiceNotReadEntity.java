package com.dradarel.userclient.entity;

/**
 * Unread service messages of the message center. No screen reads its parts yet.
 */
public class ServiceNotReadEntity {
}
