/*
 * Turns a JSON response string kept in WebserviceResponse._LocateValues into rows of an expandable
 * list, choosing the response type from the mode string that FPOApplication.get_GetTypeOfMethod()
 * returns. Each branch deserializes with Gson and copies every record field by field into parallel
 * lists, where index i of each list belongs to the same record. A second dispatch on the same mode
 * string builds one LocateModel per record as a group row and one HashMap with "ShopName" and
 * "Address" keys as its child. Both go to LocateExpandableviewAdapter, which is attached to the
 * list view. onItemClick later reads childList by the position it receives, so it depends on
 * onCreateView having built that list first.
 */
package com.miritro.fpo.view.fragment.locate;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.WebserviceResponse;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.transaction.fpo_connect.Status_Response_searchfpo;
import com.miritro.fpo.transaction.locate.StatusResponseLocate_KVK;
import com.miritro.fpo.transaction.locate.StatusResponseLocate_Researchstation;
import com.miritro.fpo.transaction.locate.Status_Response_locate_dealer;
import com.miritro.fpo.transaction.locate.Status_Response_locate_market;
import com.miritro.fpo.transaction.locate.Status_Response_locate_storage;
import com.miritro.fpo.transaction.locate.Status_Response_locate_store;
import com.miritro.fpo.view.adapter.LocateExpandableviewAdapter;
import com.miritro.fpo.view.fragment.locate.model.LocateModel;
import com.miritro.fpo.views.MyExpandableListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that fills the expandable list in onCreateView and receives row clicks as an
 * ExpandListItemClickListener; all data comes from static application state, not from fragment
 * arguments.
 */
public class Locate_Address_Recyclerview_Fragment extends Fragment implements ExpandListItemClickListener {

    /**
     * Expandable list found in the inflated layout; it receives mAdapter at the end of
     * onCreateView.
     */
    private MyExpandableListview mListView;
    /**
     * Adapter built from listItems and childList; it is created only if every step of onCreateView
     * before it succeeds.
     */
    private LocateExpandableviewAdapter mAdapter;
    /**
     * Group rows, one LocateModel per record, in response order; recreated on every onCreateView
     * call.
     */
    private List<LocateModel> listItems;
    /**
     * Child data, one map per record at the same index as its group row, with "ShopName" and
     * "Address" keys; stays null until onCreateView reaches the point where it is built.
     */
    private ArrayList<HashMap<String, String>> childList;
    /**
     * Sample values kept with sampleShopNames; nothing reads either array.
     */
    String[] sampleNames = {"Ravi Kumar", "Selvi"};
    /**
     * Drawable id shared by every group row, set once in onCreateView before the rows are created.
     */
    int arrowIconRes;
    String[] sampleShopNames = {"Murugan Store", "Sri Ranga Store"};
    /**
     * Parallel per-field lists for the dealer, store, market, KVK and research-station modes;
     * entry i of each list comes from record i of the same response, so they must always grow
     * together.
     */
    List<String> ids = new ArrayList<>();
    List<String> types = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> states = new ArrayList<>();
    List<String> districts = new ArrayList<>();
    List<String> taluks = new ArrayList<>();
    List<String> blocks = new ArrayList<>();
    List<String> villages = new ArrayList<>();
    List<String> posts = new ArrayList<>();
    List<String> addresses = new ArrayList<>();
    List<String> pincodes = new ArrayList<>();
    List<String> phoneNumbers = new ArrayList<>();

    /**
     * Preferred contact number; an empty string here makes a group row show phoneNumbers at the
     * same index instead.
     */
    List<String> mobileNumbers = new ArrayList<>();


    /**
     * Parallel per-field lists filled only in the Fpo_Search mode, indexed like the other lists by
     * response record.
     */
    List<String> companyIds = new ArrayList<>();
    List<String> cins = new ArrayList<>();
    List<String> companyNames = new ArrayList<>();
    List<String> registrationDates = new ArrayList<>();
    List<String> monthNames = new ArrayList<>();
    List<String> fpoStates = new ArrayList<>();
    List<String> rocs = new ArrayList<>();
    List<String> authorisedCapitals = new ArrayList<>();
    List<String> paidUpCapitals = new ArrayList<>();
    List<String> activityCodes = new ArrayList<>();
    List<String> activityDescriptions = new ArrayList<>();
    List<String> officeAddresses = new ArrayList<>();
    List<String> registeredEmails = new ArrayList<>();

