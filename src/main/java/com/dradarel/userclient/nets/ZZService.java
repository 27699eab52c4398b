/*
 * Exposes the app's HTTP endpoints as RxJava Observables through one shared instance. Each public
 * method hands its arguments to a ZZApi: ZZNet serves most calls, NewsNet several article and
 * label calls, CommitNet one upload, and a PayNet api one payment call. Most results go through
 * addSchedulers or applySchedulers, so the request runs on the io scheduler and results arrive on
 * the Android main thread. Some methods build parameter maps, add fixed values, or choose an
 * endpoint from a flag. A few chain requests with flatMap and merge their results into one entity;
 * nothing is sent until the returned Observable is subscribed.
 */
package com.dradarel.userclient.nets;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.entities.PageEntity;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ResultException;
import com.dradarel.userclient.data.ZZSharedPreferences;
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
import com.dradarel.userclient.entity.PlatformRequst;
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
import com.dradarel.userclient.entity.ServiceEntity;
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
import com.dradarel.userclient.entity.annotation.PayType;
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
import com.dradarel.userclient.entity.tax.TaxCompareDataEntity;
import com.dradarel.userclient.entity.tax.TaxCompareEntity;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.utils.CheckCodePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.LuBanUtils;
import top.zibin.luban.Luban;

/**
 * Callers reach this class only through getInstance, because the constructor is private. The
 * instance keeps the network holders for its lifetime, while the token is a static that is reread
 * from ZZSharedPreferences on every getInstance call.
 */
public class ZZService {
    /**
     * Created on the first getInstance call and then returned unchanged by every later call.
     */
    private static ZZService sInstance;
    /**
     * Holds the NewsNet instance whose api serves the article-detail, collect, like, label and
     * look-record calls that go through getNewsApi below.
     */
    private final NewsNet mNewsNet;
    /**
     * Used as the page size by every paged call that does not take a size from its caller. For
     * example, getMyOrderList(status, 2) requests page 2 with 15 rows, so changing this value
     * changes all of those lists at once.
     */
    private final int size = 15; //每次请求的条数
    /**
     * Main api holder, used through getApi by nearly every method here.
     */
    private ZZNet mNet;
    /**
     * Filled once when the class is initialised and overwritten on each getInstance call. The
     * methods that pass it to the api therefore send the value read at the last getInstance call.
     * A reference kept across a login or logout keeps sending the old value until getInstance runs
     * again.
     */
    private static String token = ZZSharedPreferences.getToken();
    /**
     * Used only by uploadFilesNoCompress through getCommitApi.
     */
    private CommitNet mCommitNet;


    /**
     * Gets the three network holders once; every api getter below asks its holder again on each
     * call rather than caching a ZZApi here.
     */
    private ZZService() {
        mNet = ZZNet.getInstance();
        mNewsNet = NewsNet.getInstance();
        mCommitNet = CommitNet.getInstance();
    }

    /**
     * Lazily creates the single instance, then refreshes the static token on every call, including
     * when the instance already exists. Taking the token in a method before a request is what
     * keeps token-bearing requests current.
     */
    public static ZZService getInstance() {
        if (sInstance == null) {
            sInstance = new ZZService();
        }
        token = ZZSharedPreferences.getToken();
        return sInstance;
    }

    /**
     * Api from NewsNet, used for the calls listed with mNewsNet; swapping a call between this
     * getter and getApi changes which network holder sends it.
     */
    private ZZApi getNewsApi() {
        return mNewsNet.getApi();
    }

    /**
     * Api from ZZNet; the default route for almost every request in this class.
     */
    private ZZApi getApi() {
        return mNet.getApi();
    }

    /**
     * Api from CommitNet; only the uncompressed multi-file upload goes this way.
     */
    private ZZApi getCommitApi() {
        return mCommitNet.getApi();
    }

