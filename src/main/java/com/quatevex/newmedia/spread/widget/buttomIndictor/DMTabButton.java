package com.quatevex.newmedia.spread.widget.buttomIndictor;

/**
 * A button of the bottom tab bar (DMTabHost): its "new" mark and its unread count.
 */
public interface DMTabButton {
    void setHasNew(boolean isNew);

    void setUnreadCount(int count);
}
