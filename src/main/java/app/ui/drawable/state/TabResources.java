/*
 * Supplies a tab's unselected icon, selected icon and title text.
 */
package app.ui.drawable.state;

import androidx.annotation.DrawableRes;

/**
 * 功能：TabResources
 * 描述：Tab统一资源提供者
 */
public interface TabResources {
    @DrawableRes
    int getNormalIcon();
    @DrawableRes
    int getSelectedIcon();
    String getTitle();
}
