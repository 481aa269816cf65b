// Stands in for Mob SecVerify's AgreementPage (com.mob.secverify, not served): shows the
// operator's terms whose address the intent carries (extra_agreement_url) in a browser.
package com.mob.secverify.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AgreementPage {
    public void show(Context context, Intent intent) {
        String url = intent.getStringExtra("extra_agreement_url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
