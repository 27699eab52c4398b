/*
 * Integer report kinds: manage 0, finance 1, tax 2; constants inlined at compile time.
 */
package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 报告类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {

    int Manage = 0;
    int Finance = 1;
    int Tax = 2;

}
