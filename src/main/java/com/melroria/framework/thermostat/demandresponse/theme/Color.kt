package com.melroria.framework.thermostat.demandresponse.theme

import com.melroria.shared.demandresponse.core.theme.Colors

/**
 * Light palette. Several slots are aliases: primaryColor and lightCyanUi share one value, as do
 * primaryLight and gray1, onBackground and gray10, red and magentaUi, and success and
 * successTitle. Changing an entry in Light moves every slot that points at it.
 */
val lightThemeColorsToExport =
    Colors(
        primaryColor = Light.lightCyanUi,
        onPrimaryColor = Light.primary,
        backgroundAlt = Light.imageBackground,
        primaryLight = Light.gray1,
        background = Light.backgroundColor,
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
        onBackground = Light.gray10,
        impactMattersBackground = Light.greenPastel,
        philippineGray = Light.philippineGold,
        floralWhite = Light.floralWhite,
        success = Light.success,
        red = Light.magentaUi,
        successTitle = Light.success,
        topPillBackground = Light.gray5,
        cardBackground = Light.cardColorBackground,
        cardColorBackground = Light.cardColorBackground
    )

/**
 * Dark palette with the same aliasing as the light one. It mostly reads from Dark, but red comes
 * from Light, so it looks the same in both themes and a change to Light.magentaUi also changes the
 * dark theme.
 */
val darkThemeColorsToExport =
    Colors(
        primaryColor = Dark.lightCyanUi,
        onPrimaryColor = Dark.primary,
        backgroundAlt = Dark.imageBackground,
        primaryLight = Dark.gray1,
        background = Dark.backgroundColor,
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
        onBackground = Dark.gray10,
        impactMattersBackground = Dark.greenPastel,
        philippineGray = Dark.philippineGold,
        floralWhite = Dark.floralWhite,
        success = Dark.success,
        // the error color is taken from the light palette
        red = Light.magentaUi,
        successTitle = Dark.success,
        topPillBackground = Dark.gray5,
        cardBackground = Dark.cardColorBackground,
        cardColorBackground = Dark.cardColorBackground
    )
