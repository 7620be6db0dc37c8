/*
 * Runs WeChatPayLauncher.pay against a MockWebServer and checks two things: the result codes
 * posted through LocalBroadcastManager on PayBusUtils.ACTION, and the order request sent. The
 * constructor registers a receiver that appends each code to codes. pay() enqueues one response,
 * starts a payment and pumps the main looper until the expected final code arrives. The server
 * starts once per class, and its URL goes into a system property before the first payment.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.xvx.sdk.payment.utils.PayBusUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class WeChatPayLauncherTest {
    private static MockWebServer server;
    private final List<Integer> codes = new ArrayList<>();
    private RecordedRequest request;

    public WeChatPayLauncherTest() {
        // Registered in the constructor, so codes collects from the first payment of each test.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                codes.add(i.getIntExtra("code", 0));
            }
        }, new IntentFilter(PayBusUtils.ACTION));
    }

    /** One server for the class: Urls reads its address once. */
    private static synchronized MockWebServer server() throws Exception {
        // The property must hold the server URL before the launcher first reads it, so the server
        // starts on the first pay call and is reused afterwards.
        if (server == null) {
            server = new MockWebServer();
            server.start();
            System.setProperty("xmb.weixin.order.url", server.url("/weixin/build_order").toString());
        }
        return server;
    }

    /** The codes posted, up to the last one expected. */
    private List<Integer> pay(MockResponse answer, int last) throws Exception {
        server().enqueue(answer);
        // Cleared after enqueueing, so each call reports only its own codes. The same list object
        // comes back, so callers must compare it before calling pay again.
        codes.clear();
        new WeChatPayLauncher("vip", "7", Robolectric.setupActivity(Activity.class), null)
                .pay("c1", "VIP", "年卡", "9.9", "0", null, "u1", "wxapp", "key");
        // Up to 250 rounds of 20 ms, about five seconds, each idling the main looper so posted
        // deliveries run, stopping once last has arrived.
        for (int i = 0; i < 250 && !codes.contains(last); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Drains every recorded request without waiting and keeps the last one with a URL; a
        // request without one leaves request unchanged.
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            request = r.getRequestUrl() != null ? r : request;
        }
        return codes;
    }

    @Test
    public void prepayAnswerOpensWeChat() throws Exception {
        String prepay = "{\"appid\":\"wxapp\",\"prepayid\":\"p1\",\"pay_xmb_trade_no\":\"T1\"}";
        // A prepay answer produces 2001 twice and then 2002.
        assertEquals(List.of(2001, 2001, 2002),
                pay(new MockResponse().setBody(new JSONObject().put("result_data", prepay).toString()), 2002));
        assertEquals("/weixin/build_order", request.getRequestUrl().encodedPath());
        // The data query parameter is URL-encoded JSON; it must carry the amount and a
        // 32-character sign.
        JSONObject data = new JSONObject(URLDecoder.decode(request.getPath().split("data=")[1], "UTF-8"));
        assertEquals("9.9", data.getString("money"));
        assertEquals(32, data.getString("sign").length());
        // The trade number from the answer is kept in WxApiHolder's static tradeNo.
        assertEquals("T1", ReflectionHelpers.getStaticField(WxApiHolder.class, "tradeNo"));
    }

    @Test
    public void failuresPostTheirCodes() throws Exception {
        // A dropped connection, an empty body and a non-JSON result_data each end with their own
        // code after 2001.
        assertEquals(List.of(2001, 2044), pay(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START), 2044));
        assertEquals(List.of(2001, 1102), pay(new MockResponse().setBody(""), 1102));
        assertEquals(List.of(2001, 2001, 1202), pay(new MockResponse().setBody("{\"result_data\":\"<xml/>\"}"), 1202));
    }
}
