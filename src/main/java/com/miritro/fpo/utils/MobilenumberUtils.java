/*
 * Checks whether a string looks like a ten-digit mobile number.
 */
package com.miritro.fpo.utils;

public class MobilenumberUtils {

    public static boolean isValidMobile(String phone) {
        boolean isValidPhone = true;
        String phoneNumber;
        // A number passes when it has ten characters, starts with 9, 8, 7, 6 or 2, and is not one
        // digit repeated ten times. For example, "9876543210" passes, "5876543210" fails on its
        // first digit, and "2222222222" fails as a repeat.
        if (phone.length() == 10) {
            phoneNumber = phone.substring(0, 1);
            // Only the first character is checked here; the remaining nine characters are not
            // tested for being digits.
            if (!(phoneNumber.equals("9") || phoneNumber.equals("8") || phoneNumber.equals("7") ||phoneNumber.equals("6")||phoneNumber.equals("2"))) {
                isValidPhone = false;
            } else {
                if (phone.equals("0000000000")) {
                    isValidPhone = false;
                } else if (phone.equals("1111111111")) {
                    isValidPhone = false;
                } else if (phone.equals("2222222222")) {
                    isValidPhone = false;
                } else if (phone.equals("3333333333")) {
                    isValidPhone = false;
                } else if (phone.equals("4444444444")) {
                    isValidPhone = false;
                } else if (phone.equals("5555555555")) {
                    isValidPhone = false;
                } else if (phone.equals("6666666666")) {
                    isValidPhone = false;
                } else if (phone.equals("7777777777")) {
                    isValidPhone = false;
                } else if (phone.equals("8888888888")) {
                    isValidPhone = false;
                } else if (phone.equals("9999999999")) {
                    isValidPhone = false;
                } else {
                    isValidPhone = true;
                }

            }

        } else {
            isValidPhone = false;
        }

        // A null argument throws NullPointerException at the length call before reaching this
        // line. An empty string has already been set to false by the length check.
        if(phone.equals("")){
            isValidPhone=false;
        }
        return isValidPhone;
    }
}
