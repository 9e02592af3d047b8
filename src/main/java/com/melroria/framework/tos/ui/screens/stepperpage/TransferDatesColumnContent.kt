/*
 * Renders the body of the transfer dates card into a Compose composition: a Column containing a
 * Row of two equal-width columns (power off with the old address, power on with the new address),
 * then a continue button and a highlighted "view additional details" link. The class is a
 * Function3 over ColumnScope, Composer and a changed mask, so it can be handed to a caller as
 * column content; all data it shows comes from constructor fields, and the only state it keeps
 * between calls is what it stores in the composer's remembered slots. Layout nodes nest strictly:
 * the outer Column opens the Row, the Row opens the left and right columns, and each node is
 * started with startReusableNode and closed with endNode in reverse order, together with balanced
 * source markers. Each click handler is remembered in its own group and rebuilt only when an input
 * it captures changes, so child composables keep receiving the same lambda instance across
 * recompositions.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.OutlinedAddressFieldKt
import com.melroria.framework.tos.utils.TosDateUtilsKt
import com.melroria.framework.tos.utils.TosUtilsKt
import com.melroria.theme.ReliantTheme
import com.melroria.theme.colors.Colors
import com.melroria.theme.widgets.ButtonPrimaryKt
import com.melroria.uicomponents.common.ClickableTextsKt

// Card content of the transfer dates step: power off / power on columns, continue button and details link.
internal class TransferDatesColumnContent(
    private val powerOffDate: String,
    private val powerOnDate: String,
    private val tosViewModel: TosViewModel?,
    private val onCompleteDateSelectionClick: () -> Unit,
    private val isPlanChangeRequired: Boolean,
    private val showOtherServicesStep: Boolean,
    private val areBothDatesValid: Boolean,
    private val onViewAdditionalDetailsClick: () -> Unit,
    private val oldAddress: String,
    private val onlyPowerOffDateMissing: Boolean,
    private val onDateSelectionClick: () -> Unit,
    private val newAddress: String,
    private val onlyPowerOnDateMissing: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Runs the whole body only when the changed mask and composer.skipping do not allow skipping;
     * otherwise it jumps to the group end, and the nodes emitted by the previous run stay in
     * place. Every start call inside must be matched by its end call before returning, or the
     * composer's group stack would be left unbalanced.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Attaches tooling metadata to the current group; it has no effect on layout or drawing.
        composer.sourceInformation("C663@29975L5973:TosStepperMainPage.kt#wkxiu5")
        // Skipping needs both conditions at once: the mask test and composer.skipping. If either
        // one says work is needed, the full body below runs.
        if ((changed and 17) != 16 || !composer.skipping) {
            // Tracing is entered only while a trace is being recorded, and the matching
            // traceEventEnd sits at the end of this same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -510760801,
                    changed,
                    -1,
                    "com.melroria.framework.tos.ui.screens.stepperpage.TransferDatesContent.<anonymous> (TosStepperMainPage.kt:663)",
                )
            }
            // Local copies of the constructor fields. The remembered lambdas below capture these
            // locals, and composer.changed compares them with the values stored by the previous
            // composition.
            val powerOffDate = powerOffDate
            val powerOnDate = powerOnDate
            val tosViewModel = tosViewModel
            val onCompleteDateSelectionClick = onCompleteDateSelectionClick
            val isPlanChangeRequired = isPlanChangeRequired
            val showOtherServicesStep = showOtherServicesStep
            val areBothDatesValid = areBothDatesValid
            val onViewAdditionalDetailsClick = onViewAdditionalDetailsClick
            val oldAddress = oldAddress
            val onlyPowerOffDateMissing = onlyPowerOffDateMissing
            val onDateSelectionClick = onDateSelectionClick
            val newAddress = newAddress
            val onlyPowerOnDateMissing = onlyPowerOnDateMissing
            // Opens the outer Column marker. The markers opened here are closed in reverse order
            // at the end of invoke, just before the trace end.
            composer.sourceInformationMarkerStart(
                key = -483455358,
                sourceInformation = "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo",
            )
            // The empty Modifier serves as the base for every spacer and layout modifier in this
            // body. Each one derives a new chain from it, so none of them inherits another's size.
            val modifier = Modifier
            // Children of the outer column are stacked from the top and aligned to the start edge.
            val columnMeasurePolicy =
                ColumnKt.columnMeasurePolicy(
                    arrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    composer,
                    0,
                )
            composer.sourceInformationMarkerStart(
                key = -1323940314,
                sourceInformation = "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh",
            )
            // The composite key hash identifies this node's position in the composition. It is
            // stored on the node below so the node can be matched up again when it is reused.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            // Resolves any composed modifier elements in the current composition before the
            // modifier is set on the node.
            val materialize = ComposedModifierKt.materializeModifier(composer, modifier)
            // Node factory; it is used only when the composer is inserting a new node.
            val constructorFn = ComposeUiNode.Companion.Constructor

            composer.sourceInformationMarkerStart(
                key = -692256719,
                sourceInformation = "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp",
            )
            // Node creation goes through the composer's applier, so anything that is not an
            // Applier is reported through invalidApplier before a node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Starts the outer column node. Everything emitted until the matching endNode near the
            // end of invoke becomes a child of this node.
            composer.startReusableNode()
            // On first composition a fresh node is created; on recomposition the existing node at
            // this position is reused instead.
            if (composer.inserting) {
                composer.createNode(constructorFn)
            } else {
                composer.useNode()
            }
            // Wraps the composer so that properties can be written onto the current node.
            val composer2 = Updater.constructor_impl(composer)
            // The measure policy, the composition locals and, later, the modifier are written
            // through Updater. Following the usual Compose updater behaviour, a write is applied
            // when inserting or when the value differs from the stored one.
            Updater.set_impl_2(
                composer2,
                columnMeasurePolicy,
                ComposeUiNode.Companion.SetMeasurePolicy,
            )
            Updater.set_impl_2(
                composer2,
                currentCompositionLocalMap,
                ComposeUiNode.Companion.SetResolvedCompositionLocals,
            )
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The hash is written only on insert or when the remembered hash differs. For example,
            // a node reused at another key position gets its new hash here, while an unchanged
            // recomposition writes nothing.
            if (composer2.inserting ||
                composer2.rememberedValue() != Integer.valueOf(currentCompositeKeyHash)
            ) {
                composer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                composer2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash)
            }
            // The modifier is set last, after the policy, locals and hash are already in place.
            Updater.set_impl_2(composer2, materialize, ComposeUiNode.Companion.SetModifier)
            composer.sourceInformationMarkerStart(
                key = -384672921,
                sourceInformation = "C89@4556L9:Column.kt#2w3rfo",
            )
            val columnScopeInstance = ColumnScopeInstance.INSTANCE

            // Opens the marker for the outer column's own content group; it is closed first in the
            // closing sequence at the end of invoke.
            composer.sourceInformationMarkerStart(
                key = -519021275,
                sourceInformation =
                    "C665@30076L8,665@30029L64,667@30107L4094,759@34262L8," +
                        "759@34215L64,763@34365L483,787@35408L10," +
                        "762@34324L1162,791@35547L8,791@35500L64,795@35663L53," +
                        "796@35750L65,797@35843L34,794@35610L328:TosStepperMainPage.kt#wkxiu5",
            )
            // Spacer for top padding
            SpacerKt.Spacer(
                modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).medium),
                composer,
                0,
            )
            // Row containing power off and power on columns
            val rowModifier = SizeKt.fillMaxWidth(modifier)
            // Row children are placed with SpaceBetween and top alignment; the two date columns
            // receive equal weights further down.
            val rowArrangement = Arrangement.SpaceBetween
            composer.sourceInformationMarkerStart(
                key = 693286680,
                sourceInformation = "CC(Row)P(2,1,3)99@5124L58,100@5187L130:Row.kt#2w3rfo",
            )
            // Builds the row's measure policy from the arrangement and the top vertical alignment.
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 6)
            composer.sourceInformationMarkerStart(
                key = -1323940314,
                sourceInformation = "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh",
            )
            // The row node follows the same create-or-reuse sequence as the outer column: hash,
            // locals, materialized modifier, then the node itself.
            val rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor = ComposeUiNode.Companion.Constructor

            composer.sourceInformationMarkerStart(
                key = -692256719,
                sourceInformation = "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp",
            )
            // Same applier check as for the outer column, this time before the row node is
            // started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Starts the row node; it is closed by the endNode that follows the right column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            // Writes the row's measure policy, locals, key hash and modifier onto the row node.
            val rowComposer2 = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowComposer2, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl_2(rowComposer2, rowLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val rowSetHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // As for the column, the row's hash is written only on insert or when it has changed.
            if (rowComposer2.inserting || rowComposer2.rememberedValue() != Integer.valueOf(rowHash)) {
                rowComposer2.updateRememberedValue(Integer.valueOf(rowHash))
                rowComposer2.apply(Integer.valueOf(rowHash), rowSetHash)
            }
            Updater.set_impl_2(rowComposer2, rowMaterialized, ComposeUiNode.Companion.SetModifier)
            composer.sourceInformationMarkerStart(key = -407735110, sourceInformation = "C101@5232L9:Row.kt#2w3rfo")
            // The row scope instance supplies the weight modifiers that give the left and right
            // columns equal widths.
            val rowScopeInstance = RowScopeInstance.INSTANCE

            // Opens the row content marker; it is closed first in the row's closing sequence.
            composer.sourceInformationMarkerStart(
                key = 1930714345,
                sourceInformation = "C671@30262L1898,713@32224L8,713@32178L62,716@32294L1893" + ":TosStepperMainPage.kt#wkxiu5",
            )
            // Left column - Power Off
            val leftColumnModifier = rowScopeInstance.weight(modifier, 1.0f)
            // Left column setup. The weight of 1 on each of the two columns splits the row width
            // remaining after the spacer between them in half.
            composer.sourceInformationMarkerStart(
                key = -483455358,
                sourceInformation = "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo",
            )
            // Inside each date column, items are stacked from the top and aligned to the start
            // edge.
            val leftColMeasurePolicy =
                ColumnKt.columnMeasurePolicy(
                    arrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    composer,
                    0,
                )
            composer.sourceInformationMarkerStart(
                key = -1323940314,
                sourceInformation = "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh",
            )
            // The left column node goes through the same hash, locals, modifier and
            // create-or-reuse steps as its parents.
            val leftColHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val leftColLocalMap = composer.currentCompositionLocalMap
            val leftColMaterialized = ComposedModifierKt.materializeModifier(composer, leftColumnModifier)
            val leftColConstructor = ComposeUiNode.Companion.Constructor

            composer.sourceInformationMarkerStart(
                key = -692256719,
                sourceInformation = "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp",
            )
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Starts the left column node; its children are the header, the address, the date
            // field and the optional error text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(leftColConstructor)
            } else {
                composer.useNode()
            }
            val leftColComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(leftColComposer, leftColMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl_2(leftColComposer, leftColLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val leftColSetHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The left column's hash is written only on insert or when it has changed.
            if (leftColComposer.inserting || leftColComposer.rememberedValue() != Integer.valueOf(leftColHash)) {
                leftColComposer.updateRememberedValue(Integer.valueOf(leftColHash))
                leftColComposer.apply(Integer.valueOf(leftColHash), leftColSetHash)
            }
            Updater.set_impl_2(leftColComposer, leftColMaterialized, ComposeUiNode.Companion.SetModifier)
            composer.sourceInformationMarkerStart(key = -384672921, sourceInformation = "C89@4556L9:Column.kt#2w3rfo")
            val colScopeInstance = ColumnScopeInstance.INSTANCE

            // Opens the marker for the left column's content group.
            composer.sourceInformationMarkerStart(
                key = -2032789600,
                sourceInformation =
                    "C675@30399L34,676@30480L10,677@30549L6,677@30556L6,674@30362L223,680@30654L8,680@30607L63,684@30800L10,685@30874L6,685@30881L6,682@30692L314,690@31075L8,690@31028L63,697@31452L6,697@31459L6,698@31521L6,698@31528L5,700@31673L26,692@31113L609" + ":TosStepperMainPage.kt#wkxiu5",
            )
            // "Power Off" header
            TextKt.Text(
                text = StringResources_androidKt.stringResource(R.string.power_off, composer, 0),
                style = ReliantTheme.getTypography(composer, ReliantTheme.stable).labelMedium,
                color = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray10(composer, Colors.stable),
            )
            // Small theme spacing between the header and the address.
            SpacerKt.Spacer(modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).small), composer, 0)
            // Old address
            TextKt.Text(
                text = TosUtilsKt.toTitleCase(oldAddress),
                style = ReliantTheme.getTypography(composer, ReliantTheme.stable).paragraphRegular,
                color = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray10(composer, Colors.stable),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Small theme spacing between the address and the date field.
            SpacerKt.Spacer(modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).small), composer, 0)
            // Power off date field
            val powerOffDateStr = if (powerOffDate.isNotEmpty()) powerOffDate else null
            // An empty powerOffDate becomes a null title, so the field has no title text and shows
            // its placeholder instead. For example, "" gives null, while any non-empty string is
            // passed through unchanged.
            OutlinedAddressFieldKt.OutlinedAddressField_q2e3T_s(
                title = powerOffDateStr,
                placeholder = "Select date",
                testTag = null,
                imeAction = null,
                icon = R.drawable.ic_date_calender,
                errorMessage = "Select date",
                iconTint = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray10(composer, Colors.stable),
                placeHolderColor = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray1(composer, Colors.stable),
                borderColor = run {
                    // The conditional border color sits in its own replace group, so the slot
                    // layout stays the same whichever branch runs. The group is ended before the
                    // color is returned from run.
                    composer.startReplaceGroup(1181389167)
                    composer.sourceInformation("699@31615L6,699@31622L5")
                    // The border turns red only when onlyPowerOffDateMissing is true; otherwise
                    // null is passed to the field.
                    val color: Color? =
                        if (onlyPowerOffDateMissing) {
                            ReliantTheme.getColors(composer, ReliantTheme.stable).getRedUi(composer, Colors.stable)
                        } else {
                            null
                        }
                    composer.endReplaceGroup()
                    color
                },
                onClick = run {
                    // Remembers the click wrapper for this field. On first composition
                    // rememberedValue returns Empty, so a wrapper is created and stored. On later
                    // passes a new wrapper is built only if composer.changed reports that
                    // onDateSelectionClick is a different value.
                    composer.startReplaceGroup(5004770)
                    composer.sourceInformation("CC(remember):TosStepperMainPage.kt#9igjgp")
                    val localFun = onDateSelectionClick
                    val invalid = composer.changed(localFun)
                    val existing = composer.rememberedValue()
                    val finalLambda =
                        if (invalid || existing == Composer.Companion.Empty) {
                            // The wrapper calls whatever callback was captured when it was built.
                            // This is why it has to be rebuilt when the callback changes, which
                            // the check above ensures.
                            val newLambda: () -> Unit = { localFun.invoke() }
                            composer.updateRememberedValue(newLambda)
                            newLambda
                        } else {
                            // The cast holds because this slot is only ever written with the
                            // wrapper created above.
                            existing as Function0<Unit>
                        }
                    composer.endReplaceGroup()
                    finalLambda
                },
                composer = composer,
                i = 196656,
                i2 = 12,
            )
            // Error message if power off date is missing
            composer.startReplaceGroup(1181394973)
            // The optional error text sits in its own replace group, so showing or hiding it does
            // not shift the groups that come after it.
            composer.sourceInformation("704@31799L40,706@31905L47,707@32003L10,708@32081L6,708@32088L5,705@31864L256")
            // When only the power off date is missing, a fixed 4 dp gap and a red error string
            // appear under the field, matching its red border.
            if (onlyPowerOffDateMissing) {
                SpacerKt.Spacer(
                    modifier = SizeKt.height(modifier, Dp(4f)),
                    composer,
                    6,
                )
                TextKt.Text(
                    text =
                        StringResources_androidKt.stringResource(
                            R.string.power_off_date_missing,
                            composer,
                            0,
                        ),
                    style = ReliantTheme.getTypography(composer, ReliantTheme.stable).paragraphRegular,
                    color = ReliantTheme.getColors(composer, ReliantTheme.stable).getRedUi(composer, Colors.stable),
                )
            }
            // Closes the error replace group opened just above, then the left column's content
            // marker.
            composer.endReplaceGroup()
            composer.sourceInformationMarkerEnd()

            // End power off column
            composer.sourceInformationMarkerEnd()
            // Ends the left column node. The three marker ends that follow close its
            // ReusableComposeNode, Layout and Column markers, in the reverse order they were
            // opened.
            composer.endNode()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()

            // Spacer between columns
            SpacerKt.Spacer(
                modifier = SizeKt.width(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).small),
                composer,
                0,
            )
            // Right column - Power On
            val rightColumnModifier = rowScopeInstance.weight(modifier, 1.0f)
            // The right column mirrors the left one: the same policy, the same node steps and the
            // same equal weight.
            composer.sourceInformationMarkerStart(
                key = -483455358,
                sourceInformation = "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo",
            )
            val rightColMeasurePolicy =
                ColumnKt.columnMeasurePolicy(
                    arrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    composer,
                    0,
                )
            // Opens the Layout marker for the right column node.
            composer.sourceInformationMarkerStart(
                key = -1323940314,
                sourceInformation = "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh",
            )
            // Collects the right column's hash, locals and materialized modifier before its node
            // is started.
            val rightColHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rightColLocalMap = composer.currentCompositionLocalMap
            val rightColMaterialized = ComposedModifierKt.materializeModifier(composer, rightColumnModifier)
            val rightColConstructor = ComposeUiNode.Companion.Constructor

            composer.sourceInformationMarkerStart(
                key = -692256719,
                sourceInformation = "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp",
            )
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Starts the right column node; its children mirror those of the left column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rightColConstructor)
            } else {
                composer.useNode()
            }
            val rightColComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(rightColComposer, rightColMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl_2(rightColComposer, rightColLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val rightColSetHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The right column's hash is written only on insert or when it has changed.
            if (rightColComposer.inserting || rightColComposer.rememberedValue() != Integer.valueOf(rightColHash)) {
                rightColComposer.updateRememberedValue(Integer.valueOf(rightColHash))
                rightColComposer.apply(Integer.valueOf(rightColHash), rightColSetHash)
            }
            Updater.set_impl_2(rightColComposer, rightColMaterialized, ComposeUiNode.Companion.SetModifier)
            composer.sourceInformationMarkerStart(key = -384672921, sourceInformation = "C89@4556L9:Column.kt#2w3rfo")
            val rightColScopeInstance = ColumnScopeInstance.INSTANCE

            // Opens the marker for the right column's content group.
            composer.sourceInformationMarkerStart(
                key = 901293052,
                sourceInformation =
                    "C720@32431L33,721@32511L10,722@32580L6,722@32587L6,719@32394L222,725@32685L8,725@32638L63,729@32831L10,730@32905L6,730@32912L6,727@32723L314,735@33106L8,735@33059L63,742@33482L6,742@33489L6,743@33551L6,743@33558L5,745@33702L26,737@33144L607" + ":TosStepperMainPage.kt#wkxiu5",
            )
            // "Power On" header
            TextKt.Text(
                text = StringResources_androidKt.stringResource(R.string.power_on, composer, 0),
                style = ReliantTheme.getTypography(composer, ReliantTheme.stable).labelMedium,
                color = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray10(composer, Colors.stable),
            )
            // Small theme spacing between the power on header and the new address.
            SpacerKt.Spacer(modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).small), composer, 0)
            // New address
            TextKt.Text(
                text = TosUtilsKt.toTitleCase(newAddress),
                style = ReliantTheme.getTypography(composer, ReliantTheme.stable).paragraphRegular,
                color = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray10(composer, Colors.stable),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            SpacerKt.Spacer(modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).small), composer, 0)
            // Power on date field
            val powerOnDateStr = if (powerOnDate.isNotEmpty()) powerOnDate else null
            // This field calls the same onDateSelectionClick as the power off field, so both
            // fields lead to one shared callback.
            OutlinedAddressFieldKt.OutlinedAddressField_q2e3T_s(
                title = powerOnDateStr,
                placeholder = "Select date",
                testTag = null,
                imeAction = null,
                icon = R.drawable.ic_date_calender,
                errorMessage = "Select date",
                iconTint = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray10(composer, Colors.stable),
                placeHolderColor = ReliantTheme.getColors(composer, ReliantTheme.stable).getGray1(composer, Colors.stable),
                borderColor = run {
                    composer.startReplaceGroup(1830226263)
                    composer.sourceInformation("744@33644L6,744@33651L5")
                    val color: Color? =
                        if (onlyPowerOnDateMissing) {
                            ReliantTheme.getColors(composer, ReliantTheme.stable).getRedUi(composer, Colors.stable)
                        } else {
                            null
                        }
                    composer.endReplaceGroup()
                    color
                },
                onClick = run {
                    // This group uses the same key as the left field's callback group, but it sits
                    // at a different position in the composition, so it keeps its own remembered
                    // wrapper.
                    composer.startReplaceGroup(5004770)
                    composer.sourceInformation("CC(remember):TosStepperMainPage.kt#9igjgp")
                    val localFun = onDateSelectionClick
                    val invalid = composer.changed(localFun)
                    val existing = composer.rememberedValue()
                    val finalLambda =
                        if (invalid || existing == Composer.Companion.Empty) {
                            val newLambda: () -> Unit = { localFun.invoke() }
                            composer.updateRememberedValue(newLambda)
                            newLambda
                        } else {
                            // The cast holds because this slot only ever receives the wrapper
                            // stored just above.
                            existing as Function0<Unit>
                        }
                    composer.endReplaceGroup()
                    finalLambda
                },
                composer = composer,
                i = 196656,
                i2 = 12,
            )
            // Error message if power on date is missing
            composer.startReplaceGroup(1830232036)
            // Keeps the optional power on error in its own replace group.
            composer.sourceInformation("749@33827L40,751@33933L46,752@34030L10,753@34108L6,753@34115L5,750@33892L255")
            // When only the power on date is missing, the same 4 dp gap and red text appear under
            // the right field.
            if (onlyPowerOnDateMissing) {
                SpacerKt.Spacer(
                    modifier = SizeKt.height(modifier, Dp(4f)),
                    composer,
                    6,
                )
                TextKt.Text(
                    text =
                        StringResources_androidKt.stringResource(
                            R.string.power_on_date_missing,
                            composer,
                            0,
                        ),
                    style = ReliantTheme.getTypography(composer, ReliantTheme.stable).paragraphRegular,
                    color = ReliantTheme.getColors(composer, ReliantTheme.stable).getRedUi(composer, Colors.stable),
                )
            }
            composer.endReplaceGroup()
            composer.sourceInformationMarkerEnd()

            // End power on column
            composer.sourceInformationMarkerEnd()
            // Ends the right column node. The next three ends close its ReusableComposeNode,
            // Layout and Column markers.
            composer.endNode()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()

            // End row
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()
            // Ends the row node, which holds both date columns. Its row content marker and row
            // scope marker are closed before this call, and its ReusableComposeNode, Layout and
            // Row markers right after it.
            composer.endNode()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()

            // Spacer after row
            SpacerKt.Spacer(modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).medium), composer, 0)
            // Continue button
            composer.startReplaceGroup(-1224400529)
            // Remember group for the continue handler. Its lambda captures both dates, the view
            // model and the completion callback, so it must be rebuilt whenever any of these
            // changes.
            composer.sourceInformation("CC(remember):TosStepperMainPage.kt#9igjgp")
            val continueStepHandler = tosViewModel
            // The non-short-circuit or makes all four comparisons run on every pass. Each changed
            // call reads and stores its own slot, so stopping after the first true result would
            // leave later slots unread and out of step. For example, if only powerOnDate changes,
            // the result is true and a new lambda is built.
            val contentReligation =
                composer.changed(powerOffDate) or
                    composer.changed(powerOnDate) or
                    // The view model is compared by instance, not by equality.
                    composer.changedInstance(continueStepHandler) or
                    composer.changed(onCompleteDateSelectionClick)
            val existingContinue = composer.rememberedValue()
            val next =
                if (contentReligation || existingContinue == Composer.Companion.Empty) {
                    // On click, the two dates are formatted into one analytics value, a
                    // dates-confirm event and a click event are sent, and then
                    // onCompleteDateSelectionClick runs. If the view model or its
                    // tosAnalyticsManager is null, both tracking calls are skipped, but the
                    // callback still runs.
                    val newLambda: () -> Unit = {
                        val formatted =
                            TosDateUtilsKt.buildAnalyticsSelectedDate(
                                powerOffDate,
                                powerOnDate,
                            )
                        continueStepHandler?.tosAnalyticsManager?.trackDatesConfirmAnalytics(formatted)
                        continueStepHandler?.tosAnalyticsManager?.trackClickAction(
                            event = "APP: TOS Transfer Dates",
                            tag = "TOS: Transfer Dates Next",
                        )
                        onCompleteDateSelectionClick()
                    }
                    composer.updateRememberedValue(newLambda)
                    newLambda
                } else {
                    // Reuses the stored handler when no captured input has changed.
                    existingContinue as Function0<Unit>
                }
            composer.endReplaceGroup()
            // The label is chosen in order of priority. A required plan change wins even when
            // showOtherServicesStep is also true; other services comes next; and when both flags
            // are false the review label is used.
            val continueText =
                if (isPlanChangeRequired) {
                    // Each label branch has its own replace group key, so switching between
                    // branches replaces only that group's slots.
                    composer.startReplaceGroup(-514320498)
                    composer.sourceInformation("776@34979L51")
                    val text =
                        StringResources_androidKt.stringResource(
                            R.string.continue_to_plan_selection,
                            composer,
                            0,
                        )
                    composer.endReplaceGroup()
                    text
                } else if (showOtherServicesStep) {
                    composer.startReplaceGroup(-514163762)
                    composer.sourceInformation("780@35137L51")
                    val text =
                        StringResources_androidKt.stringResource(
                            R.string.continue_to_other_services,
                            composer,
                            0,
                        )
                    composer.endReplaceGroup()
                    text
                } else {
                    composer.startReplaceGroup(-514024138)
                    composer.sourceInformation("784@35278L43")
                    val text =
                        StringResources_androidKt.stringResource(
                            R.string.continue_to_review,
                            composer,
                            0,
                        )
                    composer.endReplaceGroup()
                    text
                }
            // The button is enabled exactly when areBothDatesValid is true. Its click handler is
            // the remembered lambda from above, and its label is the one chosen by the flags.
            ButtonPrimaryKt.ButtonPrimary(
                modifier = null,
                onButtonClick = next,
                buttonText = continueText,
                fontStyle = ReliantTheme.getTypography(composer, ReliantTheme.stable).header5,
                isEnabled = areBothDatesValid,
                arrowVisibility = null,
                composer = composer,
                i = 0,
                i2 = 33,
            )
            // Space below
            SpacerKt.Spacer(
                modifier = SizeKt.height(modifier, ReliantTheme.getSpacings(composer, ReliantTheme.stable).medium),
                composer,
                0,
            )
            // "View additional details" link
            val viewDetailsText =
                StringResources_androidKt.stringResource(
                    R.string.view_additional_details_text,
                    composer,
                    0,
                )
            // The highlighted part of the link text, passed separately from the base text.
            val viewDetailsHighlight =
                StringResources_androidKt.stringResource(
                    R.string.view_additional_details_text_highlighted,
                    composer,
                    0,
                )
            // Remember group for the details link handler; it is rebuilt only when
            // onViewAdditionalDetailsClick changes.
            composer.startReplaceGroup(5004770)
            composer.sourceInformation("CC(remember):TosStepperMainPage.kt#9igjgp")
            val detailsLambda = onViewAdditionalDetailsClick
            val detailsInvalid = composer.changed(detailsLambda)
            val detailsExisting = composer.rememberedValue()
            val detailsFinal =
                if (detailsInvalid || detailsExisting == Composer.Companion.Empty) {
                    // The link expects a handler that takes a String. The wrapper ignores that
                    // argument and simply calls the no-argument callback.
                    val newLambda: (String) -> Unit = { detailsLambda.invoke() }
                    composer.updateRememberedValue(newLambda)
                    newLambda
                } else {
                    detailsExisting as Function1<String, Unit>
                }
            composer.endReplaceGroup()
            // Draws the base text with its highlighted part, centered. Taps go to the remembered
            // wrapper.
            ClickableTextsKt.ClickableHighlightedText_79wdbnU(
                baseText = viewDetailsText,
                highlightedText = viewDetailsHighlight,
                modifier = null,
                baseColor = 0L,
                highlightColor = 0L,
                baseStyle = null,
                textAlign = TextAlign.Center,
                onClick = detailsFinal,
                composer = composer,
                changed = 0,
                i = 60,
            )
            // End main column
            composer.sourceInformationMarkerEnd()
            // Closes the outer column's scope marker. The endNode that follows ends the outer
            // column node, and the last three ends close its ReusableComposeNode, Layout and
            // Column markers.
            composer.sourceInformationMarkerEnd()
            composer.endNode()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()
            composer.sourceInformationMarkerEnd()
            // Ends the trace event started at the top of this branch, only while a trace is being
            // recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Nothing in the body is re-emitted here, so the nodes and remembered values from the
            // previous composition are kept as they are.
            composer.skipToGroupEnd()
        }
    }
}
