package pellevan.saykit;

public final class R {
    private R() {
    }

    public static final class array {
        public static int sk_entries = 0x7f030001;

        private array() {
        }
    }

    public static final class color {
        public static int sk_00A84F = 0x7f060450;
        public static int sk_1C1B1F = 0x7f060451;
        public static int sk_1F1F20 = 0x7f060452;
        public static int sk_49454F = 0x7f060453;
        public static int sk_accent = 0x7f060454;
        public static int sk_black = 0x7f060455;
        public static int sk_gray_button = 0x7f060456;
        public static int sk_transparent = 0x7f060457;
        public static int sk_white = 0x7f060458;

        private color() {
        }
    }

    public static final class dimen {
        public static int sk_ad_counter_top_padding = 0x7f07049f;
        public static int sk_ad_in_play_button_height = 0x7f0704a0;
        public static int sk_ad_in_play_view_size = 0x7f0704a1;
        public static int sk_ad_media_max_width = 0x7f0704a2;
        public static int sk_ad_native_banner_height = 0x7f0704a3;
        public static int sk_ad_native_leader_height = 0x7f0704a4;
        public static int sk_app_update_description_line_space = 0x7f0704a5;
        public static int sk_app_update_description_size = 0x7f0704a6;
        public static int sk_app_update_title_size = 0x7f0704a7;
        public static int sk_app_update_width_max = 0x7f0704a8;
        public static int sk_consent_unity_width_max = 0x7f0704a9;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_icon = 0x7f080343;
        public static int sk_ad_counter_bg = 0x7f080353;
        public static int sk_ad_native_rounded_button = 0x7f080354;
        public static int sk_ad_native_text_border = 0x7f080355;
        public static int sk_app_update_background = 0x7f080356;
        public static int sk_app_update_button = 0x7f080357;
        public static int sk_consent_unity_background = 0x7f080358;
        public static int sk_consent_unity_button_accept = 0x7f080359;
        public static int sk_consent_unity_button_ok = 0x7f08035a;
        public static int sk_consent_unity_check_off = 0x7f08035b;
        public static int sk_consent_unity_check_on = 0x7f08035c;
        public static int sk_consent_unity_icon_accept = 0x7f08035d;
        public static int sk_loader_background = 0x7f08035e;
        public static int sk_shortcut_support = 0x7f08035f;
        public static int sk_shortcut_support_foreground = 0x7f080360;

        private drawable() {
        }
    }

    public static final class id {
        public static int adCounter = 0x7f0a004e;
        public static int root = 0x7f0a0469;
        public static int sk_advertiser_badge_view = 0x7f0a0498;
        public static int sk_advertiser_text = 0x7f0a0499;
        public static int sk_app_update_button = 0x7f0a049a;
        public static int sk_app_update_description = 0x7f0a049b;
        public static int sk_app_update_title = 0x7f0a049c;
        public static int sk_back_button = 0x7f0a049d;
        public static int sk_body_text = 0x7f0a049e;
        public static int sk_close_button = 0x7f0a049f;
        public static int sk_consent_unity_button_accept = 0x7f0a04a0;
        public static int sk_consent_unity_button_ok = 0x7f0a04a1;
        public static int sk_consent_unity_description = 0x7f0a04a2;
        public static int sk_consent_unity_icon_accept = 0x7f0a04a3;
        public static int sk_consent_unity_privacy = 0x7f0a04a4;
        public static int sk_consent_unity_title = 0x7f0a04a5;
        public static int sk_content = 0x7f0a04a6;
        public static int sk_cta_button = 0x7f0a04a7;
        public static int sk_cutout = 0x7f0a04a8;
        public static int sk_error_container = 0x7f0a04a9;
        public static int sk_error_group = 0x7f0a04aa;
        public static int sk_error_icon = 0x7f0a04ab;
        public static int sk_error_message = 0x7f0a04ac;
        public static int sk_icon_image = 0x7f0a04ad;
        public static int sk_native_ad_content_linear_layout = 0x7f0a04ae;
        public static int sk_native_advertiser_text_view = 0x7f0a04af;
        public static int sk_native_body_text_view = 0x7f0a04b0;
        public static int sk_native_cta_button = 0x7f0a04b1;
        public static int sk_native_icon_image_view = 0x7f0a04b2;
        public static int sk_native_icon_view = 0x7f0a04b3;
        public static int sk_native_leader_icon_and_text_layout = 0x7f0a04b4;
        public static int sk_native_media_content_view = 0x7f0a04b5;
        public static int sk_native_options_view = 0x7f0a04b6;
        public static int sk_native_title_text_view = 0x7f0a04b7;
        public static int sk_options_view = 0x7f0a04b8;
        public static int sk_progress = 0x7f0a04b9;
        public static int sk_reload_button = 0x7f0a04ba;
        public static int sk_retry_button = 0x7f0a04bb;
        public static int sk_title_text = 0x7f0a04bc;
        public static int sk_tool_bar = 0x7f0a04bd;
        public static int sk_web_view = 0x7f0a04be;

