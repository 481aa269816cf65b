package com.hz.sdk.cpl.entity;

import java.util.List;

/**
 * One page of the task list (taskList).
 */
public class ProductListBean {

    public List<ProductBean> list;

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }
}
