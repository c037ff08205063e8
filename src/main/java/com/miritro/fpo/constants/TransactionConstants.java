/*
 * Holds the endpoint addresses and a few request values the app uses, all set once when the class
 * loads. The SERVER property can redirect hosts. serverUrl swaps the scheme and host of a full URL
 * for that value, and BASE_URL passes through it. Almost every endpoint is BASE_URL, under its
 * alias PRODUCTION_URL, plus a path, so one override moves them all. Static fields initialise top
 * to bottom, so SERVER must be assigned before BASE_URL, and BASE_URL before anything that
 * concatenates it. The other absolute URLs call serverUrl themselves, except TESTING_URL.
 */
package com.miritro.fpo.constants;

/**
 * BASE_URL depends on a property read at run time, so every string built from it is not a
 * compile-time constant. Other classes therefore read those fields at run time rather than copying
 * their text, and the override reaches callers. Pure literals such as API_MESSAGE,
 * APPLICATION_JSON, TESTING_URL and ASPAART_VOLLEY_LOGIN are compile-time constants, so code that
 * uses them holds its own copy of the text.
 */
public class TransactionConstants {
    /**
     * This is a literal constant, so callers compile the text status into their own class files;
     * changing it here only takes effect in callers that are rebuilt.
     */
    public static final String API_MESSAGE = "status";
    /** The setting -Dfpo.server=http://127.0.0.1:8090 sends every server call to that host (the stand-in in
     *  stubs/backend); unset, each URL stays as written. */
    public static final String SERVER = System.getProperty("fpo.server");

    public static String serverUrl(String url) {
        return SERVER == null ? url : url.replaceFirst("^https?://[^/]+", SERVER);
    }

    /**
     * SERVER is declared above this line, and static initialisers run in textual order, so it is
     * already read when serverUrl runs here. Moved below, SERVER would still be null at this
     * point, and BASE_URL would silently ignore the override. The value ends in a slash, which
     * every concatenated path below relies on to form api/segment.
     */
    public static final String BASE_URL = serverUrl("https://backend.example/api/");

    /**
     * PRODUCTION_URL is the same string as BASE_URL, so endpoints built on either name carry the
     * same host and any override.
     */
    public static final String PRODUCTION_URL = BASE_URL;
    /**
     * This URL is not passed through serverUrl, so the fpo.server setting leaves it as written.
     */
    public static final String TESTING_URL = "http://203.0.113.10:29532/microsvc/";



    /**
     * This URL is passed through serverUrl, so with an override set its path moves onto the SERVER
     * host as well. One setting then redirects this external source together with the backend.
     */
    public static final String MARKET_PRICE_LIST_MASTER_URL = serverUrl("https://data.gov.in/node/86943/datastore/export/json/");

    /**
     * This is a media type with an explicit UTF-8 charset, in the form used as a Content-Type
     * header value for JSON bodies.
     */
    public static final String APPLICATION_JSON = "application/json; charset=utf-8";
    /**
     * A bare path segment with no slashes; on its own it is not a URL until it is joined with
     * PRODUCTION_URL below.
     */
    public static final String ASPAART_VOLLEY_LOGIN = "Login";

    /**
     * Resolves to BASE_URL followed by Login, ending in api/Login. The capital L is kept as
     * written, and there is no trailing slash.
     */
    public static final String ASPAART_LOGIN = PRODUCTION_URL+ASPAART_VOLLEY_LOGIN;


    /**
     * Unlike most paths below, this one has no trailing slash, so it ends in api/fpo/login
     * exactly.
     */
    public static final String ASPAART_FPO_LOGIN = PRODUCTION_URL+"fpo/login";

    /* FPO Farmer Manage */
    public static final String ASPAART_FPO_FARMER_SEARCH = PRODUCTION_URL+"fpo/farmers";

