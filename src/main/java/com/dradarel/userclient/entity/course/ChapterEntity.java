/*
 * Describes one chapter as a mutable bean with plain getters and setters and no logic; it is the
 * element type of the chapter list held by ChapterDetailEntity. It shares most chapter fields with
 * ChapterDetailEntity but lacks the course name, last-update date and current-chapter flag. It
 * adds hasLearnChapter and select, and types the two update dates as String. Unset fields keep
 * Java defaults: 0, false or null.
 */
package com.dradarel.userclient.entity.course;

public class ChapterEntity {
    private int beforeLearnTime;
    /**
     * An int rather than a boolean, so any value can be stored; this class gives no meaning to
     * particular values.
     */
    private int hasLearnChapter;
    /**
     * Read through isSelect; nothing in this class toggles it or keeps it exclusive among
     * chapters, so it changes only through setSelect.
     */
    private boolean select;

    public int getBeforeLearnTime() {
        return beforeLearnTime;
    }

    public void setBeforeLearnTime(int beforeLearnTime) {
        this.beforeLearnTime = beforeLearnTime;
    }

    public int getHasLearnChapter() {
        return hasLearnChapter;
    }

    public void setHasLearnChapter(int hasLearnChapter) {
        this.hasLearnChapter = hasLearnChapter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private int chapterId;
    private int courseId;
    private String chapterName;
    private String summary;
    /**
     * These two are Strings here but Object in ChapterDetailEntity, so moving a value from that
     * type into this one needs a cast or conversion.
     */
    private String predictUpdateDate;
    private String actualUpdateDate;
    private String videoPath;
    /**
     * The time and status ints are stored without bounds checks, so negative values pass through
     * unchanged.
     */
    private int learnTime;
    private int electiveStatus;
    private int completedTime;
    private String createDate;
    private int chapterStatus;
    private int freeChapter;
    private int tryLearnTime;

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

    public String getPredictUpdateDate() {
        return predictUpdateDate;
    }

    public void setPredictUpdateDate(String predictUpdateDate) {
        this.predictUpdateDate = predictUpdateDate;
    }

    public String getActualUpdateDate() {
        return actualUpdateDate;
    }

    public void setActualUpdateDate(String actualUpdateDate) {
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

}
