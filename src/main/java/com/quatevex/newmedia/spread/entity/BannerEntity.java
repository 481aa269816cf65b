package com.quatevex.newmedia.spread.entity;

/**
 * A banner or campaign popup: its picture, title and where a tap leads (jumpType "1" a web
 * page, "3" the welfare tab, otherwise jumpParameter is a URL or a task id).
 */
public class BannerEntity {
    public int id;
    public String jumpParameter;
    public String bannerUrl;
    public String title;
    public String jumpType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJumpParameter() {
        return jumpParameter;
    }

    public void setJumpParameter(String jumpParameter) {
        this.jumpParameter = jumpParameter;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
