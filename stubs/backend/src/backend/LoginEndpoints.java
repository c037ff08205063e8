/*
 * Stand-in for the app's server: farmer login (ASPAART_LOGIN "Login") and FPO login (ASPAART_FPO_LOGIN
 * "fpo/login"), answering from the Store's "users", "farmers" and "fpos" collections (seeded from masters.json;
 * a farmer added with addFarmer/ gets a user there too). Replies as Status_response_login / Status_response_Fpo_login.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        Masters masters = server.masters();

        // POST {mobile_no, password, device_id, token_key} -> {status, user_info:[{user_key, login_id, user_id, farmer_id, is_active}]}
        server.route("POST", "Login", request -> {
            String mobile = request.require("mobile_no");
            String password = request.require("password");
            Map<String, String> user = store.find("users", "mobile_no", mobile);
            if (user == null) {
                throw new ApiException("Mobile number " + mobile + " is not registered");
            }
            if (!password.equals(user.get("password"))) {
                throw new ApiException("Invalid mobile number or password");
            }
            if (!"1".equals(user.get("is_active"))) {
                throw new ApiException("This account is not active");
            }
            Map<String, String> login = new LinkedHashMap<>();
            login.put("user_id", user.get("id"));
            login.put("device_id", request.param("device_id"));
            login.put("token_key", request.param("token_key"));
            login.put("login_time", LocalDateTime.now().withNano(0).toString());
            login = store.add("logins", login);
            Map<String, String> device = new LinkedHashMap<>();
            device.put("device_id", request.param("device_id"));
            device.put("token_key", request.param("token_key"));
            store.update("users", user.get("id"), device);

            JsonObject info = new JsonObject();
            info.addProperty("user_key", user.get("user_key"));
            info.addProperty("login_id", login.get("id"));
            info.addProperty("user_id", user.get("id"));
            info.addProperty("farmer_id", user.get("farmer_id"));
            info.addProperty("is_active", user.get("is_active"));
            JsonArray userInfo = new JsonArray();
            userInfo.add(info);
            JsonObject reply = BackendServer.success();
            reply.add("user_info", userInfo);
            return reply;
        });

        // POST {mobile_no, password} -> {status, fpo_info:{fpo_id, fpo_name, ..., state_name, district_name, block_name, panchayat_name, village_name}}
        server.route("POST", "fpo/login", request -> {
            String mobile = request.require("mobile_no");
            String password = request.require("password");
            Map<String, String> fpo = store.find("fpos", "mobile", mobile);
            if (fpo == null) {
                throw new ApiException("No FPO is registered with mobile number " + mobile);
            }
            if (!password.equals(fpo.get("password"))) {
                throw new ApiException("Invalid mobile number or password");
            }
            JsonObject info = new JsonObject();
            info.addProperty("fpo_id", fpo.get("id"));
            for (String field : new String[]{"fpo_name", "popi_id", "popi_name", "date_formation", "street",
                    "state", "district", "taluk", "block", "panchayat", "village", "pin_code", "std_code",
                    "mobile", "land_line", "email"}) {
                info.addProperty(field, fpo.get(field));
            }
            info.addProperty("state_name", masters.nameOf("states", "state_code", fpo.get("state"), "state_name"));
            info.addProperty("district_name", masters.nameOf("districts", "district_code", fpo.get("district"), "district_name"));
            info.addProperty("block_name", masters.nameOf("blocks", "block_code", fpo.get("block"), "block_name"));
            info.addProperty("panchayat_name", masters.nameOf("panchayats", "panchayat_code", fpo.get("panchayat"), "panchayat_name"));
            info.addProperty("village_name", masters.nameOf("villages", "id", fpo.get("village"), "village_name"));
            JsonObject reply = BackendServer.success();
            reply.add("fpo_info", info);
            return reply;
        });
    }
}
