/*
 * Holds one video entry: caption, cover, play URL, photo id, creation time, view, like and comment
 * counts, and a few flags. It can be written whole through Java serialization, and its plain
 * getters and setters read and write the same public fields.
 */
package com.quatevex.newmedia.spread.entity;

import app.ads.util.StrUtil;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field makes streams written before the change fail to deserialize.
 */
public class VideoListEntity implements Serializable{

    public String caption;
    public String checkBox;
    public int comment_count;
    public String cover;
    /**
     * Stored as a long, while every count in this class is an int. Nothing here fixes the unit of
     * the value.
     */
    public long create_time;

    /**
     * An int rather than a boolean, returned unchanged by getIsUploaded, so callers compare it
     * against numeric values.
     */
    public int isUploaded;
    public int  like_count;
    public String nextValue;
    public boolean pending;
    public String play_url;
    public String photo_id;
    public int view_count;

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setNextValue(String nextValue) {
        this.nextValue = nextValue;
    }

    public void setCheckBox(String checkBox) {
        this.checkBox = checkBox;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public long getCreate_time() {
        return create_time;
    }


    public String getCaption() {
        return caption;
    }

    public String getCover() {
        return cover;
    }

    public String getNextValue() {
        return nextValue;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(int isUploaded) {
        this.isUploaded = isUploaded;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getCheckBox() {
        return checkBox;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StrUtil.newBuilder("VideoListEntity{")
                .append("pending=").append(pending)
                .append(", view_count=").append(view_count)
                .append(", like_count=").append(like_count)
                .append(", comment_count=").append(comment_count)
                .append(", play_url='").append(play_url).append('\'')
                .append(", create_time=").append(create_time)
                .append(", photo_id='").append(photo_id).append('\'')
                .append(", caption='").append(caption).append('\'')
                .append(", cover='").append(cover).append('\'')
                .append(", nextValue='").append(nextValue).append('\'')
                .append(", checkBox='").append(checkBox).append('\'')
                .append('}');
        return sb.toString();
    }
}
