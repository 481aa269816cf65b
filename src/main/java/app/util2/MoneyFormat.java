package app.util2;

import android.text.TextUtils;

import app.device.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * 使用 double 表示钱时, 不直接使用系统的加减乘除运算, 而是通过 BigDecimal 计算
 */
public class MoneyFormat {

    public static String formatTwoDecimals(double amount) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    public static String formatFenAsYuan(String fen) {
        if (TextUtils.isEmpty(fen) || "0".equals(fen) || "0.0".equals(fen)) {
            return MoneyFormat.ZERO_TEXT;
        } else {
            final double fenValue = Double.parseDouble(fen);
            final double yuan = MoneyFormat.divide2(fenValue, 100);
            final DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(yuan);
        }
    }

    public static String formatMoneyString(String stringToMoney) {
        LogUtils.logDebug("stringToMoney = " + stringToMoney);
        if (null != stringToMoney && !stringToMoney.isEmpty()) {
            DecimalFormat formatter2 = new DecimalFormat("0.00");
            formatter2.setRoundingMode(RoundingMode.HALF_DOWN);
            stringToMoney = formatter2.format(new BigDecimal(stringToMoney));
        }
        return stringToMoney;
    }

    public static String formatMoney(BigDecimal price) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        formatter.setRoundingMode(RoundingMode.HALF_DOWN);
        return formatter.format(price);
    }

    public static String formatYuanToFen(final String money) {
        final double yuan = Double.parseDouble(money);
        final double fen = MoneyFormat.multiply2(yuan, 100.00D);
        final DecimalFormat format = new DecimalFormat("##");
        return format.format(fen);
    }
    public static final String ZERO_TEXT = "0.00";
    public static double add2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }


    public static final int DEFAULT_SCALE = 2;

    /**
     * 千分位格式
     */
    public static DecimalFormat moneyFormat = new DecimalFormat("###,###,###,##0.00");

    /**
     * "0."后接0~15个0
     */
    public static final char[][] ZERO_PATTERNS = new char[][]{
            "0.".toCharArray(),
            "0.0".toCharArray(),
            "0.00".toCharArray(),
            "0.000".toCharArray(),
            "0.0000".toCharArray(),
            "0.00000".toCharArray(),
            "0.000000".toCharArray(),
            "0.0000000".toCharArray(),
            "0.00000000".toCharArray(),
            "0.000000000".toCharArray(),
            "0.0000000000".toCharArray(),
            "0.00000000000".toCharArray(),
            "0.000000000000".toCharArray(),
            "0.0000000000000".toCharArray(),
            "0.00000000000000".toCharArray(),
            "0.000000000000000".toCharArray()
    };

    /**
     * 四舍五入到指定小数位数,并去除末尾的0
     *
     * @param value 源number
     * @param scale 小数位数
     * @return 去除末尾0后的字符串
     */
    public static String formatTrimmed(double value, int scale) {
        // 使用 BigDecimal 进行精确的数值计算
        BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
        // 设置小数位数并进行四舍五入
        bigDecimal = bigDecimal.setScale(Math.abs(scale), RoundingMode.HALF_UP);
        // 如果小数位数为0，直接返回整数部分
        if(scale==0)
            return bigDecimal.toString();
        // 转换为字符串并去除末尾的0
        String stringNum = bigDecimal.toString();
        int i = stringNum.length();
        during:
        while (--i >= 0)
            // 从字符串表示的数字的结尾处开始遍历每一位
            if (stringNum.charAt(i) != '0')
                // 一旦找到非零数字，就退出循环
                break during;
        String endRemainStringNum = stringNum.substring(0, i + 1);
        return endRemainStringNum.charAt(endRemainStringNum.length() - 1) == '.' ? endRemainStringNum.substring(0, endRemainStringNum.length() - 1) : endRemainStringNum;
    }

    /**
     * 按指定小数位数自适应展示
     * 会过滤末尾无用的0
     *
     * @param v     待格式化对象
     * @param scale 需保留的小数位数
     * @return Z+.Z0*
     */
    public static String formatWithScale(final double v, int scale) {
        int fractionNumCount = Math.abs(scale);
        final double doubleNum = Math.abs(v);
        double doubleNumP = doubleNum * Math.pow(10, fractionNumCount) + 0.5;
        if (doubleNumP > 999999999999999.0d) {
            /*数值过大时改用BigDecimal处理*/
            return formatTrimmed(v, fractionNumCount);
        }
        if (fractionNumCount > 16) {
            /*当小数点后面有16位以上时,ZERO_PATTERNS数组可越界*/
            return formatTrimmed(v, fractionNumCount);
        }
        //取下一个可表示的值后截断为long
        final long doubleNumLong = (long) Math.nextUp(doubleNumP);
        if (doubleNumLong < 1) {
            return "0";
        }
        final char[] charArray = Long.toString(doubleNumLong).toCharArray();
        final char[] localeCharArray;//结果字符
        if (charArray.length > fractionNumCount) {
            int p;
            int q = charArray.length - 1;
            int i1 = charArray.length - fractionNumCount;
            //从末尾去除小数部分的0
            during:
            while (q >= i1)
                if (charArray[q] != '0')
                    //发现非零元素
                    //跳出循环
                    break during;
                else
                    //下移以继续寻找非零elements
                    --q;
            if (q < i1) {/*回溯全0,故为整数*/
                localeCharArray = new char[i1];
                System.arraycopy(charArray, 0, localeCharArray, 0, p = i1);
            } else {/*未回溯全0,为小数*/
                localeCharArray = new char[(p = i1) + 1 + (q - p) + 1];//p为小数点所在位置
                System.arraycopy(charArray, 0, localeCharArray, 0, p);
                localeCharArray[p] = '.';
                System.arraycopy(charArray, p, localeCharArray, p + 1, q - p + 1);
            }
        } else {
            int q = charArray.length;
            while (--q >= 0) {
                if (charArray[q] != '0')
                    break;
            }
            //ZERO charArray content
            final char[] ZERO_PATTERN = ZERO_PATTERNS[fractionNumCount - ((charArray.length))];
            localeCharArray = Arrays.copyOf(ZERO_PATTERN, ZERO_PATTERN.length + q + 1);
            System.arraycopy(charArray, 0, localeCharArray, ZERO_PATTERN.length, q + 1);
        }
        return Math.signum(v) > 0.0 ? new String(localeCharArray) : "-" + new String(localeCharArray);
    }

    /**
     * 将double格式化为千分位字符串
     *
     * @param v double对象
     * @return Z+.Z0*
     */
    public static String formatThousands(double v) {
        return moneyFormat.format(v);
    }

    /**
     * 将double格式化为千分位字符串
     *
     * @param numString double的字符串表示
     * @return Z+.Z0*
     */
    public static String formatThousandsString(String numString) {
        try {
            double v = Double.parseDouble(numString);
            return moneyFormat.format(v);
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * 保留两位小数
     *
     * @param value
     * @return
     */
    public static double roundToTwoDecimals(double value) {
        return roundWithScale(value, 2);
    }


    public static double roundWithScale(double value, int scale) {
        if (scale < 0) {
            //getNumber of decimal digits must be > = 0
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value));
        BigDecimal b2 = new BigDecimal("1");
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double subtract2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }



    public static double multiply2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 两个Double数相除,默认两位小数
     *
     * @param value1 被除数
     * @param value2 除数(divided value)
     * @return 两个参数的商
     */
    public static double divide2(double value1, double value2) {
        return divideWithScale(value1, value2, DEFAULT_SCALE);
    }



    public static double divideWithScale(double value1, double value2, int scale) {
        if (scale < 0) {
            //getNumber of decimal digits must be > = 0
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        if (value2 == 0.0) {
            return 0.0;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
