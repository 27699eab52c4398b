/*
 * Binds BasePageEntity's type parameter to AnswerDetailEntity, giving answer pages their own named
 * type.
 */
package com.dradarel.userclient.entity.qa;

import com.dradarel.userclient.entity.BasePageEntity;

public class AnswerPager extends BasePageEntity<AnswerDetailEntity>{
}
