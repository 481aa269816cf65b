package com.quatevex.newmedia.spread.entity;

/**
 * One entry of the ad-switch list; psid names the switch that is on.
 */
public class AdSwitchInfo {
    public String psid;

    public String getPsid() {
        return psid;
    }

    public void setPsid(String psid) {
        this.psid = psid;
    }
}
