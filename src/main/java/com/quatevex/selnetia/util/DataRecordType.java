/*
 * Defines the catalogue of trackable actions and the level constants they use. Each Actions
 * constant pairs a group number (actionId) with a step index within that group (processId) and a
 * level taken from levelLow, levelMid or levelTop. For example, 10000 is shared by the start,
 * exit, registration and invite-code events, numbered 0 to 8. The datatype enum separately names
 * categories of recorded data.
 */
package com.quatevex.selnetia.util;

import java.io.Serializable;

public class DataRecordType implements Serializable {
	public static enum Actions {
		/**
		 * The level arguments read the outer class's static fields while Actions is initialised,
		 * so each constant gets -1, 0 or 1. Because those fields are not final, a constant keeps
		 * whatever value the field held at that moment, and later changes to levelMid and the
		 * others do not reach it.
		 */
		SYSTEM_START_APP(10000, 0, levelMid),

		SYSTEM_EXIT_APP(10000, 1, levelLow),

		// 注册账号
		REGISTER_APP(10000, 2, levelTop),

		// 注册账号成功
		REGISTER_APP_SUCCESS(10000, 3, levelTop),

		// 注册账号失败
		REGISTER_APP_FAIL(10000, 4, levelTop),

		// 点击"填写邀请码"
		INPUT_INVITE_CODE(10000, 5, levelTop),

		// 填写邀请码
		INPUT_INVITE_CODE_NOTNULL(10000, 6, levelTop),

		// 绑定邀请码
		INPUT_INVITE_CODE_BIND_SUCCESS(10000, 7, levelTop),

		// 绑定邀请码
		INPUT_INVITE_CODE_BIND_FAIL(10000, 8, levelTop),
		
		/*
		 * 提现Actions
		 */
		// 点击金额tab
		CASH_OUT(10001, 0, levelTop),
		// 立即提现
		ONCLICK_CASH_OUT(10001, 1, levelTop),

		// 提现成功
		ONCLICK_CASH_OUT_CALL_SUCCESS(10001, 2, levelTop),

		// 提现失败
		ONCLICK_CASH_OUT_CALL_FAIL(10001, 3, levelTop),

		/*
		 * 绑微信Actions
		 */
		// 立即绑定微信
		ONCLICK_BIND_WECHAT(10002, 0, levelMid),

		// 立即绑定微信提交成功
		ONCLICK_BIND_WECHAT_SUCCESS(10002, 1, levelMid),

		// 立即绑定微信提交失败
		ONCLICK_BIND_WECHAT_FAIL(10002, 2, levelMid),

		/*
		 * 分享
		 */
		// 分享
		ONCLICK_SHARED(20000, 0, levelMid),

		// 分享微信
		ONCLICK_SHARED_WECHAT(20000, 1, levelMid),
		
		//分享微信朋友生
		ONCLICK_SHARED_WECHAT_FRIENDS(20000, 2, levelMid),

		// 分享QQ好友
		ONCLICK_SHARED_QQ(20000, 3, levelMid),

		/*
		 * 首页统计
		 */

		// 点击首页任务按钮
		ONCLICK_MAIN_BTN_ME(40004, 0, levelLow),
		
		// 点击我的金额
		ONCLICK_MY_TASH(40004, 1, levelLow),
		
		// 点击任务大厅
		ONCLICK_TASK_HALL(40004, 2, levelLow),
		
		// 点击更多福利任务
		ONCLICK_WELFARE_TASK_(40004, 3, levelTop)
		;
		/**
		 * Each constant is a single shared instance, so a value set through the setters below is
		 * seen everywhere that constant is used. actionInfo is not set by the constructor and so
		 * starts out null.
		 */
		public int actionId;

		public int processId;

		public int level;

		public String actionInfo;

		Actions(final int actionId, final int processId, final int level) {
			this.actionId = actionId;
			this.processId = processId;
			this.level = level;
		}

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

		/**
		 * Returns actionId, the same value as getActionId.
		 */
		public int getid() {
			return actionId;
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
			StringBuilder builder = new StringBuilder();
			builder.append("[actionId=").append(actionId).append(", processId=").append(processId).append(",level=").append(level).append(",actionInfo=");
			builder.append(actionInfo).append("]");
			return builder.toString();
		}
	}

	/**
	 * 记录的日志等级
	 */
	public static int levelLow = -1;

	public static int levelMid = 0;

	public static int levelTop = 1;

	public static String LABEL_OK = "OK";

	public static String LABEL_FAILED = "FAIL";

	public static String LABEL_SUCCESS = "SUCCESS";

	/**
	 * These constants carry no values of their own, so only their names and declaration order tell
	 * them apart.
	 */
	public static enum datatype {
		/** 记录App启动系统 */
		APP,
		/** 服务器注册,登录 */
		REGISTER,
		/** 记录wifi热点信息 */
		WIFI,
		/** 记录流量信息 */
		MORE,
		/** 自身自定义数据 */
		SELF,
		/** 附近人的信息 */
		NEARBY,
		/** 记录动作信息 */
		ACTION
	}

}
