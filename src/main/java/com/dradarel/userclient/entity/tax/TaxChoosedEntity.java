package com.dradarel.userclient.entity.tax;

/**
 * A choice in the tax comparison dialogs (a period or a tax name) and whether it is ticked.
 */
public class TaxChoosedEntity {
    private String content;
    private boolean choosed;

    /**
     * Starts unticked: choosed stays false until setChoosed is called.
     */
    public TaxChoosedEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
