package com.dradarel.userclient.entity;

/**
 * Service introduction shown to a user who has not bought the service (service/serviceIntroduce).
 * No screen reads its fields yet.
 */
public class IsNotBuyServiceEntity {
}
