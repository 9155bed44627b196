package me.zhouzhuo810.cameracardcrop;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int borderType = 2130968660;

        public static final int tipText = 2130969234;

        public static final int tipTextColor = 2130969235;

        public static final int tipTextSize = 2130969236;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int flash_off = 2131231241;

        public static final int flash_on = 2131231242;

        public static final int ic_take_photo = 2131231251;

        public static final int iv_back = 2131231255;
    }

    public static final class id {
        private id() {
        }

        public static final int camera = 2131296527;

        public static final int horizontal = 2131296771;

        public static final int iv_back = 2131296940;

        public static final int iv_flash = 2131296942;

        public static final int iv_take = 2131296950;

        public static final int rect = 2131297249;

        public static final int vertical = 2131298199;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_crop = 2131427397;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689503;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] PreviewBorderView = {2130968660, 2130969234, 2130969235, 2130969236};

        public static final int PreviewBorderView_borderType = 0;

        public static final int PreviewBorderView_tipText = 1;

        public static final int PreviewBorderView_tipTextColor = 2;

        public static final int PreviewBorderView_tipTextSize = 3;
    }
}
