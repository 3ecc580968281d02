package com.solrerel;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fade_in = 2130771996;
    public static final int fade_out = 2130771997;
  }

  public static final class color {
    private color() {}

    public static final int app_icon_jpg_abs_coaching_center_background = 2131034141;

    public static final int app_icon_jpg_background = 2131034142;

    public static final int background_red_color = 2131034147;

    public static final int black = 2131034148;

    public static final int bottom_nav_item_colors = 2131034149;

    public static final int bronze = 2131034156;

    public static final int card_highlight_selector_background = 2131034161;

    public static final int card_highlight_selector_inner_circle = 2131034162;

    public static final int card_highlight_selector_inner_image = 2131034163;

    public static final int card_highlight_selector_text = 2131034164;

    public static final int colorAccent = 2131034169;

    public static final int color_dark_primary = 2131034172;

    public static final int color_light_primary = 2131034173;

    public static final int dark_blue = 2131034185;

    public static final int dark_green = 2131034186;

    public static final int dark_grey = 2131034187;

    public static final int dark_red = 2131034188;

    public static final int errorColor = 2131034231;

    public static final int errorTextColor = 2131034232;

    public static final int field_grey_background = 2131034235;

    public static final int field_grey_border = 2131034236;

    public static final int gold = 2131034239;

    public static final int header_cirle_grey = 2131034240;

    public static final int header_cirle_pink = 2131034241;

    public static final int ic_banner_abs_background = 2131034244;

    public static final int ic_banner_background = 2131034245;

    public static final int ic_channel_background = 2131034246;

    public static final int independent_blue = 2131034247;

    public static final int independent_blue_dark = 2131034248;

    public static final int independent_blue_two = 2131034249;

    public static final int independent_green = 2131034250;

    public static final int independent_orange = 2131034251;

    public static final int independent_red = 2131034252;

    public static final int independent_yellow = 2131034253;

    public static final int independent_yellow_dark = 2131034254;

    public static final int light_green = 2131034255;

    public static final int light_grey = 2131034256;

    public static final int light_pink = 2131034257;

    public static final int pink = 2131034917;

    public static final int progressBarBackground = 2131034926;

    public static final int progressBarColor = 2131034927;

    public static final int purple_dark = 2131034928;

    public static final int purple_light = 2131034929;

    public static final int silver = 2131034936;

    public static final int text_color_grey = 2131034943;

    public static final int white = 2131034959;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131099729;

    public static final int activity_vertical_margin = 2131099730;

    public static final int bottom_nav_card_elevation = 2131099732;

    public static final int btn_height_small = 2131099733;

    public static final int card_text_font_size = 2131099734;

    public static final int card_text_padding = 2131099735;

    public static final int card_text_quick_links_margin_top = 2131099736;

    public static final int card_title_margin_top = 2131099737;

    public static final int cards_height = 2131099738;

    public static final int component_card_left_icon_center_title_right_bottom_right_arrow_height = 2131099750;

    public static final int component_card_left_icon_center_title_right_bottom_right_arrow_margin_start_end = 2131099751;

    public static final int fab_margin = 2131099803;

    public static final int field_height = 2131099807;

    public static final int field_height_multiple_select = 2131099808;

    public static final int field_label_text_size = 2131099809;

    public static final int field_padding = 2131099810;

    public static final int field_padding_ = 2131099811;

    public static final int field_text_size = 2131099812;

    public static final int form_fields_width = 2131099813;

    public static final int marginTopTI = 2131100212;

    public static final int multiline_et_height = 2131100450;

    public static final int nav_header_height = 2131100451;

    public static final int nav_header_vertical_spacing = 2131100452;

    public static final int page_header_text_size = 2131100468;

    public static final int page_header_two_text_size = 2131100469;

    public static final int quick_links_height = 2131100470;

    public static final int toolbar_height = 2131100476;

    public static final int viewpager_preview = 2131100485;
  }

  public static final class drawable {
    private drawable() {}

    public static final int about_us_new = 2131165304;

    public static final int acc1 = 2131165305;

    public static final int acc2 = 2131165306;

    public static final int acc3 = 2131165307;

    public static final int account_circle = 2131165308;

    public static final int account_circle_lt = 2131165309;

    public static final int account_circle_lt_primary = 2131165310;

    public static final int announcement = 2131165311;

    public static final int announcement_left_loud_speaker = 2131165312;

    public static final int announcement_left_semi_circle = 2131165313;

    public static final int announcement_lt = 2131165314;

    public static final int announcements = 2131165315;

    public static final int arrow_left = 2131165316;

    public static final int arrow_top = 2131165317;

    public static final int assign = 2131165318;

    public static final int assignment = 2131165319;

    public static final int assignment_late = 2131165320;

    public static final int assignment_late_ql = 2131165321;

    public static final int assignment_late_ql_light = 2131165322;

    public static final int assignment_lt = 2131165323;

    public static final int assignment_ql = 2131165324;

    public static final int assignment_ql_light = 2131165325;

    public static final int assignment_turned_in = 2131165326;

    public static final int assignment_turned_in_lt = 2131165327;

    public static final int bell = 2131165330;

    public static final int blue_gradient_ltr = 2131165331;

    public static final int book_new = 2131165332;

    public static final int books_ql_lt = 2131165333;

    public static final int border_general_view = 2131165334;

    public static final int border_general_view_green_background = 2131165335;

    public static final int border_general_view_grey_border = 2131165336;

    public static final int border_general_view_independent_blue_border = 2131165337;

    public static final int border_general_view_independent_green_border = 2131165338;

    public static final int border_general_view_independent_red_border = 2131165339;

    public static final int border_general_view_independent_yellow_border = 2131165340;

    public static final int border_general_view_with_no_radius = 2131165341;

    public static final int border_spinner = 2131165342;

    public static final int border_spinner_error = 2131165343;

    public static final int border_spinner_error_white = 2131165344;

    public static final int border_spinner_gradient = 2131165345;

    public static final int border_spinner_white = 2131165346;

    public static final int bottom_nav_book = 2131165347;

    public static final int bottom_nav_exam = 2131165348;

    public static final int bottom_nav_home = 2131165349;

    public static final int bottom_nav_item_background = 2131165350;

    public static final int bottom_nav_practice_test = 2131165351;

    public static final int bottom_nav_rounded_top_corner = 2131165352;

    public static final int bronze_gradient = 2131165353;

    public static final int bubble_background = 2131165362;

    public static final int bubble_background_white = 2131165363;

    public static final int calendar_today = 2131165364;

    public static final int calendar_today_lt = 2131165365;

    public static final int cancel = 2131165366;

    public static final int cast_for_education = 2131165367;

    public static final int cast_for_education_lt = 2131165368;

    public static final int cast_for_education_ql = 2131165369;

    public static final int cast_for_education_ql_light = 2131165370;

    public static final int chat_bubble_background_receiver = 2131165371;

    public static final int chat_bubble_background_sender = 2131165372;

    public static final int chat_icon = 2131165373;

    public static final int chat_icon_layer = 2131165374;

    public static final int checked_transparent = 2131165375;

    public static final int chevron_left = 2131165376;

    public static final int chevron_right = 2131165377;

    public static final int circle_progress_bar = 2131165378;

    public static final int circular_blue_background = 2131165379;

    public static final int circular_dark_grey_background = 2131165380;

    public static final int circular_dark_red_background = 2131165381;

    public static final int circular_green_background = 2131165382;

    public static final int circular_independent_blue_dark_background = 2131165383;

    public static final int circular_independent_yellow_dark_background = 2131165384;

    public static final int circular_light_grey_background = 2131165385;

    public static final int circular_medium_primary_background = 2131165386;

    public static final int circular_pink_background = 2131165387;

    public static final int circular_pink_background_selector_for_big_cards_inner_image = 2131165388;

    public static final int circular_primary_background = 2131165389;

    public static final int circular_red_background = 2131165390;

    public static final int circular_white_background = 2131165391;

    public static final int circular_white_background_black_border = 2131165392;

    public static final int circular_yellow_background = 2131165393;

    public static final int class_new = 2131165394;

    public static final int class_students_new = 2131165395;

    public static final int close = 2131165396;

    public static final int cloud_download = 2131165397;

    public static final int cloud_upload = 2131165398;

    public static final int comp_exam_content_illus = 2131165418;

    public static final int competitive_book = 2131165419;

    public static final int content_book = 2131165420;

    public static final int content_book_illus = 2131165421;

    public static final int content_books_illus = 2131165422;

    public static final int create = 2131165423;

    public static final int create_exam = 2131165424;

    public static final int create_lt = 2131165425;

    public static final int create_ql = 2131165426;

    public static final int create_ql_light = 2131165427;

    public static final int custom_background_no_ripple = 2131165428;

    public static final int daily_activity = 2131165429;

    public static final int daily_assignment_new = 2131165430;

    public static final int daily_class_plan = 2131165431;

    public static final int daily_practice_paper = 2131165432;

    public static final int daily_presenty = 2131165433;

    public static final int daily_teaching_new = 2131165434;

    public static final int day_overview = 2131165435;

    public static final int delete = 2131165440;

    public static final int disclaimer = 2131165446;

    public static final int divider_img = 2131165447;

    public static final int dns = 2131165448;

    public static final int dns_ql = 2131165449;

    public static final int dns_ql_light = 2131165450;

    public static final int dotted_background = 2131165451;

    public static final int doubt_solving_session = 2131165452;

    public static final int dss_new = 2131165453;

    public static final int edit = 2131165454;

    public static final int exam_failed = 2131165455;

    public static final int exam_new = 2131165456;

    public static final int exam_passed = 2131165457;

    public static final int exam_passed_gif = 2131165458;

    public static final int exam_ql_lt = 2131165459;

    public static final int exit = 2131165460;

    public static final int eye = 2131165461;

    public static final int family = 2131165462;

    public static final int free_gradient = 2131165463;

    public static final int free_gradient_rounded_corners = 2131165464;

    public static final int gold_gradient = 2131165465;

    public static final int gold_gradient_ltr = 2131165466;

    public static final int gold_view_bottom_end_round = 2131165467;

    public static final int graduating_student = 2131165470;

    public static final int graduation_cap_red = 2131165471;

    public static final int green_gradient_ltr = 2131165472;

    public static final int grid_view = 2131165473;

    public static final int header_curved_background_view = 2131165474;

    public static final int home = 2131165475;

    public static final int home_lt = 2131165476;

    public static final int home_new = 2131165477;

    public static final int homework = 2131165478;

    public static final int homework_new = 2131165479;

    public static final int homework_ql_lt = 2131165480;

    public static final int hostel_announcements = 2131165481;

    public static final int ic_launcher_background = 2131165494;

    public static final int ic_launcher_foreground = 2131165495;

    public static final int ic_launcher_round = 2131165496;

    public static final int ic_menu_camera = 2131165500;

    public static final int ic_menu_gallery = 2131165501;

    public static final int ic_menu_slideshow = 2131165502;

    public static final int ic_notification_icon = 2131165507;

    public static final int ic_notification_icon_large = 2131165508;

    public static final int import_contacts = 2131165514;

    public static final int info = 2131165516;

    public static final int info_icon = 2131165517;

    public static final int info_lt = 2131165518;

    public static final int institution = 2131165519;

    public static final int left_arrow = 2131165520;

    public static final int left_rounded_light_pink_background = 2131165521;

    public static final int left_two_red_circle_design = 2131165522;

    public static final int library_add_check = 2131165523;

    public static final int library_add_check_lt = 2131165524;

    public static final int library_books = 2131165525;

    public static final int library_books_lt = 2131165526;

    public static final int library_books_ql = 2131165527;

    public static final int library_books_ql_light = 2131165528;

    public static final int library_books_v = 2131165529;

    public static final int light_curved_background = 2131165530;

    public static final int light_dark_purple_gradient = 2131165531;

    public static final int list_item_red_left_border = 2131165532;

    public static final int list_item_right_bottom_red_circle = 2131165533;

    public static final int list_view = 2131165534;

    public static final int logout_lt = 2131165535;

    public static final int logout_new = 2131165536;

    public static final int manual = 2131165548;

    public static final int my_class = 2131165598;

    public static final int next_gen_edu_logo = 2131165600;

    public static final int next_gen_edu_logo_square = 2131165601;

    public static final int next_lt = 2131165602;

    public static final int notebook_new = 2131165603;

    public static final int notebooks_ql_lt = 2131165604;

    public static final int notification_icon = 2131165612;

    public static final int online_class_new_two = 2131165619;

    public static final int online_new = 2131165620;

    public static final int onlineclass_ql_lt = 2131165621;

    public static final int open_book = 2131165622;

    public static final int other_book = 2131165623;

    public static final int parents = 2131165624;

    public static final int pause_video = 2131165625;

    public static final int payments_history = 2131165626;

    public static final int paypal = 2131165627;

    public static final int pdf_illus = 2131165628;

    public static final int pdf_new = 2131165629;

    public static final int pdf_new_two = 2131165630;

    public static final int pending_test_new = 2131165631;

    public static final int plan_name_background_rv = 2131165632;

    public static final int plan_name_background_rv_right = 2131165633;

    public static final int plan_rv_background = 2131165634;

    public static final int play = 2131165635;

    public static final int play_circle_outline = 2131165636;

    public static final int play_circle_outline_lt = 2131165637;

    public static final int play_video = 2131165638;

    public static final int practice_new = 2131165639;

    public static final int prev_lt = 2131165640;

    public static final int privacy_policy = 2131165641;

    public static final int profile_new = 2131165642;

    public static final int purple_gradient_circle = 2131165643;

    public static final int purple_gradient_overlay = 2131165644;

    public static final int purple_gradient_ttb = 2131165645;

    public static final int qb_illus = 2131165646;

    public static final int question_bank_new = 2131165647;

    public static final int question_bank_ql_lt = 2131165648;

    public static final int quick_link_book = 2131165649;

    public static final int quick_link_exam = 2131165650;

    public static final int quick_link_homework = 2131165651;

    public static final int quick_link_notebook = 2131165652;

    public static final int quick_link_online_class = 2131165653;

    public static final int quick_link_question_bank = 2131165654;

    public static final int random = 2131165655;

    public static final int rating_bar_progress_gradient = 2131165656;

    public static final int receipt = 2131165657;

    public static final int red_gradient_ltr = 2131165658;

    public static final int ref_books_illus = 2131165659;

    public static final int reference_book_lt = 2131165660;

    public static final int renewal = 2131165661;

    public static final int request_new = 2131165662;

    public static final int results_new = 2131165663;

    public static final int right_arrow = 2131165664;

    public static final int right_arrow_white = 2131165665;

    public static final int right_circle_design = 2131165666;

    public static final int right_green_tick = 2131165667;

    public static final int rounded_background_dialog = 2131165668;

    public static final int rounded_button = 2131165669;

    public static final int rounded_button_dark_green = 2131165670;

    public static final int rounded_button_independent_black = 2131165671;

    public static final int rounded_button_independent_blue = 2131165672;

    public static final int rounded_button_independent_blue_light = 2131165673;

    public static final int rounded_button_independent_blue_no_radius = 2131165674;

    public static final int rounded_button_independent_green = 2131165675;

    public static final int rounded_button_independent_green_gradient_no_radius = 2131165676;

    public static final int rounded_button_independent_green_no_radius = 2131165677;

    public static final int rounded_button_independent_orange = 2131165678;

    public static final int rounded_button_independent_red = 2131165679;

    public static final int rounded_button_independent_yellow = 2131165680;

    public static final int rounded_button_independent_yellow_orange_gradient_no_radius = 2131165681;

    public static final int rounded_button_light_pink = 2131165682;

    public static final int rounded_dialog = 2131165683;

    public static final int rounded_edittext_background = 2131165684;

    public static final int rounded_edittext_background_error = 2131165685;

    public static final int rounded_edittext_background_error_white = 2131165686;

    public static final int rounded_edittext_background_white = 2131165687;

    public static final int rounded_white_background = 2131165688;

    public static final int school = 2131165698;

    public static final int school_lt = 2131165699;

    public static final int school_ql = 2131165700;

    public static final int school_ql_light = 2131165701;

    public static final int school_student = 2131165702;

    public static final int search = 2131165703;

    public static final int send = 2131165704;

    public static final int send_lt = 2131165705;

    public static final int share = 2131165706;

    public static final int side_nav_bar = 2131165707;

    public static final int silver_gradient = 2131165708;

    public static final int slideshow = 2131165709;

    public static final int slideshow_lt = 2131165710;

    public static final int solved_test_new = 2131165711;

    public static final int speaker_off = 2131165712;

    public static final int speaker_on = 2131165713;

    public static final int student_hat = 2131165714;

    public static final int student_new = 2131165715;

    public static final int study_material_new = 2131165716;

    public static final int study_resources = 2131165717;

    public static final int sub_illus = 2131165718;

    public static final int sync_results = 2131165719;

    public static final int tags_new = 2131165720;

    public static final int teacher_new = 2131165721;

    public static final int teacher_notes = 2131165722;

    public static final int teacher_video = 2131165723;

    public static final int text_book_illus = 2131165725;

    public static final int timer = 2131165726;

    public static final int toolbar_background = 2131165727;

    public static final int top_left_blue_semicircle = 2131165730;

    public static final int top_left_radius_white_background = 2131165731;

    public static final int top_left_right_radius_white_background = 2131165732;

    public static final int update_password = 2131165733;

    public static final int upgrade_subscription = 2131165734;

    public static final int upload = 2131165735;

    public static final int upload_file = 2131165736;

    public static final int upload_lt = 2131165737;

    public static final int upload_new = 2131165738;

    public static final int video_call = 2131165739;

    public static final int video_illus = 2131165740;

    public static final int video_library = 2131165741;

    public static final int video_library_lt = 2131165742;

    public static final int video_library_ql = 2131165743;

    public static final int video_library_ql_light = 2131165744;

    public static final int video_new = 2131165745;

    public static final int video_new_two = 2131165746;

    public static final int videos_illus = 2131165747;

    public static final int view_with_bottom_end_radius = 2131165748;

    public static final int view_with_bottom_radius = 2131165749;

    public static final int white_circle_whole_page_background = 2131165750;
  }

  public static final class font {
    private font() {}

    public static final int noto_sans_deva_extra_bold = 2131230720;

    public static final int noto_sans_deva_light = 2131230721;

    public static final int noto_sans_deva_medium = 2131230722;

    public static final int noto_sans_deva_regular = 2131230723;

    public static final int noto_sans_deva_semi_bold = 2131230724;

    public static final int noto_serif_devanagiri_extra_bold = 2131230725;

    public static final int noto_serif_devanagiri_light = 2131230726;

    public static final int noto_serif_devanagiri_medium = 2131230727;

    public static final int noto_serif_devanagiri_regular = 2131230728;

    public static final int noto_serif_devanagiri_semi_bold = 2131230729;

    public static final int poppins_extra_bold = 2131230730;

    public static final int poppins_light = 2131230731;

    public static final int poppins_medium = 2131230732;

    public static final int poppins_regular = 2131230733;

    public static final int poppins_semi_bold = 2131230734;
  }

  public static final class id {
    private id() {}

    public static final int LLTCVC = 2131296261;

    public static final int TvTc = 2131296271;

    public static final int TvVc = 2131296272;

    public static final int aboutUsWb = 2131296273;

    public static final int absentDemoCb = 2131296274;

    public static final int absentTv = 2131296275;

    public static final int academicYearTv = 2131296276;

    public static final int acceptRejectLLTC = 2131296278;

    public static final int acceptRejectLLVC = 2131296279;

    public static final int acceptTvTc = 2131296280;

    public static final int acceptTvVC = 2131296281;

    public static final int action_settings = 2131296335;

    public static final int activityLLHeader = 2131296338;

    public static final int activityMcv = 2131296339;

    public static final int activityParentShow = 2131296340;

    public static final int activityRv = 2131296341;

    public static final int activityStudentShow = 2131296342;

    public static final int activityTv = 2131296343;

    public static final int addBtn = 2131296346;

    public static final int addNotesCv = 2131296347;

    public static final int addVideosCv = 2131296348;

    public static final int addressEt = 2131296349;

    public static final int addressPEt = 2131296350;

    public static final int adminAnnouncementIncView = 2131296353;

    public static final int aiContentLLContainer = 2131296354;

    public static final int aiContentRv = 2131296355;

    public static final int allRb = 2131296359;

    public static final int announcementCv = 2131296369;

    public static final int announcementIncView = 2131296370;

    public static final int announcementRv = 2131296371;

    public static final int ansFourTv = 2131296372;

    public static final int ansOneTv = 2131296373;

    public static final int ansThreeTv = 2131296374;

    public static final int ansTwoTv = 2131296375;

    public static final int answeredTv = 2131296376;

    public static final int appBarLayout = 2131296379;

    public static final int app_bar_student_dashboard = 2131296380;

    public static final int app_bar_teacher_dashboard = 2131296381;

    public static final int arrowFl = 2131296383;

    public static final int assignBtn = 2131296385;

    public static final int assignExamCV = 2131296386;

    public static final int assignExamTv = 2131296387;

    public static final int assignTv = 2131296388;

    public static final int assignedToNameTv = 2131296389;

    public static final int assignedTv = 2131296390;

    public static final int assignmentAddedTv = 2131296391;

    public static final int assignmentDataLL = 2131296392;

    public static final int assignmentEt = 2131296393;

    public static final int assignmentEtLabel = 2131296394;

    public static final int assignmentNameEt = 2131296395;

    public static final int assignmentPresentTv = 2131296396;

    public static final int assignmentsDataMonthTv = 2131296397;

    public static final int attemptLL = 2131296399;

    public static final int attemptedQTv = 2131296400;

    public static final int barChartExamPerfomance = 2131296406;

    public static final int baselineExamCV = 2131296409;

    public static final int baselineTestBtn = 2131296410;

    public static final int batchChipView = 2131296411;

    public static final int bn_change_profile = 2131296416;

    public static final int bn_class_plan = 2131296417;

    public static final int bn_exam = 2131296418;

    public static final int bn_home = 2131296419;

    public static final int bn_my_class = 2131296420;

    public static final int bn_results = 2131296421;

    public static final int boardSpinner = 2131296422;

    public static final int boardTIL = 2131296423;

    public static final int boardTv = 2131296424;

    public static final int bookSpinner = 2131296425;

    public static final int bottomLL = 2131296428;

    public static final int bottomLogoIv = 2131296429;

    public static final int bottomMenuV = 2131296430;

    public static final int bottomMenuVTwo = 2131296431;

    public static final int bottomMenuView = 2131296432;

    public static final int bottom_nav_item_text = 2131296433;

    public static final int bottom_nav_ll = 2131296434;

    public static final int bottom_navigation = 2131296435;

    public static final int branchChipView = 2131296440;

    public static final int btn = 2131296441;

    public static final int byTv = 2131296447;

    public static final int cBFour = 2131296448;

    public static final int cBOne = 2131296449;

    public static final int cBThree = 2131296450;

    public static final int cBTwo = 2131296451;

    public static final int cEContentLLContainer = 2131296452;

    public static final int cL = 2131296453;

    public static final int cPI = 2131296454;

    public static final int calendarDayText = 2131296456;

    public static final int calendarView = 2131296457;

    public static final int calendarViewTwo = 2131296458;

    public static final int cancelBtn = 2131296460;

    public static final int cancelIb = 2131296461;

    public static final int cancelTv = 2131296462;

    public static final int card = 2131296465;

    public static final int card1 = 2131296466;

    public static final int card2 = 2131296467;

    public static final int card3 = 2131296468;

    public static final int card4 = 2131296469;

    public static final int cardV = 2131296470;

    public static final int cardView = 2131296471;

    public static final int carousel_image_view = 2131296472;

    public static final int carousel_item_container = 2131296473;

    public static final int carousel_recycler_view = 2131296474;

    public static final int categoryTIL = 2131296476;

    public static final int categoryTv = 2131296477;

    public static final int cb = 2131296478;

    public static final int cbLL = 2131296479;

    public static final int cbView = 2131296480;

    public static final int ccEt = 2131296481;

    public static final int ccTv = 2131296482;

    public static final int ceQBContentLLContainer = 2131296483;

    public static final int ceQBContentRv = 2131296484;

    public static final int chap1View = 2131296493;

    public static final int chap2View = 2131296494;

    public static final int chap3View = 2131296495;

    public static final int chapLL = 2131296496;

    public static final int chatLL = 2131296497;

    public static final int checkUncheckAllCb = 2131296498;

    public static final int chipGroup = 2131296502;

    public static final int circleProgressBar = 2131296504;

    public static final int citySpinner = 2131296506;

    public static final int cl = 2131296507;

    public static final int classAssignedEt = 2131296508;

    public static final int classSpinner = 2131296509;

    public static final int classTIL = 2131296510;

    public static final int classTv = 2131296511;

    public static final int clearBtn = 2131296513;

    public static final int closeBtn = 2131296518;

    public static final int closeIB = 2131296519;

    public static final int closeIb = 2131296520;

    public static final int closedBtn = 2131296521;

    public static final int codeTI = 2131296523;

    public static final int compNameSpinner = 2131296526;

    public static final int competitiveExamContentsCV = 2131296527;

    public static final int competitiveExamContentsCV2 = 2131296528;

    public static final int competitiveLL = 2131296529;

    public static final int competitiveRb = 2131296530;

    public static final int complainTv = 2131296531;

    public static final int complainedByTv = 2131296532;

    public static final int comptQBCV = 2131296534;

    public static final int comptQBCV2 = 2131296535;

    public static final int contentBooksCV = 2131296540;

    public static final int contentBooksCV2 = 2131296541;

    public static final int content_student_dashboard = 2131296543;

    public static final int content_teacher_dashboard = 2131296544;

    public static final int controlsLL = 2131296547;

    public static final int correctAnsMarksEt = 2131296549;

    public static final int correctAnsPercTv = 2131296550;

    public static final int correctAnswerTv = 2131296551;

    public static final int countCV = 2131296553;

    public static final int countTv = 2131296554;

    public static final int createDss = 2131296557;

    public static final int createDssTv = 2131296558;

    public static final int createExamCv = 2131296559;

    public static final int createdAtTv = 2131296560;

    public static final int createdDateTv = 2131296561;

    public static final int currSubFDateTv = 2131296562;

    public static final int currSubFDateTvF = 2131296563;

    public static final int currentSubCv = 2131296565;

    public static final int currentSubToDateTv = 2131296566;

    public static final int currentSubToDateTvF = 2131296567;

    public static final int customIcon1 = 2131296569;

    public static final int customSubTitleTv = 2131296571;

    public static final int customText1 = 2131296572;

    public static final int customTitleTv = 2131296573;

    public static final int cv = 2131296575;

    public static final int dailyExam = 2131296576;

    public static final int dailyExamRv = 2131296577;

    public static final int dailyExamsMcv = 2131296578;

    public static final int dailyTeaching = 2131296579;

    public static final int dailyTeachingMcv = 2131296580;

    public static final int dailyTeachingRv = 2131296581;

    public static final int dailyTeachingTv = 2131296582;

    public static final int dateHeader = 2131296585;

    public static final int dateLL = 2131296586;

    public static final int dateTv = 2131296587;

    public static final int dayTextView = 2131296589;

    public static final int dayTv = 2131296590;

    public static final int desc = 2131296599;

    public static final int descEasyTv = 2131296600;

    public static final int descEt = 2131296601;

    public static final int descHardTv = 2131296602;

    public static final int descMediumTv = 2131296603;

    public static final int descTV = 2131296604;

    public static final int descTv = 2131296605;

    public static final int detailsTv = 2131296611;

    public static final int detailsTvF = 2131296612;

    public static final int districtSpinner = 2131296622;

    public static final int dividerV = 2131296623;

    public static final int divisionEt = 2131296624;

    public static final int divisionSpinner = 2131296625;

    public static final int divisionTv = 2131296626;

    public static final int dobEt = 2131296627;

    public static final int dobTv = 2131296628;

    public static final int dontReqTv = 2131296631;

    public static final int downloadCountTv = 2131296632;

    public static final int downloadFl = 2131296633;

    public static final int downloadFlContainerLL = 2131296634;

    public static final int downloadStatusTv = 2131296635;

    public static final int downloadedStatus = 2131296636;

    public static final int dpp = 2131296637;

    public static final int drawer_layout = 2131296646;

    public static final int dssList = 2131296648;

    public static final int dssSchedulePaymentStatusRemTimeTv = 2131296649;

    public static final int dssSchedulePaymentStatusTv = 2131296650;

    public static final int dssScheduleTv = 2131296651;

    public static final int dssTv = 2131296652;

    public static final int dummyV = 2131296653;

    public static final int dummyVFour = 2131296654;

    public static final int dummyVThree = 2131296655;

    public static final int dummyVTwo = 2131296656;

    public static final int eDTv = 2131296657;

    public static final int eDateEt = 2131296658;

    public static final int eDateTimeTv = 2131296659;

    public static final int eDateTv = 2131296660;

    public static final int ePassingMarksTv = 2131296661;

    public static final int eTimeEt = 2131296662;

    public static final int eTotalMarksTv = 2131296663;

    public static final int eTotalQTv = 2131296664;

    public static final int eTotalTimeTv = 2131296665;

    public static final int easy_rb = 2131296670;

    public static final int edateTv = 2131296671;

    public static final int emailEt = 2131296676;

    public static final int emailTV = 2131296677;

    public static final int emailTv = 2131296678;

    public static final int error_message = 2131296688;

    public static final int et = 2131296690;

    public static final int evaluatePdfCV = 2131296691;

    public static final int evaluateTv = 2131296692;

    public static final int examDataLL = 2131296693;

    public static final int examDescMcv = 2131296694;

    public static final int examEt = 2131296695;

    public static final int examNameEt = 2131296696;

    public static final int examNameTv = 2131296697;

    public static final int examPerfomanceTv = 2131296698;

    public static final int examScheduleCV = 2131296699;

    public static final int examScheduleTv = 2131296700;

    public static final int examSpinner = 2131296701;

    public static final int examStartBtn = 2131296702;

    public static final int examTitleTv = 2131296703;

    public static final int examTotalQuestionsEt = 2131296704;

    public static final int examTotalTimeEt = 2131296705;

    public static final int examTrackCV = 2131296706;

    public static final int examTypeRg = 2131296707;

    public static final int exam_scheduleCv = 2131296708;

    public static final int examsDataMonthTv = 2131296709;

    public static final int examsListRv = 2131296710;

    public static final int examsNewRv = 2131296711;

    public static final int examsNotAtteptedRv = 2131296712;

    public static final int examsRv = 2131296713;

    public static final int examsSolvedRv = 2131296714;

    public static final int exitIb = 2131296715;

    public static final int expandFL = 2131296717;

    public static final int expandFLIV = 2131296718;

    public static final int expandedLL = 2131296720;

    public static final int expiryDateTv = 2131296722;

    public static final int exportBtn = 2131296723;

    public static final int exportReportTv = 2131296724;

    public static final int eyeIv = 2131296725;

    public static final int fDateEt = 2131296726;

    public static final int fNameEt = 2131296727;

    public static final int fNameTV = 2131296728;

    public static final int fPasswordBtn = 2131296729;

    public static final int failedIv = 2131296731;

    public static final int fileBtn = 2131296732;

    public static final int filledButton = 2131296737;

    public static final int filterDayEt = 2131296738;

    public static final int finishButton = 2131296739;

    public static final int finishTestTv = 2131296740;

    public static final int firstCV = 2131296741;

    public static final int firstFl = 2131296742;

    public static final int firstLL = 2131296743;

    public static final int fl = 2131296750;

    public static final int flContainer = 2131296751;

    public static final int flF = 2131296752;

    public static final int floatingDateHeader = 2131296755;

    public static final int footerV = 2131296756;

    public static final int forgotPTv = 2131296758;

    public static final int fourthFL = 2131296759;

    public static final int futureSubCv = 2131296765;

    public static final int generateBtn = 2131296766;

    public static final int googleSignInBtn = 2131296772;

    public static final int gradeEt = 2131296776;

    public static final int gradeLL = 2131296777;

    public static final int gradeRv = 2131296778;

    public static final int gradeTv = 2131296779;

    public static final int gridView = 2131296783;

    public static final int gridViewLL = 2131296784;

    public static final int hard_rb = 2131296788;

    public static final int headerFL = 2131296791;

    public static final int headerIv = 2131296792;

    public static final int headerLL = 2131296793;

    public static final int headerTv = 2131296794;

    public static final int holidaySw = 2131296798;

    public static final int hostelAnnouncementIncView = 2131296806;

    public static final int iCodeEt = 2131296808;

    public static final int idEt = 2131296812;

    public static final int idTv = 2131296813;

    public static final int idealTimeForOneQuestionInSecsEt = 2131296814;

    public static final int idealTimeTv = 2131296815;

    public static final int imageRv = 2131296820;

    public static final int imageView = 2131296821;

    public static final int includePdfView = 2131296823;

    public static final int incorrectAnsMarksEt = 2131296825;

    public static final int infoIb = 2131296828;

    public static final int insEt = 2131296829;

    public static final int insSecLL = 2131296830;

    public static final int instTv = 2131296831;

    public static final int instantRb = 2131296832;

    public static final int instituteAnnouncementIncView = 2131296833;

    public static final int instituteLoginCV = 2131296834;

    public static final int itemText = 2131296839;

    public static final int iv = 2131296841;

    public static final int iv1 = 2131296842;

    public static final int iv2 = 2131296843;

    public static final int ivFour = 2131296844;

    public static final int ivOne = 2131296845;

    public static final int ivPhotoUpdate = 2131296846;

    public static final int ivPhotoUpdateDelete = 2131296847;

    public static final int ivThree = 2131296848;

    public static final int ivTwo = 2131296849;

    public static final int joiningDateEt = 2131296851;

    public static final int lNameEt = 2131296854;

    public static final int lNameTV = 2131296855;

    public static final int lPI = 2131296856;

    public static final int labelTextView = 2131296857;

    public static final int labelTv = 2131296858;

    public static final int leaderBoardBtn = 2131296861;

    public static final int leaderBoardRv = 2131296862;

    public static final int lecNoEt = 2131296863;

    public static final int leftArrowButton = 2131296865;

    public static final int left_cirle_iv = 2131296867;

    public static final int lessionTv = 2131296869;

    public static final int lessonLL = 2131296870;

    public static final int lessonNameTv = 2131296871;

    public static final int lessonRV = 2131296872;

    public static final int lessonRb = 2131296873;

    public static final int lessonRbComp = 2131296874;

    public static final int lessonSpinner = 2131296875;

    public static final int lessonTv = 2131296876;

    public static final int lessonWiseLL = 2131296877;

    public static final int lessonWiseRv = 2131296878;

    public static final int listViewLL = 2131296884;

    public static final int ll = 2131296886;

    public static final int llBottom = 2131296887;

    public static final int llParent = 2131296888;

    public static final int llView = 2131296889;

    public static final int loadingView = 2131296891;

    public static final int loginBtn = 2131296893;

    public static final int loginBtnLL = 2131296894;

    public static final int loginTb = 2131296895;

    public static final int logoIv = 2131296896;

    public static final int logoutBtn = 2131296898;

    public static final int mNameEt = 2131296902;

    public static final int mNameTV = 2131296903;

    public static final int manualCV = 2131296904;

    public static final int manualDPP = 2131296905;

    public static final int markReviewBtn = 2131296906;

    public static final int marksEt = 2131296907;

    public static final int marksLL = 2131296908;

    public static final int marksTv = 2131296909;

    public static final int mcv = 2131296936;

    public static final int medium_rb = 2131296939;

    public static final int meetLinkUrl = 2131296940;

    public static final int messageEt = 2131296942;

    public static final int messageTextView = 2131296943;

    public static final int messageTextViewR = 2131296944;

    public static final int messageTextViewS = 2131296945;

    public static final int middleV = 2131296947;

    public static final int mobileEt = 2131296949;

    public static final int mobile_navigation = 2131296950;

    public static final int mobile_navigation_teacher = 2131296951;

    public static final int monthHeaderContainer = 2131296955;

    public static final int monthNameTextView = 2131296956;

    public static final int monthYearTextView = 2131296957;

    public static final int multipleEasyTv = 2131296990;

    public static final int multipleHardTv = 2131296991;

    public static final int multipleMediumTv = 2131296992;

    public static final int multipleTv = 2131296993;

    public static final int nameEt = 2131296995;

    public static final int nameTv = 2131296996;

    public static final int nav_about_us = 2131296997;

    public static final int nav_admin_videos = 2131296998;

    public static final int nav_announcements = 2131296999;

    public static final int nav_announcements_hostel = 2131297000;

    public static final int nav_assign_exam_list_teacher = 2131297001;

    public static final int nav_assign_study_material_teacher = 2131297002;

    public static final int nav_assignment_view_teacher = 2131297003;

    public static final int nav_baseline_exam = 2131297004;

    public static final int nav_books = 2131297005;

    public static final int nav_class = 2131297006;

    public static final int nav_class_plan = 2131297007;

    public static final int nav_competitive_exam_question_bank_book_topic_and_subtopic = 2131297008;

    public static final int nav_competitive_exam_question_bank_student = 2131297009;

    public static final int nav_competitive_exam_question_bank_student_topic_and_subtopic = 2131297010;

    public static final int nav_competitive_question_bank_teacher = 2131297011;

    public static final int nav_competitive_question_bank_teacher_update_difficulty = 2131297012;

    public static final int nav_content_book_topic_and_subtopic = 2131297013;

    public static final int nav_content_book_videos = 2131297014;

    public static final int nav_content_book_videos_student = 2131297015;

    public static final int nav_create_exam = 2131297017;

    public static final int nav_create_exam_manual = 2131297018;

    public static final int nav_create_exam_random = 2131297019;

    public static final int nav_create_exam_upload = 2131297020;

    public static final int nav_create_practice_test_random = 2131297021;

    public static final int nav_daily_activity_student = 2131297022;

    public static final int nav_daily_assignments = 2131297023;

    public static final int nav_daily_assignments_add = 2131297024;

    public static final int nav_daily_overview_student = 2131297025;

    public static final int nav_daily_overview_student_daily_dpp = 2131297026;

    public static final int nav_daily_overview_student_daily_exams = 2131297027;

    public static final int nav_daily_overview_student_daily_teaching = 2131297028;

    public static final int nav_daily_overview_teacher = 2131297029;

    public static final int nav_daily_presenty_student_calendar = 2131297030;

    public static final int nav_daily_teaching = 2131297031;

    public static final int nav_dpp = 2131297032;

    public static final int nav_dpp_manual_and_random = 2131297033;

    public static final int nav_dss_list_student = 2131297034;

    public static final int nav_dss_student = 2131297035;

    public static final int nav_dss_teacher_list = 2131297036;

    public static final int nav_exam = 2131297037;

    public static final int nav_exam_assign_teacher = 2131297038;

    public static final int nav_exam_calendar = 2131297039;

    public static final int nav_exam_info = 2131297040;

    public static final int nav_exam_info_teacher = 2131297041;

    public static final int nav_exam_menu = 2131297042;

    public static final int nav_exam_ongoing = 2131297043;

    public static final int nav_exam_results_show = 2131297044;

    public static final int nav_exam_results_teacher = 2131297045;

    public static final int nav_exam_schedule_teacher = 2131297046;

    public static final int nav_exam_track_teacher = 2131297047;

    public static final int nav_exit = 2131297048;

    public static final int nav_home = 2131297049;

    public static final int nav_home_teacher = 2131297050;

    public static final int nav_homework = 2131297051;

    public static final int nav_host_fragment_content_student_dashboard = 2131297053;

    public static final int nav_host_fragment_content_teacher_dashboard = 2131297054;

    public static final int nav_logout = 2131297055;

    public static final int nav_my_class = 2131297056;

    public static final int nav_notebooks = 2131297057;

    public static final int nav_notes = 2131297058;

    public static final int nav_online_class = 2131297059;

    public static final int nav_online_class_list = 2131297060;

    public static final int nav_online_class_list_student = 2131297061;

    public static final int nav_online_class_menu = 2131297062;

    public static final int nav_payments_history = 2131297063;

    public static final int nav_pdf_exam_evaluate_teacher = 2131297064;

    public static final int nav_pdf_exam_list_teacher = 2131297065;

    public static final int nav_practice = 2131297066;

    public static final int nav_practice_standards = 2131297067;

    public static final int nav_practice_test = 2131297068;

    public static final int nav_practice_test_manual = 2131297069;

    public static final int nav_profile = 2131297070;

    public static final int nav_profile_teacher = 2131297071;

    public static final int nav_question_bank = 2131297072;

    public static final int nav_question_bank_chapters = 2131297073;

    public static final int nav_question_bank_chapters_practice = 2131297074;

    public static final int nav_question_bank_details_info = 2131297075;

    public static final int nav_question_bank_details_info_practice = 2131297076;

    public static final int nav_question_bank_menu_student = 2131297077;

    public static final int nav_question_bank_menu_teacher = 2131297078;

    public static final int nav_question_bank_show_questions = 2131297079;

    public static final int nav_question_bank_show_questions_practice = 2131297080;

    public static final int nav_question_level_teacher = 2131297081;

    public static final int nav_reference_books = 2131297082;

    public static final int nav_renew_subscription = 2131297083;

    public static final int nav_request = 2131297084;

    public static final int nav_results = 2131297085;

    public static final int nav_search = 2131297086;

    public static final int nav_search_teacher = 2131297087;

    public static final int nav_standards = 2131297088;

    public static final int nav_student_change_password = 2131297089;

    public static final int nav_student_disclaimer = 2131297090;

    public static final int nav_student_privacy = 2131297091;

    public static final int nav_study_material_content_book_topic_and_subtopic = 2131297092;

    public static final int nav_study_material_question_bank_student = 2131297093;

    public static final int nav_study_material_question_bank_teacher = 2131297094;

    public static final int nav_study_material_question_bank_teacher_update_difficulty = 2131297095;

    public static final int nav_study_material_student = 2131297096;

    public static final int nav_study_material_teacher = 2131297097;

    public static final int nav_study_material_teacher_content = 2131297098;

    public static final int nav_study_material_teacher_pdf = 2131297099;

    public static final int nav_subject_standard_chapters_list_teacher = 2131297100;

    public static final int nav_subject_standard_chapters_subchapters_list_teacher = 2131297101;

    public static final int nav_subject_standard_chapters_subchapters_questions_list_teacher = 2131297102;

    public static final int nav_sync_results = 2131297103;

    public static final int nav_teacher_about_us = 2131297104;

    public static final int nav_teacher_announcement = 2131297105;

    public static final int nav_teacher_change_password = 2131297106;

    public static final int nav_teacher_daily_presenty_for_student = 2131297107;

    public static final int nav_teacher_disclaimer = 2131297108;

    public static final int nav_teacher_notes_menu = 2131297109;

    public static final int nav_teacher_privacy = 2131297110;

    public static final int nav_teacher_ref_books = 2131297111;

    public static final int nav_teacher_uploaded_book = 2131297112;

    public static final int nav_teacher_video_for_student_login = 2131297113;

    public static final int nav_teachers_exams = 2131297114;

    public static final int nav_test = 2131297115;

    public static final int nav_text_book_question_bank_book_topic_and_subtopic_teacher = 2131297116;

    public static final int nav_text_book_question_bank_student_topic_and_subtopic = 2131297117;

    public static final int nav_upgrade_subscription = 2131297118;

    public static final int nav_upload_book = 2131297119;

    public static final int nav_upload_result = 2131297120;

    public static final int nav_upload_video = 2131297121;

    public static final int nav_video = 2131297122;

    public static final int nav_videos_student_by_lesson = 2131297123;

    public static final int nav_videos_student_menu = 2131297124;

    public static final int nav_videos_teacher = 2131297125;

    public static final int nav_videos_teacher_by_lesson = 2131297126;

    public static final int nav_videos_teacher_menu = 2131297127;

    public static final int nav_view = 2131297128;

    public static final int newBtn = 2131297139;

    public static final int nextBtn = 2131297141;

    public static final int nextButton = 2131297142;

    public static final int nextButtonThree = 2131297143;

    public static final int nextButtonTwo = 2131297144;

    public static final int nextIv = 2131297145;

    public static final int nextMonth = 2131297146;

    public static final int nextQBtn = 2131297147;

    public static final int noDataCL = 2131297148;

    public static final int noDataCLAttempted = 2131297149;

    public static final int noDataCLNotAttempted = 2131297150;

    public static final int noDataCLUpcoming = 2131297151;

    public static final int noExamPlanTv = 2131297152;

    public static final int noOfAttemptsTv = 2131297153;

    public static final int noTeachingPlanTv = 2131297156;

    public static final int notAnsweredTv = 2131297160;

    public static final int notAttemptedBtn = 2131297161;

    public static final int notVisitedTv = 2131297162;

    public static final int notesCv = 2131297163;

    public static final int notiBtn = 2131297164;

    public static final int notiCounterTv = 2131297165;

    public static final int notiLL = 2131297166;

    public static final int nsv = 2131297170;

    public static final int offlineTv = 2131297172;

    public static final int okBtn = 2131297173;

    public static final int okButton = 2131297174;

    public static final int okTv = 2131297175;

    public static final int ongoingBtn = 2131297180;

    public static final int onlineTv = 2131297181;

    public static final int openMeetTv = 2131297182;

    public static final int openSettingsLL = 2131297183;

    public static final int openSettingsTv = 2131297184;

    public static final int optionAWv = 2131297199;

    public static final int optionBWv = 2131297200;

    public static final int optionCWv = 2131297201;

    public static final int optionDWv = 2131297202;

    public static final int otpEt = 2131297204;

    public static final int otpLayout = 2131297205;

    public static final int otpTV = 2131297206;

    public static final int overlay_view = 2131297210;

    public static final int ownerNameTv = 2131297212;

    public static final int pCP = 2131297213;

    public static final int pCPCV = 2131297214;

    public static final int pDateEt = 2131297215;

    public static final int pI = 2131297216;

    public static final int pTimeEt = 2131297217;

    public static final int pageNoTv = 2131297219;

    public static final int parentCL = 2131297222;

    public static final int parentCV = 2131297223;

    public static final int parentCv = 2131297224;

    public static final int parentLL = 2131297225;

    public static final int parentLayout = 2131297226;

    public static final int parentLoginCV = 2131297227;

    public static final int parentsCb = 2131297231;

    public static final int passedIv = 2131297232;

    public static final int passedTv = 2131297233;

    public static final int passingMarksEt = 2131297234;

    public static final int passingMarksTv = 2131297235;

    public static final int passwordCurrentEt = 2131297236;

    public static final int passwordEt = 2131297237;

    public static final int passwordEtC = 2131297238;

    public static final int passwordEtReExam = 2131297239;

    public static final int passwordTv = 2131297240;

    public static final int passwordTvReExam = 2131297241;

    public static final int pastPaymentsRv = 2131297243;

    public static final int patternSpinner = 2131297246;

    public static final int patternTV = 2131297247;

    public static final int paymentTv = 2131297248;

    public static final int pcpTv = 2131297249;

    public static final int pdfBookContentLLContainer = 2131297250;

    public static final int pdfBookContentRv = 2131297251;

    public static final int pdfBtn = 2131297252;

    public static final int pdfCV = 2131297253;

    public static final int pdfCV2 = 2131297254;

    public static final int pdfFileNameTv = 2131297255;

    public static final int pdfRV = 2131297256;

    public static final int pdfRb = 2131297257;

    public static final int pdfUploadBtn = 2131297258;

    public static final int pdfView = 2131297259;

    public static final int pendingTestCv = 2131297261;

    public static final int perTv = 2131297262;

    public static final int percentageTv = 2131297264;

    public static final int phoneEt = 2131297265;

    public static final int phoneNo = 2131297266;

    public static final int phoneNoEt = 2131297267;

    public static final int phoneTV = 2131297268;

    public static final int phoneTv = 2131297269;

    public static final int photoUpdateCl = 2131297270;

    public static final int piV = 2131297271;

    public static final int piView = 2131297272;

    public static final int pieChart = 2131297273;

    public static final int pieChartCl = 2131297274;

    public static final int pieChartLegendLL = 2131297275;

    public static final int pinEt = 2131297277;

    public static final int planTV = 2131297278;

    public static final int planTVF = 2131297279;

    public static final int playVideoIv = 2131297280;

    public static final int presentCb = 2131297284;

    public static final int presentCbHostel = 2131297285;

    public static final int presentDemoCb = 2131297286;

    public static final int presentyInfoLL = 2131297287;

    public static final int prevBtn = 2131297289;

    public static final int prevButton2 = 2131297290;

    public static final int prevButton3 = 2131297291;

    public static final int prevButton4 = 2131297292;

    public static final int prevIv = 2131297293;

    public static final int prevMonth = 2131297294;

    public static final int prevNextLL = 2131297295;

    public static final int priceTv = 2131297297;

    public static final int priceTvF = 2131297298;

    public static final int priceUpgradeTv = 2131297299;

    public static final int privacyWb = 2131297300;

    public static final int profileIv = 2131297302;

    public static final int profileSpinner = 2131297303;

    public static final int profileTv = 2131297304;

    public static final int progressOne = 2131297306;

    public static final int progressRL = 2131297307;

    public static final int progressThree = 2131297308;

    public static final int progressTwo = 2131297309;

    public static final int pubRIRg = 2131297312;

    public static final int publishResultDateLL = 2131297313;

    public static final int qBankBtn = 2131297314;

    public static final int qBankLL = 2131297315;

    public static final int qBankRvLessonsWise = 2131297316;

    public static final int qBankRvLessonsWiseComp = 2131297317;

    public static final int qBankRvSubtopicsWise = 2131297318;

    public static final int qBankRvSubtopicsWiseComp = 2131297319;

    public static final int qBankRvTopicsWise = 2131297320;

    public static final int qBankRvTopicsWiseComp = 2131297321;

    public static final int qBtn = 2131297322;

    public static final int qCountTv = 2131297323;

    public static final int qLinksTv = 2131297324;

    public static final int qNoTv = 2131297325;

    public static final int qWv = 2131297326;

    public static final int qrIv = 2131297327;

    public static final int qualiEt = 2131297328;

    public static final int questionBankCV = 2131297329;

    public static final int questionBankCV2 = 2131297330;

    public static final int questionNoTv = 2131297331;

    public static final int questionOptionsCv = 2131297332;

    public static final int question_view1 = 2131297333;

    public static final int question_view2 = 2131297334;

    public static final int question_view3 = 2131297335;

    public static final int question_view4 = 2131297336;

    public static final int questionsRv = 2131297337;

    public static final int quickLink1 = 2131297338;

    public static final int quickLink1AssignmentData = 2131297339;

    public static final int quickLink1ExamData = 2131297340;

    public static final int quickLink2 = 2131297341;

    public static final int quickLink2ExamData = 2131297342;

    public static final int quickLink3 = 2131297343;

    public static final int quickLink3ExamData = 2131297344;

    public static final int quickLink4 = 2131297345;

    public static final int quickLink5 = 2131297346;

    public static final int quickLink6 = 2131297347;

    public static final int quickLink7 = 2131297348;

    public static final int quickLink8 = 2131297349;

    public static final int quickLink9 = 2131297350;

    public static final int rBFour = 2131297351;

    public static final int rBOne = 2131297352;

    public static final int rBThree = 2131297353;

    public static final int rBTwo = 2131297354;

    public static final int radioGroup = 2131297356;

    public static final int radio_button_1 = 2131297357;

    public static final int radio_button_2 = 2131297358;

    public static final int radio_button_3 = 2131297359;

    public static final int radio_button_4 = 2131297360;

    public static final int randomAssignLL = 2131297361;

    public static final int randomCV = 2131297362;

    public static final int randomDPP = 2131297363;

    public static final int randomQEt = 2131297364;

    public static final int rankTv = 2131297366;

    public static final int ratingBar = 2131297367;

    public static final int rb = 2131297369;

    public static final int rbF = 2131297370;

    public static final int rbG = 2131297371;

    public static final int rbLL = 2131297372;

    public static final int rbM = 2131297373;

    public static final int rbPINo = 2131297374;

    public static final int rbPIYes = 2131297375;

    public static final int rbPasswordTypeManual = 2131297376;

    public static final int rbPasswordTypeManualReExam = 2131297377;

    public static final int rbPasswordTypeRandom = 2131297378;

    public static final int rbPasswordTypeRandomReExam = 2131297379;

    public static final int reasonEt = 2131297380;

    public static final int receiverLL = 2131297381;

    public static final int recyclerView = 2131297384;

    public static final int refBookContentLLContainer = 2131297385;

    public static final int refBookContentRv = 2131297386;

    public static final int refBooksCV = 2131297387;

    public static final int refBooksCV2 = 2131297388;

    public static final int regFeeTv = 2131297389;

    public static final int regNoTv = 2131297390;

    public static final int registerBtn = 2131297391;

    public static final int rejectTvTc = 2131297392;

    public static final int rejectTvVC = 2131297393;

    public static final int rejectsBtn = 2131297394;

    public static final int relativeLayoutCard = 2131297395;

    public static final int remTimeTv = 2131297396;

    public static final int reportEt = 2131297397;

    public static final int reportLL = 2131297398;

    public static final int reportSTv = 2131297399;

    public static final int reportTTv = 2131297400;

    public static final int reportTv = 2131297401;

    public static final int reportsBtn = 2131297403;

    public static final int reportsLL = 2131297404;

    public static final int requestLL = 2131297405;

    public static final int requestTCtv = 2131297406;

    public static final int requestVCtv = 2131297407;

    public static final int resendOtpBtn = 2131297408;

    public static final int resendOtpTv = 2131297409;

    public static final int resultBtn = 2131297411;

    public static final int resultPublishDateTv = 2131297412;

    public static final int resultsLL = 2131297413;

    public static final int resultsNSV = 2131297414;

    public static final int resultsRv = 2131297415;

    public static final int reviewBtn = 2131297418;

    public static final int reviewLL = 2131297419;

    public static final int reviewRv = 2131297420;

    public static final int reviewedTv = 2131297421;

    public static final int rg = 2131297422;

    public static final int rgCompetitive = 2131297423;

    public static final int rgComplete = 2131297424;

    public static final int rgIncomplete = 2131297425;

    public static final int rgInstantOrSchedule = 2131297426;

    public static final int rgPComplete = 2131297427;

    public static final int rgPasswordType = 2131297428;

    public static final int rgPasswordTypeReExam = 2131297429;

    public static final int rightArrowButton = 2131297431;

    public static final int right_cirle_iv = 2131297433;

    public static final int rv = 2131297439;

    public static final int rvActivity = 2131297440;

    public static final int rvActivityParent = 2131297441;

    public static final int rvClosed = 2131297442;

    public static final int rvDailyTeaching = 2131297443;

    public static final int rvDownload = 2131297444;

    public static final int rvExams = 2131297445;

    public static final int rvNotes = 2131297446;

    public static final int rvOngoing = 2131297447;

    public static final int rvReject = 2131297448;

    public static final int rvReport = 2131297449;

    public static final int rvTag = 2131297450;

    public static final int rvVideos = 2131297451;

    public static final int sDateEt = 2131297456;

    public static final int sDateTimeTv = 2131297457;

    public static final int sDateTv = 2131297458;

    public static final int sEasyTv = 2131297459;

    public static final int sHardTv = 2131297460;

    public static final int sMediumTv = 2131297461;

    public static final int sSTv = 2131297462;

    public static final int sTimeEt = 2131297463;

    public static final int scheduleRb = 2131297471;

    public static final int sdateTv = 2131297478;

    public static final int searchCatAllInfoRv = 2131297479;

    public static final int searchCatAllInfoRvCE = 2131297480;

    public static final int searchCatAllInfoVideoRv = 2131297481;

    public static final int searchCatRv = 2131297482;

    public static final int searchEt = 2131297483;

    public static final int secondFL = 2131297494;

    public static final int secondLL = 2131297495;

    public static final int sectionAnnouncementIncView = 2131297496;

    public static final int sectionEt = 2131297497;

    public static final int sectionSpinner = 2131297498;

    public static final int seeQBankBtn = 2131297499;

    public static final int seeTv = 2131297500;

    public static final int selectFileBtn = 2131297501;

    public static final int selectQuestionsBtn = 2131297502;

    public static final int sendMessageLableTv = 2131297507;

    public static final int sendNotiBtn = 2131297508;

    public static final int sendOtpBtn = 2131297509;

    public static final int sendTv = 2131297510;

    public static final int senderLL = 2131297511;

    public static final int showResultTv = 2131297518;

    public static final int showSolnTv = 2131297519;

    public static final int signUpTb = 2131297521;

    public static final int singleTv = 2131297524;

    public static final int skipTv = 2131297526;

    public static final int slNoTv = 2131297528;

    public static final int sliderLL = 2131297530;

    public static final int sliderV = 2131297531;

    public static final int solFL = 2131297539;

    public static final int solWv = 2131297540;

    public static final int solvedBtn = 2131297541;

    public static final int speakerIv = 2131297544;

    public static final int speedSpinner = 2131297546;

    public static final int spinner = 2131297547;

    public static final int spinnerC = 2131297548;

    public static final int spinnerLabelTv = 2131297549;

    public static final int ssTv = 2131297559;

    public static final int standardSpinner = 2131297561;

    public static final int stateSpinner = 2131297566;

    public static final int statusIv = 2131297569;

    public static final int statusTv = 2131297570;

    public static final int statusTvTC = 2131297571;

    public static final int statusTvVC = 2131297572;

    public static final int stdSpinner = 2131297574;

    public static final int stdSpinnerTwo = 2131297575;

    public static final int step1LL = 2131297576;

    public static final int step2IV = 2131297577;

    public static final int step2LL = 2131297578;

    public static final int step3IV = 2131297579;

    public static final int step3LL = 2131297580;

    public static final int step4IV = 2131297581;

    public static final int step4LL = 2131297582;

    public static final int streamSpinner = 2131297584;

    public static final int stuTv = 2131297587;

    public static final int studentCV = 2131297588;

    public static final int studentLoginCV = 2131297589;

    public static final int studentNameTv = 2131297590;

    public static final int studentPresentyRv = 2131297591;

    public static final int studentRb = 2131297592;

    public static final int studentShowLL = 2131297593;

    public static final int studentTv = 2131297594;

    public static final int studentsCb = 2131297595;

    public static final int studentsRv = 2131297596;

    public static final int subBtn = 2131297597;

    public static final int subBtnLL = 2131297598;

    public static final int subLL = 2131297599;

    public static final int subNameTv = 2131297600;

    public static final int subSpinner = 2131297601;

    public static final int subSpinnerTwo = 2131297602;

    public static final int subSyllLL = 2131297603;

    public static final int subTopicLL = 2131297604;

    public static final int subTopicNameTv = 2131297605;

    public static final int subTopicRb = 2131297606;

    public static final int subTopicSpinner = 2131297607;

    public static final int subTopicTv = 2131297608;

    public static final int subTopicsRv = 2131297609;

    public static final int subTv = 2131297610;

    public static final int subjectAssignedEt = 2131297611;

    public static final int subjectName = 2131297612;

    public static final int subjectNameTv = 2131297613;

    public static final int subjectRv = 2131297614;

    public static final int subjectSpinner = 2131297615;

    public static final int subjectSpinner2 = 2131297616;

    public static final int subjectSpinnerComp = 2131297617;

    public static final int subjectTv = 2131297618;

    public static final int submitBtn = 2131297620;

    public static final int subscriptionCV = 2131297622;

    public static final int subscriptionRv = 2131297623;

    public static final int subscriptionType = 2131297624;

    public static final int subtopicLL = 2131297625;

    public static final int subtopicRb = 2131297626;

    public static final int subtopicRbComp = 2131297627;

    public static final int subtopicTv = 2131297628;

    public static final int sv = 2131297631;

    public static final int sylStrucRv = 2131297632;

    public static final int sylStrucSpinner = 2131297633;

    public static final int sylStrucSpinner2 = 2131297634;

    public static final int syllStrucNameTv = 2131297635;

    public static final int syllStrucSpinner = 2131297636;

    public static final int syllSubLL = 2131297637;

    public static final int syllabusStructureName = 2131297638;

    public static final int syllabusStructureTv = 2131297639;

    public static final int syncResultsBtn = 2131297640;

    public static final int syncResultsMcv = 2131297641;

    public static final int syncResultsTv = 2131297642;

    public static final int tDateEt = 2131297643;

    public static final int tagSpinner = 2131297645;

    public static final int takePhotoBtn = 2131297659;

    public static final int tbQBContentLLContainer = 2131297660;

    public static final int tbQBContentRv = 2131297661;

    public static final int teacherAnnouncementIncView = 2131297662;

    public static final int teacherCV = 2131297663;

    public static final int teacherEmailEt = 2131297664;

    public static final int teacherLoginCV = 2131297665;

    public static final int teacherNameTv = 2131297666;

    public static final int teacherRb = 2131297667;

    public static final int teacherTv = 2131297668;

    public static final int teachingAvailableTv = 2131297669;

    public static final int testTypeSpinner = 2131297672;

    public static final int textBookContentLLContainer = 2131297675;

    public static final int textBookLL = 2131297676;

    public static final int textBookRb = 2131297677;

    public static final int textBtn = 2131297678;

    public static final int textQBCV = 2131297680;

    public static final int textQBCV2 = 2131297681;

    public static final int textRb = 2131297682;

    public static final int textTv = 2131297687;

    public static final int textViewCenter = 2131297688;

    public static final int text_gallery = 2131297690;

    public static final int textbookCv = 2131297694;

    public static final int thirdFL = 2131297701;

    public static final int thirdLL = 2131297702;

    public static final int til = 2131297704;

    public static final int timeAnalysisLL = 2131297706;

    public static final int timePassedTv = 2131297707;

    public static final int timeTakenTv = 2131297708;

    public static final int timerIv = 2131297709;

    public static final int timerTextView = 2131297710;

    public static final int timerTv = 2131297711;

    public static final int timestampTextViewR = 2131297712;

    public static final int timestampTextViewS = 2131297713;

    public static final int title = 2131297714;

    public static final int titleEt = 2131297716;

    public static final int titleFl = 2131297717;

    public static final int titleLL = 2131297718;

    public static final int titleTextView = 2131297719;

    public static final int titleTv = 2131297720;

    public static final int todayExamsMcv = 2131297722;

    public static final int todayHomeWorkAndExamLL = 2131297723;

    public static final int todayHomeworkMcv = 2131297724;

    public static final int todayTeachingPlanLL = 2131297725;

    public static final int todayTeachingPlanMCV = 2131297726;

    public static final int toggleIv = 2131297728;

    public static final int toolbar = 2131297729;

    public static final int topicLL = 2131297732;

    public static final int topicNameTv = 2131297733;

    public static final int topicRb = 2131297734;

    public static final int topicRbComp = 2131297735;

    public static final int topicSpinner = 2131297736;

    public static final int topicTv = 2131297737;

    public static final int topicsRv = 2131297738;

    public static final int totalExamMarksEt = 2131297739;

    public static final int totalMarksTv = 2131297740;

    public static final int totalNoOfQTv = 2131297741;

    public static final int totalNoQTv = 2131297742;

    public static final int totalQNoPdfExamTv = 2131297743;

    public static final int totalQuestionsFl = 2131297744;

    public static final int totalQuestionsNoTv = 2131297745;

    public static final int totalTimeLeftTv = 2131297746;

    public static final int totalTimeTv = 2131297747;

    public static final int trackExamTv = 2131297749;

    public static final int tv = 2131297762;

    public static final int tvTwo = 2131297763;

    public static final int typeSpinner = 2131297766;

    public static final int typeTv = 2131297767;

    public static final int updateDATv = 2131297772;

    public static final int updateDTTv = 2131297773;

    public static final int updatePhotoBtn = 2131297774;

    public static final int updateQLevel = 2131297775;

    public static final int updateTeacherTv = 2131297776;

    public static final int updatedAtTv = 2131297777;

    public static final int uploadBtn = 2131297778;

    public static final int uploadCV = 2131297779;

    public static final int urlEt = 2131297780;

    public static final int userIdEt = 2131297782;

    public static final int userIdTv = 2131297783;

    public static final int usernameTv = 2131297784;

    public static final int verifyOtpBtn = 2131297785;

    public static final int versionNoTv = 2131297786;

    public static final int versionTv = 2131297787;

    public static final int videoBtn = 2131297790;

    public static final int videoRL = 2131297791;

    public static final int videosCV = 2131297792;

    public static final int videosCV2 = 2131297793;

    public static final int videosContentLLContainer = 2131297794;

    public static final int videosContentRv = 2131297795;

    public static final int videosCv = 2131297796;

    public static final int videosCvByLesson = 2131297797;

    public static final int videosLL = 2131297798;

    public static final int videosRv = 2131297799;

    public static final int viewAiBasedTP = 2131297800;

    public static final int viewAllTv = 2131297801;

    public static final int viewContentBook = 2131297802;

    public static final int viewContentBookRv = 2131297803;

    public static final int viewCredBtn = 2131297804;

    public static final int viewDATv = 2131297805;

    public static final int viewEntireQBankBtn = 2131297806;

    public static final int viewExamTv = 2131297807;

    public static final int viewInfoBtn = 2131297808;

    public static final int viewPager = 2131297809;

    public static final int viewPdfTv = 2131297810;

    public static final int viewReportTv = 2131297811;

    public static final int viewTv = 2131297812;

    public static final int viewVideoRv = 2131297813;

    public static final int viewVideoTv = 2131297814;

    public static final int vpLL = 2131297823;

    public static final int wv = 2131297834;

    public static final int yearTIL = 2131297837;

    public static final int yearTv = 2131297838;

    public static final int yourAnswerTv = 2131297839;

    public static final int youtube_player_view = 2131297840;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_app_student_register_onboarding = 2131492892;

    public static final int activity_first_time_institute_login = 2131492893;

    public static final int activity_first_time_student_login = 2131492894;

    public static final int activity_first_time_teacher_login = 2131492895;

    public static final int activity_forgot_password = 2131492896;

    public static final int activity_institute_code = 2131492897;

    public static final int activity_layout_student_give_exam = 2131492898;

    public static final int activity_login = 2131492899;

    public static final int activity_login_institute = 2131492900;

    public static final int activity_login_parent = 2131492901;

    public static final int activity_login_student = 2131492902;

    public static final int activity_login_teacher = 2131492903;

    public static final int activity_otp = 2131492904;

    public static final int activity_payments_history = 2131492905;

    public static final int activity_renew_subscription = 2131492906;

    public static final int activity_signup = 2131492907;

    public static final int activity_signup_student = 2131492908;

    public static final int activity_signup_student_two = 2131492909;

    public static final int activity_signup_teacher = 2131492910;

    public static final int activity_student_dashboard = 2131492911;

    public static final int activity_student_exam_result_show = 2131492912;

    public static final int activity_subscription = 2131492913;

    public static final int activity_subscription_summary = 2131492914;

    public static final int activity_teacher_dashboard = 2131492915;

    public static final int activity_teacher_login_profile_info_select = 2131492916;

    public static final int activity_upgrade_subscription = 2131492917;

    public static final int alert_dialog_correct_answer = 2131492918;

    public static final int alert_dialog_wrong_answer = 2131492919;

    public static final int app_bar_student_dashboard = 2131492920;

    public static final int app_bar_teacher_dashboard = 2131492921;

    public static final int calendar_item_layout = 2131492922;

    public static final int component_add_assignment_lessons_item_view = 2131492924;

    public static final int component_add_assignment_lessons_item_view_random = 2131492925;

    public static final int component_add_assignment_lessons_topics_item_view = 2131492926;

    public static final int component_add_assignment_questions_item_view = 2131492927;

    public static final int component_announcements = 2131492928;

    public static final int component_announcements_only_admin = 2131492929;

    public static final int component_announcements_only_teacher = 2131492930;

    public static final int component_announcements_with_teacher = 2131492931;

    public static final int component_assign_exam_list_item_view = 2131492932;

    public static final int component_assign_teacher_exam_list_item_view = 2131492933;

    public static final int component_autocomplete_chip_layout = 2131492934;

    public static final int component_bottom_icons_for_list_item_view_count_four = 2131492935;

    public static final int component_bottom_icons_for_list_item_view_count_one = 2131492936;

    public static final int component_bottom_icons_for_list_item_view_count_three = 2131492937;

    public static final int component_bottom_icons_for_list_item_view_count_two = 2131492938;

    public static final int component_btn_primary_width_wrap_content = 2131492939;

    public static final int component_btn_primary_width_wrap_content_some_padding = 2131492940;

    public static final int component_calendar_day = 2131492941;

    public static final int component_calendar_day_three_labels = 2131492942;

    public static final int component_calendar_day_title_text = 2131492943;

    public static final int component_calendar_day_titles_container = 2131492944;

    public static final int component_card_left_icon_center_title_right_bottom_right_arrow = 2131492945;

    public static final int component_card_title_desc_right_arrow = 2131492946;

    public static final int component_card_title_desc_right_arrow_with_left_red_border = 2131492947;

    public static final int component_card_view_big_highlighted = 2131492948;

    public static final int component_card_view_big_not_highlighted = 2131492949;

    public static final int component_card_view_quick_link_small_not_highlighted = 2131492950;

    public static final int component_card_view_quick_link_small_not_highlighted_with_header = 2131492951;

    public static final int component_chat_layout = 2131492952;

    public static final int component_circular_progressbar_download_file = 2131492953;

    public static final int component_circular_progressbar_whole_page = 2131492954;

    public static final int component_class_student_list_item_view = 2131492955;

    public static final int component_content_book_videos_list_item_view = 2131492956;

    public static final int component_create_exam_manual_teacher_lessons_item_view = 2131492957;

    public static final int component_create_exam_manual_teacher_lessons_questions_item_view = 2131492958;

    public static final int component_daily_activity_list_item_layout = 2131492959;

    public static final int component_dpp_list_rv_item_view_student_day_overview = 2131492960;

    public static final int component_dss_info_layout = 2131492961;

    public static final int component_dss_student_list_item_layout = 2131492962;

    public static final int component_dss_student_reject_list_item_layout = 2131492963;

    public static final int component_dss_student_report_list_item_layout = 2131492964;

    public static final int component_dss_teacher_list_item_layout = 2131492965;

    public static final int component_dss_teacher_reject_list_item_layout = 2131492966;

    public static final int component_dss_teacher_report_list_item_layout = 2131492967;

    public static final int component_edittext_password = 2131492968;

    public static final int component_edittext_password_white = 2131492969;

    public static final int component_exam_list_rv_item_view = 2131492970;

    public static final int component_exam_list_rv_item_view_student_day_overview = 2131492971;

    public static final int component_exam_list_rv_item_view_student_home = 2131492972;

    public static final int component_exam_list_rv_item_view_teacher_overview = 2131492973;

    public static final int component_footer_view = 2131492974;

    public static final int component_home_announcement_view = 2131492975;

    public static final int component_home_announcement_view_only_header = 2131492976;

    public static final int component_home_quick_links_view = 2131492977;

    public static final int component_layout_accessibility_flow_info = 2131492978;

    public static final int component_layout_accessibility_flow_item_layout = 2131492979;

    public static final int component_layout_announcement_detail = 2131492980;

    public static final int component_layout_competitive_book_question_bank_all_info = 2131492981;

    public static final int component_layout_content_book_all_info = 2131492982;

    public static final int component_layout_content_book_all_info_with_qbank = 2131492983;

    public static final int component_layout_daily_assignment_teacher = 2131492984;

    public static final int component_layout_daily_teaching_teacher = 2131492985;

    public static final int component_layout_dss_report = 2131492986;

    public static final int component_layout_dss_type = 2131492987;

    public static final int component_layout_edit_student = 2131492988;

    public static final int component_layout_item_chat_message = 2131492989;

    public static final int component_layout_see_html_and_pdf_bartecks = 2131492990;

    public static final int component_layout_see_pdf = 2131492991;

    public static final int component_layout_see_pdf_and_export = 2131492992;

    public static final int component_layout_see_pdf_bartecks = 2131492993;

    public static final int component_layout_see_pdf_horizontal_scroll_lesson_wise = 2131492994;

    public static final int component_layout_see_pdf_pdf_viewer_library = 2131492995;

    public static final int component_layout_see_video = 2131492996;

    public static final int component_layout_show_all_questions_student_start_exam = 2131492997;

    public static final int component_layout_show_student_report = 2131492998;

    public static final int component_layout_study_material_competitive_exam_question_item = 2131492999;

    public static final int component_layout_study_material_text_book_question_item = 2131493000;

    public static final int component_layout_text_book_only_pdf_and_q = 2131493001;

    public static final int component_layout_track_exam = 2131493002;

    public static final int component_layout_update_profile_teacher = 2131493003;

    public static final int component_layout_update_publish_date_time_exam = 2131493004;

    public static final int component_leaderboard_student_list_item_view = 2131493005;

    public static final int component_month_header_layout = 2131493006;

    public static final int component_online_class_info_list_item_view = 2131493007;

    public static final int component_online_class_info_list_item_view_student = 2131493008;

    public static final int component_payments_history_item_view = 2131493009;

    public static final int component_pdf_exam_evaluate_list_item_view = 2131493010;

    public static final int component_pdf_exam_list_item_teacher = 2131493011;

    public static final int component_result_lesson_wise_percentage_student_list_item_view = 2131493012;

    public static final int component_search_ai_teaching_plan_list_item_view = 2131493013;

    public static final int component_search_category_details_list_item_view = 2131493014;

    public static final int component_search_category_list_item_view = 2131493015;

    public static final int component_search_ce_list_item_view = 2131493016;

    public static final int component_search_ce_qb_list_item_view = 2131493017;

    public static final int component_search_pdf_content_list_item_view = 2131493018;

    public static final int component_search_ref_book_list_item_view = 2131493019;

    public static final int component_search_tb_qb_list_item_view = 2131493020;

    public static final int component_search_text_book_content_video_list_item_view = 2131493021;

    public static final int component_search_videos_list_item_view = 2131493022;

    public static final int component_selected_images_show_list_item = 2131493023;

    public static final int component_show_assignment_dialog = 2131493024;

    public static final int component_show_assignment_exam_info_dialog = 2131493025;

    public static final int component_show_confirm_dialog = 2131493026;

    public static final int component_show_coupon_dialog = 2131493027;

    public static final int component_show_dropdown_spinner_dialog = 2131493028;

    public static final int component_show_dss_info_dialog = 2131493029;

    public static final int component_show_dss_reject_reason_dialog = 2131493030;

    public static final int component_show_dss_student_dialog = 2131493031;

    public static final int component_show_dss_update_teacher_dialog = 2131493032;

    public static final int component_show_logout_dialog = 2131493033;

    public static final int component_show_online_class_info_dialog = 2131493034;

    public static final int component_show_student_info_dialog = 2131493035;

    public static final int component_show_teacher_approve_video_dss_dialog = 2131493036;

    public static final int component_show_teacher_schedule_dss_dialog = 2131493037;

    public static final int component_show_update_dss_vdc_dialog = 2131493038;

    public static final int component_spinner_dropdown = 2131493039;

    public static final int component_spinner_dropdown_gradient = 2131493040;

    public static final int component_spinner_dropdown_white = 2131493041;

    public static final int component_student_baseline_exams_list_item_view = 2131493042;

    public static final int component_student_books_item_layout = 2131493043;

    public static final int component_student_daily_activity_list_item_view = 2131493044;

    public static final int component_student_daily_activity_list_item_view_parent = 2131493045;

    public static final int component_student_daily_teaching_list_item_view = 2131493046;

    public static final int component_student_daily_teaching_list_item_view_for_day_overview_page = 2131493047;

    public static final int component_student_day_overview_exam_list_item_view = 2131493048;

    public static final int component_student_exam_review_all_questions_item_view = 2131493049;

    public static final int component_student_give_exam_all_questions_item_view = 2131493050;

    public static final int component_student_give_exam_questions_item_view = 2131493051;

    public static final int component_student_homework_list_item_view = 2131493052;

    public static final int component_student_homework_list_item_view_for_home_page = 2131493053;

    public static final int component_student_new_exams_list_item_view = 2131493054;

    public static final int component_student_new_exams_list_item_view_offline = 2131493055;

    public static final int component_student_not_attempted_exams_list_item_view = 2131493056;

    public static final int component_student_note_book_list_item_view = 2131493057;

    public static final int component_student_online_class_closed_list_item_view = 2131493058;

    public static final int component_student_online_class_list_item_view = 2131493059;

    public static final int component_student_result_list_item_view = 2131493060;

    public static final int component_student_results_in_teacher_exam_dialog = 2131493061;

    public static final int component_student_solved_exams_list_item_view = 2131493062;

    public static final int component_student_study_material_notes_list_item_view = 2131493063;

    public static final int component_student_study_material_pdf_list_item_view = 2131493064;

    public static final int component_student_study_material_pdf_list_item_view_offline = 2131493065;

    public static final int component_student_sync_results_list_item_view_offline = 2131493066;

    public static final int component_students_request_redownload_dialog = 2131493067;

    public static final int component_sub_chapters_question_view = 2131493068;

    public static final int component_subscription_view = 2131493069;

    public static final int component_subscription_view_bronze = 2131493070;

    public static final int component_subscription_view_gold = 2131493071;

    public static final int component_subscription_view_rv = 2131493072;

    public static final int component_subscription_view_rv_bronze = 2131493073;

    public static final int component_subscription_view_rv_default = 2131493074;

    public static final int component_subscription_view_rv_free = 2131493075;

    public static final int component_subscription_view_rv_gold = 2131493076;

    public static final int component_subscription_view_rv_silver = 2131493077;

    public static final int component_subscription_view_silver = 2131493078;

    public static final int component_syll_struc_grid_view_item_layout = 2131493079;

    public static final int component_tag_list_and_grid_view_item_layout = 2131493080;

    public static final int component_teacher_announcement_list_item_view = 2131493081;

    public static final int component_teacher_announcement_list_item_view_checked = 2131493082;

    public static final int component_teacher_class_plan_list_item_view = 2131493083;

    public static final int component_teacher_competitive_exam_question_bank_book_list_topic_item_view = 2131493084;

    public static final int component_teacher_daily_assignment_list_item_view = 2131493085;

    public static final int component_teacher_daily_presenty_for_student_list_item_view = 2131493086;

    public static final int component_teacher_daily_teaching_list_item_view = 2131493087;

    public static final int component_teacher_daily_teaching_list_item_view_home = 2131493088;

    public static final int component_teacher_daily_teaching_list_item_view_overview = 2131493089;

    public static final int component_teacher_exam_review_all_questions_item_view = 2131493090;

    public static final int component_teacher_exam_student_result_list_view_item_layout = 2131493091;

    public static final int component_teacher_new_exams_list_item_view = 2131493092;

    public static final int component_teacher_online_class_add_list_item_view = 2131493093;

    public static final int component_teacher_online_class_closed_list_item_view = 2131493094;

    public static final int component_teacher_online_class_list_item_view = 2131493095;

    public static final int component_teacher_send_notification_to_students_dialog = 2131493096;

    public static final int component_teacher_study_material_content_book_list_item_view = 2131493097;

    public static final int component_teacher_study_material_content_book_list_item_view_only_lessons = 2131493098;

    public static final int component_teacher_study_material_content_book_list_item_view_only_subtopics = 2131493099;

    public static final int component_teacher_study_material_content_book_list_item_view_only_topics_and_subtopics = 2131493100;

    public static final int component_teacher_study_material_notes_list_item_view = 2131493101;

    public static final int component_teacher_study_material_pdf_list_item_view = 2131493102;

    public static final int component_teacher_track_exams_list_item_view = 2131493103;

    public static final int component_teacher_track_student_list_item_view = 2131493104;

    public static final int component_teacher_upload_result_exam_list_item_view = 2131493105;

    public static final int component_teacher_videos_list_item_view = 2131493106;

    public static final int component_teacher_videos_list_item_view_for_student = 2131493107;

    public static final int component_teacher_videos_list_item_view_two_icons = 2131493108;

    public static final int component_tv_no_data = 2131493109;

    public static final int component_upgrade_subscription_view_rv_default = 2131493110;

    public static final int content_student_dashboard = 2131493111;

    public static final int content_teacher_dashboard = 2131493112;

    public static final int custom_bottom_nav_item = 2131493113;

    public static final int custom_navigation_item = 2131493115;

    public static final int fragment_about_us_student = 2131493131;

    public static final int fragment_announcements = 2131493132;

    public static final int fragment_announcements_rector = 2131493133;

    public static final int fragment_assign_exam_list_teacher = 2131493134;

    public static final int fragment_assign_exam_teacher = 2131493135;

    public static final int fragment_assign_study_material_teacher = 2131493136;

    public static final int fragment_assignment_view_teacher = 2131493137;

    public static final int fragment_baseline = 2131493138;

    public static final int fragment_books = 2131493139;

    public static final int fragment_change_password_student = 2131493140;

    public static final int fragment_change_password_teacher = 2131493141;

    public static final int fragment_class_plan_teacher = 2131493142;

    public static final int fragment_class_teacher = 2131493143;

    public static final int fragment_competitive_exam_question_bank_book_topic_and_subtopic = 2131493144;

    public static final int fragment_competitive_question_bank_student = 2131493145;

    public static final int fragment_competitive_question_bank_teacher = 2131493146;

    public static final int fragment_competitive_question_bank_teacher_update_difficulty = 2131493147;

    public static final int fragment_content_book_videos = 2131493148;

    public static final int fragment_create_dpp_manual_student = 2131493149;

    public static final int fragment_create_exam_manual_teacher = 2131493150;

    public static final int fragment_create_exam_random_teacher = 2131493151;

    public static final int fragment_create_exam_teacher = 2131493152;

    public static final int fragment_create_exam_upload_teacher = 2131493153;

    public static final int fragment_create_practice_random_teacher = 2131493154;

    public static final int fragment_daily_activity = 2131493155;

    public static final int fragment_daily_assignments_teacher = 2131493156;

    public static final int fragment_daily_presenty_student = 2131493157;

    public static final int fragment_daily_teaching_teacher = 2131493158;

    public static final int fragment_day_overview_student = 2131493159;

    public static final int fragment_day_overview_student_daily_dpp = 2131493160;

    public static final int fragment_day_overview_student_daily_exams = 2131493161;

    public static final int fragment_day_overview_student_daily_teaching = 2131493162;

    public static final int fragment_day_overview_teacher = 2131493163;

    public static final int fragment_dpp_menu = 2131493164;

    public static final int fragment_dss_list_student = 2131493165;

    public static final int fragment_dss_list_teacher = 2131493166;

    public static final int fragment_dss_student = 2131493167;

    public static final int fragment_dss_student_create = 2131493168;

    public static final int fragment_exam_info = 2131493169;

    public static final int fragment_exam_info_teacher = 2131493170;

    public static final int fragment_exam_menu_teacher = 2131493171;

    public static final int fragment_exam_ongoing = 2131493172;

    public static final int fragment_exam_schedule_student_calendar_view = 2131493173;

    public static final int fragment_exam_schedule_teacher = 2131493174;

    public static final int fragment_exams = 2131493175;

    public static final int fragment_exams_results_show_student = 2131493176;

    public static final int fragment_exams_results_student = 2131493177;

    public static final int fragment_exams_results_teacher = 2131493178;

    public static final int fragment_home = 2131493179;

    public static final int fragment_home_teacher = 2131493180;

    public static final int fragment_homework_student = 2131493181;

    public static final int fragment_layout_daily_assignment_teacher_add = 2131493182;

    public static final int fragment_my_classs_student = 2131493183;

    public static final int fragment_note_book_student = 2131493184;

    public static final int fragment_note_book_videos = 2131493185;

    public static final int fragment_notes = 2131493186;

    public static final int fragment_notes_menu_teacher = 2131493187;

    public static final int fragment_online_class_list_student = 2131493188;

    public static final int fragment_online_class_list_teacher = 2131493189;

    public static final int fragment_online_class_menu_teacher = 2131493190;

    public static final int fragment_online_class_teacher = 2131493191;

    public static final int fragment_pdf_exam_evaluate_teacher = 2131493192;

    public static final int fragment_pdf_exam_list_teacher = 2131493193;

    public static final int fragment_practice = 2131493194;

    public static final int fragment_practice_standards = 2131493195;

    public static final int fragment_practice_test = 2131493196;

    public static final int fragment_practice_test_create_teacher = 2131493197;

    public static final int fragment_practice_test_manual_teacher = 2131493198;

    public static final int fragment_privacy_policy_student = 2131493199;

    public static final int fragment_question_bank = 2131493200;

    public static final int fragment_question_bank_chapters = 2131493201;

    public static final int fragment_question_bank_chapters_practice = 2131493202;

    public static final int fragment_question_bank_details_info = 2131493203;

    public static final int fragment_question_bank_details_info_practice = 2131493204;

    public static final int fragment_question_bank_menu_student = 2131493205;

    public static final int fragment_question_bank_menu_teacher = 2131493206;

    public static final int fragment_question_bank_show_questions = 2131493207;

    public static final int fragment_question_bank_show_questions_practice = 2131493208;

    public static final int fragment_question_bank_update_difficulty_menu_teacher = 2131493209;

    public static final int fragment_reference_books = 2131493210;

    public static final int fragment_search_student = 2131493211;

    public static final int fragment_search_teacher = 2131493212;

    public static final int fragment_standards = 2131493213;

    public static final int fragment_student_overview_menu = 2131493214;

    public static final int fragment_student_profile = 2131493215;

    public static final int fragment_study_material_content_book_teacher = 2131493216;

    public static final int fragment_study_material_content_book_topic_and_subtopic = 2131493217;

    public static final int fragment_study_material_pdf_teacher = 2131493218;

    public static final int fragment_study_material_question_bank_student = 2131493219;

    public static final int fragment_study_material_question_bank_teacher = 2131493220;

    public static final int fragment_study_material_question_bank_teacher_update_difficulty = 2131493221;

    public static final int fragment_study_material_student = 2131493222;

    public static final int fragment_study_material_teacher = 2131493223;

    public static final int fragment_subject_standard_chapters_list_teacher = 2131493224;

    public static final int fragment_subject_standard_chapters_subchapters_list_teacher = 2131493225;

    public static final int fragment_subject_standard_chapters_subchapters_questions_list_teacher = 2131493226;

    public static final int fragment_sync_results_layout = 2131493227;

    public static final int fragment_teacher_daily_presenty_student = 2131493228;

    public static final int fragment_teacher_overview_menu = 2131493229;

    public static final int fragment_teacher_profile = 2131493230;

    public static final int fragment_teachers_exams = 2131493231;

    public static final int fragment_test = 2131493232;

    public static final int fragment_track_exam_teacher = 2131493233;

    public static final int fragment_upload_book_teacher = 2131493234;

    public static final int fragment_upload_result_teacher = 2131493235;

    public static final int fragment_upload_video_teacher = 2131493236;

    public static final int fragment_uploaded_book_list_teacher = 2131493237;

    public static final int fragment_videos = 2131493238;

    public static final int fragment_videos_admin = 2131493239;

    public static final int fragment_videos_menu_student = 2131493240;

    public static final int fragment_videos_menu_teacher = 2131493241;

    public static final int fragment_videos_student_by_lesson = 2131493242;

    public static final int fragment_videos_teacher = 2131493243;

    public static final int fragment_videos_teacher_by_lesson = 2131493244;

    public static final int fragment_videos_teacher_for_student_login = 2131493245;

    public static final int nav_custom_menu_layout = 2131493299;

    public static final int nav_footer_layout = 2131493300;

    public static final int nav_header_student_dashboard = 2131493301;

    public static final int nav_header_teacher_dashboard = 2131493302;

    public static final int questions_practice_adapter_layout = 2131493318;

    public static final int spinner_item_layout = 2131493326;

    public static final int spinner_item_layout_for_syl_struc = 2131493327;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer_student = 2131623936;

    public static final int activity_main_drawer_teacher = 2131623937;

    public static final int bottom_nav_menu_student = 2131623938;

    public static final int bottom_nav_menu_teacher = 2131623939;

    public static final int student_dashboard = 2131623940;

    public static final int teacher_dashboard = 2131623941;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_icon_jpg = 2131689472;

    public static final int app_icon_jpg_abs_coaching_center = 2131689473;

    public static final int app_icon_jpg_abs_coaching_center_foreground = 2131689474;

    public static final int app_icon_jpg_abs_coaching_center_round = 2131689475;

    public static final int app_icon_jpg_foreground = 2131689476;

    public static final int app_icon_jpg_round = 2131689477;

    public static final int ic_banner = 2131689478;

    public static final int ic_banner_abs = 2131689479;

    public static final int ic_banner_abs_foreground = 2131689480;

    public static final int ic_banner_foreground = 2131689481;

    public static final int ic_channel = 2131689482;

    public static final int ic_channel_foreground = 2131689483;

    public static final int ic_launcher = 2131689484;

    public static final int ic_launcher_foreground = 2131689485;

    public static final int ic_launcher_round = 2131689486;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 2131755008;

    public static final int mobile_navigation_teacher = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static final int emoji_happy = 2131886081;

    public static final int emoji_sad = 2131886082;

    public static final int exam_failed_lottie_json = 2131886083;

    public static final int exam_failed_lottie_two = 2131886084;

    public static final int exam_passed_lottie = 2131886085;

    public static final int exam_passed_lottie_two = 2131886086;

    public static final int happy_emoji_lottie_json = 2131886088;

    public static final int happy_emoji_lottie_json2 = 2131886089;

    public static final int sad_emoji_lottie_json = 2131886091;

    public static final int sad_emoji_lottie_json2 = 2131886092;
  }

  public static final class string {
    private string() {}

    public static final int _and_ = 2131951616;

    public static final int _register = 2131951617;

    public static final int about_us = 2131951645;

    public static final int absent = 2131951646;

    public static final int academic_year_ended = 2131951647;

    public static final int accept = 2131951648;

    public static final int accept_dss = 2131951649;

    public static final int accept_text_chat_request = 2131951650;

    public static final int accept_video_chat_request = 2131951651;

    public static final int accessibility_service_description = 2131951652;

    public static final int account_type = 2131951653;

    public static final int action_settings = 2131951654;

    public static final int activity = 2131951655;

    public static final int add = 2131951656;

    public static final int add_a_lesson = 2131951657;

    public static final int add_daily_teaching = 2131951658;

    public static final int add_notes = 2131951659;

    public static final int add_online_class = 2131951660;

    public static final int add_teaching_date = 2131951661;

    public static final int add_videos = 2131951662;

    public static final int address = 2131951663;

    public static final int address_ = 2131951664;

    public static final int address_information = 2131951665;

    public static final int admin_announcements = 2131951666;

    public static final int after_time = 2131951667;

    public static final int alert = 2131951668;

    public static final int all = 2131951669;

    public static final int all_class_plan = 2131951670;

    public static final int already_added = 2131951671;

    public static final int already_assigned = 2131951672;

    public static final int already_have_subscribed_to_a_renewal_plan = 2131951673;

    public static final int already_subscribed_to_the_best_subscription = 2131951674;

    public static final int announcements = 2131951678;

    public static final int answered = 2131951679;

    public static final int app_name = 2131951680;

    public static final int apply_coupon_code_and_register = 2131951683;

    public static final int are_you_sure = 2131951684;

    public static final int are_you_sure_you_want_to_delete = 2131951685;

    public static final int assign = 2131951686;

    public static final int assign_class_mandatory = 2131951687;

    public static final int assign_division_mandatory = 2131951688;

    public static final int assign_exam = 2131951689;

    public static final int assign_exam_list = 2131951690;

    public static final int assign_schedule_type_mandatory = 2131951691;

    public static final int assign_subject_mandatory = 2131951692;

    public static final int assign_type = 2131951693;

    public static final int assigned = 2131951694;

    public static final int assigned_class = 2131951695;

    public static final int assignment = 2131951696;

    public static final int assignment_already_added = 2131951697;

    public static final int assignment_available = 2131951698;

    public static final int assignment_name_mandatory = 2131951699;

    public static final int assignment_not_available = 2131951700;

    public static final int assignment_not_present = 2131951701;

    public static final int assignment_present = 2131951702;

    public static final int assignment_text = 2131951703;

    public static final int attempted = 2131951704;

    public static final int attendance_status_absent = 2131951705;

    public static final int attendance_status_present = 2131951706;

    public static final int baseline_exam = 2131951707;

    public static final int book_name_mandatory = 2131951708;

    public static final int books = 2131951709;

    public static final int by_using_this_app = 2131951716;

    public static final int can_minimise_during_test = 2131951725;

    public static final int cancel = 2131951726;

    public static final int cannot_add_assignment_to_another_teachers_daily_class_plan = 2131951727;

    public static final int cannot_delete_item_of_another_teacher = 2131951728;

    public static final int cannot_view_assignment_of_another_teachers_daily_class_plan = 2131951729;

    public static final int change_profile = 2131951730;

    public static final int change_teacher = 2131951731;

    public static final int chapters = 2131951732;

    public static final int chat = 2131951736;

    public static final int check_means_student_is_present = 2131951737;

    public static final int check_uncheck_all = 2131951738;

    public static final int choose_type = 2131951739;

    public static final int choose_usertype = 2131951740;

    public static final int class_ = 2131951741;

    public static final int class_assigned_mandatory = 2131951742;

    public static final int class_available = 2131951743;

    public static final int class_not_available = 2131951744;

    public static final int class_plan = 2131951745;

    public static final int class_students = 2131951746;

    public static final int clear = 2131951747;

    public static final int closed = 2131951749;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951750;

    public static final int competitive_exam = 2131951769;

    public static final int competitive_exam_contents = 2131951770;

    public static final int competitive_exam_question_bank = 2131951771;

    public static final int complete = 2131951772;

    public static final int confirm = 2131951773;

    public static final int confirm_password = 2131951774;

    public static final int confirm_password_do_not_match = 2131951775;

    public static final int content_book_info = 2131951776;

    public static final int content_books = 2131951777;

    public static final int couldn_t_download_file = 2131951778;

    public static final int couldn_t_download_file_please_try_again = 2131951779;

    public static final int count = 2131951780;

    public static final int coupon_code = 2131951781;

    public static final int create_dpp = 2131951782;

    public static final int create_dss = 2131951783;

    public static final int create_exam = 2131951784;

    public static final int create_online_class = 2131951785;

    public static final int current_month_assignments_data = 2131951786;

    public static final int current_month_exams_data = 2131951787;

    public static final int current_month_exams_perfomance = 2131951788;

    public static final int current_password = 2131951789;

    public static final int current_password_do_not_match = 2131951790;

    public static final int current_plan = 2131951791;

    public static final int daily_activity = 2131951792;

    public static final int daily_assignments = 2131951793;

    public static final int daily_exam = 2131951794;

    public static final int daily_practice_paper = 2131951795;

    public static final int daily_presenty = 2131951796;

    public static final int daily_schedule = 2131951797;

    public static final int daily_teaching = 2131951798;

    public static final int daily_teaching_dates = 2131951799;

    public static final int date_of_birth = 2131951800;

    public static final int date_of_birth_mandatory = 2131951801;

    public static final int date_time_cannot_be_before_the_current_date_time = 2131951802;

    public static final int day_overview = 2131951803;

    public static final int default_notification_channel_id = 2131951804;

    public static final int default_web_client_id = 2131951805;

    public static final int description = 2131951807;

    public static final int description_mandatory = 2131951808;

    public static final int device_time_not_same_as_server_time_cannot_download_exam = 2131951809;

    public static final int disclaimer = 2131951810;

    public static final int division = 2131951811;

    public static final int do_you_want_to_renew_subscription = 2131951812;

    public static final int don_t_have_an_account_sign_up = 2131951813;

    public static final int dont_have_an_account_register = 2131951814;

    public static final int dont_request = 2131951815;

    public static final int doubt_solving_session = 2131951816;

    public static final int download_exam = 2131951817;

    public static final int downloaded = 2131951818;

    public static final int downloaded_file = 2131951819;

    public static final int downloading = 2131951820;

    public static final int dpp = 2131951821;

    public static final int dss = 2131951822;

    public static final int dss_info = 2131951823;

    public static final int dss_list = 2131951824;

    public static final int dss_schedule_date_mandatory = 2131951825;

    public static final int dss_schedule_time_mandatory = 2131951826;

    public static final int dss_title = 2131951827;

    public static final int dss_type = 2131951828;

    public static final int duration_upto_one_hour_per_class = 2131951829;

    public static final int easy = 2131951830;

    public static final int education = 2131951831;

    public static final int education_information = 2131951832;

    public static final int email = 2131951833;

    public static final int email_id = 2131951834;

    public static final int email_id_mandatory = 2131951835;

    public static final int email_phone = 2131951836;

    public static final int email_username_ti_hint = 2131951837;

    public static final int enable_accessibility_for_exam_ninja = 2131951838;

    public static final int end_date = 2131951839;

    public static final int end_date_mandatory = 2131951840;

    public static final int end_datetime_cannot_be_earlier_than_start_datetime = 2131951841;

    public static final int end_time = 2131951842;

    public static final int end_time_mandatory = 2131951843;

    public static final int enter_a_name = 2131951844;

    public static final int enter_a_valid_email_address = 2131951845;

    public static final int enter_address = 2131951846;

    public static final int enter_assignment = 2131951847;

    public static final int enter_assignment_name = 2131951848;

    public static final int enter_assignment_text = 2131951849;

    public static final int enter_book_name = 2131951850;

    public static final int enter_chat_message = 2131951851;

    public static final int enter_confirm_password = 2131951852;

    public static final int enter_coupon_code = 2131951853;

    public static final int enter_current_password = 2131951854;

    public static final int enter_description = 2131951855;

    public static final int enter_dob = 2131951856;

    public static final int enter_dss_report = 2131951857;

    public static final int enter_dss_schedule_date = 2131951858;

    public static final int enter_dss_schedule_time = 2131951859;

    public static final int enter_dss_title = 2131951860;

    public static final int enter_email = 2131951861;

    public static final int enter_email_id = 2131951862;

    public static final int enter_email_phone = 2131951863;

    public static final int enter_end_date = 2131951864;

    public static final int enter_end_time = 2131951865;

    public static final int enter_exam_name = 2131951866;

    public static final int enter_expiry_date = 2131951867;

    public static final int enter_file_name = 2131951868;

    public static final int enter_first_name = 2131951869;

    public static final int enter_from = 2131951870;

    public static final int enter_google_meet_link = 2131951871;

    public static final int enter_id = 2131951872;

    public static final int enter_ideal_time_for_1_question_in_secs = 2131951873;

    public static final int enter_institute_code = 2131951874;

    public static final int enter_institute_name = 2131951875;

    public static final int enter_joining_date = 2131951876;

    public static final int enter_last_name = 2131951877;

    public static final int enter_marks = 2131951878;

    public static final int enter_marks_for_correct_answer = 2131951879;

    public static final int enter_marks_for_incorrect_answer = 2131951880;

    public static final int enter_middle_name = 2131951881;

    public static final int enter_mobile_no = 2131951882;

    public static final int enter_name = 2131951883;

    public static final int enter_negative_marks_for_incorrect_answer = 2131951884;

    public static final int enter_new_password = 2131951885;

    public static final int enter_note_name = 2131951886;

    public static final int enter_noti_desc = 2131951887;

    public static final int enter_noti_title = 2131951888;

    public static final int enter_number_of_lectures = 2131951889;

    public static final int enter_otp = 2131951890;

    public static final int enter_passing_marks = 2131951891;

    public static final int enter_password = 2131951892;

    public static final int enter_permanent_address = 2131951893;

    public static final int enter_phone_number = 2131951894;

    public static final int enter_pincode = 2131951895;

    public static final int enter_positive_marks_for_correct_answer = 2131951896;

    public static final int enter_publish_date = 2131951897;

    public static final int enter_publish_time = 2131951898;

    public static final int enter_qualification = 2131951899;

    public static final int enter_reason = 2131951900;

    public static final int enter_result_publish_date = 2131951901;

    public static final int enter_result_publish_time = 2131951902;

    public static final int enter_start_date = 2131951903;

    public static final int enter_start_time = 2131951904;

    public static final int enter_student_id = 2131951905;

    public static final int enter_the_password_generated_after_exam_redownloading = 2131951906;

    public static final int enter_title = 2131951907;

    public static final int enter_to = 2131951908;

    public static final int enter_url = 2131951909;

    public static final int enter_url_mandatory = 2131951910;

    public static final int enter_user_id = 2131951911;

    public static final int evaluate = 2131951914;

    public static final int evaluate_pdf_exam = 2131951915;

    public static final int exam = 2131951916;

    public static final int exam_already_downloaded = 2131951917;

    public static final int exam_description = 2131951918;

    public static final int exam_info = 2131951919;

    public static final int exam_name_mandatory = 2131951920;

    public static final int exam_results = 2131951921;

    public static final int exam_schedule = 2131951922;

    public static final int exam_total_time = 2131951923;

    public static final int exam_total_time_mins_mandatory = 2131951924;

    public static final int exam_type = 2131951925;

    public static final int exams_perfomance = 2131951926;

    public static final int exams_results = 2131951927;

    public static final int excellent = 2131951928;

    public static final int expiry_date_mandatory = 2131951929;

    public static final int export = 2131951930;

    public static final int export_daily_teaching_pdf = 2131951931;

    public static final int export_report = 2131951932;

    public static final int female = 2131951937;

    public static final int file_name_mandatory = 2131951938;

    public static final int filter_by_date = 2131951939;

    public static final int filter_by_day = 2131951940;

    public static final int filter_by_day_m = 2131951941;

    public static final int finish = 2131951942;

    public static final int first_name = 2131951943;

    public static final int first_name_mandatory = 2131951944;

    public static final int fixed_time_test = 2131951945;

    public static final int forgot_password = 2131951946;

    public static final int forgot_password_ = 2131951947;

    public static final int from = 2131951948;

    public static final int from_ = 2131951949;

    public static final int from_date = 2131951950;

    public static final int from_date_mandatory = 2131951951;

    public static final int gcm_defaultSenderId = 2131951952;

    public static final int gender_mandatory = 2131951953;

    public static final int generate = 2131951954;

    public static final int give_assignment = 2131951955;

    public static final int give_assignment_mandatory = 2131951956;

    public static final int give_assignment_on = 2131951957;

    public static final int give_daily_assignment = 2131951958;

    public static final int give_offline_exam = 2131951959;

    public static final int give_online_exam = 2131951960;

    public static final int go_to_baseline_exam = 2131951961;

    public static final int go_to_question = 2131951962;

    public static final int google_api_key = 2131951963;

    public static final int google_app_id = 2131951964;

    public static final int google_crash_reporting_api_key = 2131951965;

    public static final int google_meet_link = 2131951966;

    public static final int google_storage_bucket = 2131951967;

    public static final int grade = 2131951968;

    public static final int half_day = 2131951969;

    public static final int hard = 2131951970;

    public static final int have_a_coupon_code = 2131951971;

    public static final int homework = 2131951973;

    public static final int homework_available = 2131951974;

    public static final int homework_not_available = 2131951975;

    public static final int homework_not_present = 2131951976;

    public static final int homework_present = 2131951977;

    public static final int hostel = 2131951978;

    public static final int hostel_announcements = 2131951979;

    public static final int hostel_day = 2131951980;

    public static final int id = 2131951982;

    public static final int id_mandatory = 2131951983;

    public static final int ideal_time_for_1_question_enter_in_secs_mandatory = 2131951984;

    public static final int immediately = 2131951985;

    public static final int incomplete = 2131951986;

    public static final int info = 2131951987;

    public static final int instant_ten_mins_later = 2131951988;

    public static final int institute = 2131951989;

    public static final int institute_announcements = 2131951990;

    public static final int institute_code = 2131951991;

    public static final int institute_code_mandatory = 2131951992;

    public static final int institute_login = 2131951993;

    public static final int institute_name = 2131951994;

    public static final int invalid_url = 2131951995;

    public static final int is_holiday = 2131951996;

    public static final int joining_date = 2131951998;

    public static final int joining_date_mandatory = 2131951999;

    public static final int last_name = 2131952000;

    public static final int last_name_mandatory = 2131952001;

    public static final int leaderboard = 2131952002;

    public static final int lesson = 2131952003;

    public static final int lesson_name = 2131952004;

    public static final int loading = 2131952014;

    public static final int login = 2131952015;

    public static final int logout = 2131952016;

    public static final int logout_due_to_login_into_another_device = 2131952017;

    public static final int male = 2131952034;

    public static final int manual = 2131952035;

    public static final int manual_dpp = 2131952036;

    public static final int marked = 2131952037;

    public static final int marked_for_review = 2131952038;

    public static final int marks = 2131952039;

    public static final int marks_cannot_be_greater_than_total_marks = 2131952040;

    public static final int marks_for_correct_answer_mandatory = 2131952041;

    public static final int marks_for_incorrect_answer_mandatory = 2131952042;

    public static final int medium = 2131952065;

    public static final int menu_gallery = 2131952066;

    public static final int menu_home = 2131952067;

    public static final int menu_practice = 2131952068;

    public static final int menu_slideshow = 2131952069;

    public static final int menu_test = 2131952070;

    public static final int middle_name = 2131952071;

    public static final int mobile_number = 2131952072;

    public static final int mobile_number_mandatory = 2131952073;

    public static final int mobile_number_must_be_of = 2131952074;

    public static final int monthly_exams_data = 2131952075;

    public static final int multiple_userids_are_associated_with_this_google_emailid_need_to_login_as_parent = 2131952138;

    public static final int multiple_users_are_associated_with_this_email_id = 2131952139;

    public static final int my_class = 2131952140;

    public static final int name = 2131952141;

    public static final int nav_header_desc = 2131952144;

    public static final int nav_header_subtitle = 2131952145;

    public static final int nav_header_title = 2131952146;

    public static final int navigation_drawer_close = 2131952147;

    public static final int navigation_drawer_open = 2131952148;

    public static final int need_to_login_as_a_parent = 2131952149;

    public static final int need_to_login_as_a_student = 2131952150;

    public static final int need_to_login_as_a_teacher = 2131952151;

    public static final int negative_marks_for_incorrect_answer = 2131952152;

    public static final int negative_marks_for_incorrect_answer_mandatory = 2131952153;

    public static final int network_is_available = 2131952154;

    public static final int new_ = 2131952155;

    public static final int new_password = 2131952156;

    public static final int next = 2131952157;

    public static final int next_plan = 2131952158;

    public static final int no = 2131952159;

    public static final int no_activities_available = 2131952160;

    public static final int no_assignment_added = 2131952161;

    public static final int no_class = 2131952162;

    public static final int no_data_available = 2131952163;

    public static final int no_data_available_for_exporting = 2131952164;

    public static final int no_eligible_subscription_to_upgrade_to = 2131952165;

    public static final int no_exam_results_to_sync = 2131952166;

    public static final int no_exams_for_today = 2131952167;

    public static final int no_homework_for_today = 2131952168;

    public static final int no_network_found = 2131952169;

    public static final int no_pdf_content_available = 2131952170;

    public static final int no_pdf_viewer_app_installed = 2131952171;

    public static final int no_questions_available = 2131952172;

    public static final int no_results_available = 2131952173;

    public static final int no_students_available = 2131952174;

    public static final int no_subscription_end_date_associated_with_this_user = 2131952175;

    public static final int no_teaching_plan_for_today = 2131952176;

    public static final int no_user_associated_with_this_google_acount = 2131952177;

    public static final int no_user_associated_with_this_google_acount_please_sign_up = 2131952178;

    public static final int not_attempted = 2131952179;

    public static final int not_available_in_the_current_subscription_please_upgrade = 2131952180;

    public static final int not_subscribed = 2131952181;

    public static final int not_visited = 2131952182;

    public static final int note_name_mandatory = 2131952183;

    public static final int notebooks = 2131952184;

    public static final int notes = 2131952185;

    public static final int noti_desc_mandatory = 2131952186;

    public static final int noti_title_mandatory = 2131952187;

    public static final int now = 2131952188;

    public static final int number_of_assignments = 2131952189;

    public static final int number_of_lectures = 2131952190;

    public static final int number_of_lectures_mandatory = 2131952191;

    public static final int ok = 2131952192;

    public static final int onboarding = 2131952193;

    public static final int ongoing = 2131952194;

    public static final int online_class = 2131952195;

    public static final int online_class_info = 2131952196;

    public static final int online_class_list = 2131952197;

    public static final int open_QR = 2131952198;

    public static final int open_meet = 2131952199;

    public static final int otp = 2131952200;

    public static final int otp_sent = 2131952201;

    public static final int parent = 2131952202;

    public static final int parent_login = 2131952203;

    public static final int parent_register = 2131952204;

    public static final int parents = 2131952205;

    public static final int partially_complete = 2131952206;

    public static final int passing_marks_cannot_be_greater_than_total_marks = 2131952207;

    public static final int passing_marks_mandatory = 2131952208;

    public static final int passing_marks_not_mandatory = 2131952209;

    public static final int password = 2131952210;

    public static final int password_mandatory = 2131952211;

    public static final int password_must_be = 2131952212;

    public static final int password_must_contain = 2131952213;

    public static final int password_ti_hint = 2131952214;

    public static final int password_to_start_the_test = 2131952215;

    public static final int past_payments = 2131952217;

    public static final int pattern = 2131952222;

    public static final int pattern_mandatory = 2131952223;

    public static final int payments_history = 2131952224;

    public static final int pdf = 2131952225;

    public static final int pdf_exams = 2131952226;

    public static final int percentage = 2131952227;

    public static final int permanent_address = 2131952228;

    public static final int personal = 2131952229;

    public static final int personal_information = 2131952230;

    public static final int phone_number = 2131952231;

    public static final int pincode_mandatory = 2131952232;

    public static final int plan_class = 2131952233;

    public static final int please_assign_exam_first = 2131952234;

    public static final int please_complete_the_onboarding_process_for_this_user_from_student_login = 2131952235;

    public static final int please_enable_aeroplane_mode_and_come_back_to_this_page_in_offline_mode_to_give_the_exam = 2131952236;

    public static final int please_enter_a_valid_email_address = 2131952237;

    public static final int please_enter_address = 2131952238;

    public static final int please_enter_aeroplane_mode_to_give_the_exam = 2131952239;

    public static final int please_enter_confirm_password = 2131952240;

    public static final int please_enter_correct_password = 2131952241;

    public static final int please_enter_current_password = 2131952242;

    public static final int please_enter_date_of_birth = 2131952243;

    public static final int please_enter_first_name = 2131952244;

    public static final int please_enter_institute_code = 2131952245;

    public static final int please_enter_joining_date = 2131952246;

    public static final int please_enter_last_name = 2131952247;

    public static final int please_enter_name = 2131952248;

    public static final int please_enter_password = 2131952249;

    public static final int please_enter_permanent_address = 2131952250;

    public static final int please_enter_pincode = 2131952251;

    public static final int please_enter_qualification = 2131952252;

    public static final int please_enter_reexam_password = 2131952253;

    public static final int please_enter_result_publish_date = 2131952254;

    public static final int please_enter_result_publish_time = 2131952255;

    public static final int please_enter_section = 2131952256;

    public static final int please_enter_user_id = 2131952257;

    public static final int please_enter_valid_confirm_password = 2131952258;

    public static final int please_enter_valid_institute_code = 2131952259;

    public static final int please_enter_valid_otp = 2131952260;

    public static final int please_enter_valid_start_and_end_datetimes = 2131952261;

    public static final int please_filter_by_date = 2131952262;

    public static final int please_select = 2131952263;

    public static final int please_select_a_board = 2131952264;

    public static final int please_select_a_class = 2131952265;

    public static final int please_select_a_profile = 2131952266;

    public static final int please_select_a_section = 2131952267;

    public static final int please_select_a_stream = 2131952268;

    public static final int please_select_a_subscription_plan = 2131952269;

    public static final int please_select_a_time_atleast_thirty_mins_from_now = 2131952270;

    public static final int please_select_a_user_type = 2131952271;

    public static final int please_select_city = 2131952272;

    public static final int please_select_district = 2131952273;

    public static final int please_select_state = 2131952274;

    public static final int please_select_your_institute_profile_email = 2131952275;

    public static final int please_upgrade = 2131952276;

    public static final int please_verify_your_email_id = 2131952277;

    public static final int please_wait_while_the_pdf_is_being_downloaded = 2131952278;

    public static final int poor = 2131952279;

    public static final int positive_marks_for_correct_answer_mandatory = 2131952280;

    public static final int powered_by = 2131952281;

    public static final int practice_test = 2131952282;

    public static final int present = 2131952283;

    public static final int press_back_again_to_exit = 2131952284;

    public static final int previous = 2131952285;

    public static final int previous_subscription_ended_next_subscription_started = 2131952286;

    public static final int privacy_policy = 2131952287;

    public static final int proceed_without_coupon_code = 2131952288;

    public static final int profile = 2131952289;

    public static final int profile_completion_progress = 2131952290;

    public static final int project_id = 2131952291;

    public static final int publish_exam_result = 2131952292;

    public static final int publish_result_instantly = 2131952293;

    public static final int publish_result_instantly_mandatory = 2131952294;

    public static final int qlist = 2131952295;

    public static final int qlist_sample = 2131952296;

    public static final int qualification_mandatory = 2131952297;

    public static final int question_bank = 2131952298;

    public static final int question_bank_mandatory = 2131952299;

    public static final int questions = 2131952300;

    public static final int random = 2131952301;

    public static final int random_dpp = 2131952302;

    public static final int reason_mandatory = 2131952305;

    public static final int reexam_password_mandatory = 2131952306;

    public static final int reference_books = 2131952307;

    public static final int reg_no = 2131952308;

    public static final int register = 2131952309;

    public static final int registration_fee = 2131952310;

    public static final int registration_number = 2131952311;

    public static final int reject = 2131952312;

    public static final int reject_dss = 2131952313;

    public static final int reject_text_chat_request = 2131952314;

    public static final int reject_video_chat_request = 2131952315;

    public static final int rejects = 2131952316;

    public static final int renew = 2131952317;

    public static final int renew_subscription = 2131952318;

    public static final int report = 2131952319;

    public static final int report_dss = 2131952320;

    public static final int report_mandatory = 2131952321;

    public static final int reports = 2131952322;

    public static final int request = 2131952323;

    public static final int request_exam_re_download = 2131952324;

    public static final int request_exam_re_entry = 2131952325;

    public static final int request_text_chat = 2131952326;

    public static final int request_video_chat = 2131952327;

    public static final int resend_otp_in_seconds = 2131952328;

    public static final int result_already_published = 2131952329;

    public static final int result_publish_date_mandatory = 2131952330;

    public static final int result_publish_time_mandatory = 2131952331;

    public static final int results = 2131952332;

    public static final int retake = 2131952333;

    public static final int review = 2131952334;

    public static final int reviewed = 2131952335;

    public static final int save = 2131952336;

    public static final int saved_successfully = 2131952337;

    public static final int schedule = 2131952338;

    public static final int schedule_date = 2131952339;

    public static final int schedule_dss = 2131952340;

    public static final int search = 2131952341;

    public static final int section = 2131952346;

    public static final int section_announcements = 2131952347;

    public static final int select = 2131952348;

    public static final int select_a_tag = 2131952349;

    public static final int select_a_user = 2131952350;

    public static final int select_attendance = 2131952351;

    public static final int select_batch = 2131952352;

    public static final int select_board = 2131952353;

    public static final int select_board_mandatory = 2131952354;

    public static final int select_board_university = 2131952355;

    public static final int select_board_university_mandatory = 2131952356;

    public static final int select_book = 2131952357;

    public static final int select_book_mandatory = 2131952358;

    public static final int select_branch = 2131952359;

    public static final int select_category = 2131952360;

    public static final int select_city = 2131952361;

    public static final int select_city_mandatory = 2131952362;

    public static final int select_class = 2131952363;

    public static final int select_class_mandatory = 2131952364;

    public static final int select_competitive_exam_name = 2131952365;

    public static final int select_competitive_exam_name_mandatory = 2131952366;

    public static final int select_competitive_exam_structure = 2131952367;

    public static final int select_competitive_exam_structure_mandatory = 2131952368;

    public static final int select_content_view_type = 2131952369;

    public static final int select_course = 2131952370;

    public static final int select_district = 2131952371;

    public static final int select_district_mandatory = 2131952372;

    public static final int select_division = 2131952373;

    public static final int select_division_mandatory = 2131952374;

    public static final int select_dss_type = 2131952375;

    public static final int select_exam = 2131952376;

    public static final int select_exam_mandatory = 2131952377;

    public static final int select_exam_type = 2131952378;

    public static final int select_exam_type_mandatory = 2131952379;

    public static final int select_file = 2131952380;

    public static final int select_from_date = 2131952381;

    public static final int select_grade_year = 2131952382;

    public static final int select_grade_year_mandatory = 2131952383;

    public static final int select_lesson = 2131952384;

    public static final int select_lesson_mandatory = 2131952385;

    public static final int select_medium_course = 2131952386;

    public static final int select_medium_course_mandatory = 2131952387;

    public static final int select_parents_and_or_students = 2131952388;

    public static final int select_password_type = 2131952389;

    public static final int select_pattern = 2131952390;

    public static final int select_pdf_file = 2131952391;

    public static final int select_profile = 2131952392;

    public static final int select_profile_mandatory = 2131952393;

    public static final int select_questions = 2131952394;

    public static final int select_random_number = 2131952395;

    public static final int select_random_number_of_questions = 2131952396;

    public static final int select_reexam_password_type = 2131952397;

    public static final int select_section = 2131952398;

    public static final int select_section_mandatory = 2131952399;

    public static final int select_standard = 2131952400;

    public static final int select_state = 2131952401;

    public static final int select_state_mandatory = 2131952402;

    public static final int select_stream = 2131952403;

    public static final int select_stream_mandatory = 2131952404;

    public static final int select_subject = 2131952405;

    public static final int select_subject_ = 2131952406;

    public static final int select_subject_code = 2131952407;

    public static final int select_subject_mandatory = 2131952408;

    public static final int select_subscription_year = 2131952409;

    public static final int select_subtopic = 2131952410;

    public static final int select_subtopic_mandatory = 2131952411;

    public static final int select_subtopics = 2131952412;

    public static final int select_syllabus_structure = 2131952413;

    public static final int select_syllabus_structure_mandatory = 2131952414;

    public static final int select_tag = 2131952415;

    public static final int select_tag_mandatory = 2131952416;

    public static final int select_tags = 2131952417;

    public static final int select_teacher = 2131952418;

    public static final int select_test_type = 2131952419;

    public static final int select_to_date = 2131952420;

    public static final int select_topic = 2131952421;

    public static final int select_topic_mandatory = 2131952422;

    public static final int select_type = 2131952423;

    public static final int select_what_to_teach_on = 2131952424;

    public static final int send = 2131952425;

    public static final int send_message = 2131952426;

    public static final int send_noti = 2131952427;

    public static final int send_notification = 2131952428;

    public static final int send_notification_to_all_students = 2131952429;

    public static final int send_otp = 2131952430;

    public static final int send_otp_to_verify = 2131952431;

    public static final int send_payment = 2131952432;

    public static final int set_playback_speed = 2131952433;

    public static final int sharing = 2131952434;

    public static final int show_result = 2131952435;

    public static final int show_result_after_time = 2131952436;

    public static final int show_review = 2131952437;

    public static final int show_review_after_time = 2131952438;

    public static final int shuffle = 2131952439;

    public static final int solved = 2131952442;

    public static final int something_went_wrong_please_try_again_later = 2131952443;

    public static final int standards = 2131952444;

    public static final int start_date = 2131952445;

    public static final int start_date_mandatory = 2131952446;

    public static final int start_time = 2131952447;

    public static final int start_time_mandatory = 2131952448;

    public static final int status = 2131952449;

    public static final int student = 2131952451;

    public static final int student_exam_result_view = 2131952452;

    public static final int student_give_exam_activity = 2131952453;

    public static final int student_id = 2131952454;

    public static final int student_info = 2131952455;

    public static final int student_login = 2131952456;

    public static final int student_name = 2131952457;

    public static final int student_name_mandatory = 2131952458;

    public static final int student_register = 2131952459;

    public static final int students = 2131952460;

    public static final int students_exam = 2131952461;

    public static final int study_material = 2131952462;

    public static final int study_resources = 2131952463;

    public static final int sub_topic = 2131952464;

    public static final int sub_topics = 2131952465;

    public static final int sub_topics_ = 2131952466;

    public static final int subject_assigned_mandatory = 2131952467;

    public static final int subject_code = 2131952468;

    public static final int submit = 2131952469;

    public static final int submit_answer = 2131952470;

    public static final int submit_exam = 2131952471;

    public static final int subscription = 2131952472;

    public static final int subscription_ended = 2131952473;

    public static final int subscription_ending = 2131952474;

    public static final int subscription_year = 2131952475;

    public static final int successfully_downloaded_exam = 2131952476;

    public static final int syllabus_structure = 2131952477;

    public static final int sync_results = 2131952478;

    public static final int system_time_manipulated_cannot_download_exam = 2131952479;

    public static final int tag_already_added = 2131952480;

    public static final int take_atleast_one_photo = 2131952481;

    public static final int take_photos = 2131952482;

    public static final int take_photos_and_upload = 2131952483;

    public static final int teacher = 2131952484;

    public static final int teacher_announcements = 2131952485;

    public static final int teacher_login = 2131952486;

    public static final int teacher_name_mandatory = 2131952487;

    public static final int teacher_notes = 2131952488;

    public static final int teacher_register = 2131952489;

    public static final int teacher_videos = 2131952490;

    public static final int teachers_exam = 2131952491;

    public static final int teachers_exam_results = 2131952492;

    public static final int teaching_date = 2131952493;

    public static final int terms_of_use = 2131952494;

    public static final int test = 2131952495;

    public static final int test_category = 2131952496;

    public static final int test_name = 2131952497;

    public static final int test_type = 2131952498;

    public static final int text_book = 2131952499;

    public static final int text_book_exam = 2131952500;

    public static final int text_book_question_bank = 2131952501;

    public static final int text_chat = 2131952502;

    public static final int this_is_an_offline_exam_have_to_proceed_in_offline_mode = 2131952503;

    public static final int timer_format = 2131952504;

    public static final int title = 2131952505;

    public static final int title_activity_student_dashboard = 2131952506;

    public static final int title_activity_teacher_dashboard = 2131952507;

    public static final int title_mandatory = 2131952508;

    public static final int to = 2131952510;

    public static final int to_ = 2131952511;

    public static final int to_date = 2131952512;

    public static final int to_date_mandatory = 2131952513;

    public static final int today_s_exams = 2131952514;

    public static final int today_s_homework = 2131952515;

    public static final int today_s_teaching_plan = 2131952516;

    public static final int topic = 2131952517;

    public static final int topics = 2131952518;

    public static final int total_exam_marks_mandatory = 2131952519;

    public static final int total_exam_marks_not_mandatory = 2131952520;

    public static final int total_number_of_questions = 2131952521;

    public static final int total_number_of_questions_ = 2131952522;

    public static final int total_number_of_questions_not_mandatory = 2131952523;

    public static final int total_questions = 2131952524;

    public static final int track_exam = 2131952525;

    public static final int two_words_with_space = 2131952526;

    public static final int uncheck_means_student_is_absent = 2131952527;

    public static final int upcoming = 2131952528;

    public static final int upcoming_plan = 2131952529;

    public static final int update = 2131952530;

    public static final int update_daily_activity = 2131952531;

    public static final int update_daily_presenty = 2131952532;

    public static final int update_google_meet_link = 2131952533;

    public static final int update_online_class = 2131952534;

    public static final int update_password = 2131952535;

    public static final int update_photo = 2131952536;

    public static final int update_question_level = 2131952537;

    public static final int update_student = 2131952538;

    public static final int updated_at = 2131952539;

    public static final int upgrade = 2131952540;

    public static final int upgrade_subscription = 2131952541;

    public static final int upload = 2131952542;

    public static final int upload_book = 2131952543;

    public static final int upload_file_docx = 2131952544;

    public static final int upload_file_pdf = 2131952545;

    public static final int upload_notes = 2131952546;

    public static final int upload_result = 2131952547;

    public static final int upload_video = 2131952548;

    public static final int url = 2131952549;

    public static final int user_deactivated = 2131952550;

    public static final int userid_associated_with_this_google_account_is_for_a_parent = 2131952551;

    public static final int userid_associated_with_this_google_account_is_for_a_student = 2131952552;

    public static final int userid_associated_with_this_google_account_is_for_a_teacher = 2131952553;

    public static final int userid_mandatory = 2131952554;

    public static final int verify_otp = 2131952555;

    public static final int video_chat = 2131952556;

    public static final int videos = 2131952557;

    public static final int videos_by_lesson = 2131952558;

    public static final int videos_by_tag = 2131952559;

    public static final int view = 2131952560;

    public static final int view_ai_based_teaching_plan = 2131952561;

    public static final int view_content_book = 2131952562;

    public static final int view_daily_activity = 2131952563;

    public static final int view_details = 2131952564;

    public static final int view_entire_content_book = 2131952565;

    public static final int view_entire_question_bank = 2131952566;

    public static final int view_exam = 2131952567;

    public static final int view_exam_schedule = 2131952568;

    public static final int view_info = 2131952569;

    public static final int view_notes = 2131952570;

    public static final int view_pdf = 2131952571;

    public static final int view_question_bank = 2131952572;

    public static final int view_report = 2131952573;

    public static final int view_video = 2131952574;

    public static final int view_videos = 2131952575;

    public static final int wait_for_timer = 2131952576;

    public static final int working_day = 2131952578;

    public static final int working_hostel_day = 2131952579;

    public static final int yes = 2131952580;

    public static final int you_can_renew_subscription_from_student_login = 2131952581;

    public static final int your_division_has_been_migrated = 2131952582;

    public static final int your_marks = 2131952583;

    public static final int your_order = 2131952584;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogStyleBasic = 2132017154;

    public static final int AlertDialogStyleGold = 2132017155;

    public static final int AlertDialogStylePremium = 2132017156;

    public static final int Base_Theme_ExamNinja = 2132017244;

    public static final int CustomEditTextStyle = 2132017447;

    public static final int CustomEditTextStyleWhite = 2132017448;

    public static final int NoSoundButtonStyle = 2132017470;

    public static final int RatingBarGradient = 2132017485;

    public static final int RoundedBottomCorners = 2132017486;

    public static final int RoundedDialog = 2132017487;

    public static final int SpinnerTILErrorText = 2132017567;

    public static final int Theme_ExamNinja = 2132017724;

    public static final int Theme_ExamNinja_AppBarOverlay = 2132017725;

    public static final int Theme_ExamNinja_NoActionBar = 2132017726;

    public static final int Theme_ExamNinja_PopupOverlay = 2132017727;

    public static final int ToolbarTextStyle = 2132017921;

    public static final int ToolbarTextStyleSubtitle = 2132017922;

    public static final int bottom_nav_view_style = 2132018311;

    public static final int card_image_style = 2132018312;

    public static final int card_image_style_highlighted = 2132018313;

    public static final int card_style = 2132018314;

    public static final int card_style_bottom_nav = 2132018315;

    public static final int card_style_height_wrap_content = 2132018316;

    public static final int card_style_highlighted = 2132018317;

    public static final int card_style_no_width_or_height = 2132018318;

    public static final int card_style_with_light_primary_tint = 2132018319;

    public static final int card_style_without_background_tint = 2132018320;

    public static final int card_text_style = 2132018321;

    public static final int card_text_style_highlighted = 2132018322;

    public static final int checkbox_no_start_padding = 2132018323;

    public static final int form_fields_label_text_style = 2132018324;

    public static final int header_selected_button = 2132018325;

    public static final int header_unselected_button = 2132018326;

    public static final int navigation_menu_text_style = 2132018327;
  }

  public static final class xml {
    private xml() {}

    public static final int accessibility_service_config = 2132148224;

    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148226;

    public static final int device_admin_receiver = 2132148227;

    public static final int file_paths = 2132148228;

    public static final int network_security_config = 2132148231;
  }
}
