package com.almerel.logisticsapp;

public final class R {
	public final static class anim {
		public static final int slide_in_from_bottom = 0x7f040000;
		public static final int slide_in_from_top = 0x7f040001;
		public static final int slide_out_to_bottom = 0x7f040002;
		public static final int slide_out_to_top = 0x7f040003;
	}

	public final static class array {
		public static final int array_types = 0x7f0a0000;
	}

	public final static class attr {
		public static final int ptrAdapterViewBackground = 0x7f010010;
		public static final int ptrAnimationStyle = 0x7f01000c;
		public static final int ptrDrawable = 0x7f010006;
		public static final int ptrDrawableBottom = 0x7f010012;
		public static final int ptrDrawableEnd = 0x7f010008;
		public static final int ptrDrawableStart = 0x7f010007;
		public static final int ptrDrawableTop = 0x7f010011;
		public static final int ptrHeaderBackground = 0x7f010001;
		public static final int ptrHeaderSubTextColor = 0x7f010003;
		public static final int ptrHeaderTextAppearance = 0x7f01000a;
		public static final int ptrHeaderTextColor = 0x7f010002;
		public static final int ptrMode = 0x7f010004;
		public static final int ptrOverScroll = 0x7f010009;
		public static final int ptrRefreshableViewBackground = 0x7f010000;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public static final int ptrShowIndicator = 0x7f010005;
		public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
		public static final int ptrListViewExtrasEnabled = 0x7f01000e;
	}

	public final static class color {
		public static final int app_bg = 0x7f090000;
		public static final int button_pressed = 0x7f090003;
		public static final int list_item_selected = 0x7f090004;
		public static final int radio_button_cheaked = 0x7f090002;
		public static final int secondary = 0x7f090001;
	}

	public final static class dimen {
		public static final int activity_horizontal_margin = 0x7f060005;
		public static final int activity_vertical_margin = 0x7f060006;
		public static final int header_footer_left_right_padding = 0x7f060003;
		public static final int header_footer_top_bottom_padding = 0x7f060004;
		public static final int indicator_corner_radius = 0x7f060001;
		public static final int indicator_internal_padding = 0x7f060002;
		public static final int indicator_right_padding = 0x7f060000;
		public static final int list_item_minHeight = 0x7f060008;
		public static final int loading_text_size = 0x7f060007;
	}

	public final static class drawable {
		public static final int arrows = 0x7f020000;
		public static final int arrows_big = 0x7f020001;
		public static final int arrows_selected = 0x7f020002;
		public static final int button_rounded = 0x7f020003;
		public static final int buy = 0x7f020004;
		public static final int buy_on = 0x7f020005;
		public static final int default_ptr_flip = 0x7f020006;
		public static final int default_ptr_rotate = 0x7f020007;
		public static final int ic_launcher = 0x7f020008;
		public static final int index_bg = 0x7f020009;
		public static final int indicator_arrow = 0x7f02000a;
		public static final int indicator_bg_bottom = 0x7f02000b;
		public static final int indicator_bg_top = 0x7f02000c;
		public static final int issue = 0x7f02000d;
		public static final int issue_on = 0x7f02000e;
		public static final int lease = 0x7f02000f;
		public static final int lease_on = 0x7f020010;
		public static final int line = 0x7f020011;
		public static final int line_on = 0x7f020012;
		public static final int list_focused_holo = 0x7f020013;
		public static final int list_pressed_holo_dark = 0x7f020014;
		public static final int loading = 0x7f020015;
		public static final int logout = 0x7f020016;
		public static final int logout_on = 0x7f020017;
		public static final int m_back = 0x7f020018;
		public static final int m_refresh = 0x7f020019;
		public static final int myzon = 0x7f02001a;
		public static final int myzon_on = 0x7f02001b;
		public static final int radio_checked = 0x7f02001c;
		public static final int radio_normal = 0x7f02001d;
		public static final int search = 0x7f02001e;
		public static final int search_on = 0x7f02001f;

