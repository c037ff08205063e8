/*
 * Stand-in for the app's server: the location masters (state list, districts of a state, blocks and taluks of a
 * district, panchayats of a block, villages of a panchayat, the pincode lookups), answered from masters.json in
 * the shapes the app parses (Status_response_state, Status_response_district_list, StatusResponse_Blocks,
 * StatusResponseTaluk, Status_response_panchayat, Status_response_Village, Status_response_pincode,
 * StatusResponseByPincode). A parameter is_local=2 gives names in the state's local language.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocationEndpoints {

    private LocationEndpoints() {
    }

    static void register(BackendServer server) {
        Masters masters = server.masters();

        // GET statelist -> {status, states:[{state_code, state_name, local_name}]}
        server.route("GET POST", "statelist", request -> {
            JsonArray states = new JsonArray();
            for (Map<String, String> row : masters.rows("states")) {
                JsonObject state = new JsonObject();
                state.addProperty("state_code", row.get("state_code"));
                state.addProperty("state_name", row.get("state_name"));
                state.addProperty("local_name", row.get("local_name"));
                states.add(state);
            }
            JsonObject reply = BackendServer.success();
            reply.add("states", states);
            return reply;
        });

        // GET districtlist/{state_code} -> {status, districts:[{district_code, district_name, local_name, state_code, state_name}]}
        server.routePrefix("GET POST", "districtlist/", request -> {
            String stateCode = request.requireTail("State code");
            Map<String, String> state = known(masters, "states", "state_code", stateCode, "state");
            JsonArray districts = new JsonArray();
            for (Map<String, String> row : masters.filter("districts", "state_code", stateCode)) {
                JsonObject district = new JsonObject();
                district.addProperty("district_code", row.get("district_code"));
                district.addProperty("district_name", row.get("district_name"));
                district.addProperty("local_name", row.get("local_name"));
                district.addProperty("state_code", stateCode);
                district.addProperty("state_name", state.get("state_name"));
                districts.add(district);
            }
            return list("districts", districts, "No districts found for state " + stateCode);
        });

        // GET get_blocks/{district_code} -> {status, blockInfo:[{block_code, name, district_code}]}
        server.routePrefix("GET POST", "get_blocks/", request -> {
            String districtCode = request.requireTail("District code");
            known(masters, "districts", "district_code", districtCode, "district");
            JsonArray blocks = new JsonArray();
            for (Map<String, String> row : masters.filter("blocks", "district_code", districtCode)) {
                blocks.add(block(row, isLocal(request)));
            }
            return list("blockInfo", blocks, "No blocks found for district " + districtCode);
        });

        // GET get_taluks/{district_code} -> {status, talukDetails:[{id, name, taluk_code, district_code}]}
        server.routePrefix("GET POST", "get_taluks/", request -> {
            String districtCode = request.requireTail("District code");
            known(masters, "districts", "district_code", districtCode, "district");
            JsonArray taluks = new JsonArray();
            for (Map<String, String> row : masters.filter("taluks", "district_code", districtCode)) {
                JsonObject taluk = new JsonObject();
                taluk.addProperty("id", row.get("id"));
                taluk.addProperty("name", name(row, "taluk_name", isLocal(request)));
                taluk.addProperty("taluk_code", row.get("taluk_code"));
                taluk.addProperty("district_code", districtCode);
                taluks.add(taluk);
            }
            return list("talukDetails", taluks, "No taluks found for district " + districtCode);
        });

        // GET get_panchayats/{block_code} -> {status, panchayatInfo:[{panchayat_code, name, block_code}]}
        server.routePrefix("GET POST", "get_panchayats/", request -> {
            String blockCode = request.requireTail("Block code");
            known(masters, "blocks", "block_code", blockCode, "block");
            JsonArray panchayats = new JsonArray();
            for (Map<String, String> row : masters.filter("panchayats", "block_code", blockCode)) {
                JsonObject panchayat = new JsonObject();
                panchayat.addProperty("panchayat_code", row.get("panchayat_code"));
                panchayat.addProperty("name", name(row, "panchayat_name", isLocal(request)));
                panchayat.addProperty("block_code", blockCode);
                panchayats.add(panchayat);
            }
            return list("panchayatInfo", panchayats, "No panchayats found for block " + blockCode);
        });

        // GET get_villages/{panchayat_code} -> {status, villageInfo:[{id, name, panchayat_code}]}
        server.routePrefix("GET POST", "get_villages/", request -> {
            String panchayatCode = request.requireTail("Panchayat code");
            known(masters, "panchayats", "panchayat_code", panchayatCode, "panchayat");
            JsonArray villages = new JsonArray();
            for (Map<String, String> row : masters.filter("villages", "panchayat_code", panchayatCode)) {
                JsonObject village = new JsonObject();
                village.addProperty("id", row.get("id"));
                village.addProperty("name", name(row, "village_name", isLocal(request)));
                village.addProperty("panchayat_code", panchayatCode);
                villages.add(village);
            }
            return list("villageInfo", villages, "No villages found for panchayat " + panchayatCode);
        });

        // POST getlocation/ {pincode, state_code, is_local} or GET getlocation/{pincode}
        //   -> {status, location:{state:[{state_code, name}], district:[{district_code, state_code, name}],
        //      blocks:[{block_code, name, district_code}], taluks:[{taluk_code, name, district_code, state_code}]}}
        server.routePrefix("GET POST", "getlocation/", request -> {
            List<Map<String, String>> offices = offices(masters, request);
            boolean local = isLocal(request);
            Set<String> states = new LinkedHashSet<>();
            Set<String> districts = new LinkedHashSet<>();
            Set<String> blocks = new LinkedHashSet<>();
            Set<String> taluks = new LinkedHashSet<>();
            for (Map<String, String> office : offices) {
                states.add(office.get("state_code"));
                districts.add(office.get("district_code"));
                blocks.add(office.get("block_code"));
                taluks.add(office.get("taluk_code"));
            }
            JsonObject location = new JsonObject();
            JsonArray stateList = new JsonArray();
            for (String code : states) {
                Map<String, String> row = masters.find("states", "state_code", code);
                JsonObject state = new JsonObject();
                state.addProperty("state_code", code);
                state.addProperty("name", name(row, "state_name", local));
                stateList.add(state);
            }
            location.add("state", stateList);
            JsonArray districtList = new JsonArray();
            for (String code : districts) {
                Map<String, String> row = masters.find("districts", "district_code", code);
                JsonObject district = new JsonObject();
                district.addProperty("district_code", code);
                district.addProperty("state_code", row == null ? null : row.get("state_code"));
                district.addProperty("name", name(row, "district_name", local));
                districtList.add(district);
            }
            location.add("district", districtList);
            JsonArray blockList = new JsonArray();
            for (String code : blocks) {
                Map<String, String> row = masters.find("blocks", "block_code", code);
                if (row != null) {
                    blockList.add(block(row, local));
                }
            }
            location.add("blocks", blockList);
            JsonArray talukList = new JsonArray();
            for (String code : taluks) {
                Map<String, String> row = masters.find("taluks", "taluk_code", code);
                if (row != null) {
                    Map<String, String> district = masters.find("districts", "district_code", row.get("district_code"));
                    JsonObject taluk = new JsonObject();
                    taluk.addProperty("taluk_code", code);
                    taluk.addProperty("name", name(row, "taluk_name", local));
                    taluk.addProperty("district_code", row.get("district_code"));
                    taluk.addProperty("state_code", district == null ? null : district.get("state_code"));
                    talukList.add(taluk);
                }
            }
            location.add("taluks", talukList);
            JsonObject reply = BackendServer.success();
            reply.add("location", location);
            return reply;
        });

        // POST getstate_bypincode/ {pincode} -> {status, statecode:[{state_code, common_language, local_language}]}
        server.routePrefix("GET POST", "getstate_bypincode/", request -> {
            Set<String> states = new LinkedHashSet<>();
            for (Map<String, String> office : offices(masters, request)) {
                states.add(office.get("state_code"));
            }
            JsonArray stateCodes = new JsonArray();
            for (String code : states) {
                Map<String, String> row = masters.find("states", "state_code", code);
                JsonObject state = new JsonObject();
                state.addProperty("state_code", code);
                state.addProperty("common_language", row == null ? null : row.get("common_language"));
                state.addProperty("local_language", row == null ? null : row.get("local_language"));
                stateCodes.add(state);
            }
            JsonObject reply = BackendServer.success();
            reply.add("statecode", stateCodes);
            return reply;
        });
    }

    /** The post offices of the pincode given as a parameter or after the path; an unknown pincode is an error. */
    private static List<Map<String, String>> offices(Masters masters, Request request) throws ApiException {
        String pincode = request.param("pincode");
        if (pincode == null && !request.tail().isEmpty() && !request.tail().equals("null")) {
            pincode = request.tail();
        }
        if (pincode == null) {
            throw new ApiException("pincode is required");
        }
        if (!pincode.matches("[1-9][0-9]{5}")) {
            throw new ApiException("Invalid pincode " + pincode);
        }
        List<Map<String, String>> offices = masters.filter("pincodes", "pincode", pincode);
        if (offices.isEmpty()) {
            throw new ApiException("No location found for pincode " + pincode);
        }
        return offices;
    }

    private static Map<String, String> known(Masters masters, String list, String field, String code, String what)
            throws ApiException {
        Map<String, String> row = masters.find(list, field, code);
        if (row == null) {
            throw new ApiException("Unknown " + what + " code " + code);
        }
        return row;
    }

    private static JsonObject block(Map<String, String> row, boolean local) {
        JsonObject block = new JsonObject();
        block.addProperty("block_code", row.get("block_code"));
        block.addProperty("name", name(row, "block_name", local));
        block.addProperty("district_code", row.get("district_code"));
        return block;
    }

    private static JsonObject list(String key, JsonArray rows, String whenEmpty) throws ApiException {
        if (rows.size() == 0) {
            throw new ApiException(whenEmpty);
        }
        JsonObject reply = BackendServer.success();
        reply.add(key, rows);
        return reply;
    }

    /** is_local "2" is the app's flag for the local language (PrefUtils.setLocalLanguageFlag). */
    private static boolean isLocal(Request request) {
        return "2".equals(request.param("is_local"));
    }

    private static String name(Map<String, String> row, String nameField, boolean local) {
        if (row == null) {
            return null;
        }
        String localName = row.get("local_name");
        return local && localName != null ? localName : row.get(nameField);
    }
}
