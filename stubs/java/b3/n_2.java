package b3;

/** Stand-in for the billing library's older buy-intent call (short name b3.n_2): the same cancelled answer as m_2. */
public final class n_2 extends m_2 {
    public n_2(b_2 client, String sku, String skuType) {
        super(client, 3, sku, skuType, null, null);
    }
}
