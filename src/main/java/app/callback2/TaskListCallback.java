/*
 * Reports a completed task by position, and delivers task entities together with the sign-in state
 * and count.
 */
package app.callback2;

import com.quatevex.newmedia.spread.entity.TaskEntity;

import java.util.List;

public interface TaskListCallback {
    void complete(int position);

    void refreshStatusAndClassifyMenu(List<TaskEntity> list, boolean isSignIn, int signCount);
}
