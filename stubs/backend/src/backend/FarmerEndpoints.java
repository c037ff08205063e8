/*
 * Stand-in for the app's server: adding a farmer (ASPAART_VOLLEY_ADD_FARMER "addFarmer/"), which stores the
 * farmer in the Store's "farmers" collection and a login for the farmer's mobile number in "users" (password:
 * masters.json "default_password", the one the app sends), and the farmer address fetch
 * (ASPAART_VOLLEY_GET_FARMER_ADDRESS "getfarmeraddress/" + farmer_id), answered from the stored farmer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class FarmerEndpoints {

    /** addFarmer/ request field -> stored farmer field (the names the address and profile replies use). */
    private static final String[][] FARMER_FIELDS = {
            {"profile_name", "profile_name"}, {"alias_name", "alias_name"},
            {"father_spouse_name", "father_spouse_name"}, {"dependents", "no_of_dependents"},
            {"dependents_name", "dependent_name"}, {"aadhhar_number", "aadhar_no"}, {"mobile_number", "mobile"},
            {"pincode", "pin_code"}, {"state", "state"}, {"district", "district"}, {"block", "block"},
            {"taluk", "taluk"}, {"gram_panchayat", "panchayat"}, {"village", "village"}, {"street", "street"},
            {"door_no", "door_no"}, {"dob", "dob"}, {"age", "age"}, {"income_category", "income_category"},
            {"promoter", "is_promotor"}, {"trader", "is_trader"}, {"fpo_id", "fpo_id"}};

    private FarmerEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        Masters masters = server.masters();

        // POST {profile_name, alias_name, father_spouse_name, dependents, aadhhar_number, mobile_number, pincode, state,
        //   district, block, taluk, gram_panchayat, village, street, door_no, dob, age, income_category, promoter,
        //   trader, dependents_name} -> {status, message, farmer_id}
        server.route("POST", "addFarmer/", request -> {
            request.require("profile_name");
            String mobile = request.require("mobile_number");
            String state = request.require("state");
            String district = request.require("district");
            if (!mobile.matches("[0-9]{10}")) {
                throw new ApiException("Invalid mobile number " + mobile);
            }
            if (masters.find("states", "state_code", state) == null) {
                throw new ApiException("Unknown state code " + state);
            }
            Map<String, String> districtRow = masters.find("districts", "district_code", district);
            if (districtRow == null || !state.equals(districtRow.get("state_code"))) {
                throw new ApiException("Unknown district code " + district + " for state " + state);
            }
            synchronized (store) {
                if (store.find("users", "mobile_no", mobile) != null) {
                    throw new ApiException("Mobile number " + mobile + " is already registered");
                }
                Map<String, String> farmer = new LinkedHashMap<>();
                for (String[] field : FARMER_FIELDS) {
                    farmer.put(field[1], request.param(field[0]));
                }
                farmer.put("created_on", LocalDateTime.now().withNano(0).toString());
                farmer = store.add("farmers", farmer);

                Map<String, String> user = new LinkedHashMap<>();
                user.put("mobile_no", mobile);
                user.put("password", masters.setting("default_password"));
                user.put("farmer_id", farmer.get("id"));
                user.put("user_key", UUID.randomUUID().toString().replace("-", ""));
                user.put("is_active", "1");
                store.add("users", user);

                JsonObject reply = BackendServer.success("Farmer " + farmer.get("profile_name") + " added successfully");
                reply.addProperty("farmer_id", farmer.get("id"));
                return reply;
            }
        });

        // GET getfarmeraddress/{farmer_id} -> {status, addressdetails:[{profile_name, alias_name, father_spouse_name,
        //   dependent_name, no_of_dependents, is_trader, aadhar_no, door_no, street, village, village_name, panchayat,
        //   panchayat_name, taluk, taluk_name, block, block_name, district, district_name, state, state_name, pin_code}]}
        server.routePrefix("GET POST", "getfarmeraddress/", request -> {
            String farmerId = request.requireTail("Farmer id");
            Map<String, String> farmer = store.get("farmers", farmerId);
            if (farmer == null) {
                throw new ApiException("No farmer with id " + farmerId);
            }
            JsonObject address = new JsonObject();
            for (String field : new String[]{"profile_name", "alias_name", "father_spouse_name", "dependent_name",
                    "no_of_dependents", "is_trader", "aadhar_no", "door_no", "street", "village", "panchayat",
                    "taluk", "block", "district", "state", "pin_code"}) {
                address.addProperty(field, farmer.get(field));
            }
            address.addProperty("village_name", masters.nameOf("villages", "id", farmer.get("village"), "village_name"));
            address.addProperty("panchayat_name", masters.nameOf("panchayats", "panchayat_code", farmer.get("panchayat"), "panchayat_name"));
            address.addProperty("taluk_name", masters.nameOf("taluks", "taluk_code", farmer.get("taluk"), "taluk_name"));
            address.addProperty("block_name", masters.nameOf("blocks", "block_code", farmer.get("block"), "block_name"));
            address.addProperty("district_name", masters.nameOf("districts", "district_code", farmer.get("district"), "district_name"));
            address.addProperty("state_name", masters.nameOf("states", "state_code", farmer.get("state"), "state_name"));
            JsonArray details = new JsonArray();
            details.add(address);
            JsonObject reply = BackendServer.success();
            reply.add("addressdetails", details);
            return reply;
        });
    }
}
