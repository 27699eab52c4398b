/*
 * Holds one article's detail data as private fields with plain accessors: location and category
 * strings, the source url and url_hash, int counters, time fields, the viewer's like, collect and
 * dislike flags, and share text. The only getters that compute anything are the picture, title and
 * content share getters, which turn null into an empty string. setMorningPager and those three
 * share setters return this for chaining; the other setters return void.
 */
package com.dradarel.userclient.entity.article;

public class ArticleDetailEntity {

    private int id;
    private String column_name;
    private String prov;
    private String city;
    private String area;
    private String cate;
    /**
     * Typed as Object, like cover, top and top_time, so callers must check the runtime type before
     * casting; a wrong cast throws ClassCastException, and the value can be null.
     */
    private Object business;
    private String url;
    private String url_hash;
    private int valid;
    private String title;
    private Object cover;
    private String product_id;
    private int score;
    private Object top;
    private String content;
    private int up_num;
    private int down_num;
    private int fav_num;
    private int cmt_num;
    private int read_num;
    private int read_pv;
    private int push_num;
    private long create_time;
    private long pub_time;
    private Object top_time;
    private long update_time;
    private long sync_time;
    /**
     * isLike and isCollect are read through isLike() and isCollect() and written through setLike
     * and setCollect, not setIsLike or setIsCollect.
     */
    private boolean isLike;
    private boolean isCollect;
    private boolean dislike;
    private long head_read_num;
    /**
     * The share text fields below, except shareUrl, are read through getters that turn null into
     * an empty string.
     */
    private String shareContent;
    private String shareTitle;
    private String sharePicture;
    private String shareUrl;
    /**
     * Plain string with no null handling; getProfessorHint returns null until set.
     */
    private String professorHint;

    /**
     * Reads the morningPager field declared further down; false until set.
     */
    public boolean isMorningPager() {
        return morningPager;
    }

    /**
     * Returns this, so it chains with setSharePicture, setShareTitle and setShareContent, e.g.
     * entity.setMorningPager(true).setShareTitle("t").
     */
    public ArticleDetailEntity setMorningPager(boolean morningPager) {
        this.morningPager = morningPager;
        return this;
    }

    /**
     * Declared after its accessors; instance field order has no effect on behaviour here.
     */
    private boolean morningPager;

    public String getSharePicture() {
        // Null becomes "", so callers can use the value without a null check; an empty string
        // passes through unchanged.
        return sharePicture == null ? "" : sharePicture;
    }

    public ArticleDetailEntity setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
        return this;
    }

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public ArticleDetailEntity setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    public ArticleDetailEntity setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    /**
     *分享链接
     */
    public String getShareUrl() {
        // Unlike the other share getters, returns null as is when unset.
        return shareUrl;
    }

    /**
     * Returns void, so it cannot join the chained share setters.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getProfessorHint() {
        return professorHint;
    }

    public void setProfessorHint(String professorHint) {
        this.professorHint = professorHint;
    }

    /**
     * Counter stored apart from read_num; nothing here keeps the two in step.
     */
    public int getRead_pv() {
        return read_pv;
    }

    public void setRead_pv(int read_pv) {
        this.read_pv = read_pv;
    }

    public boolean isDislike() {
        return dislike;
    }

    public void setDislike(boolean dislike) {
        this.dislike = dislike;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * head_read_num is a long, while the other counters are int.
     */
    public long getHead_read_num() {
        return head_read_num;
    }

    public void setHead_read_num(long head_read_num) {
        this.head_read_num = head_read_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public Object getBusiness() {
        return business;
    }

    public void setBusiness(Object business) {
        this.business = business;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stored as given; nothing here computes it or checks it against url.
     */
    public String getUrl_hash() {
        return url_hash;
    }

    public void setUrl_hash(String url_hash) {
        this.url_hash = url_hash;
    }

    /**
     * Stored as an int, not a boolean; no range check here.
     */
    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getCover() {
        return cover;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * No bounds check; any int is stored.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Object getTop() {
        return top;
    }

    public void setTop(Object top) {
        this.top = top;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUp_num() {
        return up_num;
    }

    public void setUp_num(int up_num) {
        this.up_num = up_num;
    }

    public int getDown_num() {
        return down_num;
    }

    public void setDown_num(int down_num) {
        this.down_num = down_num;
    }

    public int getFav_num() {
        return fav_num;
    }

    public void setFav_num(int fav_num) {
        this.fav_num = fav_num;
    }

    public int getCmt_num() {
        return cmt_num;
    }

    public void setCmt_num(int cmt_num) {
        this.cmt_num = cmt_num;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getPush_num() {
        return push_num;
    }

    public void setPush_num(int push_num) {
        this.push_num = push_num;
    }

    /**
     * The time fields are long, so values above 2147483647 fit; top_time is the exception, typed
     * Object.
     */
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getPub_time() {
        return pub_time;
    }

    public void setPub_time(long pub_time) {
        this.pub_time = pub_time;
    }

    /**
     * Unlike the other time fields, typed Object and null by default; callers must check its type
     * before use.
     */
    public Object getTop_time() {
        return top_time;
    }

    public void setTop_time(Object top_time) {
        this.top_time = top_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public long getSync_time() {
        return sync_time;
    }

    public void setSync_time(long sync_time) {
        this.sync_time = sync_time;
    }

    /**
     * Reads the isLike field; false until setLike is called.
     */
    public boolean isLike() {
        return isLike;
    }

    /**
     * Writes the isLike field; the parameter name differs from the field, so no this. prefix is
     * needed.
     */
    public void setLike(boolean like) {
        isLike = like;
    }
}
