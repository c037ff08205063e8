/*
 * Holds one labourer's id, name and overtime, all as plain strings; Lombok @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.miritro.fpo.pojo.labour.attendance;

import lombok.Data;

@Data
public class Detail {
    private String labour_id;
    private String labour_name;
    private String overtime;
}
