/*
 * Stand-in for the app's server: the endpoints of the app's misc part, answered from masters-misc.json (the
 * livestock kinds and varieties that the livestock maintenance form looks up are ProfileEndpoints').
 * - DataCollection/dealer|store|market|storage|kvk|researchstation: the places of a state, district and taluk, given
 *   by name as the locate screens send them (Status_Response_locate_* / StatusResponseLocate_*).
 * - crop/zo_farming_list/: organic (is_organic 1) and zero-budget (0) photos (photo 1) and videos (photo 2) in a
 *   language (Status_Response_Photo_Videos {zo_farming_list}); their introductions are served by CropEndpoints.
 * - /node/86943/datastore/export/json/: the public market-price export the app downloads (a JSON array of rows).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class MiscEndpoints {

    private MiscEndpoints() {
    }

    static void register(BackendServer s) {
        Masters masters = s.masters();

        // POST {state, district, taluk, dealer_type, device_id} -> {status, message, dealer:[...]}
        s.route("POST", "DataCollection/dealer", request -> {
            List<Map<String, String>> rows = places(masters, "dealers", request, true);
            String type = request.require("dealer_type");
            rows.removeIf(row -> !type.equalsIgnoreCase(row.get("dealer_type")));
            return list("dealer", rows, "No " + type.toLowerCase() + " dealers found in " + where(request, true));
        });
        // POST {state, district, taluk, device_id} -> {status, message, store|market|storage:[...]}
        s.route("POST", "DataCollection/store", request ->
                list("store", places(masters, "stores", request, true), "No stores found in " + where(request, true)));
        s.route("POST", "DataCollection/market", request ->
                list("market", places(masters, "markets", request, true), "No markets found in " + where(request, true)));
        s.route("POST", "DataCollection/storage", request ->
                list("storage", places(masters, "storages", request, true), "No storages found in " + where(request, true)));
        // POST {state, district} -> {status, message, kvk|researchstation:[...]}
        s.route("POST", "DataCollection/kvk", request ->
                list("kvk", places(masters, "kvks", request, false), "No KVK found in " + where(request, false)));
        s.route("POST", "DataCollection/researchstation", request ->
                list("researchstation", places(masters, "research_stations", request, false),
                        "No research station found in " + where(request, false)));

        // (crop/zo_farming_intro_list/, the introductions of masters-misc.json "zo_farming", is served by CropEndpoints.)
        // POST {is_organic, photo (1 photos, 2 videos), language} -> {status, message, zo_farming_list:[{photo_video_id,
        //   photo_video_title, photo_video_desc, photo_video_link}]}
        s.route("POST", "crop/zo_farming_list/", request -> {
            String photo = request.require("photo");
            if (!photo.equals("1") && !photo.equals("2")) {
                throw new ApiException("photo must be 1 (photos) or 2 (videos)");
            }
            return content(masters, request, photo.equals("1") ? "photo" : "video");
        });

        // The market-price export (TransactionConstants.MARKET_PRICE_LIST_MASTER_URL): a JSON array of {state,
        // district, market, commodity, variety, arrival_date, min_price, max_price, modal_price}.
        s.export("/node/86943/datastore/export/json/", request -> {
            JsonArray rows = new JsonArray();
            for (Map<String, String> row : masters.rows("market_price_export")) {
                rows.add(json(row));
            }
            return rows;
        });
    }

    /** The rows of a place list in the requested state and district (and taluk), all given by name. */
    private static List<Map<String, String>> places(Masters masters, String list, Request request, boolean taluk)
            throws ApiException {
        String state = request.require("state");
        String district = request.require("district");
        String talukName = taluk ? request.require("taluk") : null;
        List<Map<String, String>> rows = masters.filter(list, "state", state);
        rows.removeIf(row -> !district.equalsIgnoreCase(row.get("district"))
                || talukName != null && !talukName.equalsIgnoreCase(row.get("taluk")));
        return rows;
    }

    private static String where(Request request, boolean taluk) {
        return (taluk ? request.param("taluk") + ", " : "") + request.param("district") + ", " + request.param("state");
    }

    /** The organic or zero-budget entries of one kind (intro, photo, video) in the requested language. */
    private static JsonObject content(Masters masters, Request request, String kind) throws ApiException {
        String organic = request.require("is_organic");
        String language = request.require("language");
        if (!organic.equals("0") && !organic.equals("1")) {
            throw new ApiException("is_organic must be 0 or 1");
        }
        List<Map<String, String>> rows = masters.filter("zo_farming", "is_organic", organic);
        rows.removeIf(row -> !kind.equals(row.get("kind")) || !language.equals(row.get("language")));
        JsonArray entries = new JsonArray();
        for (Map<String, String> row : rows) {
            JsonObject entry = new JsonObject();
            for (String field : new String[]{"photo_video_id", "photo_video_title", "photo_video_desc", "photo_video_link"}) {
                entry.addProperty(field, row.get(field));
            }
            entries.add(entry);
        }
        if (entries.size() == 0) {
            throw new ApiException("No " + kind + " found for language " + language);
        }
        JsonObject reply = BackendServer.success("Success");
        reply.add("zo_farming_list", entries);
        return reply;
    }

    private static JsonObject list(String key, List<Map<String, String>> rows, String whenEmpty) throws ApiException {
        if (rows.isEmpty()) {
            throw new ApiException(whenEmpty);
        }
        JsonArray array = new JsonArray();
        for (Map<String, String> row : rows) {
            array.add(json(row));
        }
        JsonObject reply = BackendServer.success("Success");
        reply.add(key, array);
        return reply;
    }

    private static JsonObject json(Map<String, String> row) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> field : row.entrySet()) {
            object.addProperty(field.getKey(), field.getValue());
        }
        return object;
    }
}
