package com.dradarel.userclient.server;

/**
 * The endpoints of one app area. Subclasses live in com.dradarel.userclient.server.areas, have a public no-arg
 * constructor and are found and registered when the server starts (see Server).
 */
public abstract class Area {
    public abstract void register(Server s);
}
