package com.norrizo.turkmenistanrailways;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int months = 2130903040;

    public static int months_short = 2130903041;

    public static int weeks_short = 2130903042;
  }

  public static final class attr {
    private attr() {}

    public static int allowed_chars = 2130968624;

    public static int autoCorrect = 2130968643;

    public static int char_representation = 2130968752;

    public static int dateFormat = 2130968943;

    public static int denied_chars = 2130968956;

    public static int dividerCharacter = 2130968964;

    public static int enable_ime_action = 2130969001;

    public static int helperTextEnabled = 2130969121;

    public static int helperTextHighlightedColor = 2130969122;

    public static int keep_hint = 2130969197;

    public static int mask = 2130969328;

    public static int maxDate = 2130969378;

    public static int minDate = 2130969390;

    public static int tsquare_dayBackground = 2130969832;

    public static int tsquare_dayTextColor = 2130969833;

    public static int tsquare_displayHeader = 2130969834;

    public static int tsquare_dividerColor = 2130969835;

    public static int tsquare_headerTextColor = 2130969836;

    public static int tsquare_orientation_horizontal = 2130969837;

    public static int tsquare_state_current_month = 2130969838;

    public static int tsquare_state_deactivated = 2130969839;

    public static int tsquare_state_highlighted = 2130969840;

    public static int tsquare_state_range_first = 2130969841;

    public static int tsquare_state_range_last = 2130969842;

    public static int tsquare_state_range_middle = 2130969843;

    public static int tsquare_state_selectable = 2130969844;

    public static int tsquare_state_today = 2130969845;

    public static int tsquare_state_unavailable = 2130969846;

    public static int tsquare_titleTextColor = 2130969847;
  }

  public static final class color {
    private color() {}

    public static int background_white = 2131099677;

    public static int black = 2131099682;

    public static int black5 = 2131099683;

    public static int black_30 = 2131099684;

    public static int black_50 = 2131099685;

    public static int booking_bg = 2131099686;

    public static int booking_confirmation_total = 2131099687;

    public static int booking_detail_pnr_refunded_text = 2131099688;

    public static int booking_detail_ticket_pager_indicator_selected = 2131099689;

    public static int booking_detail_ticket_pager_indicator_unselected = 2131099690;

    public static int booking_seat_available = 2131099691;

    public static int booking_seat_available_text = 2131099692;

    public static int booking_seat_map_selected = 2131099693;

    public static int booking_seat_map_selected_text = 2131099694;

    public static int booking_seat_map_unavailable = 2131099695;

    public static int booking_seat_map_unavailable_text = 2131099696;

    public static int booking_seat_selected = 2131099697;

    public static int booking_seat_selected_text = 2131099698;

    public static int booking_seat_selection_seatNumber = 2131099699;

    public static int booking_seat_selection_stroke = 2131099700;

    public static int booking_seat_selection_wagonNumber = 2131099701;

    public static int booking_seat_unavailable = 2131099702;

    public static int booking_seat_unavailable_text = 2131099703;

    public static int booking_seats_bg = 2131099704;

    public static int booking_trips_notice_background = 2131099705;

    public static int booking_trips_notice_text = 2131099706;

    public static int brand_blue = 2131099707;

    public static int brand_blue_70 = 2131099708;

    public static int brand_blue_dark = 2131099709;

    public static int brand_blue_translucent = 2131099710;

    public static int brand_green = 2131099711;

    public static int busy_place = 2131099718;

    public static int calendar_active_month_bg = 2131099721;

    public static int calendar_bg = 2131099722;

    public static int calendar_divider = 2131099723;

    public static int calendar_range_middle_deactivated_bg = 2131099724;

    public static int calendar_range_middle_unavailable_bg = 2131099725;

    public static int calendar_selected_day_bg = 2131099726;

    public static int calendar_selected_range_bg = 2131099727;

    public static int calendar_selected_range_middle_bg = 2131099728;

    public static int calendar_text_active = 2131099729;

    public static int calendar_text_highlighted = 2131099730;

    public static int calendar_text_inactive = 2131099731;

    public static int calendar_text_pressed_selected = 2131099732;

    public static int calendar_text_pressed_selected_range_first = 2131099733;

    public static int calendar_text_pressed_selected_range_last = 2131099734;

    public static int calendar_text_pressed_selected_range_middle = 2131099735;

    public static int calendar_text_selected = 2131099736;

    public static int calendar_text_selected_range_middle = 2131099737;

    public static int calendar_text_today = 2131099738;

    public static int calendar_text_today_non_selectable = 2131099739;

    public static int calendar_text_unselected = 2131099740;

    public static int calendar_unavailable_bg = 2131099741;

    public static int color_primary = 2131099748;

    public static int color_primary30 = 2131099749;

    public static int color_primary50 = 2131099750;

    public static int dateTimeRangePickerHeaderTextColor = 2131099751;

    public static int dateTimeRangePickerRangeTextColorInactive = 2131099752;

    public static int dateTimeRangePickerRangeTextColorInactive2 = 2131099753;

    public static int dateTimeRangePickerStateDefault = 2131099754;

    public static int dateTimeRangePickerStateNonSelectable = 2131099755;

    public static int dateTimeRangePickerStateToday = 2131099756;

    public static int dateTimeRangePickerTitleTextColor = 2131099757;

    public static int delete_color = 2131099758;

    public static int divider_color = 2131099801;

    public static int input_background_color = 2131099808;

    public static int primary_dark = 2131100434;

    public static int purple_200 = 2131100443;

    public static int purple_500 = 2131100444;

    public static int purple_700 = 2131100445;

    public static int ripple_dark = 2131100446;

    public static int ripple_light = 2131100447;

    public static int selected_passenger = 2131100454;

    public static int teal_200 = 2131100461;

    public static int teal_700 = 2131100462;

    public static int text = 2131100463;

    public static int text_green = 2131100464;

    public static int text_orange = 2131100465;

    public static int text_red = 2131100466;

    public static int text_secondary = 2131100467;

    public static int text_secondary30 = 2131100468;

    public static int text_white = 2131100469;

    public static int ticket_type = 2131100470;

    public static int transparent = 2131100473;

    public static int white = 2131100474;

    public static int white_80 = 2131100475;
  }

  public static final class dimen {
    private dimen() {}

    public static int backdrop_corner_radius = 2131165266;

    public static int backdrop_revealHeight = 2131165267;

    public static int bottomSheet_cornerRadius = 2131165270;

    public static int bottomSheet_corner_radius = 2131165269;

    public static int bottomSheet_top_padding = 2131165271;

    public static int bottom_navigation_height = 2131165268;

    public static int button_progress = 2131165272;

    public static int calendar_day_headers_paddingbottom = 2131165273;

    public static int calendar_month_title_bottommargin = 2131165274;

    public static int calendar_month_topmargin = 2131165275;

    public static int calendar_text_large = 2131165276;

    public static int calendar_text_medium = 2131165277;

    public static int calendar_text_small = 2131165278;

    public static int calendar_text_tiny = 2131165279;

    public static int chip_radius = 2131165283;

    public static int content_margin = 2131165292;

    public static int content_margin_between = 2131165293;

    public static int content_margin_large = 2131165294;

    public static int content_margin_medium = 2131165295;

    public static int content_margin_small = 2131165296;

    public static int content_margin_xlarge = 2131165297;

    public static int content_margin_xxlarge = 2131165298;

    public static int content_padding = 2131165299;

    public static int content_padding_large = 2131165300;

    public static int content_padding_medium = 2131165301;

    public static int content_padding_small = 2131165302;

    public static int content_padding_xlarge = 2131165303;

    public static int content_padding_xsmall = 2131165304;

    public static int content_padding_xxlarge = 2131165305;

    public static int emphasis_disabled = 2131165357;

    public static int fab_margin = 2131165358;

    public static int list_margin = 2131165372;

    public static int roundBg_corner_radius = 2131165983;

    public static int sheet_title_closeOffset = 2131165984;

    public static int text_large = 2131165986;

    public static int text_line_space = 2131165987;

    public static int text_medium = 2131165988;

    public static int text_small = 2131165989;

    public static int text_xlarge = 2131165990;

    public static int text_xsmall = 2131165991;

    public static int text_xxlarge = 2131165992;

    public static int zero = 2131166001;
  }

  public static final class drawable {
    private drawable() {}

    public static int backdrop_shape = 2131230841;

    public static int banner_place_holder = 2131230842;

    public static int calendar_bg_selector = 2131230851;

    public static int calendar_text_selector = 2131230852;

    public static int cursor = 2131230853;

    public static int cursor_white = 2131230854;

    public static int day_text_color = 2131230855;

    public static int default_dot = 2131230856;

    public static int edittext_gray_border = 2131230862;

    public static int ic_add = 2131230863;

    public static int ic_arrow_expand = 2131230865;

    public static int ic_card_empty = 2131230872;

    public static int ic_check = 2131230873;

    public static int ic_close = 2131230876;

    public static int ic_code = 2131230877;

    public static int ic_controls = 2131230878;

    public static int ic_credit_card = 2131230879;

    public static int ic_credit_card_dark = 2131230880;

    public static int ic_date_range = 2131230881;

    public static int ic_destination = 2131230882;

    public static int ic_direct = 2131230883;

    public static int ic_duration = 2131230884;

    public static int ic_event = 2131230885;

    public static int ic_exit = 2131230886;

    public static int ic_faq = 2131230887;

    public static int ic_filter = 2131230888;

    public static int ic_globe = 2131230889;

    public static int ic_help = 2131230890;

    public static int ic_history = 2131230891;

    public static int ic_info = 2131230892;

    public static int ic_launcher_foreground = 2131230894;

    public static int ic_mail = 2131230898;

    public static int ic_menu = 2131230899;

    public static int ic_open_in_new = 2131230904;

    public static int ic_origin = 2131230905;

    public static int ic_passengers_empty = 2131230906;

    public static int ic_people = 2131230907;

    public static int ic_printer = 2131230908;

    public static int ic_qr_code = 2131230909;

    public static int ic_receipt = 2131230910;

    public static int ic_roundtrip = 2131230911;

    public static int ic_saved_bookings_empty = 2131230912;

    public static int ic_search = 2131230913;

    public static int ic_shuffle = 2131230915;

    public static int ic_station_divider = 2131230916;

    public static int ic_swap = 2131230917;

    public static int ic_taxi = 2131230918;

    public static int ic_tickets = 2131230919;

    public static int ic_time = 2131230920;

    public static int ic_timeline = 2131230921;

    public static int ic_timetable = 2131230922;

    public static int ic_train = 2131230923;

    public static int ic_train_inbound = 2131230924;

    public static int ic_train_outbound = 2131230925;

    public static int ic_web = 2131230926;

    public static int icon_arrow = 2131230927;

    public static int icon_arrow_back = 2131230928;

    public static int icon_cloud = 2131230929;

    public static int icon_delete = 2131230930;

    public static int icon_delete_white = 2131230931;

    public static int icon_full_down = 2131230932;

    public static int icon_minus = 2131230933;

    public static int icon_person = 2131230934;

    public static int img_ynamly_taxi = 2131230935;

    public static int outlined_edittext_background = 2131231007;

    public static int primary_oval = 2131231008;

    public static int primary_oval_shape = 2131231009;

    public static int railways_banner = 2131231010;

    public static int ripple = 2131231011;

    public static int ripple_round = 2131231012;

    public static int rounded_background = 2131231013;

    public static int rounded_bottom_white_shape = 2131231014;

    public static int rounded_top_white_shape = 2131231015;

    public static int rounded_translucent = 2131231016;

    public static int rounded_translucent_shape = 2131231017;

    public static int rounded_white_shape = 2131231018;

    public static int selected_dot = 2131231019;

    public static int splash = 2131231020;

    public static int splash_banner = 2131231021;

    public static int state_deactivated = 2131231022;

    public static int state_range_first = 2131231023;

    public static int state_range_last = 2131231024;

    public static int state_range_middle = 2131231025;

    public static int state_range_middle_deactivated = 2131231026;

    public static int state_range_middle_unavailable = 2131231027;

    public static int state_selected = 2131231028;

    public static int state_unavailable = 2131231029;

    public static int tab_indicator_background = 2131231030;

    public static int tab_selector = 2131231031;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 2131296261;

    public static int MMyy = 2131296263;

    public static int SecondFragment = 2131296270;

    public static int action_FirstFragment_to_SecondFragment = 2131296310;

    public static int action_SecondFragment_to_FirstFragment = 2131296311;

    public static int action_bookingFragment_to_orderTaxiScreen = 2131296319;

    public static int action_bookingFragment_to_searchTicketsScreen = 2131296320;

    public static int action_checkScreen_to_addPaymentCardScreen = 2131296321;

    public static int action_checkScreen_to_paymentScreen = 2131296322;

    public static int action_oneTicketScreen_to_qrCodeScreen = 2131296332;

    public static int action_oneTicketScreen_to_returnTicketScreen = 2131296333;

    public static int action_othersFragment_to_savedCardsScreen = 2131296334;

    public static int action_passengersFragment_to_addPassengerScreen2 = 2131296335;

    public static int action_passengersTicketsScreen_to_addPassengerScreen = 2131296336;

    public static int action_passengersTicketsScreen_to_selectPlaceScreen = 2131296337;

    public static int action_savedBookingsFragment_to_oneTicketScreen = 2131296338;

    public static int action_savedBookingsFragment_to_qrCodeScreen = 2131296339;

    public static int action_savedBookingsFragment_to_searchSavedTicketsScreen = 2131296340;

    public static int action_savedCardsScreen_to_addPaymentCardScreen2 = 2131296341;

    public static int action_searchTicketsScreen_self = 2131296342;

    public static int action_searchTicketsScreen_to_passengersTicketsScreen = 2131296343;

    public static int action_selectPlaceScreen_to_checkScreen = 2131296344;

    public static int addPassengerScreen = 2131296349;

    public static int addPassengerScreen2 = 2131296350;

    public static int addPaymentCardScreen = 2131296351;

    public static int addPaymentCardScreen2 = 2131296352;

    public static int add_card = 2131296353;

    public static int add_card_btn = 2131296354;

    public static int add_card_container = 2131296355;

    public static int added_cards_container = 2131296356;

    public static int added_cards_rv = 2131296357;

    public static int adult_add_btn = 2131296358;

    public static int adult_one_ticket_price = 2131296359;

    public static int adult_one_ticket_price_back = 2131296360;

    public static int adult_price_container = 2131296361;

    public static int adult_price_container_back = 2131296362;

    public static int adult_remove_btn = 2131296363;

    public static int adult_ticket_count = 2131296364;

    public static int adult_ticket_count_back = 2131296365;

    public static int adult_ticket_sum = 2131296366;

    public static int adult_ticket_sum_back = 2131296367;

    public static int adults_count = 2131296368;

    public static int amount = 2131296374;

    public static int appBar = 2131296380;

    public static int appBarTitle = 2131296381;

    public static int app_version = 2131296382;

    public static int app_version_text = 2131296383;

    public static int applyDate = 2131296384;

    public static int apply_btn = 2131296385;

    public static int arrival_hour = 2131296387;

    public static int arrival_hour_2 = 2131296388;

    public static int arrival_hour_2_back = 2131296389;

    public static int arrival_hour_back = 2131296390;

    public static int arrival_hour_inbound = 2131296391;

    public static int babies_add_btn = 2131296399;

    public static int babies_count = 2131296400;

    public static int babies_remove_btn = 2131296401;

    public static int back_btn = 2131296402;

    public static int back_container = 2131296403;

    public static int back_wagon_layout = 2131296404;

    public static int backdrop = 2131296405;

    public static int banner_image = 2131296406;

    public static int birthday_edit_text = 2131296412;

    public static int birthday_text_field = 2131296413;

    public static int blanket_price = 2131296414;

    public static int blanket_text = 2131296415;

    public static int bookingFragment = 2131296417;

    public static int bookingNumber = 2131296418;

    public static int booking_form_tab = 2131296419;

    public static int booking_number = 2131296420;

    public static int booking_tab_graph = 2131296421;

    public static int bookings_rv = 2131296422;

    public static int bottomNavigationView = 2131296424;

    public static int bottom_sheet_container = 2131296425;

    public static int btn_add = 2131296430;

    public static int btn_close = 2131296431;

    public static int btn_search = 2131296432;

    public static int calendar_grid = 2131296435;

    public static int calendar_view = 2131296436;

    public static int cancel_button = 2131296438;

    public static int cardExpirationDate = 2131296439;

    public static int cardInfoLayout = 2131296440;

    public static int cardNumber = 2131296441;

    public static int cardType = 2131296442;

    public static int card_cvc_et = 2131296443;

    public static int card_cvc_text_field = 2131296444;

    public static int card_date_et = 2131296445;

    public static int card_expiration_et = 2131296446;

    public static int card_expiration_text_field = 2131296447;

    public static int card_number_et = 2131296448;

    public static int card_number_text_field = 2131296449;

    public static int card_type_et = 2131296450;

    public static int card_type_field = 2131296451;

    public static int cards_rv = 2131296452;

    public static int cb_disposable_bedding = 2131296454;

    public static int cb_media_wifi = 2131296455;

    public static int change_btn = 2131296464;

    public static int checkScreen = 2131296465;

    public static int check_btn = 2131296466;

    public static int check_text = 2131296467;

    public static int children_add_btn = 2131296470;

    public static int children_count = 2131296471;

    public static int children_one_ticket_price = 2131296472;

    public static int children_one_ticket_price_back = 2131296473;

    public static int children_price_container = 2131296474;

    public static int children_price_container_back = 2131296475;

    public static int children_remove_btn = 2131296476;

    public static int children_ticket_count = 2131296477;

    public static int children_ticket_count_back = 2131296478;

    public static int children_ticket_sum = 2131296479;

    public static int children_ticket_sum_back = 2131296480;

    public static int clear_btn = 2131296483;

    public static int close_btn = 2131296488;

    public static int contact_us = 2131296494;

    public static int contact_us_text = 2131296495;

    public static int container = 2131296496;

    public static int container_2 = 2131296497;

    public static int container_2_back = 2131296498;

    public static int container_back = 2131296499;

    public static int container_bottom_more_post = 2131296500;

    public static int container_inbound = 2131296501;

    public static int cvc_code_et = 2131296514;

    public static int date = 2131296516;

    public static int dateWrapper = 2131296517;

    public static int datetime_edit_text = 2131296519;

    public static int datetime_text_field = 2131296520;

    public static int day_text = 2131296521;

    public static int day_view_adapter_class = 2131296522;

    public static int days_rv = 2131296523;

    public static int ddMMyyyy = 2131296524;

    public static int delete_btn = 2131296529;

    public static int delete_image = 2131296530;

    public static int delete_subtitle = 2131296531;

    public static int delete_ticket = 2131296532;

    public static int delete_title = 2131296533;

    public static int destination = 2131296541;

    public static int destinationWrapper = 2131296542;

    public static int destination_2 = 2131296543;

    public static int destination_2_back = 2131296544;

    public static int destination_back = 2131296545;

    public static int destination_hour = 2131296546;

    public static int destination_hour_2 = 2131296547;

    public static int destination_hour_2_back = 2131296548;

    public static int destination_hour_back = 2131296549;

    public static int destination_hour_inbound = 2131296550;

    public static int destination_inbound = 2131296551;

    public static int details = 2131296552;

    public static int dialog_layout = 2131296554;

    public static int disposable_bedding = 2131296562;

    public static int disposable_bedding_price = 2131296563;

    public static int distance = 2131296564;

    public static int distance_back = 2131296565;

    public static int divider = 2131296566;

    public static int divider_back = 2131296567;

    public static int divider_inbound = 2131296568;

    public static int document_edit_text = 2131296569;

    public static int document_text = 2131296570;

    public static int document_text_field = 2131296571;

    public static int dots_indicator = 2131296572;

    public static int edit_card_number = 2131296587;

    public static int email_edit_text = 2131296590;

    public static int email_text_field = 2131296591;

    public static int empty = 2131296593;

    public static int emptyFilter = 2131296594;

    public static int error_container = 2131296599;

    public static int error_message = 2131296600;

    public static int expand_view = 2131296603;

    public static int fab_btn = 2131296605;

    public static int faq = 2131296607;

    public static int floor_text = 2131296620;

    public static int fragmentContainerViewContacts = 2131296622;

    public static int from_to_city = 2131296624;

    public static int from_to_text = 2131296625;

    public static int from_to_text_back = 2131296626;

    public static int ic_ticket_arrow_expand_collapse = 2131296645;

    public static int image = 2131296651;

    public static int image_back = 2131296652;

    public static int image_inbound = 2131296653;

    public static int imgLogo = 2131296654;

    public static int inbound_container = 2131296656;

    public static int inbound_image = 2131296657;

    public static int insurance_price = 2131296661;

    public static int insurance_text = 2131296662;

    public static int language = 2131296670;

    public static int lay_disposable_bedding = 2131296671;

    public static int layout_hyzmatlar = 2131296673;

    public static int layout_ticket_price = 2131296674;

    public static int line = 2131296678;

    public static int linearLayout = 2131296682;

    public static int ll = 2131296685;

    public static int ll_back = 2131296686;

    public static int ll_inbound = 2131296687;

    public static int loading_container = 2131296688;

    public static int main_container = 2131296693;

    public static int main_layout = 2131296694;

    public static int man = 2131296695;

    public static int media_wifi = 2131296721;

    public static int media_wifi_price = 2131296722;

    public static int minus = 2131296726;

    public static int month_text = 2131296732;

    public static int more_layout = 2131296734;

    public static int more_layout_back = 2131296735;

    public static int name_edit_text = 2131296761;

    public static int name_surname = 2131296762;

    public static int name_surname_text = 2131296763;

    public static int name_text_field = 2131296764;

    public static int nav_graph = 2131296766;

    public static int nav_host_fragment_content_base = 2131296768;

    public static int next_btn = 2131296779;

    public static int noResult = 2131296780;

    public static int no_added_card_text = 2131296783;

    public static int number_doc_edit_text = 2131296790;

    public static int number_doc_text_field = 2131296791;

    public static int oneTicketScreen = 2131296795;

    public static int one_way = 2131296796;

    public static int open_pdf = 2131296797;

    public static int open_qr_code = 2131296798;

    public static int opened_view = 2131296799;

    public static int orderTaxiScreen = 2131296800;

    public static int order_btn = 2131296801;

    public static int originWrapper = 2131296802;

    public static int othersFragment = 2131296803;

    public static int others_tab = 2131296804;

    public static int others_tab_graph = 2131296805;

    public static int outbound_container = 2131296806;

    public static int outbound_image = 2131296807;

    public static int ownerSurnameName = 2131296811;

    public static int passenger_name_surname = 2131296818;

    public static int passenger_spinner_container = 2131296819;

    public static int passenger_text = 2131296820;

    public static int passenger_ticket_btn = 2131296821;

    public static int passenger_ticket_type = 2131296822;

    public static int passengers = 2131296823;

    public static int passengersFragment = 2131296824;

    public static int passengersTicketsScreen = 2131296825;

    public static int passengersWrapper = 2131296826;

    public static int passengers_rv = 2131296827;

    public static int passengers_spinner = 2131296828;

    public static int passengers_tab = 2131296829;

    public static int passengers_tab_graph = 2131296830;

    public static int paymentScreen = 2131296834;

    public static int payment_cards = 2131296835;

    public static int payment_date = 2131296836;

    public static int payment_type = 2131296837;

    public static int people = 2131296839;

    public static int person_name = 2131296841;

    public static int phone_edit_text = 2131296842;

    public static int phone_text_field = 2131296843;

    public static int place_number = 2131296845;

    public static int place_number_inbound = 2131296846;

    public static int point = 2131296847;

    public static int price = 2131296851;

    public static int price_formation_rv = 2131296852;

    public static int progress = 2131296853;

    public static int progressRetry = 2131296854;

    public static int progressbar = 2131296857;

    public static int qrCodeScreen = 2131296858;

    public static int qrCodes = 2131296859;

    public static int queryWrapper = 2131296860;

    public static int returnTicketScreen = 2131296866;

    public static int return_ticket_btn = 2131296867;

    public static int return_ticket_btn_inbound = 2131296868;

    public static int return_ticket_text = 2131296869;

    public static int return_ticket_text_inbound = 2131296870;

    public static int round_trip = 2131296877;

    public static int roundtrip = 2131296879;

    public static int route = 2131296880;

    public static int russian = 2131296883;

    public static int rv = 2131296884;

    public static int rv_container = 2131296885;

    public static int rv_container_back = 2131296886;

    public static int rv_payments = 2131296887;

    public static int rv_persons = 2131296888;

    public static int sanitation_price = 2131296889;

    public static int sanitation_text = 2131296890;

    public static int save_btn = 2131296891;

    public static int savedBookingsFragment = 2131296894;

    public static int savedCardsScreen = 2131296895;

    public static int saved_bookings_tab = 2131296896;

    public static int saved_bookings_tab_graph = 2131296897;

    public static int schedules = 2131296900;

    public static int searchSavedTicketsScreen = 2131296907;

    public static int searchTicketsScreen = 2131296908;

    public static int searchView = 2131296909;

    public static int searchWrapper = 2131296910;

    public static int search_btn = 2131296914;

    public static int search_et = 2131296918;

    public static int search_ticket_btn = 2131296923;

    public static int selectPlaceScreen = 2131296938;

    public static int select_place_btn = 2131296940;

    public static int select_place_btn_back = 2131296941;

    public static int select_place_btn_container = 2131296942;

    public static int select_place_btn_container_back = 2131296943;

    public static int select_place_container = 2131296944;

    public static int select_place_rv = 2131296945;

    public static int selected_place_text = 2131296947;

    public static int selected_places_rv = 2131296948;

    public static int selected_places_rv_back = 2131296949;

    public static int service_type_title = 2131296951;

    public static int service_type_title_inbound = 2131296952;

    public static int services_price = 2131296953;

    public static int services_text = 2131296954;

    public static int slash = 2131296964;

    public static int slider_view = 2131296966;

    public static int sliding_tabs = 2131296969;

    public static int source = 2131296975;

    public static int source_2 = 2131296976;

    public static int source_2_back = 2131296977;

    public static int source_back = 2131296978;

    public static int source_description = 2131296979;

    public static int source_inbound = 2131296980;

    public static int sprawka_edit_text = 2131296986;

    public static int sprawka_text_field = 2131296987;

    public static int station_tv = 2131297002;

    public static int stations_rv = 2131297003;

    public static int sum_price = 2131297008;

    public static int sum_text = 2131297009;

    public static int surname_edit_text = 2131297011;

    public static int surname_name_et = 2131297012;

    public static int surname_name_text_field = 2131297013;

    public static int surname_text_field = 2131297014;

    public static int svg_image = 2131297015;

    public static int swap = 2131297016;

    public static int swipeToRefreshLayout = 2131297017;

    public static int text = 2131297032;

    public static int ticket_btn = 2131297048;

    public static int ticket_date_text = 2131297049;

    public static int ticket_date_text_back = 2131297050;

    public static int ticket_date_text_inbound = 2131297051;

    public static int ticket_price = 2131297052;

    public static int ticket_price_expand_collapse_layout = 2131297053;

    public static int ticket_price_expand_collapse_layout_back = 2131297054;

    public static int ticket_rv = 2131297055;

    public static int time_and_count_passengers = 2131297057;

    public static int title = 2131297058;

    public static int toast_container = 2131297061;

    public static int toast_layout_root = 2131297062;

    public static int toolbar = 2131297064;

    public static int toolbar_title = 2131297065;

    public static int totalPrice = 2131297068;

    public static int train_data_edit_text = 2131297070;

    public static int train_data_text_field = 2131297071;

    public static int train_number = 2131297072;

    public static int train_number_inbound = 2131297073;

    public static int travel_time = 2131297081;

    public static int travel_time_2 = 2131297082;

    public static int travel_time_2_back = 2131297083;

    public static int travel_time_back = 2131297084;

    public static int try_again_btn = 2131297086;

    public static int turkmen = 2131297087;

    public static int txtAdd = 2131297088;

    public static int txtCardNumber = 2131297089;

    public static int txtCardOwnerInfo = 2131297090;

    public static int txtCartType = 2131297091;

    public static int txt_bank_commission = 2131297092;

    public static int txt_dia = 2131297093;

    public static int type = 2131297094;

    public static int typeWrapper = 2131297095;

    public static int vertical_wagon_place_text = 2131297102;

    public static int view_pager = 2131297104;

    public static int wagon_information_layout = 2131297112;

    public static int wagon_information_layout_inbound = 2131297113;

    public static int wagon_name = 2131297114;

    public static int wagon_number = 2131297115;

    public static int wagon_number_inbound = 2131297116;

    public static int wagon_price = 2131297117;

    public static int wagon_type = 2131297118;

    public static int wagon_type_back = 2131297119;

    public static int wagon_type_container = 2131297120;

    public static int wagon_type_inbound = 2131297121;

    public static int wagon_type_rv = 2131297122;

    public static int wagon_type_text = 2131297123;

    public static int wagon_type_text_back = 2131297124;

    public static int wagon_type_there = 2131297125;

    public static int wagon_type_there_back = 2131297126;

    public static int web_version = 2131297127;

    public static int web_view = 2131297128;

    public static int week_text = 2131297129;

    public static int woman = 2131297134;

    public static int wrapper = 2131297138;
  }

  public static final class integer {
    private integer() {}

    public static int input_maxLength = 2131361803;

    public static int navigation_anim_duration = 2131361860;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131492892;

    public static int activity_splash_screen = 2131492893;

    public static int add_card_bottom_sheet = 2131492894;

    public static int app_bar_layout = 2131492895;

    public static int banner_layout = 2131492896;

    public static int calendar_bottom_sheet = 2131492897;

    public static int choose_day_rv_item = 2131492898;

    public static int content_base = 2131492899;

    public static int custom_dialog_layout = 2131492901;

    public static int custom_toast = 2131492902;

    public static int delete_ticket_dialog = 2131492903;

    public static int finded_train_rv_item = 2131492919;

    public static int fragment_booking = 2131492920;

    public static int fragment_others = 2131492921;

    public static int fragment_passengers = 2131492922;

    public static int fragment_saved_bookings = 2131492923;

    public static int full_bottom_sheet = 2131492924;

    public static int item_card_layout = 2131492925;

    public static int item_cards_hint_layout = 2131492926;

    public static int item_list_layout = 2131492927;

    public static int item_ticket_passenger = 2131492928;

    public static int item_ticket_payment = 2131492929;

    public static int language_dialog = 2131492930;

    public static int layout_progress_retry = 2131492931;

    public static int month = 2131492951;

    public static int passenger_rv_item = 2131492990;

    public static int passengers_tickets_rv_item = 2131492991;

    public static int person_bottom_sheet = 2131492992;

    public static int price_formation_item = 2131492993;

    public static int screen_add_passenger = 2131492994;

    public static int screen_add_payment_card = 2131492995;

    public static int screen_check = 2131492996;

    public static int screen_one_ticket = 2131492997;

    public static int screen_order_taxi = 2131492998;

    public static int screen_passengers_tickets = 2131492999;

    public static int screen_payment = 2131493000;

    public static int screen_qr_code = 2131493001;

    public static int screen_return_ticket = 2131493002;

    public static int screen_saved_cards = 2131493003;

    public static int screen_search_saved_tickets = 2131493004;

    public static int screen_search_tickets_screen = 2131493005;

    public static int screen_select_place = 2131493006;

    public static int search_stations_rv_item = 2131493007;

    public static int select_kupe_place_rv_item = 2131493011;

    public static int select_passener_bottom_sheet_layout = 2131493012;

    public static int select_plaskard_place_rv_item = 2131493013;

    public static int selected_places_rv_item = 2131493014;

    public static int stations_bottom_sheet = 2131493015;

    public static int tab_booking = 2131493017;

    public static int tab_others = 2131493018;

    public static int tab_passengers = 2131493019;

    public static int tab_saved_bookings = 2131493020;

    public static int vagon_type_rv_item = 2131493021;

    public static int view_holder_saved_booking = 2131493022;

    public static int week = 2131493023;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_navigation = 2131623936;

    public static int home_popup_menu = 2131623937;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;
  }

  public static final class navigation {
    private navigation() {}

    public static int booking_tab_graph = 2131755008;

    public static int nav_graph = 2131755009;

    public static int others_tab_graph = 2131755010;

    public static int passengers_tab_graph = 2131755011;

    public static int saved_bookings_tab_graph = 2131755012;
  }

  public static final class plurals {
    private plurals() {}

    public static int booking_search_subtitle_passengers = 2131820544;
  }

  public static final class raw {
    private raw() {}

    public static int loading_railway = 2131886080;

    public static int loading_railway_white = 2131886081;
  }

  public static final class string {
    private string() {}

    public static int app_launcher = 2131951644;

    public static int app_name = 2131951645;

    public static int bank_commission = 2131951647;

    public static int booking_confirmation_confirm = 2131951648;

    public static int booking_confirmation_paymentType = 2131951649;

    public static int booking_confirmation_paymentType_altyn = 2131951650;

    public static int booking_confirmation_paymentType_senagat = 2131951651;

    public static int booking_confirmation_prices = 2131951652;

    public static int booking_confirmation_prices_total = 2131951653;

    public static int booking_confirmation_prices_totals_adult = 2131951654;

    public static int booking_confirmation_prices_totals_child = 2131951655;

    public static int booking_confirmation_prices_trips = 2131951656;

    public static int booking_confirmation_title = 2131951657;

    public static int booking_confirmation_trip_collapse = 2131951658;

    public static int booking_confirmation_trip_expand = 2131951659;

    public static int booking_detail_bookingNumber = 2131951660;

    public static int booking_detail_failed = 2131951661;

    public static int booking_detail_failed_close = 2131951662;

    public static int booking_detail_failed_description = 2131951663;

    public static int booking_detail_help = 2131951664;

    public static int booking_detail_payments = 2131951665;

    public static int booking_detail_pending = 2131951666;

    public static int booking_detail_prices = 2131951667;

    public static int booking_detail_route = 2131951668;

    public static int booking_detail_tickets = 2131951669;

    public static int booking_detail_tickets_pnr_inbound = 2131951670;

    public static int booking_detail_tickets_pnr_outbound = 2131951671;

    public static int booking_detail_tickets_pnr_refund = 2131951672;

    public static int booking_detail_tickets_pnr_refund_cardExpiry = 2131951673;

    public static int booking_detail_tickets_pnr_refund_cardExpiry_invalid = 2131951674;

    public static int booking_detail_tickets_pnr_refund_cardExpiry_placeholder = 2131951675;

    public static int booking_detail_tickets_pnr_refund_notice = 2131951676;

    public static int booking_detail_tickets_pnr_refund_refunded_title = 2131951677;

    public static int booking_detail_tickets_pnr_refund_request = 2131951678;

    public static int booking_detail_tickets_pnr_refund_rules = 2131951679;

    public static int booking_detail_tickets_pnr_refund_rules_link = 2131951680;

    public static int booking_detail_tickets_pnr_refund_subtitle = 2131951681;

    public static int booking_detail_tickets_pnr_refunded = 2131951682;

    public static int booking_detail_tickets_pnr_trainRunNumber = 2131951683;

    public static int booking_detail_tickets_print = 2131951684;

    public static int booking_detail_tickets_qr = 2131951685;

    public static int booking_detail_title = 2131951686;

    public static int booking_form_apply = 2131951687;

    public static int booking_form_date = 2131951688;

    public static int booking_form_passenger_adult = 2131951689;

    public static int booking_form_passenger_adult_description = 2131951690;

    public static int booking_form_passenger_child = 2131951691;

    public static int booking_form_passenger_child_description = 2131951692;

    public static int booking_form_passenger_infant = 2131951693;

    public static int booking_form_passenger_infant_description = 2131951694;

    public static int booking_form_passenger_minus = 2131951695;

    public static int booking_form_passenger_nAdults = 2131951696;

    public static int booking_form_passenger_nChildren = 2131951697;

    public static int booking_form_passenger_nInfants = 2131951698;

    public static int booking_form_passenger_notice = 2131951699;

    public static int booking_form_passenger_plus = 2131951700;

    public static int booking_form_search = 2131951701;

    public static int booking_form_stations_destination = 2131951702;

    public static int booking_form_stations_noResult = 2131951703;

    public static int booking_form_stations_source = 2131951704;

    public static int booking_form_stations_swap = 2131951705;

    public static int booking_form_title = 2131951706;

    public static int booking_form_tripType = 2131951707;

    public static int booking_form_tripType_oneWay = 2131951708;

    public static int booking_form_tripType_roundtrip = 2131951709;

    public static int booking_inbound = 2131951710;

    public static int booking_next = 2131951711;

    public static int booking_outbound = 2131951712;

    public static int booking_passengers_add = 2131951713;

    public static int booking_passengers_awazaNotice = 2131951714;

    public static int booking_passengers_awazaReason = 2131951715;

    public static int booking_passengers_certificate = 2131951716;

    public static int booking_passengers_contact = 2131951717;

    public static int booking_passengers_contact_email = 2131951718;

    public static int booking_passengers_contact_phone = 2131951719;

    public static int booking_passengers_covidNotice = 2131951720;

    public static int booking_passengers_hint = 2131951721;

    public static int booking_passengers_hint_mainContact = 2131951722;

    public static int booking_passengers_title = 2131951723;

    public static int booking_pay_with_card = 2131951724;

    public static int booking_payment_title = 2131951725;

    public static int booking_payment_web_title = 2131951726;

    public static int booking_refund_error_alreadyRefunded = 2131951727;

    public static int booking_refund_error_bankError = 2131951728;

    public static int booking_refund_error_bookingNotFound = 2131951729;

    public static int booking_refund_error_invalidExpiration = 2131951730;

    public static int booking_refund_error_paymentNotFound = 2131951731;

    public static int booking_refund_error_paymentTypeWrong = 2131951732;

    public static int booking_refund_error_pnrNotFound = 2131951733;

    public static int booking_refund_error_pnrStatus = 2131951734;

    public static int booking_refund_error_trainRun = 2131951735;

    public static int booking_search_empty_subtitle = 2131951736;

    public static int booking_search_title = 2131951737;

    public static int booking_seats_choose = 2131951738;

    public static int booking_seats_count = 2131951739;

    public static int booking_seats_reselect = 2131951740;

    public static int booking_seats_save = 2131951741;

    public static int booking_seats_selected = 2131951742;

    public static int booking_seats_selection_seat = 2131951743;

    public static int booking_seats_title = 2131951744;

    public static int booking_seats_wagons_changed = 2131951745;

    public static int booking_trips_inbound_confirm_close = 2131951746;

    public static int booking_trips_inbound_confirm_late = 2131951747;

    public static int booking_trips_inbound_confirm_late_2 = 2131951748;

    public static int booking_trips_notices_more = 2131951749;

    public static int booking_warning_willLooseSeats_message = 2131951750;

    public static int bookings_seats_seat_levels_types_multiple = 2131951751;

    public static int bookings_seats_seat_levels_types_upDown_down = 2131951752;

    public static int bookings_seats_seat_levels_types_upDown_up = 2131951753;

    public static int bt_card_number_invalid = 2131951760;

    public static int bt_card_number_required = 2131951761;

    public static int bt_cardholder_name_required = 2131951762;

    public static int bt_cid = 2131951763;

    public static int bt_country_code_required = 2131951764;

    public static int bt_cvc = 2131951765;

    public static int bt_cvn = 2131951766;

    public static int bt_cvv = 2131951767;

    public static int bt_cvv_invalid = 2131951768;

    public static int bt_cvv_required = 2131951769;

    public static int bt_expiration_invalid = 2131951770;

    public static int bt_expiration_required = 2131951771;

    public static int bt_form_hint_card_number = 2131951772;

    public static int bt_form_hint_cardholder_name = 2131951773;

    public static int bt_form_hint_country_code = 2131951774;

    public static int bt_form_hint_cvv = 2131951775;

    public static int bt_form_hint_expiration = 2131951776;

    public static int bt_form_hint_mobile_number = 2131951777;

    public static int bt_form_hint_postal_code = 2131951778;

    public static int bt_mobile_number_required = 2131951779;

    public static int bt_month = 2131951780;

    public static int bt_postal_code_required = 2131951781;

    public static int bt_save_card_checkbox_name = 2131951782;

    public static int bt_year = 2131951783;

    public static int cancel = 2131951791;

    public static int card_number = 2131951792;

    public static int card_person_name = 2131951793;

    public static int cards_card_deleted = 2131951794;

    public static int currency_tmt = 2131951800;

    public static int currency_tmt_plain = 2131951801;

    public static int currency_tmt_short = 2131951802;

    public static int cvc_code = 2131951803;

    public static int datetime = 2131951804;

    public static int delete = 2131951805;

    public static int delete_card = 2131951806;

    public static int delete_card_subtitle = 2131951807;

    public static int delete_passenger = 2131951808;

    public static int delete_passenger_subtitle = 2131951809;

    public static int delete_ticket = 2131951810;

    public static int delete_ticket_subtitle = 2131951811;

    public static int deleted = 2131951812;

    public static int dialog_confirm = 2131951814;

    public static int dialog_confirm_no = 2131951815;

    public static int dialog_confirm_yes = 2131951816;

    public static int dialog_dismiss = 2131951817;

    public static int dialog_ok = 2131951818;

    public static int dialog_warning = 2131951819;

    public static int empty_text = 2131951820;

    public static int error_alreadyLogined = 2131951821;

    public static int error_api = 2131951822;

    public static int error_api_notFound = 2131951823;

    public static int error_api_seat_unavailable = 2131951824;

    public static int error_api_seats_unavailable = 2131951825;

    public static int error_auth = 2131951826;

    public static int error_blank = 2131951827;

    public static int error_blank_min_two_charapters = 2131951828;

    public static int error_blank_surname_name_min_two_charapters = 2131951829;

    public static int error_card_expired = 2131951830;

    public static int error_empty = 2131951831;

    public static int error_errorLogOut = 2131951832;

    public static int error_incorrect_card_expiration = 2131951833;

    public static int error_loading = 2131951834;

    public static int error_must_contain_only_digits = 2131951835;

    public static int error_must_contain_sixteen_digits = 2131951836;

    public static int error_network = 2131951837;

    public static int error_noAuth = 2131951838;

    public static int error_notFound = 2131951839;

    public static int error_server = 2131951840;

    public static int error_subtitle = 2131951841;

    public static int error_title = 2131951842;

    public static int error_title_empty = 2131951843;

    public static int error_tryAgain = 2131951844;

    public static int error_unknown = 2131951845;

    public static int exit = 2131951848;

    public static int fill_empty_places = 2131951852;

    public static int first_fragment_label = 2131951853;

    public static int format_dateShort = 2131951854;

    public static int generic_clear = 2131951855;

    public static int generic_close = 2131951856;

    public static int hello_blank_fragment = 2131951857;

    public static int invalid_date_max = 2131951860;

    public static int invalid_date_min = 2131951861;

    public static int invalid_day = 2131951862;

    public static int invalid_day_of_month = 2131951863;

    public static int invalid_day_of_month_leap_year = 2131951864;

    public static int invalid_month = 2131951865;

    public static int journey_layover = 2131951867;

    public static int journey_trainNumber = 2131951868;

    public static int journey_wagon_number = 2131951869;

    public static int lorem_ipsum = 2131951870;

    public static int mock_booking_bookingNumber = 2131951908;

    public static int mock_booking_confirmation_price = 2131951909;

    public static int mock_booking_confirmation_price_amount = 2131951910;

    public static int mock_booking_confirmation_trip_totals_route = 2131951911;

    public static int mock_booking_date = 2131951912;

    public static int mock_booking_date_roundTrip = 2131951913;

    public static int mock_booking_date_withTime = 2131951914;

    public static int mock_booking_detail_bookingNumber = 2131951915;

    public static int mock_booking_detail_payment_amount = 2131951916;

    public static int mock_booking_detail_payment_date = 2131951917;

    public static int mock_booking_detail_payment_info = 2131951918;

    public static int mock_booking_detail_payment_type = 2131951919;

    public static int mock_booking_detail_pnr_trainInfo = 2131951920;

    public static int mock_booking_detail_route = 2131951921;

    public static int mock_booking_journey_arrival_time = 2131951922;

    public static int mock_booking_journey_date = 2131951923;

    public static int mock_booking_journey_departure_time = 2131951924;

    public static int mock_booking_journey_info = 2131951925;

    public static int mock_booking_journey_layover = 2131951926;

    public static int mock_booking_passengers = 2131951927;

    public static int mock_booking_passengers_awaza_hint = 2131951928;

    public static int mock_booking_passengers_covid_hint = 2131951929;

    public static int mock_booking_passengers_hint = 2131951930;

    public static int mock_booking_trip_arrival_date = 2131951931;

    public static int mock_booking_trip_arrival_time = 2131951932;

    public static int mock_booking_trip_departure_date = 2131951933;

    public static int mock_booking_trip_departure_time = 2131951934;

    public static int mock_booking_trip_destination = 2131951935;

    public static int mock_booking_trip_distance = 2131951936;

    public static int mock_booking_trip_duration = 2131951937;

    public static int mock_booking_trip_origin = 2131951938;

    public static int mock_booking_wagon_type = 2131951939;

    public static int mock_card_expiration = 2131951940;

    public static int mock_card_number = 2131951941;

    public static int mock_lorem_long = 2131951942;

    public static int mock_passenger_fullname = 2131951943;

    public static int mock_passenger_identityNumber = 2131951944;

    public static int mock_savedBooking_date = 2131951945;

    public static int mock_savedBooking_people = 2131951946;

    public static int mock_savedBooking_route = 2131951947;

    public static int mock_savedBooking_totalPrice = 2131951948;

    public static int mock_transaction_amount = 2131951949;

    public static int mock_transaction_amount_short = 2131951950;

    public static int mock_transaction_card_expires = 2131951951;

    public static int mock_transaction_card_holder = 2131951952;

    public static int mock_transaction_card_number = 2131951953;

    public static int mock_transaction_date = 2131951954;

    public static int next = 2131952019;

    public static int no_connection = 2131952020;

    public static int order_number = 2131952021;

    public static int order_taxi = 2131952022;

    public static int order_taxi_desc = 2131952023;

    public static int others_faq = 2131952024;

    public static int others_faq_url = 2131952025;

    public static int others_title = 2131952026;

    public static int others_web = 2131952027;

    public static int others_web_url = 2131952028;

    public static int passenger_many = 2131952029;

    public static int passenger_one = 2131952030;

    public static int passengers_add = 2131952031;

    public static int passengers_add_action = 2131952032;

    public static int passengers_change = 2131952033;

    public static int passengers_dateOfBirth = 2131952034;

    public static int passengers_edit = 2131952035;

    public static int passengers_edit_action = 2131952036;

    public static int passengers_empty_info = 2131952037;

    public static int passengers_gender = 2131952038;

    public static int passengers_gender_female = 2131952039;

    public static int passengers_gender_male = 2131952040;

    public static int passengers_identityNumber = 2131952041;

    public static int passengers_identityType = 2131952042;

    public static int passengers_identityType_birthCertificate = 2131952043;

    public static int passengers_identityType_militaryCard = 2131952044;

    public static int passengers_identityType_passport = 2131952045;

    public static int passengers_name = 2131952046;

    public static int passengers_passenger_deleted = 2131952047;

    public static int passengers_surname = 2131952048;

    public static int passengers_surname_name = 2131952049;

    public static int passengers_tariff_adult = 2131952050;

    public static int passengers_tariff_child = 2131952051;

    public static int passengers_title = 2131952052;

    public static int payment_add_card = 2131952058;

    public static int payment_card_empty_info = 2131952059;

    public static int payment_duration = 2131952060;

    public static int paymentCards_card_cvc = 2131952061;

    public static int paymentCards_card_expiration = 2131952062;

    public static int paymentCards_card_expiration_date = 2131952063;

    public static int paymentCards_cards_empty = 2131952064;

    public static int paymentCards_newCard_add = 2131952065;

    public static int paymentCards_pay = 2131952066;

    public static int paymentCards_subtitle = 2131952067;

    public static int paymentCards_title = 2131952068;

    public static int paymentCards_view_cards = 2131952069;

    public static int paymentCards_view_new = 2131952070;

    public static int previous = 2131952071;

    public static int recoverBookings_cardNumber = 2131952072;

    public static int recoverBookings_cardNumber_placeholder = 2131952073;

    public static int recoverBookings_description = 2131952074;

    public static int recoverBookings_outboundDate = 2131952075;

    public static int recoverBookings_results_empty = 2131952076;

    public static int recoverBookings_results_success = 2131952077;

    public static int recoverBookings_search = 2131952078;

    public static int recoverBookings_title = 2131952079;

    public static int route_distance = 2131952080;

    public static int russian = 2131952081;

    public static int savedBooking_qr = 2131952082;

    public static int savedBooking_route = 2131952083;

    public static int savedBookings_add_bookingNumber_hint = 2131952084;

    public static int savedBookings_add_button = 2131952085;

    public static int savedBookings_add_title = 2131952086;

    public static int savedBookings_deleted = 2131952087;

    public static int savedBookings_empty_info = 2131952088;

    public static int savedBookings_filter_empty = 2131952089;

    public static int savedBookings_filter_search = 2131952090;

    public static int savedBookings_filter_title = 2131952091;

    public static int savedBookings_restore = 2131952092;

    public static int savedBookings_sections_monthYear = 2131952093;

    public static int savedBookings_sections_upcoming = 2131952094;

    public static int savedBookings_title = 2131952095;

    public static int schedule_title = 2131952096;

    public static int schedule_url = 2131952097;

    public static int second_fragment_label = 2131952102;

    public static int settings_contact_us = 2131952103;

    public static int settings_language = 2131952104;

    public static int settings_title = 2131952105;

    public static int settings_version = 2131952106;

    public static int taxi_successfully_ordered = 2131952110;

    public static int time_duration = 2131952111;

    public static int time_duration_minutes = 2131952112;

    public static int title_activity_base = 2131952113;

    public static int title_activity_splash_screen = 2131952114;

    public static int trip_stops = 2131952115;

    public static int trip_stops_none = 2131952116;

    public static int trip_wagons_choose = 2131952117;

    public static int turkmen = 2131952118;

    public static int unknown = 2131952119;

    public static int update_downloaded = 2131952120;

    public static int validation_booking_contact_email = 2131952121;

    public static int validation_booking_contact_phone = 2131952122;

    public static int validation_booking_datesExpired = 2131952123;

    public static int validation_booking_passengers = 2131952124;

    public static int validation_booking_passengers_add_invalidType = 2131952125;

    public static int validation_booking_passengers_missingCertificates = 2131952126;

    public static int validation_booking_seats_incomplete = 2131952127;

    public static int validation_booking_stations = 2131952128;

    public static int validation_passengers_passportIdentityNumber = 2131952129;

    public static int validation_recoverBookings_cardNumber = 2131952130;

    public static int validation_savedBooking_blank = 2131952131;

    public static int validation_savedBooking_notFound = 2131952132;

    public static int validity = 2131952133;

    public static int verify_go_back = 2131952134;

    public static int verify_go_back_subtitle = 2131952135;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017161;

    public static int AppTheme_PopupTheme = 2132017162;

    public static int Base_AppTheme = 2132017168;

    public static int Base_Theme_TurkmenistanRailways = 2132017269;

    public static int Booking_Form_EditText = 2132017437;

    public static int Booking_Form_EditText_Small = 2132017438;

    public static int Booking_Form_TextInputLayout = 2132017439;

    public static int CalendarCell = 2132017440;

    public static int CalendarCell_CalendarDate = 2132017441;

    public static int CalendarCell_DayHeader = 2132017442;

    public static int CalendarCell_SubTitle = 2132017443;

    public static int CalendarTitle = 2132017444;

    public static int CustomBottomSheetDialogTheme = 2132017448;

    public static int CustomBottomSheetStyle = 2132017449;

    public static int Progress = 2132017484;

    public static int Progress_Button = 2132017485;

    public static int Progress_Railways = 2132017486;

    public static int ShapeAppearanceOverlay_MyApp_PopupMenu = 2132017563;

    public static int ShapeAppearanceOverlay_TextInputLayout = 2132017564;

    public static int SheetDialog = 2132017565;

    public static int SplashTheme = 2132017566;

    public static int TextAppearance_App_Toolbar_Subtitle = 2132017567;

    public static int TextAppearance_App_Toolbar_Title = 2132017568;

    public static int TextInputLayoutShape = 2132017689;

    public static int Theme_TurkmenistanRailways = 2132017793;

    public static int Widget_AppBar = 2132017905;

    public static int Widget_BottomNavigation = 2132017979;

    public static int Widget_EditText = 2132017993;

    public static int Widget_MyApp_PopupMenu = 2132018281;

    public static int Widget_Toolbar = 2132018283;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CalendarPickerView = new int[] { android.R.attr.background, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969847 };

    public static int CalendarPickerView_android_background = 0;

    public static int CalendarPickerView_tsquare_dayBackground = 1;

    public static int CalendarPickerView_tsquare_dayTextColor = 2;

    public static int CalendarPickerView_tsquare_displayHeader = 3;

    public static int CalendarPickerView_tsquare_dividerColor = 4;

    public static int CalendarPickerView_tsquare_headerTextColor = 5;

    public static int CalendarPickerView_tsquare_orientation_horizontal = 6;

    public static int CalendarPickerView_tsquare_titleTextColor = 7;

    public static int[] DateEditText = new int[] { 2130968643, 2130968943, 2130968964, 2130969121, 2130969122, 2130969378, 2130969390 };

    public static int DateEditText_autoCorrect = 0;

    public static int DateEditText_dateFormat = 1;

    public static int DateEditText_dividerCharacter = 2;

    public static int DateEditText_helperTextEnabled = 3;

    public static int DateEditText_helperTextHighlightedColor = 4;

    public static int DateEditText_maxDate = 5;

    public static int DateEditText_minDate = 6;

    public static int[] MaskedEditText = new int[] { 2130968624, 2130968752, 2130968956, 2130969001, 2130969197, 2130969328 };

    public static int MaskedEditText_allowed_chars = 0;

    public static int MaskedEditText_char_representation = 1;

    public static int MaskedEditText_denied_chars = 2;

    public static int MaskedEditText_enable_ime_action = 3;

    public static int MaskedEditText_keep_hint = 4;

    public static int MaskedEditText_mask = 5;

    public static int[] calendar_cell = new int[] { 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846 };

    public static int calendar_cell_tsquare_state_current_month = 0;

    public static int calendar_cell_tsquare_state_deactivated = 1;

    public static int calendar_cell_tsquare_state_highlighted = 2;

    public static int calendar_cell_tsquare_state_range_first = 3;

    public static int calendar_cell_tsquare_state_range_last = 4;

    public static int calendar_cell_tsquare_state_range_middle = 5;

    public static int calendar_cell_tsquare_state_selectable = 6;

    public static int calendar_cell_tsquare_state_today = 7;

    public static int calendar_cell_tsquare_state_unavailable = 8;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;
  }
}
