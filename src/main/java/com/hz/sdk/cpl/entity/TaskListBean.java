package com.hz.sdk.cpl.entity;

import java.util.List;

/**
 * One page of the user's task records (record).
 */
public class TaskListBean {

    public List<TaskBean> list;

    public List<TaskBean> getList() {
        return list;
    }

    public void setList(List<TaskBean> list) {
        this.list = list;
    }
}