		public static final int selector_bg = 0x7f020020;
		public static final int selector_button = 0x7f020021;
		public static final int selector_button_textcolor = 0x7f020022;
		public static final int selector_edittext = 0x7f020023;
		public static final int selector_gridview_item_buy = 0x7f020024;
		public static final int selector_gridview_item_issue = 0x7f020025;
		public static final int selector_gridview_item_lease = 0x7f020026;
		public static final int selector_gridview_item_logout = 0x7f020027;
		public static final int selector_gridview_item_myzon = 0x7f020028;
		public static final int selector_gridview_item_search = 0x7f020029;
		public static final int selector_gridview_item_supply = 0x7f02002a;
		public static final int selector_gridview_item_transfer = 0x7f02002b;
		public static final int selector_gridview_item_vehicle = 0x7f02002c;

		public static final int selector_imageview_arrows = 0x7f02002d;
		public static final int selector_listview_item = 0x7f02002e;
		public static final int selector_radio_button = 0x7f02002f;
		public static final int selector_radiobuttom_textcolor = 0x7f020030;
		public static final int selector_textview = 0x7f020031;
		public static final int shape_button_normal = 0x7f020032;
		public static final int shape_button_pressed = 0x7f020033;
		public static final int shape_edittext_focus = 0x7f020034;
		public static final int shape_edittext_normal = 0x7f020035;
		public static final int supply = 0x7f020036;
		public static final int supply_on = 0x7f020037;
		public static final int tab_indicator_ab_holo = 0x7f020038;
		public static final int tab_selected_focused_holo = 0x7f020039;
		public static final int tab_selected_holo = 0x7f02003a;
		public static final int tab_selected_pressed_holo = 0x7f02003b;
		public static final int tab_unselected_pressed_holo = 0x7f02003c;
		public static final int transfer = 0x7f02003d;
		public static final int transfer_on = 0x7f02003e;
		public static final int vehicle = 0x7f02003f;
		public static final int vehicle_on = 0x7f020040;
	}

	public final static class id {
		public static final int both = 0x7f050003;
		public static final int btnFindPwd = 0x7f05001a;
		public static final int btnLogin = 0x7f050024;
		public static final int btnRegister = 0x7f050031;
		public static final int btnRelease = 0x7f050040;
		public static final int btnSave = 0x7f050016;
		public static final int btnSearch = 0x7f050074;

		public static final int btn_relasecomment = 0x7f050039;

		public static final int action_settings = 0x7f05007e;
		public static final int btn_button = 0x7f05004d;
		public static final int detail_info = 0x7f050054;
		public static final int disabled = 0x7f050000;
		public static final int et_commentcontent = 0x7f050038;
		public static final int et_expireTimeStr = 0x7f05004c;
		public static final int et_freightsourcedetail = 0x7f050042;
		public static final int et_from = 0x7f050044;
		public static final int etAddress = 0x7f05001e;
		public static final int et_fromArea = 0x7f050046;
		public static final int etBeginArea = 0x7f05000f;
		public static final int etBrandCar = 0x7f050055;
		public static final int etCarBoxType = 0x7f050056;
		public static final int etCarDescription = 0x7f05000e;
		public static final int etCarLength = 0x7f05005d;
		public static final int etCarLoad = 0x7f050014;
		public static final int etCarNumber = 0x7f050013;
		public static final int etCarPrice = 0x7f05005f;
		public static final int etCard = 0x7f050019;
		public static final int etCardNumber = 0x7f05003e;
		public static final int etContacts = 0x7f05003d;
		public static final int et_to = 0x7f050048;
		public static final int et_toArea = 0x7f050049;
		public static final int etCreateTime = 0x7f05005b;
		public static final int etDescription = 0x7f05003c;
		public static final int etDestination = 0x7f050010;
		public static final int etDestinationAddress = 0x7f05001f;
		public static final int et_sendContact = 0x7f05004a;
		public static final int et_weight = 0x7f05004b;
		public static final int etEngine = 0x7f05005c;
		public static final int etExpireTime = 0x7f05003f;
		public static final int etExpiredTime = 0x7f050015;
		public static final int etGoodsDescription = 0x7f05001c;
		public static final int etGoodsLoad = 0x7f050020;
		public static final int etInputInformation = 0x7f050059;
		public static final int etNewPwd = 0x7f050033;
		public static final int etOkPwd = 0x7f050034;
		public static final int etPassword = 0x7f05002f;
		public static final int etPhoneNumber = 0x7f050012;
		public static final int etPlateNumber = 0x7f050030;
		public static final int etPriceOne = 0x7f050057;
		public static final int etPriceTwo = 0x7f050058;
		public static final int etPrice_day_excludingDriver = 0x7f050050;

