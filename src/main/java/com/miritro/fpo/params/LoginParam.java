/*
 * Holds a driver's mobile number, which is set once in the constructor and cannot change, for code
 * that takes an IParams.
 */
package com.miritro.fpo.params;

public class LoginParam implements IParams {
    private final String mDriverMobilenumber;

    public LoginParam(final String mobilenumber) {
        mDriverMobilenumber = mobilenumber;
    }

    public String getDriverMobilenumber() {
        return mDriverMobilenumber;
    }
}
