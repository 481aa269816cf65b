/*
 * Holds the reply to an expediting request. It carries a Header with a numeric Result and a Msg,
 * plus an empty Content. It is filled by Gson, which matches the capitalised field names to the
 * JSON keys.
 */
package com.quatevex.newmedia.spread.network.bean;

import java.io.Serializable;

public class ExpeditingBean implements Serializable {

    public HeaderBean Header;
    public ContentBean Content;

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class HeaderBean implements Serializable {

        /**
         * Boxed, so a missing Result stays null; callers compare with Integer.valueOf(0).equals to
         * avoid unboxing a null.
         */
        public Integer Result;
        public String Msg;

        public Integer getResult() {
            return Result;
        }

        public void setResult(Integer Result) {
            this.Result = Result;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }

    /**
     * Declares no fields, so Gson skips whatever is inside Content.
     */
    public static class ContentBean implements Serializable {
    }
}
