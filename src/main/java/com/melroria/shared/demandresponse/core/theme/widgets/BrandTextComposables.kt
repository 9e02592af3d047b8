/*
 * Builds a composable lambda that stacks many BrandText samples in one light-gray, padded column,
 * with a 20-unit VSpacer between each, so styles and inline markup can be checked by eye. The
 * samples start with a single-line shrink-to-fit header and strings from Replacements. They
 * continue through nested bold, italic and underline markup written as double-brace tags,
 * HTML-style tags or a mix of both, then list markup, and end with one contact line rendered under
 * three linkify values. The calls share no state, and each one differs from the others only in its
 * arguments.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

private val PreviewTextComposable: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(color = Color.LightGray)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Setting maxLines = 1 together with shrinkToFit = true asks BrandText to fit the long
        // sentence on one line. The light-gray background makes the resulting text bounds visible
        // against the 20dp padding.
        BrandText(
            text = "This is header2 text and it should be shrunk to fit",
            style = LocalTypography.current.h2,
            maxLines = 1,
            shrinkToFit = true,
        )

        VSpacer(20)

        // This call passes no style and leaves isMarkdownSupported at whatever default BrandText
        // declares. It therefore shows how the double-brace tags and %%-delimited names render
        // when markup support is not switched on here.
        BrandText(
            text = "This is {{b}}%%screenTitle%%{{/b}} text and it should be {{u}}%%header%%{{/u}} to fit"
        )

        VSpacer(20)

        // The three Replacements values are shown with descending Material 3 type roles:
        // headlineMedium, then headlineSmall, then bodyMedium.
        BrandText(
            text = Replacements.ScreenTitle,
            style = MaterialTheme.typography.headlineMedium,
        )

        VSpacer(20)

        BrandText(
            text = Replacements.BenefitListHeader,
            style = MaterialTheme.typography.headlineSmall,
        )

        VSpacer(20)

        BrandText(
            text = Replacements.BenefitListSubheader,
            style = MaterialTheme.typography.bodyMedium,
        )

        VSpacer(20)

        // From here on, every sample sets isMarkdownSupported = true and uses the paragraph style.
        // Any differences between the outputs therefore come only from the markup in the text.
        BrandText(
            text = "normal {{u}}underline {{i}}italic-underline{{/i}} underline 888-111-4444{{/u}} | {{b}}bold {{i}}italic-bold 888-111-5555{{/i}}{{/b}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // This has the same nesting as the previous sample, but it is written with HTML-style tags
        // and adds a sup element that the double-brace form does not use.
        BrandText(
            text = "normalD <u>underline <i>italic-underline</i> underline 888-111-4444</u> | <b>bold <i>italic-bold 888-111-5555</i> bold</b> sup<sup>1</sup>",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // This mixes the two syntaxes, with double-brace tags outside, HTML tags inside, and a sub
        // element at the end. The next sample reverses which syntax is the outer one.
        BrandText(
            text = "normal {{u}}underline <i>italic-underline</i> underline 888-111-4444{{/u}} | {{b}}bold <i>italic-bold 888-111-5555</i> bold{{/b}} sub<sub>1</sub>",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "normal <u>underline {{i}}italic-underline{{/i}} underline 888-111-4444</u> | <b>bold {{i}}italic-bold 888-111-5555{{/i}} bold</b> normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // These two samples put italic outermost, with underline and bold nested inside, once for
        // each ordering of the two syntaxes.
        BrandText(
            text = "normal {{i}}italic <u>underline-italic</u> italic 888-111-4444{{/i}} | {{i}}italic <b>bold-italic 888-111-5555</b> italic{{/i}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "normal <i>italic {{u}}underline-italic{{/u}} italic 888-111-4444</i> | <i>italic {{b}}bold-italic 888-111-5555{{/b}} italic</i> normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // The following samples vary nesting depth and adjacency. They include two italic runs
        // back to back inside one underline, a bold span nested in underline, and closing tags
        // that meet at the end of a span.
        BrandText(
            text = "normal {{u}}underline {{i}}italic-underline{{/i}} {{i}}italic-underline{{/i}}{{/u}} | {{b}}bold {{i}}italic-bold 888-111-5555{{/i}}{{/b}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "normal {{u}}underline {{i}}italic-underline{{/i}} underline 888-111-4444{{/u}} | {{b}}bold {{i}}italic-bold{{/i}}{{/b}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "normal {{u}}much {{i}}italic-underline{{/i}} {{b}}bold-underline{{/b}}{{/u}} | {{b}}bold {{i}}italic-bold 888-111-5555{{/i}}{{/b}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "normal {{u}}underline {{i}}italic-underline{{/i}} {{b}}bold-underline{{/b}}{{/u}} | {{b}}bold {{i}}italic-bold{{/i}}{{/b}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // This adds a {{normal}} span inside bold, showing how an inner tag naming the plain
        // weight combines with the outer bold.
        BrandText(
            text = "{{b}}black {{normal}}normal{{/normal}} black{{/b}} {{u}}underline {{i}}italic-underline{{/i}} {{b}}bold-underline{{/b}}{{/u}} | {{b}}bold {{i}}italic-bold{{/i}}{{/b}} normal",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // The bullet samples put text directly before and after the {{bullet}} items with no
        // separator, so they show where line breaks come from. Later variants add bold and italic
        // inside the items and after the list.
        BrandText(
            text = "text before the list{{bullet}}list {{b}}item{{/b}} one{{/bullet}}{{bullet}}list {{i}}item{{/i}} two{{/bullet}}{{bullet}}list item three{{/bullet}}text after the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "text before the list{{bullet}}list {{b}}item{{/b}} one{{/bullet}}{{bullet}}list {{i}}item{{/i}} two{{/bullet}}{{bullet}}list item three{{/bullet}}text {{b}}after{{/b}} the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "text before the list{{bullet}}list {{b}}item{{/b}} one{{/bullet}}{{bullet}}list {{i}}item{{/i}} two{{/bullet}}{{bullet}}list {{b}}item{{/b}} three{{/bullet}}text {{b}}{{i}}after{{/i}}{{/b}} the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "text before the list{{bullet}}list item one{{/bullet}}{{bullet}}list item two{{/bullet}}{{bullet}}list item three{{/bullet}}text after the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // The same three items appear here as one {{list}} block split by newline characters, and
        // then as ul and ol elements, so the list syntaxes can be compared.
        BrandText(
            text = "text before the list{{list}}list item one\nlist item two\nlist item three{{/list}}text after the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "text before the list<ul>list item one<li>list item two</li><li>list item three</li></ul>text after the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        BrandText(
            text = "text before the list<ol>list item one<li>list item two</li><li>list item three</li></ol>text after the list",
            style = LocalTypography.current.paragraph,
            isMarkdownSupported = true,
        )

        VSpacer(20)

        // The same line with a phone number, an email address and a URL is rendered with linkify
        // set to 7, 6 and 5. This places the output for each value next to the others.
        BrandText(
            text = "Phone: 888-111-5555 Email: user@mail.example URL: https://google.com more text",
            isMarkdownSupported = true,
            linkify = 7
        )

        VSpacer(20)

        BrandText(
            text = "Phone: 888-111-5555 Email: user@mail.example URL: https://google.com more text",
            isMarkdownSupported = true,
            linkify = 6
        )

        VSpacer(20)

        BrandText(
            text = "Phone: 888-111-5555 Email: user@mail.example URL: https://google.com more text",
            isMarkdownSupported = true,
            linkify = 5
        )
    }
}
