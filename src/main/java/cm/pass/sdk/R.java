package cm.pass.sdk;

public final class R {
    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772044;
    }

    public static final class drawable {
        public static final int dialog_loading = 2131230985;

        public static final int loading = 2131231250;

        public static final int umcsdk_check_image = 2131231465;

        public static final int umcsdk_exception_bg = 2131231466;

        public static final int umcsdk_exception_icon = 2131231467;

        public static final int umcsdk_get_smscode_btn_bg = 2131231468;

        public static final int umcsdk_load_complete_w = 2131231469;

        public static final int umcsdk_load_dot_white = 2131231470;

        public static final int umcsdk_login_btn_bg = 2131231471;

        public static final int umcsdk_login_btn_normal = 2131231472;

        public static final int umcsdk_login_btn_press = 2131231473;

        public static final int umcsdk_login_btn_unable = 2131231474;

        public static final int umcsdk_mobile_logo = 2131231475;

        public static final int umcsdk_return_bg = 2131231476;

        public static final int umcsdk_shape_input = 2131231477;

        public static final int umcsdk_sms_normal = 2131231478;

        public static final int umcsdk_sms_press = 2131231479;

        public static final int umcsdk_sms_unable = 2131231480;

        public static final int umcsdk_toast_bg = 2131231481;

        public static final int umcsdk_uncheck_image = 2131231482;
    }

    public static final class dimen {
        public static final int umcsdk_btn_height = 2131166350;

        public static final int umcsdk_capaids_margin = 2131166351;

        public static final int umcsdk_dimen_eight = 2131166352;

        public static final int umcsdk_dimen_fifteen = 2131166353;

        public static final int umcsdk_dimen_ten = 2131166354;

        public static final int umcsdk_dimen_twenty = 2131166355;

        public static final int umcsdk_font_eighteen = 2131166356;

        public static final int umcsdk_font_eleven = 2131166357;

        public static final int umcsdk_font_fourteen = 2131166358;

        public static final int umcsdk_font_seventeen = 2131166359;

        public static final int umcsdk_font_sixteen = 2131166360;

        public static final int umcsdk_font_ten = 2131166361;

        public static final int umcsdk_font_thirteen = 2131166362;

        public static final int umcsdk_font_twenteen = 2131166363;

        public static final int umcsdk_loginbtn_left = 2131166364;

        public static final int umcsdk_loginbtn_margin = 2131166365;

        public static final int umcsdk_min_width = 2131166366;

        public static final int umcsdk_mobilelogo_margin = 2131166367;

        public static final int umcsdk_padding_account = 2131166368;

        public static final int umcsdk_padding_container = 2131166369;

        public static final int umcsdk_server_checkbox_size = 2131166370;

        public static final int umcsdk_server_clause_margin = 2131166371;

        public static final int umcsdk_smscode_login_margin = 2131166372;

        public static final int umcsdk_smscode_margin = 2131166373;

        public static final int umcsdk_title_height = 2131166374;

        public static final int umcsdk_version_margin = 2131166375;
    }

    public static final class string {
        public static final int umcsdk_account_login = 2131755792;

        public static final int umcsdk_account_name = 2131755793;

        public static final int umcsdk_auto_login = 2131755794;

        public static final int umcsdk_auto_login_ing = 2131755795;

        public static final int umcsdk_capability = 2131755796;

        public static final int umcsdk_capaids_text = 2131755797;

        public static final int umcsdk_cmcc_wap = 2131755799;

        public static final int umcsdk_cmcc_wifi = 2131755800;

        public static final int umcsdk_get = 2131755801;

        public static final int umcsdk_get_sms_code = 2131755802;

        public static final int umcsdk_getphonenumber_timeout = 2131755803;

        public static final int umcsdk_getsmscode_failure = 2131755804;

        public static final int umcsdk_hint_passwd = 2131755805;

        public static final int umcsdk_hint_username = 2131755806;

        public static final int umcsdk_local_mobile = 2131755807;

        public static final int umcsdk_login = 2131755808;

        public static final int umcsdk_login_account_info_expire = 2131755809;

        public static final int umcsdk_login_failure = 2131755810;

        public static final int umcsdk_login_ing = 2131755811;

        public static final int umcsdk_login_limit = 2131755812;

        public static final int umcsdk_login_other_number = 2131755813;

        public static final int umcsdk_login_owner_number = 2131755814;

        public static final int umcsdk_login_success = 2131755815;

        public static final int umcsdk_network_error = 2131755816;

        public static final int umcsdk_oauth_version_name = 2131755817;

        public static final int umcsdk_openapi_error = 2131755818;

        public static final int umcsdk_other_wap = 2131755819;

        public static final int umcsdk_other_wifi = 2131755820;

        public static final int umcsdk_permission = 2131755821;

        public static final int umcsdk_permission_no = 2131755822;

        public static final int umcsdk_permission_ok = 2131755823;

        public static final int umcsdk_permission_tips = 2131755824;

        public static final int umcsdk_phonenumber_failure = 2131755825;

        public static final int umcsdk_pref_about = 2131755826;

        public static final int umcsdk_pref_item1 = 2131755827;

        public static final int umcsdk_pref_item2 = 2131755828;

        public static final int umcsdk_pref_value1 = 2131755829;

        public static final int umcsdk_pref_value2 = 2131755830;

        public static final int umcsdk_sms_login = 2131755831;

        public static final int umcsdk_smscode_error = 2131755832;

        public static final int umcsdk_smscode_wait_time = 2131755833;

        public static final int umcsdk_smslogin_failure = 2131755834;

        public static final int umcsdk_sure = 2131755835;

        public static final int umcsdk_switch_account = 2131755836;

        public static final int umcsdk_verify_identity = 2131755837;

        public static final int umcsdk_version_name = 2131755838;
    }
}
