/*
 * Declares Retrofit endpoints. Each one is a POST whose body is the single string built by
 * MyUtils.encryptString, and whose reply comes back as a String through an RxJava Observable.
 * Callers such as SalesPresenter get the Observable from HttpMethods.getInstance().getHttpApi()
 * and must subscribe, for example with HttpMethods.toSubscribe, before any request is sent. The
 * converter set up with the Retrofit instance decides how the String body and reply map to the
 * wire.
 */
package com.galtevo.gczb.utils.http;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口：参数为MyUtils.encryptString加密后的字符串，返回JSON字符串
 */
public interface HttpApi {

    /**
     * Paths are relative, with no leading slash, so Retrofit appends them to the base URL's path
     * only when that base URL ends in a slash; a leading slash would replace the base path
     * instead.
     */
    @POST("accountList")
    Observable<String> accountList(@Body String param);

    /**
     * With Retrofit's RxJava adapter, a non-2xx status or a network failure ends the Observable
     * with an error instead of emitting a String.
     */
    @POST("addAccount")
    Observable<String> addAccount(@Body String param);

    /**
     * Each call emits at most one String, the reply body, and then completes.
     */
    @POST("addBankCardV2")
    Observable<String> addBankCardV2(@Body String param);

    @POST("addfiling")
    Observable<String> addfiling(@Body String param);

    @POST("amountInfo")
    Observable<String> amountInfo(@Body String param);

    @POST("basePics")
    Observable<String> basePics(@Body String param);

    /**
     * basePics and basePicsV2 are separate server paths; adding a version means a new method with
     * its own path, and the old one stays callable.
     */
    @POST("basePicsV2")
    Observable<String> basePicsV2(@Body String param);

    @POST("companyList")
    Observable<String> companyList(@Body String param);

    @POST("companyName")
    Observable<String> companyName(@Body String param);

    @POST("companyProjectList")
    Observable<String> companyProjectList(@Body String param);

    @POST("createProjectOrder")
    Observable<String> createProjectOrder(@Body String param);

    @POST("deleteBank")
    Observable<String> deleteBank(@Body String param);

    @POST("deleteBankCardV2")
    Observable<String> deleteBankCardV2(@Body String param);

    /**
     * doLogin, loginV2 and loginQR each post to a different path, so the method chosen decides
     * which server handler is reached.
     */
    @POST("doLogin")
    Observable<String> doLogin(@Body String param);

    @POST("entityContracts")
    Observable<String> entityContracts(@Body String param);

    @POST("freeFirstBanner")
    Observable<String> freeFirstBanner(@Body String param);

    @POST("freeOfenProblem")
    Observable<String> freeOfenProblem(@Body String param);

    @POST("freeOrderList")
    Observable<String> freeOrderList(@Body String param);

    @POST("getAppPackage")
    Observable<String> getAppPackage(@Body String param);

    @POST("getCity")
    Observable<String> getCity(@Body String param);

    @POST("getCooperators")
    Observable<String> getCooperators(@Body String param);

    @POST("getEntityContract")
    Observable<String> getEntityContract(@Body String param);

    @POST("getDetailInfo")
    Observable<String> getDetailInfo(@Body String param);

    @POST("getInvoiceHistoryList")
    Observable<String> getInvoiceHistoryList(@Body String param);

    @POST("getNameToken")
    Observable<String> getNameToken(@Body String param);

    @POST("getNameTokenJieguo")
    Observable<String> getNameTokenJieguo(@Body String param);

    @POST("getNewsDetail")
    Observable<String> getNewsDetail(@Body String param);

    @POST("getNewsList")
    Observable<String> getNewsList(@Body String param);

    @POST("getOcrVatInfoByParam")
    Observable<String> getOcrVatInfoByParam(@Body String param);

    @POST("getPayPwdStatus")
    Observable<String> getPayPwdStatus(@Body String param);

    @POST("getPersonContract")
    Observable<String> getPersonContract(@Body String param);

    /**
     * getPersonContract and getPersonContracts differ by one trailing letter in the path, so
     * picking the wrong method calls the other endpoint without any compile error.
     */
    @POST("getPersonContracts")
    Observable<String> getPersonContracts(@Body String param);

    @POST("getProjectDetail")
    Observable<String> getProjectDetail(@Body String param);

    @POST("getProjectListV3")
    Observable<String> getProjectListV3(@Body String param);

