/*
 * Stores one livestock entry as an immutable value filled by the constructor and read through
 * getters: animal name, variety, head count, loan flag, and insurance details with a validity date
 * range. Counts and dates are strings and are not parsed. The class is Serializable for Java
 * object serialization.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class LiveStockMaster implements Serializable {
    private final int localId;

    private final String _Name_of_the_Live_Stock;
    private final String _Variety;
    /**
     * Head count is kept as text, so summing animals across entries means parsing each value
     * first. Empty or non-numeric input is accepted as is.
     */
    private final String _Numbers;
    private final String _Purchase_through_Loan;
    private final String _Insurance_Coverage;
    /**
     * The from and to dates are independent strings. Nothing checks that the from date comes
     * before the to date.
     */
    private final String _Insurance_Validity_FromDate;
    private final String _Insurance_Validity_ToDate;


    public LiveStockMaster(int localId, String nameOfTheLiveStock, String variety, String numbers, String purchaseThroughLoan, String insuranceCoverage, String insuranceValidityFromDate, String insuranceValidityToDate) {
        this.localId = localId;
        _Name_of_the_Live_Stock = nameOfTheLiveStock;
        _Variety = variety;
        _Numbers = numbers;
        _Purchase_through_Loan = purchaseThroughLoan;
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