    /**
     * The paths from here on mostly end in a slash. Whatever a caller appends after them starts
     * directly after that slash.
     */
    public static final String ASPAART_VOLLEY_UPDATE_FARMER = PRODUCTION_URL+"updateFarmer/";
    public static final String ASPAART_VOLLEY_ADD_FARMER = PRODUCTION_URL+"addFarmer/";
    /* End FPO Farmer Manage */

    public static final String ASPAART_VOLLEY_LOCATE_DEALER = PRODUCTION_URL+"DataCollection/"+"dealer";
    /**
     * Each of these joins the DataCollection/ prefix to a single noun with no trailing slash. The
     * adjacent literals fold into one literal at compile time. The prefix matches
     * PRODUCTION_DATA_COLLECTION_URL, so these are that constant plus the noun.
     */
    public static final String ASPAART_VOLLEY_LOCATE_STORE = PRODUCTION_URL+"DataCollection/"+"store";
    public static final String ASPAART_VOLLEY_LOCATE_MARKET = PRODUCTION_URL+"DataCollection/"+"market";

    public static final String ASPAART_VOLLEY_LOCATE_STORAGE = PRODUCTION_URL+"DataCollection/"+"storage";

    public static final String ASPAART_VOLLEY_LOCATE_KVK = PRODUCTION_URL+"DataCollection/"+"kvk";

    public static final String ASPAART_VOLLEY_LOCATE_RESEARCH_STATION = PRODUCTION_URL+"DataCollection/"+"researchstation";

    /**
     * This endpoint uses the same DataCollection/ prefix as the locate constants above, with the
     * segment company.
     */
    public static final String ASPAART_VOLLEY_FPO_SEARCH = PRODUCTION_URL+"DataCollection/"+"company";

    /**
     * This has no trailing slash, unlike the location lookups that follow.
     */
    public static final String ASPAART_VOLLEY_STATELIST = PRODUCTION_URL+"statelist";

    /**
     * These location lookups all sit directly under the base path and end in a slash.
     */
    public static final String ASPAART_VOLLEY_PINCODE = PRODUCTION_URL+"getlocation/";

    public static final String ASPAART_VOLLEY_GET_PANCHAYAT = PRODUCTION_URL+"get_panchayats/";

    public static final String ASPAART_VOLLEY_GET_VILLAGE = PRODUCTION_URL+"get_villages/";


    public static final String ASPAART_VOLLEY_GET_DISTRICT = PRODUCTION_URL+"districtlist/";

    public static final String ASPAART_VOLLEY_GET_TALUK = PRODUCTION_URL+"get_taluks/";

    public static final String ASPAART_VOLLEY_GET_BLOCKS = PRODUCTION_URL+"get_blocks/";

    /**
     * From here the crop endpoints mostly live under the crop/ prefix. The category, sub-category,
     * name, variety and season lists instead sit directly under the base path.
     */
    public static final String ASPAART_VOLLEY_GET_CROP_LIST = PRODUCTION_URL+"crop/crop_list/";

    public static final String ASPAART_VOLLEY_GET_LAND_IDENTIFICATION_LIST = PRODUCTION_URL+"crop/land_identification/";

    public static final String ASPAART_VOLLEY_GET_LAND_AREA_DETAIL = PRODUCTION_URL+"crop/land_area_detail/";
    public static final String ASPAART_VOLLEY_GET_CROP_CATEGORY = PRODUCTION_URL+"cropcatlist/";

    public static final String ASPAART_VOLLEY_GET_CROP_SUB_CATEGORY = PRODUCTION_URL+"cropsubcatlist/";

    public static final String ASPAART_VOLLEY_GET_CROP_NAME = PRODUCTION_URL+"cropnamelist/";

