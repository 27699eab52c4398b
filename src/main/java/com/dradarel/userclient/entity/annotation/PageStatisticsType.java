/*
 * String page keys for page statistics: the four main tabs plus the index pages of three statement
 * reports and the boss report.
 */
package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面统计类型枚举
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PageStatisticsType {
    /**
     * Each value matches its constant name.
     */
    String INDEX = "INDEX";//首页
    String SERVICE = "SERVICE";//服务
    String COLLEGE = "COLLEGE";//云学院
    String SHOPPING_MALL = "SHOPPING_MALL";//商城
    String OPERATIONS_STATEMENT_INDEX = "OPERATIONS_STATEMENT_INDEX";//经营报表
    String FINANCE_STATEMENT_INDEX = "FINANCE_STATEMENT_INDEX";//财务报表
    String TAX_STATEMENT_INDEX = "TAX_STATEMENT_INDEX";//纳税报表
    String BOSS_REPORT_INDEX = "BOSS_REPORT_INDEX";//老板报告
}
