package com.quatevex.newmedia.spread.entity;

/**
 * A hot search term.
 */
public class HotSearchEntity {
    public String hotTitle;

    public String getHotTitle() {
        return hotTitle;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }
}
