package com.telrator.community.shop.service;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int service_ic_3_point = 2131165498;
        public static final int service_ic_add = 2131165499;
        public static final int service_ic_call = 2131165500;
        public static final int service_ic_delete = 2131165501;
        public static final int service_ic_delete_pic = 2131165502;
        public static final int service_ic_dynamic_bind_service = 2131165503;
        public static final int service_ic_dynamic_un_bind_service = 2131165504;
        public static final int service_ic_location_blue = 2131165505;
        public static final int service_ic_location_tips = 2131165506;
        public static final int service_ic_more = 2131165507;
        public static final int service_ic_order_list = 2131165508;
        public static final int service_ic_relevance_employee = 2131165509;
        public static final int service_ic_search = 2131165510;
        public static final int service_ic_search_location = 2131165511;
        public static final int service_ic_show_popup_black = 2131165512;
        public static final int service_ic_show_popup_white = 2131165513;
        public static final int service_ic_switch_off = 2131165514;
        public static final int service_ic_switch_on = 2131165515;
        public static final int service_ic_take_photo = 2131165516;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cv_service_else = 2131230871;
        public static final int cv_service_qualification = 2131230872;
        public static final int et_open_price = 2131230930;
        public static final int et_price = 2131230932;
        public static final int et_service_details = 2131230933;
        public static final int fab_create_card = 2131230944;
        public static final int fl_fragment = 2131230957;
        public static final int iv_delete = 2131231012;
        public static final int iv_edit_service = 2131231013;
        public static final int iv_icon = 2131231018;
        public static final int iv_image = 2131231019;
        public static final int iv_is_in_home = 2131231021;
        public static final int iv_service_image = 2131231039;
        public static final int iv_take = 2131231044;
        public static final int ll_action = 2131231064;
        public static final int ll_info = 2131231070;
        public static final int ll_is_in_home = 2131231073;
        public static final int ll_nickname = 2131231077;
        public static final int ll_open_price = 2131231078;
        public static final int ll_phone = 2131231081;
        public static final int ll_price = 2131231082;
        public static final int ll_service = 2131231084;
        public static final int ll_service_info = 2131231085;
        public static final int ll_service_option = 2131231086;
        public static final int ll_service_type = 2131231087;
        public static final int refresh = 2131231233;
        public static final int rv_apply = 2131231248;
        public static final int rv_service = 2131231261;
        public static final int rv_service_else = 2131231262;
        public static final int rv_service_image = 2131231263;
        public static final int rv_service_manage = 2131231264;
        public static final int rv_service_option = 2131231265;
        public static final int rv_service_qualification = 2131231266;
        public static final int rv_service_tag = 2131231267;
        public static final int rv_service_type = 2131231268;
        public static final int rv_service_type_particle = 2131231269;
        public static final int tab_layout = 2131231341;
        public static final int toolbar = 2131231378;
        public static final int tv_Call = 2131231390;
        public static final int tv_all = 2131231398;
        public static final int tv_ang_and_sex = 2131231399;
        public static final int tv_apply = 2131231400;
        public static final int tv_bind = 2131231403;
        public static final int tv_cancel = 2131231405;
        public static final int tv_delete = 2131231412;
        public static final int tv_details = 2131231414;
        public static final int tv_edit = 2131231416;
        public static final int tv_home = 2131231419;
        public static final int tv_location = 2131231424;
        public static final int tv_max_input = 2131231427;
        public static final int tv_name = 2131231430;
        public static final int tv_nickname = 2131231431;
        public static final int tv_open = 2131231433;
        public static final int tv_order = 2131231434;
        public static final int tv_parent_name = 2131231437;
        public static final int tv_phone = 2131231440;
        public static final int tv_price = 2131231442;
        public static final int tv_price_unit = 2131231444;
        public static final int tv_publish = 2131231448;
        public static final int tv_qualification_tips = 2131231450;
        public static final int tv_remark = 2131231451;
        public static final int tv_service_address = 2131231457;
        public static final int tv_service_location = 2131231459;
        public static final int tv_service_name = 2131231460;
        public static final int tv_service_option = 2131231462;
        public static final int tv_service_price = 2131231463;
        public static final int tv_service_type = 2131231464;
        public static final int tv_sex_and_age = 2131231465;
        public static final int tv_status = 2131231474;
        public static final int tv_submit = 2131231475;
        public static final int tv_title = 2131231489;
        public static final int tv_wait = 2131231499;
        public static final int v_line = 2131231505;
        public static final int view_pager2 = 2131231511;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_dynamic_bind_service = 2131427367;
        public static final int activity_matched_service_list = 2131427373;
        public static final int activity_publish_service_homemaking = 2131427379;
        public static final int activity_service_category = 2131427386;
        public static final int activity_service_details = 2131427387;
        public static final int adapter_apply_relevance_type = 2131427392;
        public static final int adapter_dynamic_bind_service = 2131427398;
        public static final int adapter_employee_service_list = 2131427402;
        public static final int adapter_matched_service_list_action = 2131427403;
        public static final int adapter_matched_service_list_bind = 2131427404;
        public static final int adapter_matched_service_list_un_bind = 2131427405;
        public static final int adapter_matched_service_list_wait = 2131427406;
        public static final int adapter_service_category = 2131427412;
        public static final int adapter_service_details_tag = 2131427413;
        public static final int adapter_service_else = 2131427414;
        public static final int adapter_service_image = 2131427415;
        public static final int adapter_service_manage = 2131427416;
        public static final int adapter_service_option = 2131427417;
        public static final int adapter_service_subcategory = 2131427418;
        public static final int adapter_service_sublist = 2131427419;
        public static final int dialog_service_manager = 2131427451;
        public static final int dialog_service_option = 2131427452;
        public static final int dialog_service_price_unit = 2131427453;
        public static final int dialog_service_type = 2131427454;
        public static final int fragment_apply_relevance = 2131427456;
        public static final int fragment_apply_relevance_type = 2131427457;
        public static final int fragment_employee_service_list = 2131427464;
        public static final int fragment_publish_service = 2131427473;
        public static final int fragment_service_manage = 2131427474;
        public static final int fragment_service_subcategory = 2131427475;

        private layout() {
        }
    }
}