		public static final int etPrice_day_withDriver = 0x7f050051;
		public static final int etPwd = 0x7f050023;
		public static final int etRuningLength = 0x7f05005e;
		public static final int etUpdateGoodsDetail = 0x7f05001d;
		public static final int etUserName = 0x7f050011;
		public static final int etbrand = 0x7f05004e;
		public static final int etcontacts = 0x7f050052;
		public static final int etcontacts_number = 0x7f050053;
		public static final int etdisplacement = 0x7f05004f;
		public static final int etsubBeginArea = 0x7f050072;
		public static final int etsubDestination = 0x7f050073;

		public static final int flip = 0x7f050008;

		public static final int fl_inner = 0x7f050079;
		public static final int gridview = 0x7f050009;

		public static final int gv_carsource = 0x7f050027;
		public static final int ib_back = 0x7f050060;
		public static final int ivContent = 0x7f050067;
		public static final int ivImage = 0x7f050071;
		public static final int lvMyRelease = 0x7f050021;
		public static final int lvReleaseCenter = 0x7f050032;
		public static final int lv_area = 0x7f05003a;
		public static final int lv_carsource = 0x7f05000c;
		public static final int lv_data = 0x7f050022;
		public static final int lv_freightsource = 0x7f05001b;
		public static final int manualOnly = 0x7f050004;
		public static final int plv_usedcartransfer = 0x7f050037;
		public static final int plvSecondHandCar = 0x7f050035;
		public static final int plvUsedCarTobuy = 0x7f050036;
		public static final int pullDownFromTop = 0x7f050005;
		public static final int pullFromEnd = 0x7f050002;
		public static final int pullFromStart = 0x7f050001;
		public static final int pullUpFromBottom = 0x7f050006;

		public static final int pull_to_refresh_image = 0x7f05007a;
		public static final int pull_to_refresh_progress = 0x7f05007b;
		public static final int pull_to_refresh_sub_text = 0x7f05007d;
		public static final int pull_to_refresh_text = 0x7f05007c;
		public static final int rbCarSearch = 0x7f05002a;
		public static final int rbSourceSearch = 0x7f050029;
		public static final int rb_driver = 0x7f05002e;
		public static final int rb_member = 0x7f05002d;
		public static final int rg_querys = 0x7f050028;
		public static final int rg_select = 0x7f05002c;
		public static final int rotate = 0x7f050007;
		public static final int scrollview = 0x7f05000b;
		public static final int tableRow1 = 0x7f050041;
		public static final int tableRow2 = 0x7f050043;
		public static final int tableRow3 = 0x7f050045;
		public static final int tableRow4 = 0x7f050047;
		public static final int tlCarSourceInfo = 0x7f05003b;
		public static final int tlLoginOut = 0x7f050017;
		public static final int tvContent = 0x7f050063;
		public static final int tvCreateTime = 0x7f05005a;
		public static final int tvForgetPwd = 0x7f050025;
		public static final int tvReleaseName = 0x7f050070;
		public static final int tvTelePhone = 0x7f050066;
		public static final int tvTime = 0x7f050062;
		public static final int tvTitle = 0x7f050018;
		public static final int tvUserName = 0x7f050065;
		public static final int tvUserRegister = 0x7f050026;
		public static final int tv_brand = 0x7f050075;
		public static final int tv_brand_cars = 0x7f050077;
		public static final int tv_carlength = 0x7f050076;
		public static final int tv_contacts = 0x7f05006e;
		public static final int tv_contacts_number = 0x7f05006f;
		public static final int tv_content = 0x7f05006c;
		public static final int tv_delete = 0x7f050061;
		public static final int tv_exhaust = 0x7f050064;
		public static final int tv_from = 0x7f05006b;
		public static final int tv_loading = 0x7f05000d;
		public static final int tv_open_to_booking_a_price = 0x7f050078;
		public static final int tv_plate_number_number = 0x7f05006d;
		public static final int tv_time = 0x7f050068;
		public static final int tv_to = 0x7f050069;
		public static final int view = 0x7f05006a;
		public static final int viewpager = 0x7f05002b;
		public static final int webview = 0x7f05000a;
	}