        private id() {
        }
    }

    public static final class layout {
        public static int sk_activity_say_pay_purchase = 0x7f0d01c0;
        public static int sk_ad_counter = 0x7f0d01c1;
        public static int sk_ad_in_play_view = 0x7f0d01c2;
        public static int sk_ad_native_banner_view = 0x7f0d01c3;
        public static int sk_ad_native_leader_view = 0x7f0d01c4;
        public static int sk_admob_native_banner_view = 0x7f0d01c5;
        public static int sk_admob_native_leader_view = 0x7f0d01c6;
        public static int sk_app_update = 0x7f0d01c7;
        public static int sk_consent_unity = 0x7f0d01c8;
        public static int sk_dialog_billing_progress = 0x7f0d01c9;
        public static int sk_loader = 0x7f0d01ca;
        public static int sk_offerwall = 0x7f0d01cb;
        public static int sk_support_page = 0x7f0d01cc;

        private layout() {
        }
    }

    public static final class string {
        public static int sk_admob_app_id = 0x7f1301fc;
        public static int sk_facebook_app_id = 0x7f1301fd;
        public static int sk_facebook_app_name = 0x7f1301fe;
        public static int sk_facebook_client_token = 0x7f1301ff;
        public static int sk_google_license_key = 0x7f130200;
        public static int sk_payments_purchase_already_bought_message = 0x7f130201;
        public static int sk_payments_purchase_already_bought_title = 0x7f130202;
        public static int sk_payments_purchase_failed_action = 0x7f130203;
        public static int sk_payments_purchase_failed_message = 0x7f130204;
        public static int sk_payments_purchase_failed_title = 0x7f130205;
        public static int sk_payments_purchase_failed_with_offer_message_amazon = 0x7f130206;
        public static int sk_payments_purchase_failed_with_offer_message_gp = 0x7f130207;
        public static int sk_payments_purchase_failed_with_offer_negative = 0x7f130208;
        public static int sk_payments_purchase_failed_with_offer_positive = 0x7f130209;
        public static int sk_payments_purchase_failed_with_offer_title = 0x7f13020a;
        public static int sk_payments_purchase_interrupted_message = 0x7f13020b;
        public static int sk_payments_purchase_interrupted_title = 0x7f13020c;
        public static int sk_payments_purchase_pending_action = 0x7f13020d;
        public static int sk_payments_purchase_pending_message = 0x7f13020e;
        public static int sk_payments_purchase_pending_title = 0x7f13020f;
        public static int sk_payments_purchase_success_action = 0x7f130210;
        public static int sk_payments_purchase_success_message = 0x7f130211;
        public static int sk_payments_purchase_success_title = 0x7f130212;
        public static int sk_payments_purchase_verification_failed_message = 0x7f130213;
        public static int sk_payments_purchase_verification_failed_title = 0x7f130214;
        public static int sk_payments_restore_failed_title = 0x7f130215;
        public static int sk_payments_restore_success_has_purchase_message = 0x7f130216;
        public static int sk_payments_restore_success_no_purchases_message = 0x7f130217;
        public static int sk_payments_restore_success_title = 0x7f130218;
        public static int sk_shortcut_support_short = 0x7f130219;
        public static int sk_webshop_error_button = 0x7f13021a;
        public static int sk_webshop_error_message = 0x7f13021b;
        public static int sk_webshop_error_title = 0x7f13021c;

        private string() {
        }
    }

    public static final class style {
        public static int SkSayPayPurchaseActivity = 0x7f14021b;
        public static int Theme_Black_NoTitleBar_Fullscreen_SkOptOutEdgeToEdgeEnforcement = 0x7f1402ce;
        public static int Theme_NoTitleBar_SkOptOutEdgeToEdgeEnforcement = 0x7f140326;
        public static int Theme_SkOptOutEdgeToEdgeEnforcement = 0x7f140328;
        public static int Theme_Translucent_NoTitleBar_Fullscreen_SkOptOutEdgeToEdgeEnforcement = 0x7f140329;
        public static int Theme_Translucent_SkOptOutEdgeToEdgeEnforcement = 0x7f14032a;
        public static int sk_ad_native_badge_text = 0x7f14057f;
        public static int sk_ad_native_text_base = 0x7f140580;
        public static int sk_app_update = 0x7f140581;
        public static int sk_base = 0x7f140582;
        public static int sk_base_fullscreen = 0x7f140583;
        public static int sk_base_popup = 0x7f140584;
        public static int sk_consent_unity = 0x7f140585;
        public static int sk_loader = 0x7f140586;
        public static int sk_offerwall = 0x7f140587;
        public static int sk_support_page_activity = 0x7f140588;

        private style() {
        }
    }

    public static final class xml {
        public static int sk_ad_services_config = 0x7f160009;
        public static int sk_network_security_config = 0x7f16000a;

        private xml() {
        }
    }
}
