/*
 * Serializable holder for a contact-service button label and a QR code image string, with plain
 * accessors.
 */
package com.hz.sdk.cpl.entity;

import java.io.Serializable;

public class ContactServiceBean implements Serializable {

    public String btnName;
    public String qrCodeImg;

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public void setQrCodeImg(String qrCodeImg) {
        this.qrCodeImg = qrCodeImg;
    }
}
