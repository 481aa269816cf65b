/*
 * Holds one task record and its ordered list of step nodes. Gson fills it from JSON through the
 * @SerializedName keys, and it moves between Android components as a Parcelable. The getters and
 * setters read and write the same public fields that Gson sets, so both paths see one state.
 * writeToParcel and the Parcel constructor must keep the same field order, and the nested TaskNode
 * list travels inside that stream through TaskNode.CREATOR.
 */
package com.quatevex.newmedia.spread.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ads.util.StrUtil;
import app.util2.StringUtils;

import java.util.List;

public class TaskEntity implements Parcelable ,Cloneable{

    @SerializedName("Msg") public String msg;
    @SerializedName("check_time") public String checkTime;
    @SerializedName("tip") public String tip;//提示
    @SerializedName("id") public int id;
    @SerializedName("title") public String taskTitle;
    @SerializedName("start_time")
    public String taskStartTime;
    @SerializedName("end_time")
    public String taskEndTime;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("task_type")
    public int taskType;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("content")
    public String content;
    @SerializedName("pid") public int pid;
    @SerializedName("ut_id")
    public int utId;
    @SerializedName("platform") public int platform;
    @SerializedName("target") public int target;
    @SerializedName("ban_xhs") public String ban_xhs;
    @SerializedName("service") public String service;
    @SerializedName("user_status")
    public int userStatus;
    @SerializedName("usertask_time") public String userTaskTime;
    /**
     * Stays null when the JSON has no nodes. The Parcel round trip keeps that null rather than
     * making an empty list, because writeTypedList marks a null list and createTypedArrayList
     * returns null for that mark.
     */
    @SerializedName("nodes") public List<TaskNode> nodes;
    @SerializedName("create_time") public String createTime;
    @SerializedName("update_time") public String updateTime;
    @SerializedName("rate") public int rate;
    @SerializedName("remain") public int remain;
    @SerializedName("time_limit") public String timeLimit;
    @SerializedName("host_time") public String hostTime;

    public String reward;

