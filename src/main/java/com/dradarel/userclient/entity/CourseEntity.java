/*
 * Holds one course's catalogue, teacher, pricing, chapter and learner data as a mutable data
 * object with no logic beyond field access. Dates and prices are kept as strings and status-like
 * values as ints, so no parsing or range checking happens here. chapterList is held by reference,
 * so one list is shared between this object and whoever set it. tryLearn, tryLearnTime and
 * directSellingMoney are typed Object, so callers must check the runtime type before using them.
 */
package com.dradarel.userclient.entity;

import com.dradarel.userclient.entity.course.ChapterEntity;

import java.util.List;

public class CourseEntity {

    private String courseName;
    private String summary;
    private String type;
    private String surfacePath;
    private int updateStatus;
    private int teacherId;
    private String teacherName;
    private String teacherIntroduction;
    /**
     * Integer rather than int, so it can be null when no value was provided; unboxing a null into
     * an int throws NullPointerException.
     */
    private Integer evaluationTime;
    private String createDate;
    private int priceType;
    /**
     * Price text such as "50000.00" is stored as given. Arithmetic needs parsing first, and a
     * non-numeric string fails at that parse, not here.
     */
    private String price;
    /**
     * Declared Object, so the value's type is set only by whatever assigns it. For example, a
     * caller casting to Boolean gets a ClassCastException if a String was stored.
     */
    private Object tryLearn;
    private Object tryLearnTime;
    private Object directSellingMoney;
    /**
     * chapterCount and chapterUpdateCount are stored independently; neither is derived from the
     * size of chapterList, so they can disagree with it.
     */
    private int chapterCount;
    private int chapterUpdateCount;
    private String introduction;
    private int courseId;
    //章节ID
    private int chapterId;
    //最后更新的时间
    private String lastUpdateChapterDate;
    /**
     * This field gives accessors named isHasMember and setHasMember, so bean-style tools see the
     * property as hasMember.
     */
    private boolean hasMember;
    private int learnMemberCount;
    //分销链接
    private String shareUrl;
    //选择
    private boolean select;
    //是否收藏
    private boolean collect;
    /**
     * pullOff, courseStatus, updateStatus and priceType are plain int codes whose meanings this
     * class does not define; their setters accept any int.
     */
    private int pullOff;
    private int courseStatus;
    //分销信息
    private String distributionInfo;
    private boolean evaluate;
    /**
     * Null until set. Primitive fields get defaults but lists do not, so callers that iterate this
     * list should check for null first.
     */
    private List<ChapterEntity> chapterList;

    public String getDistributionInfo() {
        return distributionInfo;
    }

    public void setDistributionInfo(String distributionInfo) {
        this.distributionInfo = distributionInfo;
    }



    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
    }



    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * object's chapters.
     */
    public List<ChapterEntity> getChapterList() {
        return chapterList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setChapterList(List<ChapterEntity> chapterList) {
        this.chapterList = chapterList;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSurfacePath() {
        return surfacePath;
    }

    public void setSurfacePath(String surfacePath) {
        this.surfacePath = surfacePath;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    public Integer getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(Integer evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getTryLearn() {
        return tryLearn;
    }

    public void setTryLearn(Object tryLearn) {
        this.tryLearn = tryLearn;
    }

    public Object getTryLearnTime() {
        return tryLearnTime;
    }

    public void setTryLearnTime(Object tryLearnTime) {
        this.tryLearnTime = tryLearnTime;
    }

    public Object getDirectSellingMoney() {
        return directSellingMoney;
    }

    public void setDirectSellingMoney(Object directSellingMoney) {
        this.directSellingMoney = directSellingMoney;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getChapterUpdateCount() {
        return chapterUpdateCount;
    }

    public void setChapterUpdateCount(int chapterUpdateCount) {
        this.chapterUpdateCount = chapterUpdateCount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isHasMember() {
        return hasMember;
    }

    public void setHasMember(boolean hasMember) {
        this.hasMember = hasMember;
    }

    public int getLearnMemberCount() {
        return learnMemberCount;
    }

    public void setLearnMemberCount(int learnMemberCount) {
        this.learnMemberCount = learnMemberCount;
    }

    public String getLastUpdateChapterDate() {
        return lastUpdateChapterDate;
    }

    public void setLastUpdateChapterDate(String lastUpdateChapterDate) {
        this.lastUpdateChapterDate = lastUpdateChapterDate;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }


    public int getPullOff() {
        return pullOff;
    }

    public void setPullOff(int pullOff) {
        this.pullOff = pullOff;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }
}
