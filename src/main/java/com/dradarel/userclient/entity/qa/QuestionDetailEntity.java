/*
 * Subclass of QuestionListEntity that adds no fields and hands all Parcel reading to the parent
 * constructor. It declares its own CREATOR so that unparcelling yields QuestionDetailEntity
 * instances.
 */
package com.dradarel.userclient.entity.qa;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionDetailEntity extends QuestionListEntity implements Parcelable {

    /**
     * Delegates every read to QuestionListEntity(Parcel), so the parcel layout is whatever the
     * parent reads.
     */
    protected QuestionDetailEntity(Parcel in) {
        super(in);
    }

    /**
     * Built with this class's own type, so Parcel reading creates QuestionDetailEntity objects and
     * arrays rather than the parent type.
     */
    public static final Creator<QuestionDetailEntity> CREATOR = new Creator<QuestionDetailEntity>() {
        @Override
        public QuestionDetailEntity createFromParcel(Parcel in) {
            return new QuestionDetailEntity(in);
        }

        @Override
        public QuestionDetailEntity[] newArray(int size) {
            return new QuestionDetailEntity[size];
        }
    };

}
