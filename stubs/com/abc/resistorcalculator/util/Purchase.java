// Stand-in for the in-app billing helper's purchase record: the sku of an owned item.
package com.abc.resistorcalculator.util;

public class Purchase {

    private final String sku;

    Purchase(String sku) {
        // Only the sku is held here; a real purchase also carries its token and signature.
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
