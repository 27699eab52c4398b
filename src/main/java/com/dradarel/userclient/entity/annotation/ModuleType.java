package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 模块类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModuleType {
    //首页
    String INDEX = "INDEX";
    //老板报告
    String BOSS_REPORT = "BOSS_REPORT";
    //云学院
    String MESSAGE_COLLEGE = "MESSAGE_COLLEGE";
    //商城
    String MALL = "MALL";

    //大类模块
    String LARGE_MODULE = "LARGE_MODULE";
}
