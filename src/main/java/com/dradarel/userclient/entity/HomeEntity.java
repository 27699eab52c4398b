/*
 * Bundles banner and question lists; the fields are package-private without setters, so only code
 * in this package assigns them directly.
 */
package com.dradarel.userclient.entity;

import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.entity.qa.QuestionListEntity;

import java.util.List;

public class HomeEntity {

    List<BannerEntity> banners;

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public List<QuestionListEntity> getQuestions() {
        return questions;
    }

    List<QuestionListEntity> questions;
}
