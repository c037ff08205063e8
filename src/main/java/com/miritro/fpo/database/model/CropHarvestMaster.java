/*
 * Represents one harvest entry for a crop variety as an immutable record. The constructor fills
 * every final field and the getters only return them. Quantities, man-days, hours and cost are
 * strings, so any arithmetic on them is left to the caller after parsing. The class adds no
 * validation or defaults. Being Serializable, a record can be stored or passed as a serialized
 * object.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class CropHarvestMaster implements Serializable {
    private final int localId;

    private final String _Crop_Variety;
    private final String _Date_Of_Harvest;
    private final String _Output;
    private final String _Output_qty;
    private final String _Method_Of_Harvest;
    private final String _No_Of_Man_Days;
    private final String _No_Of_Hours;
    private final String _Cost_Of_Harvesting;
    private final String _Quality_Of_Output;
    /**
     * Sale availability and sale quantity sit side by side but are not linked. Nothing here makes
     * one depend on the other, so readers should check both.
     */
    private final String _Available_For_Sales;
    private final String _Quantity_for_sales_with_UOM;


    /**
     * Eleven string arguments follow localId, in the same order as the fields. Since they share
     * one type, a call with the arguments out of order compiles silently.
     */
    public CropHarvestMaster(int localId, String cropVariety, String dateOfHarvest, String output, String outputQty, String methodOfHarvest, String noOfManDays, String noOfHours, String costOfHarvesting, String qualityOfOutput, String availableForSales, String quantityForSalesWithUom) {
        this.localId = localId;
        _Crop_Variety = cropVariety;
        _Date_Of_Harvest = dateOfHarvest;
        _Output = output;
        _Output_qty = outputQty;
        _Method_Of_Harvest = methodOfHarvest;
        _No_Of_Man_Days = noOfManDays;
        _No_Of_Hours = noOfHours;
        _Cost_Of_Harvesting = costOfHarvesting;
        _Quality_Of_Output = qualityOfOutput;
        _Available_For_Sales = availableForSales;
        _Quantity_for_sales_with_UOM = quantityForSalesWithUom;
    }


    public int getLocalId() {
        return localId;
    }

    public String get_Available_For_Sales() {
        return _Available_For_Sales;
    }

    public String get_Cost_Of_Harvesting() {
        return _Cost_Of_Harvesting;
    }

    public String get_Crop_Variety() {
        return _Crop_Variety;
    }

    public String get_Date_Of_Harvest() {
        return _Date_Of_Harvest;
    }

    public String get_Method_Of_Harvest() {
        return _Method_Of_Harvest;
    }

    public String get_No_Of_Hours() {
        return _No_Of_Hours;
    }

    public String get_No_Of_Man_Days() {
        return _No_Of_Man_Days;
    }

    public String get_Output() {
        return _Output;
    }

    public String get_Output_qty() {
        return _Output_qty;
    }

    public String get_Quality_Of_Output() {
        return _Quality_Of_Output;
    }

    public String get_Quantity_for_sales_with_UOM() {
        return _Quantity_for_sales_with_UOM;
    }
}
