package com.telrator.community.shop.order;

public final class R {
    private R() { }

    public static final class drawable {
        
            public static final int card_ic_create_pay_code_bg=0x7f080093;
        
            public static final int card_ic_create_pay_code_top=0x7f080094;
        
            public static final int order_ic_call=0x7f080132;
        
            public static final int order_ic_create_pay=0x7f080133;
        
            public static final int order_ic_create_pay_code_bg=0x7f080134;
        
            public static final int order_ic_create_pay_code_top=0x7f080135;
        
        private drawable() { }
    }

    public static final class id {
        
            public static final int cl_top=0x7f09007e;
        
            public static final int fl_fragment=0x7f0900ed;
        
            public static final int iv_code=0x7f090121;
        
            public static final int iv_service_image=0x7f09013f;
        
            public static final int iv_service_nickname_call=0x7f090140;
        
            public static final int ll_code=0x7f09015a;
        
            public static final int ll_complete_time=0x7f09015c;
        
            public static final int rv_order=0x7f090219;
        
            public static final int tab_layout=0x7f09026d;
        
            public static final int toolbar=0x7f090292;
        
            public static final int tv_appointment_time=0x7f0902a9;
        
            public static final int tv_cancel=0x7f0902ad;
        
            public static final int tv_complete_time=0x7f0902b1;
        
            public static final int tv_create_time=0x7f0902b3;
        
            public static final int tv_nickname=0x7f0902c7;
        
            public static final int tv_order=0x7f0902ca;
        
            public static final int tv_remark=0x7f0902db;
        
            public static final int tv_service_address=0x7f0902e1;
        
            public static final int tv_service_card=0x7f0902e2;
        
            public static final int tv_service_name=0x7f0902e4;
        
            public static final int tv_service_nickname=0x7f0902e5;
        
            public static final int tv_submit=0x7f0902f3;
        
            public static final int tv_tip=0x7f0902f9;
        
            public static final int tv_type=0x7f090305;
        
            public static final int view_pager2=0x7f090317;
        
        private id() { }
    }

    public static final class layout {
        
            public static final int activity_order_code=0x7f0c002f;
        
            public static final int activity_order_detail=0x7f0c0030;
        
            public static final int activity_service_order=0x7f0c003c;
        
            public static final int adapter_order=0x7f0c0051;
        
            public static final int adapter_subscribe_order=0x7f0c005e;
        
            public static final int fragment_order=0x7f0c008e;
        
            public static final int fragment_order_type=0x7f0c008f;
        
        private layout() { }
    }
}
