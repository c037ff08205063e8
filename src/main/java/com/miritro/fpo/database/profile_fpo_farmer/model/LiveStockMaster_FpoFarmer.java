/*
 * Holds one livestock entry as an immutable record of an int and seven strings, each copied into a
 * final field by the constructor and returned unchanged by its getter. Nothing is validated, so
 * the count in _Numbers stays text and the insurance dates are not checked for format or order.
 */
package com.miritro.fpo.database.profile_fpo_farmer.model;

import java.io.Serializable;

public class LiveStockMaster_FpoFarmer implements Serializable {
    private final int localId;
    private final String _Name_of_the_Live_Stock, _Variety, _Numbers, _Purchase_through_Loan;
    private final String _Insurance_Coverage, _Insurance_Validity_FromDate, _Insurance_Validity_ToDate;

    /**
     * All arguments after localid are Strings taken by position. Swapping variety and numbers, for
     * example, compiles and silently stores each value in the other's field.
     */
    public LiveStockMaster_FpoFarmer(final int localid, final String nameOfTheLiveStock, final String variety, final String numbers,
                                     final String purchaseThroughLoan, final String insuranceCoverage,
                                     final String insuranceValidityFromDate, final String insuranceValidityToDate) {
        localId = localid;
        _Name_of_the_Live_Stock = nameOfTheLiveStock;
        _Variety = variety;
        _Numbers = numbers;
        _Purchase_through_Loan = purchaseThroughLoan;
        // Coverage and its validity dates are stored independently, so a record can carry dates
        // with no coverage value, or the reverse.
        _Insurance_Coverage = insuranceCoverage;
        _Insurance_Validity_FromDate = insuranceValidityFromDate;
        _Insurance_Validity_ToDate = insuranceValidityToDate;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_Insurance_Coverage() {
        return _Insurance_Coverage;
    }

    public String get_Insurance_Validity_FromDate() {
        return _Insurance_Validity_FromDate;
    }

    public String get_Insurance_Validity_ToDate() {
        return _Insurance_Validity_ToDate;
    }

    public String get_Name_of_the_Live_Stock() {
        return _Name_of_the_Live_Stock;
    }

    public String get_Numbers() {
        return _Numbers;
    }

    public String get_Purchase_through_Loan() {
        return _Purchase_through_Loan;
    }

    public String get_Variety() {
        return _Variety;
    }
}
