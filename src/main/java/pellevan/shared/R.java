package pellevan.shared;

public final class R {
    private R() {
    }

    public static final class color {
        public static int sg_black = 0x7f06044f;

        private color() {
        }
    }

    public static final class drawable {
        public static int sg_back = 0x7f08034f;
        public static int sg_close = 0x7f080350;
        public static int sg_logo = 0x7f080351;
        public static int sg_reload = 0x7f080352;

        private drawable() {
        }
    }

    public static final class id {
        public static int sg_close_button = 0x7f0a0488;
        public static int sg_error_container = 0x7f0a0489;
        public static int sg_inset_spacer_view = 0x7f0a048a;
        public static int sg_logo_image = 0x7f0a048b;
        public static int sg_progress = 0x7f0a048c;
        public static int sg_reload_button = 0x7f0a048d;
        public static int sg_web_view_container = 0x7f0a048e;

        private id() {
        }
    }

    public static final class layout {
        public static int sg_catalogue = 0x7f0d01bf;

        private layout() {
        }
    }

    public static final class string {
        public static int sg_error_message = 0x7f1301f9;

        private string() {
        }
    }

    public static final class style {
        public static int sg_catalogue = 0x7f14057e;

        private style() {
        }
    }
}
