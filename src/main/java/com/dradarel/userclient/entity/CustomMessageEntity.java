package com.dradarel.userclient.entity;

/**
 * The latest message of one kind (system, push or service) in the message center summary. No screen
 * reads its fields yet.
 */
public class CustomMessageEntity {
}
