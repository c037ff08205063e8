/*
 * Declares a holder of more than six hundred text fields and nothing else: each field is public,
 * static and non-final, and each starts as an empty string. No method here fills, resets or looks
 * up any of them. Because the fields are static, one copy of each is shared by every reader in the
 * process for as long as the class stays loaded, and any code that can see the class can read or
 * overwrite a value at any time. The class has no behaviour or call order of its own; a value
 * changes only when other code assigns it.
 */
package com.miritro.fpo.appConstants;

/**
 * No constructor is declared, so the default public one exists, but an instance adds nothing. All
 * state lives in static fields reached through the class name, and a write through an instance
 * reference would still hit the same shared field.
 */
public class AppStrings {

    /**
     * Each initializer runs once, in declaration order, when the class is first initialized. The
     * first read or write of any one of these non-constant static fields triggers that
     * initialization, so an assignment from outside always lands after these initializers and is
     * never overwritten by them.
     */
    public static String _AadhaarNumber = "";
    /**
     * These fields are not final, so they are not compile-time constants. Other classes compiled
     * against them read the current field at run time instead of a copy fixed when they were
     * compiled, so a reassignment is seen by every later read anywhere in the program.
     */
    public static String _AddressSameAsFarmerAddress = "";
    public static String _AdvancePayment = "";
    /**
     * Despite the Is prefix, this field is a String like its neighbours, so any test on it
     * compares text; nothing here converts it to or from a boolean.
     */
    public static String _IsPromoter = "";
    public static String _Address = "";
    public static String _Age = "";
    public static String _AreaOfExpense = "";
    /**
     * This field is distinct from Amount further down; the two identifiers differ only by the
     * leading underscore, so assigning one leaves the other holding whatever it had before.
     */
    public static String _Amount = "";
    public static String _Apl = "";
    public static String _Attendance = "";
    public static String _Bank = "";
    public static String _BankName = "";
    public static String _Bpl = "";
    public static String _BranchName = "";
    public static String _Buffalo = "";
    /**
     * This field is separate from Cancel further down. The two names differ only by the
     * underscore, and each keeps its own independent value.
     */
    public static String _Cancel = "";
    public static String _Cattle = "";
    public static String _ChooseAreaUOM = "";
    public static String _ChooseAreaofExpenses = "";
    public static String _ChooseBank = "";
    public static String _ChooseBranch = "";
    public static String _ChooseDependent = "";
    public static String _ChooseName = "";
    public static String _ChooseNatureofWork = "";
    public static String _ChooseTypeofExpenses = "";
    public static String _ChooseTypeofWork = "";
    public static String _ChooseUOM = "";
    public static String _ChooseWeek = "";
    public static String _Chooseyear = "";
    public static String _Cow = "";
    public static String _CreateFarmerAccount = "";
    public static String _Date = "";
    public static String _Delete = "";
    public static String _Dependents = "";
    /**
     * The _Dialog_ prefix carries no behaviour in this class; these are ordinary String fields
     * like the rest, and more of them appear in the sorted block further down.
     */
    public static String _Dialog_CHOOSE_FIELD_NAME = "";
    public static String _Dialog_CHOOSE_LAND_MEASUREMENT_UNIT = "";
    public static String _Dialog_CHOOSE_NAME_OF_THE_FINANCIER = "";
    public static String _Dialog_CHOOSE_NATURE_OF_WORK = "";
    public static String _Dialog_CHOOSE_UOM = "";
    public static String _Dialog_CHOOSE_YEAR = "";
    public static String _DoorNo = "";
    public static String _Duck = "";
    public static String _Edit = "";
    public static String _Expenses = "";
    public static String _FarmerName = "";
    public static String _Father_SpouseName = "";
    public static String _Female = "";
    public static String _Goat = "";
    public static String _Gallery = "";
    public static String _Gender = "";
    public static String _HalfDay = "";
    public static String _Juridiction = "";
    public static String _Kvk = "";
    public static String _Male = "";
    /**
     * This field and Name further down are two independent fields, so code must use the exact
     * identifier whose value it expects.
     */
    public static String _Name = "";
    public static String _Na = "";
    public static String _NoOfFemale = "";
    public static String _Nop = "";
    public static String _Npop = "";
    public static String _NoOfMale = "";
    public static String _NoOfLiveStocks = "";
    public static String _NumberOfMen = "";
    public static String _NumberOfWomen = "";
    public static String _NameOfTheBank = "";
    public static String _No = "";
    public static String _Overtime = "";
    public static String _OthersMen = "";
    public static String _OthersWomen = "";
    public static String _Photos = "";
    public static String _Pig = "";
    public static String _Pincode = "";
    public static String _Ploughing_Expense = "";
    public static String _Provide_dependents_name = "";
    public static String _PurchasedPrice = "";
    public static String _RateOfInterest = "";
    public static String _ReceiptNo = "";
    public static String _Sat_Fri = "";
    public static String _Save = "";
    public static String _Seed_Expense = "";
    public static String _Sell = "";
    public static String _Select_UOM = "";
    public static String _Select_Source_of_Income = "";
    public static String _Sheep = "";
    public static String _Sowing_Expense = "";
    public static String _Speech = "";
    public static String _Street = "";
    public static String _Sun_Sat = "";
    public static String _Tanks = "";
    public static String _Total = "";
    public static String _Pricipal = "";
    public static String _Uom = "";
    public static String _Update = "";
    public static String _VillageName = "";
    public static String _Weeding_Expense = "";
    public static String _Wages = "";
    public static String _Yes = "";
    /**
     * This field and the next, _YearofBirth, differ only in the case of one letter. Java
     * identifiers are case-sensitive, so these are two separate fields, and a value stored in one
     * is not visible through the other.
     */
    public static String _YearOfBirth = "";
    public static String _YearofBirth = "";
    public static String _ChooseGramPanchayat = "";
    public static String _SelectGramPanchayat = "";
    public static String _ChooseTalukName = "";
    public static String _SelectDistrict = "";
    public static String _SelectBlock = "";
    public static String _ChooseDistrictName = "";
    public static String _SelectTaluk = "";
    public static String _ChooseStateName = "";
    public static String _SelectState = "";
    public static String _DairyActivities = "";
    public static String _No_mobile_number_found = "";
    public static String _MobileNumber = "";
    public static String _LiveStock = "";
    public static String _CostOfPuechase = "";
    public static String _CostOfChicksPurchase = "";
    public static String _NoOfChicks = "";
    public static String _ChooseModel = "";
    public static String _ChooseMake = "";
    public static String _Maintenance = "";
    /**
     * Fields without the leading underscore, such as this one, Recharge_Wallet and Wallet, are
     * declared exactly like the rest; the prefix makes no difference to how they are stored or
     * initialized.
     */
    public static String Cash_withdraw = "";
    public static String Recharge_Wallet = "";
    public static String _Enter_Loan_Amount = "";
    public static String _NoOfYearsOfLease = "";
    public static String _Enter_Withdraw_Amount = "";
    public static String _Withdraw = "";
    public static String _Deposit = "";
    /**
     * Since every field is writable, nothing in this class stops a value from being replaced by
     * null or by any other string, so a reader gets whatever the most recent assignment stored.
     */
    public static String _Submit = "";
    public static String _Percentage = "";
    public static String _ZeroBudget = "";
    public static String _OrganicFarming_Menu = "";
    public static String _Crop = "";
    public static String _Ttype_Of_Crop = "";
    public static String _UnitMeasurement = "";
    public static String _SelectYear = "";
    public static String _SelectPeriod = "";
    public static String _TypeOfExpense = "";
    public static String _OrganicFarming = "";
    public static String _Finance = "";
    public static String _FarmWork = "";
    public static String _Irrigation_f_diary = "";
    public static String _FarmPond = "";
    public static String _Income = "";
    public static String _Repayment = "";
    public static String _Daily = "";
    public static String _Select_Type_of_Storage = "";
    public static String _Select_Dependents = "";
    public static String _Select_Quantity = "";
    public static String _Select_Income = "";
    public static String _SourceOfIncome = "";
    public static String _LoanAmount = "";
    public static String _TypeOfStorage = "";
    public static String _NameOfTheStorage = "";
    public static String _Receipt = "";
    public static String Wallet = "";
    public static String _MemberName = "";
    public static String _CropUpdation = "";
    public static String _Farm = "";
    public static String _Rupees = "";
    public static String _Store = "";
    public static String _Storage_receipt = "";
    public static String _Enter_the_expense_amount = "";
    public static String _Select_Name_Of_The_Storage = "";
    public static String _NameOfTheBorrower = "";
    public static String _Enter_Name_Of_Borrower = "";
    public static String _Borrower_Name_should_not_be_Empty = "";
    public static String _Enter_Name_of_the_Bank = "";
    public static String _Bank_Should_not_be_Empty = "";
    public static String _Tenure = "";
    public static String _Select_Commodity = "";
    public static String _PaymentDate = "";
    public static String _DateOfPurchase = "";
    public static String _DateOfLease = "";
    public static String _Dismiss = "";
    public static String _Discussion = "";
    public static String _TotalWages = "";
    public static String _WagesAmount = "";
    public static String _Labour_Expense = "";
    public static String _Sowing = "";
    public static String _Ploughing = "";
    public static String _Interest = "";
    public static String _Weeding = "";
    public static String _SelectAmount = "";
    public static String _MinPrice = "";
    public static String _MaxPrice = "";
    public static String _DateOfPurchaseIntroduction = "";
    public static String _Mon_Sun = "";
    public static String _Yearly = "";
    public static String _DateOfIntroduction = "";
    public static String _Loan = "";
    public static String _Undo = "";
    public static String _Add = "";
    public static String _DirectSeeding = "";
    public static String _SelectReport = "";
    public static String _Hire_Expense = "";
    public static String _Income_Expense  = "";
    public static String _Labour = "";
    public static String _Select_Source  = "";
    public static String _LoanReceipt  = "";
    public static String _WagesFixationDate  = "";

