/*
 * Holds six bank account strings for a farmer, set once through the constructor and read back
 * through getters; with no setters they stay fixed, and a null argument stays null.
 */
package com.miritro.fpo.view.fragment.more.payment.model;

public class BankInfoDto {

	private String _BankId = null;
	private String _BranchId = null;
	private String _IfscCode = null;
	private String _AccountNo = null;
	private String _MobileNo = null;
    private String _FarmerId = null;

	/**
	 * All six parameters are Strings, so a wrong order still compiles; the order is bank, branch,
	 * IFSC, account, mobile, farmer.
	 */
	public BankInfoDto(final String mBankId, final String mBranchId, final String mIfscCode, final String mAccountNo, final String mMobileNo, final String mFarmerId) {

		this._BankId = mBankId;
		this._BranchId = mBranchId;
		this._IfscCode = mIfscCode;
		this._AccountNo = mAccountNo;
		this._MobileNo = mMobileNo;
        this._FarmerId = mFarmerId;
	}


    public String get_AccountNo() {
        return _AccountNo;
    }

    public String get_BankId() {
        return _BankId;
    }

    public String get_BranchId() {
        return _BranchId;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_IfscCode() {
        return _IfscCode;
    }

    public String get_MobileNo() {
        return _MobileNo;
    }
}
