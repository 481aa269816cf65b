package com.quatevex.newmedia.spread.entity;

import java.io.Serializable;

/**
 * The envelope of every reply: {"Header":{"Result":0,"Msg":"…"},"Content":…}. Result 0 is
 * success; Content is the payload, typed by the caller.
 */
public class BaseJson<T> implements Serializable {

    public HeaderBean Header;
    public T Content;

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    public T getContent() {
        return Content;
    }

    public void setContent(T Content) {
        this.Content = Content;
    }

    public static class HeaderBean implements Serializable {

        public int Result;
        public String Msg;

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
