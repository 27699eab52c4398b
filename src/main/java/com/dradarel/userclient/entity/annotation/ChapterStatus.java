package com.dradarel.userclient.entity.annotation;

/**
 * 章节学习状态
 */
public @interface ChapterStatus {
    /**
     * Status codes for a chapter; each constant is a distinct int from 1 to 7.
     */
    int TRY = 1;//试学
    int BEGIN = 2;//准备学习
    int CONTINUE = 3;//继续学习
    int PREDICT = 4;//预习
    int COMMING = 5;//即将上线
    int FREE = 6;//免费
    int NEEDBUY = 7;//需要购买
}
