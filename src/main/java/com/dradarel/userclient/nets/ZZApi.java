/*
 * Maps the app's backend HTTP endpoints to Java methods with Retrofit annotations. Each annotation
 * fixes the verb and a path relative to baseUrl, and each parameter annotation decides whether an
 * argument travels as a URL query pair, a path segment, a form field, a multipart part or a
 * serialized body. Retrofit's create() builds a proxy from this interface; every method except
 * download returns an RxJava Observable that sends its request on subscription and emits the
 * parsed response. The interface holds no state beyond two URL constants. Many endpoints are
 * declared more than once with different parameters or result types, so choosing the method fixes
 * both the request shape and how the reply is parsed.
 */
package com.dradarel.userclient.nets;

import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.entities.PageEntity;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.dradarel.userclient.entity.AllAddressEntity;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.entity.ArticleEntity;
import com.dradarel.userclient.entity.AuthorEntity;
import com.dradarel.userclient.entity.BankInfo;
import com.dradarel.userclient.entity.BankInfoEntity;
import com.dradarel.userclient.entity.Banner;
import com.dradarel.userclient.entity.BindStatusEntity;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;
import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.entity.CitiesEntity;
import com.dradarel.userclient.entity.CollectionFAQEntity;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.CompanyEntity;
import com.dradarel.userclient.entity.CompanyInfoChangeEntity;
import com.dradarel.userclient.entity.CompanyInfoEntity;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.CompanyStaffEntity;
import com.dradarel.userclient.entity.ConsumptionEntity;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.CountFinanceResourceEntity;
import com.dradarel.userclient.entity.CountMonthFinanceResourcesEntity;
import com.dradarel.userclient.entity.CouponEntity;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.CourseEvaluateLabels;
import com.dradarel.userclient.entity.CourseMemberEntity;
import com.dradarel.userclient.entity.CourseSalerInfo;
import com.dradarel.userclient.entity.DebetDetailEntity;
import com.dradarel.userclient.entity.DebetMainEntity;
import com.dradarel.userclient.entity.DistrictEntity;
import com.dradarel.userclient.entity.DistrictsEntity;
import com.dradarel.userclient.entity.DistrictsEntitys;
import com.dradarel.userclient.entity.EaringEntity;
import com.dradarel.userclient.entity.ErpBindEntity;
import com.dradarel.userclient.entity.EvaluateEntity;
import com.dradarel.userclient.entity.ExclusizeEntity;
import com.dradarel.userclient.entity.FWGJEntity;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.entity.FeedbackDetailEntity;
import com.dradarel.userclient.entity.FeedbackEntity;
import com.dradarel.userclient.entity.FinanciaDataslEntity;
import com.dradarel.userclient.entity.FinancialEntity;
import com.dradarel.userclient.entity.FromOrderEntity;
import com.dradarel.userclient.entity.GetContracts;
import com.dradarel.userclient.entity.GoodsFirstEntity;
import com.dradarel.userclient.entity.GoodsRegionsEntity;
import com.dradarel.userclient.entity.HomeEntity;
import com.dradarel.userclient.entity.HomeImageEntity;
import com.dradarel.userclient.entity.HomeToolsEntity;
import com.dradarel.userclient.entity.HotSearchEntity;
import com.dradarel.userclient.entity.IdentificationEntity;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.IdentifyNumEntity;
import com.dradarel.userclient.entity.ImGroupEntity;
import com.dradarel.userclient.entity.ImRegistEntity;
import com.dradarel.userclient.entity.InvitePersonEntity;
import com.dradarel.userclient.entity.InvoicDetailEntity;
import com.dradarel.userclient.entity.InvoiceBaseEntity;
import com.dradarel.userclient.entity.IsBuyServiceEntity;
import com.dradarel.userclient.entity.IsNotBuyServiceEntity;
import com.dradarel.userclient.entity.JoinAskEntity;
import com.dradarel.userclient.entity.LabelDateEntity;
import com.dradarel.userclient.entity.LabelDetailEntity;
import com.dradarel.userclient.entity.LiveBannerEntity;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.ManagerListEntity;
import com.dradarel.userclient.entity.MessageCenterEntity;
import com.dradarel.userclient.entity.MessageDetailEntity;
import com.dradarel.userclient.entity.MessageEntity;
import com.dradarel.userclient.entity.MessageInfoEntity;
import com.dradarel.userclient.entity.MessageListEntity;
import com.dradarel.userclient.entity.MorningNewsEntity;
import com.dradarel.userclient.entity.MyOrderEntity;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.entity.OperationEntity;
import com.dradarel.userclient.entity.OrderDetailEntity;
import com.dradarel.userclient.entity.OrderInvoiceEntity;
import com.dradarel.userclient.entity.OrderNumEntity;
import com.dradarel.userclient.entity.OrderTrailsEntity;
import com.dradarel.userclient.entity.PayOrderEntity;
import com.dradarel.userclient.entity.PayParamsEntity;
import com.dradarel.userclient.entity.PlatFormLoginEntity;
import com.dradarel.userclient.entity.PostEntity;
import com.dradarel.userclient.entity.PropertyMonth;
import com.dradarel.userclient.entity.ProvincesEntity;
import com.dradarel.userclient.entity.RealCashAccountDetail;
import com.dradarel.userclient.entity.RealCashCategoryEntity;
import com.dradarel.userclient.entity.RealCashChildOriNameEntity;
import com.dradarel.userclient.entity.RealCashMainEntity;
import com.dradarel.userclient.entity.RealCashPayEntity;
import com.dradarel.userclient.entity.RealGainDetailEntity;
import com.dradarel.userclient.entity.RealGainEntity;
import com.dradarel.userclient.entity.RealGainTwoEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.RealStockDetail;
import com.dradarel.userclient.entity.RealStockWarning;
import com.dradarel.userclient.entity.RealTwoDataEntity;
import com.dradarel.userclient.entity.RegionAllEntity;
import com.dradarel.userclient.entity.RenewOrderInfo;
import com.dradarel.userclient.entity.ResourceRealEntity;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.entity.SaleStatusEntity;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.entity.ServiceCompanyEntity;
import com.dradarel.userclient.entity.ServiceInfoEntity;
import com.dradarel.userclient.entity.ServiceLeftNavEntity;
import com.dradarel.userclient.entity.ServiceManagerEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.entity.ServiceStewardEntity;
import com.dradarel.userclient.entity.ServiceUploadRecordParentEntity;
import com.dradarel.userclient.entity.ShareInfo;
import com.dradarel.userclient.entity.SignBodyEntity;
import com.dradarel.userclient.entity.SignCallBackEntity;
import com.dradarel.userclient.entity.SignDetailEntity;
import com.dradarel.userclient.entity.SignOrderDetailEntity;
import com.dradarel.userclient.entity.SponsorAskEntity;
import com.dradarel.userclient.entity.StageOrderResponsesEntity;
import com.dradarel.userclient.entity.TeamListEntity;
import com.dradarel.userclient.entity.ToolsShareEntity;
import com.dradarel.userclient.entity.UpDownNumberEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.VersionInfoEntity;
import com.dradarel.userclient.entity.WaitSignEntity;
import com.dradarel.userclient.entity.WaitSignListEntity;
import com.dradarel.userclient.entity.article.ArticleDetailEntity;
import com.dradarel.userclient.entity.course.BillDetailEntity;
import com.dradarel.userclient.entity.course.ChapterDetailEntity;
import com.dradarel.userclient.entity.course.ChapterEntity;
import com.dradarel.userclient.entity.course.CourseBillEntity;
import com.dradarel.userclient.entity.course.CourseCreateOrderEntity;
import com.dradarel.userclient.entity.course.CourseDetailEntity;
import com.dradarel.userclient.entity.course.CourseOrderListEntity;
import com.dradarel.userclient.entity.course.DiscountEntity;
import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.entity.financial.CashEntity;
import com.dradarel.userclient.entity.financial.DebtEntity;
import com.dradarel.userclient.entity.financial.ProfitEntity;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.entity.new_service.AuthEntity;
import com.dradarel.userclient.entity.new_service.FinancialDataEntity;
import com.dradarel.userclient.entity.new_service.MyServiceEntity;
import com.dradarel.userclient.entity.new_service.MyServiceOrderDetail;
import com.dradarel.userclient.entity.new_service.NewServiceEntity;
import com.dradarel.userclient.entity.new_service.NewServiceMessageEntity;
import com.dradarel.userclient.entity.news.NewsCategoryEntity;
import com.dradarel.userclient.entity.news.NewsListEntity;
import com.dradarel.userclient.entity.news.NewsRecommendEntity;
import com.dradarel.userclient.entity.news.ResultEntity;
import com.dradarel.userclient.entity.qa.AnswerPager;
import com.dradarel.userclient.entity.qa.BehaviorEntity;
import com.dradarel.userclient.entity.qa.QuestionAccountEntity;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.entity.qa.QuestionListPage;
import com.dradarel.userclient.entity.shop.AdEntity;
import com.dradarel.userclient.entity.shop.AdEntity1;
import com.dradarel.userclient.entity.shop.AdEntity2;
import com.dradarel.userclient.entity.shop.AdEntity3;
import com.dradarel.userclient.entity.shop.AdEntity4;
import com.dradarel.userclient.entity.shop.ContractEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;
import com.dradarel.userclient.entity.shop.RecommendItemEntity;
import com.dradarel.userclient.entity.shop.RecommendShopEntity;
import com.dradarel.userclient.entity.shop.ShopCompanyEntity;
import com.dradarel.userclient.entity.stocks.StockAll;
import com.dradarel.userclient.entity.tax.TaxCompareEntity;
import com.dradarel.userclient.entity.tax.TaxReportEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ZZApi {

    /**
     * 网络请求前缀
     */
    String baseUrl = "http://api.example/rest/";          //外网地址
    /**
     * Host root without the "rest/" segment that baseUrl adds, so paths resolved against it skip
     * that segment. Like baseUrl it ends in a slash, which Retrofit requires of a base URL;
     * without it, a relative path would replace the last segment instead of being appended.
     * Interface fields are implicitly public static final constants.
     */
    String ip = "http://api.example/";


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<下载更新>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<版本更新>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //更新
    @GET("version/getUpdateVersion1")
    Observable<VersionInfoEntity> getUpdateVersion(@Query("type") String type, @Query("versionNumber") String versionNumber);


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<文件上传>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //选择多张图片上传
    @Multipart
    @POST("attachment/upload/files")
    Observable<List<UploadEntity>> upload(@PartMap Map<String, RequestBody> params);


    //上传图像
    @Multipart
    @POST("attachment/upload/uploadToOss")
    Observable<List<UploadEntity>> uploadToOss(@PartMap Map<String, RequestBody> params);


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<登录注册>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //登录
    @FormUrlEncoded
    @POST("consumer/login")
    Observable<LoginResultEntity> login(@Field("loginname") String username, @Field("password") String password);

    /**
     * Unlike login, which form-encodes name and password in the body, this POST carries only the
     * mobile number, as a URL query pair, with an empty body. It sends no password or code, and
     * its reply is parsed into the same LoginResultEntity that login emits.
     */
    @POST("consumer/loginByMobile")
    Observable<LoginResultEntity> loginByPhoneNumber(@Query("mobile") String mobile);

    //注册
    @FormUrlEncoded
    @POST("consumer/registry")
    Observable<String> register(
            @FieldMap Map<String, Object> map
    );

    //注册获取验证码
    @GET("consumer/sendRegistCode")
    Observable<String> sendRegistrySecurityCodeToMobile(@Query("mobile") String mobile);

    //找回密码获取验证码
    @GET("consumer/sendResetpassCode")
    Observable<String> sendRestPasswordSecurityCodeToMobile(@Query("mobile") String mobile);

    //校验找回密码的验证码
    @POST("consumer/checkResetpassCode")
    Observable<String> checkResetPassCode(@Query("mobile") String mobile, @Query("code") String code);

    //是否可以修改二级密码的 验证码
    @GET("consumer/sendChangeSecondPasswordCode")
    Observable<String> sendSecondChangePwSecurityCodeToMobile(@Query("mobile") String mobile);

    //验证是否可以修改二级密码的 验证码
    @POST("consumer/checkChangeSecondPasswordCode")
    Observable<String> checkSecondCode(@Query("mobile") String mobile, @Query("code") String code);

    //验证二级密码
    @FormUrlEncoded
    @POST("consumer/checkSecondPassword")
    Observable<Boolean> checkSecondPassword(@Field("password") String content);

    //第三方登录
    @POST("consumer/loginByOther")
    Observable<PlatFormLoginEntity> platformLogin(@QueryMap Map<String, Object> map);

    //平台登录绑定用户
    @POST("consumer/bindUserInfo")
    Observable<PlatFormLoginEntity> bindUserInfo(@QueryMap Map<String, Object> map);

    //平台绑定获取验证码
    @GET("consumer/sendCodeByBindConsumer")
    Observable<String> getPlatformSms(@Query("mobile") String mobile);

    //根据accessToken获取手机号
    @GET("consumer/getMobileByDevice")
    Observable<String> getMobileByDevice(@Query("accessToken") String accessToken);

    //退出登录
    @POST("consumer/logout")
    Observable<Object> logout();

    //检查二级密码功能是否开启 true 是开启  false 是未开启
    @POST("consumer/checkSecondPasswordStatus")
    Observable<Boolean> checkSecondPasswordStatus();

    //二级密码修改
    @FormUrlEncoded
    @POST("consumer/changeSecondPassword")
    Observable<String> modifySecondPassword(@Field("password") String password);


    //登录注册重置密码
    @FormUrlEncoded
    @POST("consumer/resetPass")
    Observable<String> resetPassword(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    //openid取消绑定
    @POST("consumer/unbindUserInfo")
    Observable<Boolean> unBindUserInfo(@Query("openType") String openType);

    //获取账号绑定状态
    @GET("consumer/getBindAccount")
    Observable<BindStatusEntity> getBindAccount();

    //绑定推送设备
    @POST("account/bindPushId")
    Observable<JsonElement> bindDeviceId(@Query("pushId") String pushId, @Query("pushType") String pushType);

    //邀请码
    @GET("consumer/inviteConsumer")
    Observable<String> getInviteCode();

    //邀请总数
    @GET("consumer/total")
    Observable<String> getInviteTotal();

    //邀请的人员列表
    @GET("consumer/findAllConsumer")
    Observable<PageListEntity<InvitePersonEntity>> getAllPeople(@Query("page") int page,
                                                                @Query("size") int size);

    //统计相关
    //activeApp
    @POST("statistics/activeApp")
    Observable<String> activeApp();

    //firstStartApp
    @POST("statistics/firstStartApp")
    Observable<String> firstStartApp(
            @Query("channelType") String channelType,
            @Query("version") String version
    );

    //closeConsumer
    @GET("consumer/closeConsumer")
    Observable<String> closeConsumer();

    //startPage
    @POST("statistics/startInitPage")
    Observable<String> startInitPage(
            @Query("pageType") String pageType,
            @Query("moduleType") String moduleType
    );

    //closepage
    @POST("statistics/closePage")
    Observable<String> closePage(
            @Query("pageType") String pageType,
            @Query("moduleType") String moduleType

    );

    @POST("statistics/clickEvent")
    Observable<String> clickEvent(
            @QueryMap Map<String, Object> params
    );


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<ERP>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //获取企业erp绑定情况
    @GET("consumer/getBindErpAccount")
    Observable<ErpBindEntity> getBindErpAccount();

    //开启 erp 端权限
    @POST("consumer/openErpRight")
    Observable<String> openErpRight(@Query("openErpRight") int openErpRight);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<地区选择>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //获取省
    @GET("lbs/region/provinces")
    Observable<List<DistrictEntity>> getProvinces();

    /**
     * Requests the same lbs/region/provinces resource as getProvinces. Only the parse target
     * differs: the reply is read as ProvincesEntity instead of DistrictEntity, so the method a
     * caller picks decides which entity type comes back.
     */
    @GET("lbs/region/provinces")
    Observable<List<ProvincesEntity>> provinces();

    //获取城市
    @GET("lbs/region/{provinceId}/cities")
    Observable<List<DistrictEntity>> getCities(@Path("provinceId") int id);

    /**
     * Shares the {provinceId} path with getCities but takes a long instead of an int and parses
     * into CitiesEntity. The id is converted to text and placed in the path, so 11 requests
     * lbs/region/11/cities.
     */
    @GET("lbs/region/{provinceId}/cities")
    Observable<List<CitiesEntity>> cities(@Path("provinceId") long id);

    /**
     * Takes no arguments and fetches the allProvinceAndCity resource in one request, parsed as a
     * list of GoodsRegionsEntity rather than the per-level lists the other region methods return.
     */
    @GET("lbs/region/allProvinceAndCity")
    Observable<List<GoodsRegionsEntity>> getProvinceAndCity();

    //获取县区
    @GET("lbs/region/{cityId}/districts")
    Observable<List<DistrictEntity>> getDistrict(@Path("cityId") int cityId);

    /**
     * Third declaration of the {cityId}/districts path. Like getDistrict it puts the city id into
     * the URL segment, but it takes a long and parses into DistrictsEntity.
     */
    @GET("lbs/region/{cityId}/districts")
    Observable<List<DistrictsEntity>> districts(@Path("cityId") long cityId);

    /**
     * Identical request to districts, with the same long id and path; only the element type
     * differs, DistrictsEntitys, so a caller needing that type must call this name.
     */
    @GET("lbs/region/{cityId}/districts")
    Observable<List<DistrictsEntitys>> districtss(@Path("cityId") long cityId);

    /**
     * Fetches lbs/region/all with no parameters and parses the list into RegionAllEntity.
     */
    @GET("lbs/region/all")
    Observable<List<RegionAllEntity>> all();

    /**
     * Same request as all, parsed into AllAddressEntity; both methods hit one resource and differ
     * only in how the response is mapped.
     */
    @GET("lbs/region/all")
    Observable<List<AllAddressEntity>> alladdress();


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<首页，云学堂，我>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //首页数据
    @GET("index/list")
    Observable<HomeEntity> getHomeData();

    //启动页广告
    @GET("bootPage/getBootPage")
    Observable<Banner> getLoadingBanner();

    /**
     * Parameterless GET whose list reply is parsed into OperationEntity items.
     */
    @GET("operation/list")
    Observable<List<OperationEntity>> getOperations();

    /**
     * Parameterless GET that emits a single ShareInfo object parsed from the downLoad/shareInfo
     * resource.
     */
    @GET("downLoad/shareInfo")
    Observable<ShareInfo> getShareInfo();

    /**
     * The type is a primitive int, so it is always present in the URL, for example ?type=2, even
     * when the caller passes 0.
     */
    @GET("static/getStaticResource")
    Observable<RichTextEntity> getStaticResource(@Query("type") int type);

    //专栏列表
    @GET("headline/getColumnList")
    Observable<List<AuthorEntity>> getColumnList(@Query("page") int page);

    //云学堂
    //动态里面的精选作者
    @GET("headline/getWatchingList")
    Observable<List<ExclusizeEntity>> getWatchingList(@Query("page") int pag);

    //选择文章申请精选
    @POST("headline/isCollect")
    Observable<String> isCollect(@Query("isCollect") boolean isCollect,
                                 @Query("articleIds") String map);

    //查看文章自己的排名
    @POST("headline/isLike")
    Observable<UpDownNumberEntity> isLike(@QueryMap Map<String, Object> map);

    //热门文章
    @GET("article/v2/myheadline")
    Observable<ArticleEntity> getHeadline(@Query("type") String type,
                                          @Query("page") int page,
                                          @Query("size") int size,
                                          @Query("token") String token);

    /**
     * POST whose three arguments all travel in the query string, with an empty body. The reply is
     * parsed into a list of the nested NewsListEntity.DataBean type, not the outer NewsListEntity.
     */
    @POST("headline/articleList")
    Observable<List<NewsListEntity.DataBean>> getNewsListData(@Query("cate") String cate,
                                                              @Query("page") int page,
                                                              @Query("size") int size);

    /**
     * Unlike getNewsListData, the result is a single NewsRecommendEntity.DataBean object rather
     * than a list; page and size go in the URL and are always sent as primitives.
     */
    @POST("headline/recommend")
    Observable<NewsRecommendEntity.DataBean> getRecommendData(@Query("page") int page,
                                                              @Query("size") int size);

    /**
     * Overload of getHeadline chosen by argument count. This three-argument form calls
     * headline/article/myheadline, sends no token and parses a list of ArticleBeanEntity. The
     * four-argument form calls article/v2/myheadline and returns one ArticleEntity.
     */
    @GET("headline/article/myheadline")
    Observable<List<ArticleBeanEntity>> getHeadline(@Query("type") String type,
                                                    @Query("page") int page,
                                                    @Query("size") int size);

    /**
     * Parameterless POST whose reply list is parsed into NewsCategoryEntity.DataBean elements.
     */
    @POST("headline/cates")
    Observable<List<NewsCategoryEntity.DataBean>> getNewsCategory();

    //新闻详情
    @GET("article/headline/{id}")
    Observable<ArticleDetailEntity> getNewsDetail(@Path("id") long id);

    //推荐文章列表
    @GET("headline/article/relate")
    Observable<List<ArticleBeanEntity>> getRecommendList(@Query("articleId") long articleId);

    //非热门文章
    @GET("article/myheadline/")
    Observable<ArticleEntity> getHeadLine(@Query("company_id") long companyId,
                                          @Query("token") String token,
                                          @Query("page") int page,
                                          @Query("size") int size);


    //阅读记录
    @GET("user/read")
    Observable<ArticleEntity> getLookRecord(@Query("token") String token,
                                            @Query("page") int page,
                                            @Query("size") int size);

    //阅读列表
    @GET("headline/readList")
    Observable<List<ArticleBeanEntity>> readList(@Query("page") Integer page,
                                                 @Query("size") Integer size);

    //我的收藏
    @GET("user/fav")
    Observable<ArticleEntity> getMyCollectData(@Query("token") String token
    );

    //收藏列表
    @GET("headline/collectList")
    Observable<List<ArticleBeanEntity>> collectList(@Query("page") Integer page,
                                                    @Query("size") Integer size);

    //我的标签
    @GET("headline/tag/mine")
    Observable<List<LabelDateEntity>> myLabels(@Query("token") String token);

    //标签新闻
    @GET("headline/tag/articles")
    Observable<List<ArticleBeanEntity>> getArticlesByTag(@Query("tagId") long tagId,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    //文章详情
    @POST("headline/articleDetail")
    Observable<ArticleDetailEntity> getArticleDetail(@Query("articleId") String articleId);

    //取消收藏
    @POST("user/unfav/")
    Observable<ResultEntity> cancelArticleCollect(@Query("article_ids") String user_id, @Query("token") String token);

    //收藏文章
    @POST("user/fav/{id}")
    Observable<ResultEntity> articleCollect(@Path("id") long articleId, @Query("token") String token);

    //是否收藏文章
    @GET(" user/isfav/{id}")
    Observable<ResultEntity> isArticleCollect(@Path("id") long id, @Query("token") String token);


    //搜索
    @POST("headline/getSearch")
    Observable<List<ArticleBeanEntity>> getArticleSearchData(@Query("kw") String kw,
                                                             @Query("page") int page,
                                                             @Query("size") int size);


    //搜索
    @GET("tag/search")
    Observable<LabelEntity> searchLabel(@Query("kw") String kw,
                                        @Query("token") String token,
                                        @Query("page") int page,
                                        @Query("size") int size);

    //热门搜索
    @GET("tag/hot_search")
    Observable<HotSearchEntity> getHotSearch();

    //热门标签
    @GET("tag/hot")
    Observable<LabelEntity> hotLabelData(@Query("page") int page,
                                         @Query("size") int size);

    //头条标签
    @GET("tag/recommend")
    Observable<LabelEntity> headlineLabelData();

    //换一批标签
    @GET("tag/random")
    Observable<LabelEntity> changeLabelData(@Query("token") String token);

    //引导页标签
    @GET("tag/guide")
    Observable<LabelEntity> getGuideLabelData(@Query("city") String city);

    //对标签关注
    @FormUrlEncoded
    @POST("headline/tag/follow")
    Observable<String> focusLabel(@Field("tagIds") String tagIds);

    //对标签取消关注
    @FormUrlEncoded
    @POST("headline/tag/unfollow")
    Observable<String> cancelFocusLabel(@Field("tagIds") String tagIds);

    //获取标签关注
    @GET("tag/followed")
    Observable<ResultEntity> isFocusLabel(@Query("tagId") long tagId,
                                          @Query("token") String token);

    //获取活动信息
    @GET("index/recommendGoodsBanner")
    Observable<List<HomeImageEntity>> getIndexImages();

    //获取所有工具
    @GET("tools/getServiceTools")
    Observable<List<ServiceLeftNavEntity>> getServiceTools();

    //获取工具
    @GET("tools/getIndexTools")
    Observable<List<HomeToolsEntity>> getHomeTools();

    //获取工具分享内容
    @POST("queryTool/getShareContent")
    Observable<ToolsShareEntity> getShareContent(@QueryMap Map<String, Object> params);

    //取消点赞
    @GET("user/unup/{id}")
    Observable<ResultEntity> cancelArticleZan(@Path("id") long id, @Query("token") String token);

    //文章点赞
    @POST("user/up/{id}")
    Observable<ResultEntity> articleZan(@Path("id") long id, @Query("token") String token);

    //是否点赞过
    @GET("user/isup/{id}")
    Observable<ResultEntity> isArticleZan(@Path("id") long id, @Query("token") String token);

    //上传阅读时长
    @POST("headline/user/read/head")
    Observable<Boolean> uploadArticleLooK(
            @Query("articleId") long articleId,
            @Query("token") String token,
            @Query("second") long second
    );


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<个人中心>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //获取个人信息
    @GET("consumer/myInfo")
    Observable<UserEntity> getMyProfileInfo();

    //修改个人信息
    @POST("consumer/updateMyinfo")
    Observable<UserEntity> modifyProfile(@QueryMap Map<String, String> params);

    //修改密码
    @FormUrlEncoded
    @POST("consumer/changePassword")
    Observable<String> modifyPassword(@Field("password") String newPassword,
                                      @Field("oldPassword") String oldPassword);

    //修改头像
    @POST("account/updateAccountHead")
    Observable<String> updateHead(@Query("key") String key);

    //全部消息
    @GET("message/getMessageExceptQuestion")
    Observable<PageListEntity<MessageEntity>> getAllMessage(@Query("page") int page);

    //分类消息
    @GET("message/list")
    Observable<PageListEntity<MessageEntity>> getMessageListType(@Query("type") String type, @Query("page") int page);

    //获取通知列表和未读消息数量
    @GET("message/getMessageListAndNotRead")
    Observable<MessageListEntity> getMessageListAndNotRead(@Query("page") Integer page, @Query("size") Integer size);

    //获取消息详情
    @GET("message/detail")
    Observable<MessageDetailEntity> getMessageDetail(@Query("id") long id);

    /**
     * A null deleteAll is left out of the URL. Retrofit expands the List into one pair per
     * element, so [3, 7] becomes deleteId=3&deleteId=7. An empty list adds no deleteId pairs, and
     * a null list adds none either.
     */
    @POST("message/deleteMessage")
    Observable<String> deleteMessage(@Query("deleteAll") Boolean deleteAll,
                                     @Query("deleteId") List<Integer> deleteId);

    /**
     * Parameterless GET whose reply is handed over as a String rather than a parsed entity, so
     * callers interpret the text themselves.
     */
    @GET("message/hasNotRead")
    Observable<String> gethasNotReadMessage();


    /**
     * A null messageType is left out of the query, and the request then goes to message/notRead
     * with no parameters.
     */
    @GET("message/notRead")
    Observable<String> getNotReadMessage(@Query("messageType") String messageType);

    /**
     * Overloaded with markAllRead(int), but the two target different paths: this one calls
     * message/markAllRead with no parameters, the other calls the service/message/V4.1 variant
     * with a push message type.
     */
    @GET("message/markAllRead")
    Observable<String> markAllRead();

    //消息中心
    @GET("service/message/V4.1/customerList")
    Observable<MessageCenterEntity> customerList();

    /**
     * Shares MessageCenterEntity as its result type with customerList, so both replies are parsed
     * into the same structure.
     */
    @GET("service/message/V4.1/getTotalNotReadCount")
    Observable<MessageCenterEntity> getTotalNotReadCount();

    /**
     * Emits the reply of the V4.1 notReadCount endpoint as a String, not a number, so any numeric
     * use needs parsing by the caller.
     */
    @GET("service/message/V4.1/notReadCount")
    Observable<String> notReadCount();

    /**
     * The int pushMessageType is always sent, and the call resolves to this overload whenever an
     * int argument is given.
     */
    @GET("service/message/V4.1/markAllRead ")
    Observable<String> markAllRead(@Query("pushMessageType") int pushMessageType);

    /**
     * Both page and pushMessageType are primitives and always appear in the URL; the list reply is
     * parsed into MessageInfoEntity items.
     */
    @GET("service/message/V4.1/messageList")
    Observable<List<MessageInfoEntity>> messageList(@Query("page") int page,
                                                    @Query("pushMessageType") int pushMessageType);

    /**
     * Takes the message id as a String, unlike getMessageDetail's long; a null id is left out of
     * the URL.
     */
    @GET("service/message/V4.1/messageDetail")
    Observable<MessageInfoEntity> messageDetail(@Query("messageId") String messageId);

    //服务消息
    @GET("service/message")
    Observable<PageListEntity<NewServiceMessageEntity>> getServiceMessage(@Query("consumerId") long consumerId,
                                                                          @Query("page") int page,
                                                                          @Query("size") int size);

    //确认服务事项
    @POST("service/message/confirmServiceItem")
    Observable<String> confirmServiceItem(@QueryMap Map<String, Object> params);

    /**
     * POST with all three values in the query string. Retrofit percent-encodes characters not
     * allowed in a query, such as spaces, so the document path reaches the server as an encoded
     * query value.
     */
    @POST("service/message/sendEmail ")
    Observable<String> sendEmaiil(@Query("documentName") String documentName,
                                  @Query("documentPath") String documentPath,
                                  @Query("goodsName") String goodsName);

    //公司基础信息
    @GET("service/loadCompanyBaseInfo")
    Observable<CompanyBaseInfo> loadCompanyBaseInfo();

    //根据公司id 查询公司基础信息
    @GET("service/loadCompanyBaseInfoByCompanyId")
    Observable<CompanyBaseInfo> loadCompanyBaseInfoByCompanyId(@Query("companyId") String companyId);

    //根据公司id 查询指定公司信息
    @GET("service/loadCompanyBaseInfoByCompanyId")
    Observable<CompanyEntity> getCompanyInfoById(@Query("companyId") long companyId);

    //查询公司账套
    @GET("service/loadCompanyList")
    Observable<List<ServiceCompanyEntity>> loadCompanyList();

    //查询服务管家信息
    @GET("service/loadStewardInfo")
    Observable<ServiceStewardEntity> loadStewardInfo();

    //是否有服务管家
    @GET("service/isHasServiceManager")
    Observable<Boolean> isHasServiceManager();

    //服务介绍
    @GET("service/serviceIntroduce")
    Observable<IsNotBuyServiceEntity> serviceIntroduce();

    //是否购买服务
    @GET("consumer/isBuyService")
    Observable<IsBuyServiceEntity> isBuyService();

    /**
     * Overloads the parameterless isBuyService, but the two share neither path nor result. This
     * one puts serverId into server/{serverId} and emits a Boolean; the other calls
     * consumer/isBuyService and emits IsBuyServiceEntity.
     */
    @GET("server/{serverId}")
    Observable<Boolean> isBuyService(@Path("serverId") int serverId);

    //服务到期时间
    @GET("server/endTime/{serverId}")
    Observable<Long> getEndTime(@Path("serverId") int serverId, @Query("companyId") long companyId);

    /**
     * Sibling of getEndTime with an extra "user" path segment. Both place serverId in the path,
     * send companyId as a query pair and parse the reply as a Long.
     */
    @GET("server/endTime/user/{serverId}")
    Observable<Long> getRealEndTime(@Path("serverId") int serverId, @Query("companyId") long companyId);

    //查询所有的产品
    @GET("service/product/getProducts")
    Observable<List<ServiceProductEntity>> getProducts(@Query("page") int page,
                                                       @Query("size") int size);

    /**
     * Same endpoint as getProducts with goodsId and regionId added. All four are primitives, so a
     * zero id is sent literally as goodsId=0 rather than omitted.
     */
    @GET("service/product/getProducts")
    Observable<List<ServiceProductEntity>> getShopProductslist(@Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("goodsId") long goodsId,
                                                               @Query("regionId") long regionId);

    /**
     * Like getShopProductslist but without regionId; the request carries page, size and goodsId on
     * the shared getProducts path.
     */
    @GET("service/product/getProducts")
    Observable<List<ServiceProductEntity>> getShopProducts(@Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("goodsId") long goodsId);

    /**
     * POST that carries companyId in the URL with an empty body and returns the raw reply text.
     */
    @POST("service/changeDefaultByCompanyId")
    Observable<String> changeDefaultByCompanyId(@Query("companyId") long companyId);

    //查询 所上传的财务 数据
    @GET("service/getFinanceResources")
    Observable<ArrayList<ServiceUploadRecordParentEntity>> getFinanceResources(@Query("page") int page,
                                                                               @Query("size") int size,
                                                                               @Query("companyId") long companyId,
                                                                               @Query("financeCheckType") String financeCheckType);

    //查询 所上传的财务 数据
    @GET("service/getFinanceResources")
    Observable<PageListEntity<FinanciaDataslEntity>> getNewFinanceResources(@Query("page") int page,
                                                                            @Query("size") int size,
                                                                            @Query("companyId") long companyId,
                                                                            @Query("financeCheckType") String financeCheckType,
                                                                            @Query("uploadDate") String uploadDate);

    //查询指定上传的财务 数据
    @GET("service/findAllById")
    Observable<FinancialEntity> getFinancialById(@Query("id") long auditId);

    //查询各种时间维度的 财务 数据
    @GET("service/getFinanceResources/index")
    Observable<List<FinancialDataEntity>> getFinanceResourcesIndex();

    //获取消费记录
    @GET("service/getPurchaseHistory")
    Observable<ConsumptionEntity> getConsumptionRecord(@Query("page") int page,
                                                       @Query("size") int size);

    //查询指定维度的 财务 数据
    @GET("service/countFinanceResources")
    Observable<CountFinanceResourceEntity> countFinanceResource(@Query("companyId") long companyId,
                                                                @Query("type") String periodType);


    //查询指定类型的 月财务数据 详情
    @GET("service/countMonthFinanceResources")
    Observable<CountMonthFinanceResourcesEntity> countMonthFinanceResources(@Query("companyId") long id,
                                                                            @Query("uploadDate") String uploadDate);

    //上传财务
    @POST("service/uploadFinances")
    Observable<String> uploadFinances(@Query("keys") String keys);

    /**
     * Same path as uploadFinances, but it sends seven query values instead of only keys. The
     * double money is converted with Double.toString, so 1234.5 becomes "1234.5" while 12000000.0
     * becomes "1.2E7". Null strings are left out of the URL.
     */
    @POST("service/uploadFinances")
    Observable<String> newUploadFinances(@Query("keys") String img,
                                         @Query("pictureNames") String name,
                                         @Query("companyId") long companyId,
                                         @Query("date") String date,
                                         @Query("businessNumber") String businessNumber,
                                         @Query("money") double money,
                                         @Query("businessType") String businessType
    );

    /**
     * Calls the path spelled "service/modifyploadFinances" as it stands. It adds delIds, batchId
     * and editPic to the upload fields; batchId and money are primitives and always sent, and
     * money follows the same Double.toString formatting as newUploadFinances.
     */
    @POST("service/modifyploadFinances")
    Observable<String> modifyFinancesData(@Query("keys") String keys,
                                          @Query("pictureNames") String pictureNames,
                                          @Query("companyId") long companyId,
                                          @Query("date") String date,
                                          @Query("businessNumber") String businessNumber,
                                          @Query("money") double money,
                                          @Query("businessType") String businessType,
                                          @Query("delIds") String delIds,
                                          @Query("batchId") long batchId,
                                          @Query("editPic") String editPic
    );

    //查询服务信息
    @POST("v3.5/service/companyInfoAndBacklog")
    Observable<ServiceInfoEntity> companyInfoAndBacklog(@QueryMap Map<String, Object> params);

    //查询服务管家
    @POST("v3.5/service/getBusinessManagerInfo")
    Observable<BusniessAndServiceEntity> getBusinessManagerInfo(@Query("salerId") String salerId);

    //查询默认企业
    @GET("v3.5/service/getDefaultCompany")
    Observable<IdentificationListEntity> getDefaultCompany(@Query("companyId") String companyId);

    //查询企业人员列表
    @GET("company/consumer/list")
    Observable<PageListEntity<CompanyStaffEntity>> getCompanyStaffList(@Query("id") long id, @Query("page") int page);

    //查询某企业内人员权限
    @POST("company/{companyId}/consumer/right/{consumerId} ")
    Observable<CompanyRightEntity> getCompanyRight(@Path("companyId") long companyId, @Path("consumerId") long consumerId);

    //设置某企业内人员的权限
    @POST("company/{companyId}/consumer/right/set")
    Observable<String> setCompanyRight(@Path("companyId") long companyId,
                                       @Query("consumerId") long consumerId,
                                       @Query("taxReport") boolean taxReport,
                                       @Query("property") boolean property,
                                       @Query("howabundance") boolean howabundance,
                                       @Query("cashKing") boolean cashKing,
                                       @Query("companyStock") boolean companyStock,
                                       @Query("companyCreditorRight") boolean companyCreditorRight,
                                       @Query("companyDebt") boolean companyDebt,
                                       @Query("balanceSheet") boolean balanceSheet,
                                       @Query("profitReport") boolean profitReport,
                                       @Query("cashFlow") boolean cashFlow);

    //企业人员解除绑定
    @GET("company/{companyId}/consumer/unbind/{consumerId} ")
    Observable<String> unbindStaff(@Path("companyId") long companyId,
                                   @Path("consumerId") long consumerId);

    //根据companyName 查询公司基础信息
    @GET("consumer/auth/getCompanyWithName")
    Observable<CompanyInfoEntity> getCompanyInfo(@Query("companyName") String companyName);

    //查询企业变更信息
    @GET("company/findByCompanyId")
    Observable<CompanyInfoChangeEntity> getCompanyChangeInfo(@Query("companyId") long companyId);

    //编辑企业信息
    @POST("company/editCompany")
    Observable<String> saveCompany(@QueryMap HashMap<String, String> params);

    //查询该用户所有的意见反馈
    @GET("feedback/getFeedbackList")
    Observable<PageListEntity<FeedbackEntity>> getFeedbackList(@Query("page") int page);

    //查询该用户指定的意见反馈
    @GET("feedback/getFeedbackInfo")
    Observable<FeedbackEntity> getFeedbackInfo(@Query("feedbackId") String id);

    //新增意见反馈
    @POST("feedback/addFeedback")
    Observable<String> addFeedback(@Query("title") String title,
                                   @Query("content") String content);

    /**
     * Map-based overload of addFeedback on the same path. Every entry becomes a query pair, so a
     * null key or value throws when the request is built, whereas the two-string form simply omits
     * a null title or content.
     */
    @POST("feedback/addFeedback")
    Observable<String> addFeedback(@QueryMap Map<String, String> params);

    //查询指定编号的意见反馈
    @GET("feedback/getFeedbackInfo")
    Observable<FeedbackDetailEntity> getFeedbackRecordDetail(@Query("feedbackId") int feedbackId);

    //获取每日早报
    @POST("headline/getMorningPager")
    Observable<MorningNewsEntity> getMorningPager();

    //获取标签详情
    @GET("headline/tag/user/detail")
    Observable<LabelDetailEntity.DataBean> getLabelDetail(@Query("token") String token,
                                                          @Query("tagId") int tagId);

    /**
     * Parameterless POST whose reply is parsed as a plain list of strings.
     */
    @POST("headline/dislikeReasonList")
    Observable<List<String>> dislikeReasonList();

    /**
     * Sends articleId as a query pair and parses the list into the nested LabelEntity.DataBean
     * type.
     */
    @GET("headline/article/tags")
    Observable<List<LabelEntity.DataBean>> getTagsByArticle(@Query("articleId") long articleId);

    /**
     * Parameterless GET whose list is parsed into LabelDateEntity, the same element type myLabels
     * returns.
     */
    @GET("headline/user/tag/maylike")
    Observable<List<LabelDateEntity>> mayLikeLabel();

    //获取企业管理员id
    @GET("company/manager/{companyId}")
    Observable<Long> getManagerId(@Path("companyId") long companyId);

    //判断自己是不是管理员
    @GET("company/manager/default")
    Observable<Boolean> isDefultRoot();

    //点赞
    @POST("socialContact/like")
    Observable<JsonElement> like(@Query("id") long id);

    /**
     * Emits the reply as a Gson JsonElement tree instead of a typed entity, so the caller reads
     * whatever fields it needs from the raw JSON.
     */
    @POST("socialContact/praise")
    Observable<JsonElement> praise(@Query("id") long id);

    //删除点赞
    @POST("socialContact/removeLike")
    Observable<JsonElement> removeLike(@Query("ids") long id);

    /**
     * Overload of removeLike that sends the ids string exactly as given under the same "ids" key
     * and emits the reply as a String. The long version sends a single number and emits a
     * JsonElement.
     */
    @POST("socialContact/removeLike")
    Observable<String> removeLike(@Query("ids") String ids);

    //我的点赞
    @POST("socialContact/myLike")
    Observable<PageListEntity<CollectionFAQEntity>> getMyLike(@Query("type") String type,
                                                              @Query("page") int page);

    //资产趋势
    @GET("property/propertyTrend")
    Observable<List<PropertyMonth>> getPropertyTrend(@Query("companyId") long id,
                                                     @Query("totalPropertyType") String totalPropertyType,
                                                     @Query("date") String date);

    @FormUrlEncoded
    @POST("headline/tag/followRegion")
    Observable<String> followRegion(@Field("regionIds") String regionIds);

    /**
     * Parameterless GET whose reply is emitted as raw String text.
     */
    @GET("company/unreadMessage")
    Observable<String> unreadMessage();

    //根据传过来的imAccount获取服务端生成的签名
    @GET("consumer/getImSign")
    Observable<String> getSign(@Query("imAccount") String imAccount);

    //获取聊天群组列表
    @GET("im/groupList")
    Observable<ImGroupEntity> groupList(@Query("imAccount") String imAccount);

    //重新注册账号
    @POST("consumer/registryImAccount")
    Observable<ImRegistEntity> registryImAccount();

    //直播轮播图
    @GET("banner/getLiveBanner")
    Observable<List<LiveBannerEntity>> getLiveBanner();


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<首页权益发放>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //领取代金券
    @POST("member/getDiscount")
    Observable<String> getDiscount(@Query("serialNumber") String serialNumber);

    //查询我的的代金券
    @POST("member/getDiscountList")
    Observable<List<DiscountEntity>> getDiscountList(@QueryMap Map<String, Object> params);

    //获取支付参数
    @POST("netPay/sign")
    Observable<PayParamsEntity> getPayParams(@QueryMap Map<String, Object> params);

    //获取会员信息
    @POST("member/getMemberInfo")
    Observable<CourseMemberEntity> getMemberInfo();

    /**
     * Parameterless POST that returns a list of CourseMemberEntity, the same type getMemberInfo
     * emits for a single member.
     */
    @POST("member/memberList")
    Observable<List<CourseMemberEntity>> getMemberList();

    //查询收藏的课程
    @POST("course/collectList")
    Observable<List<CourseEntity>> getCollectList(@QueryMap Map<String, Object> params);

    //分销统计
    @GET("v4.2/distribution/getStatistics")
    Observable<SaleStatusEntity> getStatistics(@Query("appId") String appId,
                                               @Query("appSecret") String appSecret);

    //分销授权
    @POST("v4.2/distribution/authorizeApplication")
    Observable<String> authorizeApplication(@Query("appId") String appId,
                                            @Query("appSecret") String appSecret);

    /**
     * Sends the ids string unchanged as one query value; any separator inside it is only
     * percent-encoded, not split.
     */
    @POST("course/cancelCollectList")
    Observable<String> cancelCollectList(@Query("ids") String ids);

    /**
     * A GET, so the whole comment text travels in the URL. Long content makes the URL longer, and
     * grade is a primitive that is always sent.
     */
    @GET("orderService/save")
    Observable<String> saveComment(@Query("orderId") String orderId,
                                   @Query("grade") int grade,
                                   @Query("content") String content);

    //获取分销相关信息
    @POST("member/getDistributionInfo")
    Observable<CourseSalerInfo> getDistributionInfo();

    /**
     * The Integer page is omitted from the URL when null, while the int type is always present.
     */
    @POST("member/getFinanceRecordList")
    Observable<EaringEntity> getFinanceRecordList(@Query("page") Integer page,
                                                  @Query("type") int type);

    /**
     * Money is passed as a String, so its formatting is up to the caller rather than
     * Double.toString; all three values go in the POST URL.
     */
    @POST("member/applyFinanceCash")
    Observable<String> applyFinanceCash(@Query("mobile") String mobile,
                                        @Query("money") String money,
                                        @Query("verifyCode") String verifyCode);

    /**
     * The int type is always sent alongside mobile; the reply is returned as raw text.
     */
    @POST("member/sendVerifyCode")
    Observable<String> sendVerifyCode(@Query("mobile") String mobile,
                                      @Query("type") int type);

    //绑定银行卡
    @POST("member/bindConsumerBank")
    Observable<String> bindConsumerBank(@QueryMap Map<String, Object> params);

    /**
     * Parameterless POST whose reply is parsed into BankInfoEntity, not the BankInfo type that
     * getBankInfo returns.
     */
    @POST("member/getConsumerBankInfo")
    Observable<BankInfoEntity> getConsumerBankInfo();

    //团队
    @POST("member/teamDistributionList")
    Observable<TeamListEntity> getTeamDistributionList(@Query("page") int page);

    /**
     * Every map entry becomes a query pair on the POST URL; a null value throws when the request
     * is built.
     */
    @POST("member/addTeamMemberInfo")
    Observable<String> addTeamMemberInfo(@QueryMap Map<String, Object> params);

    /**
     * Takes the same map-to-query form as addTeamMemberInfo but posts to the update path.
     */
    @POST("member/updateTeamMemberInfo")
    Observable<String> updateTeamMemberInfo(@QueryMap Map<String, Object> params);

    /**
     * The path starts with "api/" and is relative, so it resolves under baseUrl as the rest/
     * prefix followed by api/weixin/sendWechatMessageByOnce, not at the host root.
     */
    @POST("api/weixin/sendWechatMessageByOnce")
    Observable<String> sendWechatMessageByOnce(@QueryMap Map<String, Object> params);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<云学堂>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    @POST("course/courseList")
    Observable<List<CourseEntity>> getCourseList(@QueryMap Map<String, Object> params);

    /**
     * Both chapterId and learnTime are primitives and always sent, so passing 0 records a literal
     * learnTime=0.
     */
    @POST("course/learnChapter")
    Observable<String> commitLearnTime(@Query("chapterId") int chapterId,
                                       @Query("learnTime") int learnTime);

    /**
     * Sends courseId in the query string and parses the reply into CourseEntity, the same type
     * getCourseList uses for list items.
     */
    @POST("course/courseDetail")
    Observable<CourseEntity> getCourseDetail(@Query("courseId") int courseId);

    /**
     * Both ids are primitives; sortType is sent even when 0.
     */
    @POST("course/chapterList")
    Observable<List<ChapterEntity>> getChapterList(@Query("courseId") int courseId,
                                                   @Query("sortType") int sortType);

    /**
     * POST with the chapter id as a query pair, parsed into ChapterDetailEntity.
     */
    @POST("course/chapterDetail")
    Observable<ChapterDetailEntity> getChapterDetail(@Query("chapterId") int chapterId);


    /**
     * courseId and page are both always sent; the reply is a list of EvaluateEntity.
     */
    @POST("course/evaluateList")
    Observable<List<EvaluateEntity>> getEvaluateList(@Query("courseId") int courseId,
                                                     @Query("page") int page);


    /**
     * The int type is always present; the reply lists CourseEvaluateLabels items.
     */
    @POST("course/evaluateLabels")
    Observable<List<CourseEvaluateLabels>> getCourseEvaluateLabels(@Query("type") int type);

    /**
     * The boxed Boolean collect is omitted from the URL when null, so only courseId is then sent.
     */
    @POST("course/collect")
    Observable<String> setCourseCollect(@Query("courseId") int courseId,
                                        @Query("collect") Boolean collect);

    /**
     * Map entries become query pairs on the POST URL; a null value throws before sending.
     */
    @POST("course/addCourseEvaluate")
    Observable<String> addCourseEvaluate(@QueryMap Map<String, Object> params);

    /**
     * Parameterless POST listing CourseBillEntity items.
     */
    @POST("course/order/invoiceList")
    Observable<List<CourseBillEntity>> getInvoiceList();

    /**
     * Overloaded with addInvoice(String, long), which posts to order/addInvoice; this map form
     * posts to course/order/addInvoice, so the argument types pick the endpoint.
     */
    @POST("course/order/addInvoice")
    Observable<String> addInvoice(@QueryMap Map<String, Object> params);

    /**
     * Map-based query parameters for the course order list; the reply is a list of
     * CourseOrderListEntity.
     */
    @POST("course/order/orderList")
    Observable<List<CourseOrderListEntity>> getCourseOrderList(@QueryMap Map<String, Object> params);

    /**
     * Named orderdetail in lower case, separate from getOrderDetail; it posts an int orderId and
     * parses CourseDetailEntity.
     */
    @POST("course/order/orderDetail")
    Observable<CourseDetailEntity> orderdetail(@Query("orderId") int orderId);

    /**
     * POST with the int orderId in the URL; the reply is raw text.
     */
    @POST("course/order/cancelOrder")
    Observable<String> cancelCourseOrder(@Query("orderId") int orderId);

    /**
     * Overload chosen by arity: this two-int form calls course/order/invoiceDetail, while the
     * one-argument forms call signOrder/invoiceDetail.
     */
    @POST("course/order/invoiceDetail")
    Observable<BillDetailEntity> invoiceDetail(@Query("orderId") int orderId,
                                               @Query("invoiceId") int invoiceId);

    /**
     * Both ids are primitives and always sent; same argument pair as invoiceDetail but posted to
     * applyInvoice.
     */
    @POST("course/order/applyInvoice")
    Observable<String> applyInvoice(@Query("orderId") int orderId,
                                    @Query("invoiceId") int invoiceId);

    /**
     * Returns CourseCreateOrderEntity, the same type as createCourseOrder and hasCreateOrder, so
     * all three replies share one parsed structure.
     */
    @POST("course/order/createAdvanceOrder")
    Observable<CourseCreateOrderEntity> createAdvanceOrder(@QueryMap Map<String, Object> params);

    /**
     * Same map-to-query shape as createAdvanceOrder but posts to createOrder.
     */
    @POST("course/order/createOrder")
    Observable<CourseCreateOrderEntity> createCourseOrder(@QueryMap Map<String, Object> params);

    /**
     * Takes only courseId and parses the same CourseCreateOrderEntity as the order-creation calls.
     */
    @POST("course/order/hasCreateOrder")
    Observable<CourseCreateOrderEntity> hasCreateOrder(@Query("courseId") int courseId);

    /*<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<订单>>>>>>>>>>>>>>>>>>>>>>>*/

    //获取我的订单
    @GET("order/list")
    Observable<PageListEntity<MyOrderEntity>> getMyOrderList(@Query("orderStatus") String orderStatus,
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * Same order/list path as getMyOrderList, but the parameters come from a map and the reply is
     * parsed into PageEntity rather than PageListEntity.
     */
    @GET("order/list")
    Observable<PageEntity<MyOrderEntity>> getOrderList(@QueryMap Map<String, Object> params);

    /**
     * Calls order/detailNew with map-supplied parameters, which is a different resource from
     * getMyOrderDetail's order/detail.
     */
    @GET("order/detailNew")
    Observable<NewOrderDetailEntity> getOrderDetail(@QueryMap Map<String, Object> params);

    //订单进度
    @GET("order/orderTrails")
    Observable<List<OrderTrailsEntity>> orderTrails(@Query("orderId") String orderId,
                                                    @Query("page") int page,
                                                    @Query("size") int size);

    //我的服务
    @GET("order/myService")
    Observable<List<MyServiceEntity>> getMyservcieList();

    /**
     * Sends a long orderId and parses a list of MyServiceOrderDetail.
     */
    @GET("order/origin")
    Observable<List<MyServiceOrderDetail>> getServiceOrderDetail(@Query("orderId") long orderId);

    //续费订单信息
    @GET("order/renewOrderInfo")
    Observable<RenewOrderInfo> renewOrderInfo(@Query("orderSn") String orderSn);

    //变更记录
    @GET("change/fromOrder")
    Observable<FromOrderEntity> fromOrder(@Query("orderSn") String orderSn);

    /**
     * Reads one change record by recordId into FromOrderEntity, the same type fromOrder returns
     * for an order number.
     */
    @GET("change/detail")
    Observable<FromOrderEntity> detail(@Query("recordId") String recordId);

    /**
     * Map entries become query pairs on the POST URL; a null value throws before the request is
     * sent.
     */
    @POST("change/addchangeRecord")
    Observable<String> addChangeRecord(@QueryMap Map<String, Object> params);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<问答>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/

    //问题列表
    @GET("question/list")
    Observable<QuestionListPage> getQuestionList(@Query("page") int page, @QueryMap Map<String, Object> params);

    //搜索问题
    @GET("question/search")
    Observable<QuestionListPage> searchQuestion(@Query("page") int page, @Query("keyword") String keyword);

    /**
     * 获取 我参与的问题
     */
    @GET("question/myJoin")
    Observable<List<JoinAskEntity>> getMyJoinQuestion(@Query("page") int page);


    /**
     * 获取 我的提问
     */
    @GET("question/myQuestion")
    Observable<PageListEntity<SponsorAskEntity>> getMySponsorQuestion(@Query("page") int page);


    //问题详情
    @GET("question/detail")
    Observable<QuestionDetailEntity> getQuestionDetail(@Query("id") long id);

    //提问者账户信息
    @GET("account/getAccountBaseInfo")
    Observable<QuestionAccountEntity> getQuestionAccountBaseInfo(@Query("id") long id);

    /**
     * 获取 回复问题
     *
     * @param id      问题ID
     * @param comment 回复内容
     */
    @POST("question/reply")
    Observable<JsonElement> responseQuestion(@Query("id") long id, @Query("comment") String comment);

    /**
     * 获取 追加问题
     *
     * @param id         问题ID
     * @param additional 追加描述
     */
    @FormUrlEncoded
    @POST("question/additional")
    Observable<JsonElement> appendDescription(@Field("id") long id, @Field("additional") String additional);

    /**
     * 获取 删除问题
     *
     * @param id 问题ID
     */
    @POST("question/delete")
    Observable<JsonElement> deleteQuestion(@Query("id") long id);

    /**
     * All three values travel in the POST URL; category is a primitive long and is always sent,
     * and the content text is percent-encoded.
     */
    @POST("question/modify")
    Observable<JsonElement> editQuestion(@Query("id") long id,
                                         @Query("content") String content,
                                         @Query("category") long category);


    /**
     * 获取 字典 问答分类
     */
    @POST("question/knowledgeCategory")
    Observable<List<Category>> getCategory();

    /**
     * 发布问题
     */
    @FormUrlEncoded
    @POST("question/icon_add")
    Observable<HashMap<String, Long>> addQuestion(@Field("content") String content,
                                                  @Field("category") long category);

    //带附件发布问题
    @Multipart
    @POST("question/icon_add")
    Observable<HashMap<String, Long>> addQuestion1(@PartMap Map<String, RequestBody> params);

    //回答列表
    @GET("knowledge/comment/list")
    Observable<AnswerPager> getAnswers(@Query("page") int page,
                                       @Query("knowledgeId") long knowledgeId,
                                       @Query("self") int self);

    //回答评分
    @POST("knowledge/comment/commentScore")
    Observable<JsonElement> commentScore(@Query("id") long id,
                                         @Query("score") int score);

    /**
     * Sends the comment id and reply text as query pairs and emits the raw JsonElement reply.
     */
    @POST("knowledge/comment/replyComment")
    Observable<JsonElement> replyComment(@Query("id") long id,
                                         @Query("content") String content);

    /**
     * Single-id POST whose reply is returned as a JsonElement tree.
     */
    @POST("knowledge/comment/delete")
    Observable<JsonElement> deleteComment(@Query("id") long id);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<签名>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/

    @POST("v3.5/goods/contractList")
    Observable<List<ContractEntity>> contractList(@Query("goodsId") String goodsId);

    /**
     * A GET with a long goodsId, in contrast to contractList, which POSTs a String goodsId to a
     * different path and returns ContractEntity.
     */
    @GET("service/product/getContracts")
    Observable<List<GetContracts>> getContracts(@Query("goodsId") long goodsId);

    /**
     * The boxed Integer orderId is dropped from the URL when null. The emitted SignDetailEntity is
     * the same type that confirmOrderByJson accepts as its body.
     */
    @POST("signOrder/getSignDetail")
    Observable<SignDetailEntity> getSignDetail(@Query("orderId") Integer orderId);

    @POST("signOrder/confirmOrderByJson2")
    Observable<SignCallBackEntity> confirmOrderByJson(@Body SignDetailEntity signDetail);

    /**
     * Sends a GoodsDetailNewEntity, the type goodsDetail emits, as the serialized body, and parses
     * the reply into SignDetailEntity, the type confirmOrderByJson takes.
     */
    @POST("v3.5/goods/preOrder")
    Observable<SignDetailEntity> preOrderByJson(@Body GoodsDetailNewEntity goodsDetail);

    /**
     * Overloaded with a map form on the same path; this one sends filePath plus an int type that
     * is always present.
     */
    @POST("signOrder/sendEmail")
    Observable<String> sendEmail(@Query("filePath") String filePath, @Query("type") int type);

    /**
     * Map-based sendEmail on the same path; each entry becomes a query pair and null values throw.
     */
    @POST("signOrder/sendEmail")
    Observable<String> sendEmail(@QueryMap Map<String, Object> params);

    /**
     * Overload resolution picks this version for an int or Integer argument. A bare null literal
     * would match both this and the String version and fails to compile as ambiguous.
     */
    @POST("signOrder/invoiceDetail")
    Observable<InvoicDetailEntity> invoiceDetail(@Query("orderId") Integer orderId);

    /**
     * String-id version of invoiceDetail on the same path, parsed into InvoiceBaseEntity instead
     * of InvoicDetailEntity.
     */
    @POST("signOrder/invoiceDetail")
    Observable<InvoiceBaseEntity> invoiceDetail(@Query("orderId") String orderId);

    /**
     * The boxed Long orderId is omitted from the URL when null.
     */
    @GET("signOrder/getFinanceInfo")
    Observable<SignOrderDetailEntity> getFinanceInfo(@Query("orderId") Long orderId);

    /**
     * Parameterless POST parsed into WaitSignEntity.
     */
    @POST("signOrder/indexList")
    Observable<WaitSignEntity> getWaitSignOrderCount();

    /**
     * A null page is left out of the query, and the request then sends no parameters.
     */
    @POST("signOrder/signList")
    Observable<List<WaitSignListEntity>> getSignList(@Query("page") Integer page);

    //分期列表
    @GET("signOrder/getTollTermList ")
    Observable<List<StageOrderResponsesEntity>> getTollTermList(@Query("orderId") String orderId);

    //线下支付
    @POST("signOrder/payLineDown")
    Observable<String> payLineDown(@QueryMap Map<String, Object> params);

    /**
     * Map entries become query pairs on the POST URL, the same shape as payLineDown but on a
     * different path.
     */
    @POST("signOrder/payPreByOnline")
    Observable<String> payPreByOnline(@QueryMap Map<String, Object> params);

    /**
     * Calls order/detail with a long id, which is separate from the map-driven order/detailNew
     * used by getOrderDetail.
     */
    @GET("order/detail")
    Observable<OrderDetailEntity> getMyOrderDetail(@Query("id") long id);

    /**
     * Cancellation is issued as a GET with the id in the query string.
     */
    @GET("order/cancel")
    Observable<String> cancelOrder(@Query("id") long id);

    /**
     * Looks up invoice data by order number rather than numeric id.
     */
    @GET("order/orderInvoice")
    Observable<OrderInvoiceEntity> orderInvoice(@Query("orderSn") String orderSn);


    //查询公司转款卡列表
    @GET("order/bankInfo")
    Observable<BankInfo> getBankInfo(@Query("contractId") long id);

    /**
     * Same order/bankInfo path as getBankInfo, but it sends orderId as a String instead of
     * contractId and parses SignBodyEntity.
     */
    @GET("order/bankInfo")
    Observable<SignBodyEntity> getSignInfo(@Query("orderId") String orderId);

    //payAliay
    @GET("order/payAliay")
    Observable<PayOrderEntity> AliayPay(@Query("orderId") long orderId);

    //addAlipayOrder
    @POST("order/addAlipayOrder")
    Observable<PayOrderEntity> addAlipayOrder(@QueryMap Map<String, Object> params);

    //addUnionpayOrder
    @POST("order/addUnionpayOrder ")
    Observable<PayOrderEntity> addUnionpayOrder(
            @Query("productId") String productId,
            @Query("companyId") String companyId,
            @Query("quantity") String quantity
    );

    //addWechatOrder

    @POST("order/addWeChatOrder")
    Observable<PayOrderEntity> addWeChatOrder(@QueryMap Map<String, Object> params);

    //分期订单支付
    @GET("stageOrder/payAlipay")
    Observable<PayOrderEntity> stageOrderAlipay(@Query("id") long id);

    /**
     * WeChat sibling of stageOrderAlipay: the same long id query and the same PayOrderEntity
     * result.
     */
    @GET("stageOrder/payWeChat")
    Observable<PayOrderEntity> stageOrderWechat(@Query("id") long id);

    //bindCompany
    @GET("order/bindCompany")
    Observable<String> bindCompany(@Query("orderId") String orderId,
                                   @Query("authId") String authId,
                                   @Query("expectDate") String expectData

    );

    /**
     * GET carrying a long orderId, with the raw reply text emitted.
     */
    @GET("order/ensure")
    Observable<String> sureService(@Query("orderId") long orderId);

    //添加发票
    @POST("invoice/save")
    @FormUrlEncoded
    Observable<String> saveInvoice(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("order/addOrderInvoice")
    Observable<String> addOrderInvoice(@FieldMap HashMap<String, String> params);

    //获取发票信息
    @GET("invoice/my")
    Observable<List<ShopCompanyEntity>> getInvoice(@Query("page") int page,
                                                   @Query("size") int size
    );

    //获取轮播图
    @GET("banner/getBanner")
    Observable<List<BannerEntity>> getBanner(@Query("whereToShow") String whereToShow);

    /**
     * Same banner/getBanner path as getBanner but sends no whereToShow parameter at all.
     */
    @GET("banner/getBanner")
    Observable<List<BannerEntity>> getFeatureBanner();

    //广告位
    @GET("ad/list")
    Observable<List<BannerEntity>> getAd(@Query("whereToShow") String whereToShow);

    /**
     * One of several ad/list declarations that send the same whereToShow query and differ only in
     * the element type the reply is parsed into, here AdEntity.
     */
    @GET("ad/list")
    Observable<List<AdEntity>> getAdData(@Query("whereToShow") String whereToShow);

    /**
     * Same request as getAdData, parsed into AdEntity1.
     */
    @GET("ad/list")
    Observable<List<AdEntity1>> getAdData1(@Query("whereToShow") String whereToShow);

    /**
     * Same request as getAdData, parsed into AdEntity2.
     */
    @GET("ad/list")
    Observable<List<AdEntity2>> getAdData2(@Query("whereToShow") String whereToShow);

    /**
     * Same request as getAdData, parsed into AdEntity3.
     */
    @GET("ad/list")
    Observable<List<AdEntity3>> getAdData3(@Query("whereToShow") String whereToShow);

    /**
     * Same request as getAdData, parsed into AdEntity4.
     */
    @GET("ad/list")
    Observable<List<AdEntity4>> getAdData4(@Query("whereToShow") String whereToShow);

    //删除发票
    @GET("invoice/delete")
    Observable<String> deleteInvoice(@Query("id") long id);

    //添加发票
    @POST("order/addInvoice")
    Observable<String> addInvoice(@Query("orderSn") String orderSn,
                                  @Query("invoiceId") long invoiceId);

    //优惠券
    @GET("coupon/getCouponList")
    Observable<PageListEntity<CouponEntity>> getCouponList(@Query("state") String state,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    /**
     * Returns a plain list of CouponEntity, unlike getCouponList, which wraps coupons in
     * PageListEntity.
     */
    @GET("coupon/findAllByGoods")
    Observable<List<CouponEntity>> findAllByGoods(@Query("goodsId") long goodsId);

    /**
     * The redeem code goes in the POST URL as a query pair, percent-encoded where needed.
     */
    @POST("coupon/exchangeCoupon")
    Observable<String> exchangeCoupon(@Query("redeemCode") String redeemCode);

    /**
     * Passes the ids string unchanged as one query value and parses a list of RecommendItemEntity.
     */
    @GET("order/getGoods")
    Observable<List<RecommendItemEntity>> getCouponGoods(@Query("ids") String ids);

    /**
     * Map entries become query pairs and the reply parses into ServiceManagerEntity.
     */
    @POST("server/getBusinessManagerList")
    Observable<ServiceManagerEntity> getBusinessManagerList(@QueryMap Map<String, Object> params);

    /**
     * Same map-to-query shape as getBusinessManagerList but posts to getServerManagerList and
     * parses FWGJEntity.
     */
    @POST("server/getServerManagerList")
    Observable<FWGJEntity> getServerManagerList(@QueryMap Map<String, Object> params);

    /**
     * Sends companyId as a String query pair to the v3.5 manager list and parses
     * ManagerListEntity.
     */
    @POST("server/v3.5/getManagerList")
    Observable<ManagerListEntity> getManagerList(@Query("companyId") String companyId);

    //切换默认企业
    @POST("service/changeDefault")
    Observable<String> changeDefault(@Query("authId") int authId);

    //专题详情
    @GET("commoditySubject/findById")
    Observable<FeatureEntity> getSpecialSubjectById(@Query("id") long id);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<商城>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    @GET("service/product/getGoods/{goodsId}")
    Observable<GoodsDetailEntity> getGoodsDetail(@Path("goodsId") long goodsId);

    /**
     * Overload of getGoods chosen by argument type: a String calls the batch path and returns a
     * plain list, while a HashMap calls getGoods with map parameters and returns a page wrapper.
     */
    @GET("service/product/batch/getGoods")
    Observable<List<GoodsDetailEntity>> getGoods(@Query("goodsIds") String goodsIds);

    /**
     * Every map entry becomes a query pair; the reply is a PageListEntity of RecommendItemEntity.
     */
    @GET("service/product/getGoods")
    Observable<PageListEntity<RecommendItemEntity>> getGoods(@QueryMap HashMap<String, String> params);

    /**
     * Same path as the map-based getGoods with fixed page, size and name parameters; a null name
     * is dropped from the URL.
     */
    @GET("service/product/getGoods")
    Observable<PageListEntity<RecommendItemEntity>> getGoodst(@Query("page") int page,
                                                              @Query("size") int size,
                                                              @Query("name") String name);

    /**
     * Parameterless GET parsed into RecommendShopEntity.
     */
    @GET("service/product/getRecommend")
    Observable<RecommendShopEntity> getRecommend();

    /**
     * Lists goods types via GET on the service/product path; getGoodsType returns the same element
     * type from the v3.5 path by POST.
     */
    @GET("service/product/goodsType/list")
    Observable<List<GoodsTypeEntity>> getGoodType();

    /**
     * Sends a long goodsId and parses the list into SelectMutipleBean items.
     */
    @GET("service/product/goodsRegions")
    Observable<List<SelectMutipleBean>> goodsRegions(@Query("goodsId") long goodsId);

    /**
     * POST with goodsId as a String. The GoodsDetailNewEntity it emits is the body type
     * preOrderByJson sends.
     */
    @POST("v3.5/goods/goodsDetail")
    Observable<GoodsDetailNewEntity> goodsDetail(@Query("goodsId") String goodsId);

    /**
     * Parameterless POST to the v3.5 category list, returning the same GoodsTypeEntity element
     * type as getGoodType.
     */
    @POST("v3.5/goods/categoryList")
    Observable<List<GoodsTypeEntity>> getGoodsType();

    /**
     * Sends categoryId as a String and parses a list of GoodsFirstEntity.
     */
    @POST("v3.5/goods/categoryGoodsList")
    Observable<List<GoodsFirstEntity>> categoryGoodsList(@Query("categoryId") String categoryId);

    /**
     * Map-supplied query values; the price comes back as raw String text, not a number.
     */
    @POST("v3.5/goods/getGoodsPrice ")
    Observable<String> getGoodsPrice(@QueryMap Map<String, Object> params);

    /**
     * Sends goodsId as a String and parses SelectMutipleBean items, the same element type
     * goodsRegions returns.
     */
    @POST("v3.5/goods/goodsRegionList ")
    Observable<List<SelectMutipleBean>> getGoodsRegionList(@Query("goodsId") String goodsId);

    /**
     * Map entries become query pairs; the reply is a list of SelectMutipleBean.
     */
    @POST("v3.5/goods/goodsProductList ")
    Observable<List<SelectMutipleBean>> goodsProductList(@QueryMap Map<String, Object> params);

    /**
     * Parameterless overload of recommendList; it sends no page, while the int overload always
     * sends one.
     */
    @POST("v3.5/goods/recommendList ")
    Observable<List<GoodsRecommendEntity>> recommendList();

    /**
     * Same path as the no-argument recommendList, with page always present because it is a
     * primitive.
     */
    @POST("v3.5/goods/recommendList ")
    Observable<List<GoodsRecommendEntity>> recommendList(@Query("page") int page);

    /**
     * Sends the goodsIds string unchanged as a single query value.
     */
    @POST("v3.5/goods/recommendListByOrder")
    Observable<List<GoodsRecommendEntity>> recommendListByOrder(@Query("goodsIds") String goodsIds);

    /**
     * page and size are always sent; a null keyword is omitted from the URL.
     */
    @POST("v3.5/goods/searchGoodsList")
    Observable<List<GoodsRecommendEntity>> searchGoodsList(@Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("keyword") String keyword);

    /**
     * Parameterless GET parsed into IdentifyNumEntity.
     */
    @GET("company/countCompany")
    Observable<IdentifyNumEntity> getIdentifyNum();

    /**
     * POST with id and page in the query string, returning a page wrapper of BehaviorEntity.
     */
    @POST("socialContact/userBehavior")
    Observable<PageListEntity<BehaviorEntity>> userBehavior(@Query("id") long id,
                                                            @Query("page") int page);

    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<测算服务>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/
    //账户测算服务相关接口

    //查询账户测算其它已赋权账户
    @GET("consumer/auth/company/{companyId}/auth")
    Observable<PageListEntity<AuthEntity>> getAllAuth(
            @Path("companyId") long companyId,
            @Query("page") int page,
            @Query("size") int size
    );

    //查询我的认证信息
    @GET("consumer/auth/myAuthInfo")
    Observable<IdentificationEntity> getMyAuthInfo(@Query("authId") int authId);

    //查询账户测算 其他已赋权账户列表
    @GET("consumer/auth/myAuthList")
    Observable<List<IdentificationListEntity>> getMyAuthInfoList(
            @Query("status") String status,
            @Query("orderId") Long orderId
    );

    /**
     * Overload that adds authCompany; as a primitive int it is always sent, while a null status or
     * orderId is still dropped.
     */
    @GET("consumer/auth/myAuthList")
    Observable<List<IdentificationListEntity>> getMyAuthInfoList(
            @Query("status") String status,
            @Query("orderId") Long orderId,
            @Query("authCompany") int authCompany
    );

    /**
     * Same query shape as the two-argument getMyAuthInfoList but calls myAuthListAndService.
     */
    @GET("consumer/auth/myAuthListAndService")
    Observable<List<IdentificationListEntity>> getNewMyAuthInfoList(
            @Query("status") String status,
            @Query("orderId") Long orderId
    );

    //取消其它已赋权账号
    @POST("consumer/auth/cancelAuth")
    Observable<String> logoutAuth(@Query("authId") int authId);


    //添加赋权
    @POST("consumer/auth/addAuth")
    Observable<String> addAuthInfo(@QueryMap Map<String, String> params);

    //更新已赋权信息
    @GET("consumer/auth/audit/{authId}/{status}")
    Observable<String> audit(
            @Path("authId") long authId,
            @Path("status") int status,
            @Query("failReason") String failReason
    );

    //职位信息
    @GET("consumer/auth/getPost")
    Observable<PageListEntity<PostEntity>> getPostInfo();


    /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<财务服务>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>*/

    @GET("consumer/auth/getAllRegions")
    Observable<List<SelectMutipleBean>> getRegion();

    /**
     * Parameterless GET returning SelectMutipleBean items, the same element type as getRegion.
     */
    @GET("consumer/auth/getCompanyCategory")
    Observable<List<SelectMutipleBean>> getCompanyCategory();

    //经营概况
    @GET("consumer/report/overview")
    Observable<NewServiceEntity> getOverView(@Query("companyId") long companyId,
                                             @Query("date") String date);


    //四大实力积极相关接口
    //15查询 公司资产-分类科目明细--资产分类
    @GET("property/categoryPropertyDetail")
    Observable<RealTwoDataEntity> getCategoryPropertyDetail(@Query("companyId") long companyId,
                                                            @Query("date") String date);

    //16查询 公司资产-分类科目明细--负债分类
    @GET("property/categoryLiabilityDetail")
    Observable<RealTwoDataEntity> getCategoryLiabilityDetail(@Query("companyId") long companyId,
                                                             @Query("date") String date);

    //17查询 公司资产-分类科目明细--所有者权益分类
    @GET("property/categoryEquityDetail")
    Observable<RealTwoDataEntity> getCategoryEquityDetail(@Query("companyId") long companyId,
                                                          @Query("date") String date);

    //18资产查询
    @GET("property/")
    Observable<ResourceRealEntity> getResourceRealData(@Query("companyId") long companyId,
                                                       @Query("date") String date,
                                                       @Query("fundConditionType") String fundConditionType);

    //19资产查询 公司资产-对比查看--对比类别
    @GET("property/contrastIndex")
    Observable<List<ContrastEntity>> getResourcecontrastIndex(@Query("companyId") long companyId,
                                                              @Query("name") String name,
                                                              @Query("dates") String dates);

    //资产查询 公司资产-对比查看--对比时间
    @GET("property/contrastDate")
    Observable<ArrayList<RealServiceConstrastTimeEntity>> getResourcecontrastDate(@Query("companyId") long companyId,
                                                                                  @Query("totalPropertyType") String totalPropertyType);

    //资产查询 公司资产-对比查看--对比详情
    @GET("property/contrastLevel")
    Observable<List<ContrastEntity>> getResourceContrastLevel(@Query("companyId") long companyId,
                                                              @Query("name") String name,
                                                              @Query("totalPropertyType") String totalPropertyType,
                                                              @Query("dates") String dates
    );


    //20盈利查询
    @GET("howabundance/")
    Observable<RealGainEntity> getGainData(@Query("companyId") long companyId,
                                           @Query("date") String date,
                                           @Query("interestSourcesType") String interestSourcesType,
                                           @Query("proFitabilityType") String proFitabilityType);

    //盈利查询 公司盈利 -分类明细
    @GET("howabundance/categoryDetail")
    Observable<RealGainTwoEntity> getGainCategoryDetail(@Query("companyId") long companyId,
                                                        @Query("date") String date,
                                                        @Query("interestSourcesType") String interestSourcesType,
                                                        @Query("revenueAndProfitType") String revenueAndProfitType);

    //盈利查询 公司盈利 -账户明细
    @GET("howabundance/accountDetail")
    Observable<RealGainDetailEntity> getGainAccountDetail(@Query("companyId") long companyId,
                                                          @Query("date") String date,
                                                          @Query("interestSourcesType") String interestSourcesType,
                                                          @Query("name") String name);

    //盈利查询 公司盈利 -对比查看-对比金额
    @GET("howabundance/contrastLevel")
    Observable<List<ContrastEntity>> getGaincontrastcontrastLevel(@Query("companyId") long companyId,
                                                                  @Query("dates") String dates,
                                                                  @Query("revenueAndProfitType") String revenueAndProfitType,
                                                                  @Query("name") String name,
                                                                  @Query("interestSourcesType") String interestSourcesType);

    //盈利查询 公司盈利 -对比查看-类别
    @GET("howabundance/contrastIndex")
    Observable<List<ContrastEntity>> getGaincontrastIndex(@Query("companyId") long companyId,
                                                          @Query("dates") String dates,
                                                          @Query("contrastType") String contrastType);

    //盈利查询 公司盈利 -对比查看-日期
    @GET("howabundance/contrastDate")
    Observable<ArrayList<RealServiceConstrastTimeEntity>> getGaincontrastcontrastDate(@Query("companyId") long companyId,
                                                                                      @Query("revenueAndProfitType") String revenueAndProfitType,
                                                                                      @Query("interestSourcesType") String interestSourcesType);

    //21cash
    @GET("cashKing/index")
    Observable<RealCashMainEntity> getCashData(@Query("companyId") long companyId,
                                               @Query("date") String date);

    //cash 查询 公司现金--即应付-对比查看--对比时间
    @GET("cashKing/getDate")
    Observable<ArrayList<RealServiceConstrastTimeEntity>> getCashDate(@Query("companyId") long companyId,
                                                                      @Query("type") String type);

    //cash 查询 公司现金--即应付-对比查看--对比详情
    @GET("cashKing/getContrastDetailByType")
    Observable<List<RealServiceConstrastEntity>> getCashContrastDetail(@Query("companyId") long companyId,
                                                                       @Query("dates") String dates,
                                                                       @Query("type") String type);

    //查询公司现金--即应付-组成明细--组成类型
    @GET("cashKing/getPayDetail")
    Observable<RealCashPayEntity> getCashgetPayDetail(@Query("companyId") long companyId,
                                                      @Query("date") String date,
                                                      @Query("type") String type);

    //查询 公司四大实力-积极指数-赋权公司详情-账户余额及商业专属部门名字
    @GET("cashKing/getChildOrganizationName")
    Observable<List<RealCashChildOriNameEntity>> getCashChildOrganizationName(@Query("companyId") long companyId,
                                                                              @Query("type") String type);

    //查询 公司四大实力-现金-查询--账户余额及商业专属部门名字--组成分类
    @GET("cashKing/getCategoryDetail")
    Observable<RealCashCategoryEntity> getCashCategoryDetail(@Query("companyId") long companyId,
                                                             @Query("date") String date,
                                                             @Query("type") String type,
                                                             @Query("childOrganizationName") String childOrganizationName);

    //查询 公司四大实力-积极指数-账户详情 账户余额
    @GET("cashKing/getAccountDetail")
    Observable<RealCashAccountDetail> getCashAccountDetail(@Query("companyId") long companyId,
                                                           @Query("date") String date,
                                                           @Query("type") String type,
                                                           @Query("childOrganizationName") String childOrganizationName,
                                                           @Query("name") String name);

    //cash 查询 公司现金--即应付-对比查看--对比详情
    @GET("cashKing/getContrastDetailByChildOrganization")
    Observable<List<RealServiceConstrastEntity>> getCashContrastDetailByChild(@Query("companyId") long companyId,
                                                                              @Query("name") String name,
                                                                              @Query("dates") String dates,
                                                                              @Query("type") String type);


    //22 stock
    //公司存货  查询 公司四大实力-积极指数-库存主要产品--库存预警
    @GET("companyStock/companyStockWarning")
    Observable<List<RealStockWarning>> companyStockWarning(@Query("companyId") long companyId,
                                                           @Query("date") String date,
                                                           @Query("type") String type);

    //存货 查询 公司存货  查询 公司四大实力-积极指数-存货
    @GET("companyStock/companyStock")
    Observable<StockAll> getcompanyStock(@Query("companyId") long companyId,
                                         @Query("date") String date);

    //存货 查询 子机构名称
    @GET("companyStock/getChildOrganizationName")
    Observable<List<RealServiceItemEntity>> getChildOrganizationName(@Query("companyId") long companyId,
                                                                     @Query("type") String type);

    //存货  查询 公司四大实力-积极指数-库存组成项目
    @GET("companyStock/getCategoryDetail")
    Observable<RealStockDetail> getCategoryDetail(@Query("companyId") long companyId,
                                                  @Query("childOrganizationName") String childOrganizationName,
                                                  @Query("date") String date,
                                                  @Query("name") String name);

    //存货 查询 公司存货-对比查看--类别
    @GET("companyStock/getContrastDetailByType")
    Observable<List<RealServiceConstrastEntity>> getContrastDetailByType(@Query("companyId") long companyId,
                                                                         @Query("dates") String dates,
                                                                         @Query("type") String type);

    //存货  查询 公司存货-对比查看--名称
    @GET("companyStock/getContrastDetailByName")
    Observable<List<RealServiceConstrastEntity>> getContrastDetailByName(@Query("companyId") long companyId,
                                                                         @Query("materialsName") String materialsName,
                                                                         @Query("dates") String dates,
                                                                         @Query("type") String type);

    //22 stock stockDate
    //存货 查询 公司存货-对比查看--对比时间
    @GET("companyStock/getDate")
    Observable<ArrayList<RealServiceConstrastTimeEntity>> getStockData(@Query("companyId") long companyId,
                                                                       @Query("type") String type);

    //存货  查询 公司四大实力-积极指数-库存组成项目详情--商品信息--某商品信息
    @GET("companyStock/getAccountDetail")
    Observable<RealStockDetail> getAccountDetail(@Query("companyId") long companyId,
                                                 @Query("childOrganizationName") String childOrganizationName,
                                                 @Query("date") String date,
                                                 @Query("name") String name,
                                                 @Query("typeName") String typeName);

    //23 creditor
    //公司债权  查询 公司债权详情
    @GET("companyCreditorRight/getAccountDetail")
    Observable<DebetDetailEntity> getCreditorDetail(@Query("companyId") long companyId,
                                                    @Query("cosutomName") String cosutomName,
                                                    @Query("date") String date);

    //公司债权  查询 公司债权对比详情
    @GET("companyCreditorRight/getContrastDetail ")
    Observable<List<RealServiceConstrastEntity>> getCreditorContrastDetail(@Query("companyId") long companyId,
                                                                           @Query("cosutomName") String cosutomName,
                                                                           @Query("dates") String dates);

    //公司债权 查询指定公司的 对比 时间
    @GET("companyCreditorRight/getDate")
    Observable<ArrayList<RealServiceConstrastTimeEntity>> getCreditorDate(@Query("companyId") long companyId);

    //公司债权 查询指定公司 债权债务
    @GET("companyCreditorRight/index")
    Observable<DebetMainEntity> getCreditorMainData(@Query("companyId") long companyId,
                                                    @Query("date") String date);

    //24debet
    //公司债务  查询 公司债务详情
    @GET("companyDebt/getAccountDetail ")
    Observable<DebetDetailEntity> getDebtDetail(@Query("companyId") long companyId,
                                                @Query("supplierName") String cosutomName,
                                                @Query("date") String date);

    //公司债务 查询 公司债务对比详情
    @GET("companyDebt/getContrastDetail")
    Observable<List<RealServiceConstrastEntity>> getDebtContrastDetail(@Query("companyId") long companyId,
                                                                       @Query("supplierName") String cosutomName,
                                                                       @Query("dates") String dates);

    //公司债务 查询指定公司的 对比 时间
    @GET("companyDebt/getDate")
    Observable<ArrayList<RealServiceConstrastTimeEntity>> getDebtDate(@Query("companyId") long companyId);

    //公司债务 查询指定公司 债权债务
    @GET("companyDebt/index")
    Observable<DebetMainEntity> getDebetMainData(@Query("companyId") long companyId,
                                                 @Query("date") String date);

    //查询四大项 数据资源的时间
    @GET("financeReport/report/date")
    Observable<List<String>> getFinancialDate(@Query("type") int type,
                                              @Query("companyId") Long companyId);


    /**
     * 获取 报表 检索日期
     */
    @GET("taxReport/report/date")
    Observable<ArrayList<String>> getTaxReportDate(@Query("companyId") long companyId);

    //税务报表
    @GET("taxReport/taxIndex")
    Observable<List<TaxReportEntity>> getTaxIndex(@Query("companyId") long companyId,
                                                  @Query("date") String date);

    /**
     * Unlike getTaxIndex, companyId here is a boxed Integer that is omitted when null, and the
     * reply is a single TaxReportEntity rather than a list.
     */
    @GET("taxReport/version3.0/taxIndex")
    Observable<TaxReportEntity> getReportListDetail(@Query("date") String date,
                                                    @Query("companyId") Integer companyId);

    /**
     * All three values are sent; a null taxType is omitted. The reply is a list of
     * TaxReportEntity.
     */
    @GET("taxReport/taxType")
    Observable<List<TaxReportEntity>> getTaxTypeData(@Query("companyId") long companyId,
                                                     @Query("date") String date,
                                                     @Query("taxType") String taxType);

    /**
     * Sends only companyId and parses the reply as a list of strings.
     */
    @GET("taxReport/taxName")
    Observable<List<String>> getTaxName(@Query("companyId") long companyId);

    //税种对比
    @GET("taxReport/taxName/compare")
    Observable<List<TaxCompareEntity>> taxCompare(@Query("companyId") long companyId,
                                                  @Query("dates") String dates,
                                                  @Query("taxNames") String taxNames);

    //报表对比类型
    @GET("financeReport/compareType")
    Observable<List<String>> getFinancialCompareType(@Query("type") int type);

    //报表发送邮件
    @GET("financeReport/sendMail")
    Observable<String> FinancialsendMail(@Query("date") String date,
                                         @Query("companyId") Long companyId,
                                         @Query("email") String email);

    //报表分析，趋势图 资产负债表

    /**
     * 获取 报表 资产负债表
     */
    @GET("financeReport/balance")
    Observable<List<DebtEntity>> getFinancialBalance(@Query("date") String date,
                                                     @Query("companyId") Long companyId);

    /**
     * 获取 资产负债表对比数据
     */
    @GET("financeReport/balance/compare")
    Observable<List<DebtEntity>> getFinancialBalanceCompare(@Query("dates") String dateRange,
                                                            @Query("companyId") Long companyId,
                                                            @Query("names") String names);

    /**
     * 获取 报表 现金流量表
     */
    @GET("financeReport/cashFlow")
    Observable<List<CashEntity>> getFinancialCash(@Query("date") String date,
                                                  @Query("companyId") Long companyId);

    /**
     * 获取 现金流量表对比数据
     */
    @GET("financeReport/cashFlow/compare")
    Observable<List<DebtEntity>> getFinancialCashCompare(@Query("dates") String dateRange,
                                                         @Query("companyId") Long companyId,
                                                         @Query("names") String names);

    /**
     * 获取 报表 利润表
     */
    @GET("financeReport/profit")
    Observable<List<ProfitEntity>> getFinancialProfit(@Query("date") String date,
                                                      @Query("companyId") Long companyId);

    /**
     * 获取 利润表对比数据
     */
    @GET("financeReport/profit/compare")
    Observable<List<DebtEntity>> getFinancialProfitCompare(@Query("dates") String dateRange,
                                                           @Query("companyId") Long companyId,
                                                           @Query("names") String names);

    /**
     * The relative path carries a fixed query part after "?", which Retrofit keeps in the URL
     * resolved against baseUrl. The JSON text travels as one form-encoded field in the body.
     */
    @FormUrlEncoded
    @POST("netPayment/BaseHttp.dll?MB_EUserPay")
    Observable<String> pay(@Field("jsonRequestData") String jsonRequestData);

    //获取 订单数量

    @GET("order/countOrder")
    Observable<OrderNumEntity> getOrderNum();

    //获取微信支付信息
    @GET("order/payWeChat")
    Observable<PayOrderEntity> weChartPay(@Query("orderId") long orderId);

    /**
     * Map entries become query pairs on the POST URL, and the reply is parsed into the same
     * PayOrderEntity that the other order-creation calls emit.
     */
    @POST("order/addLineDownOrder")
    Observable<PayOrderEntity> addLineDownOrder(@QueryMap Map<String, Object> params);

}
