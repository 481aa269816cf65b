/*
 * Holds one task record as public fields with getter/setter pairs and passes it between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two lists
 * must change together. Ids, counters and codes are ints, while times, amounts and text stay as
 * strings that this class never parses. The nested nodes list is packed and unpacked by
 * TaskEntity.TaskNode's own CREATOR.
 */
package com.quatevex.newmedia.spread.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are public, so callers may bypass the accessors; both routes change the same state and
 * nothing here validates values.
 */
public class MyTaskEntity implements Parcelable, Cloneable {
    public int id;
    public int uid;
    public String create_time;
    public int task_id;
    public String task_title;
    public String task_img;
    public String start_time;
    public String end_time;
    public String update_time;
    public String usertask_time;
    public String host_time;
    public int status;
    public int user_status;
    /**
     * Kept as text exactly as received; any arithmetic on it needs parsing by the caller.
     */
    public String amount;
    public String remark;
    public String service;
    public String tip;
    public String content;
    public int rule;
    public int interval;
    public int platform;
    public int pid;
    public int remain;
    public String check_time;
    public String time_limit;
    /**
     * Has no getter or setter, so only the public field, the parcel and the no-arg constructor's
     * default of 0 reach it.
     */
    public int ut_id;
    public int rate;
    public int type;
    public String state;
    public String ban_xhs;
    /**
     * May be null; a null list survives a parcel round trip as null rather than as an empty list.
     */
    public List<TaskEntity.TaskNode> nodes;

    /**
     * Must read in exactly the order writeToParcel writes: ints and strings occupy different
     * layouts, so moving writeString(task_title) ahead of writeInt(task_id) alone would make this
     * read misaligned values or fail.
     */
    public MyTaskEntity(Parcel in) {
        id = in.readInt();
        uid = in.readInt();
        create_time = in.readString();
        task_id = in.readInt();
        task_title = in.readString();
        task_img = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        update_time = in.readString();
        usertask_time = in.readString();
        host_time = in.readString();
        status = in.readInt();
        user_status = in.readInt();
        amount = in.readString();
        remark = in.readString();
        service = in.readString();
        tip = in.readString();
        content = in.readString();
        rule = in.readInt();
        interval = in.readInt();
        platform = in.readInt();
        pid = in.readInt();
        remain = in.readInt();
        check_time = in.readString();
        time_limit = in.readString();
        ut_id = in.readInt();
        rate = in.readInt();
        type = in.readInt();
        state = in.readString();
        ban_xhs = in.readString();
        // Builds a new ArrayList from the parcel using each node's CREATOR, or returns null when a
        // null list was written.
        nodes = in.createTypedArrayList(TaskEntity.TaskNode.CREATOR);
    }

    /**
     * Android finds this by reflection under the exact name CREATOR, so renaming it breaks
     * unparcelling of MyTaskEntity.
     */
    public static final Creator<MyTaskEntity> CREATOR = new Creator<MyTaskEntity>() {
        @Override
        public MyTaskEntity createFromParcel(Parcel in) {
            return new MyTaskEntity(in);
        }

        @Override
        public MyTaskEntity[] newArray(int size) {
            // Used when a parcel holds an array of this type; slots start null and are filled by
            // createFromParcel.
            return new MyTaskEntity[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getBan_xhs() {
        return ban_xhs;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHost_time() {
        return host_time;
    }

    public int getId() {
        return id;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Returns the stored list itself, so edits by the caller show up in this entity and in any
     * later parcel it writes.
     */
    public List<TaskEntity.TaskNode> getNodes() {
        return nodes;
    }

    public int getPid() {
        return pid;
    }

    public int getPlatform() {
        return platform;
    }

    public int getRate() {
        return rate;
    }

    public int getRemain() {
        return remain;
    }

    public String getRemark() {
        return remark;
    }

    public int getRule() {
        return rule;
    }

    public String getService() {
        return service;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getTask_id() {
        return task_id;
    }

    public String getTask_img() {
        return task_img;
    }

    public String getTask_title() {
        return task_title;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getUsertask_time() {
        return usertask_time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBan_xhs(String ban_xhs) {
        this.ban_xhs = ban_xhs;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHost_time(String host_time) {
        this.host_time = host_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Stores the caller's list reference without copying; later changes to that list affect this
     * entity.
     */
    public void setNodes(List<TaskEntity.TaskNode> nodes) {
        this.nodes = nodes;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public void setUsertask_time(String usertask_time) {
        this.usertask_time = usertask_time;
    }

    @Override
    public String toString() {
        // Prints task_title as "title" and task_img as "img_url", and leaves out usertask_time,
        // host_time, user_status, remark, tip, remain, check_time, time_limit, ut_id and nodes.
        return "MyTaskEntity{" +
                "id=" + id +
                ", uid=" + uid +
                ", create_time='" + create_time + '\'' +
                ", task_id=" + task_id +
                ", title='" + task_title + '\'' +
                ", img_url='" + task_img + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", content='" + content + '\'' +
                ", rule=" + rule +
                ", interval=" + interval +
                ", platform=" + platform +
                ", pid=" + pid +
                ", status=" + status +
                ", amount='" + amount + '\'' +
                ", rate=" + rate +
                ", type=" + type +
                ", state='" + state + '\'' +
                ", ban_xhs='" + ban_xhs + '\'' +
                ", service='" + service + '\'' +
                '}';
    }

    /**
     * Leaves ints at 0 and strings and nodes at null until fields are set.
     */
    public MyTaskEntity() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the write order here is the format the Parcel constructor
        // depends on.
        parcel.writeInt(id);
        parcel.writeInt(uid);
        parcel.writeString(create_time);
        parcel.writeInt(task_id);
        parcel.writeString(task_title);
        parcel.writeString(task_img);
        parcel.writeString(start_time);
        parcel.writeString(end_time);
        parcel.writeString(update_time);
        parcel.writeString(usertask_time);
        parcel.writeString(host_time);
        parcel.writeInt(status);
        parcel.writeInt(user_status);
        parcel.writeString(amount);
        parcel.writeString(remark);
        parcel.writeString(service);
        parcel.writeString(tip);
        parcel.writeString(content);
        parcel.writeInt(rule);
        parcel.writeInt(interval);
        parcel.writeInt(platform);
        parcel.writeInt(pid);
        parcel.writeInt(remain);
        parcel.writeString(check_time);
        parcel.writeString(time_limit);
        parcel.writeInt(ut_id);
        parcel.writeInt(rate);
        parcel.writeInt(type);
        parcel.writeString(state);
        parcel.writeString(ban_xhs);
        // Uses each node's own writeToParcel after a count, matching createTypedArrayList on the
        // read side.
        parcel.writeTypedList(nodes);
    }
}
