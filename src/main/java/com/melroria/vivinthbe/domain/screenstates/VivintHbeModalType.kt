package com.melroria.vivinthbe.domain.screenstates

/**
 * The bottom sheet shown over the HBE screens; None shows no sheet.
 */
enum class VivintHbeModalType {
    None,
    Dod,
    Offer,
    VivintDoorbell,
    VivintThermostat,
    SeeHowItWorks,
    WhatCost,
    WhenEnroll,
    WhyChooseVhe,
    SmoothInstallation,
    TalkToAgentBottomSheet,
    ThankYouBottomSheet,
    VheTandC
}
