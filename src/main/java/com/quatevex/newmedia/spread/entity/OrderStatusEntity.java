/*
 * Holds one order status record and moves it between Android components as a Parcelable, with
 * value-based equality for comparing records. writeToParcel and the Parcel constructor handle the
 * fifteen fields in the same fixed order, and CREATOR connects the constructor to the Parcel
 * framework. equals and hashCode both use fourteen of the fields and leave out is_cshen, so they
 * stay consistent with each other. The getter for is_cshen is the only accessor that replaces
 * null, turning it into an empty string.
 */
package com.quatevex.newmedia.spread.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Fields are public and mutable, so equality and hash can change after the object is created.
 */
public class OrderStatusEntity implements Parcelable, Cloneable {
    public int id;
    public int uid;
    public String create_time;
    public String amount;
    public String remark;
    public int status;
    public int day_count;
    public int all_count;
    public String level_title;
    public String user_name;
    public String cover;
    public String caption;
    public String likes;
    public String updateTime;
    /**
     * Excluded from equals, hashCode and toString, yet it is written to and read from the parcel.
     */
    public String is_cshen;

    /**
     * Reads in exactly the order writeToParcel writes; moving one read or write shifts every later
     * field.
     */
    public OrderStatusEntity(Parcel in) {
        id = in.readInt();
        uid = in.readInt();
        create_time = in.readString();
        amount = in.readString();
        remark = in.readString();
        status = in.readInt();
        day_count = in.readInt();
        all_count = in.readInt();
        level_title = in.readString();
        user_name = in.readString();
        cover = in.readString();
        caption = in.readString();
        likes = in.readString();
        updateTime = in.readString();
        is_cshen = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals an OrderStatusEntity,
        // which keeps equals symmetric.
        if (o == null || OrderStatusEntity.class != o.getClass()) return false;
        OrderStatusEntity that = (OrderStatusEntity) o;
        // Objects.equals treats two null strings as equal, so unset text fields do not prevent a
        // match.
        return id == that.id && uid == that.uid && status == that.status && day_count == that.day_count && all_count == that.all_count && Objects.equals(create_time, that.create_time) && Objects.equals(amount, that.amount) && Objects.equals(remark, that.remark) && Objects.equals(level_title, that.level_title) && Objects.equals(user_name, that.user_name) && Objects.equals(cover, that.cover) && Objects.equals(caption, that.caption) && Objects.equals(likes, that.likes) && Objects.equals(updateTime, that.updateTime);
    }

    public int getAll_count() {
        return all_count;
    }

    public String getAmount() {
        return amount;
    }

    public String getCaption() {
        return caption;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDay_count() {
        return day_count;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns "" for null so callers can compare or display it without a null check; the field
     * itself stays null.
     */
    public String getIs_cshen() {
        return is_cshen == null ? "" : is_cshen;
    }

    public String getLevel_title() {
        return level_title;
    }

    public String getLikes() {
        return likes;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUser_name() {
        return user_name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uid, create_time, amount, remark, status, day_count, all_count, level_title, user_name, cover, caption, likes, updateTime);
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDay_count(int day_count) {
        this.day_count = day_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_cshen(String is_cshen) {
        this.is_cshen = is_cshen;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        return "OrderStatusEntity{" +
                "id=" + id +
                ", uid=" + uid +
                ", create_time='" + create_time + '\'' +
                ", amount='" + amount + '\'' +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", day_count=" + day_count +
                ", all_count=" + all_count +
                ", level_title='" + level_title + '\'' +
                ", user_name='" + user_name + '\'' +
                ", cover='" + cover + '\'' +
                ", caption='" + caption + '\'' +
                ", likes='" + likes + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * Must keep the exact name CREATOR, because Android finds it by reflection when unparcelling.
     */
    public static final Creator<OrderStatusEntity> CREATOR = new Creator<OrderStatusEntity>() {
        @Override
        public OrderStatusEntity createFromParcel(Parcel in) {
            return new OrderStatusEntity(in);
        }

        @Override
        public OrderStatusEntity[] newArray(int size) {
            return new OrderStatusEntity[size];
        }
    };

    /**
     * Leaves ints at 0 and strings at null; getIs_cshen still returns "" on such an object.
     */
    public OrderStatusEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(uid);
        parcel.writeString(create_time);
        parcel.writeString(amount);
        parcel.writeString(remark);
        parcel.writeInt(status);
        parcel.writeInt(day_count);
        parcel.writeInt(all_count);
        parcel.writeString(level_title);
        parcel.writeString(user_name);
        parcel.writeString(cover);
        parcel.writeString(caption);
        parcel.writeString(likes);
        parcel.writeString(updateTime);
        parcel.writeString(is_cshen);
    }
}
