// Stand-in for the backend's invoice endpoints (InvoiceApi): a member's paid orders, the invoices
// applied for on them, and the member's invoice heads and delivery addresses.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class InvoiceEndpoints {
    private final StubServer server;

    InvoiceEndpoints(StubServer server, Map<String, StubServer.Endpoint> endpoints) {
        this.server = server;
        endpoints.put("listInvoiceRecord", server.loggedIn((p, a) -> {
            BigDecimal value = BigDecimal.ZERO;
            for (JsonObject o : orders(a, "0")) {
                value = value.add(new BigDecimal(str(o, "orderPrice")));
            }
            List<JsonObject> records = mine("invoiceRecords", a);
            records.sort((x, y) -> Long.compare(Long.parseLong(str(y, "createTime")), Long.parseLong(str(x, "createTime"))));
            JsonArray list = new JsonArray();
            for (JsonObject r : records) {
                list.add(pick(r, "id", "title", "price", "createTime", "status"));
            }
            return result("00", null, "invoiceValue", value.setScale(2).toPlainString(), "invoiceRecordVoList", list);
        }));
        endpoints.put("getInvoiceRecordById", server.loggedIn((p, a) -> {
            JsonObject r = own("invoiceRecords", a, p.get("id"));
            if (r == null) {
                return result("12", "发票记录不存在");
            }
            JsonObject detail = pick(r, "status", "createTime", "name", "phone", "address", "title", "taxpayerId", "price", "shippingType");
            JsonArray orders = new JsonArray();
            for (JsonElement id : r.getAsJsonArray("orderIds")) {
                orders.add(pick(server.row("invoiceOrders", "orderId", id.getAsString()), "orderId", "orderName", "payTime", "orderPrice"));
            }
            detail.add("orderList", orders);
            return result("00", null, "invoiceRecordDetail", detail);
        }));
        endpoints.put("listInvoiceOrder", server.loggedIn((p, a) -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(a, p.getOrDefault("invoiceStatus", "0"))) {
                list.add(pick(o, "orderId", "orderName", "payTime", "orderPrice"));
            }
            return result("00", null, "orderVoList", list);
        }));
        endpoints.put("getSelectedInvoiceInfo", server.loggedIn((p, a) -> {
            JsonObject head = chosen("invoiceInfos", a);
            JsonObject address = chosen("receivings", a);
            JsonObject base = head == null ? null : pick(head, "title", "taxpayerId");
            if (base != null) {
                base.addProperty("type", "1");
            }
            return result("00", null, "invoiceInfoBase", base, "receivingBase", address == null ? null : pick(address, "name", "phone", "address"));
        }));
        endpoints.put("addInvoiceRecord", server.loggedIn(this::apply));
        ownedList(endpoints, "InvoiceInfo", "invoiceInfos", "invoiceInfoList", "setDefaultInvoiceInfo", "title", "taxpayerId");
        ownedList(endpoints, "Receiving", "receivings", "receivingList", "selectReceiving", "name", "phone", "address");
    }

    /**
     * Records an invoice on the member's paid orders not yet invoiced, for exactly their sum, and
     * takes them off the orders to invoice.
     */
    private JsonObject apply(Map<String, String> p, JsonObject account) {
        List<JsonObject> open = orders(account, "0");
        JsonArray ids = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : p.getOrDefault("orderIdList", "").split(",")) {
            JsonObject o = server.row("invoiceOrders", "orderId", id);
            if (o == null || !open.contains(o) || ids.contains(o.get("orderId"))) {
                return result("13", "订单不可开票，请重新选择");
            }
            ids.add(id);
            sum = sum.add(new BigDecimal(str(o, "orderPrice")));
        }
        if (p.get("price") == null || sum.compareTo(new BigDecimal(p.get("price"))) != 0) {
            return result("14", "开票金额与订单不符");
        }
        String recordId = "i" + (server.table("invoiceRecords").size() + 1);
        for (JsonElement id : ids) {
            server.row("invoiceOrders", "orderId", id.getAsString()).addProperty("invoiceRecordId", recordId);
        }
        JsonObject record = obj("id", recordId, "memberId", str(account, "memberId"), "status", "0",
                "createTime", String.valueOf(System.currentTimeMillis()), "shippingType", "", "price", sum.toPlainString(), "orderIds", ids);
        for (String key : Arrays.asList("title", "type", "taxpayerId", "name", "phone", "address")) {
            record.addProperty(key, p.getOrDefault(key, ""));
        }
        server.table("invoiceRecords").add(record);
        return result("00", "申请成功");
    }

    /**
     * list/add/update/delete + name of a member's rows (heads, addresses) of which one is the default
     * (selected "1"): the first added, the one set by the setDefault endpoint, or after a delete of the
     * default the first left.
     */
    private void ownedList(Map<String, StubServer.Endpoint> endpoints, String name, String table, String listKey,
                           String setDefault, String... fields) {
        endpoints.put("list" + name, server.loggedIn((p, a) -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : mine(table, a)) {
                list.add(r.deepCopy());
            }
            return result("00", null, listKey, list);
        }));
        endpoints.put("add" + name, server.loggedIn((p, a) -> {
            JsonObject row = obj("id", table.charAt(0) + String.valueOf(System.nanoTime()), "memberId", str(a, "memberId"),
                    "selected", mine(table, a).isEmpty() ? "1" : "0");
            return save(row, p, fields, () -> server.table(table).add(row));
        }));
        endpoints.put("update" + name, server.loggedIn((p, a) -> {
            JsonObject row = own(table, a, p.get("id"));
            return row == null ? result("12", "记录不存在") : save(row, p, fields, () -> { });
        }));
        endpoints.put("delete" + name, server.loggedIn((p, a) -> {
            JsonObject row = own(table, a, p.get("id"));
            if (row == null) {
                return result("12", "记录不存在");
            }
            server.table(table).remove(row);
            List<JsonObject> left = mine(table, a);
            if ("1".equals(str(row, "selected")) && !left.isEmpty()) {
                left.get(0).addProperty("selected", "1");
            }
            return result("00", "删除成功");
        }));
        endpoints.put(setDefault, server.loggedIn((p, a) -> {
            JsonObject row = own(table, a, p.get("id"));
            if (row == null) {
                return result("12", "记录不存在");
            }
            for (JsonObject r : mine(table, a)) {
                r.addProperty("selected", r == row ? "1" : "0");
            }
            return result("00", "设置成功");
        }));
    }

    private static JsonObject save(JsonObject row, Map<String, String> p, String[] fields, Runnable store) {
        for (String f : fields) {
            if (p.getOrDefault(f, "").trim().isEmpty()) {
                return result("15", "信息不完整");
            }
        }
        for (String f : fields) {
            row.addProperty(f, p.get(f).trim());
        }
        store.run();
        return result("00", "保存成功");
    }

    /** The member's paid orders, not yet invoiced ("0") or invoiced ("1"). */
    private List<JsonObject> orders(JsonObject account, String invoiceStatus) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine("invoiceOrders", account)) {
            if ("1".equals(str(o, "paid")) && str(o, "invoiceRecordId").isEmpty() == "0".equals(invoiceStatus)) {
                list.add(o);
            }
        }
        return list;
    }

    private List<JsonObject> mine(String table, JsonObject account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            if (str(e.getAsJsonObject(), "memberId").equals(str(account, "memberId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject own(String table, JsonObject account, String id) {
        for (JsonObject r : mine(table, account)) {
            if (str(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private JsonObject chosen(String table, JsonObject account) {
        for (JsonObject r : mine(table, account)) {
            if ("1".equals(str(r, "selected"))) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, str(row, k));
        }
        return o;
    }
}
