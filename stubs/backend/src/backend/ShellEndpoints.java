/*
 * Stand-in for the app's server: the endpoints of the app's shell part. A farmer's bank account (add, update, fetch
 * by mobile number; Store collection "bank_accounts", bank and branch names from the labour part's bank masters),
 * the sign-up screen's registration masters (dfpo_state_master, dfpo_district_master, dfpo_blocks_masters,
 * dfpo_mbl_no_verification; from masters.json's location lists), and a stand-in for the payment gateway that the
 * wallet screens call outside /api/ (admin login from masters-shell.json "gateway_admins"; a wallet recharge is
 * stored and answered as not paid, the gateway's 409).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Masters masters = s.masters();

        // POST {mobile_no} -> {status, result:[{id, bank_id, bank_name, branch_id, branch_name, account_number,
        //   ifsc_code, mobile_no, farmer_id, farmer_name}]}; none -> the error "Farmer bank account not found"
        s.route("POST", "get_farmer_bank_account/", request -> {
            String mobile = request.require("mobile_no");
            List<Map<String, String>> accounts = store.list("bank_accounts", "mobile_no", mobile);
            if (accounts.isEmpty()) {
                throw new ApiException("Farmer bank account not found");
            }
            JsonArray result = new JsonArray();
            for (Map<String, String> account : accounts) {
                JsonObject row = new JsonObject();
                for (Map.Entry<String, String> field : account.entrySet()) {
                    row.addProperty(field.getKey(), field.getValue());
                }
                row.addProperty("bank_name", masters.nameOf("labour_banks", "bank_name_id", account.get("bank_id"), "name"));
                row.addProperty("branch_name", masters.nameOf("labour_branches", "branch_name_id", account.get("branch_id"), "branch_name"));
                Map<String, String> farmer = store.get("farmers", account.get("farmer_id"));
                row.addProperty("farmer_name", farmer == null ? null : farmer.get("profile_name"));
                result.add(row);
            }
            JsonObject reply = BackendServer.success();
            reply.add("result", result);
            return reply;
        });

        // POST {farmer_id, bank_id, branch_id, account_number, ifsc_code, mobile_no} -> {status, message}
        s.route("POST", "add_farmer_bank_account/", request -> {
            Map<String, String> account = bankAccount(request, masters, store);
            synchronized (store) {
                if (!store.list("bank_accounts", "farmer_id", account.get("farmer_id")).isEmpty()) {
                    throw new ApiException("Bank account already added for this farmer");
                }
                account.put("created_on", LocalDateTime.now().withNano(0).toString());
                store.add("bank_accounts", account);
            }
            return BackendServer.success("Bank account added successfully");
        });

        // POST {id, farmer_id, bank_id, branch_id, account_number, ifsc_code, mobile_no} -> {status, message}
        s.route("POST", "update_farmer_bank_account/", request -> {
            String id = request.require("id");
            Map<String, String> account = bankAccount(request, masters, store);
            Map<String, String> stored = store.get("bank_accounts", id);
            if (stored == null || !stored.get("farmer_id").equals(account.get("farmer_id"))) {
                throw new ApiException("No bank account " + id + " for farmer " + account.get("farmer_id"));
            }
            store.update("bank_accounts", id, account);
            return BackendServer.success("Bank account updated successfully");
        });

        // Registration masters (form posts): {status_code, status_message, status_response:[...]}
        s.route("POST GET", "dfpo_state_master/", request -> {
            JsonArray states = new JsonArray();
            for (Map<String, String> row : masters.rows("states")) {
                JsonObject state = new JsonObject();
                state.addProperty("STATE_NAME", row.get("state_name"));
                state.addProperty("STATE_CODE", row.get("state_code"));
                states.add(state);
            }
            return registration(states);
        });

        s.route("POST GET", "dfpo_district_master/", request -> {
            String stateCode = request.require("statecode");
            JsonArray districts = new JsonArray();
            for (Map<String, String> row : masters.filter("districts", "state_code", stateCode)) {
                JsonObject district = new JsonObject();
                district.addProperty("DISTRICT_NAME", row.get("district_name"));
                district.addProperty("STATE_CODE", stateCode);
                district.addProperty("DISTRICT_CODE", row.get("district_code"));
                districts.add(district);
            }
            if (districts.size() == 0) {
                throw new ApiException("No districts found for state " + stateCode);
            }
            return registration(districts);
        });

        s.route("POST GET", "dfpo_blocks_masters/", request -> {
            String stateCode = request.require("statecode");
            String districtCode = request.require("districtcode");
            Map<String, String> district = masters.find("districts", "district_code", districtCode);
            if (district == null || !stateCode.equals(district.get("state_code"))) {
                throw new ApiException("Unknown district " + districtCode + " for state " + stateCode);
            }
            JsonArray blocks = new JsonArray();
            for (Map<String, String> row : masters.filter("blocks", "district_code", districtCode)) {
                JsonObject block = new JsonObject();
                block.addProperty("STATE_CODE", stateCode);
                block.addProperty("DIST_CODE", districtCode);
                block.addProperty("BLOCK_CODE", row.get("block_code"));
                block.addProperty("BLOCK_NAME", row.get("block_name"));
                blocks.add(block);
            }
            return registration(blocks);
        });

        // POST {mobile_no} -> {status_code, status_message, status_response:{Result, "Mobile no"}}
        s.route("POST", "dfpo_mbl_no_verification/", request -> {
            String mobile = request.require("mobile_no");
            JsonObject result = new JsonObject();
            result.addProperty("Result", store.find("users", "mobile_no", mobile) == null ? "New" : "Registered");
            result.addProperty("Mobile no", mobile);
            JsonObject reply = new JsonObject();
            reply.addProperty("status_code", BackendServer.SUCCESS);
            reply.addProperty("status_message", "Success");
            reply.add("status_response", result);
            return reply;
        });

        // Payment gateway (a billing service; outside /api/). POST {userId, password} -> {statusCode, message,
        //   responseContent:{accessToken, agentId, agentName, appId, expiresInMilliseconds, id, refreshToken, role,
        //   userId, userType, userTypeId}}
        s.export("/userdev/v1/usermanagement/adminlogin", request -> {
            String userId = request.require("userId");
            Map<String, String> admin = masters.find("gateway_admins", "userId", userId);
            if (admin == null || !admin.get("password").equals(request.require("password"))) {
                return gateway("401", "Invalid user id or password", null);
            }
            JsonObject content = new JsonObject();
            for (String field : new String[]{"agentId", "agentName", "appId", "id", "role", "userId", "userType", "userTypeId"}) {
                content.addProperty(field, admin.get(field));
            }
            content.addProperty("accessToken", UUID.randomUUID().toString());
            content.addProperty("refreshToken", UUID.randomUUID().toString());
            content.addProperty("expiresInMilliseconds", "3600000");
            return gateway("200", "Login successful", content);
        });

        // POST {rechargeRequest: the encrypted recharge} -> stored, and answered unpaid: {statusCode:"409", message}
        s.export("/oss/wallet/v1/rechargeWallet/create", request -> {
            Map<String, String> recharge = new LinkedHashMap<>();
            recharge.put("recharge_request", request.require("rechargeRequest"));
            recharge.put("status", "UNPAID");
            recharge.put("requested_on", LocalDateTime.now().withNano(0).toString());
            store.add("wallet_recharges", recharge);
            return gateway("409", "Recharge not completed: the UPI collect request is unpaid", null);
        });
    }

    /** The add/update request's fields, checked against the farmer and the bank masters. */
    private static Map<String, String> bankAccount(Request request, Masters masters, Store store) throws ApiException {
        Map<String, String> account = new LinkedHashMap<>();
        for (String field : new String[]{"farmer_id", "bank_id", "branch_id", "account_number", "ifsc_code", "mobile_no"}) {
            account.put(field, request.require(field));
        }
        if (store.get("farmers", account.get("farmer_id")) == null) {
            throw new ApiException("No farmer with id " + account.get("farmer_id"));
        }
        Map<String, String> branch = masters.find("labour_branches", "branch_name_id", account.get("branch_id"));
        if (branch == null || !branch.get("bank_name_id").equals(account.get("bank_id"))) {
            throw new ApiException("Unknown branch " + account.get("branch_id") + " of bank " + account.get("bank_id"));
        }
        if (!branch.get("ifsc_code").equals(account.get("ifsc_code"))) {
            throw new ApiException("IFSC code " + account.get("ifsc_code") + " does not match the branch");
        }
        if (!account.get("account_number").matches("[0-9]{9,18}")) {
            throw new ApiException("Invalid account number " + account.get("account_number"));
        }
        return account;
    }

    private static JsonObject registration(JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", BackendServer.SUCCESS);
        reply.addProperty("status_message", "Success");
        reply.add("status_response", rows);
        return reply;
    }

    private static JsonObject gateway(String statusCode, String message, JsonObject content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("message", message);
        reply.add("responseContent", content);
        return reply;
    }
}
