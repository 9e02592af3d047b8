/*
 * Lists UI action identifiers, each carrying a snake_case string, next to a global map from
 * strings to Tag styling and actions.
 */
package com.melroria.shared.demandresponse.utils

/**
 * The string does not always match the constant name (Call is "call_us", TermsOfX is "terms",
 * OkayGotIt is "ok_got_it"). It is a var on a single shared enum instance, so reassigning it
 * changes the value for every caller.
 */
enum class Tags (var tag: String) {
    Apply("apply"),
    Back("back"),
    BackVivintNoServiceFound("back_vivint_no_service_found"),
    Call("call_us"),
    Cancel("cancel"),
    CancelVivintThermostatNotSupported("cancel_vivint_thermostat_not_supported"),
    ChangeAccount("change_account"),
    ChatWithUs("chat_with_us"),
    Close("close"),
    Confirm("confirm"),
    Connect("connect"),
    ContactUs("contact_us"),
    ContactUsModal("contact_us_modal"),
    ContactByPhone("contact_by_phone"),
    CoolStyle("cool_style"),
    Copy("copy"),
    Edit("edit"),
    EmailUs("email_us"),
    Faqs("faqs"),
    ForgotPassword("forgot_password"),
    ForgotUsername("forgot_username"),
    GooglePrivacyPolicy("google_privacy_policy"),
    GoogleTermsofService("google_terms_of_service"),
    HeatStyle("heat_style"),
    GetStarted("get_started"),
    GeneralWebsite("general_website"),
    LearnMore("learn_more"),
    LogIn("log_in"),
    LogOut("log_out"),
    NextPage("next_page"),
    NotANortheastCustomer("not_a_northeast_customer"),
    OkayGotIt("ok_got_it"),
    OpenCarousel("open_carousel"),
    OpenChargingStations("open_charging_stations"),
    OutageTracker("outage_tracker"),
    PrivacyPolicy("privacy_policy"),
    Register("register"),
    ReturnToMyPlan("return_to_my_plan"),
    RenewYourPlan("renew_your_plan"),
    Sandbox("sandbox"),
    Share("share"),
    ShopNow("shop_now"),
    StartEnrollment("start_enrollment"),
    SelectDifferentThermostat("select_different_thermostat"),
    Submit("submit"),
    Continue("continue"),
    BackVivintDashboard("back_vivint_dashboard"),
    SwitchAccount("switch_account"),
    TermsOfX("terms"),
    ToggleManualChargingStatus("toggle_ev_charging_status"),
    TryAgain("try_again"),
    UnlinkDevice("unlink_device"),
    Username("username"),
}

/**
 * Top-level mutable HashMap that starts empty and is keyed by plain strings, such as a Tags
 * value's tag; a lookup for a key not yet put returns null.
 */
val tags: HashMap<String, Tag> = hashMapOf()
