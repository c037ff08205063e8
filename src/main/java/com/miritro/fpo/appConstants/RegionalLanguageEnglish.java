/*
 * Fills the shared text fields of AppStrings with English wording for the whole app: menu entries,
 * form labels, dialog prompts and titles, option values and short messages. It returns nothing and
 * keeps no state of its own; its only effect is the assignments it makes to AppStrings. After the
 * one static method returns, each field it assigns holds the English text shown here until some
 * other code assigns that field again. The assignments run top to bottom with no branching, so
 * where a field is assigned twice the later line decides its final value.
 */
package com.miritro.fpo.appConstants;

/**
 * Has no fields or instance methods, so the class is only a container for the static loader below
 * and never needs to be instantiated.
 */
public class RegionalLanguageEnglish {
    /**
     * Writes directly into the static fields of AppStrings instead of building and returning a
     * map, so every caller that reads those fields later sees the same English text. Code that
     * reads a field before this method has assigned it gets whatever value the field held then, so
     * any screen that should show English must read the fields after this call. There is no
     * locking, and fields are written one after another, so a reader running at the same moment
     * can see some fields updated and others not yet.
     */
    public static void RegionalStrings() {
        // These four fields are the labels of the top-level menu. _Menu_Settings and _Settings
        // further down are separate fields with the same text, so changing one leaves the other
        // unchanged.
        AppStrings._Menu_Home = "Home";
        AppStrings._Menu_Notification = "Notification";
        AppStrings._Menu_Settings = "Settings";
        AppStrings._Menu_More = "More";
        // This value stays in Tamil script even in the English set, so the entry for choosing
        // Tamil reads in that language whichever set was last loaded. The literal holds non-ASCII
        // characters, so the source file must be compiled in the encoding it is saved in, or the
        // text will come out garbled.
        AppStrings._langu_tamil="தமிழ்";

        // Login screen wording. _LoginMobileNumber and _MobileNumber below hold the same text but
        // are separate fields, so the login screen and the profile form can be reworded
        // independently.
        AppStrings._LoginMobileNumber = "Mobile Number";
        AppStrings._ForgetUserName = "Forgot Username";
        // The text ends with a space. Anything that joins this value to other text, or compares it
        // as a whole, will include that space.
        AppStrings._EnterPassword = "Enter your password ";
        AppStrings._ForgetPassword = "Forgot Password";
        AppStrings._FPOLogin = "FPO Login";
        // The question and the call to action share a single field, so they must be translated
        // together as one sentence.
        AppStrings._CreateFarmerAccount = "No Account Yet? Create One";
        // Names of the profile sections and feature tiles follow. _Profile and _BasicInfo come
        // first, then the farm data sections, then the labour, finance and service features.
        AppStrings._Profile = "Profile";
        AppStrings._BasicInfo = "Basic Info";
        AppStrings._FarmImplements = "Farm Implements";
        AppStrings._Land = "Land";
        AppStrings._LiveStock = "Live Stock";
        AppStrings._OrganicFarming = "Organic Farming";
        AppStrings._SourceOfIrrigation = "Source of Irrigation";
        AppStrings._Crop = "Crop";
        AppStrings._NewCrop = "New Crop";
        AppStrings._CropUpdation = "Crop Updation";
        AppStrings._Harvest = "Harvest";
        AppStrings._PostHarvest = "Post Harvest";
        AppStrings._Gallery = "Gallery";
        AppStrings._Labour = "Labour";
        AppStrings._LabouEnrolment = "Labour Enrolment";
        AppStrings._Attendance = "Attendance";
        AppStrings._TalkToLabour = "Talk to Labour";
        AppStrings._LabourPayment = "Labour Payment";
        AppStrings._AdvancePayment = "Advance Payment";
        AppStrings._Settings = "Settings";
        AppStrings._Report = "Report";
        AppStrings._Contract = "Contract";
        AppStrings._Locate = "Locate";
        AppStrings._Store = "Store";
        AppStrings._Market = "Market";
        AppStrings._Kvk = "KVK";
        AppStrings._Dearler = "Dealer";
        AppStrings._ResearchStation = "Research Station";
        AppStrings._Storage = "Storage";
        // _OrganicFarming_Menu has the same text as _OrganicFarming but is a separate field, so a
        // menu entry and a profile section can carry different wording if needed.
        AppStrings._OrganicFarming_Menu = "Organic Farming";
        AppStrings._Introduction = "Introduction";
        AppStrings._Photos = "Photos";
        AppStrings._TalkToConsultant = "Talk to Consultant";
        AppStrings._Videos = "Videos";
        // The field name and its text differ: _ZeroBudget is assigned "Food Forest", and that is
        // what any reader of the field receives.
        AppStrings._ZeroBudget = "Food Forest";
        AppStrings._Connect = "Connect";
        AppStrings._TrainingCentre = "Training Centre";
        AppStrings._F_Dairy = "F-Dairy";
        // The field is _DairyActivities, but its text is "Daily Activities". Screens read the
        // text, not the name, so they show "Daily Activities".
        AppStrings._DairyActivities = "Daily Activities";
        AppStrings._Transaction = "Transaction";
        AppStrings._MarketPrice = "Market Price";
        AppStrings._Listing = "Listing";
        AppStrings._Preference = "Preference";
        AppStrings._FpoConnect = "FPO-Connect";
        AppStrings._SearchFpo = "Search FPO";
        AppStrings._Join = "Join";
        AppStrings._F_Connect = "F-Connect";
        AppStrings._WriteToUsAskExpert = "Write to Us/Ask Expert";
        AppStrings._GroupChat = "Group Chat";
        AppStrings._Maintenance = "Maintenance";
        AppStrings._Dairy = "Dairy";
        AppStrings._TalkToDoctor = "Talk to Doctor";
        AppStrings._Discussion = "Discussion";
        // The text uses a typographic apostrophe, not the ASCII one. Like the Tamil text above, it
        // depends on the source being compiled in the encoding it was saved in.
        AppStrings._Awards = "Award’s";
        AppStrings._Apply = "Apply";
        AppStrings._List = "List";
        AppStrings._Speech = "Speech";
        AppStrings._Insurance = "Insurance";
        AppStrings._Buy = "Buy";
        AppStrings._Update = "Update";
        // The commerce and rental groups reuse plain verbs such as _Buy, _Sell, _Offer and
        // _Request. These are separate single-word fields, so changing one of them changes its
        // wording everywhere it is read.
        AppStrings._M_Commerce = "M Commerce";
        AppStrings._Sell = "Sell";
        AppStrings._M_Rental = "M Rental";
        AppStrings._Offer = "Offer";
        AppStrings._Request = "Request";
        // Loan group labels. _LoanOffer, _LoanApply and _LoanRepayment are full phrases, not built
        // from _Loan at run time, so changing _Loan alone does not change them.
        AppStrings._Loan = "Loan";
        AppStrings._LoanOffer = "Loan Offer";
        AppStrings._LoanApply = "Loan Apply";
        AppStrings._LoanRepayment = "Loan Repayment";

        // Basic Info form labels start here and run through _Edit. Fields that begin with _Select
        // hold the placeholder text for a picker, and the others label text inputs or options.
        AppStrings._FarmerName = "Farmer Name";
        AppStrings._AliasName = "Alias Name";
        AppStrings._Father_SpouseName = "Father/Spouse Name";
        AppStrings._Select_Dependents = "Select Dependents";
        AppStrings._Dependents = "Dependents";
        AppStrings._MobileNumber = "Mobile Number";
        AppStrings._AadhaarNumber = "Aadhaar Number";
        AppStrings._Address = "Address";
        // The text is "Pin Code", with a space, although the field name has none. The displayed
        // wording comes only from the string.
        AppStrings._Pincode = "Pin Code";
        AppStrings._SelectState = "Select State";
        AppStrings._SelectDistrict = "Select District";
        AppStrings._SelectBlock = "Select Block";
        AppStrings._SelectTaluk = "Select Taluk";
        AppStrings._SelectGramPanchayat = "Select Gram Panchayat";
        AppStrings._SelectVillage = "Select Village";
        AppStrings._Street = "Street";
        AppStrings._DoorNo = "Door No";
        // The expected date layout is part of the label itself. If the accepted date format ever
        // changes, this text has to be updated by hand to match.
        AppStrings._DateOfBirth = "Date of Birth: DD/MM/YYYY";
        AppStrings._Age = "Age";
        AppStrings._IncomeCategory = "Income category";
        AppStrings._IsPromoter = "Is Promoter";
        AppStrings._WillingToTrader = "Willing to be a Trader";
        // _Apl and _Bpl are kept as the short uppercase forms given here and are not expanded
        // anywhere in this method.
        AppStrings._Apl = "APL";
        AppStrings._Bpl = "BPL";
        AppStrings._Submit = "Submit";
        AppStrings._Edit = "Edit";

        // farm Implements
        AppStrings._SelectImplements = "Select Implements";
        // Farm implement form labels. _SelectImplements sits just above, after the section
        // comment, and the make, model and year pickers follow it.
        AppStrings._SelectMake = "Select Make";
        AppStrings._SelectModel = "Select Model";
        AppStrings._SelectYear = "Select Year";
        AppStrings._AvailableForHire = "Available for Hire";
        // _Yes and _No are single shared fields, so every yes/no choice that reads them changes
        // together when they are edited.
        AppStrings._Yes = "Yes";
        AppStrings._No = "No";
        AppStrings._purchaseThroughLoan = "Purchase through Loan";
        AppStrings._Institution = "Institution";
        AppStrings._Bank = "Bank";
        AppStrings._Finance = "Finance";
        AppStrings._InsuranceCoverage = "Insurance Coverage";
        // The insurance validity range uses two separate labels, one for the start date and one
        // for the end date, not a single combined label.
        AppStrings._InsuranceValidityFromDate = "Insurance Validity from Date";
        AppStrings._InsuranceValidityToDate = "Insurance Validity to Date";

        // land
        AppStrings._LandOwnship = "Land Ownership";
        // Land section labels. _Own and _Lease are the ownership choices shown under _LandOwnship,
        // which is assigned just above.
        AppStrings._Own = "Own";
        AppStrings._NameOfTheLandowner = "Name of the Land Owner";
        AppStrings._Lease = "Lease";
        AppStrings._NoOfYearsOfLease = "No.Of Years of Lease";
        AppStrings._DateOfLease = "Date of Lease: DD/MM/YYYY";
        AppStrings._TypeOfLand = "Type of Land";
        AppStrings._Wet = "Wet";
        AppStrings._Dry = "Dry";
        AppStrings._Both = "Both";
        AppStrings._SurveyNumber = "Survey Number";
        AppStrings._landMeasurement = "Land Measurement";
        AppStrings._SelectMeasurementUnit = "Select Measurement Unit";
        // This text also contains a typographic apostrophe and so depends on the source encoding,
        // like the Award text earlier.
        AppStrings._AddressSameAsFarmerAddress = "Address Same as Farmer’s Address";
        AppStrings._LandDetails = "Land Details";
        AppStrings._Add = "Add";
        AppStrings._View = "View";
        // _LandIdentification_Land and _LandIdentification further down hold the same text but are
        // separate fields, so the land screen and the crop screen can be worded independently.
        AppStrings._LandIdentification_Land = "Land Identification";
        AppStrings._Undo = "Undo";
        AppStrings._Cancel = "Cancel";
        // The field is named _Save, but its text is "Submit", the same as _Submit. A button that
        // reads _Save therefore shows "Submit".
        AppStrings._Save = "Submit";

        //LiveStock
        AppStrings._SelectLiveStockName = "Select Live Stock Name";
        // Livestock labels for the land and livestock part of the profile. The later cattle, birds
        // and other-animal groups have their own separate fields.
        AppStrings._LiveStockName = "Live Stock Name";
        AppStrings._SelectVariety = "Select Variety";
        AppStrings._NoOfLiveStocks = "No.of Live Stocks";

        //Organic Farming
        AppStrings._OrgnaicFarmingWithCertification = "Organic Farming with Certification";
        // Organic certification form labels. The two effective-period fields mark the start and
        // end of the certification's validity.
        AppStrings._CertificateNumber = "Certificate Number";
        AppStrings._DateOfCertification = "Date of Certification";
        AppStrings._EffectivePeriodFromDate = "Effective Period of Certification from Date";
        AppStrings._EffectivePeriodToDate = "Effective Period of Certification to Date";
        AppStrings._AgencyName = "Agency Name";
        AppStrings._SelectAccreditation = "Select Accreditation";
        AppStrings._Accreditation = "Accreditation";
        AppStrings._SelectCertifiedProduct = "Select Certified Product";
        AppStrings._CertifiedProduct = "Certified Product";
        // The field name is _Juridiction, but its text is the full prompt "Select Jurisdiction",
        // so no separate prefix needs to be added where it is shown.
        AppStrings._Juridiction = "Select Jurisdiction";
        AppStrings._CutivationArea = "Cutivation Area";
        AppStrings._Uom = "UOM";
        AppStrings._ProfileName = "Profile Name";
        // _Npop and _Nop are kept as the short uppercase forms given here, and _OrganicOthers sits
        // alongside them as a third choice.
        AppStrings._Npop = "NPOP";
        AppStrings._Nop = "NOP";
        AppStrings._OrganicOthers = "Others";

        //profile
        AppStrings._SourceOfIrrigation_Profile = "Source of Irrigation";
        // Irrigation labels. The _Select... forms are picker placeholders, the plain forms are
        // display labels, and the ...Edit forms at the end of the group are a third set of
        // wording.
        AppStrings._SelectNoOfWell = "Select No.of Well";
        AppStrings._SelectNoOfTubeWell = "Select No.of Tube Well";
        AppStrings._NoOfWell = "No.of Well";
        AppStrings._NoOfTubeWell = "No.of Tube Well";
        AppStrings._MethodOfIrrigation = "Method of Irrigation";
        AppStrings._FarmPond = "Farm Pond";
        AppStrings._interestedConstructFarmPond = "Interested to construct farm pond";
        AppStrings._YearsOfSubsidyClaimed = "Years of subsidy claimed";
        AppStrings._SubsidyAvailedForFarmPond = "Subsidy availed for farm pond";
        AppStrings._SubsidyAvailed = "Subsidy availed";
        // The irrigation source choices run from _Well to _Na, and the irrigation method choices
        // follow. Each choice is its own field.
        AppStrings._Well = "Well";
        AppStrings._TubeWell = "Tube-Well";
        AppStrings._Canal = "Canal";
        AppStrings._Rainfed = "Rainfed";
        AppStrings._River = "River";
        AppStrings._Tanks = "Tanks";
        AppStrings._Na = "NA";
        AppStrings._OpenIrrigation = "Open Irrigation";
        AppStrings._DripIrrigation = "Drip Irrigation";
        AppStrings._MicroIrrigation = "Micro Irrigation";
        AppStrings._SpringlerIrrigation = "Springler Irrigation";
        // The edit-screen variants are worded "No. Of" with a space, while _NoOfWell and
        // _NoOfTubeWell above use "No.of". The two sets are independent fields.
        AppStrings._SelectNoOfWellEdit = "No. Of Well";
        AppStrings._SelectNoOfTubeWellEdit = "No. Of Tube Well";

        //crop
        AppStrings._Preparation = "Preparation";
        // Crop entry labels. The crop type choices at the end of this group, Intercrop, Multi Crop
        // and Regular, are the values offered under _Ttype_Of_Crop.
        AppStrings._AddCrop = "Add Crop";
        AppStrings._LandIdentification = "Land Identification";
        AppStrings._Ttype_Of_Crop = "Type of Crop";
        AppStrings._CropCategory = "Crop Category";
        AppStrings._CropSubCategory = "Crop Sub Category";
        AppStrings._CropVariety = "Crop Variety";
        AppStrings._SeedClass = "Seed Class";
        AppStrings._CropSeason = "Crop Season";
        // The sowing date and the transplanting date are two separate labels, so a form can show
        // either or both.
        AppStrings._DateOfSeeding_Sowing = "Date of Seeding/Sowing";
        AppStrings._DirectSeeding = "Direct Seeding";
        AppStrings._DateOfTransplanting = "Date of Transplanting";
        AppStrings._Area = "Area";
        AppStrings._QuantityOfSeedUsed = "Quantity of Seed Used";
        AppStrings._CostOfSeed = "Cost of Seed";
        AppStrings._ExpectedDateOfHarvest = "Expected date of Harvest";
        AppStrings._TypeOfCropInterCrop = "Intercrop";
        AppStrings._TypeOfCropMultiCrop = "Multi Crop";
        AppStrings._TypeOfCropRegularCrop = "Regular";
        //crop updation
        AppStrings._CropUpdateType = "Crop Update Type";
        // The field is _Nutrient, but its text is "Nutient". Anything that reads _Nutrient shows
        // exactly that text.
        AppStrings._Nutrient = "Nutient";
        AppStrings._Fertilizer = "Fertilizer";
        AppStrings._Pesticides = "Pesticides";
        AppStrings._Weeding = "Weeding";
        //nutient
        AppStrings._Nutrient_SelectCrop = "Select Crop";
        // Nutrient update form. Each update kind has its own Select Crop and Select Variety fields
        // with identical text, so one form can be reworded without affecting the others.
        AppStrings._NutrientVariety = "Select Variety";
        AppStrings._NutrientDateOfDosage = "Date of Nutrients Applied";
        AppStrings._NutrientNameOfNutrient = "Name of Nutrient";
        AppStrings._NutrientDosage = "Dosage";
        AppStrings._NutrientQuantity = "Quantity";
        AppStrings._NutrientUom = "UOM";
        AppStrings._Nutrient_CostOfNutrient = "Cost of Nutrient";
        //fertilizer
        AppStrings._Fertilizer_SelectCrop = "Select Crop";
        // Fertilizer update form. The feeding choices are Manual and Drip, while the pesticide
        // form below offers Manual and Sprayer.
        AppStrings._Fertilizer_Variety = "Select Variety";
        AppStrings._FertilizerDateOfDosage = "Date of Fertilizer Applied";
        AppStrings._FertilizerNameOfFertilizer = "Name of Fertilizer";
        AppStrings._FertilizerBrandName = "Brand Name";
        AppStrings._FertilizerDoasge = "Dosage";
        AppStrings._FertilizerTypeOfFeeding = "Type of Feeding";
        AppStrings._Fertilizer_Manual = "Manual";
        AppStrings._Fertilizer_Drip = "Drip";
        AppStrings._Fertilizer_Quantity = "Quantity";
        AppStrings._Fertilizer_Uom = "UOM";
        AppStrings._FertilizerCost = "Cost of Fertilizer";
        // Two shorter labels under the fertilizer group: _Fertilizer_Edit holds "Fertilizer" and
        // _Fertilizer_Crop_Edit holds "Crop Variety".
        AppStrings._Fertilizer_Edit = "Fertilizer";
        AppStrings._Fertilizer_Crop_Edit = "Crop Variety";
        //pesticides
        AppStrings._PesticidesSelectCrop = "Select Crop";
        // Pesticide update form. It follows the same order as the fertilizer form, but with its
        // own fields and the Sprayer option.
        AppStrings._PesticidesVariety = "Select Variety";
        AppStrings._PesticidesDateOfDosage = "Date of Pesticides Applied";
        AppStrings._PesticidesNameOfPesticides = "Name of Pesticides";
        AppStrings._PesticidesBrandName = "Brand Name";
        AppStrings._PesticidesDosage = "Dosage";
        AppStrings._PesticidesTypeOfFeeding = "Type of Feeding";
        AppStrings._PesticidesManual = "Manual";
        AppStrings._PesticidesSprayer = "Sprayer";
        AppStrings._PesticidesQuantity = "Quantity";
        AppStrings._PesticidesUom = "UOM";
        AppStrings._PesticidesCost = "Cost of Pesticides";
        //weeding
        AppStrings._WeedingSelectCrop = "Select Crop";
        // Weeding update form labels. Below the weeding type and its choices come three labels for
        // how the work is measured: man days, machine hours, and a chemical name with its brand.
        AppStrings._WeedingVariety = "Select Variety";
        AppStrings._WeedingDate = "Date";
        AppStrings._WeedingDosage = "Dosage";
        AppStrings._WeedingTypeOfWeeding = "Type of Weeding";
        AppStrings._Weedingmanual = "Manual";
        AppStrings._WeedingDone = "Done";
        AppStrings._WeedingMachine = "Machine";
        AppStrings._WeedingNoOfMandays = "No.of Man Days";
        AppStrings._WeedingMachineHours = "Machine Hours";
        AppStrings._WeedingChemical = "Chemical";
        AppStrings._WeedingNameOfTheChemical = "Name of the Chemical";
        AppStrings._WeedingBrandName = "Brand Name";
        AppStrings._WeedingCost = "Cost of Weeding";
        //Harverst
        AppStrings._HarvestVariety = "Crop Variety";
        // Harvest form labels. _HarvestBoth repeats the text of _Both from the land section but is
        // a separate field.
        AppStrings._HarvestDateOfHarvest  = "Date of Harvest";
        AppStrings._HarvestOutput  = "Output";
        AppStrings._HarvestOutputQuantity  = "Output Quantity";
        AppStrings._HarvestMethodOfHarvest  = "Method of Harvest";
        AppStrings._HarvestBoth  = "Both";
        AppStrings._HarvestCost  = "Cost of Harvesting";
        AppStrings._HarvestQualityOfOutput = "Quality of Output";
        // The four output quality grades, from best to worst, are each held in their own field.
        AppStrings._HarvestVeryGood = "Very Good";
        AppStrings._HarvestGood = "Good";
        AppStrings._HarvestSatisfactory = "Satisfactory";
        AppStrings._HarvestPoor = "Poor";
        AppStrings._HarvestAvailableForSale = "Available for Sale";
        AppStrings._HarvestQuantityForSale = "Quantity for Sale";
        //post Harverst
        AppStrings._PostHarvestDate = "Date";
        // Post-harvest form labels. The kinds of work run from Cleaning to Seed Removing, followed
        // by the input, cost and output labels.
        AppStrings._PostHarvestSelectVariety = "Select Variety";
        AppStrings._PostHarvestTypeOfWork = "Type of Work";
        AppStrings._PostHarvestCleaning = "Cleaning";
        AppStrings._PostHarvest_Polishing = "Polishing";
        AppStrings._PostHarvestBoiling = "Boiling";
        AppStrings._PostHarvestDrying = "Drying";
        AppStrings._PostHarvestDeHusking = "De-Husking";
        AppStrings._PostHarvestSeedRemoving = "Seed Removing";
        AppStrings._PostHarvestInput = "Input";
        AppStrings._PostHarvestInputQuantity = "Input Quantity";
        AppStrings._PostHarvestCost = "Cost of Post Harvesting";
        AppStrings._PostHarvestOutputQuantity = "Output Quantity";
        //cattel
        AppStrings._TypeOfLiveStocks = "Type of Live Stocks";
        // Cattle labels. _TypeOfLiveStocks labels the choice among Cattle, Birds and Other
        // Animals, whose own groups follow.
        AppStrings._Cattle = "Cattle";
        AppStrings._NameOfTheCattle = "Name of the Cattle";
        // The text ends with a space, unlike _Buffalo on the next line. Anything that joins or
        // compares this value includes that space.
        AppStrings._Cow = "Cow ";
        AppStrings._Buffalo = "Buffalo";
        AppStrings._SelectLivestockVariety = "Select Variety";
        AppStrings._LivestockSex = "Sex";
        // _Male and _Female are assigned here and again in the create-account group. Both
        // assignments use the same text, and the later pair decides the final value.
        AppStrings._Male = "Male";
        AppStrings._Female = "Female";
        AppStrings._YearOfBirth = "Year of Birth";
        AppStrings._DateOfPurchase = "Date of Purchase";
        AppStrings._NoOfTeeth = "No.of Teeth";
        AppStrings._CostOfPuechase = "Cost of Purchase";
        AppStrings._TypeOfInstitution = "Type of Institution";
        // _FI and _MFI are kept as the short forms given here. _MFI is assigned again, with the
        // same text, in the loan receipt group.
        AppStrings._FI = "FI";
        AppStrings._MFI = "MFI";
        // _NameOfTheBank is assigned again in the loan issue group with the same text, and that
        // later assignment is the one that stays.
        AppStrings._NameOfTheBank = "Name of the Bank";
        AppStrings._LoanAmount = "Loan Amount";
        AppStrings._InsuranceCost = "Insurance Cost";
        AppStrings._InsurerName = "Name of Insurer";
        //Birds
        AppStrings._Birds = "Birds";
        // Bird labels. The three kinds are Layers, Broilers and Duck, and the chick count and
        // purchase cost come after them.
        AppStrings._NameOfTheBirds = "Name of the Birds";
        AppStrings._Layers = "Layers";
        AppStrings._Broilers = "Broilers";
        AppStrings._Duck = "Duck";
        AppStrings._DateOfIntroduction = "Date of Introduction";
        AppStrings._NoOfChicks = "No.of Chicks";
        AppStrings._CostOfChicksPurchase = "Cost of Chicks Purchase";
        //Other Animals
        AppStrings._OtherAnimals = "Other Animals";
        // Labels for other animals. This group counts males and females separately instead of
        // using a single number.
        AppStrings._OtherAnimalsName = "Name of the Live Stock";
        AppStrings._Sheep = "Sheep";
        AppStrings._Goat = "Goat";
        AppStrings._Pig = "Pig";
        AppStrings._OtherAnimalsVariety = "Select Variety";
        AppStrings._NoOfMale = "Number of Male";
        AppStrings._NoOfFemale = "Number of Female";
        AppStrings._DateOfPurchaseIntroduction = "Date of Purchase/Introduction";
        //Locate
        AppStrings._LocateState = "Select State";
        // Labels for the locate screen. These are separate from the basic-info pickers even where
        // the text matches.
        AppStrings._LocateDistrict = "Select District";
        AppStrings._LocateTaluk = "Select Taluk";
        AppStrings._LocateSubmit = "Submit";
        AppStrings._LocateTypeOfDealer = "Type of Dealer";
        AppStrings._LocateDealerTractor = "Tractor";
        AppStrings._LocateDealerAgriImples = "Agri Implements";
        //Create account
        AppStrings._Name = "Name";
        // Create-account labels. The _Male and _Female lines below reassign fields first set in
        // the cattle group.
        AppStrings._Gender = "Gender";
        AppStrings._Male = "Male";
        AppStrings._Female = "Female";
        AppStrings._VillageName = "Village Name";
        AppStrings._AccountNumber = "Account Number";
        AppStrings._BankName = "Bank Name";
        AppStrings._BranchName = "Branch Name";

        //Labour Enrolment
        AppStrings._SelectWeek = "Select Week";
        // Labour wage-fixing labels. The full-day and half-day amounts have their own prompt
        // fields and choice labels.
        AppStrings._WagesFixationDate = "Wages Fixation Date";
        AppStrings._EnterFullDayAmount = "Enter Full Day Amount";
        AppStrings._EnterHalfDayAmount = "Enter Half Day Amount";
        AppStrings._FullDay = "Full Day";
        AppStrings._HalfDay = "Half Day";

        //Attendance
        AppStrings._SelectDate = "Select Date";

        //Labour Payment
        AppStrings._Wages = "Wages";
        // Labour payment labels. The attendance _SelectDate field is assigned just above, after
        // its section comment.
        AppStrings._Daily = "Daily";
        AppStrings._SelectLabour = "Select Labour";

        //Advance Payment
        AppStrings._AdvanceAdjustment = "Advance Adjustment";
        // Advance payment labels, covering adjustment, balance and amounts already paid.
        AppStrings._Payment = "Payment";
        AppStrings._BalanceAmount = "Balance Amount";
        AppStrings._PaymentPaid = "Payment Paid";
        AppStrings._SelectAmount = "Select Amount";

        //Report
        AppStrings._SelectReport = "Select Report";
        // Report filter labels, including the Weekly, Monthly and Yearly period choices.
        AppStrings._NatureOfWork = "Nature of Work";
        AppStrings._SelectPeriod = "Select Period";
        AppStrings._Weekly = "Weekly";
        AppStrings._Monthly = "Monthly";
        AppStrings._Yearly = "Yearly";
        AppStrings._Date = "Date";
        AppStrings._SelectWorkType = "Select Work Type";
        AppStrings._FarmWork = "Farm Work";
        AppStrings._Others = "Others";
        AppStrings._SelectField = "Select Field";

        //Contract
        AppStrings._SelectNatureOfWork = "Select Nature of Work";
        // Contract labour labels. Men, women and others are counted separately, and the totals
        // have their own labels.
        AppStrings._NumberOfWomen = "Number of Women";
        AppStrings._NumberOfMen = "Number of Men";
        AppStrings._TotalLabour = "Total Labour";
        AppStrings._TotalWages = "Total Wages";
        AppStrings._Amount = "Amount";
        AppStrings._SelectTime = "Select Time";
        AppStrings._OvertimeAmount = "Overtime Amount";
        AppStrings._OthersMen = "Others Men";
        AppStrings._OthersWomen = "Others Women";
        AppStrings._DailyDetails = "Daily Details";
        AppStrings._ContractDetails = "Contract Details";
        AppStrings._ContractPaymentDetails = "Contract Payment Details";
        AppStrings._Overtime = "Overtime";
        AppStrings._AdvanceAmount = "Advance Amount";
        AppStrings._PaymentDate = "Payment Date";
        AppStrings._WagesAmount = "Wages Amount";
        AppStrings._Delete = "Delete";

        //Store
        AppStrings._SearchListHere = "Search List Here";
        // Store section labels. The search prompt is followed by two category choices, Farm and
        // Non Farm.
        AppStrings._Farm = "Farm";
        AppStrings._NonFarm = "Non Farm";

        //KVK
        AppStrings._SelectMemberName = "Select Members Name";

        //Research Station
        AppStrings._TimeSpent = "Time Spent";

        //Finance
        AppStrings._SelectAnyOneTransaction = "Select any one Transaction";
        // Each of these four labels names a pair of opposite transactions in one string, separated
        // by a slash.
        AppStrings._Income_Expense = "Income / Expense";
        AppStrings._LoanReceipt_LaonPayment = "Loan Recepit / Loan Payment";
        AppStrings._LoanIssue_LoanReturn = "Loan Issue / Loan Return";
        AppStrings._FixedDeposit_Withdraw = "Fixed Deposit / Withdraw";

        // _Ok stands alone between the finance choices and the income group, as a shared button
        // label.
        AppStrings._Ok = "Ok";

        //Income/Expense
        AppStrings._Income = "Income";
        // Income and expense form labels.
        AppStrings._SourceOfIncome = "Source of Income";
        AppStrings._SaleTo = "Sale to";
        AppStrings._FPO = "FPO";
        AppStrings._NameOfFPO = "Name of the FPO";
        AppStrings._Remarks = "Remarks";
        AppStrings._Expenses = "Expenses";
        AppStrings._SourceOfExpenses = "Source of Expenses";
        AppStrings._AreaOfExpense = "Area of Expense";
        AppStrings._TypeOfExpense = "Type of Expense";

        //Loan Recepit / Loan Payment
        AppStrings._LoanReceipt = "Loan Receipt";
        // Loan receipt and repayment labels. The _MFI line below assigns the same text that the
        // cattle group already set.
        AppStrings._Receipt = "Receipt";
        AppStrings._Source = "Source";
        AppStrings._MFI = "MFI";
        AppStrings._Private = "Private";
        AppStrings._NameOfFinancier = "Name of the Financier";
        AppStrings._Tenure = "Tenure";
        AppStrings._RateOfInterest = "Rate of Interest";
        AppStrings._UnitOfMeasurement = "Unit of Measurement";
        // _Percentage and _Rupees are the two choices offered under _UnitOfMeasurement, the line
        // just above.
        AppStrings._Percentage = "Percentage";
        AppStrings._Rupees = "Rupees";
        AppStrings._Security = "Security";
        AppStrings._Repayment = "Repayment";
        // The field name is spelled _PricipalRepayment, but the text shows "Principal Repayment".
        AppStrings._PricipalRepayment = "Principal Repayment";
        AppStrings._Interest = "Interest";
        AppStrings._Total = "Total";
        AppStrings._Balance = "Balance";

        //Loan Issue / Loan Return
        AppStrings._LoanIssue = "Loan Issue";
        // Loan issue and return labels. _UnitMeasurement has the same text as _UnitOfMeasurement
        // but is a separate field.
        AppStrings._NameOfTheBorrower = "Name of the Borrower";
        AppStrings._UnitMeasurement = "Unit of Measurement";
        AppStrings._LoanReturn = "Loan Return";
        // This is the second assignment of _NameOfTheBank, with the same text, so the field's
        // final value is unchanged.
        AppStrings._NameOfTheBank = "Name of the Bank";

        //Fixed Deposit / Withdraw
        AppStrings._FixedDeposit = "Fixed Deposit";
        // Fixed deposit labels. _Deposit holds "Deposite", while _StorageDeposit in the farm book
        // group holds "Deposit". They are separate fields.
        AppStrings._Withdraw = "Withdraw";
        AppStrings._Deposit = "Deposite";

        //Storage
        AppStrings._TypeOfStorage = "Type of Storage";
        // Storage labels. The storage kinds are Cold, Ordinary and Mundy, followed by the
        // commodity, quantity, rent and receipt labels.
        AppStrings._Cold = "Cold";
        AppStrings._Ordinary = "Ordinary";
        AppStrings._Mundy = "Mundy";
        AppStrings._NameOfTheStorage = "Name of the Storage";
        AppStrings._Commodity = "Commodity";
        AppStrings._Quantity = "Quantity";
        AppStrings._Rent = "Rent";
        AppStrings._ReceiptNo = "Receipt No";
        AppStrings._BalanceQuantity = "Balance Quantity";

        ///Dialog
        AppStrings._ChooseDependent = "Choose Dependent";
        // Prompts for selection dialogs. Most begin with "Choose", and each is separate from the
        // matching _Select placeholder used on the form itself.
        AppStrings._ChooseBlockName = "Choose Block Name";
        AppStrings._ChooseTalukName = "Choose Taluk Name";
        AppStrings._ChooseGramPanchayat = "Choose Gram Panchayat";
        AppStrings._ChooseVillage = "Choose Village";
        AppStrings._ChooseIncomeCategory = "Choose Income Category";
        AppStrings._ChooseName = "Choose Name";
        AppStrings._ChooseMake = "Choose Make";
        AppStrings._ChooseModel = "Choose Model";
        AppStrings._Chooseyear = "Choose year";
        AppStrings._ChooseUOM = "Choose UOM";
        AppStrings._ChooseLiveStockName = "Choose LiveStock Name";
        AppStrings._ChooseLivetockVariety = "Choose Livetock Variety";
        AppStrings._ChooseAccreditation = "Choose Accreditation";
        AppStrings._ChooseCertified = "Choose Certified products";
        AppStrings._ChooseJurisdiction = "Choose Jurisdiction";
        // _SourceofIrrigation differs from _SourceOfIrrigation only in letter case. Java treats
        // them as different fields, so each has to be updated separately.
        AppStrings._SourceofIrrigation = "Source of Irrigation";
        AppStrings._Done = "Done";
        AppStrings._ChooseWell = "Choose Well";
        AppStrings._ChooseTubewell = "Choose Tubewell";
        AppStrings._ChooseLand = "Choose Land";
        AppStrings._ChooseTypeofCrop = "Choose Type of Crop";
        AppStrings._ChooseCropCategory = "Choose Crop Category";
        AppStrings._ChooseCropSubCategory = "Choose Crop Sub Category";
        AppStrings._ChooseCropName = "Choose Crop Name";
        AppStrings._ChooseCropVariety = "Choose Crop Variety";
        AppStrings._ChooseSeedClass = "Choose Seed Class";
        AppStrings._ChooseCropSeason = "Choose Crop Season";
        AppStrings._ChooseAreaUOM = "Choose Area UOM";
        AppStrings._ChooseAgriInputs = "Choose Agri Inputs";
        AppStrings._ChooseNameofNutrient = "Choose Name of Nutrient";
        AppStrings._ChooseDosage = "Choose Dosage";
        AppStrings._MethodofHarvest = "Method of Harvest";
        AppStrings._ChooseQuality = "Choose Quality";
        AppStrings._ChooseTypeofWork = "Choose Type of Work";
        AppStrings._ChooseHarvestInput = "Choose Harvest Input";
        AppStrings._ChooseHarvestOutput = "Choose Harvest Output";
        AppStrings._ChooseBank = "Choose Bank";
        AppStrings._ChooseBranch = "Choose Branch";
        AppStrings._ChooseWeek = "Choose Week";
        AppStrings._ChooseLabour = "Choose Labour";
        // The text is "Choose Filed Name", while _ChooseField a few lines below holds "Choose
        // Field". They are separate fields.
        AppStrings._ChooseFiledName = "Choose Filed Name";
        AppStrings._ChooseNatureofWork = "Choose Nature of Work";
        AppStrings._CattleVariety = "Cattle Variety";
        // _YearofBirth is a different field from _YearOfBirth in the cattle group, again differing
        // only in case, even though both hold the same text.
        AppStrings._YearofBirth = "Year of Birth";
        AppStrings._BirdsVariety = "Birds Variety";
        AppStrings._ChooseField = "Choose Field";
        AppStrings._ChooseCrop = "Choose Crop";
        AppStrings._ChooseNameoftheFPO = "Choose Name of the FPO";
        AppStrings._ChooseAreaofExpenses = "Choose Area of Expenses";
        AppStrings._ChooseTypeofExpenses = "Choose Type of Expenses";
        AppStrings._ChooseSecurity = "Choose Security";
        AppStrings._ChooseNameoftheFinancier = "Choose Name of the Financier";
        AppStrings._ChooseCommodity = "Choose Commodity";
        AppStrings._ChooseStateName = "Choose State Name";
        AppStrings._ChooseDistrictName = "Choose District Name";

        // Two plain labels for field and member names, used apart from their Choose and
        // dialog-title forms.
        AppStrings._FieldName="Field Name";
        AppStrings._MemberName="Member Name";

        //work menu
        AppStrings._Ploughing="Ploughing";
        // Work-type names for the field diary. _Irrigation_f_diary has its own field with the text
        // "Irrigation", kept apart from the irrigation labels above.
        AppStrings._Mulching="Mulching";
        AppStrings._Puddling="Puddling";
        AppStrings._Levelling="Levelling";
        AppStrings._Rouging="Rouging";
        AppStrings._Bunding="Bunding";
        AppStrings._Furrow_Ridges="Furrow & Ridges";
        AppStrings._Hand_Hoe_Weeding="Hand Hoe Weeding";
        AppStrings._Spade_Weeding="Spade Weeding";
        AppStrings._Irrigation_f_diary="Irrigation";
        AppStrings._Spraying="Spraying";
        AppStrings._Harvesting="Harvesting";
        AppStrings._Dipping="Dipping";
        AppStrings._Sowing="Sowing";
        AppStrings._Dibbling="Dibbling";


        // Three separate short labels follow. _Pricipal shows "Principal" whatever its field name.
        AppStrings._Pricipal="Principal";
        AppStrings._UnderProcessing="Under Process";
        AppStrings._Dismiss="Dismiss";

        // Names of expense kinds. The _Expense suffix keeps these fields apart from the same words
        // used elsewhere, such as _Interest and _Rent.
        AppStrings._Interest_Expense="Interest";
        AppStrings._Hire_Expense="Hire";
        AppStrings._Commission_Expense="Commission";
        AppStrings._Rent_Expense="Rent";
        AppStrings._Others_Expense="Others";

        // Names of expense areas for farm work. _Others_Area_OfExpense and _Others_Expense share
        // the text "Others" but are separate fields.
        AppStrings._Seed_Expense="Seed";
        AppStrings._Sowing_Expense="Sowing";
        AppStrings._Ploughing_Expense="Ploughing";
        AppStrings._Weeding_Expense="Weeding";
        AppStrings._Fertilizer_Expense="Fertilizer";
        AppStrings._Pesticides_Expense="Pesticides";
        AppStrings._Labour_Expense="Labour";
        AppStrings._Others_Area_OfExpense="Others";


        // Five short option labels, with text exactly as written, including the spacing in "Un
        // secured".
        AppStrings._Agri_land="Agri land";
        AppStrings._Agri_implements="Agri implements";
        AppStrings._Storage_receipt="Storage receipt";
        AppStrings._Gold="Gold";
        AppStrings._Un_secured="Un secured";

        //DAY
        AppStrings._Mon_Sun="Monday to Sunday";
        // Labels for how a week is counted, each naming its first and last day.
        AppStrings._Sun_Sat="Sunday to Saturday";
        AppStrings._Sat_Fri="Saturday to Friday";

        //dialog titles
        AppStrings._Dialog_SOURCE_OF_IRRIGATION="SOURCE OF IRRIGATION";
        // Dialog titles are stored already in uppercase, so the wording is displayed exactly as
        // given here and must be kept uppercase in any change.
        AppStrings._Dialog_METHOD_OF_IRRIGATION="METHOD OF IRRIGATION";
        AppStrings._Dialog_CROP_OUTPUT="CROP OUTPUT";
        AppStrings._Dialog_CROP_BRAND_NAME="CROP BRAND NAME";
        AppStrings._Dialog_TYPES_OF_WEEDING="TYPES OF WEEDING";
        AppStrings._Dialog_METHOD_OF_HARVEST="METHOD OF HARVEST";
        AppStrings._Dialog_CHOOSE_LANGUAGE="CHOOSE LANGUAGE";
        AppStrings._Dialog_CHOOSE_NAME_OF_THE_STORAGE="CHOOSE NAME OF THE STORAGE";
        AppStrings._Dialog_CHOOSE_QUANTITY="CHOOSE QUANTITY";
        AppStrings._Dialog_CHOOSE_UOM="CHOOSE UOM";
        AppStrings._Dialog_CHOOSE_FIELD="CHOOSE FIELD";
        AppStrings._Dialog_CHOOSE_NATURE_OF_WORK="CHOOSE NATURE OF WORK";
        AppStrings._Dialog_CHOOSE_MEMBER_NAME="CHOOSE MEMBER NAME";
        AppStrings._Dialog_CHOOSE_CROP="CHOOSE CROP";
        AppStrings._Dialog_CHOOSE_NAME_OF_THE_FPO="CHOOSE NAME OF THE FPO";
        AppStrings._Dialog_CHOOSE_INCOME_CATEGORY="CHOOSE INCOME CATEGORY";
        AppStrings._Dialog_CHOOSE_NAME="CHOOSE NAME";
        AppStrings._Dialog_CHOOSE_INCOME="CHOOSE INCOME";
        AppStrings._Dialog_CHOOSE_SECURITY="CHOOSE SECURITY";
        AppStrings._Dialog_CHOOSE_NAME_OF_THE_FINANCIER="CHOOSE NAME OF THE FINANCIER";
        AppStrings._Dialog_CHOOSE_FIELD_NAME="CHOOSE FIELD NAME";
        AppStrings._Dialog_CHOOSE_AN_ITEM="CHOOSE AN ITEM";
        AppStrings._Dialog_CHOOSE_LAND_MEASUREMENT_UNIT="CHOOSE LAND MEASUREMENT UNIT";
        AppStrings._Dialog_CHOOSE_SUBSIDY_CLAIMED="CHOOSE SUBSIDY CLAIMED";
        AppStrings._Dialog_CHOOSE_USER_TYPE="CHOOSE USER TYPE";
        AppStrings._Dialog_CHOOSE_OUTPUT="CHOOSE OUTPUT";
        AppStrings._Dialog_CHOOSE_QUALITY="CHOOSE QUALITY";
        AppStrings._Dialog_CHOOSE_NAME_OF_FERTILIZER="CHOOSE NAME OF FERTILIZER";
        AppStrings._Dialog_CHOOSE_NAME_OF_PESTICIDES="CHOOSE NAME OF PESTICIDES";
        AppStrings._Dialog_CHOOSE_NAME_OF_CHEMICAL="CHOOSE NAME OF CHEMICAL";
        AppStrings._Dialog_CHOOSE_BRAND_NAME="CHOOSE BRAND NAME";
        AppStrings._Dialog_INSURER_NAME="INSURER NAME";
        AppStrings._Dialog_ANIMAL_VARIETY="ANIMAL VARIETY";
        AppStrings._Dialog_CHOOSE_YEAR="CHOOSE YEAR";
        AppStrings._Dialog_CHOOSE_BANK_NAME="CHOOSE BANK NAME";
        // _India is a single label that sits at the end of the dialog titles but is not written in
        // uppercase.
        AppStrings._India="India";

        //toast
        AppStrings._ExpectedTime="Expected Time";
        // Short user messages. Some end with a period and some do not, and each is shown exactly
        // as written here.
        AppStrings._Updated_successfully="Updated successfully";
        AppStrings._NoInternet_Connection="No Internet Connection";
        AppStrings._Provide_dependents_name="Provide dependents name";
        AppStrings._Please_provide_valid_mobile_number="Please provide valid mobile number";
        AppStrings._Please_provide_valid_aadhaar_card_number="Please provide valid aadhaar card number";
        AppStrings._Please_provide_all_fields="Please provide all fields";
        // The text contains "amout", and that is exactly what readers of this field show.
        AppStrings._Please_enter_advance_amout= "Please enter advance amout";
        AppStrings._Please_choose_labour="Please choose labour";
        AppStrings._Please_add_atleast_one_labour="Please add atleast one labour.";
        AppStrings._Please_enter_the_extra_amount="Please enter the extra amount.";
        AppStrings._Please_choose_nature_of_work="Please choose nature of work.";
        AppStrings._Please_enter_your_amount= "Please enter your amount.";
        AppStrings._Please_enter_labour_count="Please enter labour count.";
        AppStrings._Please_enter_member_name="Please enter member name";
        AppStrings._Member_name_not_available="Member name not available";
       AppStrings._Coming_Soon="Coming Soon";

       //storage
        AppStrings._Select_Type_of_Storage="Select Type of Storage";
        // Storage picker placeholders. These are separate from the uppercase dialog titles and the
        // _Choose prompts for the same items.
        AppStrings._Select_Name_Of_The_Storage="Select Name Of The Storage";
        AppStrings._Select_Commodity="Select Commodity";
        AppStrings._Select_Quantity="Select Quantity";
        AppStrings._Select_UOM="Select UOM";


        //toast
        AppStrings._Please_enter_your_valid_mobile_number="Please enter your valid mobile number.";
        AppStrings._Please_upload_your_profile_image="Please upload your profile image.";
        AppStrings._Please_enter_your_name="Please enter your name.";
        AppStrings._Enter_the_expense_amount="Enter the expense amount";
        AppStrings._Please_provide_institution_name="Please provide institution name ";
        AppStrings._Please_provide_insurance_coverage_date="Please provide insurance coverage date";
        AppStrings._Bank_Should_not_be_Empty="Bank Should not be Empty";
        AppStrings._Fixed_Deposit_should_not_be_Empty="Fixed Deposit should not be Empty";
        AppStrings._Tenure_should_not_be_Empty="Tenure should not be Empty";
        AppStrings._Select_Source_of_Income="Select Source of Income";
        AppStrings._Select_Income="Select Income";
        AppStrings._No_mobile_number_found="No mobile number found.";
        AppStrings._Please_enter_your_attendance="Please enter your attendance.";
        AppStrings._Please_enter_your_payment_amount="Please enter your payment amount.";
        AppStrings._Please_provide_address="Please provide address";
        AppStrings._Map_location_saved="Map location saved ";
        AppStrings._Please_Try_Again="Please Try Again";
        AppStrings._Enter_Name_Of_Borrower="Enter Name Of Borrower";
        AppStrings._Enter_Loan_Amount="Enter Loan Amount";
        AppStrings._Enter_the_tenure="Enter the tenure";
        AppStrings._Select_Source="Select Source";
        AppStrings._Enter_Name_Of_the_Financier="Enter Name Of the Financier";
        AppStrings._Enter_the_principal_repayment_amount="Enter the principal repayment amount";
        AppStrings._Borrower_Name_should_not_be_Empty="Borrower Name should not be Empty";
        AppStrings._Principal_amount_should_not_be_Empty="Principal amount should not be Empty";
        // These two messages are stored in uppercase, unlike the other messages in this group.
        AppStrings._PLEASE_SET_YOUR_DEVICE_DATE_CORRECTLY="PLEASE SET YOUR DEVICE DATE CORRECTLY";
        AppStrings._PLEASE_SET_DATE_OF_CERTIFICATION="PLEASE SET DATE OF CERTIFICATION";
        AppStrings._Please_enter_female_halfday_amount="Please enter female halfday amount.";
        AppStrings._Please_enter_female_fullday_amount="Please enter female fullday amount.";
        AppStrings._Please_enter_male_halfday_amount="Please enter male halfday amount.";
        AppStrings._Please_enter_male_fullday_amount="Please enter male fullday amount.";
        AppStrings._Please_choose_your_week="Please choose your week";
        AppStrings._Please_choose_Fields="Please choose Fields";
        AppStrings._Enter_Name_of_the_Bank="Enter Name of the Bank";
        AppStrings._Enter_Withdraw_Amount="Enter Withdraw Amount";



        //Farm book
        AppStrings._StorageDeposit="Deposit";
        // Farm book labels. Order status values follow the deposit and withdraw labels, then
        // pricing, delivery and report-period labels.
        AppStrings._StorageWithdraw="Withdraw";
        AppStrings._Status="Status";
        AppStrings._StatusOpen="Open";
        AppStrings._StatusInProgress="In Progress";
        AppStrings._StatusReOpen="Re-Open";
        AppStrings._StatusClose="Close";
        AppStrings._Accept="Accept";
        AppStrings._Denied="Denied";
        AppStrings._MinPrice="Min. Price";
        AppStrings._MaxPrice="Max. Price";
        AppStrings._PurchasedPrice="Purchased Price";
        AppStrings._SelfDelivery="Self Delivery";
        AppStrings._PickupRequired="Pickup Required";
        AppStrings._ReportOutput="Output";
        AppStrings._ReportPrice="Price";
        AppStrings._ReportType="Report Type";
        AppStrings._ReportDaily="Daily";
        AppStrings._ReportDateWise="Date Wise";
        AppStrings._ReportFromDate="From Date";
        AppStrings._ReportToDate="To Date";
        AppStrings._IndianRupee_Symbol="\u20B9";
        // From here on the fields have no leading underscore. For example, Payment and _Payment
        // are different AppStrings fields, and setting one does not change the other.
        AppStrings.Wallet="Wallet";
        AppStrings.Recharge_Wallet="Recharge Wallet";
        AppStrings.Payment="Payment";
        AppStrings.Mobile_Number="Mobile Number";
        // Name, Amount and Cancel here are separate from _Name, _Amount and _Cancel set earlier,
        // even though they hold the same text.
        AppStrings.Name="Name";
        AppStrings.Bank_Name="Bank Name";
        AppStrings.Branch_Name="Branch Name";
        AppStrings.IFSC_No="IFSC No";
        AppStrings.Account_No="Account No";
        AppStrings.Amount="Amount";
        AppStrings.Wallet_Amount="Wallet Amount";
        AppStrings.UPA_No="UPA No";
        AppStrings.Cancel="Cancel";
        AppStrings.Farm_book_pay_balance="Farm book pay balance";
        AppStrings.Cash_withdraw="Cash withdraw";
        AppStrings.Select_bank="Select bank";
        // The text is "AadhaarNo", with no space, unlike the spaced labels around it, and it is
        // shown exactly as written.
        AppStrings.AadhaarNo="AadhaarNo";
        // This is the last assignment in the method. After it, every field named in the method
        // holds the English text given here until other code changes it.
        AppStrings.Confirm_account_No="Confirm account No";

    }
}
