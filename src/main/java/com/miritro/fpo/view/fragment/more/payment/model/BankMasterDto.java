/*
 * Holds one bank record as nine strings: a master id, the same bank, branch, IFSC, account, mobile
 * and farmer fields as BankInfoDto, plus bank and branch names. Values are set only in the
 * constructor and exposed by getters, so they stay fixed, and null arguments stay null.
 */
package com.miritro.fpo.view.fragment.more.payment.model;

public class BankMasterDto {

	private String _MasterId = null;
	private String _BankId = null;
	private String _BranchId = null;
	private String _IfscCode = null;
	private String _AccountNo = null;
	private String _MobileNo = null;
    private String _FarmerId = null;
	private String _BankName = null;
    private String _BranchName = null;

	/**
	 * Nine String parameters in a row mean a swapped pair still compiles; callers must match the
	 * order master id, bank id, branch id, IFSC, account, mobile, farmer id, bank name, branch
	 * name.
	 */
	public BankMasterDto(final String mMasterId, final String mBankId, final String mBranchId, final String mIfscCode, final String mAccountNo, final String mMobileNo, final String mFarmerId, final String mBankName, final String mBranchName) {

		this._MasterId = mMasterId;
		this._BankId = mBankId;
		this._BranchId = mBranchId;
		this._IfscCode = mIfscCode;
		this._AccountNo = mAccountNo;
		this._MobileNo = mMobileNo;
		this._FarmerId = mFarmerId;
		this._BankName = mBankName;
        this._BranchName = mBranchName;
	}


    public String get_AccountNo() {
        return _AccountNo;
    }

    public String get_BankId() {
        return _BankId;
    }

    public String get_BankName() {
        return _BankName;
    }

    public String get_BranchId() {
        return _BranchId;
    }

    public String get_BranchName() {
        return _BranchName;
    }

    public String get_FarmerId() {
        return _FarmerId;
    }

    public String get_IfscCode() {
        return _IfscCode;
    }

    public String get_MasterId() {
        return _MasterId;
    }

    public String get_MobileNo() {
        return _MobileNo;
    }
}
