package com.telrator.community.shop.manager;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int refresh = 0x7f080201;

        public static final int tab_layout = 0x7f08026d;

        public static final int view_pager2 = 0x7f080317;
    }

    public static final class layout {
        private layout() {}

        public static final int fragment_manager = 0x7f0b008b;
    }
}