    public static final String ASPAART_VOLLEY_GET_CROP_VARIETY = PRODUCTION_URL+"cropvarietylist/";
    public static final String ASPAART_VOLLEY_GET_CROP_CLASS = PRODUCTION_URL+"crop/crop_class/";
    public static final String ASPAART_VOLLEY_GET_CROP_SEASON = PRODUCTION_URL+"seasonlist/";
    public static final String ASPAART_VOLLEY_GET_CROP_AREA_UOM = PRODUCTION_URL+"crop/area_uom/";
    public static final String ASPAART_VOLLEY_GET_CROP_QUANTITY_UOM = PRODUCTION_URL+"crop/quantity_uom/";
    public static final String ASPAART_VOLLEY_GET_CROP_TRANSPLANT_DATE = PRODUCTION_URL+"crop/expected_harvest_date/";
    public static final String ASPAART_VOLLEY_GET_CROP_ADD_ENTRY = PRODUCTION_URL+"crop/post_crop/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_ENTRY = PRODUCTION_URL+"crop/update_crop/";

    public static final String ASPAART_VOLLEY_GET_CROP_ADDED_VEIW = PRODUCTION_URL+"crop/view_crop/";
    /**
     * This constant and ASPAART_VOLLEY_GET_CROP_UPDATE_CROP_LIST hold the same path,
     * crop/updatecrop_list/. They are separate fields, so editing one leaves the other pointing at
     * the old path.
     */
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_LIST = PRODUCTION_URL+"crop/updatecrop_list/";

    public static final String ASPAART_VOLLEY_GET_CROP_HARVEST_ENTRY = PRODUCTION_URL+"crop/crop_harvest_add/";
    public static final String ASPAART_VOLLEY_GET_CROP_HARVEST_UPDATE = PRODUCTION_URL+"crop/crop_harvest_post/";
    public static final String ASPAART_VOLLEY_GET_CROP_POST_HARVEST_ENTRY = PRODUCTION_URL+"crop/post_harvest_add/";

    /**
     * The nutrient, fertilizer and pesticide groups below follow one pattern. An updatecrop_ path
     * lists the items, brand_by_ gives brands per item, and dosage_by_..._variety gives dosages.
     */
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_ENTRY_NUTRIENT = PRODUCTION_URL+"crop/updatecrop_add/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_UPDATE_NUTRIENT = PRODUCTION_URL+"crop/updatecrop_post/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_NUTRIENT = PRODUCTION_URL+"crop/updatecrop_nutrient/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_NUTRIENT_BRAND_NAME = PRODUCTION_URL+"crop/brand_by_nutrient/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_NUTRIENT_DOSAGE = PRODUCTION_URL+"crop/dosage_by_nutrient_variety/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_FERTILIZER = PRODUCTION_URL+"crop/updatecrop_fertilizer/";
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_FERTILIZER_BRAND_NAME = PRODUCTION_URL+"crop/brand_by_fertilizer/";
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_FERTILIZER_DOSAGE = PRODUCTION_URL+"crop/dosage_by_fertilizer_variety/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_PESTICIDE = PRODUCTION_URL+"crop/updatecrop_pesticide/";
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_PESTICIDE_BRAND_NAME = PRODUCTION_URL+"crop/brand_by_pesticide/";
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_PESTICIDE_DOSAGE = PRODUCTION_URL+"crop/dosage_by_pesticide_variety/";

    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_WEEDING_DOSAGE = PRODUCTION_URL+"crop/dosage_by_weeding_variety/";
    /**
     * This is the same path as ASPAART_VOLLEY_GET_CROP_UPDATE_LIST; keep both in step if the path
     * changes.
     */
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_CROP_LIST = PRODUCTION_URL+"crop/updatecrop_list/";
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_CROP_VARIETY = PRODUCTION_URL+"crop/updatecrop_variety/";
    public static final String ASPAART_VOLLEY_GET_CROP_UPDATE_CROP_VIEW = PRODUCTION_URL+"crop/view_update_crop/";


