/*
 * Mutable record for one market price entry that is tied to a commodity. It holds state, district,
 * market, variety, arrival and the minimum, maximum and modal prices, all as strings. The
 * constructor sets all eight values and each can be replaced by its setter. No parsing or
 * validation takes place, so the values come back exactly as given, null or empty included.
 */
package com.miritro.fpo.view.fragment.marketprice.model;

public class ListItemBasedOnCommodityModel {
    private String state;
    private String district;
    private String market;
    private String variety;
    private String arrival;
    /**
     * Prices are kept as text, so nothing enforces that min ≤ modal ≤ max or that a value is
     * numeric.
     */
    private String minPrice;
    private String maxPrice;
    private String modalPrice;

    /**
     * All eight parameters are Strings, so passing them in the wrong order (say district before
     * state) still compiles and silently swaps the fields.
     */
    public ListItemBasedOnCommodityModel(String state, String district, String market, String variety, String arrival, String minPrice, String maxPrice, String modalPrice) {
        this.state = state;
        this.district = district;
        this.market = market;
        this.variety = variety;
        this.arrival = arrival;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.modalPrice = modalPrice;
    }

    public String getArrival() {
        return arrival;
    }

    public String getDistrict() {
        return district;
    }

    public String getMarket() {
        return market;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getModalPrice() {
        return modalPrice;
    }

    public String getState() {
        return state;
    }

    public String getVariety() {
        return variety;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setModalPrice(String modalPrice) {
        this.modalPrice = modalPrice;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }
}
