/*
 * Pins down the two static input rules with accepted and rejected samples, each rejection labelled
 * with its reason. A mobile number needs ten digits, not all the same, and a first digit such as 9
 * or 2 but not 5. An Aadhaar number needs twelve digits, not all the same and not starting with 0,
 * while an empty one passes as optional.
 */
package com.miritro.fpo.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ValidationRulesTest {

    @Test
    public void mobileNumberRule() {
        assertTrue(MobilenumberUtils.isValidMobile("9876543210"));
        assertTrue(MobilenumberUtils.isValidMobile("2876543210"));
        assertFalse("wrong first digit", MobilenumberUtils.isValidMobile("5876543210"));
        assertFalse("all one digit", MobilenumberUtils.isValidMobile("9999999999"));
        assertFalse("too short", MobilenumberUtils.isValidMobile("987654321"));
        assertFalse("empty", MobilenumberUtils.isValidMobile(""));
    }

    @Test
    public void aadhaarRule() {
        assertTrue(AadhaarValidationUtils.validateAadharNumber("234567890123"));
        assertTrue("optional field", AadhaarValidationUtils.validateAadharNumber(""));
        assertFalse("starts with 0", AadhaarValidationUtils.validateAadharNumber("034567890123"));
        assertFalse("all one digit", AadhaarValidationUtils.validateAadharNumber("111111111111"));
        assertFalse("11 digits", AadhaarValidationUtils.validateAadharNumber("23456789012"));
    }
}
