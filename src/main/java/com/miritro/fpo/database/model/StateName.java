package com.miritro.fpo.database.model;

/**
 * Read-only record of one state name read from the Market_Price table.
 */
public class StateName {

    private final String stateName;

    public StateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }
}
