/*
 * Holds one question entry from the question-and-answer list and lets it travel between Android
 * components as a Parcel. The entry carries the author, category, counters, flags for the current
 * viewer, and the first professor comment. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because a Parcel keeps no field names; CREATOR connects the
 * two for the framework. The nested comment, profile, region and account classes are plain holders
 * with getters and setters. They are not Parcelable and are not written to the parcel.
 */
package com.dradarel.userclient.entity.qa;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradarel.userclient.entity.AccountEntity;
import com.dradarel.userclient.entity.Category;

import java.util.List;

/**
 * Des：问答列表实体
 */
public class QuestionListEntity implements Parcelable {
    /**
     * These fields are protected, so code in this package and in subclasses can read them directly
     * as well as through the accessors.
     */
    protected long objectId;
    /**
     * Parcelled with writeParcelable, which records the concrete class so readParcelable can
     * rebuild it; a null account comes back as null.
     */
    protected AccountEntity accountResponse;
    protected long createTime;
    protected String content;
    protected boolean difficult;
    protected boolean contentUpdated;
    protected boolean solution; //是否已解决
    protected Category categoryResponse;
    /**
     * The counters are plain ints with no bounds check, so the setters accept any value, including
     * negative ones.
     */
    protected int commentQuantity;
    protected int viewQuantity;
    protected int likeQuantity;
    protected String additional;
    protected int professorCommentNum; //教授回答数量
    protected String shareLink; //分享链接
    protected boolean canModify; //是否可修改
    protected boolean alreadyLike; //是否点过赞

    /**
     * Returns whatever was last set; on an entity rebuilt from a Parcel this is null, because the
     * field is not parcelled.
     */
    public FirstProfessorComment getFristProfessorComment() {
        return fristProfessorComment;
    }

    public void setFristProfessorComment(FirstProfessorComment fristProfessorComment) {
        this.fristProfessorComment = fristProfessorComment;
    }

    /**
     * Neither writeToParcel nor the Parcel constructor touches this field, so a copy made through
     * CREATOR starts with it null and it must be set again if needed.
     */
    private FirstProfessorComment fristProfessorComment;
    /**
     * The last value in the parcel, after opration; any new parcelled field must take the same
     * position in both the writer and the constructor.
     */
    protected long likedId;

    public long getLikedId() {
        return likedId;
    }

    public void setLikedId(long likedId) {
        this.likedId = likedId;
    }

    /**
     * Rebuilds an entity from a Parcel made by writeToParcel, reading each value in exactly the
     * order it was written. Reading one value out of order shifts every later read onto the wrong
     * bytes.
     */
    protected QuestionListEntity(Parcel in) {
        objectId = in.readLong();
        // Each nested Parcelable is read with its own class's loader, so the framework can find
        // AccountEntity and Category when it rebuilds them.
        accountResponse = in.readParcelable(AccountEntity.class.getClassLoader());
        createTime = in.readLong();
        // writeString and readString keep null distinct from an empty string, so a missing content
        // comes back as null.
        content = in.readString();
        // Each boolean travels as one byte; any nonzero byte reads back as true.
        difficult = in.readByte() != 0;
        contentUpdated = in.readByte() != 0;
        solution = in.readByte() != 0;
        // Must stay between the three flags and the counters to match the writer's order.
        categoryResponse = in.readParcelable(Category.class.getClassLoader());
        commentQuantity = in.readInt();
        viewQuantity = in.readInt();
        likeQuantity = in.readInt();
        additional = in.readString();
        professorCommentNum = in.readInt();
        shareLink = in.readString();
        canModify = in.readByte() != 0;
        alreadyLike = in.readByte() != 0;
        // opration is read here, before likedId, to match its position in writeToParcel, even
        // though the field is declared near the end of the class.
        opration = in.readString();
        likedId = in.readLong();
    }

