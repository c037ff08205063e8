/*
 * Switches the app's shared interface text to Tamil by overwriting static String fields of
 * AppStrings with Tamil literals, so screens that read those fields afterwards show Tamil labels,
 * hints, picker and dialog titles and user messages. The class keeps no state of its own; the
 * shared state is AppStrings, and a call changes only the fields assigned here, so any other field
 * keeps whatever value it held before. The method has to run before a screen reads the fields it
 * displays, because a read takes the value current at that moment and is not updated by a later
 * call. Statements run top to bottom, so where a field is assigned twice, the later literal is the
 * one that remains.
 */
package com.miritro.fpo.appConstants;

/**
 * Holds a single static method and no fields, so callers use it without creating an instance.
 */
public class RegionalLanguageTamil {
	/**
	 * This public method holds only String values in tamil
	 */

	public static void RegionalStrings() {

		// Each statement replaces the reference held in one static AppStrings field. Calling the
		// method again assigns the same literals in the same order, so repeated calls end in the
		// same state. This first group sets the menu captions.
		AppStrings._Menu_Home = "முகப்பு";
		AppStrings._Menu_Notification = "அறிவிப்புகள்";

		AppStrings._Menu_Settings = "அமைப்புகள்";
		AppStrings._Menu_More = "மேலும்";
		// Sets the Tamil language's own name in Tamil script, so a language list that reads this
		// field shows the native name rather than a translation.
		AppStrings._langu_tamil = "தமிழ்";

		// Login screen texts: the mobile number label, the recovery prompts and the create-account
		// prompt.
		AppStrings._LoginMobileNumber = "கைபேசி எண்";
		AppStrings._ForgetUserName = "பெயரை மறந்துவிட்டீர்களா";
		AppStrings._EnterPassword = "கடவுச்சொல்லை உள்ளிடவும்";
		AppStrings._ForgetPassword = "கடவுச்சொல்லை மறந்துவிட்டீர்களா";
		// The acronym FPO stays in Latin letters inside the Tamil text, as it does in every later
		// FPO label in this method.
		AppStrings._FPOLogin = "FPO உள் நுழை";
		AppStrings._CreateFarmerAccount = "கணக்கு இல்லையா? உருவாக்கு";
		// Captions for the profile sections and the crop, labour and organic farming feature names
		// that follow.
		AppStrings._Profile = "சுயவிவரங்கள்";
		AppStrings._BasicInfo = "அடிப்படை தகவல்";
		AppStrings._FarmImplements = "பண்ணை கருவிகள்";
		AppStrings._Land = "நிலம்";
		AppStrings._LiveStock = "கால்நடை";
		AppStrings._OrganicFarming = "இயற்கை வேளாண்மை";
		AppStrings._SourceOfIrrigation = "நீர்ப்பாசன முறை";
		AppStrings._Crop = "பயிர்";
		AppStrings._NewCrop = "புதிய பயிர்";
		// The trailing space belongs to the value, so any code that measures or compares this
		// string sees it.
		AppStrings._CropUpdation = "பயிர் பராமரிப்பு ";
		AppStrings._Harvest = "அறுவடை";
		AppStrings._PostHarvest = "அறுவடைக்கு பின்";
		AppStrings._Gallery = "தொகுப்பு";
		AppStrings._Labour = "தொழிலாளர்";
		AppStrings._LabouEnrolment = "தொழிலாளர் சேர்க்கை";

		// Attendance caption, set apart from the labour enrolment entry above it.
		AppStrings._Attendance = "வருகை பதிவேடு";

		AppStrings._TalkToLabour = "தொழிலாளருடன் பேச";
		// This value also ends with a trailing space, which is kept exactly as written.
		AppStrings._LabourPayment = "பணம் பட்டுவாடா ";
		AppStrings._AdvancePayment = "முன் பணம்";

		AppStrings._Settings = "அமைப்புகள்";
		AppStrings._Report = "அறிக்கை";
		AppStrings._Contract = "ஒப்பந்தம்";
		AppStrings._Locate = "இடம் காண்க";
		AppStrings._Store = "விற்பனை கூடம்";
		AppStrings._Market = "சந்தை";
		// Captions for the kinds of places a user can look up, such as stores, markets, research
		// stations and storage.
		AppStrings._Kvk = "வேளாண் நிலையம்";
		AppStrings._Dearler = "வியாபாரிகள்";
		AppStrings._ResearchStation = "ஆராய்ச்சி நிலையம்";
		AppStrings._Storage = "சேமிப்பகம்";

		// Holds the same literal as _OrganicFarming above. They are separate fields, so changing
		// one here leaves the other unchanged.
		AppStrings._OrganicFarming_Menu = "இயற்கை வேளாண்மை";
		AppStrings._Introduction = "அறிமுகம்";
		AppStrings._Photos = "புகைப்படங்கள்";
		AppStrings._TalkToConsultant = "ஆலோசனைக்கு";
		AppStrings._Videos = "வீடியோக்கள்";
		// Captions for the organic farming sub-menu, ending with this entry.
		AppStrings._ZeroBudget = "உணவு காடு";

		AppStrings._Connect = "இணைப்பு";
		AppStrings._TrainingCentre = "பயிற்சி மையம்";

		// Farmer diary captions.
		AppStrings._F_Dairy = "உழவர் நாட்குறிப்பு";
		AppStrings._DairyActivities = "நாட்குறிப்பு";

		// Captions for transactions, market price, listings and preferences.
		AppStrings._Transaction = "பரிவர்த்தனை";
		AppStrings._MarketPrice = "சந்தை விலை";
		AppStrings._Listing = "பட்டியல்";
		AppStrings._Preference = "முன்னுரிமை";

		AppStrings._FpoConnect = "FPO இணைப்பு";
		// The value has two spaces between FPO and the Tamil word, and both are kept in the
		// displayed text.
		AppStrings._SearchFpo = "FPO  தேடல்";
		AppStrings._Join = "சேர்க";

		// Captions for farmer connect, ask-an-expert and group chat.
		AppStrings._F_Connect = "விவசாயிகள் இணைப்பு";
		AppStrings._WriteToUsAskExpert = "எங்களுக்கு எழுதுங்கள் / நிபுணரிடம் கேளுங்கள்";
		AppStrings._GroupChat = "குழு கலந்துரையாடல்";

		AppStrings._Maintenance = "பராமரிப்பு";

		AppStrings._Dairy = "பால்பண்ணை";
		AppStrings._TalkToDoctor = "டாக்டரிடம் பேச";

		AppStrings._Discussion = "கலந்துரையாடு";
		AppStrings._Awards = "விருதுகள்";
		AppStrings._Apply = "விண்ணப்பிக்க";
		AppStrings._List = "பட்டியல்";

		AppStrings._Speech = "பேச்சு,\u00a0உரையாடல்";
		AppStrings._Insurance = "காப்பீடு";

		AppStrings._Buy = "வாங்க";
		AppStrings._Update = "புதுப்பிக்க";
		// The Latin letter M is kept as a prefix in this caption and in the rental caption two
		// lines below.
		AppStrings._M_Commerce = "M வர்த்தகம்";
		AppStrings._Sell = "விற்க";
		AppStrings._M_Rental = "M வாடகை";

		AppStrings._Offer = "சலுகை";
		AppStrings._Request = "வேண்டுகோள்";

		// Loan menu captions: offer, apply and repayment.
		AppStrings._Loan = "கடன்";
		AppStrings._LoanOffer = "கடன் சலுகை";
		AppStrings._LoanApply = "கடன் விண்ணப்பிக்க";
		AppStrings._LoanRepayment = "கடன் திரும்ப செலுத்துதல்";

		// Labels for the farmer basic-information form: names, dependents, identity numbers and
		// the address hierarchy from state down to village and door number.
		AppStrings._FarmerName = "விவசாயி பெயர்";
		AppStrings._AliasName = "புனை பெயர்";
		AppStrings._Father_SpouseName = "தந்தை / துணையின் பெயர்";
		AppStrings._Select_Dependents = "சார்ந்திருப்பவர்களை தேர்வு செய்க";
		AppStrings._Dependents = "சார்ந்திருப்பவர்கள்";
		AppStrings._MobileNumber = "தொலைபேசி எண்";
		AppStrings._AadhaarNumber = "ஆதார் எண்";
		AppStrings._Address = "முகவரி";
		AppStrings._Pincode = "அஞ்சல் குறியீடு";
		AppStrings._SelectState = "மாநிலம்";
		AppStrings._SelectDistrict = "மாவட்டம்";
		AppStrings._SelectBlock = "ஒன்றியம்";
		AppStrings._SelectTaluk = "வட்டம்";
		AppStrings._SelectGramPanchayat = "பஞ்சாயத்து";
		AppStrings._SelectVillage = "கிராமம்";
		AppStrings._Street = "தெரு";
		AppStrings._DoorNo = "கதவு எண்";
		// The DD/MM/YYYY pattern is only part of the hint text. Nothing in this method parses or
		// checks dates.
		AppStrings._DateOfBirth = "பிறந்த தேதி: DD/MM/YYYY";
		AppStrings._Age = "வயது";
		AppStrings._IncomeCategory = "வருமான வகை";
		AppStrings._IsPromoter = "ஊக்குவிப்பாளர்";
		AppStrings._WillingToTrader = "வியாபாரியாக விருப்பம்";

		// Choice labels for the income category, followed by the generic submit and edit captions.
		AppStrings._Apl = "வறுமை கோட்டிற்கு மேலுள்ளவர்கள்";
		AppStrings._Bpl = "வறுமை கோட்டிற்கு கீழுள்ளவர்கள்";
		AppStrings._Submit = "சமர்ப்பிக்க";
		AppStrings._Edit = "திருத்தியமை";
		// Labels for the farm implements form: make, model, year, hire availability, loan and
		// insurance details.
		AppStrings._SelectImplements = "உபகரணங்களை தேர்வு செய்க";
		AppStrings._SelectMake = "தயாரிப்பு நிறுவனம்";
		AppStrings._SelectModel = "மாதிரி";
		AppStrings._SelectYear = "ஆண்டு";
		AppStrings._AvailableForHire = "வாடகைக்கு";
		AppStrings._Yes = "ஆம்";
		AppStrings._No = "இல்லை";
		AppStrings._purchaseThroughLoan = "கடன் மூலம் பெறப்பட்டதா";
		AppStrings._Institution = "நிறுவனம்";
		AppStrings._Bank = "வங்கி";
		AppStrings._Finance = "நிதி நிறுவனம்";
		AppStrings._InsuranceCoverage = "காப்பீட்டு பாதுகாப்பு";
		// The from-date and to-date literals used here are used again for the certification period
		// and the report date range. Each use sets its own field, so the values can be changed
		// independently.
		AppStrings._InsuranceValidityFromDate = "தேதியிலிருந்து";
		AppStrings._InsuranceValidityToDate = "தேதி வரை";
		// Labels for land ownership, lease and land type.
		AppStrings._LandOwnship = "நிலத்தின் உரிமை";
		AppStrings._Own = "சொந்த நிலம்";
		AppStrings._NameOfTheLandowner = "நில உரிமையாளரின் பெயர்";
		AppStrings._Lease = "குத்தகை நிலம்";
		AppStrings._NoOfYearsOfLease = "குத்தகை ஆண்டுகள்";
		AppStrings._DateOfLease = "குத்தகை தேதி";
		AppStrings._TypeOfLand = "நில வகை";
		AppStrings._Wet = "ஈரமான நிலம்";
		AppStrings._Dry = "வறண்ட நிலம்";
		AppStrings._Both = "இரண்டும்";
		AppStrings._SurveyNumber = "புல எண்";
		AppStrings._landMeasurement = "நில அளவீடு";
		AppStrings._SelectMeasurementUnit = "அளவீடு அலகு";
		// Label for the option that reuses the farmer's own address for the land.
		AppStrings._AddressSameAsFarmerAddress = "மேல்குறிப்பிட்டுள்ள முகவரியே";
		AppStrings._LandDetails = "நில விவரங்கள்";
		AppStrings._Add = "சேர்க்க";
		AppStrings._View = "பார்க்க";
		AppStrings._LandIdentification_Land = "நில அடையாளம்";
		// _Undo and _Cancel get the same literal, and _Delete later gets it too. _Save gets the
		// literal used for _Submit. Controls bound to these fields therefore show identical
		// captions.
		AppStrings._Undo = "நீக்கு";
		AppStrings._Cancel = "நீக்கு";
		AppStrings._Save = "சமர்ப்பிக்க";

		// Labels for the livestock profile section.
		AppStrings._SelectLiveStockName = "கால்நடையை தேர்வு செய்க";
		// _LiveStockName is assigned again in the livestock-detail group further down. That later
		// assignment runs afterwards, so when the method returns the field holds that shorter
		// literal, not this one.
		AppStrings._LiveStockName = "கால்நடை பெயர்";
		AppStrings._SelectVariety = "வகையை தேர்வு செய்க";
		AppStrings._NoOfLiveStocks = "கால்நடைகளின் எண்ணிக்கை";
		// Labels for the organic certification form: certificate number and date, effective
		// period, agency, accreditation and certified products.
		AppStrings._OrgnaicFarmingWithCertification = "இயற்கை வேளாண்மை சான்றிதழ்";
		AppStrings._CertificateNumber = "சான்றிதழ் எண்";
		AppStrings._DateOfCertification = "சான்றிதழ் தேதி";
		AppStrings._EffectivePeriodFromDate = "தேதியிலிருந்து";
		AppStrings._EffectivePeriodToDate = "தேதி வரை";
		AppStrings._AgencyName = "சான்றிதழ் வழங்கும் நிறுவன பெயர்";
		AppStrings._Accreditation = "அங்கீகாரம்";
		// The Select variants of accreditation and certified product hold the same literals as the
		// plain labels just above them.
		AppStrings._SelectAccreditation = "அங்கீகாரம்";
		AppStrings._CertifiedProduct = "சான்றளிக்கப்பட்டவை";
		AppStrings._SelectCertifiedProduct = "சான்றளிக்கப்பட்டவை";

		AppStrings._Juridiction = "அதிகார வரம்பு";

		AppStrings._CutivationArea = "சாகுபடி பகுதி";
		AppStrings._Uom = "அளவீடு";

		AppStrings._ProfileName = "சுயவிவரப் பெயர்";
		// The certification scheme abbreviations are written in Tamil script, with dots between
		// the letters.
		AppStrings._Npop = "என்.பி.ஓ.பி";
		AppStrings._Nop = "என்.ஓ.பி";
		AppStrings._OrganicOthers = "மற்றவை";

		// Labels for the irrigation profile: well and tube-well counts, irrigation method, farm
		// pond and subsidy.
		AppStrings._SourceOfIrrigation_Profile = "நீர்ப்பாசனத்தின் ஆதாரம்";
		AppStrings._SelectNoOfWell = "கிணற்றின் எண்ணிக்கையைத் தேர்வு செய்";
		AppStrings._SelectNoOfTubeWell = "குழாய் எண்ணிக்கை தேர்வு செய்";
		AppStrings._NoOfWell = "கிணறுகளின் எண்ணிக்கை";
		AppStrings._NoOfTubeWell = "குழாய் கிணறுகளின் எண்ணிக்கை";
		AppStrings._MethodOfIrrigation = "பாசன முறை";
		AppStrings._FarmPond = "பண்ணை குட்டை";
		AppStrings._interestedConstructFarmPond = "பண்ணைக் குட்டை கட்ட ஆர்வம்";
		AppStrings._YearsOfSubsidyClaimed = "மானியம் வழங்கப்பட்ட ஆண்டு";
		AppStrings._SubsidyAvailedForFarmPond = "பண்ணை குட்டைக்கு மானியம்  பெறப்பட்டுள்ளதா";
		AppStrings._SubsidyAvailed = "மானியம் பெறப்பட்டதா";
		// Choice labels for the source of irrigation, with _Na as the none option, followed by the
		// irrigation method choices.
		AppStrings._Well = "கிணற்று பாசனம்";
		AppStrings._TubeWell = "குழாய் கிணற்று பாசனம்";
		AppStrings._Canal = "கால்வாய் பாசனம்";
		AppStrings._Rainfed = "மானாவாரி பாசனம்";
		AppStrings._River = "ஆற்று பாசனம்";
		AppStrings._Tanks = "தொட்டி பாசனம்";
		AppStrings._Na = "ஏதும் இல்லை";
		AppStrings._OpenIrrigation = "திறந்தவெளி நீர்ப்பாசனம்";
		AppStrings._DripIrrigation = "சொட்டு நீர்ப்பாசனம்";
		AppStrings._MicroIrrigation = "நுண்ணிய நீர்ப்பாசனம்";
		AppStrings._SpringlerIrrigation = "தெளிப்பு நீர்ப்பாசனம்";
		// The Edit variants of the well counts use shorter literals than the selection prompts
		// above.
		AppStrings._SelectNoOfWellEdit = "கிணறு எண்ணிக்கை";
		AppStrings._SelectNoOfTubeWellEdit = "குழாய் கிணறு எண்ணிக்கை";

		// Crop creation labels: land, crop type, category, variety, seed, season, sowing and
		// transplanting dates, area, seed cost and expected harvest date.
		AppStrings._Preparation = "தயாரிப்பு";
		AppStrings._AddCrop = "பயிர் சேர்";

		AppStrings._LandIdentification = "நில அடையாளம்";
		AppStrings._Ttype_Of_Crop = "பயிர் முறை";
		AppStrings._CropCategory = "பயிர் பிரிவுகள்";
		AppStrings._CropSubCategory = "பயிர் உட்பிரிவு";
		AppStrings._CropVariety = "பயிர் வகைகள்";
		AppStrings._SeedClass = "விதையின் வகைகள்";
		AppStrings._CropSeason = "பயிரிடும் பருவம்";
		AppStrings._DateOfSeeding_Sowing = "விதைப்பு / விதைத்த தேதி";
		AppStrings._DirectSeeding = "நேரடி விதைப்பு";
		AppStrings._DateOfTransplanting = "நடவு தேதி";
		AppStrings._Area = "பரப்பளவு";
		AppStrings._QuantityOfSeedUsed = "பயன்படுத்தப்பட்ட விதை அளவு";
		AppStrings._CostOfSeed = "விதையின் செலவு";
		AppStrings._ExpectedDateOfHarvest = "அறுவடை எதிர்பார்க்கப்படும் தேதி";
		// Choice labels for crop type: inter-crop, multi-crop and regular.
		AppStrings._TypeOfCropInterCrop = "ஊடுபயிர்";
		AppStrings._TypeOfCropMultiCrop = "பல பயிர்";
		AppStrings._TypeOfCropRegularCrop = "வழக்கமாக";
		// Captions for the crop update type and its options: nutrient, fertilizer, pesticides and
		// weeding.
		AppStrings._CropUpdateType = "பயிர் மேம்பாடு";
		AppStrings._Nutrient = "ஊட்டச்சத்து வகை";
		AppStrings._Fertilizer = "உரவகை";
		AppStrings._Pesticides = "பூச்சிக்கொல்லி வகை";

		AppStrings._Weeding = "களையெடுத்தல்";

		// Labels for the nutrient application form. Each crop-update form below has its own
		// prefixed fields even where the literal is the same, such as the select-crop and quantity
		// labels.
		AppStrings._Nutrient_SelectCrop = "பயிரை தேர்வு செய்க";
		AppStrings._NutrientVariety = "பயிர் வகையை தேர்வு செய்க";
		AppStrings._NutrientDateOfDosage = "ஊட்டச்சத்து வழங்கிய தேதி";
		AppStrings._NutrientNameOfNutrient = "ஊட்டச்சத்தின் பெயர்";
		AppStrings._NutrientDosage = "எத்தனை முறை";
		AppStrings._NutrientQuantity = "அளவு";
		AppStrings._NutrientUom = "அளவீடு ";
		AppStrings._Nutrient_CostOfNutrient = "ஊட்டச்சத்துக்கான செலவு";

		// Labels for the fertilizer form, including the manual and drip feeding choices and the
		// edit-screen captions.
		AppStrings._Fertilizer_SelectCrop = "பயிரை தேர்வு செய்க";
		AppStrings._Fertilizer_Variety = "பயிர் வகையை தேர்வு செய்க";
		AppStrings._FertilizerDateOfDosage = "உரம் வழங்கிய தேதி";
		AppStrings._FertilizerNameOfFertilizer = "உரத்தின் பெயர்";
		AppStrings._FertilizerBrandName = "தயாரிப்பு நிறுவனம் ";
		AppStrings._FertilizerDoasge = "எத்தனை முறை";
		AppStrings._FertilizerTypeOfFeeding = "மருந்தளிக்கும்  முறைகள் ";
		AppStrings._Fertilizer_Manual = "கைகளால்";
		AppStrings._Fertilizer_Drip = "சொட்டுநீர்";
		AppStrings._Fertilizer_Quantity = "அளவு";
		AppStrings._Fertilizer_Uom = "அளவீடு ";
		AppStrings._FertilizerCost = "உரத்திற்கான செலவு";
		AppStrings._Fertilizer_Crop_Edit = "பயிர் வகை";
		AppStrings._Fertilizer_Edit = "உரம்";

		// Labels for the pesticide form. Its feeding choices are manual and sprayer.
		AppStrings._PesticidesSelectCrop = "பயிரை தேர்வு செய்க";
		AppStrings._PesticidesVariety = "பயிர் வகையை தேர்வு செய்க";
		AppStrings._PesticidesDateOfDosage = "பூச்சிகொல்லி வழங்கிய தேதி";
		AppStrings._PesticidesNameOfPesticides = "பூச்சிக்கொல்லிகளுக்கான பெயர்";
		AppStrings._PesticidesBrandName = "தயாரிப்பு நிறுவனம் ";
		AppStrings._PesticidesDosage = "எத்தனை முறை";
		AppStrings._PesticidesTypeOfFeeding = "மருந்தளிக்கும்  முறைகள் ";
		AppStrings._PesticidesManual = "கைகளால்";
		AppStrings._PesticidesSprayer = "தெளிப்பான்";
		AppStrings._PesticidesQuantity = "அளவு";
		AppStrings._PesticidesUom = "அளவீடு ";
		AppStrings._PesticidesCost = "பூச்சிக்கொல்லிகளுக்கான செலவு";

		// Labels for the weeding form, covering manual, machine and chemical weeding with
		// man-days, machine hours and chemical name.
		AppStrings._WeedingSelectCrop = "பயிரை தேர்வு செய்க";
		AppStrings._WeedingVariety = "பயிர் வகையை தேர்வு செய்க";
		AppStrings._WeedingDate = "தேதி";
		AppStrings._WeedingDosage = "மருந்தளவு";
		AppStrings._WeedingTypeOfWeeding = "களையெடுக்கும்  முறை";
		AppStrings._Weedingmanual = "கைகளால்";
		AppStrings._WeedingDone = "சரி";
		AppStrings._WeedingMachine = "இயந்திர முறை";
		AppStrings._WeedingNoOfMandays = "தொழிலாளர்களின் எண்ணிக்கை/நாட்கள்";
		AppStrings._WeedingMachineHours = "மணிநேரம்";
		AppStrings._WeedingChemical = "இரசாயன முறைகள் ";
		AppStrings._WeedingNameOfTheChemical = "இரசாயன பெயர்";
		AppStrings._WeedingBrandName = "தயாரிப்பு நிறுவனம் ";
		AppStrings._WeedingCost = "களையெடுத்தலுக்கான செலவு";

		// Labels for the harvest form: variety, date, output, method, cost, quality and the
		// quantity offered for sale.
		AppStrings._HarvestVariety = "பயிர் வகைகள்";
		AppStrings._HarvestDateOfHarvest = "அறுவடை தேதி";
		AppStrings._HarvestOutput = "விளைவிக்கப்பட்ட பொருள்";
		AppStrings._HarvestOutputQuantity = "அளவு";
		AppStrings._HarvestMethodOfHarvest = "அறுவடை முறை";
		AppStrings._HarvestBoth = "இரண்டும்";
		AppStrings._HarvestCost = "அறுவடைக்கான  செலவு";
		AppStrings._HarvestQualityOfOutput = "உற்பத்தியின் தரம் ";
		// Quality grades for the output, ordered from best to worst.
		AppStrings._HarvestVeryGood = "மிக்க நன்று";
		AppStrings._HarvestGood = "நன்று";
		AppStrings._HarvestSatisfactory = "சுமாரான ";
		AppStrings._HarvestPoor = "மோசமான ";
		AppStrings._HarvestAvailableForSale = "விற்பனைக்கு உண்டா?";
		AppStrings._HarvestQuantityForSale = "விற்பனை அளவு";

		// Labels for the post-harvest form: the type-of-work choices, input and output quantities
		// and cost.
		AppStrings._PostHarvestDate = "தேதி";
		AppStrings._PostHarvestSelectVariety = "வகையை தேர்வு செய்க";
		AppStrings._PostHarvestTypeOfWork = "வேலையின்  தன்மை";
		AppStrings._PostHarvestCleaning = "சுத்தம் செய்தல்";
		AppStrings._PostHarvest_Polishing = "மெருகேற்றுதல் ";
		AppStrings._PostHarvestBoiling = "கொதிக்க வைத்தல் ";
		AppStrings._PostHarvestDrying = "உலர்த்துதல்";
		AppStrings._PostHarvestDeHusking = "உமி நீக்குதல் ";
		AppStrings._PostHarvestSeedRemoving = "விதை நீக்குதல் ";
		AppStrings._PostHarvestInput = "உள்ளீடு";
		AppStrings._PostHarvestInputQuantity = "அளவு";
		AppStrings._PostHarvestCost = "அறுவடைக்கு பிந்தைய செலவு";
		AppStrings._PostHarvestOutputQuantity = "உற்பத்தி அளவு";

		// Labels for livestock details: cattle, birds and other animals, each with variety,
		// purchase, loan and insurance fields.
		AppStrings._TypeOfLiveStocks = "கால்நடைகளின் வகைகள்";
		AppStrings._Cattle = "கால்நடைகள்";
		AppStrings._NameOfTheCattle = "கால்நடைகளின் பெயர்";
		AppStrings._Cow = "மாடு";
		AppStrings._Buffalo = "எருமை";
		AppStrings._SelectLivestockVariety = "வகையை தேர்வு செய்க ";
		// This is the second assignment of _LiveStockName. It replaces the value set in the
		// livestock profile group.
		AppStrings._LiveStockName = "பெயர்";
		AppStrings._LivestockSex = "பாலினம்";
		// _Male and _Female are assigned again in the locate group with the same literals, so
		// those later assignments leave the values unchanged.
		AppStrings._Male = "ஆண்";
		AppStrings._Female = "பெண்";
		AppStrings._YearOfBirth = "பிறந்த வருடம்";
		AppStrings._DateOfPurchase = "வாங்கிய தேதி";
		AppStrings._NoOfTeeth = "பற்களின் எண்ணிக்கை";
		AppStrings._CostOfPuechase = "வாங்கிய செலவு";
		AppStrings._TypeOfInstitution = "நிறுவனம்";
		AppStrings._FI = "நிதி நிறுவனம்";
		// _MFI is assigned again in the loan receipt group with a different literal that has no
		// space in it. That later value is the one kept when the method returns.
		AppStrings._MFI = "சிறு நிதி நிறுவனம்";
		// _NameOfTheBank is set here and again in the loan return group with the same literal.
		AppStrings._NameOfTheBank = "வங்கி பெயர்";
		AppStrings._LoanAmount = "கடன் தொகை";
		AppStrings._InsuranceCost = "காப்பீட்டு செலவு";
		AppStrings._InsurerName = "காப்பீட்டாளர் பெயர்";
		// Bird choices: layers, broilers and duck, with introduction date, chick count and chick
		// cost.
		AppStrings._Birds = "பறவைகள்";
		AppStrings._NameOfTheBirds = "பறவைகளின் பெயர்";
		AppStrings._Layers = "முட்டை  கோழி ";
		AppStrings._Broilers = "கறி கோழி ";
		AppStrings._Duck = "வாத்து ";
		AppStrings._DateOfIntroduction = "வளர்க்க தொடங்கிய தேதி ";
		AppStrings._NoOfChicks = "குஞ்சிகளின் எண்ணிக்கை";
		AppStrings._CostOfChicksPurchase = "குஞ்சிகள் வாங்கிய விலை ";
		// Choices for other animals with separate male and female counts.
		AppStrings._OtherAnimals = "பிற கால்நடைகள்";
		AppStrings._OtherAnimalsName = "கால்நடைகள்";
		AppStrings._Sheep = "ஆடுகள்";
		AppStrings._Goat = "வெள்ளாடு";
		AppStrings._Pig = "பன்றி";
		AppStrings._OtherAnimalsVariety = "வகையை தேர்வு செய்க ";
		AppStrings._NoOfMale = "ஆண்";
		AppStrings._NoOfFemale = "பெண்";
		AppStrings._DateOfPurchaseIntroduction = "வாங்கிய தேதி";

		// Labels for the locate screen: state, district and taluk filters, dealer type choices,
		// and the personal and bank fields used in labour enrolment.
		AppStrings._LocateState = "மாநிலம்";
		AppStrings._LocateDistrict = "மாவட்டம்";
		AppStrings._LocateTaluk = "வட்டம்";
		AppStrings._LocateSubmit = "சமர்ப்பிக்க";
		AppStrings._LocateTypeOfDealer = "வியாபார வகை";
		AppStrings._LocateDealerTractor = "டிராக்டர்";
		AppStrings._LocateDealerAgriImples = "வேளாண்மை உபகரணங்கள்";
		AppStrings._Name = "பெயர்";
		AppStrings._Gender = "பாலினம்";
		AppStrings._Male = "ஆண்";
		AppStrings._Female = "பெண்";
		AppStrings._VillageName = "கிராமத்தின் பெயர்";
		AppStrings._AccountNumber = "வங்கி கணக்கு எண்";
		AppStrings._BankName = "வங்கி பெயர்";
		AppStrings._BranchName = "வங்கி கிளை பெயர்";

		// Labels for labour wage fixing, attendance and payment: week selection, full-day and
		// half-day amounts, advance adjustment and balance.
		AppStrings._SelectWeek = "வாரத்தை தேர்வு செய்க";
		AppStrings._WagesFixationDate = "ஊதிய நிர்ணய தேதி";
		AppStrings._EnterFullDayAmount = "முழு நாள் தொகை";
		AppStrings._EnterHalfDayAmount = "அரை நாள் தொகை";
		AppStrings._FullDay = "முழு நேரம்";
		AppStrings._HalfDay = "அரை நேரம்";
		AppStrings._SelectDate = "தேதி";
		AppStrings._Wages = "கூலி";
		AppStrings._Daily = "தினசரி";
		AppStrings._SelectLabour = "தொழிலாளரை தேர்வு செய்க";
		AppStrings._AdvanceAdjustment = "முன்பணம் சரிக்கட்டல்";
		AppStrings._Payment = "கொடுக்க வேண்டிய கூலி";
		AppStrings._BalanceAmount = "மீதம் உள்ள கூலி";
		AppStrings._PaymentPaid = "கூலி கொடுத்தது";
		AppStrings._SelectAmount = "தொகையை தேர்வு செய்க";
		AppStrings._SelectReport = "அறிக்கைகளை தேர்வு செய்க";
		AppStrings._NatureOfWork = "வேலையின் தன்மை";
		// Report period choices, from weekly to yearly.
		AppStrings._SelectPeriod = "காலத்தைத் தேர்வு செய்க";
		AppStrings._Weekly = "வாராந்திர";
		AppStrings._Monthly = "மாதாந்திர";
		AppStrings._Yearly = "வருடாந்திர";
		AppStrings._Date = "தேதி";
		// Labels for the labour work entry: work type, field, nature of work, counts of women and
		// men, totals, overtime and payment details.
		AppStrings._SelectWorkType = "பணி வகை";
		AppStrings._FarmWork = "உழவு சம்பந்தப்பட்ட வேலை";
		AppStrings._Others = "மற்ற வேலை";
		AppStrings._SelectField = "நிலத்தை தேர்ந்தெடுக்கவும்";
		AppStrings._SelectNatureOfWork = "வேலை வகை";
		AppStrings._NumberOfWomen = "பெண்களின் எண்ணிக்கை";
		AppStrings._NumberOfMen = "ஆண்களின் எண்ணிக்கை";
		AppStrings._TotalLabour = "மொத்த வேலையாட்கள்";
		AppStrings._TotalWages = "மொத்த கூலி";
		AppStrings._Amount = "தொகை";
		AppStrings._SelectTime = "நேரத்தைத் தேர்ந்தெடுக்க";
		AppStrings._OvertimeAmount = "அதிக நேர தொகை";
		AppStrings._OthersMen = "மற்ற ஆண்கள்";
		AppStrings._OthersWomen = "மற்ற பெண்கள்";
		AppStrings._DailyDetails = "தினசரி விவரங்கள்";
		AppStrings._ContractDetails = "ஒப்பந்த விவரங்கள்";
		AppStrings._ContractPaymentDetails = "ஒப்பந்த கட்டண விவரங்கள்";
		AppStrings._Overtime = "மிகுதி நேரம்";
		AppStrings._AdvanceAmount = "முன்கூட்டியே தொகை";
		AppStrings._PaymentDate = "கட்டணம் தேதி";
		AppStrings._WagesAmount = "ஊதிய தொகை";
		AppStrings._Delete = "நீக்கு";
		AppStrings._SearchListHere = "தேடல் பட்டியல்";
		AppStrings._Farm = "பண்ணை வேலை";
		AppStrings._NonFarm = "இதர வேலை";
		AppStrings._SelectMemberName = "வேலையாட்கள் பெயரை தேர்வு செய்க";
		AppStrings._TimeSpent = "செலவிடப்பட்ட  நேரம்";
		// Labels for the transaction type picker. Each choice pairs two opposite actions separated
		// by a slash.
		AppStrings._SelectAnyOneTransaction = "நடவடிக்கையை தேர்வு செய்க ";
		AppStrings._Income_Expense = "வருமானம் / செலவுகள்";
		AppStrings._LoanReceipt_LaonPayment = "கடன் வாங்குதல் / கடன் செலுத்துதல்";
		AppStrings._LoanIssue_LoanReturn = "கடன் வழங்கியது / கடன் திரும்ப பெற்றது";
		AppStrings._FixedDeposit_Withdraw = "வைப்புத்தொகை / பணம் எடுத்தல்";
		AppStrings._Ok = "சரி";

		// Labels for the income entry.
		AppStrings._Income = "வருமானம்";
		AppStrings._SourceOfIncome = "வருமானத்திற்கான ஆதாரம்";
		AppStrings._SaleTo = "வாங்குபவர்";
		AppStrings._FPO = "FPO";
		AppStrings._NameOfFPO = "FPO பெயர்";
		AppStrings._Remarks = "கருத்துக்கள்";

		// Labels for the expense entry.
		AppStrings._Expenses = "செலவுகள்";
		AppStrings._SourceOfExpenses = "செலவுகளின் ஆதாரம்";
		AppStrings._AreaOfExpense = "பராமரிப்பு செலவுகள்";
		AppStrings._TypeOfExpense = "செலவுகளின் வகை";

		// Labels for loan receipt and repayment: source, financier, tenure, interest rate and its
		// unit, security and balances.
		AppStrings._LoanReceipt = "கடன் வாங்குதல்";
		AppStrings._Receipt = "கடன் ரசீது";
		AppStrings._Source = "ஆதாரம்";
		AppStrings._MFI = "சிறுநிதி நிறுவனம்";
		AppStrings._Private = "தனியார்";
		AppStrings._NameOfFinancier = "நிதியாளரின் பெயர்";
		AppStrings._Tenure = "தவணைக் காலம்";
		AppStrings._RateOfInterest = "வட்டி விகிதம்";
		AppStrings._UnitOfMeasurement = "அளவீட்டு அலகு";
		// The two unit choices for the interest rate: percentage and rupees.
		AppStrings._Percentage = "சதவிதம்";
		AppStrings._Rupees = "ரூபாய்";
		AppStrings._Security = "உத்திரவாதம்";
		AppStrings._Repayment = "திரும்பச் செலுத்துதல்";
		AppStrings._PricipalRepayment = "அசலை திரும்பச் செலுத்துதல்";
		AppStrings._Interest = "வட்டி";
		AppStrings._Total = "மொத்தம்";
		AppStrings._Balance = "நிலுவை";

		// Labels for the loan issue and loan return forms.
		AppStrings._LoanIssue = "கடன் வழங்கல்";
		AppStrings._NameOfTheBorrower = "கடன் வாங்கியவரின் பெயர்";
		AppStrings._UnitMeasurement = "அளவீட்டு அலகு";

		AppStrings._LoanReturn = "கடன் திருப்பிச் செலுத்துதல்";
		AppStrings._NameOfTheBank = "வங்கி பெயர்";
		// Labels for fixed deposit and withdrawal.
		AppStrings._FixedDeposit = "வைப்புத்தொகை";
		AppStrings._Withdraw = "பணம் எடுத்தல்";
		AppStrings._Deposit = "வைப்பு";

		// Labels for storage: type (cold, ordinary, mundy), storage name, commodity, quantity,
		// rent, receipt number and balance quantity.
		AppStrings._TypeOfStorage = "சேமிப்பு வகை";
		AppStrings._Cold = "குளிர்";
		AppStrings._Ordinary = "சாதாரண";
		AppStrings._Mundy = "மண்டி";
		AppStrings._NameOfTheStorage = "சேமிப்பகத்தின் பெயர்";
		AppStrings._Commodity = "பொருட்கள்";
		AppStrings._Quantity = "அளவு";
		AppStrings._Rent = "வாடகை";
		AppStrings._ReceiptNo = "ரசீது எண்";
		AppStrings._BalanceQuantity = "இருப்பு அளவு";

		// Titles for picker lists. Most end with a choose phrase, and some values keep a trailing
		// space.
		AppStrings._ChooseDependent = "சார்ந்திருப்பவர்கள் எண்ணிக்கை";
		AppStrings._ChooseBlockName = "ஒன்றியத்தின்  பெயர்";
		AppStrings._ChooseTalukName = "வட்டத்தின் பெயர்";
		AppStrings._ChooseGramPanchayat = "பஞ்சாயத்தின் பெயர்";
		AppStrings._ChooseVillage = "கிராமத்தின் பெயர்";

		AppStrings._ChooseIncomeCategory = "வருமானத்தின் வகைகள் ";
		AppStrings._ChooseName = "பெயரைத் தேர்வு செய்க";

		AppStrings._ChooseMake = "நிறுவனத்தை தேர்வு செய்க";
		AppStrings._ChooseModel = "மாதிரியை தேர்வு செய்க";
		AppStrings._Chooseyear = "வருடத்தை தேர்வு செய்க";

		AppStrings._ChooseUOM = "அளவீடுகள் ";
		AppStrings._ChooseLiveStockName = "கால்நடைகளின் பெயர்கள் ";
		AppStrings._ChooseLivetockVariety = "கால்நடைகளின் வகைகள் ";

		AppStrings._ChooseAccreditation = "அங்கிகாரத்தை தேர்வு செய்க";
		AppStrings._ChooseCertified = "சான்றளிக்கப்பட்டவைகள்";
		AppStrings._ChooseJurisdiction = "அதிகார வரம்புகள்";
		AppStrings._SourceofIrrigation = "நீர்ப்பாசனத்தின் ஆதாரம்";
		// The value includes a trailing space, unlike _Ok and _WeedingDone, which use the same
		// word without one.
		AppStrings._Done = "சரி ";
		AppStrings._ChooseWell = "கிணறுகளின் எண்ணிக்கை ";
		AppStrings._ChooseTubewell = "குழாய் கிணறுகளின் எண்ணிக்கை ";
		AppStrings._ChooseLand = "நிலத்தை தேர்வு செய்க";
		AppStrings._ChooseTypeofCrop = "பயிர் முறையை தேர்வு செய்க";
		AppStrings._ChooseCropCategory = "பயிர் பிரிவை தேர்வு செய்க";

		AppStrings._ChooseCropSubCategory = "பயிர் உட்பிரிவை தேர்வு செய்க";
		AppStrings._ChooseCropName = "பயிரை தேர்வு செய்க";
		AppStrings._ChooseCropVariety = "பயிர் வகையை தேர்வு செய்க";
		AppStrings._ChooseSeedClass = "விதையின் வகையை தேர்வு செய்க";
		AppStrings._ChooseCropSeason = "பயிர் பருவத்தை தேர்வு செய்க";
		// Picker titles for crop area units, agricultural inputs, nutrients, dosage, harvest
		// method and quality.
		AppStrings._ChooseAreaUOM = "இட அளவீடு";
		AppStrings._ChooseAgriInputs = "வேளாண் இடுபொருட்கள் ";
		AppStrings._ChooseNameofNutrient = "சத்துக்களை தேர்வு செய்க";
		AppStrings._ChooseDosage = "மருந்தளவை தேர்வு செய்க";
		AppStrings._MethodofHarvest = "அறுவடை முறைகள் ";
		AppStrings._ChooseQuality = "தரத்தை தேர்வு செய்க";

		// Picker titles for post-harvest work and items, bank and branch, week and labour.
		AppStrings._ChooseTypeofWork = "வேலையின் வகைகள் ";
		AppStrings._ChooseHarvestInput = "அறுவடை பொருட்கள்";
		AppStrings._ChooseHarvestOutput = "தரத்தை தேர்வு செய்க";
		AppStrings._ChooseBank = "வங்கியின் பெயர்";
		AppStrings._ChooseBranch = "வங்கி கிளையின் பெயர்";
		AppStrings._ChooseWeek = "வாரத்தை தேர்வு செய்க ";

		AppStrings._ChooseLabour = "ஆட்களை தேர்வு செய்க  ";
		AppStrings._ChooseFiledName = "நிலத்தை தேர்வு செய்";
		AppStrings._ChooseNatureofWork = "வேலையின் தன்மை";
		// Picker titles for livestock and bird varieties, field, crop, FPO, expense types,
		// security, financier, commodity and region names.
		AppStrings._CattleVariety = "கால்நடை வகைகள்";
		AppStrings._YearofBirth = "பிறந்த வருடம்";
		AppStrings._BirdsVariety = "பறவைகளின் வகைகள்";
		AppStrings._ChooseField = "இடத்தை தேர்வு செய்க";
		AppStrings._ChooseCrop = "பயிரை தேர்வு செய்க";
		AppStrings._ChooseNameoftheFPO = "FPO பெயரை தேர்வு செய்க";
		AppStrings._ChooseAreaofExpenses = "செலவுகளின் வகைகள்";
		AppStrings._ChooseTypeofExpenses = "செலவின வகைகள்";
		AppStrings._ChooseSecurity = "உத்திரவாத முறை";
		AppStrings._ChooseNameoftheFinancier = "நிதியாளரின் பெயரை தேர்வு செய்க";
		AppStrings._ChooseCommodity = "பொருட்களை தேர்வு செய்க";
		AppStrings._ChooseStateName = "மாநிலத்தின் பெயர்";
		AppStrings._ChooseDistrictName = "மாவட்டத்தின் பெயர்";
		AppStrings._FieldName = "நிலத்தின் பெயர்";
		AppStrings._MemberName = "ஆட்கள் பெயர்";

		// Activity names for farm diary entries, from ploughing through dibbling.
		AppStrings._Ploughing = "உழுதல்";
		AppStrings._Mulching = "நிலப்போர்வையிடுதல்";
		AppStrings._Puddling = "நீர் வைத்து நிலத்தைத் தயார் செய்தல்";
		AppStrings._Levelling = "சமப்படுத்துதல்";
		AppStrings._Rouging = "தேவையற்ற தாவரங்களை அகற்றுதல்";
		AppStrings._Bunding = "வரப்பு அமைத்தல்";
		AppStrings._Furrow_Ridges = "மண் அணைத்தல்";
		AppStrings._Hand_Hoe_Weeding = "களைகொத்தி கொண்டு களையெடுத்தல்";
		AppStrings._Spade_Weeding = "மண்வெட்டி கொண்டு களையெடுத்தல்";
		AppStrings._Irrigation_f_diary = "நீர்பாய்ச்சல்";
		AppStrings._Spraying = "தெளித்தல்";
		AppStrings._Harvesting = "அறுவடை செய்தல்";
		AppStrings._Dipping = "ஊறவைத்தல்";
		AppStrings._Sowing = "விதைத்தல்";
		AppStrings._Dibbling = "ஊன்றுதல்";
		AppStrings._Pricipal = "Principal";
		// Status text for an item under processing and the caption for dismissing a dialog.
		AppStrings._UnderProcessing = "பரிசீலனையில் உள்ளது";
		AppStrings._Dismiss = "ரத்து செய்";

		// Expense category choices. Each has an _Expense suffix, so these fields stay apart from
		// the feature captions that use the same words.
		AppStrings._Interest_Expense = "வட்டி";
		AppStrings._Hire_Expense = "வாடகைக்கு";
		AppStrings._Commission_Expense = "தரகு";
		AppStrings._Rent_Expense = "வாடகை";
		AppStrings._Others_Expense = "மற்றவை";
		AppStrings._Seed_Expense = "விதை ";
		AppStrings._Sowing_Expense = "விதைப்பு";
		AppStrings._Ploughing_Expense = "உழுதல்";
		AppStrings._Weeding_Expense = "களையெடுத்தல்";
		AppStrings._Fertilizer_Expense = "உரம்";
		AppStrings._Pesticides_Expense = "பூச்சிக்கொல்லிகள்";
		AppStrings._Labour_Expense = "தொழிலாளர் ";
		AppStrings._Others_Area_OfExpense = "மற்றவை ";

		// Security choices for loans, from agricultural land to unsecured.
		AppStrings._Agri_land = "வேளாண் நிலம்";
		AppStrings._Agri_implements = "வேளாண் கருவிகள்";
		AppStrings._Storage_receipt = "சேமிப்பு ரசீது";
		AppStrings._Gold = "தங்கம்";
		AppStrings._Un_secured = "பாதுகாப்பற்றது";
		// Week-range choices. Each one names the first and last day of a seven-day period.
		AppStrings._Mon_Sun = "திங்கள் - ஞாயிறு";
		AppStrings._Sun_Sat = "ஞாயிறு - சனி";

		AppStrings._Sat_Fri = "சனி - வெள்ளி";

		// Titles for selection dialogs. Several repeat literals already set for the picker titles
		// above, but each dialog reads its own field.
		AppStrings._Dialog_SOURCE_OF_IRRIGATION = "நீர்ப்பாசனத்தின் ஆதாரம்";
		AppStrings._Dialog_METHOD_OF_IRRIGATION = "நீர்ப்பாசனத்தின் முறை";

		AppStrings._Dialog_CROP_OUTPUT = "உற்பத்தி";
		AppStrings._Dialog_CROP_BRAND_NAME = "தயாரிப்பு நிறுவனம் ";
		AppStrings._Dialog_TYPES_OF_WEEDING = "களையெடுக்கும்  முறை";
		AppStrings._Dialog_METHOD_OF_HARVEST = "அறுவடை முறை";
		AppStrings._Dialog_CHOOSE_LANGUAGE = "மொழியைத் தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_NAME_OF_THE_STORAGE = "சேமிப்பகத்தின் பெயரைத் தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_QUANTITY = "அளவைத் தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_UOM = "அளவீட்டு அலகு தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_FIELD = "நிலத்தை தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_NATURE_OF_WORK = "வேலையின் தன்மை தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_MEMBER_NAME = "வேலையாட்கள் பெயர் தேர்வு";
		AppStrings._Dialog_CHOOSE_CROP = "பயிரை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_NAME_OF_THE_FPO = "FPO பெயரை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_INCOME_CATEGORY = "வருமான தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_NAME = "பெயரை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_INCOME = "வருமானத்தை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_SECURITY = "உத்திரவாத முறையை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_NAME_OF_THE_FINANCIER = "நிதியாளரின் பெயரை தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_FIELD_NAME = "நிலத்தை தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_AN_ITEM = "உருப்படியைத் தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_LAND_MEASUREMENT_UNIT = "நில அளவீட்டு அலகு தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_SUBSIDY_CLAIMED = "மானியத்தை தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_USER_TYPE = "பயனர்களின் வகையைத் தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_OUTPUT = "உற்பத்தி தேர்வு செய்க";
		AppStrings._Dialog_CHOOSE_QUALITY = "தரத்தை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_NAME_OF_FERTILIZER = "உரத்தின் பெயரை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_NAME_OF_PESTICIDES = "பூச்சிகொல்லியின் பெயரை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_NAME_OF_CHEMICAL = "ஊட்டச்சத்தின் பெயரை தேர்வு செய்க ";

		AppStrings._Dialog_CHOOSE_BRAND_NAME = "தயாரிப்பு நிறுவனம் ";
		AppStrings._Dialog_INSURER_NAME = "காப்பீட்டாளர் பெயர் ";
		AppStrings._Dialog_ANIMAL_VARIETY = "விலங்குகளின் வகைகள் ";
		AppStrings._Dialog_CHOOSE_YEAR = "வருடத்தை தேர்வு செய்க ";
		AppStrings._Dialog_CHOOSE_BANK_NAME = "வங்கி பெயரை தேர்வு செய்க ";

		// The country name and the expected-time label.
		AppStrings._India = "இந்தியா";
		AppStrings._ExpectedTime = "எதிர்பார்க்கப்படும் நேரம்";

		// Status and validation messages shown to the user. Some end with a full stop and others
		// do not; each value is kept exactly as written.
		AppStrings._Updated_successfully = "வெற்றிகரமாக புதுப்பிக்கப்பட்டது";
		AppStrings._NoInternet_Connection = "இணைய இணைப்பு இல்லை";
		AppStrings._Provide_dependents_name = "சார்புடைய பெயரை வழங்கவும்";
		AppStrings._Please_provide_valid_mobile_number = "சரியான மொபைல் எண்ணை வழங்கவும்";
		AppStrings._Please_provide_valid_aadhaar_card_number = "சரியான ஆதார் அட்டை எண் வழங்கவும்";
		AppStrings._Please_provide_all_fields = "எல்லா துறைகளையும் வழங்கவும்";
		AppStrings._Please_enter_advance_amout = "முன் தொகையை உள்ளிடவும்";
		AppStrings._Please_choose_labour = "தொழிலாளர் தேர்வு செய்க";
		AppStrings._Please_add_atleast_one_labour = "குறைந்தபட்சம் ஒரு உழைப்பைச் சேர்க்கவும்.";
		AppStrings._Please_enter_the_extra_amount = "கூடுதல் பணத்தை உள்ளிடவும்.";
		AppStrings._Please_choose_nature_of_work = "வேலையின் தன்மையைத் தேர்ந்தெடுக்கவும்.";
		AppStrings._Please_enter_your_amount = "உங்கள் தொகையை உள்ளிடவும்.";
		AppStrings._Please_enter_labour_count = "தொழிலாளர் எண்ணிக்கையை உள்ளிடவும்.";
		AppStrings._Please_enter_member_name = "தொழிலாளர் பெயரை உள்ளிடவும்";
		AppStrings._Member_name_not_available = "தொழிலாளர் பெயர் கிடைக்கவில்லை";
		AppStrings._Coming_Soon = "விரைவில்";
		AppStrings._Select_Type_of_Storage = "சேமிப்பக வகையைத் தேர்ந்தெடுக்கவும்";
		AppStrings._Select_Name_Of_The_Storage = "சேமிப்பகத்தின் பெயரைத் தேர்ந்தெடுக்கவும்";
		AppStrings._Select_Commodity = "பொருட்களை தேர்ந்தெடுக்கவும்";
		AppStrings._Select_Quantity = "அளவு என்பதைத் தேர்ந்தெடுக்கவும்";
		AppStrings._Select_UOM = "அளவீட்டு அலகு தேர்ந்தெடுக்கவும்";
		AppStrings._Please_enter_your_valid_mobile_number = "உங்களுடைய சரியான மொபைல் எண்ணை உள்ளிடவும்.";
		AppStrings._Please_upload_your_profile_image = "உங்கள் சுயவிவரப் படத்தைப் பதிவேற்றவும்.";
		AppStrings._Please_enter_your_name = "உங்களுடைய பெயரை பதிவு செய்யவும்.";
		AppStrings._Enter_the_expense_amount = "செலவுத் தொகையை உள்ளிடவும்";
		AppStrings._Please_provide_institution_name = "நிறுவனத்தின் பெயரை வழங்கவும்";
		AppStrings._Please_provide_insurance_coverage_date = "காப்பீட்டுத் தேதியை வழங்கவும்";
		AppStrings._Bank_Should_not_be_Empty = "வங்கி காலியாக இருக்கக்கூடாது";
		AppStrings._Fixed_Deposit_should_not_be_Empty = "நிலையான வைப்பு காலியாக இருக்கக்கூடாது";
		AppStrings._Tenure_should_not_be_Empty = "பதவிக்காலம் காலியாக இருக்கக்கூடாது";
		AppStrings._Select_Source_of_Income = "வருமானத்தின் மூலத்தைத் தேர்ந்தெடுக்கவும்";
		AppStrings._Select_Income = "வருமானத்தைத் தேர்ந்தெடுக்கவும்";
		AppStrings._No_mobile_number_found = "மொபைல் எண் எதுவும் கிடைக்கவில்லை.";
		AppStrings._Please_enter_your_attendance = "உங்கள் வருகையை உள்ளிடவும்.";
		AppStrings._Please_enter_your_payment_amount = "உங்கள் கட்டணத் தொகையை உள்ளிடவும்.";
		AppStrings._Please_provide_address = "முகவரியை வழங்கவும்";
		AppStrings._Map_location_saved = "வரைபட இருப்பிடம் சேமிக்கப்பட்டது";
		AppStrings._Please_Try_Again = "மீண்டும் முயற்சிக்கவும்";
		AppStrings._Enter_Name_Of_Borrower = "கடன் வாங்குபவரின் பெயரை உள்ளிடவும்";
		AppStrings._Enter_Loan_Amount = "கடன் தொகையை உள்ளிடவும்";
		AppStrings._Enter_the_tenure = "பதவிக்காலத்தை உள்ளிடவும்";
		AppStrings._Select_Source = "மூலத்தைத் தேர்ந்தெடுக்கவும்";
		AppStrings._Enter_Name_Of_the_Financier = "நிதியாளரின் பெயரை உள்ளிடவும்";
		AppStrings._Enter_the_principal_repayment_amount = "அசல் திருப்பிச் செலுத்தும் தொகையை உள்ளிடவும்";
		AppStrings._Borrower_Name_should_not_be_Empty = "கடன் வாங்குபவரின் பெயர் காலியாக இருக்கக்கூடாது";

		// More validation messages, including the prompts for male and female full-day and
		// half-day wage amounts.
		AppStrings._Principal_amount_should_not_be_Empty = "முன் தொகை காலியாக இருக்கக் கூடாது";
		AppStrings._PLEASE_SET_YOUR_DEVICE_DATE_CORRECTLY = "உங்கள் சாதன தேதியை சரியாக அமைக்கவும்";
		AppStrings._PLEASE_SET_DATE_OF_CERTIFICATION = "சான்றிதழ் தேதியை அமைக்கவும்";
		AppStrings._Please_enter_female_halfday_amount = "பெண் அரை நாள் தொகையை உள்ளிடவும்.";
		AppStrings._Please_enter_female_fullday_amount = "பெண் முழு நாள் தொகையை உள்ளிடவும்.";
		AppStrings._Please_enter_male_halfday_amount = "ஆண் அரை நாள் தொகையை உள்ளிடவும்.";
		AppStrings._Please_enter_male_fullday_amount = "ஆண் முழு நாள் தொகையை உள்ளிடவும்.";
		AppStrings._Please_choose_your_week = "உங்கள் வாரத்தைத் தேர்வுசெய்க";
		AppStrings._Please_choose_Fields = "துறைகளைத் தேர்வுசெய்க";
		AppStrings._Enter_Name_of_the_Bank = "வங்கியின் பெயரை உள்ளிடவும்";
		AppStrings._Enter_Withdraw_Amount = "திரும்பப் பெறும் தொகையை உள்ளிடவும்";
		// Deposit and withdrawal labels for the storage screens. These are separate from the fixed
		// deposit fields above.
		AppStrings._StorageDeposit = "சேமித்தல்";
		AppStrings._StorageWithdraw = "திரும்ப பெறுதல்";

		// Ticket or request status values, followed by the accept and deny captions.
		AppStrings._Status = "நிகழ்நிலை";
		AppStrings._StatusOpen = "திறக்க";
		AppStrings._StatusInProgress = "செயல்நிலை";
		AppStrings._StatusReOpen = "மீண்டும் திறக்க";
		AppStrings._StatusClose = "முடிந்தது";
		AppStrings._Accept = "ஏற்க";
		AppStrings._Denied = "மறுக்க";

		// Labels for listings: price range, purchase price and delivery options.
		AppStrings._MinPrice = "சிறும விலை";
		AppStrings._MaxPrice = "பெரும விலை";
		AppStrings._PurchasedPrice = "வாங்கிய விலை";
		AppStrings._SelfDelivery = "சுய விநியோகம்";
		AppStrings._PickupRequired = "விநியோகம் தேவை";

		// Labels for the report filters: output, price, report type and date range.
		AppStrings._ReportOutput = "உற்பத்தி";
		AppStrings._ReportPrice = "விலை";
		AppStrings._ReportType = "அறிக்கை வகை";
		AppStrings._ReportDaily = "தினசரி";
		AppStrings._ReportDateWise = "தேதி வாரியாக";
		AppStrings._ReportFromDate = "தேதியிலிருந்து";
		AppStrings._ReportToDate = "தேதி வரை";

		// The rupee sign is assigned as it is, with no translation, so amounts look the same in
		// every language this field is set for.
		AppStrings._IndianRupee_Symbol = "₹";

		// From here the fields have no leading underscore. They are separate from similarly named
		// fields such as _Payment, _Name, _Amount and _Cancel, so each pair can hold different
		// Tamil text, as Cancel does here compared with _Cancel.
		AppStrings.Wallet = "பணப்பை";

		AppStrings.Recharge_Wallet = "பணப்பை நிரப்புதல்";

		AppStrings.Payment = "பணம் கொடுத்தல்";

		AppStrings.Mobile_Number = "மொபைல் எண்";

		AppStrings.Name = "பெயர்";

		AppStrings.Bank_Name = "வங்கி பெயர்";

		AppStrings.Branch_Name = "கிளை பெயர்";

		// The bank code abbreviations here and for UPA are written in Tamil script letters.
		AppStrings.IFSC_No = "ஐ.எஃப்.எஸ்.சி எண்";

		AppStrings.Account_No = "கணக்கு எண்";

		AppStrings.Amount = "தொகை";

		AppStrings.Wallet_Amount = "பணப்பை தொகை";

		AppStrings.UPA_No = "யுபிஏ எண்";

		AppStrings.Cancel = "ரத்து செய்";

		// Labels for the wallet screens: farm book balance, cash withdrawal, bank selection and
		// account confirmation.
		AppStrings.Farm_book_pay_balance = "பண்ணை புத்தக இருப்பு";

		AppStrings.Cash_withdraw = "பணம் எடுத்தல்";

		AppStrings.Select_bank = "வங்கியைத் தேர்ந்தெடுக்கவும்";

		AppStrings.AadhaarNo = "ஆதார் எண்";

		// Last assignment in the method. Once it runs, every field named in this method holds its
		// Tamil value.
		AppStrings.Confirm_account_No = "கணக்கு எண்ணை உறுதிப்படுத்தவும்";

	}
}
