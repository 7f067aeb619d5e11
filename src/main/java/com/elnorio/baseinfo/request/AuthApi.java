/*
 * Declares the Retrofit service for the app's backend, where each method stands for one POST
 * endpoint and returns a Call<XResult> that has not yet run. Its result can be handled by
 * XCallback or XCallbackLogin, the Callback<XResult> implementations in this package. Most methods
 * post a RequestBody the caller has already built, with a caller-supplied header map. The
 * multipart methods upload one file part and pass their other arguments as query parameters or
 * single headers. Three methods take a full URL through @Url, so a caller can reach endpoints
 * outside the fixed paths while still getting an XResult back.
 */
package com.elnorio.baseinfo.request;

import com.elnorio.baseinfo.bean.XResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface, and the base URL set at that point decides
 * where each path goes. A path with a leading slash resolves from the host root, and one without
 * resolves under the base URL's own path. With a base URL ending in /api/, "/app/account/login"
 * becomes host/app/account/login, but "app/consume/init" becomes host/api/app/consume/init. The
 * two forms only reach the same place when the base URL has no path.
 */
public interface AuthApi {


    //登陆接口
    @POST("/app/account/login")
    Call<XResult> login(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //账号登录
    @POST("/app/account/login/by/password")
    Call<XResult> accountLogin(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //发送短信验证码
    @POST("/app/account/sendVerifyCode")
    Call<XResult> sendSmsCode(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //快速登陆
    @POST("/app/account/quickLogin")
    Call<XResult> quickLogin(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //微信快速登录
    @POST("/app/account/quickLoginByWechat")
    Call<XResult> quickLoginByWechat(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //退出登录
    @POST("/app/account/logout")
    Call<XResult> outLogin(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //绑定access_token
    @POST("app/consume/init")
    Call<XResult> consumeInit(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //更新access_token
    @POST("app/consume/notify")
    Call<XResult> consumeNotify(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    //查询异步录音识别结果
    @POST("app/third/queryBaiduAudioTask")
    Call<XResult> queryBaiduAudioTask(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //获取系统产品列表（包含苹果支付和谷歌的价格）
    @POST("/app/product/productList")
    Call<XResult> getProductList(@Body RequestBody body, @HeaderMap Map<String, String> headers);


    //获取系统产品列表（包含苹果支付和谷歌的价格）国外版本
    @POST("/global/pay/productList")
    Call<XResult> getProductListNew(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //基础配制接口（问题-推荐-版本等）
    @POST("/app/common/base")
    Call<XResult> getCommonBase(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //accountId统一（根据oldId获取AccountId）
    @POST("/app/account/getNewAccountId")
    Call<XResult> getNewAccountid(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //根据参数-请求到获取到合并到新布局包下
    @Multipart
    @POST
    Call<XResult> baiduCustom(@Url String fullUrl, @Part MultipartBody.Part request, @Query("visionType") String visionType, @Query("accountId") String accountId);

    //图片转Excel
    @POST("/cloud/tencent/picToExcel")
    Call<XResult> picToExcel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //删除图片水印
    @POST("/cloud/ali/aliPaperErasure")
    Call<XResult> aliPaperErasure(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //帮助中心（功能解答）
    @POST("/app/feedback/help/center/function")
    Call<XResult> helpCenterFunction(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //帮助中心（更多）
    @POST("/app/feedback/help/center/more")
    Call<XResult> helpCenterMore(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //新的提交
    @POST("/app/feedback/add")
    Call<XResult> addFeedbackInfoNew(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //(老的提交)添加反馈
    @POST("/app/common/addFeedback")
    Call<XResult> addFeedbackInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //获取用户过期权益列表
    @POST("account/benefit/getOverdueList")
    Call<XResult>   benefitgetOverdueList(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //获取账号信息
    @POST("/app/account/getAccountInfo")
    Call<XResult> getAccountInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //获取用户某个权益详情
    @POST("account/benefit/getDetail")
    Call<XResult> benefitgetDetail(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //facebook快速登录
    @POST("/app/account/facebook/quickLoginByToken")
    Call<XResult> facebooklogin(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //微软语音转文本
    @POST("cloud/microsoft/getSupportLanguage")
    Call<XResult> microsoftgetSupportLanguage(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Like the other cloud/microsoft and account/benefit paths, this one has no leading slash, so
     * it is resolved under the base URL's path. The body and headers are sent exactly as the
     * caller built them; no fields are added here.
     */
    @POST("cloud/microsoft/getTranscriptions")
    Call<XResult> microsoftgetTranscriptions(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    /**
     * Calling this only creates a Call, and nothing is sent until execute or enqueue runs. A
     * Retrofit Call can run once only, so checking the same transcription repeatedly needs a fresh
     * call from this method, or a clone, each time.
     */
    @POST("cloud/microsoft/queryTranscriptions")
    Call<XResult> microsoftqueryTranscriptions(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //google快速登录
    @POST("/app/account/google/quickLoginByToken")
    Call<XResult> googlelogin(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    //申请注销
    @POST("/app/account/applyAccountCancel")
    Call<XResult> applyUserCancle(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //取消注销
    @POST("/app/account/cancelAccountCancel")
    Call<XResult> cancleUserCancle(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //填写注销原因
    @POST("/account/cancel/commit")
    Call<XResult> cancelCommit(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /*
     * 获取用户注销相关信息
     * */
    @POST("/app/account/getCancelApplyInfo")
    Call<XResult> getCancleInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //获取申请注销信息
    @POST("/account/cancel/preInfo")
    Call<XResult> getCancleInfoOverseas(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //获取注销信息
    @POST("/account/cancel/get")
    Call<XResult> cancelGetInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //撤回注销
    @POST("/account/cancel/withdraw")
    Call<XResult>cancelWithdraw(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //解绑谷歌
    @POST("/account/bind/unboundGoogle")
    Call<XResult> unBindGoogle(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //解绑facebook

    @POST("/account/bind/unboundFacebook")
    Call<XResult> unBindfacebook(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //查询合约
    @POST("/app/pay/getAccountPayAgreement")
    Call<XResult> getAccountPayAgreement(@Body RequestBody body, @HeaderMap Map<String, String> headers);


    //查询支付渠道信息
    @POST("/app/pay/payChannel")
    Call<XResult> payChannel(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //解除合约
    @POST("/app/pay/agreementUnsign")
    Call<XResult> agreementUnsign(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //创建订单
    @POST("/app/pay/order/create")
    Call<XResult> payCreate(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //订单状态上报
    @POST("/app/pay/order/report")
    Call<XResult> payOrderReport(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //查询订单
    @POST("/app/pay/queryPayOrder")
    Call<XResult> payQueryOrder(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //提交订单
    @POST("/app/pay/submitOrder")
    Call<XResult> paySubmitOrder(@Body RequestBody body, @HeaderMap Map<String, String> headers);

    //换脸
    @Multipart
    @POST("/cloud/ali/aliMergeImageFace")
    Call<XResult> aLI_MergeImageFace(
            @Header("n")   String n,
            @Part MultipartBody.Part request,
            @Query("accountId") String accountId,
            @Query("templateFileUrl") String templateFileUrl,
            @Query("appName") String appName,
            @Query("uuid") String uuid,
            @Header("va") String va
    );


    @Multipart
    @POST("/cloud/ali/aliImageEnhancement")
    Call<XResult> ali_image_enhancement(
            @Header("n")   String n,
            @Part MultipartBody.Part request,
            @Query("accountId") String accountId,
            @Query("appName") String appName,
            @Query("enhanceImageMode") String enhanceImageMode,
            @Query("enhanceImageOutputFormat") String enhanceImageOutputFormat,
            @Query("makeSuperResolutionUpscaleFactor") String makeSuperResolutionUpscaleFactor,
            @Query("uuid") String uuid,
            @Query("visionType") String visionType
    );

    //动漫画风格转换
    @Multipart
    @POST("/app/third/aliGenerateHumanAnimeStyle")
    Call<XResult> ali_GenerateHumanAnimeStyle(
            @Header("n")   String n,
            @Part MultipartBody.Part request,
            @Query("accountId") String accountId,
            @Query("algoType") String algoType,
            @Query("appName") String appName,
            @Query("uuid") String uuid,
            @Header("va") String va
    );




    @Multipart
    @POST
    Call<XResult> customFileHttp(@Url String fullUrl, @Part MultipartBody.Part request, @QueryMap HashMap<String, String> options, @HeaderMap Map<String, String> headers);

    /**
     * This is the non-multipart counterpart of customFileHttp: it takes the same full URL and
     * header map, but the payload is a prebuilt RequestBody rather than a file part, and it has no
     * extra query map.
     */
    @POST
    Call<XResult> customHttp(@Url String fullUrl, @Body RequestBody body, @HeaderMap Map<String, String> headers);
}
