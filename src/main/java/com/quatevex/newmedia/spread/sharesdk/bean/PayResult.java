/*
 * Holds a payment callback result by copying the "resultStatus", "result" and "memo" entries out
 * of a raw string map. Any other keys are ignored, and a null map leaves all three fields null.
 */
package com.quatevex.newmedia.spread.sharesdk.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * Description    支付回调数据模型
 */
public class PayResult implements Serializable {
    public String  resultStatus;
    public String  memo;
    public String  result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // The loop matches keys exactly with TextUtils.equals. A key that is absent leaves its
        // field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so an empty result gives
        // resultStatus={null};memo={null};result={null}.
        return new StringBuilder("resultStatus={")
                .append(resultStatus).append("};memo={").append(memo).append("};result={")
                .append(result).append("}")
                .toString();
    }
}
