package tj.olim.surahoi_khurd;

public final class R {
  private R() {}

  public static final class array {
    public static final int com_google_android_gms_fonts_certs=0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev=0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod=0x7f030002;

    public static final int preloaded_fonts=0x7f030003;

    public static final int subjectArrays=0x7f030004;

    private array() {}
  }

  public static final class color {
    public static final int black=0x7f060021;

    public static final int black_text87=0x7f060022;

    public static final int coloViewBackgroind=0x7f06002f;

    public static final int colorBackgroundWhite=0x7f060030;

    public static final int colorView=0x7f060031;

    public static final int color_view=0x7f060032;

    public static final int imageColor=0x7f060078;

    public static final int purple_200=0x7f060269;

    public static final int purple_500=0x7f06026a;

    public static final int purple_700=0x7f06026b;

    public static final int teal_200=0x7f060279;

    public static final int teal_700=0x7f06027a;

    public static final int textColor=0x7f06027b;

    public static final int viewBackgroind=0x7f06027e;

    public static final int white=0x7f06027f;

    public static final int white2=0x7f060280;

    public static final int white_text=0x7f060281;

    public static final int whitebackMain=0x7f060282;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f070051;

    public static final int activity_vertical_margin=0x7f070052;

    public static final int fab_margin=0x7f0700d3;

    public static final int nav_header_height=0x7f070298;

    public static final int nav_header_vertical_spacing=0x7f070299;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_apps=0x7f08009a;

    public static final int ic_back=0x7f08009b;

    public static final int ic_day=0x7f08009d;

    public static final int ic_home=0x7f08009e;

    public static final int ic_launcher_background=0x7f0800a0;

    public static final int ic_launcher_foreground=0x7f0800a1;

    public static final int ic_like=0x7f0800a2;

    public static final int ic_main=0x7f0800a6;

    public static final int ic_navigate_next=0x7f0800ac;

    public static final int ic_night=0x7f0800ad;

    public static final int ic_nights_stay=0x7f0800ae;

    public static final int ic_nights_stay2=0x7f0800af;

    public static final int ic_outline_info=0x7f0800b0;

    public static final int ic_outline_share=0x7f0800b1;

    public static final int ic_settings=0x7f0800b2;

    public static final int ic_shop=0x7f0800b3;

    public static final int rounded=0x7f0800fa;

    public static final int selector_back=0x7f0800fb;

    public static final int side_nav_bar=0x7f0800fc;

    public static final int zoomin2=0x7f08014f;

    public static final int zoomout2=0x7f080150;

    private drawable() {}
  }

  public static final class font {
    public static final int roboto_bold=0x7f090000;

    public static final int roboto_medium=0x7f090001;

    private font() {}
  }

  public static final class id {
    public static final int LL1=0x7f0a0005;

    public static final int LL2=0x7f0a0006;

    public static final int LL3=0x7f0a0007;

    public static final int action_settings=0x7f0a0046;

    public static final int app_bar_main=0x7f0a0060;

    public static final int appbar=0x7f0a0061;

    public static final int apps=0x7f0a0062;

    public static final int back=0x7f0a006a;

    public static final int banner_ad_view=0x7f0a006b;

    public static final int content=0x7f0a0099;

    public static final int day=0x7f0a00a7;

    public static final int drawer_layout=0x7f0a00d5;

    public static final int imageView=0x7f0a0114;

    public static final int like=0x7f0a012c;

    public static final int namoz=0x7f0a0170;

    public static final int nav_view=0x7f0a0173;

    public static final int night=0x7f0a017e;

    public static final int recyclerView=0x7f0a01a7;

    public static final int relative=0x7f0a01a8;

    public static final int setting=0x7f0a01cb;

    public static final int share=0x7f0a01cc;

    public static final int textArabi=0x7f0a020a;

    public static final int textKrili=0x7f0a020c;

    public static final int textName=0x7f0a020d;

    public static final int textTarjuma=0x7f0a0211;

    public static final int textXartm=0x7f0a0213;

    public static final int toolbar=0x7f0a0225;

    public static final int view=0x7f0a0240;

    public static final int zoomin2=0x7f0a0257;

    public static final int zoomout2=0x7f0a0258;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main=0x7f0d001c;

    public static final int activity_main2=0x7f0d001d;

    public static final int app_bar_main=0x7f0d001e;

    public static final int content_main=0x7f0d001f;

    public static final int item_list=0x7f0d0030;

    public static final int nav_header_main=0x7f0d0061;

    private layout() {}
  }

  public static final class menu {
    public static final int activity_main_drawer=0x7f0f0000;

    public static final int main=0x7f0f0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_round=0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static final int action_settings=0x7f13001b;

    public static final int adApp_name=0x7f13001c;

    public static final int app_name=0x7f13001e;

    public static final int arabi=0x7f130020;

    public static final int com_crashlytics_android_build_id=0x7f13002b;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f13002c;

    public static final int default_web_client_id=0x7f13003f;

    public static final int firebase_database_url=0x7f130046;

    public static final int gcm_defaultSenderId=0x7f130047;

    public static final int google_api_key=0x7f130048;

    public static final int google_app_id=0x7f130049;

    public static final int google_crash_reporting_api_key=0x7f13004a;

    public static final int google_storage_bucket=0x7f13004b;

    public static final int id_ad_banner=0x7f13004e;

    public static final int id_ad_banner2=0x7f13004f;

    public static final int id_ad_interstitial=0x7f130050;

    public static final int id_ad_manifest=0x7f130051;

    public static final int id_ad_open=0x7f130052;

    public static final int info=0x7f130053;

    public static final int kirili=0x7f130055;

    public static final int moreApps=0x7f130075;

    public static final int nav_header_desc=0x7f1300b0;

    public static final int nav_header_subtitle=0x7f1300b1;

    public static final int nav_header_title=0x7f1300b2;

    public static final int navigation_drawer_close=0x7f1300b3;

    public static final int navigation_drawer_open=0x7f1300b4;

    public static final int project_id=0x7f1300ba;

    public static final int rate=0x7f1300bb;

    public static final int setings=0x7f1300bd;

    public static final int share=0x7f1300be;

    public static final int strVersion=0x7f1300c0;

    public static final int subject=0x7f1300c1;

    public static final int subject1=0x7f1300c2;

    public static final int subject2=0x7f1300c3;

    public static final int subject3=0x7f1300c4;

    public static final int support=0x7f1300c5;

    public static final int tarjuma=0x7f1300c6;

    private string() {}
  }

  public static final class style {
    public static final int Theme_SurahoiMayda=0x7f140254;

    public static final int Theme_SurahoiMayda_AppBarOverlay=0x7f140255;

    public static final int Theme_SurahoiMayda_NoActionBar=0x7f140256;

    public static final int Theme_SurahoiMayda_PopupOverlay=0x7f140257;

    private style() {}
  }
}