	public final static class layout {
		public static final int activity_carsourceinfo = 0x7f030000;
		public static final int activity_carsourceupdate = 0x7f030001;
		public static final int activity_forgotpassword = 0x7f030002;
		public static final int activity_freightsourceinfo = 0x7f030003;
		public static final int activity_goodssourceupdate = 0x7f030004;
		public static final int activity_irelease = 0x7f030005;
		public static final int activity_list = 0x7f030006;
		public static final int activity_login = 0x7f030007;
		public static final int activity_main = 0x7f030008;
		public static final int activity_messagequery = 0x7f030009;
		public static final int activity_register = 0x7f03000a;
		public static final int activity_releasecenter = 0x7f03000b;
		public static final int activity_retrievepwd = 0x7f03000c;
		public static final int activity_secondhandcarrental = 0x7f03000d;
		public static final int activity_splashscreens = 0x7f03000e;
		public static final int activity_usedcartobuy = 0x7f03000f;
		public static final int activity_usedcartransfer = 0x7f030010;
		public static final int activtiy_releasecomment = 0x7f030011;
		public static final int dalog_area = 0x7f030012;
		public static final int detailactivity_carsourceinfo = 0x7f030013;
		public static final int detailactivity_freightsourceinfo = 0x7f030014;
		public static final int detailactivity_secondhandcarrental = 0x7f030015;
		public static final int detailactivity_usedcartobuy = 0x7f030016;
		public static final int detailactivity_usedcartransfer = 0x7f030017;
		public static final int include_head = 0x7f030018;
		public static final int list_item_carleases = 0x7f030019;
		public static final int list_item_carsource = 0x7f03001a;
		public static final int list_item_comment = 0x7f03001b;
		public static final int list_item_freightsource = 0x7f03001c;
		public static final int list_item_myrelease = 0x7f03001d;
		public static final int list_item_querygoods = 0x7f03001e;
		public static final int list_item_usedcartobuy = 0x7f03001f;
		public static final int list_item_usedcartransfer = 0x7f030020;
		public static final int pull_to_refresh_header_horizontal = 0x7f030021;
		public static final int pull_to_refresh_header_vertical = 0x7f030022;
	}

	public final static class menu {
		public static final int main = 0x7f0b0000;
	}

	public final static class string {
		public static final int a_price_range = 0x7f07002d;
		public static final int action_settings = 0x7f070007;
		public static final int app_name = 0x7f070006;
		public static final int bodywork_length = 0x7f070028;
		public static final int brand_cars = 0x7f070026;
		public static final int car_source_describe = 0x7f070021;
		public static final int car_source_detail = 0x7f070049;
		public static final int car_source_info = 0x7f07000b;
		public static final int car_source_release = 0x7f07004a;
		public static final int carriage_type = 0x7f070027;
		public static final int cellphone = 0x7f070046;
		public static final int config_desc = 0x7f070062;
		public static final int config_password = 0x7f070060;
		public static final int config_phoneNumber = 0x7f07005f;
		public static final int config_result = 0x7f070063;
		public static final int config_status = 0x7f070061;
		public static final int config_userId = 0x7f07005e;
		public static final int config_userInfo = 0x7f07005d;
		public static final int config_userName = 0x7f07006a;
		public static final int confirm = 0x7f07003c;

		public static final int confirm_password = 0x7f07003b;
		public static final int contact_way = 0x7f07001c;
		public static final int contacts = 0x7f070022;
		public static final int contacts_number = 0x7f07002b;
		public static final int delete = 0x7f070050;
		public static final int destination = 0x7f070017;
		public static final int destination_address = 0x7f07001b;
		public static final int detail_address = 0x7f070047;
		public static final int detail_info = 0x7f07002c;
		public static final int displacement = 0x7f070030;
		public static final int excluding_the_driver = 0x7f070032;
		public static final int expiration_time = 0x7f07001e;
		public static final int forgot_password = 0x7f070043;
		public static final int forgot_password_hint = 0x7f070042;
		public static final int freight_source_describe = 0x7f07001a;
		public static final int freight_source_detail = 0x7f070048;
		public static final int goods_wieght = 0x7f07001d;
		public static final int hello_world = 0x7f070008;
		public static final int home_page = 0x7f070009;
		public static final int hint_inputcomment = 0x7f07005c;
		public static final int hint_msg_not_null = 0x7f070053;
		public static final int hint_notfoundpassword = 0x7f070054;
		public static final int hint_pwdlength = 0x7f07005b;
		public static final int hint_releaseError = 0x7f070059;
		public static final int hint_releaseSuccess = 0x7f070058;
		public static final int hint_release_info = 0x7f070055;
		public static final int hint_saveError = 0x7f070057;
		public static final int hint_saveSuccess = 0x7f070056;
		public static final int hint_secondMsgNotSame = 0x7f07005a;