    public static final String ASPAART_VOLLEY_GET_CROP_HARVEST_VARIETY = PRODUCTION_URL+"crop/crop_harvest_variety/";
    public static final String ASPAART_VOLLEY_GET_CROP_HARVEST_OUTPUT = PRODUCTION_URL+"crop/crop_harvest_output/";
    public static final String ASPAART_VOLLEY_GET_CROP_HARVEST_LIST = PRODUCTION_URL+"crop/crop_harvest_list/";

    public static final String ASPAART_VOLLEY_GET_CROP_POST_HARVEST_LIST = PRODUCTION_URL+"crop/post_harvest_list/";
/**
 * The post-harvest lookups use get_ paths under crop/, while the post-harvest list above uses
 * post_harvest_list.
 */
public static final String ASPAART_VOLLEY_GET_CROP_POST_HARVEST_VARIETY = PRODUCTION_URL+"crop/get_crop_variety/";
public static final String ASPAART_VOLLEY_GET_CROP_POST_HARVEST_INPUT = PRODUCTION_URL+"crop/get_variety_input/";
public static final String ASPAART_VOLLEY_GET_CROP_POST_HARVEST_OUTPUT = PRODUCTION_URL+"crop/get_variety_output/";


    /**
     * The implement, livestock, land and profile endpoints sit directly under the base path with
     * no sub-prefix. Each one ends in a slash.
     */
    public static final String ASPAART_VOLLEY_GET_FARM_IMPLEMENTS = PRODUCTION_URL+"farmimplementslist/";
    public static final String ASPAART_VOLLEY_GET_FARMER_FARM_IMPLEMENTS_LIST = PRODUCTION_URL+"farmerimplementslist/";
    public static final String ASPAART_VOLLEY_GET_FARM_IMPLEMENTS_MODEL_MAKE = PRODUCTION_URL+"farmimplementsmakelist/";
    public static final String ASPAART_VOLLEY_GET_FARM_IMPLEMENTS_MODEL = PRODUCTION_URL+"farmimplementsmodellist/";
    public static final String ASPAART_VOLLEY_UPDATE_FARM_IMPLEMENTS = PRODUCTION_URL+"updatefarmimplements/";
    public static final String ASPAART_VOLLEY_ADD_FARM_IMPLEMENTS = PRODUCTION_URL+"addfarmimplements/";
    public static final String ASPAART_VOLLEY_GET_FARMER_LIVE_STOCK_LIST = PRODUCTION_URL+"farmerlivestockslist/";
    public static final String ASPAART_VOLLEY_GET_LIVE_STOCK_LIST = PRODUCTION_URL+"livestockslist/";
    public static final String ASPAART_VOLLEY_GET_LIVE_STOCK_VARIETY = PRODUCTION_URL+"livestockvarietylist/";
    public static final String ASPAART_VOLLEY_ADD_LIVE_STOCK = PRODUCTION_URL+"addlivestocks/";
    public static final String ASPAART_VOLLEY_UPDATE_LIVE_STOCK = PRODUCTION_URL+"updatelivestocks/";
    public static final String ASPAART_VOLLEY_GET_CERTIFIED_PRODUCT_LIST = PRODUCTION_URL+"certifiedproductlist/";
    public static final String ASPAART_VOLLEY_GET_JURIDICTION_LIST = PRODUCTION_URL+"jurisdictionlist/";
    public static final String ASPAART_VOLLEY_GET_FARMER_PROFILE = PRODUCTION_URL+"getfarmerprofile/";
    public static final String ASPAART_VOLLEY_GET_LAND_LIST = PRODUCTION_URL+"farmerlandlist/";

    public static final String ASPAART_VOLLEY_GET_LAND_HOLDINGS = PRODUCTION_URL+"farmerlandholdingdetails/";
    public static final String ASPAART_VOLLEY_UPDATE_LAND_HOLDINGS = PRODUCTION_URL+"updatelandholdings/";
    public static final String ASPAART_VOLLEY_ADD_LAND_HOLDINGS = PRODUCTION_URL+"addlandholdings/";
    public static final String ASPAART_VOLLEY_IRRIGATION_VIEW = PRODUCTION_URL+"farmerssourceofirrigation/";
    public static final String ASPAART_VOLLEY_IRRIGATION_UPDATE = PRODUCTION_URL+"updatesourceofirrigation/";

