/*
 * Stand-in for the app's server: the endpoints of the app's diary part (farm diary). Daily activities, the eight
 * kinds of money transaction (income, expense, loan receipt, loan repayment, loan issue, loan return, fixed
 * deposit, fixed-deposit withdraw) and storage deposits/withdrawals are stored per farmer (add, list, update,
 * delete); the storage commodities and interest units come from masters-diary.json. The lookups the diary shares
 * with other parts are served by them: quantity UOMs, the farmer's fields and crops (CropEndpoints), banks
 * (LabourEndpoints), the FPO search (FpoFarmerEndpoints); the lists here name crops, UOMs and FPOs from their data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** The fields that hold ids or codes of a list; the app's lists read "0" (or null) as none chosen. */
    private static final List<String> CODES = Arrays.asList("crop_id", "area_of_expense", "type_of_expense",
            "income_category", "fpo_id", "uom", "security", "storage_type", "sale_to");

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
    }

    /** fdiary/add_KIND/, update_KIND/ (+ the id), delete_KIND/ (the id) -> {status, message}. */
    private static void changes(BackendServer server, Kind kind) {
        Store store = server.store();
        String what = kind.path.replace('_', ' ');
        server.route("POST", "fdiary/add_" + kind.path + "/", request -> {
            Map<String, String> row = record(store, kind, request);
            store.add(kind.collection, row);
            return BackendServer.success(capital(kind == STORAGE ? row.get("flag") : what) + " added successfully");
        });
        server.route("POST", "fdiary/update_" + kind.path + "/", request -> {
            String id = recordId(kind, request);
            Map<String, String> row = record(store, kind, request);
            Map<String, String> old = store.get(kind.collection, id);
            if (old == null || !row.get("farmer_id").equals(old.get("farmer_id"))) {
                throw new ApiException("No " + what + " with id " + id);
            }
            store.update(kind.collection, id, row);
            return BackendServer.success(capital(kind == STORAGE ? row.get("flag") : what) + " updated successfully");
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
            String value = request.params().get(field);     // kept as sent; a blank code (an id column) reads "0"
            row.put(field, CODES.contains(field) && (value == null || value.trim().isEmpty()) ? "0" : value);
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
                item.addProperty("crop_name", cropNames(store, farmerId, row.get("crop_id")));
                if (kind == INCOME) {
                    item.addProperty("fpo_name", masters.nameOf("fpo_companies", "company_id", row.get("fpo_id"), "company_name"));
                }
            }
            rows.add(item);
        }
        return rows;
    }

    /** "3#5" or "3,5" -> the names of the farmer's crops (CropEndpoints' "crops") with those crop ids, joined with ','. */
    private static String cropNames(Store store, String farmerId, String ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (String id : ids.split("[#,]")) {
            for (Map<String, String> crop : store.list("crops", "farmer_id", farmerId)) {
                if (id.trim().equals(crop.get("crop_id")) && names.indexOf(crop.get("crop_name")) < 0) {
                    names.append(names.length() > 0 ? "," : "").append(crop.get("crop_name"));
                }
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
