/*
 * Renders a countdown as one centered row of text showing a TimerModel's duration as days, hours
 * and minutes. CountDownTimerScreen formats timeDuration with formatTime and hands it, with the
 * remaining milliseconds, to TimerTopSection. TimerTopSection makes the text pulse between red and
 * green when under thirty minutes remain, and uses a gray resource otherwise.
 */
package com.melroria.framework.common.ui.compose.commoncomponents

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melroria.framework.common.R
import com.melroria.framework.common.ui.compose.modal.Status
import com.melroria.framework.common.ui.compose.modal.TimerModel
import com.melroria.framework.common.ui.compose.theme.effra

import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun CountDownTimerScreen(timer: TimerModel) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.gray1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The displayed text comes from timeDuration, while the color choice reads remainingTime,
        // so the two fields act independently.
        TimerTopSection(timer.timeDuration.toMillis().formatTime(), timer.remainingTime)
    }
}


@Composable
fun TimerTopSection(time: String, remainingMillis: Long) {
    val infiniteTransition = rememberInfiniteTransition("")
    // Linear tween of 1000 ms in reverse mode, so the color goes red to green and back over two
    // seconds.
    val animatedColor by infiniteTransition.animateColor(
        initialValue = Color.Red,
        targetValue = Color.Green,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text =time,
            color = if (isTimeLessThan30Minutes(remainingMillis)) animatedColor else colorResource(R.color.gray10),
            fontSize = 40.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = effra,
            lineHeight = 30.sp
        )
    }
}

// Formats the duration as days : hours : minutes.
fun Long.formatTime(): String {
    // Integer division truncates at each unit; for example, 90,061,000 ms gives days 1, hours 25 %
    // 24 = 1 and minutes 1501 % 60 = 1.
    val days = this / (1000 * 60 * 60 * 24)
    val hours = (this / (1000 * 60 * 60)) % 24
    val minutes = (this / (1000 * 60)) % 60
    val seconds = (this / 1000) % 60

    // Locale.US keeps the digits ASCII on any device. Days has no upper bound, so counts above 99
    // print wider than two digits.
    return String.format(Locale.US, "%02d  :  %02d  :  %02d", days, hours, minutes)
}

@Composable
private fun Preview() {
    // 2,000,000 ms truncates to 33 whole minutes, which displays as "00  :  00  :  33".
    CountDownTimerScreen(TimerModel(timeDuration = Duration.ofMinutes(
        TimeUnit.MILLISECONDS.toMinutes(2000000)), status = Status.STARTED))
}

private fun isTimeLessThan30Minutes(time: Long): Boolean {
    val thirtyMinutesInMillis = 30 * 60 * 1000
    // The comparison is strict, so exactly 1,800,000 ms keeps the static gray color.
    return time < thirtyMinutesInMillis
}