    public static final String ASPAART_VOLLEY_ORGANIC_FARMER_VIEW = PRODUCTION_URL+"farmersorganic/";
    public static final String ASPAART_VOLLEY_ORGANIC_FARMER_UPDATE = PRODUCTION_URL+"updateorganic/";
    public static final String ASPAART_VOLLEY_GET_FARMER_ADDRESS = PRODUCTION_URL+"getfarmeraddress/";
    public static final String ASPAART_VOLLEY_FARMER_UPDATE_LAND_IDENTITY = PRODUCTION_URL+"farmerupdatelandidentity/";


    /**
     * These master lists are plain base-path endpoints, resolved through PRODUCTION_URL like the
     * rest.
     */
    public static final String ASPAART_VOLLEY_STORAGE_COMMODITY_MASTER = PRODUCTION_URL+"getcropnamemaster/";

    public static final String ASPAART_VOLLEY_BANK_NAME_MASTER = PRODUCTION_URL+"getbanknamemaster/";
    public static final String ASPAART_VOLLEY_BRANCH_NAME_MASTER = PRODUCTION_URL+"getbranchname/";


    /**
     * This endpoint sits under crop/ even though the daily-activity endpoints that follow sit
     * under fdiary/.
     */
    public static final String ASPAART_VOLLEY_FARMING_PHOTOS_VIDEOS = PRODUCTION_URL+"crop/zo_farming_list/";
    /**
     * The fdiary/ endpoints come in add, list or get, update and delete sets, and each verb has
     * its own path.
     */
    public static final String ASPAART_VOLLEY_ADD_DAILY_ACTIVITY = PRODUCTION_URL+"fdiary/add_daily_activity/";
    public static final String ASPAART_VOLLEY_ADD_DAILY_ACTIVITY_LIST = PRODUCTION_URL+"fdiary/daily_activity_list/";
    public static final String ASPAART_VOLLEY_ADD_DAILY_ACTIVITY_GET = PRODUCTION_URL+"fdiary/get_daily_activity/";
    public static final String ASPAART_VOLLEY_ADD_DAILY_ACTIVITY_UPDATE = PRODUCTION_URL+"fdiary/update_daily_activity/";
    public static final String ASPAART_VOLLEY_ADD_DAILY_ACTIVITY_DELETE = PRODUCTION_URL+"fdiary/delete_daily_activity/";

    /**
     * A single fdiary endpoint returns transactions, separate from the per-type add, update and
     * delete paths below.
     */
    public static final String ASPAART_VOLLEY_TRANSACTION_LIST = PRODUCTION_URL+"fdiary/gettransaction/";


    public static final String ASPAART_VOLLEY_ADD_INCOME = PRODUCTION_URL+"fdiary/add_income/";
    public static final String ASPAART_VOLLEY_INCOME_GET = PRODUCTION_URL+"fdiary/get_income/";
    public static final String ASPAART_VOLLEY_INCOME_UPDATE = PRODUCTION_URL+"fdiary/update_income/";
    public static final String ASPAART_VOLLEY_INCOME_DELETE = PRODUCTION_URL+"fdiary/delete_income/";

    public static final String ASPAART_VOLLEY_ADD_EXPENSE = PRODUCTION_URL+"fdiary/add_expense/";
    public static final String ASPAART_VOLLEY_EXPENSE_UPDATE = PRODUCTION_URL+"fdiary/update_expense/";
    public static final String ASPAART_VOLLEY_EXPENSE_DELETE = PRODUCTION_URL+"fdiary/delete_expense/";

