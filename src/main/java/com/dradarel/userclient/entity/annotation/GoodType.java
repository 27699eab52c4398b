/*
 * Labels for who a good targets (person, company or both) as Chinese display text, with s-prefixed
 * English keys alongside.
 */
package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GoodType {

    String Person = "个人";
    String Company = "公司";
    String Both = "个人|企业";

    //英文
    String sPerson = "Person";
    String sCompany = "Company";
    String sBoth = "Both";


}
