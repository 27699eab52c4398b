/*
 * String keys for tracking events, grouped by area: home page, cloud college, messages, mall and
 * the bottom navigation tabs. Each value equals its constant name. Source retention drops the
 * annotation from class files, but these fields are compile-time constants that get inlined into
 * every class using them, so changing a value needs those classes rebuilt too.
 */
package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 埋点数据类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventType {
    //首页
    String INDEX_BANNER = "INDEX_BANNER";
    String INDEX_SPECIAL_RECOMMEND = "INDEX_SPECIAL_RECOMMEND";
    String INDEX_HEADLINE = "INDEX_HEADLINE";
    String INDEX_BOSS_REPORT = "INDEX_BOSS_REPORT";
    String INDEX_ZZCFO_CLASS = "INDEX_ZZCFO_CLASS";
    String INDEX_TOOLS = "INDEX_TOOLS";
    //云学院
    String COLLEGE_CLASS_TAB = "COLLEGE_CLASS_TAB";
    //消息
    String MESSAGE_TAB = "MESSAGE_TAB";
    String MESSAGE_COLLEGE_SEARCH = "MESSAGE_COLLEGE_SEARCH";
    //商城
    String MALL_SEARCH = "MALL_SEARCH";
    String MALL_HEADER_BANNER = "MALL_HEADER_BANNER";
    String MALL_SUBJECT_BANNER = "MALL_SUBJECT_BANNER";
    String MALL_RECOMMEND_GOODS = "MALL_RECOMMEND_GOODS";
    String MALL_CATEGORY = "MALL_CATEGORY";
    //底部导航
    String BOTTOM_INDEX = "BOTTOM_INDEX";
    String BOTTOM_SERVICE = "BOTTOM_SERVICE";
    String BOTTOM_COLLEGE = "BOTTOM_COLLEGE";
    String BOTTOM_MALL = "BOTTOM_MALL";
    String BOTTOM_PERSONAL = "BOTTOM_PERSONAL";

}
