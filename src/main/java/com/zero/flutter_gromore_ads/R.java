package com.zero.flutter_gromore_ads;

public final class R {
    private R() {
    }

    public static final class id {
        public static int splash_ad_container = 2131297046;
        public static int splash_ad_logo = 2131297047;
    }

    public static final class layout {
        public static int activity_ad_splash = 2131492892;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int splash = 2131689475;
    }

    public static final class raw {
        public static int site_config_5639326 = 2131820545;
        public static int site_config_5642841 = 2131820546;
    }

    public static final class style {
        public static int SplashTheme = 2131952093;
        public static int WindowAnimationStyle = 2131952831;
    }

    public static final class xml {
        public static int bd_file_paths = 2132082688;
        public static int gdt_file_path = 2132082691;
        public static int mb_provider_paths = 2132082693;
        public static int network_config = 2132082694;
        public static int pangle_file_paths = 2132082696;
        public static int sigmob_provider_paths = 2132082699;
        public static int tt_file_paths = 2132082700;
    }
}
