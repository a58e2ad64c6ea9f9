// Stand-in for the backend's orders (the app's OrderApi): products, premium classes and orders.
// Payment itself (Alipay, WeChat Pay) is a billing service that is not rebuilt: every order made
// here stays unpaid.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class PayEndpoints {
    private PayEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> endpoints) {
        endpoints.put("getProductById", s.loggedIn((p, a) -> {
            JsonObject product = s.row("products", "productId", p.get("productId"));
            return product == null ? result("05", "商品不存在") : result("00", null, "product", product.deepCopy());
        }));
        endpoints.put("joinPremiumClass", s.loggedIn((p, a) -> {
            JsonObject premium = s.row("premiumClasses", "classId", p.get("classId"));
            return premium == null ? result("05", "该班级无需付费")
                    : result("00", null, "product", obj("productId", str(premium, "productId")));
        }));
        endpoints.put("createOrderForApp", s.loggedIn((p, a) -> createOrder(s, p, a)));
    }

    /** Stores an unpaid order and answers what the chosen way of paying ("0" Alipay, "1" WeChat Pay) needs. */
    private static JsonObject createOrder(StubServer s, Map<String, String> p, JsonObject account) {
        JsonObject product = s.row("products", "productId", p.get("productId"));
        String way = p.getOrDefault("paymentType", "");
        if (product == null) {
            return result("05", "商品不存在");
        } else if (!way.equals("0") && !way.equals("1")) {
            return result("06", "不支持的支付方式");
        }
        JsonArray orders = s.table("orders");
        String orderId = String.format("O%06d", orders.size() + 1);
        orders.add(obj("orderId", orderId, "memberId", str(account, "memberId"), "productId", str(product, "productId"),
                "source", p.get("source"), "paymentType", way, "amount", str(product, "price"), "status", "unpaid"));
        if (way.equals("0")) {
            // A real Alipay app-pay string is signed with the merchant's key; this one has a fixed
            // app_id and no sign parameter.
            return result("00", null, "result", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderId
                    + "&total_amount=" + str(product, "price") + "&subject=" + encode(str(product, "name")));
        }
        String nonce = Long.toHexString(s.random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Unlike WeChat Pay, whose sign covers every parameter with the merchant key, appid and
        // partnerid are fixed and sign only hashes three values.
        return result("00", null, "result", obj("appid", "stub", "partnerid", "stub", "prepayid", orderId,
                "noncestr", nonce, "timestamp", timestamp, "sign", Integer.toHexString((orderId + nonce + timestamp).hashCode())));
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