    /**
     * getSMSCode and sendCode are both declared and post to different paths.
     */
    @POST("getSMSCode")
    Observable<String> getSMSCode(@Body String param);

    @POST("getVatInfoByParam")
    Observable<String> getVatInfoByParam(@Body String param);

    @POST("homeBanner")
    Observable<String> homeBanner(@Body String param);

    @POST("homePageData")
    Observable<String> homePageData(@Body String param);

    @POST("industry")
    Observable<String> industry(@Body String param);

    @POST("labor_confirm_salary")
    Observable<String> labor_confirm_salary(@Body String param);

    @POST("labor_contracts")
    Observable<String> labor_contracts(@Body String param);

    @POST("labor_init")
    Observable<String> labor_init(@Body String param);

    @POST("labor_salary")
    Observable<String> labor_salary(@Body String param);

    @POST("labor_work_check")
    Observable<String> labor_work_check(@Body String param);

    @POST("latest_projects")
    Observable<String> latest_projects(@Body String param);

    @POST("lessonDetail")
    Observable<String> lessonDetail(@Body String param);

    @POST("lessonList")
    Observable<String> lessonList(@Body String param);

    @POST("listHomeIndustry")
    Observable<String> listHomeIndustry(@Body String param);

    @POST("listMyProjectOrder")
    Observable<String> listMyProjectOrder(@Body String param);

    @POST("listWithdrawLog")
    Observable<String> listWithdrawLog(@Body String param);

    @POST("loginQR")
    Observable<String> loginQR(@Body String param);

    @POST("loginV2")
    Observable<String> loginV2(@Body String param);

    @POST("modifyInfo")
    Observable<String> modifyInfo(@Body String param);

    @POST("moreJob")
    Observable<String> moreJob(@Body String param);

    /**
     * SalesPresenter.ModifyPhoneInfo calls this with a map holding mobile and code.
     */
    @POST("modifyPhone")
    Observable<String> modifyPhone(@Body String param);

    @POST("my_records")
    Observable<String> my_records(@Body String param);

    @POST("newsList")
    Observable<String> newsList(@Body String param);

    @POST("notesListData")
    Observable<String> notesListData(@Body String param);

    @POST("personalProjectList")
    Observable<String> personalProjectList(@Body String param);

    @POST("personal_info")
    Observable<String> personal_info(@Body String param);

    @POST("queryAccountMessage")
    Observable<String> queryAccountMessage(@Body String param);

    @POST("queryAgentMyClient")
    Observable<String> queryAgentMyClient(@Body String param);

    @POST("queryAgentMyPerformance")
    Observable<String> queryAgentMyPerformance(@Body String param);

    @POST("queryAgentMyTeam")
    Observable<String> queryAgentMyTeam(@Body String param);

    @POST("queryAgentMyTeamPerformance")
    Observable<String> queryAgentMyTeamPerformance(@Body String param);

    @POST("queryAgentUserMsg")
    Observable<String> queryAgentUserMsg(@Body String param);

    /**
     * queryAllAgentReport, queryMyAgentReport and saveAgentReport share the same body and reply
     * types, so the compiler cannot catch a call to the wrong one.
     */
    @POST("queryAllAgentReport")
    Observable<String> queryAllAgentReport(@Body String param);

    @POST("queryMyAgentReport")
    Observable<String> queryMyAgentReport(@Body String param);

    @POST("queryUseWelfareList")
    Observable<String> queryUseWelfareList(@Body String param);

    @POST("queryUseWelfareLogs")
    Observable<String> queryUseWelfareLogs(@Body String param);

    @POST("queryWalletAccount")
    Observable<String> queryWalletAccount(@Body String param);

    /**
     * queryWalltAccount and queryWalletAccount are different paths, and each spelling is sent to
     * the server exactly as written.
     */
    @POST("queryWalltAccount")
    Observable<String> queryWalltAccount(@Body String param);

    @POST("quickOrder")
    Observable<String> quickOrder(@Body String param);

    @POST("refreshToken")
    Observable<String> refreshToken(@Body String param);

    @POST("regist")
    Observable<String> regist(@Body String param);

    @POST("resetPassword")
    Observable<String> resetPassword(@Body String param);

    @POST("reset_op_pwd")
    Observable<String> reset_op_pwd(@Body String param);

