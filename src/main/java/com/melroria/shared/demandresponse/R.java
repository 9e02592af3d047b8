package com.melroria.shared.demandresponse;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int dimen10dp = 2131165376;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int baseline_check_circle_outline_24 = 2131230985;
        public static final int collapse = 2131231125;
        public static final int expand_more = 2131231186;
        public static final int gnest_stepper_2_0 = 2131231200;
        public static final int ic_celebration = 2131231304;
        public static final int ic_check = 2131231309;
        public static final int ic_check_de = 2131231310;
        public static final int ic_content_copy = 2131231330;
        public static final int ic_manual_thermostat = 2131231420;
        public static final int ic_open_web = 2131231458;
        public static final int ico_search = 2131231838;
        public static final int keyboard_arrow_right = 2131231622;
        public static final int outline_close_24 = 2131231839;
        public static final int placeholder = 2131231732;
        public static final int rsr_default_stepper = 2131231756;
        public static final int rsr_gnest2_0_stepper = 2131231757;
        public static final int rsr_vivint_stepper = 2131231758;
        public static final int ryu_default_stepper = 2131231759;
        public static final int ryu_gnest2_0_stepper = 2131231760;
        public static final int ryu_vivint_stepper = 2131231761;
        public static final int task_alt = 2131231796;
        public static final int up_arrow = 2131231817;
        public static final int vivint_logo = 2131231831;
        public static final int vpp_default_stepper = 2131231833;
        public static final int vpp_gnest2_0_stepper = 2131231834;
        public static final int vpp_vivint_stepper = 2131231835;
        public static final int warning = 2131231837;

        private drawable() {
        }
    }

    public static final class string {
        public static final int account_number = 2131951766;
        public static final int address = 2131951812;
        public static final int app_name = 2131951988;
        public static final int back_button = 2131952052;
        public static final int benefit_list_footnote = 2131952077;
        public static final int benefit_list_header = 2131952078;
        public static final int benefit_list_rewards_label = 2131952079;
        public static final int benefit_list_subheader = 2131952080;
        public static final int billing_zip_code = 2131952126;
        public static final int cancel = 2131952166;
        public static final int close = 2131952227;
        public static final int copied = 2131952412;
        public static final int copied_to_clipboard_sc = 2131952413;
        public static final int copy = 2131952414;
        public static final int custom_message_1 = 2131954908;
        public static final int custom_message_2 = 2131954909;
        public static final int dont_have_any_devices = 2131952516;
        public static final int dont_have_any_devices_desc = 2131952517;
        public static final int easy_steps = 2131952586;
        public static final int enrollment_info = 2131952668;
        public static final int error = 2131952684;
        public static final int faq_topic_faq_detail_title = 2131952864;
        public static final int faq_topic_faq_title = 2131952865;
        public static final int faqs_button_title = 2131952870;
        public static final int feature_button = 2131952877;
        public static final int feature_callout_text = 2131952878;
        public static final int feature_header = 2131952879;
        public static final int feature_promo_header = 2131952880;
        public static final int feature_promo_text = 2131952881;
        public static final int feature_text = 2131952884;
        public static final int few_easy_step_call_out_text = 2131952925;
        public static final int finished_signed_up = 2131952941;
        public static final int general_error_message = 2131952963;
        public static final int go_back = 2131954910;
        public static final int hybrid_VPP2_enrollment_information_text = 2131953070;
        public static final int hybrid_VPP2_incentive_Vpp2_incentive_with_signup_incentive = 2131953071;
        public static final int hybrid_VPP2_program_name_text_value = 2131953072;
        public static final int hybrid_VPP2_program_name_title_text = 2131953073;
        public static final int hybrid_benefit_list_rewards_label = 2131953074;
        public static final int hybrid_do_not_have_smart_thermostat_header = 2131953075;
        public static final int hybrid_do_not_have_smart_thermostat_text = 2131953076;
        public static final int hybrid_electricity_account_information_account_number_title = 2131953077;
        public static final int hybrid_electricity_account_information_header = 2131953078;
        public static final int hybrid_electricity_account_information_service_address = 2131953079;
        public static final int hybrid_electricity_account_information_service_address_title = 2131953080;
        public static final int hybrid_faq_label_heading = 2131953081;
        public static final int hybrid_faq_label_text = 2131953082;
        public static final int hybrid_how_it_works_callout_text = 2131953083;
        public static final int hybrid_how_it_works_header = 2131953084;
        public static final int hybrid_how_it_works_sub_text = 2131953085;
        public static final int hybrid_impact_header = 2131953086;
        public static final int hybrid_impact_text = 2131953087;
        public static final int hybrid_important_disclosure_label_header = 2131953088;
        public static final int hybrid_incentive_top = 2131953089;
        public static final int impact_header = 2131953093;
        public static final int impact_text = 2131953094;
        public static final int important_disclosure_header = 2131953095;
        public static final int important_disclosure_text = 2131953096;
        public static final int incentive_confirm_message = 2131953101;
        public static final int ineligible = 2131953108;
        public static final int intro_benefit_list_footnote = 2131953133;
        public static final int intro_benefit_list_subheader = 2131953134;
        public static final int intro_feature_callout_text = 2131953144;
        public static final int intro_list_header = 2131953145;
        public static final int introduction_eligible_thermostat_list_label = 2131953146;
        public static final int introduction_incentive_list_sub_header = 2131953147;
        public static final int introduction_incentive_reewards_label = 2131953148;
        public static final int introduction_incentive_thermostat_items_images = 2131953149;
        public static final int introduction_incentive_view_eligible_thermostat_label = 2131953150;
        public static final int main_content_description_overflow_options = 2131954911;
        public static final int next_button = 2131953513;
        public static final int no = 2131953517;
        public static final int no_service_error_message = 2131953540;
        public static final int no_thermostat_supported_error_message = 2131953545;
        public static final int other_device_text = 2131953616;
        public static final int retry = 2131954912;
        public static final int review_details_content = 2131954040;
        public static final int review_details_title = 2131954043;
        public static final int reward = 2131954046;
        public static final int rh_already_enrolled_error_code = 2131954055;
        public static final int rh_already_enrolled_error_message = 2131954056;
        public static final int rh_auth_failed_error_code = 2131954057;
        public static final int rh_auth_failed_error_message = 2131954058;
        public static final int rh_invalid_token_error_code = 2131954059;
        public static final int rh_invalid_token_error_message = 2131954060;
        public static final int rh_no_eligible_home_error_code = 2131954061;
        public static final int rh_no_eligible_home_error_message = 2131954062;
        public static final int rh_submission_failed_error_code = 2131954063;
        public static final int rh_submission_failed_error_message = 2131954064;
        public static final int rh_unknown_error_code = 2131954065;
        public static final int rh_unknown_error_message = 2131954066;
        public static final int screen_title = 2131954092;
        public static final int select_device_message = 2131954112;
        public static final int select_different_thermostat = 2131954114;
        public static final int share_via_tc = 2131954157;
        public static final int smart_thermostats_header = 2131954179;
        public static final int smart_thermostats_text = 2131954180;
        public static final int something_went_wrong = 2131954204;
        public static final int start_enrollment_button = 2131954211;
        public static final int steps_header = 2131954241;
        public static final int terms_and_conditions_content_for = 2131954339;
        public static final int terms_and_conditions_title = 2131954344;
        public static final int vivint_api_error_on_submit = 2131954779;
        public static final int vivint_mismatched_service_address = 2131954821;
        public static final int vivint_mismatched_thermostat = 2131954822;
        public static final int vivint_service_number_found_message = 2131954848;
        public static final int with_smart_thermostat_program = 2131954902;
        public static final int yes_go_to_dashboard = 2131954907;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_DemandResponse = 2132017923;

        private style() {
        }
    }
}