    /**
     * Flattens the fields in a fixed order: objectId, account, createTime, content, three flags,
     * category, three counters, additional, professor count, share link, two flags, opration and
     * likedId. flags is passed on to the nested Parcelables so they see the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(objectId);
        dest.writeParcelable(accountResponse, flags);
        dest.writeLong(createTime);
        dest.writeString(content);
        // For example, difficult set to true writes byte 1, which the constructor turns back into
        // true through the != 0 test.
        dest.writeByte((byte) (difficult ? 1 : 0));
        dest.writeByte((byte) (contentUpdated ? 1 : 0));
        dest.writeByte((byte) (solution ? 1 : 0));
        dest.writeParcelable(categoryResponse, flags);
        // The counts are written in the order comment, view, like. Swapping two of them here
        // without swapping them in the constructor would silently exchange the values.
        dest.writeInt(commentQuantity);
        dest.writeInt(viewQuantity);
        dest.writeInt(likeQuantity);
        dest.writeString(additional);
        dest.writeInt(professorCommentNum);
        dest.writeString(shareLink);
        dest.writeByte((byte) (canModify ? 1 : 0));
        dest.writeByte((byte) (alreadyLike ? 1 : 0));
        // opration sits between alreadyLike and likedId in the stream.
        dest.writeString(opration);
        dest.writeLong(likedId);
    }

    /**
     * A result of 0 means the flattened form holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static field by name to rebuild entities.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<QuestionListEntity> CREATOR = new Creator<QuestionListEntity>() {
        @Override
        public QuestionListEntity createFromParcel(Parcel in) {
            return new QuestionListEntity(in);
        }

        @Override
        public QuestionListEntity[] newArray(int size) {
            return new QuestionListEntity[size];
        }
    };

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public AccountEntity getAccountResponse() {
        return accountResponse;
    }

    public void setAccountResponse(AccountEntity accountResponse) {
        this.accountResponse = accountResponse;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDifficult() {
        return difficult;
    }

    public void setDifficult(boolean difficult) {
        this.difficult = difficult;
    }

    public boolean isContentUpdated() {
        return contentUpdated;
    }

    public void setContentUpdated(boolean contentUpdated) {
        this.contentUpdated = contentUpdated;
    }

    public boolean isSolution() {
        return solution;
    }

    public void setSolution(boolean solution) {
        this.solution = solution;
    }

    public Category getCategoryResponse() {
        return categoryResponse;
    }

    public void setCategoryResponse(Category categoryResponse) {
        this.categoryResponse = categoryResponse;
    }

    public int getCommentQuantity() {
        return commentQuantity;
    }

    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
    }

    public int getViewQuantity() {
        return viewQuantity;
    }

    public void setViewQuantity(int viewQuantity) {
        this.viewQuantity = viewQuantity;
    }

    public int getLikeQuantity() {
        return likeQuantity;
    }

    public void setLikeQuantity(int likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public int getProfessorCommentNum() {
        return professorCommentNum;
    }

    public void setProfessorCommentNum(int professorCommentNum) {
        this.professorCommentNum = professorCommentNum;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    /**
     * Changing this flag does not adjust likeQuantity, so callers that toggle a like locally must
     * update both values themselves.
     */
    public boolean isAlreadyLike() {
        return alreadyLike;
    }

    public void setAlreadyLike(boolean alreadyLike) {
        this.alreadyLike = alreadyLike;
    }

    public String getOpration() {
        return opration;
    }

    public void setOpration(String opration) {
        this.opration = opration;
    }


    /**
     * Declared last but parcelled between alreadyLike and likedId; declaration order has no effect
     * on the parcel layout.
     */
    private String opration;

