/*
 * Starts a WeChat in-app payment. pay sends the order fields, signed by XMBSign, to the
 * order-building URL with a GET request. It decodes the reply into prepay data and fills a PayReq
 * from it, then sends the request through the API held by WxApiHolder. Each stage is reported
 * through PayBusUtils.post codes: 2001 for progress, 2044 for a network failure, 1102 for no order
 * data, 1202 for unparsable data and 2002 once the request is sent. Logging happens only when the
 * Spu check on logTag passes.
 */
package com.jaltatec.videoediting;

import android.app.Activity;

import com.nil.crash.utils.CrashApp;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.utils.Spu;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weixin.sdk.pay.WeiXinPrepayBean;
import com.xmb.mta.util.ResultBean;
import com.xmb.mta.util.XMBOkHttp;
import com.xmb.mta.util.XMBSign;
import com.xvx.sdk.payment.utils.PayBusUtils;
import com.xvx.sdk.payment.utils.Urls;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WeChatPayLauncher {

    /**
     * Used as the key for every Spu logging check and passed to BaseUtils at the start of pay.
     */
    public static  final String logTag = "\u9bd9\u633f\u9d39\u6852\u5b61\u9249\u9cba\u9944";
    private String payForWhat;
    //用户购买什么产品的ID
    private String goodsId;
    private PayCallback listener;
    private Activity activity;

    /**
     * payForWhat and goodsId stay fixed for this launcher; each pay call passes the other order
     * fields.
     */
    public WeChatPayLauncher(String payForWhat, String goodsId,Activity activity,
                             PayCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.payForWhat = payForWhat;
        this.goodsId = goodsId;
    }

    //生成订单
    public void pay(String combinedId,String title,String payForWhatDes, String money, String deadTime,
                    String diy1, String userId,
                    String weixinAppId,String weixinpaySysKey) {
        BaseUtils.炟资醣痤桒聈遮駮餌媎(activity,logTag);

        // The query value after "data=" is filled later with the signed form of param.
        String url = Urls.URL_BUILD_WEIXIN_ORDER + "?data=";

        final HashMap<String,String> param = new HashMap<>();
        param.put("title",title);
        param.put("pay_for_what", payForWhat);
        param.put("pay_for_what_des", payForWhatDes);//支付作用描述
        param.put("money", money);
        // Concatenation turns a null goodsId into the text "null" instead of leaving it null.
        param.put("id", goodsId + "");
        param.put("pay_count", "1");
        param.put("dead_time", deadTime);
        param.put("combined_id", combinedId);
        param.put("diy1", diy1);
        param.put("user_id", userId);

        param.put("weixin_appid", weixinAppId);
        param.put("weixinpay_sys_key", weixinpaySysKey);

        PayBusUtils.post(2001,"开始生成支付订单...");
        if (Spu.糓傗倩潫鰜熺敁龖蕄鑵捶橵(logTag)){
            // 日志中不输出支付密钥
            HashMap<String,String> logParam = new HashMap<>(param);
            logParam.remove("weixinpay_sys_key");
            DebugLogger.log(logTag,"0.开始生成支付订单-->"+logParam);
        }
        url = url + XMBSign.buildUrlData(param);
        if (Spu.糓傗倩潫鰜熺敁龖蕄鑵捶橵(logTag)){
            DebugLogger.log(logTag,"1.服务器生成订单:开始请求链接-->"+url);
        }
        XMBOkHttp.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PayBusUtils.post(2044,e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // If decoding yields no entity, resultData stays null and the Runnable posts 1102.
                ResultBean entity = XMBSign.deSignByResult4Obj(response);
                String resultData = null;
                if (entity != null) {
                    resultData = entity.getResult_data();
                }
                if (Spu.糓傗倩潫鰜熺敁龖蕄鑵捶橵(logTag)) {
                    DebugLogger.log(logTag, "2.0.拿到订单信息-->" + resultData);
                }
                // A final copy is needed so the inner Runnable can read the value.
                final String data = resultData;

                // Parsing and the SDK call run inside the Runnable that is handed to CrashApp.
                CrashApp.鐑荰藮嵸(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            PayBusUtils.post(1102,null);
                        } else {
                            PayBusUtils.post(2001,"开始启动微信支付...");
                            WeiXinPrepayBean result = null;
                            try {
                                result = JsonUtils.fromJson(data, WeiXinPrepayBean.class);
                            }catch (Exception e){
                                if (Spu.糓傗倩潫鰜熺敁龖蕄鑵捶橵(logTag)){
                                    DebugLogger.logError(logTag,"2.1.订单信息Json解析出错-->" + data);
                                }
                                // After 1202 is posted with the raw data, the return stops the
                                // code from building a PayReq.
                                PayBusUtils.post(1202,data);
                                return;
                            }
                            if (result != null) {
                                if (Spu.糓傗倩潫鰜熺敁龖蕄鑵捶橵(logTag)){
                                    DebugLogger.log(logTag,"2.2.拿到订单信息-->" + result);
                                }

                                PayReq req = new PayReq();

                                req.appId = result.getAppid();
                                req.partnerId = result.getMch_id();
                                req.prepayId = result.getPrepayid();
                                // A fixed package value is sent instead of a field from the reply.
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = result.getNonceStr();
                                req.timeStamp = result.getTimeStamp();
                                req.sign = result.getSign();

                                // The server's trade number is stored before the request is sent.
                                WxApiHolder.setTradeNo(result.getPay_xmb_trade_no());
                                // The send result is only logged; 2002 is posted whether it is
                                // true or false.
                                boolean b = WxApiHolder.getApi().sendReq(req);
                                if (Spu.糓傗倩潫鰜熺敁龖蕄鑵捶橵(logTag)) {
                                    DebugLogger.log(logTag, "2.3.开始拉起微信支付-->" + b);
                                }
                                PayBusUtils.post(2002, null);
                            }
                        }
                    }
                });
            }
        });
    }

    public interface PayCallback {
    }
}
