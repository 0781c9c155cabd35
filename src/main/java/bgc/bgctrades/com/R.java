package bgc.bgctrades.com;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int logo = 2131165271;
        public static int no_internet = 2131165272;
        public static int splash_bg = 2131165285;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_retry = 2131230812;
        public static int no_internet = 2131230910;
        public static int no_internet_image = 2131230911;
        public static int no_internet_layout = 2131230912;
        public static int root_layout = 2131230941;
        public static int splash_screen = 2131230969;
        public static int swipe_refresh = 2131230989;
        public static int webview = 2131231030;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class string {
        public static int retry = 2131492892;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131558405;
        public static int Theme_TexonWebView = 2131558667;

        private style() {
        }
    }
}
