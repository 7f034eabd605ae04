package stubserver;

/**
 * Test code only: what a payment service's answer would do on the backend, turning an order paid.
 * The stand-in itself never pays an order: a WeChat Pay order stays unpaid.
 */
public final class PaidOrders {
    private PaidOrders() {
    }

    /** Marks the order with this number paid; false when the backend has no such order. */
    public static boolean markPaid(BackendServer server, String orderNo) {
        synchronized (server.db) {
            for (Db.Order o : server.db.orders.values()) {
                if (o.orderNo.equals(orderNo)) {
                    o.paid = true;
                    o.payAt = Db.now();
                    return true;
                }
            }
            return false;
        }
    }
}