    /**
     * Mode tag passed to the adapter; it stays null when the mode string matches none of the
     * branches.
     */
    String locateType = null;


    /**
     * Extra contact lists filled in the KVK mode; the research-station mode refills only emails.
     */
    List<String> emails = new ArrayList<>();
    List<String> whatsappNumbers = new ArrayList<>();
    List<String> facebookIds = new ArrayList<>();


    /**
     * Lists used only by the Locate_Storage mode, alongside the shared address and phone lists at
     * the same index.
     */
    List<String> storageIds = new ArrayList<>();
    List<String> storageTypes = new ArrayList<>();
    List<String> storageNames = new ArrayList<>();
    List<String> contactNames = new ArrayList<>();


    public Locate_Address_Recyclerview_Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment's onCreateView requires; this
        // view is returned even if building the list fails.
        View view = inflater.inflate(R.layout.fragment_commodity_expandableview, container, false);
        // Any exception during parsing or row building is caught below, so the fragment still
        // shows its layout, with whatever rows were added up to that point.
        try {
            // A fresh list per call, so rows from an earlier view creation never carry over.
            listItems = new ArrayList<>();
            mListView = view.findViewById(R.id.commodity_expandablelistview);

            if (FPOApplication.get_GetTypeOfMethod() != null && FPOApplication.get_GetTypeOfMethod().equals("Organic farming")) {

                sampleShopNames = new String[]{"Murugan Store", "Sri Ranga Store"};
            }

            // Parsing is skipped entirely when no mode is set, leaving every list as it was.
            if (FPOApplication.get_GetTypeOfMethod() != null) {
                // Dealer mode: each record supplies id, type, name, address parts and both phone
                // numbers.
                if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Dealer")) {
                    locateType = "Locate_Dealer";
                    // New list objects replace the fields, so values from a previous onCreateView
                    // call cannot mix with this response.
                    ids = new ArrayList<>();
                    types = new ArrayList<>();
                    names = new ArrayList<>();
                    states = new ArrayList<>();
                    districts = new ArrayList<>();
                    taluks = new ArrayList<>();
                    blocks = new ArrayList<>();
                    villages = new ArrayList<>();
                    posts = new ArrayList<>();
                    addresses = new ArrayList<>();
                    pincodes = new ArrayList<>();
                    phoneNumbers = new ArrayList<>();
                    mobileNumbers = new ArrayList<>();
                    ids.clear();
                    types.clear();
                    names.clear();
                    states.clear();
                    districts.clear();
                    taluks.clear();
                    blocks.clear();
                    villages.clear();
                    posts.clear();
                    addresses.clear();
                    pincodes.clear();
                    phoneNumbers.clear();
                    mobileNumbers.clear();

                    // The same shared JSON string is parsed in every branch; only the target class
                    // differs, which decides which getters are available.
                    Status_Response_locate_dealer responsedealer = new Gson().fromJson(WebserviceResponse._LocateValues, Status_Response_locate_dealer.class);
                    // Copies one record per pass into every parallel list, so all thirteen lists
                    // end with the same size as the response list.
                    for (int i = 0; i < responsedealer.getStatus_response().size(); i++) {
                        ids.add(responsedealer.getStatus_response().get(i).getDealer_Id());
                        types.add(responsedealer.getStatus_response().get(i).getDealer_Type());
                        names.add(responsedealer.getStatus_response().get(i).getDealer_Name());
                        states.add(responsedealer.getStatus_response().get(i).getState());
                        districts.add(responsedealer.getStatus_response().get(i).getDistrict());
                        taluks.add(responsedealer.getStatus_response().get(i).getTaluk());
                        blocks.add(responsedealer.getStatus_response().get(i).getBlock());
                        villages.add(responsedealer.getStatus_response().get(i).getVillage());
                        posts.add(responsedealer.getStatus_response().get(i).getPost());
                        addresses.add(responsedealer.getStatus_response().get(i).getAddress());
                        pincodes.add(responsedealer.getStatus_response().get(i).getPincode());
                        phoneNumbers.add(responsedealer.getStatus_response().get(i).getPhoneno());
                        mobileNumbers.add(responsedealer.getStatus_response().get(i).getMobileNo());
                    }
                } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Store")) {
                    locateType = "Locate_Store";
                    ids = new ArrayList<>();
                    types = new ArrayList<>();
                    names = new ArrayList<>();
                    states = new ArrayList<>();
                    districts = new ArrayList<>();
                    taluks = new ArrayList<>();
                    blocks = new ArrayList<>();
                    villages = new ArrayList<>();
                    posts = new ArrayList<>();
                    addresses = new ArrayList<>();
                    pincodes = new ArrayList<>();
                    phoneNumbers = new ArrayList<>();
                    mobileNumbers = new ArrayList<>();
                    ids.clear();
                    types.clear();
                    names.clear();
                    states.clear();
                    districts.clear();
                    taluks.clear();
                    blocks.clear();
                    villages.clear();
                    posts.clear();
                    addresses.clear();
                    pincodes.clear();
                    phoneNumbers.clear();
                    mobileNumbers.clear();

                    // Deserializes the shared string as a store response.
                    Status_Response_locate_store response = new Gson().fromJson(WebserviceResponse._LocateValues, Status_Response_locate_store.class);
                    for (int i = 0; i < response.getStatus_response().size(); i++) {
                        ids.add(response.getStatus_response().get(i).getStore_Id());
                        types.add(response.getStatus_response().get(i).getStore_Type());
                        names.add(response.getStatus_response().get(i).getStore_Name());
                        states.add(response.getStatus_response().get(i).getState());
                        districts.add(response.getStatus_response().get(i).getDistrict());
                        taluks.add(response.getStatus_response().get(i).getTaluk());
                        blocks.add(response.getStatus_response().get(i).getBlock());
                        villages.add(response.getStatus_response().get(i).getVillage());
                        posts.add(response.getStatus_response().get(i).getPost());
                        addresses.add(response.getStatus_response().get(i).getAddress());
                        pincodes.add(response.getStatus_response().get(i).getPincode());
                        phoneNumbers.add(response.getStatus_response().get(i).getPhoneno());
                        mobileNumbers.add(response.getStatus_response().get(i).getMobileNo());
                    }
                } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Market")) {
                    locateType = "Locate_Market";
                    ids = new ArrayList<>();
                    types = new ArrayList<>();
                    names = new ArrayList<>();
                    states = new ArrayList<>();
                    districts = new ArrayList<>();
                    taluks = new ArrayList<>();
                    blocks = new ArrayList<>();
                    villages = new ArrayList<>();
                    posts = new ArrayList<>();
                    addresses = new ArrayList<>();
                    pincodes = new ArrayList<>();
                    phoneNumbers = new ArrayList<>();
                    mobileNumbers = new ArrayList<>();
                    ids.clear();
                    types.clear();
                    names.clear();
                    states.clear();
                    districts.clear();
                    taluks.clear();
                    blocks.clear();
                    villages.clear();
                    posts.clear();
                    addresses.clear();
                    pincodes.clear();
                    phoneNumbers.clear();
                    mobileNumbers.clear();