    /**
     * The blank lines that split the declarations into blocks mean nothing to the compiler; every
     * block is initialized the same way, in textual order with the rest of the class.
     */
    public static String _ChooseNameoftheFPO = "";
    public static String _ChooseJurisdiction = "";
    public static String _ChooseCommodity = "";
    public static String _ChooseCropCategory = "";
    public static String _ChooseCropSubCategory = "";
    public static String _ChooseCropName = "";
    public static String _ChooseCropVariety = "";
    public static String _ChooseSeedClass = "";
    public static String _QuantityOfSeedUsed = "";
    public static String _DateOfSeeding_Sowing = "";
    public static String _ChooseHarvestInput = "";
    public static String _ChooseAgriInputs = "";
    public static String _ChooseQuality = "";
    public static String _ChooseTypeofCrop = "";
    public static String _ChooseLand = "";
    /**
     * This field shares no storage with _ChooseFiledName on the next line or with _SelectField
     * further down; each identifier is its own slot.
     */
    public static String _FieldName = "";
    public static String _ChooseFiledName = "";
    public static String _OpenIrrigation = "";
    public static String _SpringlerIrrigation = "";
    public static String _Nutrient = "";
    public static String _DripIrrigation = "";
    public static String _Pesticides = "";
    public static String _MicroIrrigation = "";
    public static String _FarmImplements = "";
    public static String _Harvesting = "";
    public static String _MethodofHarvest = "";
    public static String _UnderProcessing = "";
    public static String _HarvestOutput = "";
    public static String _Both = "";
    public static String _Storage = "";
    public static String _SaleTo = "";
    /**
     * This field, _SourceOfIrrigation, _SourceOfIrrigation_Profile and
     * _Dialog_SOURCE_OF_IRRIGATION further down all have near-identical names, but each is a
     * separate field with its own value; here the only difference from _SourceOfIrrigation is the
     * case of one letter.
     */
    public static String _SourceofIrrigation  = "";
    public static String Cancel  = "";
    public static String _FPOLogin = "";
    public static String _LoginMobileNumber = "";
    public static String _EnterPassword = "";
    public static String _ForgetPassword = "";
    public static String _ForgetUserName = "";
    public static String _F_Connect = "";
    /**
     * This field is independent of _Dairy further down; the extra prefix makes it a different
     * identifier, not a variant of the same value.
     */
    public static String _F_Dairy = "";
    public static String _MFI = "";
    public static String _M_Rental = "";
    public static String _M_Commerce = "";
    public static String _Balance = "";
    public static String _Locate = "";
    public static String _Transaction = "";
    public static String _FPO = "";
    public static String _FI = "";
    public static String _India = "";
    public static String _Please_provide_all_fields = "";
    /**
     * This field is distinct from Payment further down, which differs only by the missing
     * underscore.
     */
    public static String _Payment = "";
    public static String _NoOfTubeWell = "";
    public static String _UnitOfMeasurement = "";
    public static String _SelectAnyOneTransaction = "";
    public static String _Accept = "";
    public static String _StatusInProgress = "";
    public static String _StatusReOpen = "";
    public static String _StatusOpen = "";
    public static String _MarketPrice = "";
    public static String _HarvestOutputQuantity = "";
    public static String _FertilizerNameOfFertilizer = "";
    public static String _Fertilizer = "";
    public static String _FertilizerDoasge = "";
    public static String _FertilizerTypeOfFeeding = "";
    public static String _FertilizerDateOfDosage = "";
    public static String _FertilizerBrandName = "";
    public static String _NutrientNameOfNutrient = "";
    public static String _Others = "";
    public static String _NutrientDosage = "";
    public static String _NutrientDateOfDosage = "";
    public static String _WeedingNameOfTheChemical = "";
    public static String _WeedingNoOfMandays = "";
    public static String _WeedingDate = "";
    public static String _WeedingBrandName = "";
    public static String _WeedingMachineHours = "";
    public static String _HarvestVariety = "";
    public static String _HarvestMethodOfHarvest = "";
    public static String _HarvestQualityOfOutput = "";
    public static String _Broilers = "";
    public static String _Layers = "";

