package server;

import com.alibaba.fastjson.JSONObject;

/**
 * For tests: a free worker with more finished orders than the seed gives, as the back end would hold them after his
 * orders are paid.
 */
public final class TestWallet {

    private TestWallet() {
    }

    public static void addFreeOrders(StubServer server, StubServer.User worker, int count) {
        WalletCalls.Wallet wallet = ((WalletCalls) server.areas.get("wallet")).wallet(worker);
        for (int i = 1; i <= count; i++) {
            JSONObject order = new JSONObject(true);
            order.put("id", server.newId());
            order.put("createDate", System.currentTimeMillis());
            order.put("name", "临时搬运" + i);
            order.put("projectAmount", "100.00");
            wallet.orders.add(order);
        }
    }
}
