/*
 * Tool link kinds as string codes, NONE, INNER_LINK or URL, each equal to its name.
 */
package com.dradarel.userclient.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ToolsType {

    String NONE = "NONE";
    String INNER_LINK = "INNER_LINK";
    String URL = "URL";

}