                    // Each market record contributes one entry to every parallel list in the loop
                    // below.
                    Status_Response_locate_market response = new Gson().fromJson(WebserviceResponse._LocateValues, Status_Response_locate_market.class);
                    for (int i = 0; i < response.getStatus_response().size(); i++) {
                        ids.add(response.getStatus_response().get(i).getMarket_Id());
                        types.add(response.getStatus_response().get(i).getMarket_Type());
                        names.add(response.getStatus_response().get(i).getMarket_Name());
                        states.add(response.getStatus_response().get(i).getState());
                        districts.add(response.getStatus_response().get(i).getDistrict());
                        taluks.add(response.getStatus_response().get(i).getTaluk());
                        blocks.add(response.getStatus_response().get(i).getBlock());
                        villages.add(response.getStatus_response().get(i).getVillage());
                        posts.add(response.getStatus_response().get(i).getPost());
                        addresses.add(response.getStatus_response().get(i).getAddress());
                        pincodes.add(response.getStatus_response().get(i).getPincode());
                        phoneNumbers.add(response.getStatus_response().get(i).getPhoneno());
                        mobileNumbers.add(response.getStatus_response().get(i).getMobileNo());
                    }
                } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_Storage")) {
                    locateType = "Locate_Storage";

                    // Parsed before the lists are reset, which is harmless since nothing reads the
                    // lists until the loop below.
                    Status_Response_locate_storage response = new Gson().fromJson(WebserviceResponse._LocateValues, Status_Response_locate_storage.class);
                    storageIds = new ArrayList<>();
                    storageTypes = new ArrayList<>();
                    storageNames = new ArrayList<>();
                    contactNames = new ArrayList<>();
                    // Shared lists are replaced here too, so the storage rows see only this
                    // response's addresses and numbers.
                    states = new ArrayList<>();
                    districts = new ArrayList<>();
                    taluks = new ArrayList<>();
                    blocks = new ArrayList<>();
                    villages = new ArrayList<>();
                    posts = new ArrayList<>();
                    addresses = new ArrayList<>();
                    pincodes = new ArrayList<>();
                    phoneNumbers = new ArrayList<>();
                    mobileNumbers = new ArrayList<>();
                    storageIds.clear();
                    storageTypes.clear();
                    storageNames.clear();
                    contactNames.clear();
                    states.clear();
                    districts.clear();
                    taluks.clear();
                    blocks.clear();
                    villages.clear();
                    posts.clear();
                    addresses.clear();
                    pincodes.clear();
                    phoneNumbers.clear();
                    mobileNumbers.clear();
                    // Writes the raw response string to the log at error level before the records
                    // are copied.
                    Log.e("Locate Values --->>>", WebserviceResponse._LocateValues);
                    // Fills fourteen lists per record; contactNames is collected but not used when
                    // the rows are built.
                    for (int i = 0; i < response.getStatus_response().size(); i++) {
                        storageIds.add(response.getStatus_response().get(i).getStorage_Id());
                        storageTypes.add(response.getStatus_response().get(i).getStorage_Type());
                        storageNames.add(response.getStatus_response().get(i).getStorage_Name());
                        contactNames.add(response.getStatus_response().get(i).getContact_Name());
                        states.add(response.getStatus_response().get(i).getState());
                        districts.add(response.getStatus_response().get(i).getDistrict());
                        taluks.add(response.getStatus_response().get(i).getTaluk());
                        blocks.add(response.getStatus_response().get(i).getBlock());
                        villages.add(response.getStatus_response().get(i).getVillage());
                        posts.add(response.getStatus_response().get(i).getPost());
                        addresses.add(response.getStatus_response().get(i).getAddress());
                        pincodes.add(response.getStatus_response().get(i).getPincode());
                        phoneNumbers.add(response.getStatus_response().get(i).getPhoneno());
                        mobileNumbers.add(response.getStatus_response().get(i).getMobileNo());


                    }
                } else if (FPOApplication.get_GetTypeOfMethod().equals("Fpo_Search")) {
                    locateType = "Fpo_Search";

                    // Fresh company lists so a second onCreateView does not append to the rows of
                    // the first.
                    companyIds = new ArrayList<>();
                    cins = new ArrayList<>();
                    companyNames = new ArrayList<>();
                    registrationDates = new ArrayList<>();
                    monthNames = new ArrayList<>();
                    fpoStates = new ArrayList<>();
                    rocs = new ArrayList<>();
                    authorisedCapitals = new ArrayList<>();
                    paidUpCapitals = new ArrayList<>();
                    activityCodes = new ArrayList<>();
                    activityDescriptions = new ArrayList<>();
                    officeAddresses = new ArrayList<>();
                    registeredEmails = new ArrayList<>();
                    companyIds.clear();
                    cins.clear();
                    companyNames.clear();
                    registrationDates.clear();
                    monthNames.clear();
                    fpoStates.clear();
                    rocs.clear();
                    authorisedCapitals.clear();
                    paidUpCapitals.clear();
                    activityCodes.clear();
                    activityDescriptions.clear();
                    officeAddresses.clear();
                    registeredEmails.clear();
                    // Deserializes the shared string as an FPO search response; each record
                    // becomes one company entry.
                    Status_Response_searchfpo searchfpo = new Gson().fromJson(WebserviceResponse._LocateValues, Status_Response_searchfpo.class);
                    // Copies thirteen company fields per record; only names, emails, states,
                    // activity descriptions and office addresses are read when the rows are built.
                    for (int i = 0; i < searchfpo.getStatus_response().size(); i++) {
                        companyIds.add(searchfpo.getStatus_response().get(i).getCompany_Id());
                        cins.add(searchfpo.getStatus_response().get(i).getCin());
                        companyNames.add(searchfpo.getStatus_response().get(i).getCompany_Name());
                        registrationDates.add(searchfpo.getStatus_response().get(i).getDate_Of_Registration());
                        monthNames.add(searchfpo.getStatus_response().get(i).getMonth_Name());
                        fpoStates.add(searchfpo.getStatus_response().get(i).getState());
                        rocs.add(searchfpo.getStatus_response().get(i).getRoc());
                        authorisedCapitals.add(searchfpo.getStatus_response().get(i).getAuthorised_Capital());
                        paidUpCapitals.add(searchfpo.getStatus_response().get(i).getPaidup_Capital());
                        activityCodes.add(searchfpo.getStatus_response().get(i).getActivity_Code());
                        activityDescriptions.add(searchfpo.getStatus_response().get(i).getActivity_Description());
                        officeAddresses.add(searchfpo.getStatus_response().get(i).getOffice_Address());
                        registeredEmails.add(searchfpo.getStatus_response().get(i).getRegistered_email());

                    }
                } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_KVK")) {
                    locateType = "Locate_KVK";
                    ids = new ArrayList<>();
                    types = new ArrayList<>();
                    names = new ArrayList<>();
                    states = new ArrayList<>();
                    districts = new ArrayList<>();
                    taluks = new ArrayList<>();
                    blocks = new ArrayList<>();
                    villages = new ArrayList<>();
                    posts = new ArrayList<>();
                    pincodes = new ArrayList<>();
                    phoneNumbers = new ArrayList<>();
                    mobileNumbers = new ArrayList<>();
                    // Email, WhatsApp and Facebook lists are reset only in this mode and the
                    // research-station mode.
                    emails = new ArrayList<>();
                    whatsappNumbers = new ArrayList<>();
                    facebookIds = new ArrayList<>();
                    ids.clear();
                    types.clear();
                    names.clear();
                    states.clear();
                    districts.clear();
                    taluks.clear();
                    blocks.clear();
                    villages.clear();
                    posts.clear();
                    pincodes.clear();
                    phoneNumbers.clear();
                    mobileNumbers.clear();
                    emails.clear();
                    whatsappNumbers.clear();
                    facebookIds.clear();

                    // Deserializes the shared string as a KVK response; the addresses list is not
                    // refilled, so the child text built later avoids it.
                    StatusResponseLocate_KVK response = new Gson().fromJson(WebserviceResponse._LocateValues, StatusResponseLocate_KVK.class);
                    for (int i = 0; i < response.getStatus_response().size(); i++) {
                        ids.add(response.getStatus_response().get(i).getKvkId());
                        types.add(response.getStatus_response().get(i).getInstitution_Type());
                        names.add(response.getStatus_response().get(i).getInstitutionName());
                        states.add(response.getStatus_response().get(i).getState());
                        districts.add(response.getStatus_response().get(i).getDistrict());
                        taluks.add(response.getStatus_response().get(i).getTaluk());
                        blocks.add(response.getStatus_response().get(i).getBlock());
                        villages.add(response.getStatus_response().get(i).getVillage());
                        posts.add(response.getStatus_response().get(i).getPost());
                        pincodes.add(response.getStatus_response().get(i).getPincode());
                        phoneNumbers.add(response.getStatus_response().get(i).getPhoneno());
                        mobileNumbers.add(response.getStatus_response().get(i).getMobileNo());
                        emails.add(response.getStatus_response().get(i).getEmail());
                        whatsappNumbers.add(response.getStatus_response().get(i).getWhatsappNo());
                        facebookIds.add(response.getStatus_response().get(i).getFacebookId());
                    }
                } else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_ResearchStation")) {
                    locateType = "Locate_ResearchStation";
                    ids = new ArrayList<>();
                    types = new ArrayList<>();
                    names = new ArrayList<>();
                    states = new ArrayList<>();
                    districts = new ArrayList<>();
                    taluks = new ArrayList<>();
                    blocks = new ArrayList<>();
                    villages = new ArrayList<>();
                    posts = new ArrayList<>();
                    pincodes = new ArrayList<>();
                    phoneNumbers = new ArrayList<>();
                    mobileNumbers = new ArrayList<>();
                    emails = new ArrayList<>();
                    ids.clear();
                    types.clear();
                    names.clear();
                    states.clear();
                    districts.clear();
                    taluks.clear();
                    blocks.clear();
                    villages.clear();
                    posts.clear();
                    pincodes.clear();
                    phoneNumbers.clear();
                    mobileNumbers.clear();
                    emails.clear();

                    // One research record yields one entry in each of the thirteen lists filled in
                    // the loop below.
                    StatusResponseLocate_Researchstation response = new Gson().fromJson(WebserviceResponse._LocateValues, StatusResponseLocate_Researchstation.class);
                    for (int i = 0; i < response.getStatus_response().size(); i++) {
                        ids.add(response.getStatus_response().get(i).getResearchId());
                        types.add(response.getStatus_response().get(i).getInstitution_Type());
                        names.add(response.getStatus_response().get(i).getInstitutionName());
                        states.add(response.getStatus_response().get(i).getState());
                        districts.add(response.getStatus_response().get(i).getDistrict());
                        taluks.add(response.getStatus_response().get(i).getTaluk());
                        blocks.add(response.getStatus_response().get(i).getBlock());
                        villages.add(response.getStatus_response().get(i).getVillage());
                        posts.add(response.getStatus_response().get(i).getPost());
                        pincodes.add(response.getStatus_response().get(i).getPincode());
                        phoneNumbers.add(response.getStatus_response().get(i).getPhoneno());
                        mobileNumbers.add(response.getStatus_response().get(i).getMobileNo());
                        emails.add(response.getStatus_response().get(i).getEmail());
                    }
                }
            }

            // Every group row below uses this same down-arrow drawable.
            arrowIconRes = R.drawable.ic_down_arrow_grey;

            // Second dispatch on the mode string; each path reads only the lists its parsing
            // branch filled, so the two dispatches must stay in step.
            if (FPOApplication.get_GetTypeOfMethod().equals("Fpo_Search")) {
                // Group row per company: company name as the title and registered email as the
                // second line.
                for (int j = 0; j < companyIds.size(); j++) {
                    LocateModel model = new LocateModel(companyNames.get(j), registeredEmails.get(j), arrowIconRes);
                    listItems.add(model);
                }
                // Child entries are built in a separate pass over the same indices, so
                // childList.get(k) pairs with listItems.get(k).
                childList = new ArrayList<>();
                for (int k = 0; k < companyIds.size(); k++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ShopName", activityDescriptions.get(k));
                    // Child address joins office address and state with one space, for example "12
                    // Main Road" and "Kerala" give "12 Main Road Kerala".
                    map.put("Address", officeAddresses.get(k).concat(" ").concat(fpoStates.get(k)));
                    childList.add(map);
                }
            }else if(FPOApplication.get_GetTypeOfMethod().equals("Locate_Storage")){
                // Group title is the storage name; the second line uses the mobile number unless
                // it is the empty string, in which case the phone number at the same index is
                // used.
                for (int j = 0; j < storageIds.size(); j++) {
                    // Fall back to the landline number when no mobile number is given
                    LocateModel model = new LocateModel(storageNames.get(j), mobileNumbers.get(j).equals("")?phoneNumbers.get(j):mobileNumbers.get(j), arrowIconRes);
                    listItems.add(model);
                }
                // Storage child shows the storage type under the "ShopName" key.
                childList = new ArrayList<>();
                for (int k = 0; k < storageIds.size(); k++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ShopName", storageTypes.get(k));
                    // Address is street address then pincode, for example "Mill Street" and
                    // "600001" give "Mill Street 600001".
                    map.put("Address", addresses.get(k).concat(" ").concat(pincodes.get(k)));
                    childList.add(map);
                }
            }
            else {
                // Dealer, store, market, KVK and research-station rows all come from the shared
                // lists, sized by ids.
                for (int k = 0; k < ids.size(); k++) {
                    // Title is the name; the second line falls back from an empty mobile number to
                    // the phone number, e.g. mobile "" and phone "P" show "P".
                    LocateModel model = new LocateModel(names.get(k), mobileNumbers.get(k).equals("")?phoneNumbers.get(k):mobileNumbers.get(k), arrowIconRes);
                    listItems.add(model);
                }
                // Child maps are built in a second pass at matching indices; the address format
                // depends on which fields the mode collected.
                childList = new ArrayList<>();
                // KVK child text joins post, village, taluk, district and pincode, leaving out the
                // street address that this mode does not collect.
                if (FPOApplication.get_GetTypeOfMethod().equals("Locate_KVK")){
                    for (int k = 0; k < ids.size(); k++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ShopName", names.get(k));
                        // The nested concat calls still join left to right, for example "P", "V",
                        // "T", "D", "600001" give "P V T D 600001".
                        map.put("Address", posts.get(k).concat(" ").concat(villages.get(k).concat(" ").concat(taluks.get(k)).concat(" ").concat(districts.get(k)).concat(" ").concat(pincodes.get(k))));
                        childList.add(map);
                    }
                }else if (FPOApplication.get_GetTypeOfMethod().equals("Locate_ResearchStation")){

                    // Research-station child text uses only post, village and pincode.
                    for (int k = 0; k < ids.size(); k++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ShopName", names.get(k));
                        // For example "P", "V" and "600001" give "P V 600001".
                        map.put("Address", posts.get(k).concat(" ").concat(villages.get(k).concat(" ").concat(pincodes.get(k))));
                        childList.add(map);
                    }
                }else {

                    // Dealer, store and market child text starts with the street address and then
                    // adds the same parts as the KVK format.
                    for (int k = 0; k < ids.size(); k++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ShopName", names.get(k));
                        // For example "A", "P", "V", "T", "D", "600001" give "A P V T D 600001".
                        map.put("Address", addresses.get(k).concat(" ").concat(posts.get(k).concat(" ").concat(villages.get(k).concat(" ").concat(taluks.get(k)).concat(" ").concat(districts.get(k)).concat(" ").concat(pincodes.get(k)))));
                        childList.add(map);
                    }
                }

            }

            // The adapter gets this fragment as its click listener together with locateType, which
            // is null if no branch matched.
            mAdapter = new LocateExpandableviewAdapter(getActivity(), listItems, childList, this, locateType);
            // Attaching the adapter is the last step, so an exception anywhere above leaves the
            // list without an adapter.
            mListView.setAdapter(mAdapter);

        } catch (Exception e) {
            // The stack trace is printed and the exception is not rethrown, so the view is still
            // returned below.
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Called through ExpandListItemClickListener; position is used as an index into childList.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // Returns quietly when childList was never built or the position falls outside it, so a
        // click cannot index past the list.
        if (childList == null || position < 0 || position >= childList.size()) {
            return;
        }
        // Prints the child name and address for the clicked record to standard output; no other
        // action is taken.
        System.out.println("Shop Name   =  " + childList.get(position).get("ShopName") + "   Address   =  " + childList.get(position).get("Address"));
    }
}