    public static String _MethodOfIrrigation = "";
    public static String _Fertilizer_Expense = "";
    public static String _Pesticides_Expense = "";

    /**
     * _LoanReturn and _LoanIssue here are unrelated to the combined _LoanIssue_LoanReturn further
     * down. Assigning these two does not build or update that field, which has to be set on its
     * own.
     */
    public static String _LoanReturn = "";
    public static String _LoanIssue = "";
    public static String _LoanOffer = "";
    public static String _LoanApply = "";
    public static String _Harvest = "";

    public static String _Enter_the_principal_repayment_amount = "";
    public static String _Principal_amount_should_not_be_Empty = "";
    public static String _Enter_the_tenure = "";
    public static String _Tenure_should_not_be_Empty = "";
    public static String _Security = "";
    public static String _Enter_Name_Of_the_Financier = "";
    public static String _Fixed_Deposit_should_not_be_Empty = "";
    public static String _AdvanceAdjustment = "";
    public static String _Ok = "";

    /**
     * This field, _MobileNumber and _LoginMobileNumber above are three independent fields, so
     * setting one does not change the others.
     */
    public static String Mobile_Number = "";
    public static String _Insurance = "";
    public static String _Land = "";
    public static String _Report = "";
    public static String _Commodity = "";

    /**
     * From here to the end of the class, the identifiers run in code-point order, with upper-case
     * letters (65 to 90) before the underscore (95) before lower-case letters (97 to 122). That
     * order is why AadhaarNo through Wallet_Amount come first and _interestedConstructFarmPond and
     * the other lower-case names come last.
     */
    public static String AadhaarNo = "";
    /**
     * This field is separate from _AccountNumber and from Confirm_account_No further down; none of
     * them is derived from another.
     */
    public static String Account_No = "";
    public static String Amount = "";
    /**
     * Bank_Name, _BankName, _NameOfTheBank and _Enter_Name_of_the_Bank above are four separate
     * fields, each with its own value.
     */
    public static String Bank_Name = "";
    /**
     * This field and _BranchName near the top differ only by underscore placement and are
     * independent of each other.
     */
    public static String Branch_Name = "";
    public static String Confirm_account_No = "";
    public static String Farm_book_pay_balance = "";
    public static String IFSC_No = "";
    public static String Name = "";
    public static String Payment = "";
    public static String Select_bank = "";
    public static String UPA_No = "";
    public static String Wallet_Amount = "";
    /**
     * _AccountNumber sorts after Wallet_Amount because the underscore (95) sorts above every
     * upper-case letter, so every underscore-led name follows the names without one.
     */
    public static String _AccountNumber = "";
    public static String _Accreditation = "";
    public static String _AddCrop = "";
    public static String _AdvanceAmount = "";
    public static String _AgencyName = "";
    public static String _Agri_implements = "";
    public static String _Agri_land = "";
    public static String _AliasName = "";
    public static String _Apply = "";
    public static String _Area = "";
    public static String _AvailableForHire = "";
    public static String _Awards = "";
    public static String _BalanceAmount = "";
    public static String _BalanceQuantity = "";
    public static String _BasicInfo = "";
    public static String _Birds = "";
    public static String _BirdsVariety = "";
    public static String _Bunding = "";
    public static String _Buy = "";
    public static String _Canal = "";
    public static String _CattleVariety = "";
    public static String _CertificateNumber = "";
    public static String _CertifiedProduct = "";
    public static String _ChooseAccreditation = "";
    public static String _ChooseBlockName = "";
    public static String _ChooseCertified = "";
    public static String _ChooseCrop = "";
    public static String _ChooseCropSeason = "";
    public static String _ChooseDosage = "";
    public static String _ChooseField = "";
    public static String _ChooseHarvestOutput = "";
    public static String _ChooseIncomeCategory = "";
    public static String _ChooseLabour = "";
    public static String _ChooseLiveStockName = "";
    public static String _ChooseLivetockVariety = "";
    public static String _ChooseNameofNutrient = "";
    public static String _ChooseNameoftheFinancier = "";
    public static String _ChooseSecurity = "";
    public static String _ChooseTubewell = "";
    public static String _ChooseVillage = "";
    public static String _ChooseWell = "";
    public static String _Cold = "";
    public static String _Coming_Soon = "";
    public static String _Commission_Expense = "";
    public static String _Connect = "";
    public static String _Contract = "";
    public static String _ContractDetails = "";
    public static String _ContractPaymentDetails = "";
    public static String _CostOfSeed = "";
    public static String _CropCategory = "";
    public static String _CropSeason = "";
    public static String _CropSubCategory = "";
    public static String _CropUpdateType = "";
    public static String _CropVariety = "";
    public static String _CutivationArea = "";
    public static String _DailyDetails = "";
    public static String _Dairy = "";
    public static String _DateOfBirth = "";
    public static String _DateOfCertification = "";
    public static String _DateOfTransplanting = "";
    public static String _Dearler = "";
    public static String _Denied = "";
    /**
     * Within the _Dialog_ group, a name that is a prefix of another sorts first; for example,
     * _Dialog_CHOOSE_NAME precedes _Dialog_CHOOSE_NAME_OF_CHEMICAL. _Dialog_CHOOSE_USER_TYPE
     * precedes _Dialog_CROP_BRAND_NAME because H (72) sorts before R (82).
     */
    public static String _Dialog_ANIMAL_VARIETY = "";
    public static String _Dialog_CHOOSE_AN_ITEM = "";
    public static String _Dialog_CHOOSE_BANK_NAME = "";
    public static String _Dialog_CHOOSE_BRAND_NAME = "";
    public static String _Dialog_CHOOSE_CROP = "";
    public static String _Dialog_CHOOSE_FIELD = "";
    public static String _Dialog_CHOOSE_INCOME = "";
    public static String _Dialog_CHOOSE_INCOME_CATEGORY = "";
    public static String _Dialog_CHOOSE_LANGUAGE = "";
    public static String _Dialog_CHOOSE_MEMBER_NAME = "";
    public static String _Dialog_CHOOSE_NAME = "";
    public static String _Dialog_CHOOSE_NAME_OF_CHEMICAL = "";
    public static String _Dialog_CHOOSE_NAME_OF_FERTILIZER = "";
    public static String _Dialog_CHOOSE_NAME_OF_PESTICIDES = "";
    public static String _Dialog_CHOOSE_NAME_OF_THE_FPO = "";
    public static String _Dialog_CHOOSE_NAME_OF_THE_STORAGE = "";
    public static String _Dialog_CHOOSE_OUTPUT = "";
    public static String _Dialog_CHOOSE_QUALITY = "";
    public static String _Dialog_CHOOSE_QUANTITY = "";
    public static String _Dialog_CHOOSE_SECURITY = "";
    public static String _Dialog_CHOOSE_SUBSIDY_CLAIMED = "";
    public static String _Dialog_CHOOSE_USER_TYPE = "";
    public static String _Dialog_CROP_BRAND_NAME = "";
    public static String _Dialog_CROP_OUTPUT = "";
    public static String _Dialog_INSURER_NAME = "";
    public static String _Dialog_METHOD_OF_HARVEST = "";
    public static String _Dialog_METHOD_OF_IRRIGATION = "";
    public static String _Dialog_SOURCE_OF_IRRIGATION = "";
    public static String _Dialog_TYPES_OF_WEEDING = "";
    /**
     * _Dibbling follows the whole _Dialog_ group because its third letter, b, sorts after a.
     */
    public static String _Dibbling = "";
    public static String _Dipping = "";
    public static String _Done = "";
    public static String _Dry = "";
    public static String _EffectivePeriodFromDate = "";
    public static String _EffectivePeriodToDate = "";
    public static String _EnterFullDayAmount = "";
    public static String _EnterHalfDayAmount = "";
    public static String _ExpectedDateOfHarvest = "";
    public static String _ExpectedTime = "";
    public static String _FertilizerCost = "";
    /**
     * _FertilizerCost comes before this _Fertilizer_ group because C (67) sorts before the
     * underscore (95).
     */
    public static String _Fertilizer_Crop_Edit = "";
    public static String _Fertilizer_Drip = "";
    public static String _Fertilizer_Edit = "";
    public static String _Fertilizer_Manual = "";
    public static String _Fertilizer_Quantity = "";
    public static String _Fertilizer_SelectCrop = "";
    public static String _Fertilizer_Uom = "";
    public static String _Fertilizer_Variety = "";
    public static String _FixedDeposit = "";
    public static String _FixedDeposit_Withdraw = "";
    public static String _FpoConnect = "";
    public static String _FullDay = "";
    public static String _Furrow_Ridges = "";
    public static String _Gold = "";
    public static String _GroupChat = "";
    public static String _Hand_Hoe_Weeding = "";
    public static String _HarvestAvailableForSale = "";
    /**
     * This field is independent of _Both in the earlier block, even though the names share a
     * suffix.
     */
    public static String _HarvestBoth = "";
    public static String _HarvestCost = "";
    public static String _HarvestDateOfHarvest = "";
    public static String _HarvestGood = "";
    public static String _HarvestPoor = "";
    public static String _HarvestQuantityForSale = "";
    public static String _HarvestSatisfactory = "";
    public static String _HarvestVeryGood = "";
    public static String _IncomeCategory = "";
    public static String _IndianRupee_Symbol = "";
    public static String _Institution = "";
    public static String _InsuranceCost = "";
    public static String _InsuranceCoverage = "";
    public static String _InsuranceValidityFromDate = "";
    public static String _InsuranceValidityToDate = "";
    public static String _InsurerName = "";
    public static String _Interest_Expense = "";
    public static String _Introduction = "";
    public static String _Join = "";
    public static String _LabouEnrolment = "";
    public static String _LabourPayment = "";
    public static String _LandDetails = "";
    public static String _LandIdentification = "";
    public static String _LandIdentification_Land = "";
    public static String _LandOwnship = "";
    public static String _Lease = "";
    public static String _Levelling = "";
    public static String _List = "";
    public static String _Listing = "";
    public static String _LiveStockName = "";
    /**
     * This field comes after _LiveStockName because upper-case S (83) sorts before lower-case s
     * (115).
     */
    public static String _LivestockSex = "";
    /**
     * This combined name is its own field and is not computed from _LoanIssue or _LoanReturn.
     */
    public static String _LoanIssue_LoanReturn = "";
    public static String _LoanReceipt_LaonPayment = "";
    public static String _LoanRepayment = "";
    public static String _LocateDealerAgriImples = "";
    public static String _LocateDealerTractor = "";
    public static String _LocateDistrict = "";
    public static String _LocateState = "";
    public static String _LocateSubmit = "";
    public static String _LocateTaluk = "";
    public static String _LocateTypeOfDealer = "";
    public static String _Map_location_saved = "";
    public static String _Market = "";
    public static String _Member_name_not_available = "";
    public static String _Menu_Home = "";
    public static String _Menu_More = "";
    public static String _Menu_Notification = "";
    public static String _Menu_Settings = "";
    public static String _Monthly = "";
    public static String _Mulching = "";
    public static String _Mundy = "";
    public static String _NameOfFPO = "";
    public static String _NameOfFinancier = "";
    public static String _NameOfTheBirds = "";
    public static String _NameOfTheCattle = "";
    public static String _NameOfTheLandowner = "";
    public static String _NatureOfWork = "";
    public static String _NewCrop = "";
    public static String _NoInternet_Connection = "";
    public static String _NoOfTeeth = "";
    public static String _NoOfWell = "";
    public static String _NonFarm = "";
    public static String _NutrientQuantity = "";
    public static String _NutrientUom = "";
    public static String _NutrientVariety = "";
    public static String _Nutrient_CostOfNutrient = "";
    public static String _Nutrient_SelectCrop = "";
    public static String _Offer = "";
    public static String _Ordinary = "";
    /**
     * _OrganicOthers and _OrganicFarming in the earlier block are separate fields; only this one
     * belongs to the sorted run.
     */
    public static String _OrganicOthers = "";
    public static String _OrgnaicFarmingWithCertification = "";
    public static String _OtherAnimals = "";
    public static String _OtherAnimalsName = "";
    public static String _OtherAnimalsVariety = "";
    /**
     * _Others_Area_OfExpense follows the _OtherAnimals names because A sorts before lower-case s
     * at the sixth letter.
     */
    public static String _Others_Area_OfExpense = "";
    public static String _Others_Expense = "";
    public static String _OvertimeAmount = "";
    public static String _Own = "";
    /**
     * The all-capitals _PLEASE_ names come before _PaymentPaid because upper-case L (76) sorts
     * before lower-case a (97).
     */
    public static String _PLEASE_SET_DATE_OF_CERTIFICATION = "";
    public static String _PLEASE_SET_YOUR_DEVICE_DATE_CORRECTLY = "";
    public static String _PaymentPaid = "";
    public static String _PesticidesBrandName = "";
    public static String _PesticidesCost = "";
    public static String _PesticidesDateOfDosage = "";
    public static String _PesticidesDosage = "";
    public static String _PesticidesManual = "";
    public static String _PesticidesNameOfPesticides = "";
    public static String _PesticidesQuantity = "";
    public static String _PesticidesSelectCrop = "";
    public static String _PesticidesSprayer = "";
    public static String _PesticidesTypeOfFeeding = "";
    public static String _PesticidesUom = "";
    public static String _PesticidesVariety = "";
    public static String _PickupRequired = "";
    public static String _Please_Try_Again = "";
    public static String _Please_add_atleast_one_labour = "";
    public static String _Please_choose_Fields = "";
    public static String _Please_choose_labour = "";
    public static String _Please_choose_nature_of_work = "";
    public static String _Please_choose_your_week = "";
    public static String _Please_enter_advance_amout = "";
    public static String _Please_enter_female_fullday_amount = "";
    public static String _Please_enter_female_halfday_amount = "";
    public static String _Please_enter_labour_count = "";
    public static String _Please_enter_male_fullday_amount = "";
    public static String _Please_enter_male_halfday_amount = "";
    public static String _Please_enter_member_name = "";
    public static String _Please_enter_the_extra_amount = "";
    public static String _Please_enter_your_amount = "";
    public static String _Please_enter_your_attendance = "";
    public static String _Please_enter_your_name = "";
    public static String _Please_enter_your_payment_amount = "";
    public static String _Please_enter_your_valid_mobile_number = "";
    public static String _Please_provide_address = "";
    public static String _Please_provide_institution_name = "";
    public static String _Please_provide_insurance_coverage_date = "";
    public static String _Please_provide_valid_aadhaar_card_number = "";
    public static String _Please_provide_valid_mobile_number = "";
    public static String _Please_upload_your_profile_image = "";
    public static String _PostHarvest = "";
    public static String _PostHarvestBoiling = "";
    public static String _PostHarvestCleaning = "";
    public static String _PostHarvestCost = "";
    public static String _PostHarvestDate = "";
    public static String _PostHarvestDeHusking = "";
    public static String _PostHarvestDrying = "";
    public static String _PostHarvestInput = "";
    public static String _PostHarvestInputQuantity = "";
    public static String _PostHarvestOutputQuantity = "";
    public static String _PostHarvestSeedRemoving = "";
    public static String _PostHarvestSelectVariety = "";
    public static String _PostHarvestTypeOfWork = "";
    /**
     * _PostHarvest_Polishing comes last among the _PostHarvest names because the underscore (95)
     * sorts after T (84) in _PostHarvestTypeOfWork.
     */
    public static String _PostHarvest_Polishing = "";
    public static String _Preference = "";
    public static String _Preparation = "";
    /**
     * This field is independent of _Pricipal near the top and of
     * _Enter_the_principal_repayment_amount; each has to be set separately.
     */
    public static String _PricipalRepayment = "";
    public static String _Private = "";
    public static String _Profile = "";
    public static String _ProfileName = "";
    public static String _Puddling = "";
    public static String _Quantity = "";
    public static String _Rainfed = "";
    public static String _Remarks = "";
    public static String _Rent = "";
    public static String _Rent_Expense = "";
    public static String _ReportDaily = "";
    public static String _ReportDateWise = "";
    public static String _ReportFromDate = "";
    public static String _ReportOutput = "";
    public static String _ReportPrice = "";
    public static String _ReportToDate = "";
    public static String _ReportType = "";
    public static String _Request = "";
    public static String _ResearchStation = "";
    public static String _River = "";
    public static String _Rouging = "";
    public static String _SearchFpo = "";
    public static String _SearchListHere = "";
    public static String _SeedClass = "";
    public static String _SelectAccreditation = "";
    public static String _SelectCertifiedProduct = "";
    public static String _SelectDate = "";
    public static String _SelectField = "";
    public static String _SelectImplements = "";
    public static String _SelectLabour = "";
    public static String _SelectLiveStockName = "";
    public static String _SelectLivestockVariety = "";
    public static String _SelectMake = "";
    public static String _SelectMeasurementUnit = "";
    public static String _SelectMemberName = "";
    public static String _SelectModel = "";
    public static String _SelectNatureOfWork = "";
    /**
     * _SelectNoOfTubeWell and _SelectNoOfTubeWellEdit on the next line are two distinct fields,
     * and the same holds for the two well fields that follow, so one assignment covers only one of
     * each pair.
     */
    public static String _SelectNoOfTubeWell = "";
    public static String _SelectNoOfTubeWellEdit = "";
    public static String _SelectNoOfWell = "";
    public static String _SelectNoOfWellEdit = "";
    public static String _SelectTime = "";
    public static String _SelectVariety = "";
    public static String _SelectVillage = "";
    public static String _SelectWeek = "";
    public static String _SelectWorkType = "";
    public static String _SelfDelivery = "";
    public static String _Settings = "";
    public static String _Source = "";
    public static String _SourceOfExpenses = "";
    /**
     * This field differs from _SourceofIrrigation in the earlier block only by the case of one
     * letter, so the two hold separate values.
     */
    public static String _SourceOfIrrigation = "";
    public static String _SourceOfIrrigation_Profile = "";
    public static String _Spade_Weeding = "";
    public static String _Spraying = "";
    public static String _Status = "";
    public static String _StatusClose = "";
    public static String _StorageDeposit = "";
    public static String _StorageWithdraw = "";
    public static String _SubsidyAvailed = "";
    public static String _SubsidyAvailedForFarmPond = "";
    public static String _SurveyNumber = "";
    public static String _TalkToConsultant = "";
    public static String _TalkToDoctor = "";
    public static String _TalkToLabour = "";
    public static String _TimeSpent = "";
    public static String _TotalLabour = "";
    public static String _TrainingCentre = "";
    public static String _TubeWell = "";
    public static String _TypeOfCropInterCrop = "";
    public static String _TypeOfCropMultiCrop = "";
    public static String _TypeOfCropRegularCrop = "";
    public static String _TypeOfInstitution = "";
    public static String _TypeOfLand = "";
    public static String _TypeOfLiveStocks = "";
    public static String _Un_secured = "";
    public static String _Updated_successfully = "";
    public static String _Videos = "";
    public static String _View = "";
    public static String _WeedingChemical = "";
    public static String _WeedingCost = "";
    public static String _WeedingDone = "";
    public static String _WeedingDosage = "";
    public static String _WeedingMachine = "";
    public static String _WeedingSelectCrop = "";
    public static String _WeedingTypeOfWeeding = "";
    public static String _WeedingVariety = "";
    /**
     * _Weedingmanual sorts after _WeedingVariety because lower-case m (109) sorts above upper-case
     * V (86).
     */
    public static String _Weedingmanual = "";
    public static String _Weekly = "";
    public static String _Well = "";
    public static String _Wet = "";
    public static String _WillingToTrader = "";
    public static String _WriteToUsAskExpert = "";
    public static String _YearsOfSubsidyClaimed = "";
    public static String _interestedConstructFarmPond = "";
    public static String _landMeasurement = "";
    /**
     * These last four names start with a lower-case letter after the underscore, which sorts above
     * every upper-case letter; that is why they close the sorted run.
     */
    public static String _langu_tamil = "";
    public static String _purchaseThroughLoan = "";
}
