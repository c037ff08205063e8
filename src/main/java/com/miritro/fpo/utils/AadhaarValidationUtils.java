/*
 * Checks whether a string looks like a usable Aadhaar number: exactly twelve digits, not starting
 * with 0, and not one digit repeated twelve times.
 */
package com.miritro.fpo.utils;

public class AadhaarValidationUtils {


    public static boolean validateAadharNumber(String aadharNumber) {
        boolean isValidAadhaar = false;
        // Checks run in this order: length, then the ten repeated-digit strings, then digits only,
        // then the first character. For example, "012345678901" fails only the last test, while
        // "123456789012" passes all of them.
        if (aadharNumber.length() == 12) {
            if (aadharNumber.equals("000000000000")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("111111111111")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("222222222222")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("333333333333")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("444444444444")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("555555555555")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("666666666666")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("777777777777")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("888888888888")) {
                isValidAadhaar = false;
            } else if (aadharNumber.equals("999999999999")) {
                isValidAadhaar = false;
            } else if (!aadharNumber.matches("[0-9]+")) {
                isValidAadhaar = false;
            } else if (aadharNumber.substring(0, 1).equals("0")) {
                isValidAadhaar = false;
            } else {
                isValidAadhaar = true;
            }
        } else {
            isValidAadhaar = false;
        }

        // An empty string fails the length test above yet returns true here. A null argument
        // throws NullPointerException at the first length call.
        if (aadharNumber.equals("")) {
            isValidAadhaar = true;
        }

        return isValidAadhaar;
    }
}
