/*
 * Keeps session data and UI flags in the application's default SharedPreferences, which every
 * accessor reaches through getPreferences. Plain values are written with apply() and read back
 * with a default for each key. The user, company, login result and buy-service entity are stored
 * as Gson JSON strings and parsed back on read, so each of these getters returns null while its
 * string is empty. clearLoginInfoNoPwd blanks the network token and the session keys, and
 * clearLoginInfo also empties the stored password before doing the same.
 */
package com.dradarel.userclient.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.dradarel.userclient.application.App;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.IsBuyServiceEntity;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZNet;

public class ZZSharedPreferences {

    /**
     * Key strings under which values are stored; renaming one leaves values already saved under
     * the old key unreadable. The public keys can also be passed to the generic saveBoolean,
     * getBoolean, saveString and getString.
     */
    private static final String USER_INFO = "USER_INFO";
    private static final String COMPANY = "COMPANY";
    private static final String LOGIN_RESULT = "LOGIN_RESULT";//登录返回数据
    private static final String USER_TOKEN = "USER_TOKEN";//用户Token
    private static final String LOGIN_NAME = "LOGIN_NAME";//登录名称
    private static final String IS_BUY_SERVICE = "IS_BUY_SERVICE";//是否购买服务
    private static final String IS_HAS_SERVICE = "IS_HAS_SERVICE";//是否有服务
    private static final String IS_HAS_SERVICE_MANAGER = "IS_HAS_SERVICE_MANAGER";//是否有服务经理
    public static final String IS_FIRST_IN = "IS_FIRST_IN";//是否第一次进入
    private static final String LOGIN_PWD = "LOGIN_PWD";//登录密码
    private static final String AVATAR = "AVATAR";//头像
    private static final String DEVICEID = "DEVICEID";
    private static final String ORDER_ID = "order_id";
    private static final String JPUSH_ID = "JPUSH_ID";//极光推送ID
    private static final String FOCUSLABEL="focuslabel";//关注标签
    public static final String FOCUSSTATE="focusstate";//关注状态
    public static final String LABLERECORD="LABLERECORD";
    public static final String COMPANYID="COMPANYID";
    public static final String ISFIRSTTO="isfirstto";

    /**
     * apply() updates the in-memory map at once and writes to disk later, so getOrderId sees the
     * new id straight away. getOrderId returns null when nothing has been saved, unlike most
     * string getters here, which return "".
     */
    public static void saveOrderId(String orderId) {
        getPreferences().edit()
                .putString(ORDER_ID,orderId)
                .apply();
    }

    public static String getOrderId(){
        return getPreferences().getString(ORDER_ID,null);
    }

    /**
     * Looked up on each call from App's application context, so App.getInstance() must already be
     * set before any accessor is used.
     */
    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance().getApplicationContext());
    }

    public static void saveIsHasServiceManager(boolean isHasServiceManager) {
        getPreferences().edit()
                .putBoolean(IS_HAS_SERVICE_MANAGER, isHasServiceManager)
                .apply();
    }

//    保存关注的标签
public static void  saveIsFocusLabel(boolean isfocuslabel) {
    // One global flag under FOCUSLABEL, not one per label; getIsFocusLabel reads false until it is
    // saved.
    getPreferences().edit()
            .putBoolean(FOCUSLABEL, isfocuslabel)
            .apply();
}
    public static boolean getIsFocusLabel() {
         return getPreferences().getBoolean(FOCUSLABEL, false);
    }//返回该标签是否被关注了

//    保存关注状态
        public static void  saveFocusDistric(boolean isfocusstate) {
            // Stored under the public FOCUSSTATE key; getFocusDistric reads false until something
            // is saved.
            getPreferences().edit()
                    .putBoolean(FOCUSSTATE, isfocusstate)
                    .apply();
    }
