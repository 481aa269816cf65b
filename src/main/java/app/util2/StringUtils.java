/*
 * Groups stateless helpers for text: EditText input filters, MD5 and AES helpers, money and
 * decimal formatting, string checks that tolerate null, phone masking and a sorted query-string
 * builder. Many helpers catch their own exceptions and return an empty string, false or the input
 * unchanged instead of throwing. buildSortedQuery is the only instance method and uses the class's
 * type parameter for map values, so it needs an object of this class. randomDigits draws from the
 * single shared RANDOM generator.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StrUtil;
import app.core.base.AppContext;

/**
 * 描述：字符串相关util
 */
public class StringUtils<T> {

    private static final Random RANDOM = new Random();

    public static float roundFloatTwoPlaces(Float number) {
        // US symbols keep the decimal point as '.', whatever the device locale, so parseFloat can
        // read it back; 3.14159 becomes "3.14" and then 3.14f.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.parseFloat(df.format(number));
    }

    /**
     * 限制EditText输入长度
     * @param mContext       内容
     * @param mEditText      输入的EditText
     * @param maxLength      最大长度
     */
    public static void limitInputLength(final Context mContext, EditText mEditText, int maxLength) {
        // Filters run in array order: invalid XML characters are dropped, then emoji, then the
        // rest is cut to maxLength. setFilters replaces any filters the view already had.
        InputFilter[] filters = new InputFilter[]{createInvalidCharFilter(mContext), createEmojiFilter(mContext), new InputFilter.LengthFilter(maxLength)
        };
        mEditText.setFilters(filters);
    }