    /**
     * Leaves every field at its Java default (0, false or null), so an entity built this way has
     * to be filled through the setters or by direct field access.
     */
    public QuestionListEntity() {
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing QuestionListEntity and is
     * created as outer.new FirstProfessorComment(). It is not Parcelable. Its createTime is a
     * String and its objectId an int, unlike the long fields of the question.
     */
    public class FirstProfessorComment {

        /**
         * An int, while the question's objectId is a long, so a long id above the int range cannot
         * be stored here without loss.
         */
        private int objectId;
        private String createTime;
        private String comment;
        private int fabulous;
        private ProfessorResponseBean professorResponse;
        private int score;
        private boolean canComment;
        private boolean alreadyPraise;
        /**
         * The parent values are stored inline as flat fields rather than as a nested comment
         * object.
         */
        private int parentId;
        private String parentAccountName;
        private String parentComment;
        private boolean parentAlreadyPraise;
        private boolean parentDelete;
        private boolean canDelete;
        private boolean professor;
        private boolean commentScore;
        private boolean canScore;
        /**
         * Uses the nested AccountResponseBean rather than AccountEntity, so it carries only an id,
         * a name and a head URL.
         */
        private AccountResponseBean accountResponse;

        public AccountResponseBean getAccountResponse() {
            return accountResponse;
        }

        public void setAccountResponse(AccountResponseBean accountResponse) {
            this.accountResponse = accountResponse;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getFabulous() {
            return fabulous;
        }

        public void setFabulous(int fabulous) {
            this.fabulous = fabulous;
        }

        public ProfessorResponseBean getProfessorResponse() {
            return professorResponse;
        }

        public void setProfessorResponse(ProfessorResponseBean professorResponse) {
            this.professorResponse = professorResponse;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentAccountName() {
            return parentAccountName;
        }

        public void setParentAccountName(String parentAccountName) {
            this.parentAccountName = parentAccountName;
        }

        public String getParentComment() {
            return parentComment;
        }

        public void setParentComment(String parentComment) {
            this.parentComment = parentComment;
        }

        public boolean isCanComment() {
            return canComment;
        }

        public void setCanComment(boolean canComment) {
            this.canComment = canComment;
        }

        public boolean isCanDelete() {
            return canDelete;
        }

        public void setCanDelete(boolean canDelete) {
            this.canDelete = canDelete;
        }

        public boolean isParentAlreadyPraise() {
            return parentAlreadyPraise;
        }

        public void setParentAlreadyPraise(boolean parentAlreadyPraise) {
            this.parentAlreadyPraise = parentAlreadyPraise;
        }

        public boolean isProfessor() {
            return professor;
        }

        public void setProfessor(boolean professor) {
            this.professor = professor;
        }

        public boolean isParentDelete() {
            return parentDelete;
        }

        public void setParentDelete(boolean parentDelete) {
            this.parentDelete = parentDelete;
        }

        public boolean isAlreadyPraise() {
            return alreadyPraise;
        }

        public void setAlreadyPraise(boolean alreadyPraise) {
            this.alreadyPraise = alreadyPraise;
        }

        public boolean isCommentScore() {
            return commentScore;
        }

        public void setCommentScore(boolean commentScore) {
            this.commentScore = commentScore;
        }

        public boolean isCanScore() {
            return canScore;
        }

        public void setCanScore(boolean canScore) {
            this.canScore = canScore;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        /**
         * An inner class of FirstProfessorComment, so an instance needs an enclosing comment,
         * which in turn needs an enclosing question. Its values are kept as received, with no
         * parsing here; birthday and authSubmitTime stay as text.
         */
        public class ProfessorResponseBean {

            private int objectId;
            private String name;
            private String nickname;
            private String identity;
            private String gender;
            private String birthday;
            private String degree;
            private String title;
            private RegionBean region;
            private String company;
            private CompanyCategoryBean companyCategory;
            private String post;
            /**
             * A single String rather than a list, so any splitting is left to the code that reads
             * it.
             */
            private String tags;
            private String signature;
            private String identityAttachUrl;
            private String degreeAttachUrl;
            private String otherAttachUrl;
            private HeadBean head;
            private String auditStatus;
            private MyValueBean myValue;
            /**
             * Null until set; getFields returns the list reference it holds, not a copy, so
             * changes made through that list show up in this bean.
             */
            private List<FieldsBean> fields;

            private String authSubmitTime; //认证提交时间
            private String failReason; //认证失败原因

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public RegionBean getRegion() {
                return region;
            }

            public void setRegion(RegionBean region) {
                this.region = region;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public CompanyCategoryBean getCompanyCategory() {
                return companyCategory;
            }

            public void setCompanyCategory(CompanyCategoryBean companyCategory) {
                this.companyCategory = companyCategory;
            }

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getIdentityAttachUrl() {
                return identityAttachUrl;
            }

            public void setIdentityAttachUrl(String identityAttachUrl) {
                this.identityAttachUrl = identityAttachUrl;
            }

            public String getDegreeAttachUrl() {
                return degreeAttachUrl;
            }

            public void setDegreeAttachUrl(String degreeAttachUrl) {
                this.degreeAttachUrl = degreeAttachUrl;
            }

            public String getOtherAttachUrl() {
                return otherAttachUrl;
            }

            public void setOtherAttachUrl(String otherAttachUrl) {
                this.otherAttachUrl = otherAttachUrl;
            }

            public HeadBean getHead() {
                return head;
            }

            public void setHead(HeadBean head) {
                this.head = head;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getFailReason() {
                return failReason;
            }

            public void setFailReason(String failReason) {
                this.failReason = failReason;
            }

            public String getAuthSubmitTime() {
                return authSubmitTime;
            }

            public void setAuthSubmitTime(String authSubmitTime) {
                this.authSubmitTime = authSubmitTime;
            }

            public MyValueBean getMyValue() {
                return myValue;
            }

            public void setMyValue(MyValueBean myValue) {
                this.myValue = myValue;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public int getObjectId() {
                return objectId;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }

            public List<FieldsBean> getFields() {
                return fields;
            }

            public void setFields(List<FieldsBean> fields) {
                this.fields = fields;
            }


            /**
             * Holds three region ids as ints plus a free-text address; nothing here checks that
             * the ids belong together.
             */
            public class RegionBean {

                private int provinceId;
                private int cityId;
                private int districtId;
                private String address;

                public int getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(int provinceId) {
                    this.provinceId = provinceId;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public int getDistrictId() {
                    return districtId;
                }

                public void setDistrictId(int districtId) {
                    this.districtId = districtId;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * Pairs an int id with a name.
             */
            public class CompanyCategoryBean {

                private int objectId;
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getObjectId() {
                    return objectId;
                }

                public void setObjectId(int objectId) {
                    this.objectId = objectId;
                }
            }

            /**
             * Pairs an int id with a URL string, which is stored exactly as given.
             */
            public class HeadBean {

                private int objectId;
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getObjectId() {
                    return objectId;
                }

                public void setObjectId(int objectId) {
                    this.objectId = objectId;
                }
            }

            /**
             * All three values are Strings, so any numeric level has to be parsed by the caller.
             */
            public class MyValueBean {

                private String myValue;
                private String myValueLevel;
                private String remark;

                public String getMyValue() {
                    return myValue;
                }

                public void setMyValue(String myValue) {
                    this.myValue = myValue;
                }

                public String getMyValueLevel() {
                    return myValueLevel;
                }

                public void setMyValueLevel(String myValueLevel) {
                    this.myValueLevel = myValueLevel;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }

            /**
             * color is kept as the String it was given, and no format is checked here.
             */
            public class FieldsBean {

                private int objectId;
                private String name;
                private String color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public int getObjectId() {
                    return objectId;
                }

                public void setObjectId(int objectId) {
                    this.objectId = objectId;
                }
            }
        }

        /**
         * A lighter account holder than AccountEntity, with only an id, a name and a head URL. As
         * an inner class of FirstProfessorComment, it needs an enclosing comment instance.
         */
        public class AccountResponseBean {

            private int objectId;
            private String accountName;
            private String headUrl;

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public int getObjectId() {
                return objectId;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }
        }
    }
}
