package com.telrator.community.shop.employee;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int fl_fragment = 2131230957;
        public static final int iv_icon = 2131231018;
        public static final int rv_employee = 2131231253;
        public static final int toolbar = 2131231378;
        public static final int tv_action = 2131231392;
        public static final int tv_name = 2131231430;
        public static final int tv_phone = 2131231440;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_employee_detail = 2131427369;
        public static final int activity_selected_employee = 2131427385;
        public static final int adapter_employee_list = 2131427401;
        public static final int adapter_selected_employee = 2131427411;
        public static final int fragment_employee_list = 2131427463;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int employee_ic_check = 2131165353;
        public static final int employee_ic_un_check = 2131165354;

        private drawable() {
        }
    }
}
