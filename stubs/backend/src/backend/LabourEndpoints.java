/*
 * Stand-in for the app's server: the endpoints of the app's labour part. Labourers (enrolments), daily and
 * contract attendance, advances, wage settings and payments are stored per farmer; banks and branches come from
 * masters-labour.json. Replies take the shapes of the app's pojo.labour classes (GetEnrolmentPojo,
 * GetAttendancePojo, GetContractPojo, GetAdvancePaymentPojo, GetSettingsPojo, GetLabourWagesPojo,
 * GetPaymentListPojo, StatusResponseBankName, StatusResponseBranchName) and BaseApiResponse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LabourEndpoints {

    private static final String ENROLMENTS = "labour_enrolments";
    private static final String ATTENDANCE = "labour_attendance";
    private static final String CONTRACTS = "labour_contract_attendance";
    private static final String ADVANCES = "labour_advance_payments";
    private static final String SETTINGS = "labour_settings";
    private static final String PAYMENTS = "labour_payments";

    private static final String[] ENROLMENT_FIELDS = {"name", "sex", "photo", "mobile_no", "village", "account_no",
            "bank_id", "branch_id"};
    private static final String[] ATTENDANCE_FIELDS = {"attendance_date", "attendance_time", "work_type",
            "land_identification", "nature_of_work", "overtime", "labour_list", "overtime_list", "others_women",
            "others_men", "total_labour", "total_wages", "overtime_amount"};
    private static final String[] CONTRACT_FIELDS = {"attendance_date", "work_type", "land_identification",
            "nature_of_work", "no_of_men", "no_of_women", "total_labour", "amount", "total_wages"};
    private static final String[] ADVANCE_FIELDS = {"payment_date", "labour", "advance"};
    private static final String[] SETTINGS_FIELDS = {"settings_date", "week_no", "men_full_day_amount",
            "men_half_day_amount", "women_full_day_amount", "women_half_day_amount"};
    private static final String[] PAYMENT_FIELDS = {"payment_date", "labour", "wages", "advance_adjustment",
            "payment", "balance", "is_contract"};

    private LabourEndpoints() {
    }

    static void register(BackendServer server) {
        Masters masters = server.masters();
        Store store = server.store();

        // GET getbanknamemaster/ -> {status, banknamemasterlist:[{bank_name_id, name}]}
        server.route("GET POST", "getbanknamemaster", request -> {
            JsonArray banks = new JsonArray();
            for (Map<String, String> row : masters.rows("labour_banks")) {
                JsonObject bank = new JsonObject();
                bank.addProperty("bank_name_id", row.get("bank_name_id"));
                bank.addProperty("name", row.get("name"));
                banks.add(bank);
            }
            JsonObject reply = BackendServer.success();
            reply.add("banknamemasterlist", banks);
            return reply;
        });

        // GET getbranchname/{bank_name_id} -> {status, getbranchnamelist:[{branch_name_id, branch_name, ifsc_code}]}
        server.routePrefix("GET POST", "getbranchname/", request -> {
            String bankId = request.requireTail("Bank");
            if (masters.find("labour_banks", "bank_name_id", bankId) == null) {
                throw new ApiException("Unknown bank " + bankId);
            }
            JsonArray branches = new JsonArray();
            for (Map<String, String> row : masters.filter("labour_branches", "bank_name_id", bankId)) {
                JsonObject branch = new JsonObject();
                branch.addProperty("branch_name_id", row.get("branch_name_id"));
                branch.addProperty("branch_name", row.get("branch_name"));
                branch.addProperty("ifsc_code", row.get("ifsc_code"));
                branches.add(branch);
            }
            JsonObject reply = BackendServer.success();
            reply.add("getbranchnamelist", branches);
            return reply;
        });

        // Labourers: {farmer_id, name, sex, photo, mobile_no, village, account_no, bank_id, branch_id}
        server.route("POST", "labour/add_enrolment", request -> {
            Map<String, String> row = fields(request, ENROLMENT_FIELDS);
            checkEnrolment(request);
            row.put("farmer_id", request.require("farmer_id"));
            store.add(ENROLMENTS, row);
            return BackendServer.success("Labour enrolled successfully");
        });
        server.route("POST", "labour/update_enrolment", request -> {
            String id = request.require("enrolment_id");
            checkEnrolment(request);
            update(store, ENROLMENTS, id, fields(request, ENROLMENT_FIELDS), "Labour");
            return BackendServer.success("Labour updated successfully");
        });
        server.route("POST", "labour/delete_enrolment", request -> {
            delete(store, ENROLMENTS, request.require("enrolment_id"), "Labour");
            return BackendServer.success("Labour deleted successfully");
        });
        server.route("POST", "labour/enrolment_list", request -> {
            JsonArray result = new JsonArray();
            for (Map<String, String> row : store.list(ENROLMENTS, "farmer_id", request.require("farmer_id"))) {
                JsonObject labour = object(row, "id", "name", "sex", "photo", "mobile_no", "village", "account_no",
                        "bank_id", "branch_id");
                labour.addProperty("village_name", masters.nameOf("villages", "id", row.get("village"), "village_name"));
                labour.addProperty("bank_name", masters.nameOf("labour_banks", "bank_name_id", row.get("bank_id"), "name"));
                labour.addProperty("branch_name",
                        masters.nameOf("labour_branches", "branch_name_id", row.get("branch_id"), "branch_name"));
                result.add(labour);
            }
            return result(result);
        });

        // Daily attendance of enrolled labourers; the list adds detail:[{labour_id, labour_name, overtime}].
        server.route("POST", "labour/add_attendance", request -> {
            Map<String, String> row = fields(request, ATTENDANCE_FIELDS);
            row.put("farmer_id", request.require("farmer_id"));
            request.require("attendance_date");
            request.require("labour_list");
            store.add(ATTENDANCE, row);
            return BackendServer.success("Attendance added successfully");
        });
        server.route("POST", "labour/update_attendance", request -> {
            String id = request.require("attendance_id");
            request.require("labour_list");
            update(store, ATTENDANCE, id, fields(request, ATTENDANCE_FIELDS), "Attendance");
            return BackendServer.success("Attendance updated successfully");
        });
        server.route("POST", "labour/delete_attendance", request -> {
            delete(store, ATTENDANCE, request.require("attendance_id"), "Attendance");
            return BackendServer.success("Attendance deleted successfully");
        });
        server.route("POST", "labour/attendance_list", request -> {
            JsonArray result = new JsonArray();
            for (Map<String, String> row : store.list(ATTENDANCE, "farmer_id", request.require("farmer_id"))) {
                JsonObject attendance = object(row, "id", "farmer_id");
                for (String field : ATTENDANCE_FIELDS) {
                    attendance.addProperty(field, row.get(field));
                }
                JsonArray detail = new JsonArray();
                String[] labours = split(row.get("labour_list"));
                String[] overtimes = split(row.get("overtime_list"));
                for (int i = 0; i < labours.length; i++) {
                    Map<String, String> labour = store.get(ENROLMENTS, labours[i]);
                    JsonObject one = new JsonObject();
                    one.addProperty("labour_id", labours[i]);
                    one.addProperty("labour_name", labour == null ? null : labour.get("name"));
                    one.addProperty("overtime", i < overtimes.length ? overtimes[i] : "0");
                    detail.add(one);
                }
                attendance.add("detail", detail);
                result.add(attendance);
            }
            return result(result);
        });

        // Contract (gang) attendance.
        server.route("POST", "labour/add_contract_attendance", request -> {
            Map<String, String> row = fields(request, CONTRACT_FIELDS);
            row.put("farmer_id", request.require("farmer_id"));
            checkContract(request);
            row.put("id", contractId(store));
            store.add(CONTRACTS, row);
            return BackendServer.success("Contract attendance added successfully");
        });
        server.route("POST", "labour/update_contract_attendance", request -> {
            String id = request.require("contract_attendance_id");
            checkContract(request);
            update(store, CONTRACTS, id, fields(request, CONTRACT_FIELDS), "Contract attendance");
            return BackendServer.success("Contract attendance updated successfully");
        });
        server.route("POST", "labour/delete_contract_attendance", request -> {
            delete(store, CONTRACTS, request.require("contract_attendance_id"), "Contract attendance");
            return BackendServer.success("Contract attendance deleted successfully");
        });
        server.route("POST", "labour/contract_attendance_list", request -> {
            JsonArray result = new JsonArray();
            for (Map<String, String> row : store.list(CONTRACTS, "farmer_id", request.require("farmer_id"))) {
                JsonObject contract = object(row, "id", "farmer_id");
                for (String field : CONTRACT_FIELDS) {
                    contract.addProperty(field, row.get(field));
                }
                contract.addProperty("land_identification_name", fieldNames(store, row.get("land_identification")));
                result.add(contract);
            }
            return result(result);
        });

        // Advances paid to a labourer.
        server.route("POST", "labour/add_advance_payment", request -> {
            Map<String, String> row = fields(request, ADVANCE_FIELDS);
            row.put("farmer_id", request.require("farmer_id"));
            checkAdvance(store, request);
            store.add(ADVANCES, row);
            return BackendServer.success("Advance payment added successfully");
        });
        server.route("POST", "labour/update_advance_payment", request -> {
            String id = request.require("advance_payment_id");
            checkAdvance(store, request);
            update(store, ADVANCES, id, fields(request, ADVANCE_FIELDS), "Advance payment");
            return BackendServer.success("Advance payment updated successfully");
        });
        server.route("POST", "labour/delete_advance_payment", request -> {
            delete(store, ADVANCES, request.require("advance_payment_id"), "Advance payment");
            return BackendServer.success("Advance payment deleted successfully");
        });
        server.route("POST", "labour/advance_payment_list", request -> {
            JsonArray result = new JsonArray();
            for (Map<String, String> row : store.list(ADVANCES, "farmer_id", request.require("farmer_id"))) {
                JsonObject advance = object(row, "id", "payment_date", "labour", "advance");
                advance.addProperty("labour_name", labourName(store, row.get("labour")));
                result.add(advance);
            }
            return result(result);
        });

        // Wage settings: one row a farmer.
        server.route("POST", "labour/add_settings", request -> {
            Map<String, String> row = settings(request);
            String farmerId = request.require("farmer_id");
            Map<String, String> old = store.find(SETTINGS, "farmer_id", farmerId);
            if (old != null) {
                store.update(SETTINGS, old.get("id"), row);
            } else {
                row.put("farmer_id", farmerId);
                store.add(SETTINGS, row);
            }
            return BackendServer.success("Settings saved successfully");
        });
        server.route("POST", "labour/update_settings", request -> {
            String id = request.require("settings_id");
            update(store, SETTINGS, id, settings(request), "Settings");
            return BackendServer.success("Settings updated successfully");
        });
        server.route("POST", "labour/settings_list", request -> {
            JsonArray result = new JsonArray();
            for (Map<String, String> row : store.list(SETTINGS, "farmer_id", request.require("farmer_id"))) {
                JsonObject settings = object(row, "id");
                for (String field : SETTINGS_FIELDS) {
                    settings.addProperty(field, row.get(field));
                }
                result.add(settings);
            }
            return result(result);
        });

        // Wages of a labourer: the day rate of each attendance (by sex, full or half day) plus overtime, the
        // advances paid, and what is still to pay after advances and payments. Of a contract attendance (its ids
        // start with "C", so they are told from labourers'): its total wages, less what was paid on it.
        server.route("POST", "labour/wages_labour", request -> {
            String labourId = request.require("labour_id");
            Map<String, String> contract = store.get(CONTRACTS, labourId);
            if (contract != null) {
                return result(wages(labourId, contract.get("attendance_date"), number(contract.get("total_wages")), 0,
                        paid(store, labourId, "1")));
            }
            Map<String, String> labour = store.get(ENROLMENTS, labourId);
            if (labour == null) {
                throw new ApiException("Unknown labour " + labourId);
            }
            Map<String, String> rates = store.find(SETTINGS, "farmer_id", labour.get("farmer_id"));
            long wages = 0;
            for (Map<String, String> row : store.list(ATTENDANCE, "farmer_id", labour.get("farmer_id"))) {
                String[] labours = split(row.get("labour_list"));
                String[] overtimes = split(row.get("overtime_list"));
                for (int i = 0; i < labours.length; i++) {
                    if (labours[i].equals(labourId)) {
                        String who = "1".equals(labour.get("sex")) ? "men" : "women";
                        String day = "2".equals(row.get("attendance_time")) ? "half" : "full";
                        wages += rates == null ? 0 : number(rates.get(who + "_" + day + "_day_amount"));
                        if (i < overtimes.length && overtimes[i].equals("1")) {
                            wages += number(row.get("overtime_amount"));
                        }
                    }
                }
            }
            long advance = 0;
            for (Map<String, String> row : store.list(ADVANCES, "labour", labourId)) {
                advance += number(row.get("advance"));
            }
            return result(wages(labourId, labour.get("name"), wages, advance, paid(store, labourId, "0")));
        });

        // Payments: is_contract "0" pays a labourer, "1" a contract attendance.
        server.route("POST", "labour/add_payment", request -> {
            Map<String, String> row = fields(request, PAYMENT_FIELDS);
            row.put("farmer_id", request.require("farmer_id"));
            request.require("payment_date");
            String labour = request.require("labour");
            if (number(request.require("payment")) <= 0) {
                throw new ApiException("payment must be more than 0");
            }
            if (store.get("1".equals(request.param("is_contract")) ? CONTRACTS : ENROLMENTS, labour) == null) {
                throw new ApiException("Unknown labour " + labour);
            }
            store.add(PAYMENTS, row);
            return BackendServer.success("Payment added successfully");
        });
        server.route("POST", "labour/payment_list", request -> {
            JsonArray result = new JsonArray();
            for (Map<String, String> row : store.list(PAYMENTS, "farmer_id", request.require("farmer_id"))) {
                JsonObject payment = object(row, "id", "payment_date", "labour", "wages", "advance_adjustment",
                        "payment", "balance");
                Map<String, String> contract = "1".equals(row.get("is_contract")) ? store.get(CONTRACTS, row.get("labour")) : null;
                payment.addProperty("labour_name", contract != null ? contract.get("attendance_date") : labourName(store, row.get("labour")));
                result.add(payment);
            }
            return result(result);
        });
    }

    private static JsonArray wages(String id, String name, long wages, long advance, long paid) {
        JsonObject one = new JsonObject();
        one.addProperty("labour_id", id);
        one.addProperty("name", name);
        one.addProperty("total_wages", String.valueOf(wages));
        one.addProperty("advance_paid", String.valueOf(advance));
        one.addProperty("pending_payments", String.valueOf(wages - advance - paid));
        JsonArray result = new JsonArray();
        result.add(one);
        return result;
    }

    /** What was paid on a labourer (isContract "0") or on a contract attendance ("1"). */
    private static long paid(Store store, String id, String isContract) {
        long paid = 0;
        for (Map<String, String> row : store.list(PAYMENTS, "labour", id)) {
            if (isContract.equals(row.get("is_contract") == null ? "0" : row.get("is_contract"))) {
                paid += number(row.get("payment"));
            }
        }
        return paid;
    }

    /** "C" and one more than the highest contract attendance number stored. */
    private static String contractId(Store store) {
        long max = 0;
        for (Map<String, String> row : store.list(CONTRACTS)) {
            max = Math.max(max, number(row.get("id").substring(1)));
        }
        return "C" + (max + 1);
    }

    private static void checkEnrolment(Request request) throws ApiException {
        request.require("name");
        if (!request.require("mobile_no").matches("[6-9][0-9]{9}")) {
            throw new ApiException("Invalid mobile number");
        }
    }

    private static void checkContract(Request request) throws ApiException {
        request.require("attendance_date");
        if (number(request.require("amount")) <= 0) {
            throw new ApiException("amount must be more than 0");
        }
    }

    private static void checkAdvance(Store store, Request request) throws ApiException {
        request.require("payment_date");
        String labour = request.require("labour");
        if (store.get(ENROLMENTS, labour) == null) {
            throw new ApiException("Unknown labour " + labour);
        }
        if (number(request.require("advance")) <= 0) {
            throw new ApiException("advance must be more than 0");
        }
    }

    private static Map<String, String> settings(Request request) throws ApiException {
        Map<String, String> row = new LinkedHashMap<>();
        for (String field : SETTINGS_FIELDS) {
            row.put(field, request.require(field));
        }
        return row;
    }

    /** The given fields of the request (absent ones stay out, so an update keeps them). */
    private static Map<String, String> fields(Request request, String[] names) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String name : names) {
            if (request.params().containsKey(name)) {
                row.put(name, request.params().get(name));
            }
        }
        return row;
    }

    private static void update(Store store, String collection, String id, Map<String, String> row, String what)
            throws ApiException {
        if (store.update(collection, id, row) == null) {
            throw new ApiException(what + " " + id + " not found");
        }
    }

    private static void delete(Store store, String collection, String id, String what) throws ApiException {
        if (!store.delete(collection, id)) {
            throw new ApiException(what + " " + id + " not found");
        }
    }

    private static String labourName(Store store, String labourId) {
        Map<String, String> labour = store.get(ENROLMENTS, labourId);
        return labour == null ? null : labour.get("name");
    }

    /** The names of the farmer's fields (land identifications) whose ids are listed, comma separated. */
    private static String fieldNames(Store store, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : split(ids)) {
            Map<String, String> field = store.get("land_identities", id);
            String name = field == null ? id : field.get("land_identification");
            names.append(names.length() == 0 ? "" : ",").append(name);
        }
        return names.toString();
    }

    private static String[] split(String list) {
        return list == null || list.trim().isEmpty() ? new String[0] : list.trim().split("\\s*,\\s*");
    }

    private static long number(String value) {
        try {
            return value == null ? 0 : Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject object(Map<String, String> row, String... names) {
        JsonObject object = new JsonObject();
        for (String name : names) {
            object.addProperty(name, row.get(name));
        }
        return object;
    }

    private static JsonObject result(JsonArray rows) {
        JsonObject reply = BackendServer.success();
        reply.add("result", rows);
        return reply;
    }
}
