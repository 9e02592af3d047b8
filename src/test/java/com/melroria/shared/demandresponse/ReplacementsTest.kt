/*
 * Checks placeholder substitution against the shared replacements map. asPlaceholder wraps a key's
 * token in double percent signs, and replaced and replacePlaceholders fill such tokens from the
 * map, expanding tokens inside substituted values too. Keys with no entry give empty text, tokens
 * naming no key stay as written, and a value that refers to itself expands only a bounded number
 * of times.
 */
package com.melroria.shared.demandresponse

import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacePlaceholders
import com.melroria.shared.demandresponse.utils.replacements
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ReplacementsTest {

    /**
     * The map is global, so it is emptied after each test.
     */
    @After
    fun clear() = replacements.clear()

    @Test
    fun placeholdersResolveToTheHostsContentIncludingPlaceholdersInsideIt() {
        replacements[Replacements.ScreenTitle] = "Degree of Difference"
        replacements[Replacements.Mode] = "dark"
        replacements[Replacements.HybridBenefitsImage] = "https://cdn.example/hugo/%%mode%%/bulb.svg"

        assertEquals("%%screenTitle%%", Replacements.ScreenTitle.asPlaceholder())
        assertEquals("Degree of Difference", Replacements.ScreenTitle.replaced())
        assertEquals("Join {{b}}Degree of Difference{{/b}} now", replacePlaceholders("Join {{b}}%%screenTitle%%{{/b}} now"))
        // A stored URL keeps its own token until it is read.
        assertEquals("https://cdn.example/hugo/dark/bulb.svg", Replacements.HybridBenefitsImage.replaced())
    }

    @Test
    fun missingContentBecomesEmptyAndUnknownTokensStay() {
        replacements[Replacements.Reward] = 25

        // Next has no entry, so it resolves to empty text rather than to its token.
        assertEquals("", Replacements.Next.replaced())
        // A non-string value such as the Int 25 is written out in its text form.
        assertEquals("Receive a 25 credit", replacePlaceholders("Receive a %%reward%% credit"))
        // %%off%% names no key, so it is left exactly as written.
        assertEquals("100%%off%% stays", replacePlaceholders("100%%off%% stays"))
        // A value naming itself stops after a few passes instead of looping.
        replacements[Replacements.Back] = "<%%back%%>"
        // The result wraps the token in five bracket pairs; the expansion stops with %%back%%
        // still inside instead of recursing forever.
        assertEquals("<<<<<%%back%%>>>>>", Replacements.Back.replaced())
    }
}
