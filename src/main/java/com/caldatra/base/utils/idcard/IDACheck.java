package com.caldatra.base.utils.idcard;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Checks an 18-digit resident ID number offline and reads its province, birthday and sex. */
public class IDACheck {
    private static final IDACheck instance = new IDACheck();
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Map<String, String> PROVINCES = new HashMap<>();

    static {
        String[] codes = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
                "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
                "71", "81", "82"};
        String[] names = {"北京市", "天津市", "河北省", "山西省", "内蒙古自治区", "辽宁省", "吉林省", "黑龙江省", "上海市",
                "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省", "湖北省", "湖南省", "广东省",
                "广西壮族自治区", "海南省", "重庆市", "四川省", "贵州省", "云南省", "西藏自治区", "陕西省", "甘肃省",
                "青海省", "宁夏回族自治区", "新疆维吾尔自治区", "台湾省", "香港特别行政区", "澳门特别行政区"};
        for (int i = 0; i < codes.length; i++) {
            PROVINCES.put(codes[i], names[i]);
        }
    }

    private IDACheck() {
    }

    public static IDACheck getInstance() {
        return instance;
    }

    /** The text shown for this ID number: why it is invalid, or its province, birthday and sex. */
    public String analysis(Context context, String idCard) {
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            return "身份证号码格式错误：前17位应为数字，最后一位为数字或X";
        }
        String province = PROVINCES.get(id.substring(0, 2));
        if (province == null) {
            return "身份证号码错误：地区码" + id.substring(0, 6) + "不存在";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        Date birthday;
        try {
            birthday = format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return "身份证号码错误：出生日期" + id.substring(6, 14) + "无效";
        }
        if (birthday.after(new Date())) {
            return "身份证号码错误：出生日期" + id.substring(6, 14) + "晚于今天";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        char check = CHECK_CODES[sum % 11];
        if (id.charAt(17) != check) {
            return "身份证号码校验失败：校验位应为" + check;
        }
        return "校验结果：有效\n"
                + "地区：" + province + "（地区码" + id.substring(0, 6) + "）\n"
                + "出生日期：" + id.substring(6, 10) + "年" + id.substring(10, 12) + "月" + id.substring(12, 14) + "日\n"
                + "性别：" + ((id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
    }
}
