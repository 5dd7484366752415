package billing;

/**
 * Stand-in for the store's in-app billing, which can't be had here. It answers unpaid: nothing is
 * owned and every purchase ends unpaid. Only a test's own call to setPaid makes it answer paid.
 */
public final class StoreBilling {
    private static boolean paid;

    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static boolean isOwned(String productId) {
        return paid;
    }

    /** Returns whether the purchase went through. */
    public static boolean purchase(String productId) {
        return paid;
    }
}
