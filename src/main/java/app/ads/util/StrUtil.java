/*
 * Collects stateless static helpers, each a few statements long: string concatenation and
 * StringBuilder appends, small float and double arithmetic, Kotlin unsigned parsing and null
 * checks, map and list setup, Android view and resource lookups, and logging through platform and
 * SDK loggers. No method keeps state or calls another method of the class, so each can be changed
 * on its own; the only shared objects are the builders, maps and views that callers pass in.
 * Methods that take a StringBuilder add to it in place, and most of those that return a String
 * return the builder's whole text, including anything appended earlier.
 */
package app.ads.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.basead.ui.BannerAdView;
import com.anythink.basead.ui.PanelView;
/* Left out of the build: AnyThink-internal classes (see README).
import com.anythink.core.c.b;
import com.anythink.core.common.b.m_2;
import com.anythink.expressad.video.bt.a.c_2;
*/
import com.anythink.core.common.res.ResourceIds;
import com.anythink.expressad.foundation.log.ExpressLog;
import com.kwad.sdk.core.log.KsAdLog;
import com.quatevex.newmedia.spread.util.BodyMap;
import com.tencent.open.utils.TextBytes;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.commonsdk.debug.UMLogUtils;

/* Left out of the build: classes of an unknown SDK (see README).
import j.c.o_2;
import j.c.w.e_2;
*/

import java.io.File;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.IntIterator;
import kotlin.UInt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.UStringsKt;

import kotlin.KotlinNothingValueException;

/* Left out of the build: an obfuscated internal of kotlinx.coroutines (see README).
import l.b.v3.g_2;
*/

import org.json.JSONObject;

public class StrUtil {

    /**
     * Java string concatenation turns a null operand into the text "null", so concat2(null, "x")
     * gives "nullx" rather than throwing; the other + based concat methods behave the same way.
     */
    public static String concat2(String str, String string2) {
        return str + string2;
    }

    /* Left out of the build: names AnyThink-internal classes (see README).
    public static com.anythink.core.c.a_2 getPlacementConfig(b source) {
        return source.b(m_2.a().n());
    }
    */

    public static String concat3(String str, String string2, String string3) {
        return str + string2 + string3;
    }

    public static String concat4(String str, String string2, String string3, String string4) {
        return str + string2 + string3 + string4;
    }

    /* Left out of the build: names a class of an unknown SDK (see README).
    public static String hashConcat(String str, String string2, String string3, o_2 encoder) {
        return encoder.n(new StringBuilder(str).append(string2).append(string3).toString());
    }
    */

    public static String appendUrl(String string, StringBuilder sb) {
        // The returned text is the builder's full content, so anything appended to sb earlier
        // comes before the makeUrl result.
        sb.append(UMLogUtils.makeUrl(string));
        return sb.toString();
    }

    public static String concatList(String str, ArrayList arrayList) {
        return str + arrayList;
    }

    public static String concatArray(String str, Object[] array) {
        return str + array;
    }

    /**
     * Appends the int in decimal and then the char, e.g. sb "a" with 12 and ':' gives "a12:"; sb
     * keeps the new text for later calls.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The default is parsed from str before optInt runs, so a non-numeric str throws
     * NumberFormatException even when the key exists; e.g. str "7" with the key absent returns 7.
     */
    public static int optIntParse(String str, JSONObject jSONObject, String str2) {
        return jSONObject.optInt(str2, new Integer(str).intValue());
    }

    public static String appendIntString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * str2 is a regular expression and the builder text is the replacement, so a '$' or '\' in it
     * is read as a group reference or an escape; e.g. sb "id", i 5, str "a-b", str2 "-" gives
     * "aid5b", and sb keeps the appended int.
     */
    public static String replaceWithInt(StringBuilder sb, int i, String str, String str2) {
        sb.append(i);
        return str.replaceAll(str2, sb.toString());
    }

