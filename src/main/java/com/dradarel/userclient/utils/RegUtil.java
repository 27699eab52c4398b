package com.dradarel.userclient.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles ${key} placeholders in template strings.
 */
public class RegUtil {

    /**
     * 查找模板值
     *
     * @param model
     * @return
     */
    public static List<String> findData(String model) {
        //正则表达式规则
        String regEx = "\\$\\{([^}]+)\\}";
        //编译正则表达式
        Pattern pattern = Pattern.compile(regEx);
        // Fails on a null model. A key cannot contain '}' because of [^}].
        Matcher matcher = pattern.matcher(model);
        List<String> data = new ArrayList<>();
        //查找符合规则的子串
        while (matcher.find()) {
            //获取 k 的字属性
            String str = matcher.group();
            //获取 k
            str = str.substring(2, str.length() - 1);
            // Keeps first-seen order and drops repeats. For "${a}${b}${a}" the result is [a, b].
            if (!data.contains(str)) {
                data.add(str);
            }
        }
        return data;
    }

    /**
     * 字符替换
     *
     * @param model
     * @param dataMap
     * @param clearNoData
     * @return
     */
    public static String replace(String model, Map<String, String> dataMap, boolean clearNoData) {

        String result = model;
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            // The key is put into a regex without quoting, and the value is inserted literally.
            // Keys with regex metacharacters change the result or throw.
            result = result.replaceAll("\\$\\{" + entry.getKey() + "\\}", Matcher.quoteReplacement(entry.getValue()));
        }
        // Blanks every placeholder left over after the real substitution. The recursion runs once,
        // because clearNoData is false on the inner call.
        if (clearNoData) {
            List<String> data = findData(result);
            Map<String, String> map = new LinkedHashMap<>();
            for (String s : data) {
                map.put(s, "");
            }
            result = replace(result, map, false);
        }

        return result;
    }
}
