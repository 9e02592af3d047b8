package com.melroria.framework.thermostat.demandresponse.theme

import com.melroria.shared.demandresponse.core.theme.Colors

/**
 * Light palette. Several slots are aliases: primaryColor and lightCyanUi share one value, as do
 * surfaceColor and gray1, textColor, gray10 and cardTextColor, selectedBackground and
 * lightCyanPastel, errorColor and magentaUi, and success, successColor and successIconColor.
 * Changing an entry in Light moves every slot that points at it.
 */
val lightThemeColorsToExport =
    Colors(
        primaryColor = Light.lightCyanUi,
        secondaryColor = Light.primary,
        imageBackground = Light.imageBackground,
        surfaceColor = Light.gray1,
        backgroundColor = Light.backgroundColor,
        greenUi = Light.greenUi,
        gray1 = Light.gray1,
        gray2 = Light.gray2,
        gray5 = Light.gray5,
        gray6 = Light.gray6,
        gray8 = Light.gray8,
        gray9 = Light.gray9,
        gray10 = Light.gray10,
        lightCyanUi = Light.lightCyanUi,
        lightCyanPastel = Light.lightCyanPastel,
        magentaUi = Light.magentaUi,
        orangePastel = Light.orangePastel,
        orangeUi = Light.orangeUi,
        violetUi = Light.violetUi,
        textColor = Light.gray10,
        greenPastel = Light.greenPastel,
        philippineGold = Light.philippineGold,
        floralWhite = Light.floralWhite,
        success = Light.success,
        cultured = Light.cultured,
        selectedBackground = Light.lightCyanPastel,
        errorColor = Light.magentaUi,
        toastBackground = Light.toastBackground,
        successColor = Light.success,
        successIconColor = Light.success,
        cardTextColor = Light.gray10,
        cardColorBackground = Light.cardColorBackground
    )

/**
 * Dark palette with the same aliasing as the light one. It mostly reads from Dark, but errorColor
 * and successIconColor come from Light, so those two look the same in both themes and a change to
 * Light.magentaUi or Light.success also changes the dark theme.
 */
val darkThemeColorsToExport =
    Colors(
        primaryColor = Dark.lightCyanUi,
        secondaryColor = Dark.primary,
        imageBackground = Dark.imageBackground,
        surfaceColor = Dark.gray1,
        backgroundColor = Dark.backgroundColor,
        greenUi = Dark.greenUi,
        gray1 = Dark.gray1,
        gray2 = Dark.gray2,
        gray5 = Dark.gray5,
        gray6 = Dark.gray6,
        gray8 = Dark.gray8,
        gray9 = Dark.gray9,
        gray10 = Dark.gray10,
        lightCyanUi = Dark.lightCyanUi,
        lightCyanPastel = Dark.lightCyanPastel,
        magentaUi = Dark.magentaUi,
        orangePastel = Dark.orangePastel,
        orangeUi = Dark.orangeUi,
        violetUi = Dark.violetUi,
        textColor = Dark.gray10,
        greenPastel = Dark.greenPastel,
        philippineGold = Dark.philippineGold,
        floralWhite = Dark.floralWhite,
        success = Dark.success,
        cultured = Dark.cultured,
        selectedBackground = Dark.lightCyanPastel,
        // the error and success-icon colors are taken from the light palette
        errorColor = Light.magentaUi,
        toastBackground = Dark.toastBackground,
        successColor = Dark.success,
        successIconColor = Light.success,
        cardTextColor = Dark.gray10,
        cardColorBackground = Dark.cardColorBackground
    )
