/*
 * Carries one long id, fixed at construction since no setter is declared.
 */
package com.dradarel.userclient.entity;

public class DeleteQaEntity {

    private long id;



    public long getId() {
        return id;
    }

    public DeleteQaEntity(long id) {
        this.id = id;
    }
}