    /**
     * Fills only the thirteen listed fields. Every other int stays 0 and every other reference,
     * nodes included, stays null until a setter or Gson fills it.
     */
    public TaskEntity(int id, int pid, int utId, String imgUrl, String taskTitle, String taskStartTime,
            String taskEndTime, int userStatus, int platform, String content, int rate, String ban_xhs, String service) {
        this.id = id;
        this.pid = pid;
        this.utId = utId;
        this.imgUrl = imgUrl;
        this.taskTitle = taskTitle;
        this.taskStartTime = taskStartTime;
        this.taskEndTime = taskEndTime;
        this.userStatus = userStatus;
        this.platform = platform;
        this.content = content;
        this.rate = rate;
        this.ban_xhs = ban_xhs;
        this.service = service;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    /**
     * Builds a record that carries only its id, with every other field at the Java default of 0 or
     * null.
     */
    public TaskEntity(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getHostTime() {
        return hostTime;
    }

    public void setHostTime(String hostTime) {
        this.hostTime = hostTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getUtId() {
        return utId;
    }

    public void setUtId(int utId) {
        this.utId = utId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getBan_xhs() {
        return ban_xhs;
    }

    public void setBan_xhs(String ban_xhs) {
        this.ban_xhs = ban_xhs;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserTaskTime() {
        return userTaskTime;
    }

    public void setUserTaskTime(String userTaskTime) {
        this.userTaskTime = userTaskTime;
    }

    public List<TaskNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<TaskNode> nodes) {
        this.nodes = nodes;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag is
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.msg);
        dest.writeString(this.taskTitle);
        dest.writeString(this.taskStartTime);
        dest.writeString(this.taskEndTime);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.taskType);
        dest.writeString(this.productName);
        dest.writeString(this.content);
        dest.writeInt(this.pid);
        dest.writeInt(this.utId);
        dest.writeInt(this.platform);
        dest.writeInt(this.target);
        dest.writeString(this.ban_xhs);
        dest.writeString(this.service);
        dest.writeInt(this.userStatus);
        dest.writeString(this.userTaskTime);
        // Writes the list length, or the null marker, and then each node through
        // TaskNode.writeToParcel, all inside this same stream.
        dest.writeTypedList(this.nodes);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.rate);
        dest.writeInt(this.remain);
        dest.writeString(this.reward);
        dest.writeString(this.tip);
        dest.writeString(this.hostTime);
        dest.writeString(this.checkTime);
        dest.writeString(this.timeLimit);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Parcel carries no field
     * names, so a mismatch silently puts data into the wrong fields instead of failing.
     */
    public TaskEntity(Parcel in) {
        this.id = in.readInt();
        this.msg = in.readString();
        this.taskTitle = in.readString();
        this.taskStartTime = in.readString();
        this.taskEndTime = in.readString();
        this.imgUrl = in.readString();
        this.taskType = in.readInt();
        this.productName = in.readString();
        this.content = in.readString();
        this.pid = in.readInt();
        this.utId = in.readInt();
        this.platform = in.readInt();
        this.target = in.readInt();
        this.ban_xhs = in.readString();
        this.service = in.readString();
        this.userStatus = in.readInt();
        this.userTaskTime = in.readString();
        // Rebuilds each element with TaskNode.CREATOR into a new ArrayList, or gives null when a
        // null list was written.
        this.nodes = in.createTypedArrayList(TaskNode.CREATOR);
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.rate = in.readInt();
        this.remain = in.readInt();
        this.reward = in.readString();
        this.tip = in.readString();
        this.hostTime = in.readString();
        this.checkTime = in.readString();
        this.timeLimit = in.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild a TaskEntity from a Parcel, for
     * example when reading an Intent extra or a Bundle. newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<TaskEntity> CREATOR = new Creator<TaskEntity>() {
        @Override
        public TaskEntity createFromParcel(Parcel source) {
            return new TaskEntity(source);
        }

        @Override
        public TaskEntity[] newArray(int size) {
            return new TaskEntity[size];
        }
    };

    /**
     * One step of a task as listed in the parent's nodes array. It is parceled inside the parent's
     * stream, and it can also travel alone as a Parcelable.
     */
    public static class TaskNode implements Parcelable{
        /**
         * Only nodeId and taskId have renamed keys: taskId is filled from order_id and nodeId from
         * node_id. The other fields carry no annotation, so their keys follow Gson's field naming
         * policy.
         */
        @SerializedName("node_id") public int nodeId;
        public int id;
        @SerializedName("order_id") public int taskId;
        public int type;
        public String title;
        public String content;
        public String link;
        public String answer;
        public String url;
        public int step;

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAnswer() {
            // Gives "" in place of any value StringUtils.isEmpty accepts; otherwise returns the
            // field as stored. The field itself is never changed here.
            return StringUtils.isEmpty(answer) ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * Applies to url the same substitution getAnswer applies to answer. The stored field keeps
         * whatever value setUrl or Gson gave it.
         */
        public String getUrl() {
            return StringUtils.isEmpty(url) ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        @Override
        public String toString() {
            final StringBuilder sb = StrUtil.newBuilder("{")
                    .append("nodeId=").append(nodeId)
                    .append(", id=").append(id)
                    .append(", taskId=").append(taskId)
                    .append(", type=").append(type)
                    .append(", title='").append(title).append('\'')
                    .append(", content='").append(content).append('\'')
                    .append(", link='").append(link).append('\'')
                    .append(", answer='").append(answer).append('\'')
                    .append(", url='").append(url).append('\'')
                    .append(", step=").append(step)
                    .append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.nodeId);
            dest.writeInt(this.id);
            dest.writeInt(this.taskId);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.link);
            dest.writeString(this.answer);
            dest.writeString(this.url);
            dest.writeInt(this.step);
        }

        /**
         * Reads in the write order of writeToParcel: nodeId, id, taskId, type, then title,
         * content, link, answer and url, and last step.
         */
        public TaskNode(Parcel in) {
            this.nodeId = in.readInt();
            this.id = in.readInt();
            this.taskId = in.readInt();
            this.type = in.readInt();
            this.title = in.readString();
            this.content = in.readString();
            this.link = in.readString();
            this.answer = in.readString();
            this.url = in.readString();
            this.step = in.readInt();
        }

        /**
         * The parent's createTypedArrayList calls this creator to rebuild each list element.
         * newArray only allocates an empty array.
         */
        public static final Parcelable.Creator<TaskNode> CREATOR = new Parcelable.Creator<TaskNode>() {
            @Override
            public TaskNode createFromParcel(Parcel source) {
                return new TaskNode(source);
            }

            @Override
            public TaskNode[] newArray(int size) {
                return new TaskNode[size];
            }
        };
    }
}
