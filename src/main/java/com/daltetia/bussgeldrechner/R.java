package com.daltetia.bussgeldrechner;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int categories=0x7f050000;
        public static final int eintragungen_array=0x7f050001;
        public static final int vehicelType_array=0x7f050002;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int common_action_bar_splitter=0x7f060001;
        public static final int common_signin_btn_dark_text_default=0x7f060002;
        public static final int common_signin_btn_dark_text_disabled=0x7f060003;
        public static final int common_signin_btn_dark_text_focused=0x7f060004;
        public static final int common_signin_btn_dark_text_pressed=0x7f060005;
        public static final int common_signin_btn_default_background=0x7f060006;
        public static final int common_signin_btn_light_text_default=0x7f060007;
        public static final int common_signin_btn_light_text_disabled=0x7f060008;
        public static final int common_signin_btn_light_text_focused=0x7f060009;
        public static final int common_signin_btn_light_text_pressed=0x7f06000a;
        public static final int lightred=0x7f06000b;
        public static final int orange=0x7f06000c;
        public static final int red=0x7f06000d;
        public static final int white=0x7f06000e;
        public static final int yellow=0x7f06000f;
        public static final int common_signin_btn_text_dark=0x7f060010;
        public static final int common_signin_btn_text_light=0x7f060011;
    }
    public static final class drawable {
        public static final int achtung=0x7f020000;
        public static final int achtung_no=0x7f020001;
        public static final int black_white_gradient=0x7f020002;
        public static final int black_white_gradient2=0x7f020003;
        public static final int common_full_open_on_phone=0x7f020004;
        public static final int common_ic_googleplayservices=0x7f020005;
        public static final int gradient2=0x7f020006;
        public static final int gradient_background_result=0x7f020007;
        public static final int ic_action_cancel=0x7f020008;
        public static final int ic_menu_info_details=0x7f020009;
        public static final int ic_menu_preferences=0x7f02000a;
        public static final int ic_tab_abstand_selected=0x7f02000b;
        public static final int ic_tab_abstand_unselected=0x7f02000c;
        public static final int ic_tab_alkohol_selected=0x7f02000d;
        public static final int ic_tab_alkohol_unselected=0x7f02000e;
        public static final int ic_tab_ampel_selected=0x7f02000f;
        public static final int ic_tab_ampel_unselected=0x7f020010;
        public static final int ic_tab_katalog_selected=0x7f020011;
        public static final int ic_tab_katalog_unselected=0x7f020012;
        public static final int ic_tab_tempo_selected=0x7f020013;
        public static final int ic_tab_tempo_unselected=0x7f020014;
        public static final int icon=0x7f020015;
        public static final int logo=0x7f020016;
        public static final int tab_abstand=0x7f020017;
        public static final int tab_alkohol=0x7f020018;
        public static final int tab_ampel=0x7f020019;
        public static final int tab_katalog=0x7f02001a;
        public static final int tab_tempo=0x7f02001b;
    }
    public static final class id {
        public static final int CheckBox_ortschaft=0x7f0a0044;
        public static final int CheckBox_probeZeit=0x7f0a000f;
        public static final int EditText_abstandAnzeigeValue=0x7f0a000c;
        public static final int EditText_tempoAnzeigeValue=0x7f0a0008;
        public static final int SeekBar_alkohol=0x7f0a0022;
        public static final int SeekBar_rotphase=0x7f0a002f;
        public static final int SeekBar_tempoAnzeigeValue=0x7f0a0047;
        public static final int Spinner_eintragungen=0x7f0a0024;
        public static final int Spinner_vehicelType=0x7f0a0042;
        public static final int TableRow_fahrverbot=0x7f0a002d;
        public static final int TableRow_gefaehrdung=0x7f0a0017;
        public static final int TableRow_punkte=0x7f0a002c;
        public static final int TableRow_sachbeschaedigung=0x7f0a001a;
        public static final int TableRow_verwarnungsGeld=0x7f0a0029;
        public static final int TableRow_verwarnungsGeldStraftat=0x7f0a002a;
        public static final int TextView_eintragungen=0x7f0a0023;
        public static final int TextView_fahrverbotLabel=0x7f0a001f;
        public static final int TextView_fahrverbotValue=0x7f0a0020;
        public static final int TextView_gefaehrdungLabel=0x7f0a0018;
        public static final int TextView_gefaehrdungValue=0x7f0a0019;
        public static final int TextView_ortschaft=0x7f0a0043;
        public static final int TextView_probeZeit=0x7f0a000d;
        public static final int TextView_punkteLabel=0x7f0a001d;
        public static final int TextView_punkteValue=0x7f0a001e;
        public static final int TextView_sachbeschaedigungLabel=0x7f0a001b;
        public static final int TextView_sachbeschaedigungValue=0x7f0a001c;
        public static final int TextView_tachoAnteil_label_left=0x7f0a0012;
        public static final int TextView_tachoAnteil_label_right=0x7f0a0014;
        public static final int TextView_tachoAnteil_value=0x7f0a0013;
        public static final int TextView_vehicelType=0x7f0a0041;
        public static final int TextView_verwarnungsGeldLabel=0x7f0a0015;
        public static final int TextView_verwarnungsGeldStraftat=0x7f0a002b;
        public static final int TextView_verwarnungsGeldValue=0x7f0a0016;
        public static final int adView=0x7f0a0003;
        public static final int adjust_height=0x7f0a0000;
        public static final int adjust_width=0x7f0a0001;
        public static final int alkoholTextView=0x7f0a0021;
        public static final int divider1=0x7f0a0010;
        public static final int divider2=0x7f0a0011;
        public static final int divider3=0x7f0a0027;
        public static final int divider4=0x7f0a0028;
        public static final int edit_search=0x7f0a0036;
        public static final int einstellungen=0x7f0a004a;
        public static final int fahrunsicherheit_CheckBox=0x7f0a0026;
        public static final int fahrunsicherheit_TextView=0x7f0a0025;
        public static final int gefaehrdungSachbeschaedigung_CheckBox=0x7f0a0031;
        public static final int gefaehrdungSachbeschaedigung_TextView=0x7f0a0030;
        public static final int image_clear=0x7f0a0037;
        public static final int image_fahrerbewertung=0x7f0a0035;
        public static final int impressum=0x7f0a0049;
        public static final int layout=0x7f0a0034;
        public static final int list_categories=0x7f0a0038;
        public static final int list_results=0x7f0a0039;
        public static final int mProbeZeit_ImageView=0x7f0a000e;
        public static final int none=0x7f0a0002;
        public static final int roteAmpelLabel1_TextView=0x7f0a002e;
        public static final int seekbar_abstand=0x7f0a000b;
        public static final int seekbar_tempo=0x7f0a0007;
        public static final int seekbarvalue=0x7f0a0045;
        public static final int seekbarvalueAdd=0x7f0a0046;
        public static final int seekbarvalueAddLeft=0x7f0a0004;
        public static final int seekbarvalueAddright=0x7f0a0006;
        public static final int seekbarvalue_abstand=0x7f0a0009;
        public static final int seekbarvalue_abstandAdd=0x7f0a000a;
        public static final int seekbarvalue_tempo=0x7f0a0005;
        public static final int textView1=0x7f0a0032;
        public static final int textView2=0x7f0a0033;
        public static final int text_amount=0x7f0a003e;
        public static final int text_category=0x7f0a003a;
        public static final int text_main=0x7f0a003b;
        public static final int text_months=0x7f0a0040;
        public static final int text_points=0x7f0a003f;
        public static final int text_sub=0x7f0a003c;
        public static final int text_subsub=0x7f0a003d;
        public static final int text_zusatz=0x7f0a0048;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int abstand=0x7f030000;
        public static final int alkohol=0x7f030001;
        public static final int ampel=0x7f030002;
        public static final int bahnuebergang=0x7f030003;
        public static final int grundregeln=0x7f030004;
        public static final int gurtpflicht=0x7f030005;
        public static final int handy=0x7f030006;
        public static final int impressum=0x7f030007;
        public static final int include_adview=0x7f030008;
        public static final int katalog=0x7f030009;
        public static final int katalog_neu=0x7f03000a;
        public static final int kennzeichen=0x7f03000b;
        public static final int ladung=0x7f03000c;
        public static final int licht=0x7f03000d;
        public static final int listitem_category=0x7f03000e;
        public static final int listitem_verstoss=0x7f03000f;
        public static final int main=0x7f030010;
        public static final int parken_halten=0x7f030011;
        public static final int probezeit=0x7f030012;
        public static final int radfahrer=0x7f030013;
        public static final int rechtsfahrgebot=0x7f030014;
        public static final int reifenprofil=0x7f030015;
        public static final int stopp_zeichen=0x7f030016;
        public static final int tempo=0x7f030017;
        public static final int tuev_au=0x7f030018;
        public static final int ueberholverbot=0x7f030019;
        public static final int winterreifen=0x7f03001a;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int Button_menuPreferences=0x7f04001e;
        public static final int TextView_errechneteAbstand=0x7f04001f;
        public static final int TextView_fahrverbotLabel=0x7f040020;
        public static final int TextView_fahrverbotValue=0x7f040021;
        public static final int TextView_gefaehrdungLabel=0x7f040022;
        public static final int TextView_headlineResult=0x7f040023;
        public static final int TextView_ortschaft=0x7f040024;
        public static final int TextView_probeZeit=0x7f040025;
        public static final int TextView_punkteLabel=0x7f040026;
        public static final int TextView_punkteValue=0x7f040027;
        public static final int TextView_sachbeschaedigungLabel=0x7f040028;
        public static final int TextView_tachoWert=0x7f040029;
        public static final int TextView_vehicelType=0x7f04002a;
        public static final int TextView_verwarnungsGeldLabel=0x7f04002b;
        public static final int TextView_verwarnungsGeldValue=0x7f04002c;
        public static final int accept=0x7f04002d;
        public static final int app_name=0x7f04002e;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f04002f;
        public static final int auth_google_play_services_client_google_display_name=0x7f040030;
        public static final int banner_ad_unit_id=0x7f040031;
        public static final int common_android_wear_notification_needs_update_text=0x7f040000;
        public static final int common_android_wear_update_text=0x7f040001;
        public static final int common_android_wear_update_title=0x7f040002;
        public static final int common_google_play_services_api_unavailable_text=0x7f040003;
        public static final int common_google_play_services_enable_button=0x7f040004;
        public static final int common_google_play_services_enable_text=0x7f040005;
        public static final int common_google_play_services_enable_title=0x7f040006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f040007;
        public static final int common_google_play_services_install_button=0x7f040008;
        public static final int common_google_play_services_install_text_phone=0x7f040009;
        public static final int common_google_play_services_install_text_tablet=0x7f04000a;
        public static final int common_google_play_services_install_title=0x7f04000b;
        public static final int common_google_play_services_invalid_account_text=0x7f04000c;
        public static final int common_google_play_services_invalid_account_title=0x7f04000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f04000e;
        public static final int common_google_play_services_network_error_text=0x7f04000f;
        public static final int common_google_play_services_network_error_title=0x7f040010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f040011;
        public static final int common_google_play_services_notification_ticker=0x7f040012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f040013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f040014;
        public static final int common_google_play_services_unknown_issue=0x7f040015;
        public static final int common_google_play_services_unsupported_text=0x7f040016;
        public static final int common_google_play_services_unsupported_title=0x7f040017;
        public static final int common_google_play_services_update_button=0x7f040018;
        public static final int common_google_play_services_update_text=0x7f040019;
        public static final int common_google_play_services_update_title=0x7f04001a;
        public static final int common_google_play_services_updating_text=0x7f04001b;
        public static final int common_google_play_services_updating_title=0x7f04001c;
        public static final int common_open_on_phone=0x7f04001d;
        public static final int create_calendar_message=0x7f040032;
        public static final int create_calendar_title=0x7f040033;
        public static final int decline=0x7f040034;
        public static final int eintragungen_prompt=0x7f040035;
        public static final int haftung=0x7f040036;
        public static final int impressum=0x7f040037;
        public static final int store_picture_message=0x7f040038;
        public static final int store_picture_title=0x7f040039;
        public static final int vehicelType_prompt=0x7f04003a;
    }
    public static final class style {
        public static final int ResultValue=0x7f080000;
        public static final int SeekBarLabel=0x7f080001;
        public static final int SubResultValue=0x7f080002;
        public static final int Theme_IAPTheme=0x7f080003;
        public static final int blackShadow=0x7f080004;
        public static final int categoryName=0x7f080005;
        public static final int categorySection=0x7f080006;
        public static final int categorySectionAmount=0x7f080007;
        public static final int categorySectionDetails=0x7f080008;
        public static final int categorySectionMonths=0x7f080009;
        public static final int categorySectionPoints=0x7f08000a;
        public static final int categorySubsection=0x7f08000b;
        public static final int categorySubsectionDetails=0x7f08000c;
        public static final int categorySubsubsection=0x7f08000d;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.daltetia.bussgeldrechner:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.daltetia.bussgeldrechner:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.daltetia.bussgeldrechner:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.daltetia.bussgeldrechner.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.daltetia.bussgeldrechner:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.daltetia.bussgeldrechner.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.daltetia.bussgeldrechner:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.daltetia.bussgeldrechner.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.daltetia.bussgeldrechner:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.daltetia.bussgeldrechner:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.daltetia.bussgeldrechner:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.daltetia.bussgeldrechner:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.daltetia.bussgeldrechner.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.daltetia.bussgeldrechner:circleCrop
        */
        public static final int LoadingImageView_circleCrop=2;
        /**
          <p>This symbol is the offset where the {@link com.daltetia.bussgeldrechner.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.daltetia.bussgeldrechner:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.daltetia.bussgeldrechner.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.daltetia.bussgeldrechner:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
}
