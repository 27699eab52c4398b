package com.dradarel.userclient.entity;

/**
 * 评论列表
 */

public class CommentsEntity {
}
