/*
 * Mutable row model for the market price list that ListingListviewFragment builds from database
 * records and passes to its adapter. It holds market, commodity, variety, arrival and the minimum,
 * maximum and modal prices, all as unvalidated strings. The values are set in the constructor and
 * can be changed by the setters.
 */
package com.miritro.fpo.view.fragment.marketprice.model;

public class MarketPriceListItem {
    private String market;
    private String commodity;
    private String variety;
    private String arrival;
    private String minPrice;
    private String maxPrice;
    private String modalPrice;

    /**
     * Parameter order matches the call in ListingListviewFragment: market, commodity, variety,
     * arrival date, min, max, modal. Because every parameter is a String, a reordered call
     * compiles and mislabels the row.
     */
    public MarketPriceListItem(String market, String commodity, String variety, String arrival, String minPrice, String maxPrice, String modalPrice) {
        this.market = market;
        this.commodity = commodity;
        this.variety = variety;
        this.arrival = arrival;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.modalPrice = modalPrice;
    }

    public String getArrival() {
        return arrival;
    }

    public String getCommodity() {
        return commodity;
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

    public String getVariety() {
        return variety;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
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

    public void setVariety(String variety) {
        this.variety = variety;
    }
}
