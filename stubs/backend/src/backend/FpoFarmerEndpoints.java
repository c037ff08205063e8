/*
 * Stand-in for the app's server: the endpoints only the FPO side calls. The FPO's farmer search
 * (ASPAART_FPO_FARMER_SEARCH "fpo/farmers"), answered from the Store's "farmers" of that FPO in the chosen village
 * (Status_response_fpo_farmer), and the FPO company search of FPO connect (ASPAART_VOLLEY_FPO_SEARCH
 * "DataCollection/company"), answered from masters-fpofarmer.json "fpo_companies" by state and district name
 * (Status_Response_searchfpo). The FPO-side profile screens call the farmer profile paths the profile part serves.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class FpoFarmerEndpoints {

    private static final String[] COMPANY_FIELDS = {"company_id", "company_name", "cin", "roc", "date_of_registration",
            "month_name", "state", "authorised_capital", "paidup_capital", "activity_code", "activity_description",
            "registered_office_address", "registered_email"};

    private FpoFarmerEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Masters masters = s.masters();

        // POST {fpo_id, state, district, block, panchayat, village} -> {status, fpo_farmers:[{user_id, farmer_id, name,
        //   father_spouse_name, age, street, mobile}]}
        s.route("POST", "fpo/farmers", request -> {
            String fpoId = request.require("fpo_id");
            String block = request.require("block");
            String panchayat = request.require("panchayat");
            String village = request.require("village");
            if (store.get("fpos", fpoId) == null) {
                throw new ApiException("No FPO with id " + fpoId);
            }
            JsonArray farmers = new JsonArray();
            for (Map<String, String> farmer : store.list("farmers", "fpo_id", fpoId)) {
                if (!block.equals(farmer.get("block")) || !panchayat.equals(farmer.get("panchayat"))
                        || !village.equals(farmer.get("village"))) {
                    continue;
                }
                Map<String, String> user = store.find("users", "farmer_id", farmer.get("id"));
                JsonObject row = new JsonObject();
                row.addProperty("user_id", user == null ? null : user.get("id"));
                row.addProperty("farmer_id", farmer.get("id"));
                row.addProperty("name", farmer.get("profile_name"));
                row.addProperty("father_spouse_name", farmer.get("father_spouse_name"));
                row.addProperty("age", farmer.get("age"));
                row.addProperty("street", farmer.get("street"));
                row.addProperty("mobile", farmer.get("mobile"));
                farmers.add(row);
            }
            if (farmers.size() == 0) {
                String name = masters.nameOf("villages", "id", village, "village_name");
                throw new ApiException("No farmers of this FPO in " + (name == null ? "village " + village : name));
            }
            JsonObject reply = BackendServer.success();
            reply.add("fpo_farmers", farmers);
            return reply;
        });

        // POST {state (name), district (name), device_id (not always set)} -> {status, company:[{company_id, company_name, cin, roc, ...}]}
        s.route("POST", "DataCollection/company", request -> {
            String state = request.require("state");
            String district = request.require("district");
            JsonArray companies = new JsonArray();
            for (Map<String, String> row : masters.rows("fpo_companies")) {
                if (state.equalsIgnoreCase(row.get("state")) && district.equalsIgnoreCase(row.get("district"))) {
                    JsonObject company = new JsonObject();
                    for (String field : COMPANY_FIELDS) {
                        company.addProperty(field, row.get(field));
                    }
                    companies.add(company);
                }
            }
            if (companies.size() == 0) {
                throw new ApiException("No FPO found in " + district + ", " + state);
            }
            JsonObject reply = BackendServer.success();
            reply.add("company", companies);
            return reply;
        });
    }
}
