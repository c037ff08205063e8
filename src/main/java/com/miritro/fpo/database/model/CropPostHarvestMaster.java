/*
 * Stores one post-harvest processing entry as an immutable, Serializable value: the work done on a
 * crop, its input and output amounts, its cost, and what is left for sale. The constructor is the
 * only writer. Each getter returns the stored string unchanged, with no parsing of dates or
 * quantities and no null checks.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class CropPostHarvestMaster implements Serializable {
    private final int localId;

    private final String _Date_Of_Post_Harvest;
    private final String _Crop;
    private final String _TypeOfWork;
    /**
     * Input and output each come as a name plus a separate quantity string. Comparing output
     * against input means the caller must parse both quantities first.
     */
    private final String _Input;
    private final String _Input_qty;
    private final String _Output;
    private final String _Output_qty;
    private final String _Cost_Of_Harvesting;
    private final String _Available_For_Sales;
    private final String _Quantity_for_sales_with_UOM;


    /**
     * Ten string arguments follow localId, in field order. Passing them out of order compiles
     * without warning.
     */
    public CropPostHarvestMaster(int localId, String dateOfPostHarvest, String crop, String typeOfWork, String input, String inputQty, String output, String outputQty, String costOfHarvesting, String availableForSales, String quantityForSalesWithUom) {
        this.localId = localId;
        _Date_Of_Post_Harvest = dateOfPostHarvest;
        _Crop = crop;
        _TypeOfWork = typeOfWork;
        _Input = input;
        _Input_qty = inputQty;
        _Output = output;
        _Output_qty = outputQty;
        _Cost_Of_Harvesting = costOfHarvesting;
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

    public String get_Crop() {
        return _Crop;
    }

    public String get_Date_Of_Post_Harvest() {
        return _Date_Of_Post_Harvest;
    }

    public String get_Input() {
        return _Input;
    }

    public String get_Input_qty() {
        return _Input_qty;
    }

    public String get_Output() {
        return _Output;
    }

    public String get_Output_qty() {
        return _Output_qty;
    }

    public String get_Quantity_for_sales_with_UOM() {
        return _Quantity_for_sales_with_UOM;
    }

    public String get_TypeOfWork() {
        return _TypeOfWork;
    }
}