    /**
     * Shared threading wrapper. subscribeOn(io) makes the network call run off the main thread.
     * observeOn(mainThread) makes onNext, onError and onComplete run on the UI thread, so
     * subscribers may touch views directly. It only decorates the Observable and does not start
     * the request.
     */
    private <K> Observable<K> addSchedulers(Observable<K> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses the send-code endpoint by comparing type.getValue() with each enum constant's value:
     * REGISTER picks the registry endpoint, RESET_PASSWORD the reset endpoint and MODIEFYSECOND
     * the second-password endpoint. Any other type falls through to the registry endpoint as well.
     * Adding a new VerifyCodeType therefore needs its own branch here, or it silently sends the
     * registration code.
     */
    public Observable<String> sendVerifyCode(String phoneNo, CheckCodePresenter.VerifyCodeType type) {
        return addSchedulers(type.getValue().equals(CheckCodePresenter.VerifyCodeType.REGISTER.getValue()) ?
                getApi().sendRegistrySecurityCodeToMobile(phoneNo) :
                type.getValue().equals(CheckCodePresenter.VerifyCodeType.RESET_PASSWORD.getValue()) ?
                        getApi().sendRestPasswordSecurityCodeToMobile(phoneNo) :
                        type.getValue().equals(CheckCodePresenter.VerifyCodeType.MODIEFYSECOND.getValue()) ?
                                getApi().sendSecondChangePwSecurityCodeToMobile(phoneNo) :
                                getApi().sendRegistrySecurityCodeToMobile(phoneNo));
    }


    /**
     * Single-image upload to the OSS endpoint in two steps. A map step runs Luban over the file
     * and passes the same File on. A flatMap step then wraps the file as a multipart body and
     * calls uploadToOss, and only that inner call gets addSchedulers.
     */
    public Observable<List<UploadEntity>> uploadToOss(Context context, File file) {
        // The map step has no scheduler of its own, so the Luban call runs on whichever thread
        // subscribes to the returned Observable.
        return Observable.just(file).map(new Function<File, File>() {
            @Override
            public File apply(File list) throws Exception {
                // 压缩结果不使用，上传的仍是原文件
                Luban.with(context).load(file).get();
                return list;
            }
        }).flatMap(new Function<File, ObservableSource<List<UploadEntity>>>() {
            @Override
            public ObservableSource<List<UploadEntity>> apply(File file) {
                // One-entry map: the key holds the part name "file" followed by the file's name,
                // with the quote characters placed so that the name text continues past the part
                // name.
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("file\";fileName=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                return addSchedulers(getApi().uploadToOss(map));
            }
        });
    }


    /**
     * Same two-step flow as uploadToOss, but it sends the result to the plain upload endpoint
     * instead of the OSS one. Here the map parameter is named file and shadows the method
     * argument; both refer to the same File.
     */
    public Observable<List<UploadEntity>> uploadFiles(Context mContext, File file) {
        return Observable.just(file).map(new Function<File, File>() {
            @Override
            public File apply(File file) throws Exception {
                // 压缩结果不使用，上传的仍是原文件
                Luban.with(mContext).load(file).get();
                return file;
            }
        }).flatMap(new Function<File, ObservableSource<List<UploadEntity>>>() {
            @Override
            public ObservableSource<List<UploadEntity>> apply(File file) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("file\";fileName=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                return addSchedulers(getApi().upload(map));
            }
        });
    }

    /**
     * Uploads every file in the list in one request through the CommitNet api, skipping Luban
     * entirely. The single emission is the whole list, which the map step turns into one
     * request-body map.
     */
    public Observable<List<UploadEntity>> uploadFilesNoCompress(List<File> list) {
        // Wrapping the list in a one-element array makes fromArray emit the list once as a single
        // item rather than emitting each file separately.
        return Observable.fromArray(new List[]{list}).map(new Function<List, Map<String, RequestBody>>() {

            @Override
            public Map<String, RequestBody> apply(List list) {
                Map<String, RequestBody> params = new HashMap<>();
                // Each file becomes one map entry keyed by its name. Two files with the same
                // getName() share a key, so the later one replaces the earlier, e.g. two "a.jpg"
                // files from different folders upload as one. An empty list produces an empty map
                // that is still sent.
                for (int i = 0; i < list.size(); i++) {
                    File file = (File) list.get(i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    params.put("file\";fileName=\"" + file.getName(), requestBody);
                }
                return params;
            }
        }).flatMap(new Function<Map<String, RequestBody>, ObservableSource<List<UploadEntity>>>() {
            @Override
            public ObservableSource<List<UploadEntity>> apply(Map<String, RequestBody> stringRequestBodyMap) {

                // Only this inner request gets the io/main schedulers; building the map runs on
                // the subscribing thread.
                return addSchedulers(getCommitApi().upload(stringRequestBodyMap));
            }
        });
    }


    /**
     * Multi-file upload to the plain endpoint. LuBanUtils.compressImagesToRequestBody supplies the
     * request-body map, and each map it emits triggers one upload call.
     */
    public Observable<List<UploadEntity>> uploadFiles(Context mContext, List<File> files) {
        return LuBanUtils.compressImagesToRequestBody(mContext, files)
                .flatMap(new Function<HashMap<String, RequestBody>, Observable<List<UploadEntity>>>() {

                    @Override
                    public Observable<List<UploadEntity>> apply(HashMap<String, RequestBody> imagseMap) {
                        return addSchedulers(getApi().upload(imagseMap));
                    }
                });
    }


    /**
     * Same as the list overload of uploadFiles, but the emitted map goes to uploadToOss; the two
     * differ only in the endpoint.
     */
    public Observable<List<UploadEntity>> uploadFilesToOss(Context mContext, List<File> files) {
        return LuBanUtils.compressImagesToRequestBody(mContext, files)
                .flatMap(new Function<HashMap<String, RequestBody>, Observable<List<UploadEntity>>>() {

                    @Override
                    public Observable<List<UploadEntity>> apply(HashMap<String, RequestBody> imagseMap) {
                        return addSchedulers(getApi().uploadToOss(imagseMap));
                    }
                });
    }


    /**
     * For callers that already built their own request-body map; no compression or key building
     * happens here.
     */
    public Observable<List<UploadEntity>> uploadFiles(Map<String, RequestBody> params) {
        return addSchedulers(getApi().upload(params));
    }


    /**
     * Runs the upload on io but applies no observeOn, so results and errors arrive on an io
     * thread. A subscriber must not update views directly from these callbacks.
     */
    public Observable<List<UploadEntity>> uploadFilesNoCallBack(Map<String, RequestBody> imagseMap) {
        return getApi().upload(imagseMap).subscribeOn(Schedulers.io());
    }

    /**
     * 注册
     */
    public Observable<String> register(Map<String, Object> params) {
        return addSchedulers(getApi().register(params));
    }

    /**
     * 登陆
     */
    public Observable<LoginResultEntity> login(String mobile, String password) {
        return addSchedulers(getApi().login(mobile, password));
    }

    /**
     * 退出登陆
     */
    public Observable<Object> logout() {
        return addSchedulers(getApi().logout());
    }

    /**
     * 重置密码
     */
    public Observable<String> resetPassword(String phoneNum, String password) {
        return addSchedulers(getApi().resetPassword(phoneNum, password));
    }

    /**
     * 修改登陆密码
     */
    public Observable<String> modifyPassword(String oldPassword, String password) {
        // The api takes the new password first and the old one second, the reverse of this
        // method's parameter order. Keep that mapping when changing either signature.
        return addSchedulers(getApi().modifyPassword(password, oldPassword));
    }

    /**
     * 修改二级密码
     */
    public Observable<String> modifySeconedPassword(String secondpassword) {
        return addSchedulers(getApi().modifySecondPassword(secondpassword));
    }

    /**
     * 校验密码
     */
    public Observable<String> checkSecondPassword(String secondpassword, String code) {
        // Two-argument form that sends the password with a code to checkSecondCode. The
        // one-argument checkSecondPassword further down calls a different endpoint and yields a
        // Boolean.
        return addSchedulers(getApi().checkSecondCode(secondpassword, code));
    }


    /**
     * 获取用户信息
     */
    public Observable<UserEntity> getMyProfileInfo() {
        return addSchedulers(getApi().getMyProfileInfo());
    }

    /**
     * 修改用户信息
     */
    public Observable<UserEntity> modifyProfileInfo(Map<String, String> params) {
        return addSchedulers(getApi().modifyProfile(params));
    }

    /**
     * 获取问答者基本信息
     */
    public Observable<QuestionAccountEntity> getQuestionAccountBaseInfo(long id) {
        return addSchedulers(getApi().getQuestionAccountBaseInfo(id));
    }

    /**
     * 问题列表
     *
     * @param page
     */
    public Observable<QuestionListPage> getQuestionList(int page, Map<String, Object> params) {
        // Uses compose with applySchedulers, which gives the same threading as addSchedulers, just
        // applied in operator form.
        return getApi().getQuestionList(page, params)
                .compose(applySchedulers());
    }

    public Observable<QuestionDetailEntity> getQuestionDetail(long questionId) {
        return getApi().getQuestionDetail(questionId)
                .compose(applySchedulers());
    }

    public Observable<JsonElement> appendDescription(long questionId, String description) {
        return getApi().appendDescription(questionId, description)
                .compose(applySchedulers());
    }

    /**
     * Posts a question and reduces the server's map to a single id. The schedulers are composed
     * after the flatMap, so both the request and the id extraction run on io and the Long is
     * delivered on the main thread.
     */
    public Observable<Long> addQuestion(String description, long categoryId) {

        return getApi().addQuestion(description, categoryId)
                .flatMap(new Function<HashMap<String, Long>, ObservableSource<Long>>() {
                    @Override
                    public Observable<Long> apply(HashMap<String, Long> data) {
                        // -1 is the value emitted when no id can be read from the response map.
                        long objectId=-1;
                        try {
                            // If the map has no "objectId" entry, get returns null and unboxing it
                            // into the long throws NullPointerException. The catch below then
                            // emits -1 instead of failing the stream, so callers see -1 rather
                            // than onError. A null map takes the same path.
                            objectId=data.get("objectId");
                           return Observable.just(objectId);
                        }catch (Exception e){
                            return Observable.just(objectId);
                        }
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<JsonElement> modifyQuestion(long questionId, String description, long categoryId) {
        return getApi().editQuestion(questionId, description, categoryId)
                .compose(applySchedulers());
    }

    public Observable<JsonElement> responseQuestion(long questionId, String description) {
        return getApi().responseQuestion(questionId, description).compose(applySchedulers());
    }

    public Observable<AnswerPager> getAnswers(int page, long questionId, int sort) {
        return getApi().getAnswers(page, questionId, sort).compose(applySchedulers());
    }

    /**
     * Generic transformer with the same effect as addSchedulers, used through compose by the
     * question, answer, like and comment calls. Either helper can be used; mixing them changes
     * nothing about threading.
     */
    private <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Only subscribeOn(io) is applied, so the category list is delivered on an io thread. A
     * subscriber that updates views must switch to the main thread itself.
     */
    public Observable<List<Category>> getCategory() {
        return getApi().getCategory().subscribeOn(Schedulers.io());
    }

    /**
     * 认证
     */
    public Observable<String> addAuthInfo(Map<String,String> body) {
        return addSchedulers(getApi().addAuthInfo(body));
    }
    public Observable<String> logoutAuth(int id) {
        return addSchedulers(getApi().logoutAuth(id));
    }
    public Observable<IdentificationEntity> getAuthInfo(int id) {
        return addSchedulers(getApi().getMyAuthInfo(id));
    }
    public Observable<List<IdentificationListEntity>> getAuthInfoList(String typeBusiness,Long serviceId) {
        // Same endpoint as getMyAuthInfoList below but with an extra fixed third argument of 1.
        // The two methods differ only by that argument.
        return addSchedulers(getApi().getMyAuthInfoList(typeBusiness,serviceId,1));
    }
    public Observable<List<IdentificationListEntity>> getMyAuthInfoList(String typeBusiness,Long serviceId) {
        return addSchedulers(getApi().getMyAuthInfoList(typeBusiness,serviceId));
    }
    public Observable<List<IdentificationListEntity>> getNewMyAuthInfoList(String typeBusiness,Long serviceId) {
        return addSchedulers(getApi().getNewMyAuthInfoList(typeBusiness,serviceId));
    }
    /**
     * 获取消息列表
     *
     * @param type
     * @param curPage
     */
    public Observable<PageListEntity<MessageEntity>> getMessageListType(String type, int curPage) {
        return addSchedulers(getApi().getMessageListType(type, curPage));
    }
    /**
     * 获取消息详情
     */
    public Observable<MessageDetailEntity> getMessageDetail(long msgId) {
        return addSchedulers(getApi().getMessageDetail(msgId));
    }

    /**
     * 获取反馈列表
     */
    public Observable<PageListEntity<FeedbackEntity>> getFeedbackList(int curPage) {
        return addSchedulers(getApi().getFeedbackList(curPage));
    }
    /**
     * 获取反馈详情
     */
    public Observable<FeedbackDetailEntity> getFeedbackRecordDetail(int feedbackId) {
        return addSchedulers(getApi().getFeedbackRecordDetail(feedbackId));
    }

    /**
     * 添加反馈
     */
    public Observable<String> addFeedback(String title, String content,String urls) {
        // Builds the form map for the attachment variant. Title and content are always present,
        // even when null.
        Map<String,String> params=new HashMap<>();
        params.put("title",title);
        params.put("content",content);
        // attachmentKeys is left out only when urls is null; an empty string is still sent as an
        // empty value.
        if (urls!=null){
            params.put("attachmentKeys",urls);
        }
        return addSchedulers(getApi().addFeedback(params));
    }
    /**
     * Attachment-free overload that passes title and content as separate api arguments instead of
     * a map, so it reaches a different api signature than the three-argument form.
     */
    public Observable<String> addFeedback(String title, String content){

        return addSchedulers(getApi().addFeedback(title,content));
    }
    /**
     * 获取我的收藏的列表
     */
    public Observable<PageListEntity<CollectionFAQEntity>> getMyLike(String type, int curPage) {
        return addSchedulers(getApi().getMyLike(type, curPage));
    }
    public Observable<List<JoinAskEntity>> getMyJoinQueston(int page) {
        return addSchedulers(getApi().getMyJoinQuestion(page));
    }
    public Observable<PageListEntity<SponsorAskEntity>> getMySponsorQuestion(int page) {
        return addSchedulers(getApi().getMySponsorQuestion(page));
    }

    /**
     * 获取是否有未读消息
     */
    public Observable<String> getNotMessage(String type) {
        return addSchedulers(getApi().getNotReadMessage(type));
    }

    public Observable<String> gethasNotMessage() {
        return addSchedulers(getApi().gethasNotReadMessage());
    }

    /**
     * 用户行为列表
     * @param userId  用户ID
     * @param page   页码
     */
    public Observable<PageListEntity<BehaviorEntity>> userBehavior(long userId, int page) {
        return addSchedulers(getApi().userBehavior(userId, page));
    }


    public Observable<PayOrderEntity> addWeChatOrder(Map<String, Object> param) {
        return addSchedulers(getApi().addWeChatOrder(param));
    }

    public Observable<PayOrderEntity> addAlipayOrder(Map<String, Object> param) {
        return addSchedulers(getApi().addAlipayOrder(param));
    }

    public Observable<PayOrderEntity> addUnionpayOrder(String type,String orderno,String amount) {
        return addSchedulers(getApi().addUnionpayOrder(type,orderno,amount));
    }

    /**
     * 支付
     *
     * @param param
     */
    public Observable<PayOrderEntity> addLineDownOrder(Map<String, Object> param) {
        return addSchedulers(getApi().addLineDownOrder(param));
    }
    /**
     * Picks one of six payment calls from two inputs. isPayMonthOrder selects the stage-order
     * endpoints; otherwise the regular ones are used. payType 1 and 2 choose between the two
     * online channels named in the calls. param is read only in the last default branch, and id is
     * ignored there.
     */
    public Observable<PayOrderEntity> payOder(@PayType int payType,boolean isPayMonthOrder,Map<String, Object> param,int id) {
        // For month orders, any payType other than 1, including a line-down value, still goes to
        // stageOrderWechat. For example, payOder(3, true, map, 7) calls stageOrderWechat(7).
        if(isPayMonthOrder){
            switch (payType) {
                case 1:
                    return addSchedulers(getApi().stageOrderAlipay(id));
                case 2:
                    return addSchedulers(getApi().stageOrderWechat(id));
                default:
                    return addSchedulers(getApi().stageOrderWechat(id));
            }
        }else{
            // Regular orders: 1 sends id to AliayPay and 2 sends id to weChartPay, each returning
            // the same PayOrderEntity type.
            switch (payType) {
                case 1:
                    return addSchedulers(getApi().AliayPay(id));
                case 2:
                    return addSchedulers(getApi().weChartPay(id));
                default:
                    // Every other payType posts the parameter map to the line-down endpoint, e.g.
                    // payOder(0, false, map, 7) calls addLineDownOrder(map) and does not use 7.
                    return addSchedulers(getApi().addLineDownOrder(param));
            }
        }
    }
    /**
     * 获取管家信息
     */
    public Observable<ServiceStewardEntity> loadStewardInfo() {
        return addSchedulers(getApi().loadStewardInfo());
    }

    /**
     * 获取公司基本信息
     */
    public Observable<CompanyBaseInfo> loadCompanyBaseInfo() {
        return addSchedulers(getApi().loadCompanyBaseInfo());
    }

    /**
     * 获取公司列表
     */
    public Observable<List<ServiceCompanyEntity>> loadCompanyList() {
        return addSchedulers(getApi().loadCompanyList());
    }

    /**
     * 更改默认公司
     */
    public Observable<String> changeDefault(int id) {
        return addSchedulers(getApi().changeDefault(id));
    }

    public Observable<List<ServiceProductEntity>> getProducts(int type) {
        // The caller supplies only the type; the second api argument is always 3.
        return addSchedulers(getApi().getProducts(type,3));
    }
    public Observable<IsNotBuyServiceEntity> serviceIntroduce() {
        return addSchedulers(getApi().serviceIntroduce());
    }
    public Observable<ArrayList<ServiceUploadRecordParentEntity>>  getFinanceResources(int page, long companyId,String date) {
        // page comes from the caller and the page size from the shared size field, e.g. page 1
        // asks for rows 1–15 of that company and date.
        return addSchedulers(getApi().getFinanceResources(page,size,companyId,date));
    }
    public Observable<PageListEntity<FinanciaDataslEntity>>  getNewFinanceResources(int page, long companyId,String searchName,String searchType) {
        return addSchedulers(getApi().getNewFinanceResources(page,size,companyId,searchName,searchType));
    }
    public Observable<String>  uploadFinances(String list) {
        return addSchedulers(getApi().uploadFinances(list));
    }
    public Observable<String>  updaeHead(String url) {
        return addSchedulers(getApi().updateHead(url));
    }



    /**
     * 重置密码
     */
    public Observable<String> checkResetPassword(String phoneNumber, String code) {
        return addSchedulers(getApi().checkResetPassCode(phoneNumber, code));
    }

    public Observable<HomeEntity> getHomeData() {
        return getApi().getHomeData().compose(applySchedulers());
    }

    public Observable<QuestionListPage> searchQuestion(int page, String keyword) {
        return getApi().searchQuestion(page, keyword).compose(applySchedulers());
    }

    public Observable<JsonElement> like(long objectId) {
        return getApi().like(objectId).compose(applySchedulers());
    }

    public Observable<JsonElement> commentScore(long commentId, int score) {
        return getApi().commentScore(commentId, score).compose(applySchedulers());
    }

    public Observable<JsonElement> removeLike(long objectId) {
        return getApi().removeLike(objectId).compose(applySchedulers());
    }

    public Observable<JsonElement> praise(long objectId) {
        return getApi().praise(objectId).compose(applySchedulers());
    }
    public Observable<JsonElement> deleteComment(long objectId) {
        return getApi().deleteComment(objectId).compose(applySchedulers());
    }
    public Observable<JsonElement> deleteQuestion(long objectId) {

        return getApi().deleteQuestion(objectId).compose(applySchedulers());
    }

    public Observable<JsonElement> replyComment(long commentId, String description) {
        return getApi().replyComment(commentId, description).compose(applySchedulers());
    }
    public Observable<ConsumptionEntity> getConsumtionRecord(int page) {
        // Consumption records are paged with the shared size of 15.
        return addSchedulers(getApi().getConsumptionRecord(page,size));
    }

    public Observable<List<SelectMutipleBean>> getCompanyCategory() {
        return addSchedulers(getApi().getCompanyCategory());
    }
    public Observable<CompanyInfoEntity> getCompanyInfo(String companyName) {
        return addSchedulers(getApi().getCompanyInfo(companyName));
    }
    public Observable<String> removeMylike(String objectId) {
        // String-id variant that reaches a removeLike api overload taking a String and returns a
        // String result. removeLike(long) above uses a long id and returns JsonElement.
        return addSchedulers(getApi().removeLike(objectId));
    }

    public Observable<IsBuyServiceEntity> isBuyService() {
        return addSchedulers(getApi().isBuyService());
    }

    /**
     * One-argument form returning a Boolean from the checkSecondPassword endpoint; not the same
     * call as the two-argument checkSecondPassword above.
     */
    public Observable<Boolean> checkSecondPassword(String code){
        return addSchedulers(getApi().checkSecondPassword(code));
    }
    public Observable<Boolean> checkSecondPasswordStatus(){
        return addSchedulers(getApi().checkSecondPasswordStatus());
    }
    public Observable<RichTextEntity> getStaticResource(int key){
        return addSchedulers(getApi().getStaticResource(key));
    }
    public Observable<Boolean> isHasServiceManager(){
        return addSchedulers(getApi().isHasServiceManager());
    }
    public Observable<VersionInfoEntity> getUpdateVersion(String type){
        // The first api argument is always "CONSUMER"; only the second comes from the caller.
        return addSchedulers(getApi().getUpdateVersion("CONSUMER",type));
    }
    public Observable<JsonElement> bindDeviceId(String deviceId){
        // Device ids are always registered with the platform label "Android".
        return addSchedulers(getApi().bindDeviceId(deviceId,"Android"));
    }
    public Observable<PageListEntity<MessageEntity>> getAllMessage(int page) {
        return addSchedulers(getApi().getAllMessage(page));
    }
    public Observable<PageListEntity<MyOrderEntity>> getMyOrderList(String status,int page) {
        // status and page come from the caller and the page size from the shared size field.
        return addSchedulers(getApi().getMyOrderList(status,page,size));
    }
    public Observable<OrderDetailEntity> getMyOrderDetail(long id) {
        return addSchedulers(getApi().getMyOrderDetail(id));
    }
    public Observable<NewOrderDetailEntity> getOrderDetail(Map<String,Object> param) {
        return addSchedulers(getApi().getOrderDetail(param));
    }
    public Observable<String> cancelOrder(long id) {
        return addSchedulers(getApi().cancelOrder(id));
    }
    public Observable<PayOrderEntity> weChartPay(long id) {
        return addSchedulers(getApi().weChartPay(id));
    }
    public Observable<PayOrderEntity> AliayPay(long id) {
        return addSchedulers(getApi().AliayPay(id));
    }
    public Observable<PageListEntity<PostEntity>> getPostInfo() {
        return addSchedulers(getApi().getPostInfo());
    }
    public Observable<ResourceRealEntity> getResourceRealData(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getResourceRealData(companyId,startDate,endDate));
    }
    public Observable<List<PropertyMonth>> getPropertyTrend(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getPropertyTrend(companyId,startDate,endDate));
    }
    public Observable<RealTwoDataEntity> getCategoryEquityDetail(long companyId,String startDate) {
        return addSchedulers(getApi().getCategoryEquityDetail(companyId,startDate));
    }
    public Observable<RealTwoDataEntity> getCategoryLiabilityDetail(long companyId,String startDate) {
        return addSchedulers(getApi().getCategoryLiabilityDetail(companyId,startDate));
    }
    public Observable<RealTwoDataEntity> getCategoryPropertyDetail(long companyId,String startDate) {
        return addSchedulers(getApi().getCategoryPropertyDetail(companyId,startDate));
    }
    public Observable<List<ContrastEntity>> getResourceContrastLevel(long companyId,String startDate,String endDate,String contrastCategoryType) {
        return addSchedulers(getApi().getResourceContrastLevel(companyId,startDate,endDate,contrastCategoryType));
    }
    public Observable<List<ContrastEntity>> getResourcecontrastIndex(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getResourcecontrastIndex(companyId,startDate,endDate));
    }
    public Observable<ArrayList<RealServiceConstrastTimeEntity>> getResourceContrastDate(long companyId,String endDate) {
        return addSchedulers(getApi().getResourcecontrastDate(companyId,endDate));
    }

    public Observable<RealGainEntity> getGainData(long companyId,String startDate,String endDate,String key) {
        return addSchedulers(getApi().getGainData(companyId,startDate,endDate,key));
    }


    public Observable<List<ContrastEntity>> getGaincontrastcontrastLevel(long companyId,String startDate,String endDate,String contrastCategoryType,String name) {
        return addSchedulers(getApi().getGaincontrastcontrastLevel(companyId,startDate,endDate,contrastCategoryType,name));
    }
    public Observable<List<ContrastEntity>> getGaincontrastIndex(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getGaincontrastIndex(companyId,startDate,endDate));
    }


    public Observable<RealGainTwoEntity> getGainCategoryDetail(long companyId,String startDate,String endDate,String cateGoryTypeId) {
        return addSchedulers(getApi().getGainCategoryDetail(companyId,startDate,endDate,cateGoryTypeId));
    }
    public Observable<RealGainDetailEntity> getGainAccountDetail(long companyId,String startDate,String endDate,String postingAccountName) {
        return addSchedulers(getApi().getGainAccountDetail(companyId,startDate,endDate,postingAccountName));
    }

    public Observable<ArrayList<RealServiceConstrastTimeEntity>> getGainContrastTime(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getGaincontrastcontrastDate(companyId,startDate,endDate));
    }
    public Observable<RealCashMainEntity> getCashData(long companyId,String data) {
        return addSchedulers(getApi().getCashData(companyId,data));
    }

    public Observable<RealCashCategoryEntity> getCashCategoryDetail(long companyId,String startDate,String endDate,String cateGoryTypeId) {
        return addSchedulers(getApi().getCashCategoryDetail(companyId,startDate,endDate,cateGoryTypeId));
    }
    public Observable<List<RealCashChildOriNameEntity>> getCashChildOrganizationName(long companyId,String endDate) {
        return addSchedulers(getApi().getCashChildOrganizationName(companyId,endDate));
    }
    public Observable<RealCashAccountDetail> getCashAccountDetail(long companyId,String startDate,String endDate,String name,String manageCharacter) {
        return addSchedulers(getApi().getCashAccountDetail(companyId,startDate,endDate,name,manageCharacter));
    }
    public Observable< RealCashPayEntity> getCashgetPayDetail(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getCashgetPayDetail(companyId,startDate,endDate));
    }

    public Observable<List<RealServiceConstrastEntity>> getCashContrastDetail(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getCashContrastDetail(companyId,startDate,endDate));
    }
    public Observable<List<RealServiceConstrastEntity>> getCashContrastDetailByChild(long companyId,String startDate,String endDate,String manage) {
        return addSchedulers(getApi().getCashContrastDetailByChild(companyId,startDate,endDate,manage));
    }
    public Observable<ArrayList<RealServiceConstrastTimeEntity>> getCashDate(long companyId,String endDate) {
        return addSchedulers(getApi().getCashDate(companyId,endDate));
    }



