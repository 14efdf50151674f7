package com.telrator.community.shop.map;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int map_ic_search = 0x7f0700f0;
    }

    public static final class id {
        private id() {}

        public static final int et_input = 0x7f0800ce;

        public static final int rv_city = 0x7f080212;

        public static final int rv_location = 0x7f080217;

        public static final int toolbar = 0x7f080292;

        public static final int tv_address = 0x7f0802a1;

        public static final int tv_city = 0x7f0802ae;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_city_pick = 0x7f0b0020;

        public static final int activity_search_location = 0x7f0b0038;

        public static final int adapter_city_pick = 0x7f0b0044;

        public static final int adapter_search_location = 0x7f0b0052;
    }
}
