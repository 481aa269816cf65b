/*
 * Lists the build environments, each pairing a build-type string with a request host and port, a
 * WebSocket host and port, a file center address, certificate names and an HTTPS flag. getEnv maps
 * a build-type string to one of the three constants and falls back to PROD when nothing matches.
 */
package com.quatevex.newmedia.spread.environment;

/**
 * 环境 切换对应网址
 */
public enum EnvironmentEnum {

	DEBUG("debug", "api.example", "", "api.example", "", "https://api.example", "", "", true),
	PREPROD("uat","api.example","","api.example","", "https://uat.example/","","",false),
	PROD("release","api.example","","api.example","443","https://api.example/","release.cer","",true);

	/**
	 * The fields are public and not final, and each constant is one shared instance, so assigning
	 * a field changes it for every reader of that constant.
	 */
	public String buildType;//渠道包名
	public String ip;// 接口请求
	public String port;// 端口
	public String wsIp;// webScoket ip 地址
	public String wsPort;// webScoket port
	public String fileCenterAddr;
	public String httpsCerPath; // https 证书名称
	public String fileCenterHttpsCerPath;// 服务器证书名称
	public boolean isHttps;// 是否使证书效

	EnvironmentEnum(String buildType, String ip, String port, String wsIp, String wsPort, String fileCenterAddr,
                    String httpsCerPath, String fileCenterHttpsCerPath, boolean isHttps) {
		this.buildType = buildType;
		this.ip = ip;
		this.port = port;
		this.wsIp = wsIp;
		this.wsPort = wsPort;
		this.fileCenterAddr = fileCenterAddr;
		this.httpsCerPath = httpsCerPath;
		this.fileCenterHttpsCerPath = fileCenterHttpsCerPath;
		this.isHttps = isHttps;
	}

	/**
	 * Checks the argument against each constant's buildType in declaration order. For example,
	 * "uat" yields PREPROD, while "beta" or any other unmatched string yields PROD. A null
	 * argument throws NullPointerException because equals is called on it.
	 */
	public static EnvironmentEnum getEnv(String buildType) {
		for (EnvironmentEnum wxEnvironmentEnum : EnvironmentEnum.values()) {
			if (buildType.equals(wxEnvironmentEnum.getBuildType())) {
				return wxEnvironmentEnum;
			}
		}
		return EnvironmentEnum.PROD;
	}

	public String getBuildType() {
		return buildType;
	}

	public String getFileCenterAddr() {
		return fileCenterAddr;
	}

	public String getFileCenterHttpsCerPath() {
		return fileCenterHttpsCerPath;
	}

	public String getHttpsCerPath() {
		return httpsCerPath;
	}

	public String getIp() {
		return ip;
	}


	public String getPort() {
		return port;
	}

	public String getWsIp() {
		return wsIp;
	}

	public String getWsPort() {
		return wsPort;
	}

	public boolean isHttps() {
		return isHttps;
	}

}
