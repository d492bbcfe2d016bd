// Stand-in for the billing library's (grid.limurse.iap) data classes: plain values, nothing from a store.
package grid.limurse.iap;

public final class DataWrappers {
    private DataWrappers() {
    }

    /** A purchase as the app keeps it; plain fields so Gson can write and read it back. */
    public static final class PurchaseInfo {
        private String sku;
        private String purchaseToken;

        /** For Gson. */
        private PurchaseInfo() {
        }

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        @Override
        public String toString() {
            return "PurchaseInfo(sku=" + sku + ", purchaseToken=" + purchaseToken + ")";
        }
    }

    /** A product's price text as the store would format it. */
    public static final class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        @Override
        public String toString() {
            return "ProductDetails(price=" + price + ")";
        }
    }
}
