/*
 * Holds one market price row as an immutable value: a place (state, district, market), a commodity
 * and variety, an arrival date, and minimum, maximum and modal prices. The constructor sets every
 * final field by position, and the getters return them unchanged. Prices and the date are plain
 * Strings with no parsing, so they cannot be compared numerically as stored.
 */
package com.miritro.fpo.database.model;

public class MarketPricelistMaster {

    /**
     * Caller-assigned int key, stored without checks.
     */
    private final int localId;
    private final String _StateName;
    private final String _DistrictName;
    private final String _Market;
    private final String _Commodity;
    private final String _Variety;
    private final String _ArrivalDate;
    /**
     * The prices are text, so String.compareTo orders them lexically: "900" sorts after "1200".
     * Parse them before sorting or checking that the minimum is at most the maximum.
     */
    private final String _Min_Price;
    private final String _Max_Price;
    private final String _Modal_Price;

    /**
     * Ten arguments, nine of them Strings. Mixing up the minimum, maximum and modal price
     * positions compiles and stores the prices in the wrong fields.
     */
    public MarketPricelistMaster(int localId, String stateName, String districtName, String market, String commodity, String variety, String arrivalDate, String min_Price, String max_Price, String modal_Price) {
        this.localId = localId;
        this._StateName = stateName;
        this._DistrictName = districtName;
        this._Market = market;
        this._Commodity = commodity;
        this._Variety = variety;
        this._ArrivalDate = arrivalDate;
        this._Min_Price = min_Price;
        this._Max_Price = max_Price;
        this._Modal_Price = modal_Price;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_ArrivalDate() {
        return _ArrivalDate;
    }

    public String get_Commodity() {
        return _Commodity;
    }

    public String get_DistrictName() {
        return _DistrictName;
    }

    public String get_Market() {
        return _Market;
    }

    public String get_Max_Price() {
        return _Max_Price;
    }

    public String get_Min_Price() {
        return _Min_Price;
    }

    public String get_Modal_Price() {
        return _Modal_Price;
    }

    public String get_StateName() {
        return _StateName;
    }

    public String get_Variety() {
        return _Variety;
    }
}
