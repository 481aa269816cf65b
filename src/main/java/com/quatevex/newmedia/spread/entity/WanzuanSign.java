package com.quatevex.newmedia.spread.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the Wanzuan sign request: the timestamp and sign the task SDK is started with. Its
 * header is the common one; the screen reads Result as status.
 */
public class WanzuanSign {

    public HeaderBean Header;
    public ContentBean Content;

    public HeaderBean getHeader() {
        return Header;
    }

    public ContentBean getContent() {
        return Content;
    }

    public static class HeaderBean {

        @SerializedName("Result")
        public int status;
        @SerializedName("Msg")
        public String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class ContentBean {

        public long timestamp;
        public String sign;

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
