package com.leo.afbaselibrary.events;

/**
 * Posted on the EventBus when the server says the login is no longer valid; subscribers clear the
 * stored login.
 */
public class LoginoutEvent {
}