    public static final String ASPAART_VOLLEY_LOAN_RECEIPT_ADD = PRODUCTION_URL+"fdiary/add_loan_receipt/";
    public static final String ASPAART_VOLLEY_LOAN_RECEIPT_UPDATE = PRODUCTION_URL+"fdiary/update_loan_receipt/";
    public static final String ASPAART_VOLLEY_LOAN_RECEIPT_DELETE = PRODUCTION_URL+"fdiary/delete_loan_receipt/";

    public static final String ASPAART_VOLLEY_LOAN_REPAYMENT_ADD = PRODUCTION_URL+"fdiary/add_loan_repayment/";
    public static final String ASPAART_VOLLEY_LOAN_REPAYMENT_UPDATE = PRODUCTION_URL+"fdiary/update_loan_repayment/";
    public static final String ASPAART_VOLLEY_LOAN_REPAYMENT_DELETE = PRODUCTION_URL+"fdiary/delete_loan_repayment/";

    public static final String ASPAART_VOLLEY_LOAN_ISSUE_ADD = PRODUCTION_URL+"fdiary/add_loan_issue/";
    public static final String ASPAART_VOLLEY_LOAN_ISSUE_UPDATE = PRODUCTION_URL+"fdiary/update_loan_issue/";
    public static final String ASPAART_VOLLEY_LOAN_ISSUE_DELETE = PRODUCTION_URL+"fdiary/delete_loan_issue/";

    public static final String ASPAART_VOLLEY_LOAN_RETURN_ADD = PRODUCTION_URL+"fdiary/add_loan_return/";
    public static final String ASPAART_VOLLEY_LOAN_RETURN_UPDATE = PRODUCTION_URL+"fdiary/update_loan_return/";
    public static final String ASPAART_VOLLEY_LOAN_RETURN_DELETE = PRODUCTION_URL+"fdiary/delete_loan_return/";


    /**
     * The storage deposit set is the only deposit group here with its own list path,
     * storage_deposit_list/.
     */
    public static final String ASPAART_VOLLEY_STORAGE_DEPOSIT_ADD = PRODUCTION_URL+"fdiary/add_storage_deposit/";
    public static final String ASPAART_VOLLEY_STORAGE_DEPOSIT_UPDATE = PRODUCTION_URL+"fdiary/update_storage_deposit/";
    public static final String ASPAART_VOLLEY_STORAGE_DEPOSIT_DELETE = PRODUCTION_URL+"fdiary/delete_storage_deposit/";
    public static final String ASPAART_VOLLEY_STORAGE_DEPOSIT_LIST = PRODUCTION_URL+"fdiary/storage_deposit_list/";

    public static final String ASPAART_VOLLEY_FIXED_DEPOSIT_ADD = PRODUCTION_URL+"fdiary/add_fixed_deposit/";
    public static final String ASPAART_VOLLEY_FIXED_DEPOSIT_UPDATE = PRODUCTION_URL+"fdiary/update_fixed_deposit/";
    public static final String ASPAART_VOLLEY_FIXED_DEPOSIT_DELETE = PRODUCTION_URL+"fdiary/delete_fixed_deposit/";

    public static final String ASPAART_VOLLEY_FIXED_WITHDRAW_ADD = PRODUCTION_URL+"fdiary/add_fixed_deposit_withdraw/";
    public static final String ASPAART_VOLLEY_FIXED_WITHDRAW_UPDATE = PRODUCTION_URL+"fdiary/update_fixed_deposit_withdraw/";
    public static final String ASPAART_VOLLEY_FIXED_WITHDRAW_DELETE = PRODUCTION_URL+"fdiary/delete_fixed_deposit_withdraw/";