    public Observable<StockAll> getcompanyStock(long companyId,String endDate) {
        return addSchedulers(getApi().getcompanyStock(companyId,endDate));
    }

    public Observable<List<RealStockWarning>> companyStockWarning(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().companyStockWarning(companyId,startDate,endDate));
    }
    public Observable<RealStockDetail> getCategoryDetail(long companyId,String startDate,String endDate,String type) {
        return addSchedulers(getApi().getCategoryDetail(companyId,startDate,endDate,type));
    }
    public Observable<RealStockDetail> getAccountDetail(long companyId,String month,String startDate,String endDate,String code) {
        return addSchedulers(getApi().getAccountDetail(companyId,month,startDate,endDate,code));
    }
    public Observable<List<RealServiceConstrastEntity>> getContrastDetailByType(long companyId,String startDate,String endDate) {
        return addSchedulers(getApi().getContrastDetailByType(companyId,startDate,endDate));
    }
    public Observable<List<RealServiceConstrastEntity>> getContrastDetailByName(long companyId,String month,String startDate,String endDate) {
        return addSchedulers(getApi().getContrastDetailByName(companyId,month,startDate,endDate));
    }

    public Observable<List<RealServiceItemEntity>> getChildOrganizationName(long companyId,String data) {
        return addSchedulers(getApi().getChildOrganizationName(companyId,data));
    }

    public Observable<ArrayList<RealServiceConstrastTimeEntity>> getStockData(long companyId,String data) {
        return addSchedulers(getApi().getStockData(companyId,data));
    }
    /**
     * One entry point for both directions of the loan data. The flag picks the debet endpoint when
     * true and the creditor endpoint when false. The company id is read from ZZSharedPreferences
     * at call time, so a company switch takes effect on the next call.
     */
    public Observable<DebetMainEntity> getLoanMainData(String date,boolean isDebet) {
        if(isDebet){
            return addSchedulers(getApi().getDebetMainData(ZZSharedPreferences.getCompanyId(),date));
        }else{
            return addSchedulers(getApi().getCreditorMainData(ZZSharedPreferences.getCompanyId(),date));
        }
    }
    /**
     * Same flag rule as getLoanMainData. entityName and date go to whichever detail endpoint the
     * flag selects, together with the stored company id.
     */
    public Observable<DebetDetailEntity> getLoanDetail(String entityName,String date,boolean isDebet) {

        if(isDebet){
            return addSchedulers(getApi().getDebtDetail(ZZSharedPreferences.getCompanyId(),entityName,date));

        }else{
            return addSchedulers(getApi().getCreditorDetail(ZZSharedPreferences.getCompanyId(),entityName,date));

        }
    }
    /**
     * Contrast data for one entity. true selects the debt endpoint and false the creditor
     * endpoint, both keyed by the stored company id.
     */
    public Observable<List<RealServiceConstrastEntity>> getLoanContrastDetail(String entityName,String date,boolean isDebet) {
        if(isDebet){
            return addSchedulers(getApi().getDebtContrastDetail(ZZSharedPreferences.getCompanyId(),entityName,date));

        }else{
            return addSchedulers(getApi().getCreditorContrastDetail(ZZSharedPreferences.getCompanyId(),entityName,date));

        }
    }
    /**
     * Only the stored company id is sent; the flag alone decides between the debt and creditor
     * date lists.
     */
    public Observable<ArrayList<RealServiceConstrastTimeEntity>> getLoanDate(boolean isDebet) {

        if(isDebet){
            return addSchedulers(getApi().getDebtDate(ZZSharedPreferences.getCompanyId()));

        }else{
            return addSchedulers(getApi().getCreditorDate(ZZSharedPreferences.getCompanyId()));

        }
    }
    public Observable<PageListEntity<CompanyStaffEntity>> getCompanyStaffList(long companyId,int page) {
        return addSchedulers(getApi().getCompanyStaffList(companyId,page));
    }
    /**
     * The twelve values are forwarded in the same order as declared here. The api call uses
     * position rather than name, so adding or reordering a flag requires the same change on both
     * sides.
     */
    public Observable<String> setCompanyRight(long companyId, long staffId, boolean manageFinancialData,
                                              boolean viewFinancialReport, boolean viewFinanceApark,
                                              boolean viewContrast, boolean viewMorningApark,
                                              boolean viewMorningNews, boolean manageCompanyStaff, boolean businessBuy,
                                              boolean businessAudit,  boolean editErpAccounting) {
        return addSchedulers(getApi().setCompanyRight(companyId,staffId,manageFinancialData,viewFinancialReport,
                viewFinanceApark,viewContrast,viewMorningApark,viewMorningNews,manageCompanyStaff,businessBuy,businessAudit,editErpAccounting));
    }
    public Observable<CompanyRightEntity> getCompanyRight(long companyId, long staffId) {
        return addSchedulers(getApi().getCompanyRight(companyId,staffId));
    }
    public Observable<Boolean> isDefultRoot() {
        return addSchedulers(getApi().isDefultRoot());
    }
    public Observable<String> unbindStaff(long companyId, long staffId) {
        return addSchedulers(getApi().unbindStaff(companyId,staffId));
    }
    public Observable<Long> getManagerId(long companyId) {
        return addSchedulers(getApi().getManagerId(companyId));
    }

    /**
     * Merges two dependent requests into one ServiceEntity. The company base info comes first, and
     * its company id plus the stored login's object id then fetch the rights. Both results are
     * written into one bean, which is emitted once the rights arrive. addSchedulers wraps the
     * whole chain, so both requests run on io.
     */
    public Observable<ServiceEntity> loadCompanyBaseInfoWithRight() {
        // The bean is created when this method is called, not per subscription. Subscribing twice
        // to the same returned Observable fills and emits the same object both times.
        final ServiceEntity bean=new ServiceEntity();
        return addSchedulers(getApi().loadCompanyBaseInfo().flatMap(new Function<CompanyBaseInfo, ObservableSource<CompanyRightEntity>>() {
                    @Override
                    public Observable<CompanyRightEntity> apply(CompanyBaseInfo info) {
                        bean.setCompanyBaseInfo(info);
                        // The rights request needs the logged-in user's object id, taken from the
                        // saved login result rather than from the server response.
                        LoginResultEntity entity=ZZSharedPreferences.getLoginResultBean();
                        if(entity != null){
                            return getApi().getCompanyRight(info.getCompanyId(),entity.getObjectId());
                        }else{
                            // Without a saved login, the exception thrown inside flatMap turns
                            // into onError with code 1000, and the rights request is never sent.
                            throw new ResultException(1000,"请先登录");
                        }
                    }
                }
        ).flatMap(new Function<CompanyRightEntity, ObservableSource<ServiceEntity>>() {
            // Runs only after the rights request succeeds; the emitted bean then holds both parts.
            @Override
            public Observable<ServiceEntity> apply(CompanyRightEntity right) {
                // The base info was already set in the first step, so the bean is complete at this
                // point.
                bean.setCompanyRight(right);
                return Observable.just(bean);
            }
        }));
    }
    //首页推荐资讯
    public Observable<RecommendShopEntity> getRecommend(){
        return addSchedulers(getApi().getRecommend());
    }
    //商城界面广告数据
    public Observable<List<AdEntity>> getAdData(String str){
        return addSchedulers(getApi().getAdData(str));
    }
    /**
     * 保存发票信息
     *
     */
    public Observable<String> saveInvoice(HashMap<String, String> params){
         return addSchedulers(getApi().saveInvoice(params));
    }
    /**
     *
     * 发票列表
     */

    public Observable<List<ShopCompanyEntity>> getInvoice(int flag, int i){
        return addSchedulers(getApi().getInvoice(flag,i));
    }
    /**
     *
     * 商品列表分类
     */

    public Observable<List<GoodsTypeEntity>> getGoodType(){
        return addSchedulers(getApi().getGoodType());
    }
    /**
     *
     * 商品
     */

    public Observable<PageListEntity<RecommendItemEntity>> getGoods(HashMap<String, String> params){
        return addSchedulers(getApi().getGoods(params));
    }
    /**
     * Keyword search over goods using the shared page size, unlike getGoods, which takes
     * everything from the caller's map.
     */
    public Observable<PageListEntity<RecommendItemEntity>> getGoodst(int curPage,String key){
        return addSchedulers(getApi().getGoodst(curPage,size,key));
    }
    public Observable<List<ServiceProductEntity>> getShopProducts(int page,long key){
        // Shop products by key, paged with the shared size of 15.
        return addSchedulers(getApi().getShopProducts(page,size,key));
    }
    public Observable<String> bindCompany(String companyName,String user,String identify){
        return addSchedulers(getApi().bindCompany(companyName,user,identify));
    }


    public Observable<GoodsDetailEntity> getGoodsDetail(long id){
        return addSchedulers(getApi().getGoodsDetail(id));
    }


    public Observable<PayOrderEntity> stageOrderAlipay(long id){
        return addSchedulers(getApi().stageOrderAlipay(id));
    }


    public Observable<PayOrderEntity> stageOrderWechat(long id){
        return addSchedulers(getApi().stageOrderWechat(id));
    }
    public Observable<Boolean> isBuyService(int id){
        return addSchedulers(getApi().isBuyService(id));
    }
    public Observable<String> sureService(long id){
        return addSchedulers(getApi().sureService(id));
    }
    public Observable<BankInfo> getBankInfo(long id){
        return addSchedulers(getApi().getBankInfo(id));
    }

    public Observable<Long> getEndTime(long companyId){
        // Shorthand for getEndTime(1, companyId), which sends type 1 to the same endpoint.
        return addSchedulers(getApi().getEndTime(1,companyId));
    }

    public Observable<Long> getRealEndTime(long companyId){
        // Also sends a fixed type 1, but to the real-end-time endpoint.
        return addSchedulers(getApi().getRealEndTime(1,companyId));
    }


    public Observable<Long> getEndTime(int type, long companyId){
        return addSchedulers(getApi().getEndTime(type,companyId));
    }
    public Observable<PageListEntity<NewServiceMessageEntity>> getServiceMessage(long companyId, int page){
        return addSchedulers(getApi().getServiceMessage(companyId,page,size));
    }
    public Observable<List<MyServiceEntity>> getMyservcieList(){
        return addSchedulers(getApi().getMyservcieList());
    }
    public Observable<NewServiceEntity> getOverView(String startDate){
        // The company id comes from ZZSharedPreferences at call time, not from the caller.
        return addSchedulers(getApi().getOverView(ZZSharedPreferences.getCompanyId(),startDate));
    }
    public Observable<List<MyServiceOrderDetail>> getServiceOrderDetail(long orderId){
        return addSchedulers(getApi().getServiceOrderDetail(orderId));
    }
    public Observable<String> uploadFinances(String name,String status,long companyId,String businessType,String businessId,double total,String keys){
        return addSchedulers(getApi().newUploadFinances(name,status,companyId,businessType,businessId,total,keys));
    }

    public Observable<String> modifyFinancesData(String name,String status,long companyId,String businessType,String uploadTime,double total,String keys,String type,long userId,String businessId){
        return addSchedulers(getApi().modifyFinancesData(name,status,companyId,businessType,uploadTime,total,keys,type,userId,businessId));

    }
    public Observable<List<FinancialDataEntity>> getFinancialIndex(){
        return addSchedulers(getApi().getFinanceResourcesIndex());
    }
    public Observable<PageListEntity<AuthEntity>> getAllAuth(long companyId, int page) {
        return addSchedulers(getApi().getAllAuth(companyId,page,size));
    }
    public Observable<String> audit(long id,int status,String msg){
        return addSchedulers(getApi().audit(id,status,msg));
    }

    public Observable<List<NewsCategoryEntity.DataBean>> getNewCategory() {
        return addSchedulers(getApi().getNewsCategory());
    }

    public Observable<List<NewsListEntity.DataBean>> getNewsListData(String type, int page) {
        return addSchedulers(getApi().getNewsListData(type, page, size));
    }

    public Observable<ArticleDetailEntity> getNewsDetail(long newsId) {
        // News detail goes through the NewsNet api, while the related recommendation list below
        // uses the main api.
        return addSchedulers(getNewsApi().getNewsDetail(newsId));
    }

    public Observable<List<ArticleBeanEntity>> getRecommendList(long newsId) {
        return addSchedulers(getApi().getRecommendList(newsId));
    }

    public Observable<com.dradarel.userclient.entity.ArticleEntity> getHeadLine(long categotyId, int page) {
        // Sends the token cached at the last getInstance call together with the category, page and
        // shared page size.
        return addSchedulers(getApi().getHeadLine(categotyId, token, page, size));
    }

    public Observable<List<ArticleBeanEntity>> getArticleSearchData(int page, String content) {
        return addSchedulers(getApi().getArticleSearchData(content, page, size));
    }

    public Observable<com.dradarel.userclient.entity.ArticleEntity> getMyCollectData() {
        // Collections are looked up only by the cached token, so the result follows whichever user
        // was stored when getInstance last ran.
        return addSchedulers(getNewsApi().getMyCollectData(token));
    }

    public Observable<List<GoodsDetailEntity>> getGoodsByIds(String ids) {
        // Reaches a getGoods api overload taking a comma-style id string, distinct from the
        // map-based getGoods used by getGoods(HashMap).
        return addSchedulers(getApi().getGoods(ids));
    }

    public Observable<ResultEntity> articleZan(long articleId) {
        // Like, status check and cancel all go through NewsNet with the cached token and differ
        // only in the endpoint.
        return addSchedulers(getNewsApi().articleZan(articleId, token));
    }

    public Observable<ResultEntity> isArticleZan(long articleId) {
        return addSchedulers(getNewsApi().isArticleZan(articleId, token));
    }


    public Observable<ResultEntity> cancelArticleZan(long articleId) {
        return addSchedulers(getNewsApi().cancelArticleZan(articleId, token));
    }

    /**
     * Caller-sized variant; the one-argument overload below fixes the page size to the shared
     * size.
     */
    public Observable<NewsRecommendEntity.DataBean> getRecommendData(int page,int pagenum) {
        return addSchedulers(getApi().getRecommendData(page,pagenum));
    }

    public Observable<NewsRecommendEntity.DataBean> getRecommendData(int page) {
        return addSchedulers(getApi().getRecommendData(page, size));
    }

    public Observable<List<HomeImageEntity>> getHomeImages() {
        return addSchedulers(getApi().getIndexImages());
    }

    public Observable<com.dradarel.userclient.entity.ArticleEntity> getLookRecord(int page) {
        return addSchedulers(getNewsApi().getLookRecord(token, page, size));
    }

    public Observable<Boolean> uploadArticleLooK(long articleId, long companyId) {
        return addSchedulers(getApi().uploadArticleLooK(articleId, token, companyId));
    }

    public Observable<String> changeDefaultByCompanyId(long companyId) {
        return addSchedulers(getApi().changeDefaultByCompanyId(companyId));
    }

    public Observable<ResultEntity> articleCollect(long articleId) {
        return addSchedulers(getNewsApi().articleCollect(articleId, token));
    }

    public Observable<ResultEntity> isArticleCollect(long articleId) {
        return addSchedulers(getNewsApi().isArticleCollect(articleId, token));
    }
    public Observable<ResultEntity> cancelArticleCollect(String  articleId) {
        // Unlike articleCollect and isArticleCollect, which use NewsNet and a long id, cancelling
        // goes through the main api with a String id.
        return addSchedulers(getApi().cancelArticleCollect(articleId, token));
    }


    public Observable<List<DebtEntity>> getFinancialBalance(String startDate,Long companyId){
        return addSchedulers(getApi().getFinancialBalance(startDate,companyId));
    }
    public Observable<List<CashEntity>> getFinancialCash(String startDate,Long companyId){
        return addSchedulers(getApi().getFinancialCash(startDate,companyId));
    }
    public Observable<List<ProfitEntity>> getFinancialProfit(String startDate,Long companyId){
        return addSchedulers(getApi().getFinancialProfit(startDate, companyId));
    }

    public Observable<List<String>> getFinancialDate(int status,long companyId){
        return addSchedulers(getApi().getFinancialDate(status, companyId));
    }


    public Observable<List<String>> getFinancialCompareType(int status){
        return addSchedulers(getApi().getFinancialCompareType(status));
    }
    public Observable<String> financialSendMail(String mail,Long companyId,String startDate){
        return addSchedulers(getApi().FinancialsendMail(mail,companyId,startDate));
    }


    public Observable<List<DebtEntity>> getFinancialBalanceCompare(String startDate,long compareCompanyId,String type){
        return addSchedulers(getApi().getFinancialBalanceCompare(startDate,compareCompanyId,type));
    }
    public Observable<List<DebtEntity>> getFinancialCashCompare(String startDate,long compareCompanyId,String type){
        return addSchedulers(getApi().getFinancialCashCompare(startDate,compareCompanyId,type));
    }
    public Observable<List<DebtEntity>> getFinancialProfitCompare(String startDate,long compareCompanyId,String type){
        return addSchedulers(getApi().getFinancialProfitCompare(startDate,compareCompanyId,type));
    }
    public Observable<CompanyEntity> getCompanyInfo(long companyId){
        return addSchedulers(getApi().getCompanyInfoById(companyId));
    }
    public Observable<String> exchangeCoupon(String couponKey){
        return addSchedulers(getApi().exchangeCoupon(couponKey));
    }
    public Observable<List<CouponEntity>> findAllByGoods(long goodsId){
        return addSchedulers(getApi().findAllByGoods(goodsId));
    }
    public Observable<PageListEntity<CouponEntity>> getCouponList(String sort,int page){
        return addSchedulers(getApi().getCouponList(sort,page,size));
    }
    public Observable<FeatureEntity> getSpecialSubjectById(long id){
        return addSchedulers(getApi().getSpecialSubjectById(id));
    }
    public Observable<FinancialEntity> getFinancialById(long id){
        return addSchedulers(getApi().getFinancialById(id));
    }
    public Observable<String> addChangeRecord(Map<String,Object> param){
        return addSchedulers(getApi().addChangeRecord(param));
    }
    public Observable<String> saveComment(String content, int type, String objectId){
        // The api receives objectId first, then type, then content, the reverse of this method's
        // parameter order.
        return addSchedulers(getApi().saveComment(objectId, type, content));
    }
    public Observable<IdentifyNumEntity> getIdentifyNum(){
        return addSchedulers(getApi().getIdentifyNum());
    }
    public Observable<OrderNumEntity> getOrderNum(){
        return addSchedulers(getApi().getOrderNum());
    }
    public Observable<String> deleteInvoice(long id){
        return addSchedulers(getApi().deleteInvoice(id));
    }
    public Observable<CompanyInfoChangeEntity> getCompanyChangeInfo(long id){
        return addSchedulers(getApi().getCompanyChangeInfo(id));
    }
    public Observable<String> saveCompany(HashMap<String, String> map){
        return addSchedulers(getApi().saveCompany(map));
    }
    public Observable<List<RecommendItemEntity>> getCouponGoods(String couponCode){
        return addSchedulers(getApi().getCouponGoods(couponCode));
    }
    public Observable<PayParamsEntity> getParams(Map<String, Object> param){
        return addSchedulers(getApi().getPayParams(param));
    }
    public Observable<String> pay(String info){
        // The only call routed through PayNet; it does not use any of the three holders kept in
        // fields.
        return addSchedulers(PayNet.getInstance().getApi().pay(info));
    }
    public Observable<String> getInviteCode(){
        return addSchedulers(getApi().getInviteCode());
    }
    public Observable<String> getInviteTotal(){
        return addSchedulers(getApi().getInviteTotal());
    }
    public Observable<PageListEntity<InvitePersonEntity>> getAllPeople(int page) {
        return addSchedulers(getApi().getAllPeople(page,size));
    }
    public Observable<List<BannerEntity>> getFeatureBanner(){
        return addSchedulers(getApi().getFeatureBanner());
    }
    public Observable<List<BannerEntity>> getBannerType(@NonNull String type){
        return addSchedulers(getApi().getBanner(type));
    }
    public Observable<ArrayList<String>> getTaxReportDate(long companyId){
        return addSchedulers(getApi().getTaxReportDate(companyId));
    }

    public Observable<List<TaxReportEntity>> getTaxIndex(long companyId, String date){
        return addSchedulers(getApi().getTaxIndex(companyId, date));
    }

    public Observable<List<String>> getTaxName(long companyId){
        return addSchedulers(getApi().getTaxName(companyId));
    }

    /**
     * Builds one TaxCompareDataEntity in one of two ways. With isTaxType true, a single compare
     * request fills the compare list. Otherwise the report dates are fetched first, then the tax
     * names, and both are stored. Fields belonging to the other branch stay unset in the emitted
     * bean.
     */
    public Observable<TaxCompareDataEntity> taxCompare(boolean isTaxType, long id, String startDate, String endDate){
        // One bean per call of this method; resubscribing the returned Observable reuses and
        // overwrites it.
        final TaxCompareDataEntity bean=new TaxCompareDataEntity();
        Observable<TaxCompareDataEntity> observable;
        // id is used as the compare subject together with the date range; dates and tax names are
        // not requested in this branch.
        if(isTaxType){
            observable=getApi().taxCompare(id,startDate,endDate).flatMap(new Function<List<TaxCompareEntity>, ObservableSource<TaxCompareDataEntity>>() {
                @Override
                public Observable<TaxCompareDataEntity> apply(List<TaxCompareEntity> list) {
                    bean.setCompareEntities(list);
                    return Observable.just(bean);
                }
            });
        }else{
            // Two sequential requests for company id: the names request starts only after the
            // dates arrive, so an error in the dates call means no names request is made.
            // startDate and endDate are not used in this branch.
            observable=getApi().getTaxReportDate(id).flatMap(new Function<ArrayList<String>, ObservableSource<List<String>>>() {
                @Override
                public Observable<List<String>> apply(ArrayList<String> list) {
                    // Dates are stored before the second request so the final step can emit a bean
                    // carrying both lists.
                    bean.setDates(list);
                    return getApi().getTaxName(id);
                }
            }).flatMap(new Function<List<String>, ObservableSource<TaxCompareDataEntity>>() {
                @Override
                public Observable<TaxCompareDataEntity> apply(List<String> strings) {
                    // The final step of the sequence; at this point the bean carries both dates
                    // and names.
                    bean.setTaxNames(strings);
                    return Observable.just(bean);
                }
            });
        }
        // Schedulers wrap the whole chosen chain, so every request in either branch runs on io and
        // only the final bean is delivered on the main thread.
        return addSchedulers(observable);
    }

    public Observable<List<TaxReportEntity>> getTaxTypeData(long companyId, String startDate, String endDate){
        return addSchedulers(getApi().getTaxTypeData(companyId,startDate,endDate));
    }
    public Observable<List<DistrictEntity>> getProvinces(){
        return addSchedulers(getApi().getProvinces());
    }
    public Observable<List<GoodsRegionsEntity>> getProvinceAndCity(){
        return addSchedulers(getApi().getProvinceAndCity());
    }

    public Observable<List<DistrictEntity>> getCities(int id){
        return addSchedulers(getApi().getCities(id));
    }

    public Observable<List<DistrictEntity>> getDistrict(int id){
        return addSchedulers(getApi().getDistrict(id));
    }

    public Observable<LabelEntity> getGuideLabelData(String labelId) {
        return addSchedulers(getNewsApi().getGuideLabelData(labelId));
    }

    public Observable<LabelEntity> changeLabelData() {
        return addSchedulers(getNewsApi().changeLabelData(token));
    }

    public Observable<LabelEntity> headlineLabelData() {
        return addSchedulers(getNewsApi().headlineLabelData());
    }

    /**
     * Unlike most lists here, both page and page size come from the caller.
     */
    public Observable<LabelEntity> hotLabelData(int page,int pagesize) {
        return addSchedulers(getNewsApi().hotLabelData(page,pagesize));
    }

    public Observable<String> focusLabel(String labelId) {
        return addSchedulers(getApi().focusLabel(labelId));
    }

    public Observable<String> cancelFocusLabel(String labelId) {
        return addSchedulers(getApi().cancelFocusLabel(labelId));
    }

    public Observable<List<LabelDateEntity>> mayLikeLabel() {
        return addSchedulers(getApi().mayLikeLabel());
    }

    public Observable<List<LabelDateEntity>> getMyLabels() {
        return addSchedulers(getApi().myLabels(token));
    }

    public Observable<HotSearchEntity> getHotSearch() {
        return addSchedulers(getNewsApi().getHotSearch());
    }

    public Observable<LabelDetailEntity.DataBean> getLabelDetail(int id) {
        return addSchedulers(getApi().getLabelDetail(token, id));
    }

    public Observable<ResultEntity> isFocusLabel(long id) {
        return addSchedulers(getNewsApi().isFocusLabel(id, token));
    }

    public Observable<LabelEntity> searchLabel(String name) {
        // Label search always asks for page 0 with 100 rows, so results beyond the first 100 are
        // never requested by this method.
        return addSchedulers(getNewsApi().searchLabel(name, token, 0, 100));
    }

    public Observable<List<ArticleBeanEntity>> getHeadline(String banner, int page) {
        return addSchedulers(getApi().getHeadline(banner, page, size));
    }

    public Observable<List<BannerEntity>> getAd(String pos) {
        return addSchedulers(getApi().getAd(pos));
    }

    public Observable<List<ArticleBeanEntity>> getArticlesByTag(long tagId, int page) {
        return addSchedulers(getApi().getArticlesByTag(tagId, page, size));
    }

    public Observable<List<LabelEntity.DataBean>> getTagsByArticle(long newsId) {
        return addSchedulers(getApi().getTagsByArticle(newsId));
    }

    public Observable<String> followRegion(String ids) {
        return addSchedulers(getApi().followRegion(ids));
    }

    public Observable<List<DistrictsEntity>> districts(long parentId) {
        return addSchedulers(getNewsApi().districts(parentId));
    }

    public Observable<List<ServiceProductEntity>> getShopProductslist(int page, long categoryId, long id) {
        return addSchedulers(getApi().getShopProductslist(page,size,categoryId,id));
    }

    public Observable<List<GetContracts>> getContracts(long goodsId) {
        return addSchedulers(getApi().getContracts(goodsId));
    }

    public Observable<List<SelectMutipleBean>> goodsRegions(long goodsId) {
        return addSchedulers(getApi().goodsRegions(goodsId));
    }

    public Observable<List<AllAddressEntity>> alladdress() {
        return addSchedulers(getApi().alladdress());
    }

    public Observable<String> unreadMessage() {
        return addSchedulers(getApi().unreadMessage());
    }

    public Observable<List<OrderTrailsEntity>> orderTrails(String orderNo) {
        // Always asks for page 0 with the shared size, so at most one page of trail entries is
        // requested per order.
        return addSchedulers(getApi().orderTrails(orderNo,0,size));
    }

    public Observable<String> addInvoice(String type, long companyId) {
        return addSchedulers(getApi().addInvoice(type,companyId));
    }

    public Observable<OrderInvoiceEntity> orderInvoice(String type) {
        return addSchedulers(getApi().orderInvoice(type));
    }

    public Observable<CountFinanceResourceEntity> countFinanceResource(long companyId, String uploadMonth) {
        return addSchedulers(getApi().countFinanceResource(companyId,uploadMonth));
    }

    public Observable<String> addOrderInvoice(HashMap<String, String> map) {
        return addSchedulers(getApi().addOrderInvoice(map));
    }

    public Observable<FromOrderEntity> fromOrder(String number) {
        return addSchedulers(getApi().fromOrder(number));
    }

    public Observable<CountMonthFinanceResourcesEntity> countMonthFinanceResources(long companyId, String uploadYear) {
        return addSchedulers(getApi().countMonthFinanceResources(companyId,uploadYear));
    }

    public Observable<List<RegionAllEntity>> all() {
        return addSchedulers(getApi().all());
    }

    public Observable<List<ProvincesEntity>> provinces() {
        return addSchedulers(getApi().provinces());
    }

    public Observable<List<CitiesEntity>> cities(long id) {
        return addSchedulers(getApi().cities(id));
    }

    public Observable<List<DistrictsEntitys>> districtss(long id) {
        return addSchedulers(getApi().districtss(id));
    }

    public Observable<FromOrderEntity> detail(String orderNo) {
        return addSchedulers(getApi().detail(orderNo));
    }


    public Observable<RenewOrderInfo> renewOrderInfo(String orderNo) {
        return addSchedulers(getApi().renewOrderInfo(orderNo));
    }

    public Observable<List<AdEntity1>> getAdData1(){
        // Each of the four ad methods passes its own fixed position string and differs only in the
        // entity type returned.
        return addSchedulers(getApi().getAdData1("INDEX_RECOMMEND_1"));
    }
    public Observable<List<AdEntity2>> getAdData2(){
        return addSchedulers(getApi().getAdData2("INDEX_RECOMMEND_2"));
    }
    public Observable<List<AdEntity3>> getAdData3(){
        return addSchedulers(getApi().getAdData3("INDEX_RECOMMEND_3"));
    }
    public Observable<List<AdEntity4>> getAdData4(){
        return addSchedulers(getApi().getAdData4("INDEX_RECOMMEND_4"));
    }

    public Observable<List<HomeToolsEntity>> getHomeTools() {
        return addSchedulers(getApi().getHomeTools());
    }
    /**
     * Converts the platform request into a form map. Type, id, nickname and avatar are put as
     * returned by the request, so null values reach the map unchanged.
     */
    public Observable<PlatFormLoginEntity> platformLogin(final PlatformRequst request){
        Map<String ,Object> params=new HashMap<>();
        params.put("openType",request.getOpenType());
        params.put("openId",request.getOpenId());
        params.put("nickname",request.getNickname());
        params.put("avatar",request.getAvatar());
        // A null or empty unionid is replaced by a single space, so the key is always present with
        // a non-empty value.
        params.put("unionid",TextUtils.isEmpty(request.getUnionid())?" ":request.getUnionid());
        return addSchedulers(getApi().platformLogin(params));

    }
    public Observable<String> getPlatformSms(String mobile){
        return addSchedulers(getApi().getPlatformSms(mobile));
    }
    /**
     * Every value except openType is replaced by a single space when null or empty. For example,
     * bindUserInfo("x", "wx", "", null, "n", "") sends loginname, validateCode and unionid as " ".
     */
    public Observable<PlatFormLoginEntity> bindUserInfo( String openId, String openType, String loginname, String validateCode, String nickname,String unionid){
        Map<String ,Object> params=new HashMap<>();
        params.put("openId",TextUtils.isEmpty(openId)?" ":openId);
        // openType is the one field sent without substitution, so a null here goes into the map as
        // null.
        params.put("openType",openType);
        params.put("loginname",TextUtils.isEmpty(loginname)?" ":loginname);
        params.put("validateCode",TextUtils.isEmpty(validateCode)?" ":validateCode);
        params.put("nickname",TextUtils.isEmpty(nickname)?" ":nickname);
        params.put("unionid",TextUtils.isEmpty(unionid)?" ":unionid);

        return addSchedulers(getApi().bindUserInfo(params));
    }

    public Observable<Boolean> unBindUserInfo(String openType){
        return addSchedulers(getApi().unBindUserInfo(openType));
    }

    public Observable<Banner> getLoadingBanner(){
        return addSchedulers(getApi().getLoadingBanner());
    }

    /**
     * Tracking event map: eventType and moduleType are always present, even if null.
     */
    public Observable<String> clickEvent(String moduleType,String eventType,String alias){
        Map<String ,Object> params=new HashMap<>();
        params.put("eventType",eventType);
        params.put("moduleType",moduleType);
        // alias is sent only when it is neither null nor empty; TextUtils.isEmpty covers both
        // cases.
        if(!TextUtils.isEmpty(alias)){
            params.put("alias",alias);
        }
        return addSchedulers(getApi().clickEvent(params));
    }

    public Observable<String> closePage(String pageName,String userActionId){
        // The api takes the action id before the page name, the reverse of this method's
        // parameters; startInitPage below does the same.
        return addSchedulers(getApi().closePage(userActionId,pageName));
    }
    public Observable<String> startInitPage(String pageName,String userActionId){
        return addSchedulers(getApi().startInitPage(userActionId,pageName));
    }
    public Observable<String> activeApp(){
        return addSchedulers(getApi().activeApp());
    }
    public Observable<String> firstStartApp(String deviceId,String deviceType){
        return addSchedulers(getApi().firstStartApp(deviceId,deviceType));
    }
    public Observable<TaxReportEntity> getReportListDetail(int templateId,String date) {
        // date goes before templateId in the api call, the reverse of the parameter order here.
        return addSchedulers(getApi().getReportListDetail(date, templateId));
    }
    public Observable<ArticleDetailEntity> getArticleDetail(String articleId){
        return addSchedulers(getApi().getArticleDetail(articleId));
    }
    public Observable<List<String>> dislikeReasonList(){
        return addSchedulers(getApi().dislikeReasonList());
    }

    /**
     * articleId, the like direction, the cancel flag and the reason are all put unconditionally,
     * so a null reason is sent as a null entry.
     */
    public Observable<UpDownNumberEntity> isLike(@NonNull int articleId, boolean isLike, boolean cancel, String reason){
        Map<String ,Object> params=new HashMap<>();
        params.put("articleId",articleId);
        params.put("isLike",isLike);
        params.put("isCancel",cancel);
        params.put("reason",reason);
        return addSchedulers(getApi().isLike(params));
    }
    public Observable<String> isCollect(@NonNull boolean isCollect, @NonNull String articleId){
        return addSchedulers(getApi().isCollect(isCollect,articleId));
    }

    public Observable<List<ServiceLeftNavEntity>> getServiceTools() {
        return addSchedulers(getApi().getServiceTools());
    }

    /**
     * A companyId of 0 leaves the map empty, so no company filter is sent; any other value,
     * including negatives, is included.
     */
    public Observable<FWGJEntity> getServerManagerList(long companyId) {
        Map<String ,Object> params=new HashMap<>();
        if (0!=companyId) params.put("companyId",companyId);
        return addSchedulers(getApi().getServerManagerList(params));
    }

    /**
     * Same 0 rule as getServerManagerList: 0 means no companyId key in the request.
     */
    public Observable<ServiceManagerEntity> getBusinessManagerList(long companyId) {
        Map<String ,Object> params=new HashMap<>();
        if (0!=companyId) params.put("companyId",companyId);
        return addSchedulers(getApi().getBusinessManagerList(params));
    }

    public Observable<MessageListEntity> getMessageListAndNotRead(int curPage) {
       return addSchedulers(getApi().getMessageListAndNotRead(curPage,size));
    }

    public Observable<List<ArticleBeanEntity>> collectList(int page) {
        return addSchedulers(getApi().collectList(page,size));
    }

    public Observable<List<ArticleBeanEntity>> readList(int page) {
        return addSchedulers(getApi().readList(page,size));
    }


    public Observable<String> markAllRead() {
        return addSchedulers(getApi().markAllRead());
    }

    public Observable<List<OperationEntity>> getOperations() {
        return addSchedulers(getApi().getOperations());
    }
    public Observable<List<LiveBannerEntity>> getLiveBanner(){
        return addSchedulers(getApi().getLiveBanner());
    }
    public Observable<String> sendEmail(String articleIds,String umEmailsId,String memo){
        return addSchedulers(getApi().sendEmaiil(articleIds,umEmailsId,memo));
    }

    public Observable<String> confirmServiceItem(Map<String,Object> param){
        return addSchedulers(getApi().confirmServiceItem(param));
    }

    public Observable<List<CourseEntity>> getCourseList(Map<String,Object> param) {
        return addSchedulers(getApi().getCourseList(param));
    }

    public Observable<CourseEntity> getCourseDetail(int courId) {
        return addSchedulers(getApi().getCourseDetail(courId));
    }
    public Observable<List<ChapterEntity>> getChapterList(int courId) {
        // The caller gives only the course id; the second api argument is always 0.
        return addSchedulers(getApi().getChapterList(courId,0));
    }

    public Observable<String> commitLearnTime(int courId,int times) {
        return addSchedulers(getApi().commitLearnTime(courId,times));
    }

    public Observable<ChapterDetailEntity> getChapterDetail(int chaId) {
        return addSchedulers(getApi().getChapterDetail(chaId));
    }
    public Observable<String> setCourseCollect(int courId,boolean isCourse) {
        return addSchedulers(getApi().setCourseCollect(courId,isCourse));
    }

    public Observable<List<CourseEntity>> getCollectList(Map<String,Object> param) {
        return addSchedulers(getApi().getCollectList((param)));
    }

    public Observable<String> cancelCollectList(String coursesids) {
        return addSchedulers(getApi().cancelCollectList(coursesids));
    }

    public Observable<CourseCreateOrderEntity> createCourseOrder(Map<String,Object> parms) {
        return addSchedulers(getApi().createCourseOrder(parms));
    }

    public Observable<CourseCreateOrderEntity> createAdvanceCourseOrder(Map<String,Object> parms) {
        return addSchedulers(getApi().createAdvanceOrder(parms));
    }
    public Observable<String> addCourseEvaluate(Map<String,Object> parms) {
        return addSchedulers(getApi().addCourseEvaluate(parms));
    }
    public Observable<List<EvaluateEntity>> getEvaluateList(int courId,int page) {
        return addSchedulers(getApi().getEvaluateList(courId,page));
    }
    public Observable<List<CourseEvaluateLabels>> getCourseEvaluateLabels(int courId) {
        return addSchedulers(getApi().getCourseEvaluateLabels(courId));
    }
    public Observable<CourseCreateOrderEntity> hasCreateOrder(int courId) {
        return addSchedulers(getApi().hasCreateOrder(courId));
    }

    /**
     * Builds the paged course-order query. page is always sent, while orderStatus is sent for
     * every value except 4. For example, (4, 2) sends {page=2} and (1, 2) sends {page=2,
     * orderStatus=1}.
     */
    public Observable<List<CourseOrderListEntity>> getCourseOrderList(int orderStatus, int page) {
        Map<String,Object> params=new HashMap<>();
        params.put("page",page);
        if(orderStatus != 4){
            params.put("orderStatus",orderStatus);
        }
        return addSchedulers(getApi().getCourseOrderList(params));
    }
    public Observable<String> cancelCourseOrder(int orderId) {
        return addSchedulers(getApi().cancelCourseOrder(orderId));
    }
    public Observable<CourseDetailEntity> getCourseOrdrDetail(int orderId) {
        return addSchedulers(getApi().orderdetail(orderId));
    }


    public Observable<List<CourseBillEntity>> getInvoiceList() {
        return addSchedulers(getApi().getInvoiceList());
    }

    public Observable<String> addInvoice(Map<String,Object> param) {
        return addSchedulers(getApi().addInvoice(param));
    }

    public Observable<String> applyInvoice(int orderId,int type) {
        return addSchedulers(getApi().applyInvoice(orderId,type));
    }


    public Observable<BillDetailEntity> invoiceDetail(int id,int type) {
        return addSchedulers(getApi().invoiceDetail(id,type));
    }

    /**
     * isReadAll and the id list are passed as they are; an empty or null list is forwarded without
     * any check here.
     */
    public Observable<String> deleteMessage(boolean isReadAll, List<Integer> list){
        return addSchedulers(getApi().deleteMessage(isReadAll,list));
    }

    public Observable<List<SelectMutipleBean>> getRegion(){
        return addSchedulers(getApi().getRegion());
    }

    public Observable<List<CourseMemberEntity>> getMemberList() {
        return addSchedulers(getApi().getMemberList());
    }

    public Observable<CourseMemberEntity> getMemberInfo() {
        return addSchedulers(getApi().getMemberInfo());
    }

    public Observable<CourseSalerInfo> getDistributionInfo() {
        return addSchedulers(getApi().getDistributionInfo());
    }

    public Observable<TeamListEntity> getTeamDistributionList(int page) {
        return addSchedulers(getApi().getTeamDistributionList(page));
    }

    public Observable<String> updateTeamMemberInfo(Map<String,Object> params) {
        return addSchedulers(getApi().updateTeamMemberInfo(params));
    }

    public Observable<String> addTeamMemberInfo(Map<String,Object> params) {
        return addSchedulers(getApi().addTeamMemberInfo(params));
    }

    public Observable<String> sendVerifyCode(String phone) {
        // The single-argument overload always sends a fixed second argument of 5; the
        // CheckCodePresenter-based overload at the top picks its endpoint instead.
        return addSchedulers(getApi().sendVerifyCode(phone,5));
    }
    public Observable<String> applyFinanceCash(String amount,String passWord,String validateCode) {
        return addSchedulers(getApi().applyFinanceCash(amount,passWord,validateCode));
    }

    public Observable<String> bindConsumerBank(Map<String,Object> params) {
        return addSchedulers(getApi().bindConsumerBank(params));
    }

    /**
     * Page size is taken from the caller here, not from the shared size field.
     */
    public Observable<EaringEntity> getFinanceRecordList(int page,int pageSize) {
        return addSchedulers(getApi().getFinanceRecordList(page,pageSize));
    }
    public Observable<BankInfoEntity> getConsumerBankInfo() {
        return addSchedulers(getApi().getConsumerBankInfo());
    }
    public Observable<WaitSignEntity> getWaitSignOrderCount() {
        return addSchedulers(getApi().getWaitSignOrderCount());
    }
    public Observable<List<WaitSignListEntity>> getSignList(int page) {
        return addSchedulers(getApi().getSignList(page));
    }
    public Observable<SignDetailEntity> getSignDetail(int orderId) {
        return addSchedulers(getApi().getSignDetail(orderId));
    }

    public Observable<InvoicDetailEntity> invoiceDetail(int id) {
        return addSchedulers(getApi().invoiceDetail(id));
    }

    /**
     * The whole SignDetailEntity is passed as the request object, so any field changed on it
     * before this call is sent.
     */
    public Observable<SignCallBackEntity> confirmOrderByJson(SignDetailEntity detailEntity) {
        return addSchedulers(getApi().confirmOrderByJson(detailEntity));
    }

    public Observable<String> sendEmail(String mail) {
        // Sends the address with a fixed second argument of 1; the map overload below lets the
        // caller build the whole body.
        return addSchedulers(getApi().sendEmail(mail,1));
    }
    public Observable<String> payLineDown(Map<String, Object> params) {
        return addSchedulers(getApi().payLineDown(params));
    }
    public Observable<InvoiceBaseEntity> invoiceDetail(String no) {
        return addSchedulers(getApi().invoiceDetail(no));
    }
    public Observable<String> sendEmail(Map<String, Object> params) {
        return addSchedulers(getApi().sendEmail(params));
    }
    public Observable<BindStatusEntity> getBindAccount() {
        return addSchedulers(getApi().getBindAccount());
    }
    public Observable<ImRegistEntity> registryImAccount() {
        return addSchedulers(getApi().registryImAccount());
    }
    public Observable<ErpBindEntity> getBindErpAccount() {
        return addSchedulers(getApi().getBindErpAccount());
    }
    public Observable<String> openErpRight(int companyId) {
        return addSchedulers(getApi().openErpRight(companyId));
    }
    public Observable<MorningNewsEntity> getMorningPager() {
        return addSchedulers(getApi().getMorningPager());
    }
    public Observable<List<GoodsTypeEntity>> getGoodsType() {
        return addSchedulers(getApi().getGoodsType());
    }
    public Observable<List<GoodsFirstEntity>> categoryGoodsList(String id) {
        return addSchedulers(getApi().categoryGoodsList(id));
    }
    public Observable<GoodsDetailNewEntity> goodsDetail(String id) {
        return addSchedulers(getApi().goodsDetail(id));
    }
    public Observable<List<GoodsRecommendEntity>> recommendList(int id) {
        return addSchedulers(getApi().recommendList(id));
    }
    public Observable<List<GoodsRecommendEntity>> recommendList() {
        return addSchedulers(getApi().recommendList());
    }
    public Observable<List<SelectMutipleBean>> goodsProductList(Map<String, Object> params) {
        return addSchedulers(getApi().goodsProductList(params));
    }
    public Observable<String> getGoodsPrice(Map<String, Object> params) {
        return addSchedulers(getApi().getGoodsPrice(params));
    }

    public Observable<List<SelectMutipleBean>> getGoodsRegionList(String id) {
        return addSchedulers(getApi().getGoodsRegionList(id));
    }

    /**
     * The goods detail entity itself is the request object; the server's answer comes back as a
     * SignDetailEntity for the signing step.
     */
    public Observable<SignDetailEntity> preOrderByJson(GoodsDetailNewEntity detailEntity) {
        return addSchedulers(getApi().preOrderByJson(detailEntity));
    }

    public Observable<List<ContractEntity>> contractList(String id) {
        return addSchedulers(getApi().contractList(id));
    }

    /**
     * A null or empty companyId leaves the map empty, so the request goes out with no company
     * filter.
     */
    public Observable<ServiceInfoEntity> companyInfoAndBacklog(String companyId) {
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(companyId)){
            params.put("companyId", companyId);
        }
        return addSchedulers(getApi().companyInfoAndBacklog(params));
    }
    public Observable<ManagerListEntity> getManagerList(String companyId) {
        return addSchedulers(getApi().getManagerList(companyId));
    }
    public Observable<List<GoodsRecommendEntity>> searchGoodsList(int page,String key) {
        return addSchedulers(getApi().searchGoodsList(page,size,key));
    }
    /**
     * toolId and the image URL are added only when non-empty, the latter under the key
     * "loadingUrl".
     */
    public Observable<ToolsShareEntity> getShareContent(String categoryId, String toolId, String indexImageUrl) {
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(toolId)){
            params.put("toolId", toolId);
        }
        if(!TextUtils.isEmpty(indexImageUrl)){
         params.put("loadingUrl", indexImageUrl);
        }
        // categoryId is always added, so a null category still produces a key with a null value.
        params.put("categoryId", categoryId);
        return addSchedulers(getApi().getShareContent(params));
    }
    public Observable<List<DiscountEntity>> getDiscountList(Map<String, Object> params) {
        return addSchedulers(getApi().getDiscountList(params));
    }
    public Observable<String> getDiscount(String code) {
        return addSchedulers(getApi().getDiscount(code));
    }
    public Observable<SignOrderDetailEntity> getFinanceInfo(Long id) {
        return addSchedulers(getApi().getFinanceInfo(id));
    }
    /**
     * page is always in the map, while companyId and orderStatus are added only when non-empty.
     * For example, (1, "", "2") sends {page=1, orderStatus="2"}.
     */
    public Observable<PageEntity<MyOrderEntity>> getOrderList(int page, String companyId,String orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        if(!TextUtils.isEmpty(companyId)){
            params.put("companyId", companyId);
        }
        if(!TextUtils.isEmpty(orderStatus)){
            params.put("orderStatus", orderStatus);
        }
        return addSchedulers(getApi().getOrderList(params));
    }
    public Observable<String> getMobileByDevice(String deviceNum) {
        return addSchedulers(getApi().getMobileByDevice(deviceNum));
    }
    public Observable<LoginResultEntity> loginByPhoneNumber(String phoneNumber) {
        return addSchedulers(getApi().loginByPhoneNumber(phoneNumber));
    }
    public Observable<BusniessAndServiceEntity> getBusinessManagerInfo(String companyId) {
        return addSchedulers(getApi().getBusinessManagerInfo(companyId));
    }

    public Observable<List<GoodsRecommendEntity>> recommendListByOrder(String orderId) {
        return addSchedulers(getApi().recommendListByOrder(orderId));
    }

    public Observable<MessageCenterEntity> getTotalNotReadCount() {
        return addSchedulers(getApi().getTotalNotReadCount());
    }

    public Observable<MessageCenterEntity> customerList() {
        return addSchedulers(getApi().customerList());
    }

    /**
     * Both page and page size come from the caller, unlike getMessageListAndNotRead, which uses
     * the shared size.
     */
    public Observable<List<MessageInfoEntity>> messageList(int page,int pageSize){
        return addSchedulers(getApi().messageList(page,pageSize));
    }

    /**
     * Overload taking a subtype; the no-argument markAllRead above calls a different api
     * signature.
     */
    public Observable<String> markAllRead(int subtype){
        return addSchedulers(getApi().markAllRead(subtype));
    }

    public Observable<MessageInfoEntity> messageDetail(String id){
        return addSchedulers(getApi().messageDetail(id));
    }

    public Observable<String> closeConsumer(){
        return addSchedulers(getApi().closeConsumer());
    }
    public Observable<String> notReadCount(){
        return addSchedulers(getApi().notReadCount());
    }

    public Observable<String> sendWechatMessageByOnce(Map<String, Object> params){
        return addSchedulers(getApi().sendWechatMessageByOnce(params));
    }
    public Observable<FeedbackEntity> getFeedbackInfo(String id){
        return addSchedulers(getApi().getFeedbackInfo(id));
    }
    public Observable<List<ExclusizeEntity>> getWatchingList(int page){
        return addSchedulers(getApi().getWatchingList(page));
    }
    public Observable<List<AuthorEntity>> getColumnList(int page){
        return addSchedulers(getApi().getColumnList(page));
    }
    public Observable<CompanyBaseInfo> loadCompanyBaseInfoByCompanyId(String companyId){
        return addSchedulers(getApi().loadCompanyBaseInfoByCompanyId(companyId));
    }
    public Observable<IdentificationListEntity> getDefaultCompany(String id){
        return addSchedulers(getApi().getDefaultCompany(id));
    }
    public Observable<SignBodyEntity> getSignInfo(String orderId){
        return addSchedulers(getApi().getSignInfo(orderId));
    }
    public Observable<ShareInfo> getShareInfo(){
        return addSchedulers(getApi().getShareInfo());
    }

    public Observable<SaleStatusEntity> getStatistics(String startTime, String endTime){
        return addSchedulers(getApi().getStatistics(startTime,endTime));
    }
    public Observable<String> authorizeApplication(String appId, String scopeType){
        return addSchedulers(getApi().authorizeApplication(appId,scopeType));
    }

    public Observable<List<StageOrderResponsesEntity>> getTollTermList(String orderNo){
        return addSchedulers(getApi().getTollTermList(orderNo));
    }

    public Observable<String> payPreByOnline(Map<String, Object> params){
        return addSchedulers(getApi().payPreByOnline(params));
    }
    public Observable<String> getSign(String id){
        return addSchedulers(getApi().getSign(id));
    }

    public Observable<ImGroupEntity> groupList(String companyId){
        return addSchedulers(getApi().groupList(companyId));
    }
}
