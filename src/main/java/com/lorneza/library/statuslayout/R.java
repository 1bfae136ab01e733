package com.lorneza.library.statuslayout;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static final int status_layout_data = 2130970093;

        public static final int status_layout_empty = 2130970094;

        public static final int status_layout_error = 2130970095;

        public static final int status_layout_loading = 2130970096;

        public static final int status_show = 2130970097;
    }

    public static final class id {

        private id() {}

        public static final int data = 2131296763;

        public static final int empty = 2131296856;

        public static final int error = 2131296870;

        public static final int loading = 2131297583;
    }

    public static final class string {

        private string() {}

        public static final int app_name = 2131886204;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] StatusLayout = { 2130970093, 2130970094, 2130970095, 2130970096, 2130970097 };

        public static final int StatusLayout_status_layout_data = 0;

        public static final int StatusLayout_status_layout_empty = 1;

        public static final int StatusLayout_status_layout_error = 2;

        public static final int StatusLayout_status_layout_loading = 3;

        public static final int StatusLayout_status_show = 4;
    }
}
