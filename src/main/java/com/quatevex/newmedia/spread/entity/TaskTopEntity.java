/*
 * Holds an id, five video-related strings and an int level, and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order, the
 * no-argument constructor gives an empty item for the setters to fill, and toString prints every
 * field for logging.
 */
package com.quatevex.newmedia.spread.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.util.StrUtil;

public class TaskTopEntity implements Parcelable,Cloneable {
    public int id;
    public String videoTitle;
    public String videoPlayUrl;
    public String videoInfo;
    public String videoCover;
    public String startTime;
    public int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.videoTitle);
        dest.writeString(this.videoPlayUrl);
        dest.writeString(this.videoInfo);
        dest.writeString(this.videoCover);
        dest.writeString(this.startTime);
        dest.writeInt(this.level);

    }

    /**
     * Leaves every field at 0 or null, so callers fill the item through the setters or the public
     * fields.
     */
    public TaskTopEntity() {
    }

    /**
     * Must mirror writeToParcel exactly. Reading out of order would hand, for example, the cover
     * string to videoInfo, because Parcel stores no field names.
     */
    public TaskTopEntity(Parcel in) {
        this.id = in.readInt();
        this.videoTitle = in.readString();
        this.videoPlayUrl = in.readString();
        this.videoInfo = in.readString();
        this.videoCover = in.readString();
        this.startTime = in.readString();
        this.level = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of the given size.
     */
    public static final Parcelable.Creator<TaskTopEntity> CREATOR = new Parcelable.Creator<TaskTopEntity>() {
        @Override
        public TaskTopEntity createFromParcel(Parcel source) {
            return new TaskTopEntity(source);
        }

        @Override
        public TaskTopEntity[] newArray(int size) {
            return new TaskTopEntity[size];
        }
    };

    @Override
    public String toString() {
        final StringBuilder sb = StrUtil.newBuilder("TaskTopEntity{")
                .append("id=").append(id)
                .append(", videoTitle='").append(videoTitle).append('\'')
                .append(", videoPlayUrl='").append(videoPlayUrl).append('\'')
                .append(", videoInfo='").append(videoInfo).append('\'')
                .append(", videoCover='").append(videoCover).append('\'')
                .append(", startTime='").append(startTime).append('\'')
                .append(", level=").append(level)
                .append('}');
        return sb.toString();
    }
}
