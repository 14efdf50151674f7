package com.telrator.community.shop.message;

public final class R {
    private R() { }

    public static final class drawable {
        
            public static final int message_ic_bind_from_me=0x7f0700fb;
        
            public static final int message_ic_bind_to_me=0x7f0700fc;
        
            public static final int message_ic_clear=0x7f0700fd;
        
            public static final int message_ic_order_from_me=0x7f0700fe;
        
            public static final int message_ic_order_to_me=0x7f0700ff;
        
        private drawable() { }
    }

    public static final class id {
        
            public static final int iv_icon=0x7f08012a;
        
            public static final int refresh=0x7f080201;
        
            public static final int rv_message=0x7f080218;
        
            public static final int toolbar=0x7f080292;
        
            public static final int tv_clear=0x7f0802af;
        
            public static final int tv_detail=0x7f0802b5;
        
            public static final int tv_time=0x7f0802f8;
        
            public static final int tv_tip=0x7f0802f9;
        
            public static final int tv_title=0x7f080301;
        
            public static final int v_line=0x7f080311;
        
            public static final int v_red=0x7f080312;
        
        private id() { }
    }

    public static final class layout {
        
            public static final int adapter_message=0x7f0b004f;
        
            public static final int fragment_message=0x7f0b008c;
        
        private layout() { }
    }
}
