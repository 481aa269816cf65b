package com.quatevex.newmedia.spread.entity;

import java.io.Serializable;

/**
 * What the personal center hands the cash-out screen: the balance and the cash-outs applied for.
 */
public class CashOutEntity implements Serializable {
    public String money;
    public String personaApplyCount;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPersonaApplyCount() {
        return personaApplyCount;
    }

    public void setPersonaApplyCount(String personaApplyCount) {
        this.personaApplyCount = personaApplyCount;
    }
}
