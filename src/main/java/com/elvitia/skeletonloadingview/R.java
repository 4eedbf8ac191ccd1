package com.elvitia.skeletonloadingview;

public final class R {
    public static final class attr {
        public static final int autoStart           = 0x7f040042;
        public static final int baseColor           = 0x7f04005c;
        public static final int deepColor           = 0x7f04014b;
        public static final int duration            = 0x7f040171;
        public static final int interval            = 0x7f04020d;
        public static final int progressLength      = 0x7f040364;
        public static final int radius              = 0x7f04036c;

        private attr() {}
    }

    public static final class styleable {
        public static final int   SkeletonLoadingView_autoStart           = 0;
        public static final int   SkeletonLoadingView_baseColor           = 1;
        public static final int   SkeletonLoadingView_deepColor           = 2;
        public static final int   SkeletonLoadingView_duration            = 3;
        public static final int   SkeletonLoadingView_interval            = 4;
        public static final int   SkeletonLoadingView_progressLength      = 5;
        public static final int   SkeletonLoadingView_radius              = 6;
        public static final int[] SkeletonLoadingView                     = { 0x7f040042, 0x7f04005c,
                                                                              0x7f04014b, 0x7f040171,
                                                                              0x7f04020d, 0x7f040364,
                                                                              0x7f04036c };

        private styleable() {}
    }

    private R() {}
}
