/*
 * Holds a single name string exposed through a getter only; no setter or constructor here assigns
 * it.
 */
package com.dradarel.userclient.entity;

public class PostEntity {
    public String getName() {
        return name;
    }

    private String name;
}