    public static String urlEncode(String value) {
        try {
            // On any exception, including a null value, the input comes back unchanged. URLEncoder
            // turns spaces into '+'.
            value = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String aesDecrypt(String encryptKey, String content) {
        String iResult = "";
        try {
            // The key string's bytes are used directly, so it must encode to 16, 24 or 32 bytes;
            // any other length makes init throw and the method return an empty string, as bad
            // Base64 or padding also does.
            Key key = buildAesKey(encryptKey);
            Cipher mcipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            mcipher.init(Cipher.DECRYPT_MODE, key);
            byte[] iFinal = mcipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            iResult = new String(iFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iResult;
    }

    public static String aesEncrypt(String encryptKey, String content) {
        String iResult = "";
        try {
            Key key = buildAesKey(encryptKey);
            Cipher mcipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            mcipher.init(Cipher.ENCRYPT_MODE, key);
            // content.getBytes() uses the platform default charset. The Base64.DEFAULT output
            // contains line breaks, which aesDecrypt's DEFAULT decoding accepts.
            byte[] iFinal = mcipher.doFinal(content.getBytes());
            iResult = Base64.encodeToString(iFinal, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iResult;
    }

    /**
     * 格式化金钱类型的字符串去,功能
     */
    public static String formatThousands(String money, boolean mark) {
        // Works on the reversed string in blocks of three: "1234567" reverses to "7654321",
        // becomes "765,432,1" and reverses back to "1,234,567". A lone "0" is returned at once.
        String inMoney = new StringBuilder(money).reverse().toString();
        if(inMoney.equals("0")) {
            return inMoney;
        }
        String formatMoney = "";
        for(int i=0;i<inMoney.length();i++) {
            if(3*(i+1) >inMoney.length()) {
                formatMoney = StrUtil.newBuilder(formatMoney).append(inMoney.substring(i*3,inMoney.length())).toString();
                break;
            }
            formatMoney = StrUtil.newBuilder(formatMoney).append(inMoney.substring(i*3,3*(i+1))).append(",").toString();
        }
        // A comma is left at the end when the length is a multiple of three, as with "123456", and
        // that case is passed to StrUtil.substringFrom.
        if(formatMoney.endsWith(",")) {
            formatMoney = StrUtil.substringFrom(formatMoney, -1, 0);
        }
        formatMoney = new StringBuilder(formatMoney).reverse().toString();
        // With mark set, only the last comma is taken out: "1,234,567" becomes "1,234567".
        if(mark && formatMoney.contains(",")) {
            return formatMoney.substring(0, formatMoney.lastIndexOf(",")) + formatMoney.substring(formatMoney.lastIndexOf(",") + 1, formatMoney.length());
        } else {
            return formatMoney;
        }
    }

    public static String md5Hex(byte[] bt) {
        StringBuffer iBuffer = new StringBuffer();
        try {
            MessageDigest iDigest = MessageDigest.getInstance("MD5");
            iDigest.reset();
            iDigest.update(bt);
            byte[] iResultB = iDigest.digest();
            // Each byte becomes two lowercase hex digits, padded with '0' below 0x10 (0x0a gives
            // "0a"), so the result has 32 characters; if MD5 is unavailable an empty string comes
            // back.
            for (int i = 0; i < iResultB.length; i++) {
                int iIndex = iResultB[i] & 0xff;
                String iHex = Integer.toHexString(iIndex);
                if (iHex.length() == 1) {
                    iBuffer.append("0");
                    iBuffer.append(Integer.toHexString(iIndex));
                } else {
                    iBuffer.append(Integer.toHexString(iIndex));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return iBuffer.toString();
    }

    public static String formatFloorTwoPlaces(double d) {
        // Uses the default locale's symbols, at most two decimals with trailing zeros dropped, no
        // grouping, and FLOOR rounding toward negative infinity: 3.149 gives "3.14", -3.141 gives
        // "-3.15", 2.0 gives "2".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);
        String doubleString = df.format(d);
        return doubleString;
    }

    public static double roundDoubleTwoPlaces(Double number) {
        // Same as roundFloatTwoPlaces for doubles: "#.00" with the default half-even rounding,
        // then parsed back.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(number));
    }

    public static Key buildAesKey(String key) throws Exception {
        Key iKey = null;
        try {
            // SecretKeySpec throws IllegalArgumentException for an empty key; the exception is
            // printed and rethrown to the caller.
            iKey = new SecretKeySpec(key.getBytes(), "AES");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return iKey;
    }

    public static InputFilter createInvalidCharFilter(final Context mContext) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    // isInvalidXmlChar flags surrogate halves, so a high surrogate also skips the
                    // low one after it, and a whole supplementary character such as an emoji is
                    // dropped.
                    if (!isInvalidXmlChar(codePoint)) {
                        buffer.append(codePoint);
                    } else if (Character.isHighSurrogate(codePoint)) {
                        // 代理对时连同下一个字符一起丢弃
                        i++;
                    }
                }
                // When nothing was removed and the source had spans, a copy with those spans is
                // returned so the styling survives; after any removal a plain buffer is returned
                // without spans.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    public static InputFilter createEmojiFilter(final Context mContext) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isEmojiChar(codePoint)) {
                        buffer.append(codePoint);
                    } else if (Character.isHighSurrogate(codePoint)) {
                        // 代理对时连同下一个字符一起丢弃
                        i++;
                    }
                }
                // Same span handling as the invalid-character filter.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    /**
     * 忽略表情符号
     */
    public static Boolean isEmojiChar(char codePoint) {
        // Works on a single char: each half of a surrogate pair reports SURROGATE, and symbols
        // such as '©' report OTHER_SYMBOL; both count as emoji here.
        int type = Character.getType(codePoint);
        if(type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
            return true;
        } else {
            return false;
        }
    }

    public static String md5String(String str) throws NoSuchAlgorithmException {
        byte[] digest = new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // UTF-8 bytes are hashed; either caught failure returns an empty string instead of
            // throwing.
            digest = md.digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        try {
            StringBuilder fip = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                int i = b & 0xFF;
                // Padding keeps every byte at two hex digits, giving 32 lowercase characters.
                if (i < 0x10) {
                    fip.append('0');
                }
                fip.append(Integer.toHexString(i));
            }
            return fip.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5ShortSalted(String str) {
        try {
            // Hashes the input with a fixed suffix appended and keeps hex characters 2 to 5, four
            // characters in all.
            return md5String(str + "s34ada").substring(2, 6);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppSignatureMd5(Context context) {
        try {
            // GET_SIGNATURES yields the signing certificates; only the first is hashed, giving 32
            // hex characters, or an empty string if the package is not found.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature mSignature = packageInfo.signatures[0];
            return StringUtils.md5Hex(mSignature.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String digitsOnly(String inString) {
        // Removes every character other than ASCII 0 to 9: "a1b2 3" gives "123".
        return Pattern.compile("[^0-9]").matcher(inString).replaceAll("").trim();
    }

    public static String randomUuid() {
        // The UUID text without its four hyphens: 32 lowercase hex characters.
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }

    /** A string of the given number of random decimal digits. */
    public static String randomDigits(int length) {
        // Digits are drawn one at a time, so leading zeros occur. A length of 0 gives an empty
        // string, and a negative length throws from the StringBuilder constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    public static String getDeviceKeySegment() {
        try {
            // MD5 of the device id string with a fixed suffix appended, keeping hex characters 3
            // to 7, five in all.
            return md5String(new DeviceId(AppContext.getInstance()).getDeviceIdString() + "gys554").substring(3, 8);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean containsString(String[] strs, String s) {
        try {
            // False for a null or empty array, or for a search string that fails isNotEmpty (null,
            // empty or "null"); matching is exact and case-sensitive.
            if (strs == null || strs.length <= 0|| !isNotEmpty(s)){
                return false;
            }
            for (String str:strs) {
                if(str.equals(s)){
                    return true;
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isBlank(String str) {
        // Trims first and compares "null" ignoring case, so "  NULL " is blank; isEmpty neither
        // trims nor ignores case.
        return str == null || "".equalsIgnoreCase(str.trim())||"null".equalsIgnoreCase(str.trim());
    }

    public static boolean containsNonEmpty(String str, String s) {
        try {
            // Both strings must pass isNotEmpty before contains is tried.
            if (!isNotEmpty(str) || !isNotEmpty(s)) {
                return false;
            }
            return str.contains(s);
        } catch (Exception e) {
            return false;
        }
    }

    //验证电话号码
    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else if (11 != phoneNumber.length()) {
            return false;
        } else {
            // The length is checked first; the pattern then needs a leading 1 followed by ten
            // digits, so "13800000000" matches.
            String regEx = "[1][0123456789]\\d{9}";
            return phoneNumber.matches(regEx);
        }
    }

    public static Boolean isNotEmpty(String s) {
        try {
            // Only null, "" and exactly "null" count as empty; whitespace such as " " is not empty
            // here.
            if (s == null || s.length() <= 0 || s.equals(null) || s.equals("null")) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static Boolean isEmpty(String s) {
        try {
            // Inverse of isNotEmpty: true for null, "" and exactly "null".
            if (s == null || s.length() <= 0||s.equals(null)||s.equals("null")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean equalsNonEmpty(String str, String s) {
        try {
            // Two nulls, or two "null" strings, give false, because both must pass isNotEmpty
            // first.
            if (!isNotEmpty(str) || !isNotEmpty(s)) {
                return false;
            }
            return str.equals(s);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean endsWith(String str, String suffix) {
        // Handles a null str; a null suffix makes String.endsWith throw NullPointerException.
        return str != null && str.endsWith(suffix);
    }

    //隐藏手机
    public static String maskPhone(String phone) {
        try {
            // Every run of eleven digits keeps its first three and last four: "13812345678"
            // becomes "138****5678". A null phone makes replaceAll throw, which is caught, and
            // null is returned.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } catch (Exception ignored) {
        }
        return phone;
    }

    /**
     * 按参数名排序并拼接成请求字符串
     * @param m_url 请求参数
     * @param appendParam 是否对参数值做URL编码
     * @return 拼接后的字符串
     */
    public String buildSortedQuery(Map<String, T> m_url, boolean appendParam) {
        StringBuilder sb = new StringBuilder();
        String CS = "";
        // 请求参数
        try {
            // Keys are sorted with String.compareTo, which is case-sensitive and puts uppercase
            // before lowercase.
            List<Map.Entry<String, T>> infoIds = new ArrayList<Map.Entry<String, T>>(m_url.entrySet());
            // 对所有传入的参数按照字段名从小到大排序
            Collections.sort(infoIds,
                    new Comparator<Map.Entry<String, T>>() {
                        @Override
                        public int compare(Map.Entry<String, T> o1, Map.Entry<String, T> o2) {
                            return (o1.getKey().compareTo(o2.getKey()));
                        }
                    });
            Object valueStr = null;
            for (Map.Entry<String, T> item : infoIds) {
                // ArrayList and Integer values go in through toString, without encoding or empty
                // checks.
                if (item.getValue() instanceof ArrayList || item.getValue() instanceof Integer) {
                    sb.append(item.getKey() + "=" + item.getValue());
                    sb.append("&");
                } else if (isNotEmpty(item.getKey()) && isNotEmpty((String) item.getValue())) {
                    valueStr = item.getValue();
                    if (appendParam) {
                        valueStr = URLEncoder.encode(String.valueOf(valueStr),"utf-8");
                    }
                    String key = item.getKey();
                    sb.append(key + "=" + valueStr);
                    sb.append("&");
                }
            }
            CS = sb.toString();
            if (!CS.isEmpty()) {
                // Drops the trailing '&': with appendParam set, {b="x y", a=1} gives "a=1&b=x+y".
                CS = CS.substring(0, CS.length() - 1);
            }
            // Every backslash is removed from the finished string, whether it was encoded or not.
            CS = CS.replaceAll("\\\\", "");
        } catch (Exception ignored) {
        }
        return CS;
    }


    /**
     * 判断是否为XML中不允许的特殊字符
     */
    public static boolean isInvalidXmlChar(char c) {
        // True for controls 0x01 to 0x08, 0x0B, 0x0C and 0x0E to 0x1F, the surrogate halves 0xD800
        // to 0xDFFF, and 0xFFFE and 0xFFFF. NUL, tab, newline and carriage return give false.
        return c != 0x0
                && c != 0x9
                && c != 0xA
                && c != 0xD
                && (c < 0x20 || c > 0xD7FF)
                && (c < 0xE000 || c > 0xFFFD)
                && (c < 0x10000 || c > 0x10FFFF);
    }
}
