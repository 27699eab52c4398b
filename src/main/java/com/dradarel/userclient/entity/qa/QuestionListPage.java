/*
 * A page of question list entries, typed through the shared BasePageEntity paging class.
 */
package com.dradarel.userclient.entity.qa;

import com.dradarel.userclient.entity.BasePageEntity;

public class QuestionListPage extends BasePageEntity<QuestionListEntity> {
}
