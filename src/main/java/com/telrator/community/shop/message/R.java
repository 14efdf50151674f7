package com.telrator.community.shop.message;

public final class R {
    private R() { }

    public static final class drawable {
        
            public static final int message_ic_bind_from_me=0x7f0800fb;
        
            public static final int message_ic_bind_to_me=0x7f0800fc;
        
            public static final int message_ic_clear=0x7f0800fd;
        
            public static final int message_ic_order_from_me=0x7f0800fe;
        
            public static final int message_ic_order_to_me=0x7f0800ff;
        
        private drawable() { }
    }

    public static final class id {
        
            public static final int iv_icon=0x7f09012a;
        
            public static final int refresh=0x7f090201;
        
            public static final int rv_message=0x7f090218;
        
            public static final int toolbar=0x7f090292;
        
            public static final int tv_clear=0x7f0902af;
        
            public static final int tv_detail=0x7f0902b5;
        
            public static final int tv_time=0x7f0902f8;
        
            public static final int tv_tip=0x7f0902f9;
        
            public static final int tv_title=0x7f090301;
        
            public static final int v_line=0x7f090311;
        
            public static final int v_red=0x7f090312;
        
        private id() { }
    }

    public static final class layout {
        
            public static final int adapter_message=0x7f0c004f;
        
            public static final int fragment_message=0x7f0c008c;
        
        private layout() { }
    }
}
