package com.dradarel.userclient.entity;

/**
 * A document to mail or preview: its name, path (url) and the goods it belongs to. Also read
 * from a page url's query string.
 */
public class EmailParam {
    /**
     * Set from the JSON answer or from a page url's query; any field may stay null.
     */
    private String documentName;
    /**
     * The same path serves both mailing the document and previewing it.
     */
    private String documentPath;
    private String goodsName;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
