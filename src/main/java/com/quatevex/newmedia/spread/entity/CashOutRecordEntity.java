package com.quatevex.newmedia.spread.entity;

/**
 * One cash-out: amount in yuan, apyType 0 Alipay else WeChat, status 0 under review,
 * 1 paid, otherwise refused (remark says why).
 */
public class CashOutRecordEntity {
    public String amount;
    public int apyType;
    public String create_time;
    public String remark;
    public int status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getApyType() {
        return apyType;
    }

    public void setApyType(int apyType) {
        this.apyType = apyType;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
