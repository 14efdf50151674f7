package com.telrator.community.shop.card;

public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}

        public static final int card_ic_add = 2131165328;

        public static final int card_ic_bg = 2131165329;

        public static final int card_ic_check = 2131165330;

        public static final int card_ic_list_bg = 2131165333;

        public static final int card_ic_list_bg_start = 2131165334;

        public static final int card_ic_un_check = 2131165335;

    }

    public static final class id {

        private id() {}

        public static final int cl_code = 2131230844;

        public static final int cl_info = 2131230845;

        public static final int et_client = 2131230922;

        public static final int et_discount = 2131230924;

        public static final int et_input = 2131230926;

        public static final int et_money = 2131230928;

        public static final int et_name = 2131230929;

        public static final int et_shop = 2131230934;

        public static final int et_time = 2131230937;

        public static final int fab_create_card = 2131230944;

        public static final int fl_scan = 2131230958;

        public static final int iv_code = 2131231009;

        public static final int iv_icon = 2131231018;

        public static final int ll_info = 2131231070;

        public static final int ll_money = 2131231075;

        public static final int ll_name = 2131231076;

        public static final int ll_root = 2131231083;

        public static final int ll_time = 2131231091;

        public static final int refresh = 2131231233;

        public static final int rv_card = 2131231249;

        public static final int tab_layout = 2131231341;

        public static final int toolbar = 2131231378;

        public static final int tv_apply = 2131231400;

        public static final int tv_client = 2131231408;

        public static final int tv_event_money_card = 2131231417;

        public static final int tv_event_time_card = 2131231418;

        public static final int tv_info = 2131231420;

        public static final int tv_info_dis = 2131231421;

        public static final int tv_info_tip = 2131231422;

        public static final int tv_input = 2131231423;

        public static final int tv_money = 2131231429;

        public static final int tv_money_card = 2131231512;

        public static final int tv_name = 2131231430;

        public static final int tv_order_no = 2131231435;

        public static final int tv_price_unit = 2131231444;

        public static final int tv_profile = 2131231445;

        public static final int tv_publish = 2131231448;

        public static final int tv_remark = 2131231451;

        public static final int tv_scan = 2131231453;

        public static final int tv_shop = 2131231466;

        public static final int tv_time = 2131231480;

        public static final int tv_time_card = 2131231513;

        public static final int view_pager2 = 2131231511;

    }

    public static final class layout {

        private layout() {}

        public static final int activity_add_card_to_order = 2131427356;

        public static final int activity_card_manager = 2131427359;

        public static final int activity_create_event_money_card = 2131427361;

        public static final int activity_create_event_time_card = 2131427362;

        public static final int activity_create_money_card = 2131427363;

        public static final int activity_create_time_card = 2131427366;

        public static final int activity_scan_card = 2131427383;

        public static final int adapter_card_list = 2131427393;

        public static final int adapter_card_usage_record = 2131427394;

        public static final int adapter_card_user_list = 2131427395;

        public static final int adapter_create_pay_code = 2131427397;

        public static final int dialog_create_card = 2131427443;

        public static final int dialog_input_card_info = 2131427447;

        public static final int fragment_card_list = 2131427459;

        public static final int fragment_card_usage_record = 2131427460;

        public static final int fragment_card_user_list = 2131427461;

    }
}
