package com.dradarel.userclient.entity;

/**
 * The chat groups of an IM account (im/groupList). No screen reads its fields yet.
 */
public class ImGroupEntity {
}
