package com.quatevex.newmedia.spread.entity;

import java.io.Serializable;

/**
 * The reply of the version check: the newest build's version code, where to get it, whether the
 * update is forced (is_force 1) and what it brings.
 */
public class CheckUpdateBean extends BaseJson<CheckUpdateBean.ContentBean> {

    public static class ContentBean implements Serializable {

        public String version_code;
        public String update_url;
        public int is_force;
        public String desc;

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        public int getIs_force() {
            return is_force;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
