package grid.art.drawing.artist;

public final class R {
  private R() {}

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;

    public static int preloaded_fonts = 0x7f030005;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int native_ad_background = 0x7f0602dc;

    public static int native_ad_tag_bg = 0x7f0602dd;

    public static int native_ad_tag_text = 0x7f0602de;

    public static int native_bg_color = 0x7f0602df;

    public static int native_button_color = 0x7f0602e0;

    public static int native_button_text_color = 0x7f0602e1;

    public static int native_text_color = 0x7f0602e2;

    public static int native_text_color_app_name = 0x7f0602e3;

    public static int native_text_color_body = 0x7f0602e4;

    public static int native_text_color_sp_con = 0x7f0602e5;

    public static int native_text_color_title = 0x7f0602e6;

    public static int orange = 0x7f0602e9;

    public static int red = 0x7f0602f2;

    public static int red2 = 0x7f0602f3;

    public static int redy = 0x7f0602f4;

    public static int select_text = 0x7f0602fb;

    public static int select_txt = 0x7f0602fc;

    public static int shimmer_color = 0x7f0602fd;

    public static int unselect_txt = 0x7f06031f;

    public static int white = 0x7f060320;

    public static int white_two = 0x7f060321;

    private color() {}
  }

  public static final class dimen {
    public static int _10sdp = 0x7f07000a;

    private dimen() {}
  }

  public static final class drawable {
    public static int a4 = 0x7f080029;

    public static int a41 = 0x7f08002a;

    public static int add_image = 0x7f08007a;

    public static int back = 0x7f080086;

    public static int back_btn_state = 0x7f080087;

    public static int back_button_press = 0x7f080088;

    public static int back_button_unpress = 0x7f080089;

    public static int bottam_sheet = 0x7f08008d;

    public static int btn__popup_press = 0x7f08008e;

    public static int btn_popup = 0x7f080093;

    public static int cancel_btn_state = 0x7f080098;

    public static int cancel_button_press = 0x7f080099;

    public static int cancel_button_unpress = 0x7f08009a;

    public static int check = 0x7f08009b;

    public static int close = 0x7f08009c;

    public static int close_back = 0x7f08009d;

    public static int close_press = 0x7f08009e;

    public static int close_unpress = 0x7f08009f;

    public static int color_icon = 0x7f0800a0;

    public static int color_pick_button_press = 0x7f0800a1;

    public static int color_pick_button_unpress = 0x7f0800a2;

    public static int color_picker_btn_state = 0x7f0800a3;

    public static int create_button_press = 0x7f0800b7;

    public static int create_button_unpress = 0x7f0800b8;

    public static int create_grid_btn_state = 0x7f0800b9;

    public static int crop = 0x7f0800ba;

    public static int crop_btn_state = 0x7f0800bb;

    public static int crop_button_press = 0x7f0800bc;

    public static int crop_button_unpress = 0x7f0800bd;

    public static int crown_bg_btn = 0x7f0800be;

    public static int crown_icon = 0x7f0800bf;

    public static int crown_icon_1 = 0x7f0800c0;

    public static int crown_logo = 0x7f0800c1;

    public static int cureent_plan_box_app = 0x7f0800c2;

    public static int current_plane = 0x7f0800c3;

    public static int custom = 0x7f0800c4;

    public static int custom_grid_btn_state = 0x7f0800c5;

    public static int custom_grid_button_press = 0x7f0800c6;

    public static int custom_grid_button_unpress = 0x7f0800c7;

    public static int custom_gride_popup_box = 0x7f0800c8;

    public static int custome_check_box = 0x7f0800c9;

    public static int custome_draw_btn_state = 0x7f0800ca;

    public static int custome_draw_button_press = 0x7f0800cb;

    public static int custome_draw_button_unpress = 0x7f0800cc;

    public static int dashline = 0x7f0800cd;

    public static int delete = 0x7f0800ce;

    public static int delete_btn_state = 0x7f0800cf;

    public static int delete_button_press = 0x7f0800d0;

    public static int delete_button_unpress = 0x7f0800d1;

    public static int delete_pop_up_icon = 0x7f0800d2;

    public static int delete_popup = 0x7f0800d3;

    public static int dismiss_btn_state = 0x7f0800d9;

    public static int dismiss_button_press = 0x7f0800da;

    public static int dismiss_button_unpress = 0x7f0800db;

    public static int divider = 0x7f0800dc;

    public static int done_btn_state = 0x7f0800dd;

    public static int done_button_press = 0x7f0800de;

    public static int done_button_unpress = 0x7f0800df;

    public static int draw_btn_state = 0x7f0800e0;

    public static int draw_button_press = 0x7f0800e1;

    public static int draw_button_unpress = 0x7f0800e2;

    public static int edit_text_fill_box = 0x7f0800e3;

    public static int effect_progressbar = 0x7f0800e4;

    public static int effect_progressbar_horizontal_splash = 0x7f0800e5;

    public static int effect_purchse_user_selected = 0x7f0800e6;

    public static int effect_sub_now = 0x7f0800e7;

    public static int effect_unlock_reward = 0x7f0800e8;

    public static int effect_unlock_reward_1 = 0x7f0800e9;

    public static int effect_unlock_reward_2 = 0x7f0800ea;

    public static int flag_select = 0x7f0800eb;

    public static int flag_unselect = 0x7f0800ec;

    public static int full_screen_icon = 0x7f0800ee;

    public static int go_premium_press = 0x7f0800ef;

    public static int go_premium_unpress = 0x7f0800f0;

    public static int grid = 0x7f0800f3;

    public static int grid1 = 0x7f0800f4;

    public static int grid_btn_state = 0x7f0800f5;

    public static int grid_button_press = 0x7f0800f6;

    public static int grid_button_unpress = 0x7f0800f7;

    public static int grid_dismiss_btn_state = 0x7f0800f8;

    public static int grid_dismiss_button_press = 0x7f0800f9;

    public static int grid_dismiss_button_unpress = 0x7f0800fa;

    public static int grid_draw_btn_state = 0x7f0800fb;

    public static int grid_draw_button_press = 0x7f0800fc;

    public static int grid_draw_button_unpress = 0x7f0800fd;

    public static int grid_five = 0x7f0800fe;

    public static int grid_four = 0x7f0800ff;

    public static int grid_icon = 0x7f080100;

    public static int grid_one = 0x7f080101;

    public static int grid_option_btn_state = 0x7f080102;

    public static int grid_option_button_press = 0x7f080103;

    public static int grid_option_button_unpress = 0x7f080104;

    public static int grid_popup_box = 0x7f080105;

    public static int grid_square_fill_text_box = 0x7f080106;

    public static int grid_three = 0x7f080107;

    public static int grid_two = 0x7f080108;

    public static int hide = 0x7f080109;

    public static int ic_launcher_background = 0x7f08010e;

    public static int ic_launcher_foreground = 0x7f08010f;

    public static int icon = 0x7f080118;

    public static int icon_premium = 0x7f080119;

    public static int icon_press = 0x7f08011a;

    public static int img_add_btn_state = 0x7f08011b;

    public static int img_add_button_press = 0x7f08011c;

    public static int img_add_button_unpress = 0x7f08011d;

    public static int img_size = 0x7f08011e;

    public static int intro_1_vector = 0x7f08011f;

    public static int intro_2_vector = 0x7f080120;

    public static int language_bg_select = 0x7f080121;

    public static int language_bg_unselect = 0x7f080122;

    public static int language_button_unpress = 0x7f080123;

    public static int line = 0x7f080124;

    public static int line1 = 0x7f080125;

    public static int line_style = 0x7f080126;

    public static int loder_1 = 0x7f080127;

    public static int loder_2 = 0x7f080128;

    public static int menu = 0x7f08013e;

    public static int next_btn_state = 0x7f080165;

    public static int next_button_press = 0x7f080166;

    public static int next_button_unpress = 0x7f080167;

    public static int num_icon = 0x7f080174;

    public static int number_button_press = 0x7f080175;

    public static int number_button_unpress = 0x7f080176;

    public static int number_sizing_btn_state = 0x7f080177;

    public static int option_btn_state = 0x7f080178;

    public static int option_button_press = 0x7f080179;

    public static int option_button_unpress = 0x7f08017a;

    public static int page_size_btn_state = 0x7f08017b;

    public static int page_size_button_press = 0x7f08017c;

    public static int page_size_button_unpress = 0x7f08017d;

    public static int pointer = 0x7f08017e;

    public static int pointer1 = 0x7f08017f;

    public static int pointer2 = 0x7f080180;

    public static int popup_bg_timer = 0x7f080181;

    public static int popup_box1 = 0x7f080182;

    public static int premisum_press = 0x7f080183;

    public static int premium_unpress = 0x7f080184;

    public static int premiusm_bg = 0x7f080185;

    public static int privacy_button_unpress = 0x7f080186;

    public static int purchase_pop_up_main_bg = 0x7f080187;

    public static int purchase_select_bg_box = 0x7f080188;

    public static int rate_button_unpress = 0x7f080189;

    public static int right_draw_back_btn_state = 0x7f08018a;

    public static int right_draw_back_button_press = 0x7f08018b;

    public static int right_draw_back_button_unpress = 0x7f08018c;

    public static int save = 0x7f08018d;

    public static int save_btn_state = 0x7f08018e;

    public static int save_button_press = 0x7f08018f;

    public static int save_button_unpress = 0x7f080190;

    public static int save_grid_btn_state = 0x7f080191;

    public static int saved_button_press = 0x7f080192;

    public static int saved_button_unpress = 0x7f080193;

    public static int sc_04 = 0x7f080194;

    public static int selct_pur = 0x7f080195;

    public static int select = 0x7f080196;

    public static int select_ = 0x7f080197;

    public static int select_image = 0x7f080198;

    public static int setting = 0x7f080199;

    public static int setting_btn_state = 0x7f08019a;

    public static int setting_buuton_press = 0x7f08019b;

    public static int setting_buuton_unpress = 0x7f08019c;

    public static int share_button_unpress = 0x7f08019d;

    public static int show = 0x7f08019e;

    public static int sizing = 0x7f08019f;

    public static int skip_btn_state = 0x7f0801a0;

    public static int skip_button_press = 0x7f0801a1;

    public static int skip_button_unpress = 0x7f0801a2;

    public static int slect_bg_btn = 0x7f0801a3;

    public static int splash_vector = 0x7f0801a4;

    public static int square = 0x7f0801a5;

    public static int start_logo = 0x7f0801a6;

    public static int stroke = 0x7f0801a7;

    public static int subs_btn = 0x7f0801a8;

    public static int subs_btn_press = 0x7f0801a9;

    public static int text = 0x7f0801ab;

    public static int text_dismiss_btn_state = 0x7f0801ac;

    public static int text_dismiss_button_press = 0x7f0801ad;

    public static int text_dismiss_button_unpress = 0x7f0801ae;

    public static int text_fill_box = 0x7f0801af;

    public static int text_fill_box_2_row = 0x7f0801b0;

    public static int text_fill_box_3_column = 0x7f0801b1;

    public static int text_press_unpress = 0x7f0801b2;

    public static int text_size_btn_state = 0x7f0801b3;

    public static int text_size_button_press = 0x7f0801b4;

    public static int text_size_button_unpress = 0x7f0801b5;

    public static int timer_vector = 0x7f0801b7;

    public static int tool_icon = 0x7f0801b8;

    public static int un_select_box = 0x7f0801ce;

    public static int uncheck = 0x7f0801cf;

    public static int unlock_all_bg_press = 0x7f0801d0;

    public static int unlock_all_bg_unpress = 0x7f0801d1;

    public static int unlock_all_ic = 0x7f0801d2;

    public static int unlock_all_unpress = 0x7f0801d3;

    public static int unselect = 0x7f0801d4;

    public static int unselect_ = 0x7f0801d5;

    public static int unselect_button = 0x7f0801d6;

    public static int view_btn_state = 0x7f0801d7;

    public static int view_button_press = 0x7f0801d8;

    public static int view_button_unpress = 0x7f0801d9;

    public static int watch_ad_icon = 0x7f0801da;

    public static int watch_text_press_unpress = 0x7f0801db;

    private drawable() {}
  }

  public static final class font {
    public static int inte_medium = 0x7f090000;

    public static int inter_bold = 0x7f090001;

    public static int inter_regular = 0x7f090002;

    public static int inter_semibold = 0x7f090003;

    public static int poppins_medium = 0x7f090004;

    public static int poppins_semibold = 0x7f090005;

    private font() {}
  }

  public static final class id {
    public static int NoImageText = 0x7f0a000c;

    public static int a4 = 0x7f0a001b;

    public static int ad_advertiser = 0x7f0a0054;

    public static int ad_attribution = 0x7f0a0055;

    public static int ad_body = 0x7f0a0056;

    public static int ad_call_to_action = 0x7f0a0057;

    public static int ad_headline = 0x7f0a0058;

    public static int ad_icon = 0x7f0a0059;

    public static int ad_media = 0x7f0a005a;

    public static int ad_stars = 0x7f0a005b;

    public static int ad_view = 0x7f0a005c;

    public static int add_image = 0x7f0a005e;

    public static int admob_background = 0x7f0a0061;

    public static int adtxt = 0x7f0a0062;

    public static int alphaSeekBar = 0x7f0a0068;

    public static int alphaSeekBar1 = 0x7f0a0069;

    public static int back = 0x7f0a0085;

    public static int bottom = 0x7f0a008e;

    public static int btnMonth = 0x7f0a0099;

    public static int btnProceed = 0x7f0a009a;

    public static int btnProceed2 = 0x7f0a009b;

    public static int btnWeek = 0x7f0a009c;

    public static int btnYear = 0x7f0a009d;

    public static int btn_card = 0x7f0a009e;

    public static int button_ll = 0x7f0a00a0;

    public static int cancel = 0x7f0a00a3;

    public static int card = 0x7f0a00a5;

    public static int card1 = 0x7f0a00a6;

    public static int card2 = 0x7f0a00a7;

    public static int card3 = 0x7f0a00a8;

    public static int card4 = 0x7f0a00a9;

    public static int checkbox = 0x7f0a00b3;

    public static int cl1 = 0x7f0a00b7;

    public static int cl2 = 0x7f0a00b8;

    public static int close = 0x7f0a00bd;

    public static int close_icon = 0x7f0a00be;

    public static int col = 0x7f0a00c0;

    public static int color = 0x7f0a00c2;

    public static int colorSeekBar = 0x7f0a00c4;

    public static int colorSeekBar1 = 0x7f0a00c5;

    public static int color_icon = 0x7f0a00c6;

    public static int color_picker = 0x7f0a00c7;

    public static int coloring_Bar_check = 0x7f0a00c8;

    public static int constraintAds = 0x7f0a00cc;

    public static int container = 0x7f0a00cd;

    public static int createPhoto = 0x7f0a00d8;

    public static int crop = 0x7f0a00d9;

    public static int customEdtHeight = 0x7f0a00dc;

    public static int customEdtWidth = 0x7f0a00dd;

    public static int custom_gride = 0x7f0a00df;

    public static int custom_gride_popup_box = 0x7f0a00e0;

    public static int dashLineCheck = 0x7f0a00e4;

    public static int dash_length = 0x7f0a00e5;

    public static int delete = 0x7f0a00eb;

    public static int delete_box = 0x7f0a00ec;

    public static int delete_image = 0x7f0a00ed;

    public static int dismiss = 0x7f0a00fd;

    public static int dismissBtn = 0x7f0a00fe;

    public static int done = 0x7f0a00ff;

    public static int doneBtn = 0x7f0a0100;

    public static int draw = 0x7f0a0109;

    public static int drawerLayout = 0x7f0a010a;

    public static int editText = 0x7f0a0111;

    public static int edt_col1 = 0x7f0a0113;

    public static int edt_col2 = 0x7f0a0114;

    public static int edt_height = 0x7f0a0115;

    public static int edt_row = 0x7f0a0116;

    public static int edt_width = 0x7f0a0117;

    public static int fb_background = 0x7f0a0122;

    public static int flNativeAds = 0x7f0a012d;

    public static int flag = 0x7f0a012e;

    public static int flag_txt = 0x7f0a012f;

    public static int footer = 0x7f0a0132;

    public static int full_Screen_check = 0x7f0a0136;

    public static int full_icon = 0x7f0a0137;

    public static int grid = 0x7f0a0144;

    public static int grid1 = 0x7f0a0145;

    public static int gridImageView = 0x7f0a0146;

    public static int grid_five = 0x7f0a0147;

    public static int grid_four = 0x7f0a0148;

    public static int grid_icon1 = 0x7f0a0149;

    public static int grid_icon2 = 0x7f0a014a;

    public static int grid_one = 0x7f0a014b;

    public static int grid_popup_box = 0x7f0a014c;

    public static int grid_sizing = 0x7f0a014d;

    public static int grid_three = 0x7f0a014e;

    public static int grid_two = 0x7f0a014f;

    public static int hide = 0x7f0a0155;

    public static int icon2 = 0x7f0a015f;

    public static int icon3 = 0x7f0a0160;

    public static int image = 0x7f0a0166;

    public static int img1 = 0x7f0a016c;

    public static int img2 = 0x7f0a016d;

    public static int img3 = 0x7f0a016e;

    public static int img4 = 0x7f0a016f;

    public static int imvCrown = 0x7f0a0171;

    public static int imvLine = 0x7f0a0172;

    public static int imvLogo = 0x7f0a0173;

    public static int imvOne = 0x7f0a0174;

    public static int imvThree = 0x7f0a0175;

    public static int imvTopTwo = 0x7f0a0176;

    public static int imvTwo = 0x7f0a0177;

    public static int intro_one = 0x7f0a017b;

    public static int intro_two = 0x7f0a017c;

    public static int l1 = 0x7f0a0184;

    public static int lan_text = 0x7f0a0186;

    public static int language = 0x7f0a0187;

    public static int language_slide = 0x7f0a0188;

    public static int lineCheck = 0x7f0a0197;

    public static int line_bottam_sheet = 0x7f0a0198;

    public static int line_style = 0x7f0a0199;

    public static int line_width = 0x7f0a019a;

    public static int llContainer = 0x7f0a019e;

    public static int llTimeContainer = 0x7f0a019f;

    public static int mainBigNative = 0x7f0a01a2;

    public static int mainNative = 0x7f0a01a3;

    public static int menu = 0x7f0a01bd;

    public static int monthPrice = 0x7f0a01c3;

    public static int monthPrice1 = 0x7f0a01c4;

    public static int my_layout = 0x7f0a01e4;

    public static int nativeView1 = 0x7f0a01e5;

    public static int native_ad_body = 0x7f0a01e6;

    public static int native_ad_call_to_action = 0x7f0a01e7;

    public static int native_ad_icon = 0x7f0a01e8;

    public static int native_ad_layout = 0x7f0a01e9;

    public static int native_ad_media = 0x7f0a01ea;

    public static int native_ad_social_context = 0x7f0a01eb;

    public static int native_ad_title = 0x7f0a01ec;

    public static int nav_view = 0x7f0a01ed;

    public static int nav_view_right = 0x7f0a01ee;

    public static int next = 0x7f0a01f9;

    public static int non_square = 0x7f0a01fc;

    public static int num_icon = 0x7f0a0203;

    public static int number_stroke_check = 0x7f0a0204;

    public static int parent = 0x7f0a020e;

    public static int popup_box = 0x7f0a0219;

    public static int popup_box1 = 0x7f0a021a;

    public static int premium = 0x7f0a021d;

    public static int premium_text = 0x7f0a021e;

    public static int privacy = 0x7f0a0220;

    public static int privacyView = 0x7f0a0221;

    public static int purchase = 0x7f0a0224;

    public static int rate = 0x7f0a0228;

    public static int recycle = 0x7f0a022b;

    public static int rl = 0x7f0a0235;

    public static int row = 0x7f0a0238;

    public static int save = 0x7f0a023d;

    public static int savePhoto = 0x7f0a023e;

    public static int seekBar = 0x7f0a0262;

    public static int seekbarTextColor = 0x7f0a0263;

    public static int seekbarTextSize = 0x7f0a0264;

    public static int seekbarTextStroke = 0x7f0a0265;

    public static int select_image = 0x7f0a0267;

    public static int selection = 0x7f0a0269;

    public static int setting = 0x7f0a026b;

    public static int share = 0x7f0a026c;

    public static int shimmerEffect = 0x7f0a026f;

    public static int size_spinner = 0x7f0a0275;

    public static int skip = 0x7f0a0276;

    public static int space = 0x7f0a027f;

    public static int spinner1 = 0x7f0a0282;

    public static int spinner2 = 0x7f0a0283;

    public static int square_grid = 0x7f0a028a;

    public static int star_lay = 0x7f0a028f;

    public static int start_logo = 0x7f0a0294;

    public static int stroke_check = 0x7f0a029c;

    public static int text = 0x7f0a02ae;

    public static int text_popup = 0x7f0a02b8;

    public static int timeLeft = 0x7f0a02c3;

    public static int tool_bar_check = 0x7f0a02c8;

    public static int tools_icon = 0x7f0a02cb;

    public static int top = 0x7f0a02cc;

    public static int txtHaaa1 = 0x7f0a02d8;

    public static int txtHaaa11 = 0x7f0a02d9;

    public static int txtHaaa2 = 0x7f0a02da;

    public static int txtHeader = 0x7f0a02db;

    public static int txtHeader2 = 0x7f0a02dc;

    public static int txtPrivacy = 0x7f0a02dd;

    public static int txtPrivacy2 = 0x7f0a02de;

    public static int txtRename = 0x7f0a02df;

    public static int unit_spinner = 0x7f0a02e5;

    public static int unlock_image = 0x7f0a02e7;

    public static int watch_image = 0x7f0a02f4;

    public static int weekPrice = 0x7f0a02f5;

    public static int weekPrice1 = 0x7f0a02f6;

    public static int yearPrice = 0x7f0a0306;

    public static int yearPrice1 = 0x7f0a0307;

    private id() {}
  }

  public static final class layout {
    public static int activity_app_subscription = 0x7f0d001c;

    public static int activity_grid_art = 0x7f0d001d;

    public static int activity_introduction = 0x7f0d001e;

    public static int activity_language = 0x7f0d001f;

    public static int activity_main = 0x7f0d0020;

    public static int activity_preview = 0x7f0d0021;

    public static int activity_privacy = 0x7f0d0022;

    public static int activity_save_collection = 0x7f0d0023;

    public static int activity_select_image = 0x7f0d0024;

    public static int activity_setting = 0x7f0d0025;

    public static int activity_splash = 0x7f0d0026;

    public static int crop_dialog = 0x7f0d002c;

    public static int custom_gride_dialog = 0x7f0d002e;

    public static int dalog_purchase_premium = 0x7f0d002f;

    public static int dalog_purchase_premium_watch_ad = 0x7f0d0030;

    public static int delete_dialog = 0x7f0d0031;

    public static int fragment_first = 0x7f0d0042;

    public static int fragment_second = 0x7f0d0043;

    public static int grid_dialog = 0x7f0d0044;

    public static int grid_line_draw = 0x7f0d0045;

    public static int grid_sizing = 0x7f0d0046;

    public static int image_item = 0x7f0d0047;

    public static int lan_item = 0x7f0d0048;

    public static int line_style_dialog = 0x7f0d004b;

    public static int main_big_native = 0x7f0d0051;

    public static int main_small_native = 0x7f0d0052;

    public static int menu_draw = 0x7f0d0061;

    public static int native_admob_big = 0x7f0d0082;

    public static int native_admob_small = 0x7f0d0083;

    public static int native_shimmer_big = 0x7f0d0084;

    public static int native_shimmer_small = 0x7f0d0085;

    public static int spinner_item = 0x7f0d0090;

    public static int text_dialog = 0x7f0d0092;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static int _1_week_premium_subscription = 0x7f130000;

    public static int ac3393 = 0x7f13001c;

    public static int ac3394 = 0x7f13001d;

    public static int ac33941 = 0x7f13001e;

    public static int ac339444 = 0x7f13001f;

    public static int ac3400 = 0x7f130020;

    public static int ac34000 = 0x7f130021;

    public static int ac34001 = 0x7f130022;

    public static int ac34002 = 0x7f130023;

    public static int ac3404 = 0x7f130024;

    public static int ac3405 = 0x7f130025;

    public static int ac3408 = 0x7f130026;

    public static int ac3409 = 0x7f130027;

    public static int ac3410 = 0x7f130028;

    public static int add_your_sketches = 0x7f13002b;

    public static int add_your_sketches3 = 0x7f13002c;

    public static int already_purchase = 0x7f13002d;

    public static int app_name = 0x7f13002f;

    public static int are_you_sure_delete_the_image = 0x7f130032;

    public static int cancel = 0x7f13003b;

    public static int check_network_connection = 0x7f13003f;

    public static int choose_language = 0x7f130041;

    public static int close_drawer = 0x7f130043;

    public static int coloring_bar = 0x7f130044;

    public static int column = 0x7f130045;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130046;

    public static int create_grid_photo = 0x7f13005a;

    public static int custom_aspect_ratio = 0x7f13005b;

    public static int custom_grid = 0x7f13005c;

    public static int customize_grid_line = 0x7f13005d;

    public static int delete = 0x7f13005e;

    public static int dismiss = 0x7f13005f;

    public static int done = 0x7f130060;

    public static int draw = 0x7f130061;

    public static int draw_grid_with_lots_of_customization = 0x7f130062;

    public static int edit_image = 0x7f130063;

    public static int enter_height = 0x7f130064;

    public static int enter_number_of_column = 0x7f130065;

    public static int enter_width = 0x7f130066;

    public static int failed_to_delete_image = 0x7f13006d;

    public static int failed_to_save_image = 0x7f13006e;

    public static int fullAppId = 0x7f130073;

    public static int full_screen = 0x7f130074;

    public static int gcm_defaultSenderId = 0x7f130075;

    public static int go_premium = 0x7f130076;

    public static int google_api_key = 0x7f130077;

    public static int google_app_id = 0x7f130078;

    public static int google_crash_reporting_api_key = 0x7f130079;

    public static int google_storage_bucket = 0x7f13007a;

    public static int grid_art = 0x7f13007b;

    public static int grid_art_draw_art = 0x7f13007c;

    public static int grid_drawing = 0x7f13007d;

    public static int grid_option = 0x7f13007e;

    public static int grid_sizing = 0x7f13007f;

    public static int height = 0x7f130080;

    public static int hello_blank_fragment = 0x7f130081;

    public static int image_deleted = 0x7f130084;

    public static int image_format_not_supported = 0x7f130085;

    public static int image_not_found = 0x7f130086;

    public static int image_path_is_null = 0x7f130087;

    public static int image_saved_successfully = 0x7f130088;

    public static int language = 0x7f13008a;

    public static int loading = 0x7f13008b;

    public static int master_the_art_of_sketching_with_frid_lines_like_a_true_artist = 0x7f13009b;

    public static int next = 0x7f1300f4;

    public static int no_save_image = 0x7f1300f5;

    public static int non_square_grid = 0x7f1300f6;

    public static int number_stroke = 0x7f1300fb;

    public static int open_drawer = 0x7f130103;

    public static int please_enter_height = 0x7f130109;

    public static int please_enter_no_of_column = 0x7f13010a;

    public static int please_enter_number_of_column = 0x7f13010b;

    public static int please_enter_number_of_row = 0x7f13010c;

    public static int please_enter_width = 0x7f13010d;

    public static int please_give_permission_manually = 0x7f13010e;

    public static int please_height_more_than_10 = 0x7f13010f;

    public static int please_select_any_plan = 0x7f130110;

    public static int please_width_more_than_10 = 0x7f130112;

    public static int preview = 0x7f130114;

    public static int privacy_policy = 0x7f130115;

    public static int privacy_policy3 = 0x7f130116;

    public static int privacy_policy4 = 0x7f130117;

    public static int privacy_policy5 = 0x7f130118;

    public static int processing = 0x7f130119;

    public static int project_id = 0x7f13011a;

    public static int rate_app = 0x7f13011b;

    public static int remove_ads = 0x7f13011c;

    public static int remove_time_limit = 0x7f13011d;

    public static int row = 0x7f13011e;

    public static int save_image = 0x7f130127;

    public static int save_images = 0x7f130128;

    public static int saved_grid_photo = 0x7f130129;

    public static int select_image = 0x7f13012e;

    public static int setting = 0x7f13012f;

    public static int share_app = 0x7f130130;

    public static int share_via = 0x7f130131;

    public static int skip = 0x7f130134;

    public static int skip_for_predefined_aspect_ratio = 0x7f130135;

    public static int square_grid = 0x7f130136;

    public static int str_6 = 0x7f130138;

    public static int str_7 = 0x7f130139;

    public static int str_8 = 0x7f13013a;

    public static int subscribe_now = 0x7f13013b;

    public static int subscribe_to_premium = 0x7f13013c;

    public static int text_color = 0x7f13013d;

    public static int text_size = 0x7f13013e;

    public static int text_stroke = 0x7f13013f;

    public static int this_action_can_contain_ads = 0x7f130140;

    public static int time_exide = 0x7f130141;

    public static int timer_text = 0x7f130142;

    public static int tool_bar = 0x7f130151;

    public static int tools_option = 0x7f130152;

    public static int unlock_all_sketch = 0x7f13015b;

    public static int unlock_premium = 0x7f13015c;

    public static int watch_an_video_now = 0x7f13015d;

    public static int width = 0x7f13015f;

    public static int you_can_zoom_image_for_perfect_detailing = 0x7f130160;

    public static int you_have_both_plane_purchased = 0x7f130161;

    public static int zoom_image_detailing = 0x7f130162;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_GridArt = 0x7f140057;

    public static int RatingBar = 0x7f14013f;

    public static int Theme_GridArt = 0x7f140220;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Test = 0x7f140246;

    public static int TransparentDialog = 0x7f1402dc;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160002;

    public static int network_security_config = 0x7f160005;

    private xml() {}
  }
}
