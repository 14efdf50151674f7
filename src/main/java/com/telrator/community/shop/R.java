package com.telrator.community.shop;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f050028;

        public static final int purple_200 = 0x7f05026b;

        public static final int purple_500 = 0x7f05026c;

        public static final int purple_700 = 0x7f05026d;

        public static final int teal_200 = 0x7f05028a;

        public static final int teal_700 = 0x7f05028b;

        public static final int white = 0x7f05029f;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f060051;

        public static final int activity_vertical_margin = 0x7f060052;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_ic_background = 0x7f070071;

        public static final int ic_launcher = 0x7f0700be;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_app = 0x7f0b001d;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f11001c;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f120008;

        public static final int Theme_App = 0x7f1201f1;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f140000;

        public static final int data_extraction_rules = 0x7f140001;

        public static final int file_provider = 0x7f140002;

        public static final int network_security_config = 0x7f140003;
    }
}