    /**
     * This path, crop/zo_farming_intro_list/, is also held by ASPAART_VOLLEY_FARMING_CROP_INTRO.
     * The two fields are independent copies of one address.
     */
    public static final String ASPAART_VOLLEY_FARMING_ZERO_BUDJECT_INTRO = PRODUCTION_URL+"crop/zo_farming_intro_list/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_SELL_LIST = PRODUCTION_URL+"fdiary/sale_list/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_SELL_ADD = PRODUCTION_URL+"fdiary/add_sale/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_SELL_UPDATE = PRODUCTION_URL+"fdiary/update_sale/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_SELL_DELETE = PRODUCTION_URL+"fdiary/delete_sale/";

    /**
     * These endpoints use the notification/ prefix rather than fdiary/, though the sale constants
     * around them are fdiary/ paths.
     */
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_SELL_STATUS = PRODUCTION_URL+"notification/send_acknowledgement/";
    public static final String ASPAART_VOLLEY_FARMING_NOTIFICATION_POST_SALE = PRODUCTION_URL+"notification/send_postsale/";
    public static final String ASPAART_VOLLEY_FARMING_TRADER_LIST = PRODUCTION_URL+"fdiary/trader_list/";
    public static final String ASPAART_VOLLEY_FARMING_UPDATE_SALE_PRICE = PRODUCTION_URL+"fdiary/update_sale_price/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_PROCESSED_TRADER_LIST = PRODUCTION_URL+"fdiary/processed_trader_list/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_AVAILABLE_SALE_LIST = PRODUCTION_URL+"fdiary/get_available_saleList/";
    public static final String ASPAART_VOLLEY_FARMING_SALE_QUANTITY_UOM = PRODUCTION_URL+"crop/sale_quantity_uom/";
    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_SEND_PAYMENT = PRODUCTION_URL+"notification/send_payments/";

    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_FARMER_SALE_REPORT = PRODUCTION_URL+"fdiary/getfarmer_salereport/";

    public static final String ASPAART_VOLLEY_FARMING_F_DIARY_TRADER_SALE_REPORT = PRODUCTION_URL+"fdiary/gettrader_salereport/";

    /**
     * Despite the FARMING prefix on the names, these paths sit directly under the base path.
     */
    public static final String ASPAART_VOLLEY_FARMING_GET_STATE_BY_PIN_CODE = PRODUCTION_URL+"getstate_bypincode/";
    public static final String ASPAART_VOLLEY_FARMING_ADD_BANK_INFO = PRODUCTION_URL+"add_farmer_bank_account/";
    public static final String ASPAART_VOLLEY_FARMING_UPDATE_BANK_INFO = PRODUCTION_URL+"update_farmer_bank_account/";
    public static final String ASPAART_VOLLEY_FARMING_GET_BANK_ACCOUNT = PRODUCTION_URL+"get_farmer_bank_account/";


