/*
 * Binding helper that ButterKnife.bind uses for SystemSettingsActivity. The constructor looks up
 * each of the ten annotated views by id and assigns it to the activity's matching field, and
 * unbind sets them all back to null.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

public class SystemSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    public SystemSettingsActivity target;

    @UiThread
    public SystemSettingsActivity_ViewBinding(SystemSettingsActivity target) {
        // Searches the whole window through its decor view, so this form only finds views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemSettingsActivity_ViewBinding(SystemSettingsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and uses the quoted field name in its message.
        target.navigationSettings = Utils.findRequiredViewAsType(source, R.id.navigation_settings, "field 'navigationSettings'", NavigationView.class);
        target.rlLogoOut = Utils.findRequiredViewAsType(source, R.id.rlLogoOut, "field 'rlLogoOut'", RelativeLayout.class);
        target.rlServerAgreement = Utils.findRequiredViewAsType(source, R.id.rlServerAgreement, "field 'rlServerAgreement'", RelativeLayout.class);
        target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rlPrivacyPolicy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
        target.rlPromotion = Utils.findRequiredViewAsType(source, R.id.rlPromotion, "field 'rlPromotion'", RelativeLayout.class);
        target.rlVersionUpdate = Utils.findRequiredViewAsType(source, R.id.rlVersionUpdate, "field 'rlVersionUpdate'", RelativeLayout.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.rlAccountLogOff = Utils.findRequiredViewAsType(source, R.id.rlAccountLogOff, "field 'rlAccountLogOff'", RelativeLayout.class);
        target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", TextView.class);
        target.rlCleanCache = Utils.findRequiredViewAsType(source, R.id.rlCleanCache, "field 'rlCleanCache'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemSettingsActivity target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationSettings = null;
        target.rlLogoOut = null;
        target.rlServerAgreement = null;
        target.rlPrivacyPolicy = null;
        target.rlPromotion = null;
        target.rlVersionUpdate = null;
        target.versionName = null;
        target.rlAccountLogOff = null;
        target.clean = null;
        target.rlCleanCache = null;
    }
}
