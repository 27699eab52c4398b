/*
 * Holds one name with a getter only; no setter or constructor here assigns it.
 */
package com.dradarel.userclient.entity;

public class Type {

    private String name;

    public String getName() {
        return name;
    }
}