    /**
     * All labour endpoints share the labour/ prefix. Most groups have add, update, delete and list
     * paths.
     */
    public static final String ASPAART_VOLLEY_LABOUR_ADD_ENROLMENT = PRODUCTION_URL+"labour/add_enrolment/";
    public static final String ASPAART_VOLLEY_LABOUR_UPDATE_ENROLMENT = PRODUCTION_URL+"labour/update_enrolment/";
    public static final String ASPAART_VOLLEY_LABOUR_DELETE_ENROLMENT = PRODUCTION_URL+"labour/delete_enrolment/";
    public static final String ASPAART_VOLLEY_LABOUR_GET_ENROLMENT_LIST = PRODUCTION_URL+"labour/enrolment_list/";
    public static final String ASPAART_VOLLEY_LABOUR_ADD_ADVANCE_PAYMERNT = PRODUCTION_URL+"labour/add_advance_payment/";
    public static final String ASPAART_VOLLEY_LABOUR_UPDATE_ADVANCE_PAYMERNT = PRODUCTION_URL+"labour/update_advance_payment/";
    public static final String ASPAART_VOLLEY_LABOUR_DELETE_ADVANCE_PAYMERNT = PRODUCTION_URL+"labour/delete_advance_payment/";
    public static final String ASPAART_VOLLEY_LABOUR_GET_ADVANCE_PAYMERNT = PRODUCTION_URL+"labour/advance_payment_list/";
    public static final String ASPAART_VOLLEY_LABOUR_GET_ATTENDANCE = PRODUCTION_URL+"labour/attendance_list/";
    public static final String ASPAART_VOLLEY_LABOUR_ADD_ATTENDANCE = PRODUCTION_URL+"labour/add_attendance/";
    public static final String ASPAART_VOLLEY_LABOUR_UPDATE_ATTENDANCE = PRODUCTION_URL+"labour/update_attendance/";
    public static final String ASPAART_VOLLEY_LABOUR_DELETE_ATTENDANCE = PRODUCTION_URL+"labour/delete_attendance/";
    public static final String ASPAART_VOLLEY_LABOUR_GET_CONTRACT = PRODUCTION_URL+"labour/contract_attendance_list/";
    public static final String ASPAART_VOLLEY_LABOUR_ADD_CONTRACT = PRODUCTION_URL+"labour/add_contract_attendance/";
    public static final String ASPAART_VOLLEY_LABOUR_UPDATE_CONTRACT = PRODUCTION_URL+"labour/update_contract_attendance/";

    public static final String ASPAART_VOLLEY_LABOUR_DELETE_CONTRACT = PRODUCTION_URL+"labour/delete_contract_attendance/";
    public static final String ASPAART_VOLLEY_LABOUR_ADD_SETTINGS = PRODUCTION_URL+"labour/add_settings/";

    public static final String ASPAART_VOLLEY_LABOUR_UPDATE_SETTINGS = PRODUCTION_URL+"labour/update_settings/";
    public static final String ASPAART_VOLLEY_LABOUR_GET_SETTINGS = PRODUCTION_URL+"labour/settings_list/";

    public static final String ASPAART_VOLLEY_LABOUR_GET_LABOUR_WAGES = PRODUCTION_URL+"labour/wages_labour/";

    public static final String ASPAART_VOLLEY_LABOUR_ADD_PAYMENT = PRODUCTION_URL+"labour/add_payment/";

    public static final String ASPAART_VOLLEY_LABOUR_GET_PAYMENT = PRODUCTION_URL+"labour/payment_list/";

    /**
     * This is the same path as ASPAART_VOLLEY_FARMING_ZERO_BUDJECT_INTRO.
     */
    public static final String ASPAART_VOLLEY_FARMING_CROP_INTRO = PRODUCTION_URL+"crop/zo_farming_intro_list/";
    /**
     * These use BASE_URL directly instead of PRODUCTION_URL; the two hold the same string, so the
     * result is identical.
     */
    public static final String MOBILE_NUMBER_VERIFICATION_URL = BASE_URL+"dfpo_mbl_no_verification/";
    public static final String BLOCK_MASTER_URL = BASE_URL+"dfpo_blocks_masters/";
    public static final String DISTRICT_MASTER_URL = BASE_URL+"dfpo_district_master/";
    public static final String STATE_MASTER_URL = BASE_URL+"dfpo_state_master/";

    /**
     * This is the shared prefix that the DataCollection constants above extend with a noun.
     */
    public static final String PRODUCTION_DATA_COLLECTION_URL = BASE_URL+"DataCollection/";

    /**
     * This URL goes through serverUrl, so under an override its own path moves onto the same
     * SERVER host as the backend paths. That one host must then answer both.
     */
    public static final String ASPAART_PAYMENT_LOGIN = serverUrl("https://payments.example/userdev/v1/usermanagement/adminlogin");
    /**
     * This is redirected the same way as the admin login above, keeping its full path after the
     * override host.
     */
    public static final String ASPAART_PAYMENT_RECHARGE_WALLET_CREATE = serverUrl("https://payments.example/oss/wallet/v1/rechargeWallet/create");


}