//    获取关注状态
    public static boolean getFocusDistric() {
        return getPreferences().getBoolean(FOCUSSTATE, false);
    }

    /**
     * The value is written under IS_HAS_SERVICE whatever the parameter's name, and getHasService
     * reads it back with a default of false.
     */
    public static void saveIsHasService(boolean isFirstIn) {
        getPreferences().edit()
                .putBoolean(IS_HAS_SERVICE, isFirstIn)
                .apply();
    }
//    保存标签浏览记录
        public  static void saveLabelRecord(String String,String LableRecord){
            // The first parameter, named String, is the key itself, so each key the caller picks
            // holds its own record; getLabelRecord returns "" for a key never saved.
            getPreferences().edit()
                    .putString(String,LableRecord)
                    .apply();
        }
//    获取标签浏览记录
        public  static String getLabelRecord(String String){
            return getPreferences().getString(String, "");
        }
//    保存是否第一次进入头条
    public static void saveFirstToHeadLine(boolean isFirst){
        getPreferences().edit()
                .putBoolean(ISFIRSTTO,isFirst)
                .apply();
    }
//    获取是否时第一次启动该头条
    public  static  boolean getIsFirstToHeadline(){
        // Defaults to true, so a fresh install counts as a first visit until
        // saveFirstToHeadLine(false) is called.
        return getPreferences().getBoolean(ISFIRSTTO,true);
    }
    public static boolean getHasService() {
        return getPreferences().getBoolean(IS_HAS_SERVICE, false);
    }

    public static boolean isHasServiceManager() {
        return getPreferences().getBoolean(IS_HAS_SERVICE_MANAGER, false);
    }

    /**
     * Serialises the entity to JSON and stores it through saveIsBuServiceString, the same path
     * clearLoginInfoNoPwd uses to blank it with "".
     */
    public static void saveIsBuService(IsBuyServiceEntity is) {
        Gson gson = new Gson();
        String value = gson.toJson(is);
        saveIsBuServiceString(value);
    }

    public static void saveIsBuServiceString(String value) {
        getPreferences().edit()
                .putString(IS_BUY_SERVICE, value)
                .apply();
    }

    /**
     * Written as a long; 0 is both the read default and the value written on logout, so 0 means no
     * company is stored.
     */
    public static void saveCompanyId(long id){
        getPreferences().edit()
                .putLong(COMPANYID,id)
                .apply();
    }
    private static final String CODE="CODE";

    public static void saveInviteCode(String code){
        getPreferences().edit()
                .putString(CODE, code)
                .apply();
    }

    public static String getInviteCode(){
        return getPreferences().getString(CODE	, "");
    }

    public static long getCompanyId(){
        return getPreferences().getLong(COMPANYID,0);
    }

    /**
     * Reads the flag from the stored user; with no user saved, getUserBean yields null and the
     * method returns false.
     */
    public static boolean isSettedSecondPassword(){
        UserEntity ue = getUserBean();
        if(ue!=null){
            return ue.isSettedSecondPassword();
        }else{
            return false;
        }
    }

    public static IsBuyServiceEntity getIsBuyService() {
        Gson gson = new Gson();
        // Gson returns null for the empty default, so callers must check for null; a malformed
        // stored string makes fromJson throw JsonSyntaxException.
        return gson.fromJson(getPreferences().getString(IS_BUY_SERVICE, ""), IsBuyServiceEntity.class);
    }

    private static String getUserString() {
        return getPreferences().getString(USER_INFO, "");
    }

    public static void saveUserString(String value) {
        getPreferences().edit()
                .putString(USER_INFO, value)
                .apply();
    }

    private static String getCompanyString(){
        return getPreferences().getString(COMPANY,"");
    }

    public static void saveCompanyString(String value){
        getPreferences().edit()
                .putString(COMPANY,value)
                .apply();
    }

    /**
     * Round-trips with getDefaultCompany through the COMPANY key as JSON; after logout the empty
     * string parses to null.
     */
    public static void saveDefaultCompany(CompanyBaseInfo companyBaseInfo){
        String value = new Gson().toJson(companyBaseInfo);
        saveCompanyString(value);
    }

    public static CompanyBaseInfo getDefaultCompany(){
        return new Gson().fromJson(getCompanyString(),CompanyBaseInfo.class);
    }

    public static void saveUserBean(UserEntity userEntity) {
        Gson gson = new Gson();
        String value = gson.toJson(userEntity);
        saveUserString(value);
    }

    public static UserEntity getUserBean() {
        Gson gson = new Gson();
        return gson.fromJson(getUserString(), UserEntity.class);
    }

    /**
     * Despite the parameter name, this holds the JSON of the login result written by
     * saveLoginResultBean.
     */
    public static void saveLoginResult(String instrumentsType) {
        getPreferences().edit()
                .putString(LOGIN_RESULT, instrumentsType)
                .apply();
    }

    private static String getLoginResult() {
        return getPreferences().getString(LOGIN_RESULT, "");
    }

    public static void saveLoginResultBean(LoginResultEntity loginResultEntity) {
        Gson gson = new Gson();
        String value = gson.toJson(loginResultEntity);
        saveLoginResult(value);
    }

    public static LoginResultEntity getLoginResultBean() {
        Gson gson = new Gson();
        return gson.fromJson(getLoginResult(), LoginResultEntity.class);
    }

    public static void saveToken(String token) {
        getPreferences().edit()
                .putString(USER_TOKEN, token)
                .apply();
    }

    public static String getToken() {
        return getPreferences().getString(USER_TOKEN, "");
    }

    public static void saveLoginName(String loginName) {
        getPreferences().edit()
                .putString(LOGIN_NAME, loginName)
                .apply();
    }

    public static void saveAvatar(String avatar) {
        getPreferences().edit()
                .putString(AVATAR, avatar)
                .apply();
    }

    public static void saveDeviceId(String deviceId){
        getPreferences().edit()
                .putString(DEVICEID,deviceId)
                .apply();
    }

    public static String getLoginName(){
        return getPreferences().getString(LOGIN_NAME,"");
    }

    public static void saveLoginPwd(String loginPwd){
        getPreferences().edit()
                .putString(LOGIN_PWD,loginPwd)
                .apply();
    }

    public static String getLoginPwd(){
        return getPreferences().getString(LOGIN_PWD,"");
    }

    /**
     * Generic string access under any key; getString returns "" when the key is absent.
     */
    public static void saveString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Unlike the typed getters, the caller supplies the default here.
     */
    public static boolean getBoolean(String key, boolean value) {
        return getPreferences().getBoolean(key, value);
    }

    /**
     * Empties the password first, then clears the rest of the session; clearLoginInfoNoPwd on its
     * own leaves LOGIN_PWD and LOGIN_NAME in place.
     */
    public static void clearLoginInfo() {
        saveLoginPwd("");
        clearLoginInfoNoPwd();
    }

    public static void clearLoginInfoNoPwd() {
        // Resets the token held by the ZZNet instance as well as the stored copy cleared below, so
        // both copies are cleared.
        ZZNet.getInstance().setToken("");
        saveUserString("");
        saveLoginResult("");
        saveToken("");
        saveIsBuServiceString("");
        saveIsHasServiceManager(false);
        saveCompanyString("");
        // Written inline rather than through saveCompanyId(0). Login name, avatar, device id, push
        // id, invite code, order id and the focus flags are not touched by this method.
        getPreferences().edit()
                .putLong(COMPANYID,0)
                .apply();
    }

    /**
     * Stores the push registration id under JPUSH_ID; getJPushId reads it back with a default of
     * "".
     */
    public static void setPushRegisterId(String regId) {
        getPreferences().edit()
                .putString(JPUSH_ID,regId)
                .apply();
    }

    public static String getJPushId(){
        return getPreferences().getString(JPUSH_ID,"");
    }

}
