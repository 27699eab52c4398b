/*
 * Holds the details of one chapter, together with its course's id and name and a list of chapters,
 * as a mutable bean with no logic beyond its getters and setters. Each setter stores its argument
 * as given and each getter returns the stored value. Fields that are never set keep Java defaults:
 * 0 for ints, false for currentChapter and null for references. A caller therefore cannot tell an
 * unset int from a real 0.
 */
package com.dradarel.userclient.entity.course;

import java.util.List;

public class ChapterDetailEntity {
    private int chapterId;
    private int courseId;
    private String courseName;
    private String lastUpdateChapterDate;
    private String chapterName;
    private String summary;
    /**
     * The two update dates are typed Object, unlike createDate and lastUpdateChapterDate, so a
     * reader must check for null and the runtime type before casting them.
     */
    private Object predictUpdateDate;
    private Object actualUpdateDate;
    private String videoPath;
    /**
     * The int times and status codes below have no range checks, so negative or out-of-range
     * values are stored unchanged.
     */
    private int learnTime;
    private int electiveStatus;
    private int completedTime;
    private String createDate;
    private int freeChapter;
    private int chapterStatus;
    private int tryLearnTime;
    private int beforeLearnTime;
    /**
     * Read through isCurrentChapter, following the boolean getter naming convention, and false
     * until setCurrentChapter(true) is called.
     */
    private boolean currentChapter;

    /**
     * Returns the stored list itself, not a copy, so adding or removing ChapterEntity items
     * through it changes this entity; it is null until setChapterList is called.
     */
    public List<ChapterEntity> getChapterList() {
        return chapterList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too; null is accepted.
     */
    public void setChapterList(List<ChapterEntity> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Declared after its accessors; field position has no effect in Java, so the accessors above
     * still refer to this field.
     */
    private List<ChapterEntity> chapterList;

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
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

    public String getLastUpdateChapterDate() {
        return lastUpdateChapterDate;
    }

    public void setLastUpdateChapterDate(String lastUpdateChapterDate) {
        this.lastUpdateChapterDate = lastUpdateChapterDate;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Object getPredictUpdateDate() {
        return predictUpdateDate;
    }

    public void setPredictUpdateDate(Object predictUpdateDate) {
        this.predictUpdateDate = predictUpdateDate;
    }

    public Object getActualUpdateDate() {
        return actualUpdateDate;
    }

    public void setActualUpdateDate(Object actualUpdateDate) {
        this.actualUpdateDate = actualUpdateDate;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public int getElectiveStatus() {
        return electiveStatus;
    }

    public void setElectiveStatus(int electiveStatus) {
        this.electiveStatus = electiveStatus;
    }

    public int getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(int completedTime) {
        this.completedTime = completedTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getFreeChapter() {
        return freeChapter;
    }

    public void setFreeChapter(int freeChapter) {
        this.freeChapter = freeChapter;
    }

    public int getChapterStatus() {
        return chapterStatus;
    }

    public void setChapterStatus(int chapterStatus) {
        this.chapterStatus = chapterStatus;
    }

    public int getTryLearnTime() {
        return tryLearnTime;
    }

    public void setTryLearnTime(int tryLearnTime) {
        this.tryLearnTime = tryLearnTime;
    }

    public int getBeforeLearnTime() {
        return beforeLearnTime;
    }

    public void setBeforeLearnTime(int beforeLearnTime) {
        this.beforeLearnTime = beforeLearnTime;
    }

    public boolean isCurrentChapter() {
        return currentChapter;
    }

    public void setCurrentChapter(boolean currentChapter) {
        this.currentChapter = currentChapter;
    }
}
