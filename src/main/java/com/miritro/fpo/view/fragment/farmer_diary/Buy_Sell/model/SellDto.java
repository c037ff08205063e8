/*
 * Holds one sell entry for a farmer's crop output. The ten string fields belong to each instance.
 * They are set once in the constructor and read back through one getter each.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model;

import java.io.Serializable;

public class SellDto implements Serializable {

    private String delivery_type,farmer_id,crop_variety_id,remarks,quantity_uom,
            sale_status,expected_time,output_id,quantity,cropId;

    /**
     * The parameter order is farmer, variety, output, quantity, unit, expected time, status,
     * remarks, crop, delivery type, which differs from the field declaration order. All ten are
     * Strings, so swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public SellDto(String farmer_id, String crop_variety_id, String output_id, String quantity,
                   String quantity_uom, String expected_time, String sale_status, String remarks,
                   String cropId, String delivery_type) {
        this.farmer_id = farmer_id;
        this.crop_variety_id = crop_variety_id;
        this.output_id = output_id;
        this.quantity = quantity;
        this.quantity_uom = quantity_uom;
        this.expected_time = expected_time;
        this.sale_status = sale_status;
        this.remarks = remarks;
        this.cropId = cropId;
        this.delivery_type = delivery_type;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCrop_variety_id() {
        return crop_variety_id;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getExpected_time() {
        return expected_time;
    }

    public String getFarmer_id() {
        return farmer_id;
    }

    public String getOutput_id() {
        return output_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantity_uom() {
        return quantity_uom;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSale_status() {
        return sale_status;
    }

}
