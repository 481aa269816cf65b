/*
 * Serializable holder for one recorded action: an action id, a process id, a level and free-form
 * text, each reachable through getters and setters or directly as public fields. The fields match
 * those of DataRecordType.Actions, and level starts at 0, the same number as
 * DataRecordType.levelMid.
 */
package com.quatevex.selnetia.util;

import java.io.Serializable;

public class DataAction implements Serializable {
	public int actionId;

	public int processId;

	public int level = 0;

	public String actionInfo;

	public int getActionId() {
		return actionId;
	}

	public String getActionInfo() {
		return actionInfo;
	}

	public int getLevel() {
		return level;
	}

	public int getProcessId() {
		return processId;
	}

	public void setActionId(final int actionId) {
		this.actionId = actionId;
	}

	public void setActionInfo(final String actionInfo) {
		this.actionInfo = actionInfo;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	public void setProcessId(final int processId) {
		this.processId = processId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("DataAction [actionId=").append(actionId).append(", processId=").append(processId).append(", level=").append(level).append(", actionInfo=");
		builder.append(actionInfo).append(", ]");
		return builder.toString();
	}
}
