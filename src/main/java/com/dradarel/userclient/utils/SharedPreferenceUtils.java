/*
 * Wraps the app's default SharedPreferences, opened once at class load from App.getInstance(), as
 * typed save/get pairs for the token, login details, login flag, category list and search history.
 * Every value is stored as a string. Lists go through GoldContext's shared Gson instance as JSON,
 * and saves use a synchronous commit whose result is returned.
 */
package com.dradarel.userclient.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;
import com.dradarel.userclient.application.App;
import com.dradarel.userclient.application.GoldContext;
import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.entity.SearchHistoryEntity;

import java.util.LinkedList;
import java.util.List;

public class SharedPreferenceUtils {
    /**
     * Opened during static initialisation, so App.getInstance() must be available before this
     * class is first used.
     */
    private static final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    private static final String TOKEN_KEY = "token_key";
    private static final String LOGIN_NAME = "login_name";
    private static final String LOGIN_PWD = "login_password";
    private static final String HAS_LOGIN = "has_login";
    private static final String USER_ENTITY = "user_entity_key";
    private static final String ISFIRTS = "isfirst";
    private static final String CATEGORY_LIST = "category_list";
    private static final String SEARCH_HISTORY = "search_history";
    private SharedPreferenceUtils() {
    }

    /**
     * 通过字典对操作放数据
     *
     * @param key
     * @param value
     * @return
     */
    private static boolean saveKeyValue(String key, String value) {
        try {
            // commit writes synchronously and returns whether the write succeeded; an exception is
            // logged and reported as false.
            return preference.edit().putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存分类列表
     *
     * @param list
     * @return
     */
    public static boolean saveCategoryList(List<Category> list) {
        return saveKeyValue(CATEGORY_LIST, GoldContext.getInstance().getGson().toJson(list));
    }

    /**
     * 获取分类列表
     *
     * @return
     */
    public static List<Category> getCategoryList() {
        // Gson rebuilds the generic list type from the TypeToken; when nothing is stored it parses
        // the empty default string.
        return GoldContext.getInstance().getGson().fromJson(getValueByKey(CATEGORY_LIST, ""), new TypeToken<List<Category>>() {
        }.getType());
    }

    /**
     * 通过键获取字典中的值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    private static String getValueByKey(String key, String defaultValue) {
        // Returns defaultValue when the key is absent.
        return preference.getString(key, defaultValue);
    }

    /**
     * 保存token
     *
     * @param token
     * @return
     */
    public static boolean saveToken(String token) {
        return saveKeyValue(TOKEN_KEY, token);
    }

    /**
     * 获取token
     *
     * @return
     */
    public static String getToken() {
        return getValueByKey(TOKEN_KEY, "");
    }

    /**
     * 保存登录时的用户名
     *
     * @param loginName
     */
    public static boolean saveLoginName(String loginName) {
        return saveKeyValue(LOGIN_NAME, loginName);
    }

    /**
     * 获取保存的登录用户名
     *
     * @return
     */
    public static String getLoginName() {
        return getValueByKey(LOGIN_NAME, "");
    }

    /**
     * 获取保存的登录密码
     *
     * @return
     */
    public static String getLoginPwd() {
        return getValueByKey(LOGIN_PWD, "");
    }

    /**
     * 保存登录时的密码
     *
     * @param loginPwd
     * @return
     */
    public static boolean saveLoginPwd(String loginPwd) {
        return saveKeyValue(LOGIN_PWD, loginPwd);
    }

    /**
     * 保存是否登录状态
     *
     * @return
     */
    public static boolean saveHasLogin(boolean hasLogin) {
        // Stored as the text "true" or "false".
        return saveKeyValue(HAS_LOGIN, hasLogin + "");
    }
    /**
     * 保存搜索历史
     *
     * @return
     */
    public static boolean saveSearchHistory(List<SearchHistoryEntity> list) {
        // The whole list is serialised again on every call, so each history change rewrites every
        // entry.
        return saveKeyValue(SEARCH_HISTORY, GoldContext.getInstance().getGson().toJson(list));

    }
    /**
     * 读取搜索历史
     *
     * @return
     */
    public static LinkedList<SearchHistoryEntity> getSearchHistory() {
        // The LinkedList type token keeps the result assignable to SearchHistoryManager's field,
        // and that class falls back to an empty list on a null result or an exception here.
        return  GoldContext.getInstance().getGson().fromJson(getValueByKey(SEARCH_HISTORY, ""), new TypeToken<LinkedList<SearchHistoryEntity>>() {
        }.getType());
    }
    /**
     * 获是否登录状态
     *
     * @return
     */
    public static boolean getHasLogin() {
        // Boolean.valueOf is true only for "true", ignoring case, so a missing or different value
        // reads as false.
        return Boolean.valueOf(getValueByKey(HAS_LOGIN, "false"));
    }


    /**
     * 清理保存的缓存信息
     *
     * @return
     */
    public static boolean clear() {
        return false;
    }


}
