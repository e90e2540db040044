@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.codec

import android.content.Context
import app.zenrono.blockcontrol.BlockScreenKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.TextUnit
import app.zenrono.compose.argbColor
import app.zenrono.compose.colorOf
import app.zenrono.compose.unspecifiedColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.ui.platform.LocalContext
import kotlinx.datetime.internal.format.parser.ParseError
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.input.pointer.PointerType
import app.zenrono.compose.PrivateAccess
import app.zenrono.compose.restorerOf
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.Saver
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.font.FontStyle

/**
 * Each kind is a separate conversion, and a value of the wrong type throws ClassCastException at
 * its cast.
 */
@Suppress("UNCHECKED_CAST")
class ValueDecoder(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { value as Scope; Unit }
        1 -> { val v = value as ParseError; StringBuilder("position ").append(v.position).append(": '").append(v.message.invoke() as String).append('\'').toString() }
        2 -> {
            val ctx = (value as CompositionLocalMap).get(LocalContext) as Context
            // the leanback feature marks TV devices
            val isTv = ctx.packageManager.hasSystemFeature("android.software.leanback")
            if (isTv) PivotBringIntoViewSpec else BringIntoViewSpec.DefaultBringIntoViewSpec
        }
        3 -> { value as PointerType?; true }
        // Null counts as true. Only a non-null value whose a equals 2 gives false.
        4 -> { val m = value as PointerType?; !(m != null && m == PointerType.Mouse) }
        5 -> {
            value as AnimatedContentTransitionScope<*>
            (
                slideInVertically(
                    tween(180),
                    ValueDecoder(6) as (Int) -> Int,
                ).plus(fadeIn(tween(180)))
            ).togetherWith(
                slideOutVertically(
                    tween(180),
                    ValueDecoder(7) as (Int) -> Int,
                ).plus(fadeOut(tween(180)))
            )
        }
        // Integer division truncates toward zero, so 180 gives 30 and 5 gives 0. Kind 5 uses this
        // through ValueDecoder(6).
        6 -> (value as Int) / 6
        // The sign is flipped before dividing, so 180 gives -30, the mirror of kind 6. Kind 5 uses
        // this through ValueDecoder(7).
        7 -> -(value as Int) / 6
        8 -> { (value as s0.a1_2).a?.h(); Unit }
        9 -> { value as Boolean; BlockScreenKt.durationOptions; Unit }
        10 -> PrivateAccess.call(null, ResourceFileSystem::class.java, "toJarRoot\$lambda\$0", arrayOf(ZipEntry::class.java), value as ZipEntry)
        11 -> { (value as ZipEntry); true }
        12 -> (value as WindowInsetsHolder).ime
        13 -> (value as AnnotatedString.Annotation?) !is ParagraphStyle
        // This renders b.b and b.c as a half-open range, e.g. "[2, 5)".
        14 -> { val b = value as ParagraphInfo; StringBuilder("[").append(b.startIndex).append(", ").append(b.endIndex).append(')').toString() }
        // in the saved lists, false and null both stand for an absent entry
        15 -> {
            // The list needs at least four entries, or get throws IndexOutOfBoundsException.
            val l = value as List<*>
            val restore = restorerOf(SpanStyleSaver)
            TextLinkStyles(
                if (l[0] == false || l[0] == null) null else restore.invoke(l[0]) as SpanStyle,
                if (l[1] == false || l[1] == null) null else restore.invoke(l[1]) as SpanStyle,
                if (l[2] == false || l[2] == null) null else restore.invoke(l[2]) as SpanStyle,
                if (l[3] == false || l[3] == null) null else restore.invoke(l[3]) as SpanStyle,
            )
        }
        // Element 0 is the string and element 1 the optional list; no list gives the empty one.
        16 -> { val l = value as List<*>; AnnotatedString(l[0] as String, (if (l[1] == false || l[1] == null) null else restorerOf(PrivateAccess.get(null, Class.forName("androidx.compose.ui.text.SaversKt"), "AnnotationRangeListSaver") as Saver<*, *>).invoke(l[1]) as List<*>).orEmpty() as List<AnnotatedString.Range<out AnnotatedString.Annotation>>) }
        17 -> TextDecoration(value as Int)
        18 -> { val l = value as List<*>; TextGeometricTransform((l[0] as Number).toFloat(), (l[1] as Number).toFloat()) }
        // A null entry throws NullPointerException, and false is not read as absent here.
        19 -> { val l = value as List<*>; TextIndent((l[0]?.let { restorerOf(TextUnit.Saver).invoke(it) as TextUnit }!!), (l[1]?.let { restorerOf(TextUnit.Saver).invoke(it) as TextUnit }!!)) }
        20 -> FontWeight(value as Int)
        21 -> BaselineShift(value as Float)
        22 -> { val l = value as List<*>; TextRange((l[0] as Int).toInt(), (l[1] as Int).toInt()) }
        23 -> {
            val l = value as List<*>
            // False picks the unspecifiedColor() color, while a null entry throws.
            val color = l[0]?.let { if (it == false) colorOf(unspecifiedColor()) else colorOf(argbColor(it as Int)) }!!
            val offset = (l[1]?.let { restorerOf(Offset.Saver).invoke(it) as Offset }!!)
            Shadow(color, offset, (l[2] as Float).toFloat())
        }
        24 -> TextAlign.valueOf(value as Int)
        25 -> { val l = value as List<*>; LinkAnnotation.Url(l[0] as String, if (l[1] == false || l[1] == null) null else restorerOf(TextLinkStylesSaver).invoke(l[1]) as TextLinkStyles) }
        26 -> TextDirection(value as Int)
        27 -> Hyphens(value as Int)
        // Unlike kinds 15, 16 and 25, a false or null element here throws NullPointerException
        // from the !!.
        28 -> (value as List<*>).map { (if (it == false || it == null) null else restorerOf(PrivateAccess.get(null, Class.forName("androidx.compose.ui.text.SaversKt"), "AnnotationRangeSaver") as Saver<*, *>).invoke(it) as AnnotatedString.Range<*>)!! }
        else -> FontStyle(value as Int)
    }
}
