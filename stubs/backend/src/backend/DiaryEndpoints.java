/*
 * Stand-in for the app's server: the endpoints of the app's diary part (farm diary). Daily activities, the eight
 * kinds of money transaction (income, expense, loan receipt, loan repayment, loan issue, loan return, fixed
 * deposit, fixed-deposit withdraw) and storage deposits/withdrawals are stored per farmer (add, list, update,
 * delete); the storage commodities and interest units come from masters-diary.json. The quantity UOMs, the farmer's
 * fields and crops are the crop part's ("quantity_uoms", "land_identities", "crops"); they are answered here only
 * when no part registered before this one serves them (the first route registered answers). The bank master
 * (LabourEndpoints) and the FPO search (FpoFarmerEndpoints) are served by their parts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class DiaryEndpoints {

    /** One kind of diary record: where it is stored, the paths that change it, and the fields it keeps. */
    private static final class Kind {
        final String collection;
        final String path;
        final String[] idParams;
        final String[] required;
        final String[] numbers;
        final String[] fields;

        Kind(String collection, String path, String idParams, String required, String numbers, String fields) {
            this.collection = collection;
            this.path = path;
            this.idParams = idParams.split(" ");
            this.required = required.split(" ");
            this.numbers = numbers.isEmpty() ? new String[0] : numbers.split(" ");
            this.fields = fields.split(" ");
        }
    }

    // fdiary/add_<path>/, update_<path>/, delete_<path>/ ; the first field is the record's date (dd/MM/yyyy)
    static final Kind DAILY = new Kind("diary_daily_activities", "daily_activity", "daily_activity_id",
            "activity_date work_type nature_of_work time_spent", "",
            "activity_date work_type fields_details nature_of_work member_name time_spent");
    static final Kind INCOME = new Kind("diary_incomes", "income", "income_id",
            "income_date source_of_income trans_income", "trans_income",
            "income_date source_of_income crop_id sale_to fpo_id borrower_name income_category trans_income remarks flag");
    static final Kind EXPENSE = new Kind("diary_expenses", "expense", "expense_id",
            "expense_date source_of_expense trans_expense", "trans_expense",
            "expense_date source_of_expense crop_id area_of_expense type_of_expense lender_name trans_expense remarks flag");
    static final Kind LOAN_RECEIPT = new Kind("diary_loan_receipts", "loan_receipt", "loan_receipt_id",
            "receipt_date source financier_name loan tenure", "loan",
            "receipt_date source financier_name loan tenure rate_of_interest uom security remarks flag");
    static final Kind LOAN_REPAYMENT = new Kind("diary_loan_repayments", "loan_repayment", "loan_repayment_id",
            "repayment_date financier_name principal_repayment", "principal_repayment interest total balance",
            "repayment_date financier_name principal_repayment interest total balance remarks flag");
    static final Kind LOAN_ISSUE = new Kind("diary_loan_issues", "loan_issue", "loan_issue_id",
            "issue_date borrower_name loan tenure", "loan balance",
            "issue_date borrower_name loan rate_of_interest uom tenure balance remarks flag");
    static final Kind LOAN_RETURN = new Kind("diary_loan_returns", "loan_return", "loan_return_id",
            "return_date borrower_name principal", "principal interest total balance",
            "return_date borrower_name principal interest total balance remarks flag");
    static final Kind FIXED_DEPOSIT = new Kind("diary_fixed_deposits", "fixed_deposit", "fixed_deposit_id",
            "deposit_date bank_name fixed_deposit tenure", "fixed_deposit balance",
            "deposit_date bank_name fixed_deposit rate_of_interest uom tenure balance remarks flag");
    // the app's delete sends the withdrawal's id as fixed_deposit_id
    static final Kind FIXED_WITHDRAW = new Kind("diary_fixed_withdraws", "fixed_deposit_withdraw",
            "fixed_deposit_withdraw_id fixed_deposit_id", "withdraw_date bank_name withdraw",
            "withdraw interest total balance",
            "withdraw_date bank_name withdraw interest total balance remarks flag");
    static final Kind STORAGE = new Kind("diary_storage", "storage_deposit", "storage_deposit_id",
            "deposit_date commodity quantity uom flag", "quantity balance_quantity",
            "deposit_date storage_type storage_name commodity quantity uom rent receipt_no balance_quantity remarks flag");

    private DiaryEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        Masters masters = server.masters();
        for (Kind kind : new Kind[]{DAILY, INCOME, EXPENSE, LOAN_RECEIPT, LOAN_REPAYMENT, LOAN_ISSUE, LOAN_RETURN,
                FIXED_DEPOSIT, FIXED_WITHDRAW, STORAGE}) {
            changes(server, kind);
        }

        // POST {farmer_id} -> {status, result:[{id, activity_date, work_type, fields_details, nature_of_work, member_name, time_spent}]}
        server.route("POST", "fdiary/daily_activity_list/", request -> {
            JsonObject reply = BackendServer.success();
            reply.add("result", rows(store, DAILY, farmer(store, request), masters));
            return reply;
        });

        // POST {farmer_id} -> {status, result:[{id, deposit_date, storage_type, ..., uom, uom_name, flag}]}
        server.route("POST", "fdiary/storage_deposit_list/", request -> {
            JsonObject reply = BackendServer.success();
            reply.add("result", rows(store, STORAGE, farmer(store, request), masters));
            return reply;
        });

        // POST {farmer_id} -> {status, income_list, expense_list, loanReceipt_list, loanRepayment_list, loanIssue_ist,
        //   loanReturn_list, fixedDeposit_list, fixedDepositWithdraw_list} (the keys StatusResponseTransaction parses)
        server.route("POST", "fdiary/gettransaction/", request -> {
            String farmerId = farmer(store, request);
            JsonObject reply = BackendServer.success();
            reply.add("income_list", rows(store, INCOME, farmerId, masters));
            reply.add("expense_list", rows(store, EXPENSE, farmerId, masters));
            reply.add("loanReceipt_list", rows(store, LOAN_RECEIPT, farmerId, masters));
            reply.add("loanRepayment_list", rows(store, LOAN_REPAYMENT, farmerId, masters));
            reply.add("loanIssue_ist", rows(store, LOAN_ISSUE, farmerId, masters));
            reply.add("loanReturn_list", rows(store, LOAN_RETURN, farmerId, masters));
            reply.add("fixedDeposit_list", rows(store, FIXED_DEPOSIT, farmerId, masters));
            reply.add("fixedDepositWithdraw_list", rows(store, FIXED_WITHDRAW, farmerId, masters));
            return reply;
        });

        // GET -> {status, cropmasterlist:[{name}]}
        server.route("GET POST", "getcropnamemaster/", request ->
                lookup(masters, "diary_commodities", "cropmasterlist", "name"));

        // GET -> {status, quantity_uom:[{id, full_name, short_name}]}
        server.route("GET POST", "crop/quantity_uom/", request ->
                lookup(masters, "quantity_uoms", "quantity_uom", "id full_name short_name"));

        // POST {farmer_id} -> {status, land_identification:[{id, identification}]}
        server.route("POST", "crop/land_identification/", request -> {
            JsonArray lands = new JsonArray();
            for (Map<String, String> row : store.list("land_identities", "farmer_id", farmer(store, request))) {
                JsonObject land = new JsonObject();
                land.addProperty("id", row.get("id"));
                land.addProperty("identification", row.get("land_identification"));
                lands.add(land);
            }
            JsonObject reply = BackendServer.success();
            reply.add("land_identification", lands);
            return reply;
        });

        // POST {farmer_id} -> {status, crop_list:[{id, crop_id, crop_name, variety_id, variety_name}]}
        server.route("POST", "crop/crop_list/", request -> {
            JsonArray crops = new JsonArray();
            for (Map<String, String> row : store.list("crops", "farmer_id", farmer(store, request))) {
                crops.add(object(row, "id crop_id crop_name variety_id variety_name"));
            }
            JsonObject reply = BackendServer.success();
            reply.add("crop_list", crops);
            return reply;
        });
    }

    /** fdiary/add_KIND/, update_KIND/ (+ the id), delete_KIND/ (the id) -> {status, message}. */
    private static void changes(BackendServer server, Kind kind) {
        Store store = server.store();
        String what = kind.path.replace('_', ' ');
        server.route("POST", "fdiary/add_" + kind.path + "/", request -> {
            Map<String, String> row = record(store, kind, request);
            store.add(kind.collection, row);
            return BackendServer.success(capital(what) + " added successfully");
        });
        server.route("POST", "fdiary/update_" + kind.path + "/", request -> {
            String id = recordId(kind, request);
            Map<String, String> row = record(store, kind, request);
            Map<String, String> old = store.get(kind.collection, id);
            if (old == null || !row.get("farmer_id").equals(old.get("farmer_id"))) {
                throw new ApiException("No " + what + " with id " + id);
            }
            store.update(kind.collection, id, row);
            return BackendServer.success(capital(what) + " updated successfully");
        });
        server.route("POST", "fdiary/delete_" + kind.path + "/", request -> {
            String id = recordId(kind, request);
            if (!store.delete(kind.collection, id)) {
                throw new ApiException("No " + what + " with id " + id);
            }
            return BackendServer.success(capital(what) + " deleted successfully");
        });
    }

    /** The posted fields of a record, checked: a known farmer, the required fields, a dd/MM/yyyy date, numbers. */
    private static Map<String, String> record(Store store, Kind kind, Request request) throws ApiException {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("farmer_id", farmer(store, request));
        for (String field : kind.required) {
            request.require(field);
        }
        String date = request.param(kind.fields[0]);
        if (!date.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) {
            throw new ApiException("Invalid date " + date + ", expected dd/MM/yyyy");
        }
        for (String field : kind.numbers) {
            String value = request.param(field);
            if (value != null && !value.matches("\\d+(\\.\\d+)?")) {
                throw new ApiException("Invalid " + field.replace('_', ' ') + " " + value);
            }
        }
        for (String field : kind.fields) {
            row.put(field, request.param(field));
        }
        return row;
    }

    private static String recordId(Kind kind, Request request) throws ApiException {
        for (String name : kind.idParams) {
            if (request.param(name) != null) {
                return request.param(name);
            }
        }
        return request.require(kind.idParams[0]);
    }

    private static String farmer(Store store, Request request) throws ApiException {
        String farmerId = request.require("farmer_id");
        if (store.get("farmers", farmerId) == null) {
            throw new ApiException("No farmer with id " + farmerId);
        }
        return farmerId;
    }

    /** The farmer's records with the names the lists show (UOM, crop and FPO names). */
    private static JsonArray rows(Store store, Kind kind, String farmerId, Masters masters) {
        JsonArray rows = new JsonArray();
        for (Map<String, String> row : store.list(kind.collection, "farmer_id", farmerId)) {
            JsonObject item = object(row, "id " + String.join(" ", kind.fields));
            if (kind == STORAGE) {
                item.addProperty("uom_name", masters.nameOf("quantity_uoms", "id", row.get("uom"), "full_name"));
            } else if (kind == FIXED_DEPOSIT) {
                item.addProperty("uom_name", masters.nameOf("diary_interest_units", "id", row.get("uom"), "name"));
            } else if (kind == INCOME || kind == EXPENSE) {
                item.addProperty("crop_name", cropNames(store, row.get("crop_id")));
                if (kind == INCOME) {
                    item.addProperty("fpo_name", masters.nameOf("fpo_companies", "company_id", row.get("fpo_id"), "company_name"));
                }
            }
            rows.add(item);
        }
        return rows;
    }

    /** "3#5" or "3,5" -> the names of the farmer's crops with those ids, joined with ','. */
    private static String cropNames(Store store, String ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (String id : ids.split("[#,]")) {
            Map<String, String> crop = store.get("crops", id.trim());
            if (crop != null) {
                names.append(names.length() > 0 ? "," : "").append(crop.get("crop_name"));
            }
        }
        return names.toString();
    }

    private static JsonObject lookup(Masters masters, String list, String key, String fields) {
        JsonArray rows = new JsonArray();
        for (Map<String, String> row : masters.rows(list)) {
            rows.add(object(row, fields));
        }
        JsonObject reply = BackendServer.success();
        reply.add(key, rows);
        return reply;
    }

    private static JsonObject object(Map<String, String> row, String fields) {
        JsonObject item = new JsonObject();
        for (String field : fields.split(" ")) {
            item.addProperty(field, row.get(field));
        }
        return item;
    }

    private static String capital(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
