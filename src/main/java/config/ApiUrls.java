/*
 * Holds the app's server endpoints as static constants that are computed once, when the class is
 * first initialized, from the shared ServerConfig instance. Most endpoints join baseUrl with a
 * relative path. Because baseUrl has already passed through ServerConfig.pointAtSetting, a server
 * system property set before that first use redirects all of them. A property set afterwards does
 * not change these values, since they are final and never recomputed. wsUrl and fileCenterUrl come
 * straight from the environment, and the system property does not rewrite them.
 */
package config;

public class ApiUrls {
    /**
     * getBaseUrl always ends in "/", with or without the property. That lets each relative path
     * below be appended with no slash of its own, e.g. "api/task" becomes base plus "api/task".
     */
    public static final String baseUrl = ServerConfig.getInstance().getBaseUrl();
    public static final String fileCenterUrl = ServerConfig.getInstance().getFileCenterAddress();
    /**
     * This is the raw environment host with no scheme or port, and the server property never
     * rewrites it.
     */
    public static final String host = ServerConfig.getInstance().getHost();

    /**
     * getWsUrl does not pass its result through pointAtSetting, so this socket address keeps the
     * environment's host and port whatever the property says.
     */
    public static final String wsUrl = ServerConfig.getInstance().getWsUrl();

    /**
     * Every constant from here on depends on baseUrl being declared above it, because static
     * initializers run top to bottom.
     */
    public static final String stsServerUrl = baseUrl + "sts-server/sts.php";

    public static final String orderGainUrl = baseUrl + "api/order/gain";
    public static final String stepOrderGainUrl = baseUrl + "api/stepOrder/gain";
    public static final String stepOrderCreateUrl = baseUrl + "api/stepOrder/create";
    public static final String stepOrderDetailUrl = baseUrl + "api/stepOrder/detail";
    public static final String mobAutoBindTelUrl = baseUrl + "api/user/mobAutoBindtel";
    public static final String mobLoginUrl = baseUrl + "api/user/mobLogin";
    public static final String mobBindTelUrl = baseUrl + "api/user/mobBindtel";
    public static final String userCodeUrl = baseUrl + "api/user/code";
    public static final String userLoginUrl = baseUrl + "api/user/login";
    public static final String ksBindUrl = baseUrl + "api/ksBind";
    public static final String userBindCodeUrl = baseUrl + "api/user/bindCode";
    public static final String taskUrl = baseUrl + "api/task";
    public static final String bannerUrl = baseUrl + "api/banner";

    public static final String getTaskUrl = baseUrl + "api/task/getTask";
    public static final String myTaskUrl = baseUrl + "api/task/myTask";
    public static final String stepOrderListUrl = baseUrl + "api/stepOrder/list";
    public static final String userInfoUrl = baseUrl + "api/user/info";
    public static final String getAlipayUrl = baseUrl + "api/user/getAlipay";
    public static final String setAlipayUrl = baseUrl + "api/user/setAlipay";
    public static final String orderCreateUrl = baseUrl + "api/order/create";
    public static final String orderDeleteUrl = baseUrl + "api/order/delete";
    public static final String userInfoUrlCopy = baseUrl + "api/user/info";
    public static final String kuaishouVideoListUrl = baseUrl + "api/KuaiShou/videoList";
    public static final String configUrl = baseUrl + "api/config";

    public static final String orderListUrl = baseUrl + "api/order/list";
    public static final String orderCuishenUrl = baseUrl + "api/order/cuishen";

    public static final String centerIndexUrl = baseUrl + "api/center/index";


    public static final String centerTeamUrl = baseUrl + "api/center/team";
    public static final String centerApplyUrl = baseUrl + "api/center/apply";
    public static final String centerApplyListUrl = baseUrl + "api/center/applyList";
    public static final String orderDeleteUrlCopy = baseUrl + "api/order/delete";
    public static final String userSetInfoUrl = baseUrl + "api/user/setInfo";
    public static final String ksRefreshUrl = baseUrl + "api/ksRefresh";
    public static final String orderGainUrlCopy = baseUrl + "api/order/gain";

    public static final String versionUrl = baseUrl + "api/version";
    public static final String wxBindUrl = baseUrl + "api/user/wxBind";

    public static final String actionCreateUrl = baseUrl + "api/action/create";
    public static final String actionListUrl = baseUrl + "api/action/list";
    public static final String userLogoffUrl = baseUrl + "api/user/logoff";
    public static final String dyBindUrl = baseUrl + "api/dyBind";
    public static final String douyinVideoListUrl = baseUrl + "api/douyin/videoList";
    public static final String taskTopUrl = baseUrl + "api/task/top";
    public static final String centerMsgCleanUrl=baseUrl+"api/center/msgClean";
    public static final String centerMsgUrl=baseUrl+"api/center/msg";
    public static final String centerRedPacketsListUrl =baseUrl+"api/center/redPacketsList";
    public static final String centerRedPacketsOpenUrl =baseUrl+"api/center/redPacketsOpen";
    public static final String redmiGetUrl =baseUrl+"api/redmi/getUrl";
    public static final String onlineGetSignUrl =baseUrl+"api/online/get_sign";
    public static final String redbookListUrl =baseUrl+"api/redbook/list";
    public static final String orderActiveUrl =baseUrl+"api/order/active";


    public static final String activityUrl =baseUrl+"api/activity";



    /**
     * This is an absolute address that does not come from baseUrl, so the environment setting
     * never changes it; the server setting does, as it does every other address.
     */
    public static final String banRuleCheckUrl = ServerConfig.pointAtSetting("https://api.service-host.example/api/banrule/check");
    /**
     * Rewritten in the same way as the check address above: when the property is set, its value
     * replaces the scheme, host and port, and the path "/api/banrule/create" is kept.
     */
    public static final String banRuleCreateUrl = ServerConfig.pointAtSetting("https://api.service-host.example/api/banrule/create");

}
