/*
 * Stand-in for the app's server: the endpoints of the app's profile part (a farmer's own profile). The farmer's
 * basic info (getfarmerprofile/, updateFarmer/ on the "farmers" collection that addFarmer/ fills), land holdings
 * and their boundaries ("land_holdings", "land_identities"), source of irrigation and organic farming per land
 * holding ("irrigations", "organic_farming"), farm implements and livestock per farmer ("farm_implements",
 * "livestocks"), and the lookups of masters-profile.json (implements, makes and models, livestock and varieties,
 * certified products, jurisdictions). Replies in the shapes of the app's transaction.profile response classes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileEndpoints {

    /** updateFarmer/ request field -> stored farmer field (as FarmerEndpoints stores addFarmer/). */
    private static final String[][] FARMER_FIELDS = {
            {"farmer_name", "profile_name"}, {"alias_name", "alias_name"},
            {"father_spouse_name", "father_spouse_name"}, {"dependents", "no_of_dependents"},
            {"dependents_name", "dependent_name"}, {"aadhhar_number", "aadhar_no"}, {"mobile_number", "mobile"},
            {"pincode", "pin_code"}, {"state", "state"}, {"district", "district"}, {"block", "block"},
            {"taluk", "taluk"}, {"gram_panchayat", "panchayat"}, {"village", "village"}, {"street", "street"},
            {"door_no", "door_no"}, {"dob", "dob"}, {"age", "age"}, {"income_category", "income_category"},
            {"promoter", "is_promotor"}, {"trader", "is_trader"}};

    private static final String[] LAND_FIELDS = {"ownership_type", "name", "no_of_lease_years", "lease_date",
            "land_type", "land_measurement", "measurement_unit", "survey_number", "address"};
    private static final String[] LOCATION_FIELDS = {"pin_code", "state", "district", "block", "taluk", "panchayat",
            "village", "street", "door_no"};
    private static final String[] IRRIGATION_FIELDS = {"source_irrigation", "no_of_wells", "no_of_tubewells",
            "irrigation_method", "subsidy_availed", "subsidy_claimed_year", "farm_pond", "farm_subsidy_availed",
            "construct_form_pond"};
    private static final String[] ORGANIC_FIELDS = {"organic_former", "organic_certifiation", "certifiation",
            "certifiation_date", "certification_agency", "certifiation_period_from", "certifiation_period_to",
            "accreditation_type", "certified_products", "jurisdiction", "cultivation_area", "area_uom"};
    /** Request field -> stored field of farm implements and livestock (the names the list replies use). */
    private static final String[][] IMPLEMENT_FIELDS = {{"name", "nameid"}, {"make", "makeid"}, {"model", "modelid"},
            {"year", "year"}, {"available_hire", "available_for_hire"}, {"purchase_loan", "purchase_by_loan"},
            {"institution", "institution"}, {"insurance_coverage", "insurance_coverage"},
            {"insurance_validity_from", "ins_validity_from"}, {"insurance_validity_to", "ins_validity_to"}};
    private static final String[][] LIVESTOCK_FIELDS = {{"live_stock_type", "live_stock_type"}, {"name", "stockid"},
            {"variety", "varietyid"}, {"live_stock_count", "live_stock_count"}, {"purchase_loan", "purchase_by_loan"},
            {"institution", "institution"}, {"insurance_coverage", "insurance_coverage"},
            {"insurance_validity_from", "ins_validity_from"}, {"insurance_validity_to", "ins_validity_to"}};

    private ProfileEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Masters masters = s.masters();

        // GET getfarmerprofile/{mobile} -> {status, getfarmerprofile:[{id, user_id, profile_name, ..., land_holdings,
        //   farm_implements, live_stocks (counts), state_name ... village_name}]}
        s.routePrefix("GET POST", "getfarmerprofile/", request -> {
            String mobile = request.requireTail("Mobile number");
            Map<String, String> farmer = store.find("farmers", "mobile", mobile);
            if (farmer == null) {
                throw new ApiException("No farmer is registered with mobile number " + mobile);
            }
            JsonObject profile = new JsonObject();
            for (Map.Entry<String, String> field : farmer.entrySet()) {
                profile.addProperty(field.getKey(), text(field.getValue()));
            }
            Map<String, String> user = store.find("users", "farmer_id", farmer.get("id"));
            profile.addProperty("user_id", user == null ? "" : user.get("id"));
            profile.addProperty("photo", text(farmer.get("photo")));
            profile.addProperty("status", "1");
            profile.addProperty("land_holdings", String.valueOf(store.list("land_holdings", "farmer_id", farmer.get("id")).size()));
            profile.addProperty("farm_implements", String.valueOf(store.list("farm_implements", "farmer_id", farmer.get("id")).size()));
            profile.addProperty("live_stocks", String.valueOf(store.list("livestocks", "farmer_id", farmer.get("id")).size()));
            addLocationNames(profile, farmer, masters);
            return reply("getfarmerprofile", one(profile));
        });

        // POST {farmer_name, alias_name, ..., mobile_number, state, district, ...} -> {status, message}; the farmer is
        // the one registered with the mobile number (the request carries no farmer id).
        s.route("POST", "updateFarmer/", request -> {
            String name = request.require("farmer_name");
            String mobile = request.require("mobile_number");
            String state = request.require("state");
            String district = request.require("district");
            Map<String, String> districtRow = masters.find("districts", "district_code", district);
            if (districtRow == null || !state.equals(districtRow.get("state_code"))) {
                throw new ApiException("Unknown district code " + district + " for state " + state);
            }
            Map<String, String> farmer = store.find("farmers", "mobile", mobile);
            if (farmer == null) {
                throw new ApiException("No farmer is registered with mobile number " + mobile);
            }
            Map<String, String> fields = new LinkedHashMap<>();
            for (String[] field : FARMER_FIELDS) {
                if (request.params().containsKey(field[0])) {
                    fields.put(field[1], text(request.param(field[0])));
                }
            }
            store.update("farmers", farmer.get("id"), fields);
            return BackendServer.success("Farmer " + name + " updated successfully");
        });

        // GET farmerlandlist/{farmer_id} -> {status, farmerland:[{id, farmer_id, name, ownership_type, address, land_type, profile_name, status}]}
        s.routePrefix("GET POST", "farmerlandlist/", request -> {
            Map<String, String> farmer = farmer(store, request.requireTail("Farmer id"));
            JsonArray lands = new JsonArray();
            for (Map<String, String> land : store.list("land_holdings", "farmer_id", farmer.get("id"))) {
                JsonObject row = fields(land, "id", "farmer_id", "name", "ownership_type", "address", "land_type");
                row.addProperty("profile_name", text(farmer.get("profile_name")));
                row.addProperty("status", "1");
                lands.add(row);
            }
            return reply("farmerland", lands);
        });

        // GET farmerlandholdingdetails/{land_holding_id} -> {status, farmerlandholdingdetails:{landholdingdetails:[{...}],
        //   land_identification:[{id, land_holding_id, farmer_id, identification, land_type, measurement, measurement_unit, longlat}]}}
        s.routePrefix("GET POST", "farmerlandholdingdetails/", request -> {
            Map<String, String> land = land(store, request.requireTail("Land holding id"));
            Map<String, String> farmer = store.get("farmers", land.get("farmer_id"));
            JsonObject details = fields(land, "id", "farmer_id", "survey_number", "no_of_lease_years", "lease_date");
            for (String field : LAND_FIELDS) {
                details.addProperty(field, text(land.get(field)));
            }
            // Address "1" is the farmer's own address, "2" the one given with the holding.
            Map<String, String> place = "2".equals(land.get("address")) || farmer == null ? land : farmer;
            for (String field : LOCATION_FIELDS) {
                details.addProperty(field, text(place.get(field)));
            }
            addLocationNames(details, place, masters);
            List<Map<String, String>> identities = store.list("land_identities", "land_holding_id", land.get("id"));
            List<String> names = new ArrayList<>();
            JsonArray identityRows = new JsonArray();
            for (Map<String, String> identity : identities) {
                JsonObject row = fields(identity, "id", "land_holding_id", "farmer_id", "land_type", "measurement",
                        "measurement_unit");
                // " " is the app's mark of an identification with no boundary drawn.
                row.addProperty("longlat", identity.get("longlat") == null || identity.get("longlat").isEmpty() ? " " : identity.get("longlat"));
                row.addProperty("identification", text(identity.get("land_identification")));
                identityRows.add(row);
                names.add(text(identity.get("land_identification")));
            }
            details.addProperty("identification", String.join(",", names));
            details.addProperty("land_holdings", String.valueOf(identities.size()));
            details.addProperty("profile_name", farmer == null ? "" : text(farmer.get("profile_name")));
            JsonObject holding = new JsonObject();
            holding.add("landholdingdetails", one(details));
            holding.add("land_identification", identityRows);
            JsonObject reply = BackendServer.success();
            reply.add("farmerlandholdingdetails", holding);
            return reply;
        });

        // POST {farmer_id, ownership_type, name, no_of_lease_years, lease_date, land_type, land_measurement,
        //   measurement_unit, survey_number, address, [pin_code ... door_no when address is "2"]} -> {status, message}
        s.route("POST", "addlandholdings/", request -> {
            Map<String, String> farmer = farmer(store, request.require("farmer_id"));
            Map<String, String> land = landFields(request, masters);
            land.put("farmer_id", farmer.get("id"));
            store.add("land_holdings", land);
            return BackendServer.success("Land holding added successfully");
        });

        // POST {landholdings_id, farmer_id, ...as addlandholdings/} -> {status, message}
        s.route("POST", "updatelandholdings/", request -> {
            Map<String, String> land = land(store, request.require("landholdings_id"));
            ownedBy(land, request.require("farmer_id"), "Land holding");
            store.update("land_holdings", land.get("id"), landFields(request, masters));
            return BackendServer.success("Land holding updated successfully");
        });

        // POST {id, land_identification, latlng, land_type, farmer_id, land_holding_id} -> {status, message}: a boundary
        // drawn on the map. An empty id adds one, an empty land_holding_id means the farmer's latest holding (the app
        // sends the boundaries of a new holding right after adding it and knows no holding id yet).
        s.route("POST", "farmerupdatelandidentity/", request -> {
            Map<String, String> farmer = farmer(store, request.require("farmer_id"));
            String latlng = request.param("latlng");
            // the farmer's screens send "[lat/lng: (..), ..]", the FPO-side screens "(lat,lng)-(lat,lng)-.."
            if (latlng != null && !latlng.contains("lat/lng") && !latlng.matches("(\\(-?[0-9.]+,-?[0-9.]+\\)-?)+")) {
                throw new ApiException("Invalid boundary " + latlng);
            }
            Map<String, String> land;
            if (request.param("land_holding_id") == null) {
                List<Map<String, String>> lands = store.list("land_holdings", "farmer_id", farmer.get("id"));
                if (lands.isEmpty()) {
                    throw new ApiException("Farmer " + farmer.get("id") + " has no land holding");
                }
                land = lands.get(lands.size() - 1);
            } else {
                land = ownedBy(land(store, request.param("land_holding_id")), farmer.get("id"), "Land holding");
            }
            Map<String, String> identity = new LinkedHashMap<>();
            identity.put("land_holding_id", land.get("id"));
            identity.put("farmer_id", farmer.get("id"));
            identity.put("land_identification", text(request.param("land_identification")));
            identity.put("land_type", text(request.param("land_type")));
            identity.put("measurement", text(land.get("land_measurement")));
            identity.put("measurement_unit", text(land.get("measurement_unit")));
            identity.put("longlat", latlng == null ? " " : latlng);
            String id = request.param("id");
            if (id != null && store.get("land_identities", id) != null) {
                store.update("land_identities", id, identity);
                return BackendServer.success("Land identification updated successfully");
            }
            store.add("land_identities", identity);
            return BackendServer.success("Land identification added successfully");
        });

        // GET farmerssourceofirrigation/{land_holding_id} -> {status, sourceofirrigationlist:[{source_irrigation, ..., profile_name}]}
        s.routePrefix("GET POST", "farmerssourceofirrigation/", request -> {
            Map<String, String> land = land(store, request.requireTail("Land holding id"));
            return reply("sourceofirrigationlist", one(perHolding(store, "irrigations", land, IRRIGATION_FIELDS)));
        });

        // POST {land_holdings_id, source_irrigation, no_of_wells, ..., construct_form_pond, profile_name} -> {status, message}
        s.route("POST", "updatesourceofirrigation/", request -> {
            Map<String, String> land = land(store, request.require("land_holdings_id"));
            request.require("source_irrigation");
            savePerHolding(store, "irrigations", land, request, IRRIGATION_FIELDS);
            return BackendServer.success("Source of irrigation updated successfully");
        });

        // GET farmersorganic/{land_holding_id} -> {status, organiclist:[{land_holdings_id, organic_former, ..., certified_products_name, profile_name}]}
        s.routePrefix("GET POST", "farmersorganic/", request -> {
            Map<String, String> land = land(store, request.requireTail("Land holding id"));
            JsonObject organic = perHolding(store, "organic_farming", land, ORGANIC_FIELDS);
            String product = masters.nameOf("certified_products", "id", organic.get("certified_products").getAsString(), "name");
            organic.addProperty("certified_products_name", text(product));
            return reply("organiclist", one(organic));
        });

        // POST {land_holdings_id, organic_former, ..., certified_products, jurisdiction, cultivation_area, profile_name, status} -> {status, message}
        s.route("POST", "updateorganic/", request -> {
            Map<String, String> land = land(store, request.require("land_holdings_id"));
            if ("1".equals(request.param("organic_former"))) {
                for (String field : new String[]{"certifiation", "certifiation_date", "certification_agency"}) {
                    request.require(field);
                }
                known(masters, "certified_products", request.require("certified_products"), "certified product");
                known(masters, "jurisdictions", request.require("jurisdiction"), "jurisdiction");
            }
            savePerHolding(store, "organic_farming", land, request, ORGANIC_FIELDS);
            return BackendServer.success("Organic farming updated successfully");
        });

        s.route("GET POST", "certifiedproductlist/", request -> reply("certifiedproduct", master(masters, "certified_products")));
        s.route("GET POST", "jurisdictionlist/", request -> reply("jurisdiction", master(masters, "jurisdictions")));

        // GET farmimplementslist/ -> {status, farmimplements:[{id, Name, Primary_Yes}]}
        s.route("GET POST", "farmimplementslist/", request -> reply("farmimplements", master(masters, "farm_implements")));

        // GET farmimplementsmakelist/{implement_id} -> {status, farmimplementsmakemodel:[{Make}]}
        s.routePrefix("GET POST", "farmimplementsmakelist/", request -> {
            String implement = known(masters, "farm_implements", request.requireTail("Implement id"), "farm implement").get("id");
            Set<String> makes = new LinkedHashSet<>();
            for (Map<String, String> row : masters.filter("farm_implement_models", "implement_id", implement)) {
                makes.add(row.get("Make"));
            }
            JsonArray rows = new JsonArray();
            for (String make : makes) {
                JsonObject row = new JsonObject();
                row.addProperty("Make", make);
                rows.add(row);
            }
            return reply("farmimplementsmakemodel", rows);
        });

        // GET farmimplementsmodellist/{make} -> {status, farmimplementsmakemodel:[{id, Model}]}
        s.routePrefix("GET POST", "farmimplementsmodellist/", request -> {
            JsonArray rows = new JsonArray();
            for (Map<String, String> row : masters.filter("farm_implement_models", "Make", request.requireTail("Make"))) {
                rows.add(fields(row, "id", "Model"));
            }
            return reply("farmimplementsmakemodel", rows);
        });

        // POST {farmer_id, name (implement id), make, model (make-model id), year, available_hire, purchase_loan,
        //   institution, insurance_coverage, insurance_validity_from/to} -> {status, message}
        s.route("POST", "addfarmimplements/", request -> {
            Map<String, String> farmer = farmer(store, request.require("farmer_id"));
            Map<String, String> implement = implementFields(request, masters);
            implement.put("farmer_id", farmer.get("id"));
            store.add("farm_implements", implement);
            return BackendServer.success("Farm implement added successfully");
        });

        // POST {farmimplement_id, ...as addfarmimplements/} -> {status, message}
        s.route("POST", "updatefarmimplements/", request -> {
            Map<String, String> implement = ownedBy(row(store, "farm_implements", request.require("farmimplement_id"), "farm implement"),
                    request.require("farmer_id"), "Farm implement");
            store.update("farm_implements", implement.get("id"), implementFields(request, masters));
            return BackendServer.success("Farm implement updated successfully");
        });

        // GET farmerimplementslist/{farmer_id} -> {status, farmerimplements:[{id, farmer_id, nameid, name, makeid, make, modelid, model, year, ...}]}
        s.routePrefix("GET POST", "farmerimplementslist/", request -> {
            Map<String, String> farmer = farmer(store, request.requireTail("Farmer id"));
            JsonArray rows = new JsonArray();
            for (Map<String, String> implement : store.list("farm_implements", "farmer_id", farmer.get("id"))) {
                JsonObject row = fields(implement, "id", "farmer_id", "nameid", "makeid", "modelid", "year",
                        "available_for_hire", "purchase_by_loan", "institution", "insurance_coverage",
                        "ins_validity_from", "ins_validity_to");
                Map<String, String> model = masters.find("farm_implement_models", "id", implement.get("modelid"));
                row.addProperty("name", text(masters.nameOf("farm_implements", "id", implement.get("nameid"), "Name")));
                row.addProperty("make", model == null ? "" : model.get("Make"));
                row.addProperty("model", model == null ? "" : model.get("Model"));
                row.addProperty("status", "1");
                rows.add(row);
            }
            return reply("farmerimplements", rows);
        });

        // GET livestockslist/ -> {status, livestocks:[{id, name, type, status}]}
        s.route("GET POST", "livestockslist/", request -> reply("livestocks", master(masters, "livestocks")));

        // GET livestockvarietylist/{livestock_id} -> {status, livestockvariety:[{id, live_stock_id, variety, status}]}
        s.routePrefix("GET POST", "livestockvarietylist/", request -> {
            String livestock = known(masters, "livestocks", request.requireTail("Livestock id"), "livestock").get("id");
            JsonArray rows = new JsonArray();
            for (Map<String, String> row : masters.filter("livestock_varieties", "live_stock_id", livestock)) {
                JsonObject variety = fields(row, "id", "live_stock_id", "variety");
                variety.addProperty("status", "1");
                rows.add(variety);
            }
            return reply("livestockvariety", rows);
        });

        // POST {farmer_id, live_stock_type, name (livestock id), variety, live_stock_count, purchase_loan, institution,
        //   insurance_coverage, insurance_validity_from/to} -> {status, message}
        s.route("POST", "addlivestocks/", request -> {
            Map<String, String> farmer = farmer(store, request.require("farmer_id"));
            Map<String, String> livestock = livestockFields(request, masters);
            livestock.put("farmer_id", farmer.get("id"));
            store.add("livestocks", livestock);
            return BackendServer.success("Livestock added successfully");
        });

        // POST {livestocks_id, ...as addlivestocks/} -> {status, message}
        s.route("POST", "updatelivestocks/", request -> {
            Map<String, String> livestock = ownedBy(row(store, "livestocks", request.require("livestocks_id"), "livestock"),
                    request.require("farmer_id"), "Livestock");
            store.update("livestocks", livestock.get("id"), livestockFields(request, masters));
            return BackendServer.success("Livestock updated successfully");
        });

        // GET farmerlivestockslist/{farmer_id} -> {status, farmerlivestocks:[{id, farmer_id, live_stock_type, live_stock_type_name,
        //   stockid, stockname, varietyid, varietyname, live_stock_count, ...}]}
        s.routePrefix("GET POST", "farmerlivestockslist/", request -> {
            Map<String, String> farmer = farmer(store, request.requireTail("Farmer id"));
            JsonArray rows = new JsonArray();
            for (Map<String, String> livestock : store.list("livestocks", "farmer_id", farmer.get("id"))) {
                JsonObject row = fields(livestock, "id", "farmer_id", "live_stock_type", "stockid", "varietyid",
                        "live_stock_count", "purchase_by_loan", "institution", "insurance_coverage",
                        "ins_validity_from", "ins_validity_to");
                row.addProperty("live_stock_type_name", text(masters.nameOf("livestock_types", "id", livestock.get("live_stock_type"), "name")));
                row.addProperty("stockname", text(masters.nameOf("livestocks", "id", livestock.get("stockid"), "name")));
                row.addProperty("varietyname", text(masters.nameOf("livestock_varieties", "id", livestock.get("varietyid"), "variety")));
                row.addProperty("status", "1");
                rows.add(row);
            }
            return reply("farmerlivestocks", rows);
        });
    }

    private static Map<String, String> landFields(Request request, Masters masters) throws ApiException {
        Map<String, String> land = new LinkedHashMap<>();
        for (String field : new String[]{"ownership_type", "land_type", "land_measurement", "measurement_unit"}) {
            request.require(field);
        }
        if (!request.param("land_measurement").matches("[0-9]*\\.?[0-9]+") || Double.parseDouble(request.param("land_measurement")) <= 0) {
            throw new ApiException("Invalid land measurement " + request.param("land_measurement"));
        }
        if ("2".equals(request.param("address"))) {
            Map<String, String> district = known(masters, "districts", "district_code", request.require("district"), "district");
            if (!district.get("state_code").equals(request.require("state"))) {
                throw new ApiException("Unknown district code " + request.param("district") + " for state " + request.param("state"));
            }
            request.require("pin_code");
        }
        for (String field : LAND_FIELDS) {
            land.put(field, text(request.param(field)));
        }
        for (String field : LOCATION_FIELDS) {
            land.put(field, text(request.param(field)));
        }
        return land;
    }

    private static Map<String, String> implementFields(Request request, Masters masters) throws ApiException {
        known(masters, "farm_implements", request.require("name"), "farm implement");
        if (request.param("model") != null) {
            Map<String, String> model = known(masters, "farm_implement_models", request.param("model"), "farm implement model");
            if (!model.get("implement_id").equals(request.param("name"))) {
                throw new ApiException("Model " + model.get("Model") + " is not a model of farm implement " + request.param("name"));
            }
        }
        return copy(request, IMPLEMENT_FIELDS);
    }

    private static Map<String, String> livestockFields(Request request, Masters masters) throws ApiException {
        known(masters, "livestocks", request.require("name"), "livestock");
        String variety = request.param("variety");
        if (variety != null) {
            Map<String, String> row = known(masters, "livestock_varieties", variety, "livestock variety");
            if (!row.get("live_stock_id").equals(request.param("name"))) {
                throw new ApiException("Variety " + row.get("variety") + " is not a variety of livestock " + request.param("name"));
            }
        }
        String count = request.param("live_stock_count");
        if (count != null && !count.matches("[0-9]{1,6}")) {
            throw new ApiException("Invalid livestock count " + count);
        }
        return copy(request, LIVESTOCK_FIELDS);
    }

    private static Map<String, String> copy(Request request, String[][] names) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String[] name : names) {
            row.put(name[1], text(request.param(name[0])));
        }
        return row;
    }

    /** The stored row of a land holding's section, or one with empty fields when none was saved yet. */
    private static JsonObject perHolding(Store store, String collection, Map<String, String> land, String[] names) {
        Map<String, String> saved = store.find(collection, "land_holdings_id", land.get("id"));
        JsonObject row = new JsonObject();
        row.addProperty("land_holdings_id", land.get("id"));
        for (String name : names) {
            row.addProperty(name, saved == null ? "" : text(saved.get(name)));
        }
        Map<String, String> farmer = store.get("farmers", land.get("farmer_id"));
        row.addProperty("profile_name", farmer == null ? "" : text(farmer.get("profile_name")));
        return row;
    }

    private static void savePerHolding(Store store, String collection, Map<String, String> land, Request request, String[] names) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("land_holdings_id", land.get("id"));
        row.put("farmer_id", land.get("farmer_id"));
        for (String name : names) {
            row.put(name, text(request.param(name)));
        }
        synchronized (store) {
            Map<String, String> saved = store.find(collection, "land_holdings_id", land.get("id"));
            if (saved == null) {
                store.add(collection, row);
            } else {
                store.update(collection, saved.get("id"), row);
            }
        }
    }

    private static Map<String, String> farmer(Store store, String id) throws ApiException {
        return row(store, "farmers", id, "farmer");
    }

    private static Map<String, String> land(Store store, String id) throws ApiException {
        return row(store, "land_holdings", id, "land holding");
    }

    private static Map<String, String> row(Store store, String collection, String id, String what) throws ApiException {
        Map<String, String> row = store.get(collection, id);
        if (row == null) {
            throw new ApiException("No " + what + " with id " + id);
        }
        return row;
    }

    private static Map<String, String> ownedBy(Map<String, String> row, String farmerId, String what) throws ApiException {
        if (!row.get("farmer_id").equals(farmerId)) {
            throw new ApiException(what + " " + row.get("id") + " does not belong to farmer " + farmerId);
        }
        return row;
    }

    private static Map<String, String> known(Masters masters, String list, String id, String what) throws ApiException {
        return known(masters, list, "id", id, what);
    }

    private static Map<String, String> known(Masters masters, String list, String field, String id, String what)
            throws ApiException {
        Map<String, String> row = masters.find(list, field, id);
        if (row == null) {
            throw new ApiException("Unknown " + what + " " + id);
        }
        return row;
    }

    private static void addLocationNames(JsonObject target, Map<String, String> place, Masters masters) {
        target.addProperty("state_name", text(masters.nameOf("states", "state_code", place.get("state"), "state_name")));
        target.addProperty("district_name", text(masters.nameOf("districts", "district_code", place.get("district"), "district_name")));
        target.addProperty("block_name", text(masters.nameOf("blocks", "block_code", place.get("block"), "block_name")));
        target.addProperty("taluk_name", text(masters.nameOf("taluks", "taluk_code", place.get("taluk"), "taluk_name")));
        target.addProperty("panchayat_name", text(masters.nameOf("panchayats", "panchayat_code", place.get("panchayat"), "panchayat_name")));
        target.addProperty("village_name", text(masters.nameOf("villages", "id", place.get("village"), "village_name")));
    }

    private static JsonArray master(Masters masters, String list) {
        JsonArray rows = new JsonArray();
        for (Map<String, String> row : masters.rows(list)) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, String> field : row.entrySet()) {
                item.addProperty(field.getKey(), text(field.getValue()));
            }
            item.addProperty("status", "1");
            rows.add(item);
        }
        return rows;
    }

    private static JsonObject fields(Map<String, String> row, String... names) {
        JsonObject object = new JsonObject();
        for (String name : names) {
            object.addProperty(name, text(row.get(name)));
        }
        return object;
    }

    private static JsonArray one(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    private static JsonObject reply(String key, JsonArray rows) {
        JsonObject reply = BackendServer.success();
        reply.add(key, rows);
        return reply;
    }

    /** The app tests fields with equals/isEmpty, so an absent value is sent as "". */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