		public static final int i_release = 0x7f070011;
		public static final int id_card = 0x7f07003e;
		public static final int information_of_freight_source = 0x7f07000a;
		public static final int intent_bundle = 0x7f070069;
		public static final int intent_buttonText = 0x7f070067;
		public static final int intent_editable = 0x7f070064;
		public static final int intent_isSave = 0x7f070068;
		public static final int intent_title = 0x7f070066;
		public static final int intent_type = 0x7f070065;
		public static final int loading = 0x7f07004c;
		public static final int logout = 0x7f070012;
		public static final int login = 0x7f07003f;
		public static final int message_query = 0x7f07000c;
		public static final int name = 0x7f070045;

		public static final int nodata = 0x7f07004d;
		public static final int open_to_booking_a_price = 0x7f07002a;

		public static final int password = 0x7f070052;
		public static final int plate_number_number = 0x7f070023;

		public static final int price_day = 0x7f070031;
		public static final int price_max = 0x7f07004f;
		public static final int price_min = 0x7f07004e;
		public static final int provenance = 0x7f070016;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070003;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070005;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f070004;
		public static final int pull_to_refresh_pull_label = 0x7f070000;
		public static final int pull_to_refresh_refreshing_label = 0x7f070002;
		public static final int pull_to_refresh_release_label = 0x7f070001;
		public static final int query = 0x7f070024;
		public static final int query_car_source = 0x7f070015;
		public static final int query_of_freight_source = 0x7f070014;
		public static final int register = 0x7f070040;
		public static final int release = 0x7f070034;
		public static final int release_car_source = 0x7f070036;
		public static final int release_freight_source = 0x7f070035;
		public static final int release_time = 0x7f07002f;
		public static final int release_used_car_to_buy_info = 0x7f070038;
		public static final int release_used_car_transfer_info = 0x7f070037;
		public static final int release_center = 0x7f070010;
		public static final int releasecomment = 0x7f070051;
		public static final int retrieve_hint = 0x7f07003a;
		public static final int retrieve_password = 0x7f070039;

		public static final int run_mileage = 0x7f070029;
		public static final int save = 0x7f07001f;
		public static final int second_hand_car_rental = 0x7f07000f;
		public static final int thousand = 0x7f07002e;
		public static final int type = 0x7f07003d;
		public static final int type_message_query = 0x7f07006d;
		public static final int type_myrelease = 0x7f07006c;
		public static final int type_releasecenter = 0x7f07006b;
		public static final int update_car_source = 0x7f070020;
		public static final int update_freight_source = 0x7f070019;
		public static final int used_car_to_buy = 0x7f07000e;
		public static final int used_car_to_buy_info = 0x7f070013;
		public static final int used_car_transfer = 0x7f07000d;

		public static final int used_car_transfer_info = 0x7f070018;
		public static final int usedcartransfer_detail = 0x7f07004b;
		public static final int userName = 0x7f070041;
		public static final int user_name = 0x7f070044;
		public static final int weight_overload = 0x7f070025;
		public static final int with_the_driver = 0x7f070033;
	}

	public final static class style {
		public static final int APPListDetailTheme = 0x7f080002;
		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppBaseThemeButtom = 0x7f080005;
		public static final int AppBaseThemeEditText = 0x7f080004;
		public static final int AppBaseThemeGridView = 0x7f08000a;
		public static final int AppBaseThemeImageButton = 0x7f080009;
		public static final int AppBaseThemeListView = 0x7f080007;
		public static final int AppBaseThemeRadioButtom = 0x7f080008;
		public static final int AppBaseThemeTextView = 0x7f080006;
		public static final int AppBaseTheme_window_title_background = 0x7f080003;
		public static final int AppListDetailButtom = 0x7f08000c;
		public static final int AppListDetailEditText = 0x7f08000b;

		public static final int AppTheme = 0x7f080001;
		public static final int RadioButtonStyle = 0x7f08000d;
	}

	public final static class styleable {
		/**
		 * Attributes that can be used with a PullToRefresh.
		 */
		public static final int[] PullToRefresh = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
				0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	}
}