    public static String appendLongString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendObjectString(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringChars(StringBuilder sb, String str, char c, char c2) {
        sb.append(str);
        sb.append(c);
        sb.append(c2);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Starting from an empty builder makes a null str append as "null", while the forms that pass
     * str to the StringBuilder constructor throw NullPointerException on a null first string.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderStrIntStr(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * The value is read through toString and parsed as a decimal int, so a missing key throws
     * NullPointerException and a value such as "12.0" throws NumberFormatException.
     */
    public static int parseMapInt(Map map, String str) {
        return Integer.parseInt(map.get(str).toString());
    }

    public static StringBuilder newBuilderLong(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    public static StringBuilder newBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderThreeWrap(String str, String str2, String str3) {
        // Unlike newBuilderThree, this seeds the builder through the String constructor, which
        // throws NullPointerException when str is null.
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * sb gets str and str2, its entire text (not just the new part) is copied into stringBuffer,
     * and a fresh builder seeded with str3 is returned; sb keeps its content, so reusing it copies
     * the old text again.
     */
    public static StringBuilder appendAndNewBuilder(StringBuilder sb, String str, String str2,
                                                    StringBuffer stringBuffer, String str3) {
        sb.append(str);
        sb.append(str2);
        stringBuffer.append(sb.toString());
        return new StringBuilder(str3);
    }

    /* Left out of the build: names an AnyThink-internal class (see README).
    public static StringBuilder logErrorNewBuilder(Throwable th, Object obj, String str) {
        // getMessage may be null.
        c_2.c(obj, th.getMessage());
        return new StringBuilder(str);
    }
    */

    public static double sinScaleOffset(double d, double d2, double d3) {
        // d is in radians; e.g. d = π/2, d2 = 2, d3 = 1 gives 1 * 2 + 1 = 3.
        return (Math.sin(d) * d2) + d3;
    }

    /**
     * Any list already stored under obj is replaced, and for a key already present the
     * LinkedHashMap keeps its original iteration position; the empty list is returned so the
     * caller can fill the entry it just stored.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object obj) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    /**
     * Maps f from origin f2 with scale f3 and offset f4, e.g. (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static ArrayList putNewListMap(Map map, Object obj) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    public static BodyMap newBodyMap() {
        BodyMap bodyMap = new BodyMap();
        // putData runs before the map is returned, so callers never see the map before that call.
        bodyMap.putData();
        return bodyMap;
    }

    /**
     * When str and str3 are equal, the second put wins and leaves one entry with the value str4.
     */
    public static HashMap newHashMap(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    public static Object mapChar(CharSequence charSequence, int i, Function1 block) {
        // charAt throws IndexOutOfBoundsException when i is outside 0 to length minus one; the
        // char is boxed before block receives it.
        return block.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    public static Iterator iterateIterable(Iterable iterable, String str, Function1 block, String str2) {
        // checkNotNullParameter throws with the given name in its message when a value is null, so
        // str and str2 are the names reported.
        Intrinsics.checkNotNullParameter(iterable, str);
        Intrinsics.checkNotNullParameter(block, str2);
        return iterable.iterator();
    }

    public static Object mapByte(byte[] array, int i, Function1 block) {
        // Masking with 0xFF makes the byte unsigned before the hex round trip, e.g. byte -1
        // becomes "ff" and then UByte 255; block receives the boxed result.
        return block.invoke(UStringsKt.toUByteOrNull(Integer.toHexString(array[i] & 0xFF), 16));
    }

    public static int addUnsignedInt(UInt ui, int i) {
        // The UInt's unsigned decimal text is parsed back to its 32-bit pattern, then i is added
        // with int wraparound, e.g. 4294967295 plus 1 gives 0.
        return UStringsKt.toUInt(ui.toString()) + i;
    }

    public static Object mapIntArray(int[] array, int i, Function1 block) {
        // Integer.toHexString writes a negative int as its unsigned pattern, e.g. -1 becomes
        // "ffffffff" and parses to UInt 4294967295.
        return block.invoke(UStringsKt.toUIntOrNull(Integer.toHexString(array[i]), 16));
    }

    public static Iterator iterateSequence(Sequence sequence, String str, Function1 block, String str2) {
        Intrinsics.checkNotNullParameter(sequence, str);
        Intrinsics.checkNotNullParameter(block, str2);
        return sequence.iterator();
    }

    public static Object mapLongArray(long[] array, int i, Function1 block) {
        // Long.toHexString gives the unsigned 64-bit pattern, e.g. -1L becomes sixteen 'f' digits
        // and ULong 18446744073709551615.
        return block.invoke(UStringsKt.toULongOrNull(Long.toHexString(array[i]), 16));
    }

    /* Left out of the build: names an obfuscated internal of kotlinx.coroutines (see README).
    public static KotlinNothingValueException throwNothing() {
        g_2.b1();
        return new KotlinNothingValueException();
    }
    */

    public static Object newArrayOfType(Object[] array, int i) {
        // The new array has the runtime component type of the given one, e.g. a String[] yields a
        // String[] of length i filled with null; a negative i throws NegativeArraySizeException.
        return Array.newInstance(array.getClass().getComponentType(), i);
    }

    public static IntIterator intRange(int i, int i2) {
        // Both ends are inclusive, e.g. (1, 3) yields 1, 2, 3, and an i greater than i2 yields
        // nothing.
        return new IntRange(i, i2).iterator();
    }

    public static Object mapShortArray(short[] array, int i, Function1 block) {
        // The 0xFFFF mask keeps the short unsigned, so -1 becomes "ffff" and UShort 65535.
        return block.invoke(UStringsKt.toUShortOrNull(Integer.toHexString(array[i] & 0xFFFF), 16));
    }

    public static void restoreCanvas(int i, Canvas canvas, int i2, int i3) {
        // The canvas is restored to save count i2 between the two InlineMarker calls, which
        // receive i and i3 unchanged.
        InlineMarker.finallyStart(i);
        canvas.restoreToCount(i2);
        InlineMarker.finallyEnd(i3);
    }

    /**
     * Hex is lowercase with no prefix or leading zeros, and negatives appear as their unsigned
     * pattern, e.g. 255 gives "ff" and -1 gives "ffffffff".
     */
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static void reportWithCode(int i, String str, String str2) {
        // The code is appended in decimal after str and logged under tag str2; a null str throws
        // NullPointerException from concat.
        ExpressLog.d(str2, str.concat(String.valueOf(i)));
    }

    // 格式化日期
    public static String formatDate(long currDate, SimpleDateFormat sdf) {
        // currDate is milliseconds since the epoch; the pattern and time zone of the passed format
        // decide the text.
        return sdf.format(new Date(currDate));
    }

    public static void onQqError(int i, String str, String str2, IUiListener iUiListener) {
        // The listener's onError is called at once on the calling thread with a UiError built from
        // the code and the two strings.
        iUiListener.onError(new UiError(i, str, str2));
    }

    /* Left out of the build: calls RecyclerView's package-private exceptionLabel() (see README).
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
    */

    public static void setTextColorRes(Activity act, int i, Resources.Theme theme, TextView textView) {
        // getColor with a Theme needs API level 23 or newer; the theme may be null, and i must
        // name a color resource.
        textView.setTextColor(act.getResources().getColor(i, theme));
    }

    public static float divScaleOffset(float f, float f2, float f3, float f4) {
        // Divides instead of multiplying, e.g. (5 - 1) / 2 + 3 = 5; float division by zero gives
        // infinity or NaN rather than throwing.
        return ((f - f2) / f3) + f4;
    }

    public static void setBackgroundRes(Activity act, int i, Resources.Theme theme, TextView textView) {
        // getDrawable with a Theme needs API level 21 or newer, and the drawable replaces any
        // existing background.
        textView.setBackground(act.getResources().getDrawable(i, theme));
    }

    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static void appendBase64(String object, int i, StringBuilder sb, StringBuffer sb2) {
        // i holds the android.util.Base64 flags, e.g. NO_WRAP to drop line breaks; sb2 then
        // receives sb's whole text, including anything appended to sb before this call.
        sb.append(Base64.encodeToString(TextBytes.utf8(object), i));
        sb2.append(sb.toString());
    }

    public static String appendClassNameStr(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static void logException(String str, Exception e, String str2) {
        // Only the exception's toString, its class name and message, is logged after str; no stack
        // trace is written.
        Log.e(str2, str + e);
    }

    public static String appendObjectClassName(Object obj, StringBuilder sb, String str) {
        // Unlike appendClassName, this reads the runtime class of obj, so a null obj throws
        // NullPointerException.
        sb.append(obj.getClass().getName());
        sb.append(str);
        return sb.toString();
    }

    public static View findBannerView(BannerAdView bannerAdView, String str, String str2) {
        // The id is looked up through ResourceIds.get with the banner's context and the two
        // strings, then searched only inside bannerAdView; findViewById returns null when nothing
        // matches.
        return bannerAdView.findViewById(ResourceIds.get(bannerAdView.getContext(), str, str2));
    }

    public static String newBuilderAppendInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static void debugLog(String str, String str2, String str3) {
        KsAdLog.d(str3, new StringBuilder(str).append(str2).toString());
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    /* Left out of the build: names a class of an unknown SDK (see README).
    public static void addPair(String str, String str2, List list) {
        list.add(new e_2.a_2(str, str2));
    }
    */

    public static String substringFrom(String str, int i, int i2) {
        // i counts from the end, usually zero or negative, and i2 is the start, e.g. "abcdef" with
        // i = -1 and i2 = 2 gives substring(2, 5) = "cde"; bounds outside the string throw
        // StringIndexOutOfBoundsException.
        return str.substring(i2, str.length() + i);
    }

    public static void logThrowable(String str, Throwable th, String str2) {
        Log.e(str2, str + th);
    }

    public static String newBuilderIntBetween(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static void appendFive(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static String concatIntBetween(String str, int i, String str2) {
        return str + i + str2;
    }

    public static void appendStringCharString(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static void appendErrorAndLog(Throwable th, StringBuilder sb, String str) {
        // getMessage can return null, in which case the text "null" is appended before the builder
        // is logged under tag str.
        sb.append(th.getMessage());
        ExpressLog.d(str, sb.toString());
    }

    public static int lengthChecked(CharSequence charSequence, String str, Function1 block, String str2) {
        // checkNotNullParameter throws, naming str or str2, before the length is read.
        Intrinsics.checkNotNullParameter(charSequence, str);
        Intrinsics.checkNotNullParameter(block, str2);
        return charSequence.length();
    }

    public static void appendCounter(AtomicInteger atomicInteger, StringBuilder sb, String str) {
        // Reads the counter once without changing it, so increments made after the read are not
        // shown.
        sb.append(atomicInteger.get());
        sb.append(str);
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static boolean fileExists(String file) {
        // A relative path resolves against the process working directory.
        return new File(file).exists();
    }

    public static String newBuilderConcat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static View findPanelView(PanelView panelView, String str, String str2, View view) {
        // Unlike findBannerView, the id is resolved with the panel's context but searched under
        // the separate view passed in.
        return view.findViewById(ResourceIds.get(panelView.getContext(), str, str2));
    }
}