    @POST("sales")
    Observable<String> sales(@Body String param);

    @POST("saveAgentReport")
    Observable<String> saveAgentReport(@Body String param);

    @POST("saveCompanyInfo")
    Observable<String> saveCompanyInfo(@Body String param);

    @POST("saveFinshStatus")
    Observable<String> saveFinshStatus(@Body String param);

    @POST("saveLawService")
    Observable<String> saveLawService(@Body String param);

    @POST("saveProjectEvaluation")
    Observable<String> saveProjectEvaluation(@Body String param);

    @POST("saveTaxService")
    Observable<String> saveTaxService(@Body String param);

    @POST("saveWorkLocation")
    Observable<String> saveWorkLocation(@Body String param);

    @POST("saveWorkerSalaryMsg")
    Observable<String> saveWorkerSalaryMsg(@Body String param);

    @POST("save_signature")
    Observable<String> save_signature(@Body String param);

    /**
     * selectBankCardV2, updateBankCardV2, addBankCardV2 and deleteBankCardV2 form a V2 set
     * alongside the separate deleteBank path.
     */
    @POST("selectBankCardV2")
    Observable<String> selectBankCardV2(@Body String param);

    @POST("sendCode")
    Observable<String> sendCode(@Body String param);

    @POST("sendStartMessage")
    Observable<String> sendStartMessage(@Body String param);

    @POST("setDefaultBankCard")
    Observable<String> setDefaultBankCard(@Body String param);

    @POST("squareInit")
    Observable<String> squareInit(@Body String param);
    /**
     * setPayPassword and updatePayPassword post to separate paths.
     */
    @POST("setPayPassword")
    Observable<String> setPayPassword(@Body String param);

    @POST("taxWage")
    Observable<String> taxWage(@Body String param);

    @POST("toSearch")
    Observable<String> toSearch(@Body String param);

    @POST("updateBankCardV2")
    Observable<String> updateBankCardV2(@Body String param);

    @POST("updatePayPassword")
    Observable<String> updatePayPassword(@Body String param);

    @POST("updateWorkFinishStatus")
    Observable<String> updateWorkFinishStatus(@Body String param);

    /**
     * useWelfare, useWelfares and useWelfareLog differ only by suffix, so each must match the path
     * the server exposes.
     */
    @POST("useWelfare")
    Observable<String> useWelfare(@Body String param);

    @POST("useWelfareLog")
    Observable<String> useWelfareLog(@Body String param);

    @POST("useWelfares")
    Observable<String> useWelfares(@Body String param);

    @POST("userLoginOff")
    Observable<String> userLoginOff(@Body String param);

    @POST("waitPayStatus")
    Observable<String> waitPayStatus(@Body String param);

    /**
     * welfareWithdraw, welfareWithdrawV2, welfareWithdrawList and welfareWithdrawLog are four
     * distinct paths sharing a prefix.
     */
    @POST("welfareWithdraw")
    Observable<String> welfareWithdraw(@Body String param);

    @POST("welfareWithdrawList")
    Observable<String> welfareWithdrawList(@Body String param);

    @POST("welfareWithdrawLog")
    Observable<String> welfareWithdrawLog(@Body String param);

    @POST("welfareWithdrawV2")
    Observable<String> welfareWithdrawV2(@Body String param);

    /**
     * withDraw and withdraw differ only in letter case; URL paths are case-sensitive, so they
     * reach different endpoints unless the server maps them together.
     */
    @POST("withDraw")
    Observable<String> withDraw(@Body String param);

    /**
     * withDrawLog, withDrawLogs and withdrawList are three separate paths.
     */
    @POST("withDrawLog")
    Observable<String> withDrawLog(@Body String param);

    @POST("withDrawLogs")
    Observable<String> withDrawLogs(@Body String param);

    /**
     * withDrawV2 and welfareWithdrawV2 sit beside their unversioned forms, which stay declared.
     */
    @POST("withDrawV2")
    Observable<String> withDrawV2(@Body String param);

    @POST("withdraw")
    Observable<String> withdraw(@Body String param);

    @POST("withdrawByProjectOrderId")
    Observable<String> withdrawByProjectOrderId(@Body String param);

    @POST("withdrawList")
    Observable<String> withdrawList(@Body String param);

    @POST("workFinshImgUrl")
    Observable<String> workFinshImgUrl(@Body String param);
}
