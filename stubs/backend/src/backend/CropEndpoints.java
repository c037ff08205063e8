/*
 * Stand-in for the app's server: the endpoints of the app's crop part. Lookups (crop categories, sub-categories,
 * crop names, varieties, seed classes, seasons, area and quantity UOMs, nutrient/fertilizer/pesticide names,
 * brands and dosages, harvest outputs, post-harvest inputs and outputs, the crop introduction) are answered from
 * masters-crop.json; a farmer's lands from the Store's "land_identities" and "land_holdings"; what the farmer
 * posts (crops, crop updates, harvests, post-harvest work) is kept in the Store per farmer and listed, viewed and
 * updated in the shapes the app's transaction.crop classes parse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CropEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);

    /** Update types of crop/updatecrop_add/: 1 nutrient, 2 fertilizer, 3 pesticide, 4 weeding (request field prefix). */
    private static final String[] UPDATE_PREFIX = {null, "nutrient", "fertilizer", "pesticide", "weeding"};

    private CropEndpoints() {
    }

    static void register(BackendServer server) {
        Masters masters = server.masters();
        Store store = server.store();

        // ---- crop masters -------------------------------------------------------------------------------------
        // GET cropcatlist/ -> {status, cropcats:[{id, name, name_local, status}]}
        server.route("GET POST", "cropcatlist/", request -> list("cropcats", masters.rows("crop_categories"),
                "id", "name", "name_local", "status"));
        // GET cropsubcatlist/{category id} -> {status, cropsubcat:[{id, crop_category_id, name, name_local, status}]}
        server.routePrefix("GET POST", "cropsubcatlist/", request -> {
            String category = known(masters, "crop_categories", request.requireTail("Crop category"), "crop category");
            return list("cropsubcat", masters.filter("crop_subcategories", "crop_category_id", category),
                    "id", "crop_category_id", "name", "name_local", "status");
        });
        // GET cropnamelist/{sub-category id} -> {status, cropname:[{id, name, name_local, category_id, sub_category_id, status}]}
        server.routePrefix("GET POST", "cropnamelist/", request -> {
            String sub = known(masters, "crop_subcategories", request.requireTail("Crop sub category"), "crop sub category");
            return list("cropname", masters.filter("crop_names", "sub_category_id", sub),
                    "id", "name", "name_local", "category_id", "sub_category_id", "status");
        });
        // GET cropvarietylist/{crop name id} -> {status, cropvariety:[{id, variety, variety_local, name_id, category_id, sub_category_id, status}]}
        server.routePrefix("GET POST", "cropvarietylist/", request -> {
            String crop = known(masters, "crop_names", request.requireTail("Crop"), "crop");
            return list("cropvariety", masters.filter("crop_varieties", "name_id", crop),
                    "id", "variety", "variety_local", "name_id", "category_id", "sub_category_id", "status");
        });
        // POST crop/crop_class/ {variety_id} -> {status, crop_class:[{id, category_id, name}]} (the classes of the variety's category)
        server.route("POST", "crop/crop_class/", request -> {
            Map<String, String> variety = variety(masters, request.require("variety_id"));
            return list("crop_class", masters.filter("crop_classes", "category_id", variety.get("category_id")),
                    "id", "category_id", "name");
        });
        // GET seasonlist/ -> {status, season:[{id, season, state_id, status}]}
        server.route("GET POST", "seasonlist/", request -> list("season", masters.rows("seasons"),
                "id", "season", "state_id", "status"));
        // GET crop/area_uom/ -> {status, area_uom:[{id, full_name, short_name}]}
        server.route("GET POST", "crop/area_uom/", request -> list("area_uom", masters.rows("area_uoms"),
                "id", "full_name", "short_name"));
        // GET crop/quantity_uom/ -> {status, quantity_uom:[{id, full_name, short_name}]}
        server.route("GET POST", "crop/quantity_uom/", request -> list("quantity_uom", masters.rows("quantity_uoms"),
                "id", "full_name", "short_name"));

        // POST crop/zo_farming_intro_list/ {is_organic, language} -> {status, zo_farming_list:[{photo_video_id,
        //   photo_video_title, photo_video_desc, photo_video_link}]}. The path is shared: is_organic "2" is the crop
        //   introduction (masters-crop.json "crop_intro"); "0" and "1" are the zero-budget and organic introductions of
        //   masters-misc.json "zo_farming" (kind "intro"), answered here as well because this route is registered first.
        server.route("POST", "crop/zo_farming_intro_list/", request -> {
            String organic = request.require("is_organic");
            String language = request.require("language");
            if (!organic.matches("[012]")) {
                throw new ApiException("is_organic must be 0, 1 or 2");
            }
            List<Map<String, String>> rows = organic.equals("2") ? masters.rows("crop_intro")
                    : masters.filter("zo_farming", "kind", "intro");
            rows.removeIf(row -> !organic.equals(row.get("is_organic")) || !language.equals(row.get("language")));
            if (rows.isEmpty()) {
                throw new ApiException("No intro found for language " + language);
            }
            JsonObject reply = list("zo_farming_list", rows, "photo_video_id", "photo_video_title", "photo_video_desc", "photo_video_link");
            reply.addProperty("message", "Success");
            return reply;
        });

        // ---- the farmer's lands -----------------------------------------------------------------------------
        // POST crop/land_identification/ {farmer_id} -> {status, land_identification:[{id, identification}]}
        server.route("POST", "crop/land_identification/", request -> {
            JsonArray lands = new JsonArray();
            for (Map<String, String> row : store.list("land_identities", "farmer_id", farmer(store, request))) {
                JsonObject land = new JsonObject();
                land.addProperty("id", row.get("id"));
                land.addProperty("identification", row.get("land_identification"));
                lands.add(land);
            }
            return reply("land_identification", lands);
        });
        // POST crop/land_area_detail/ {land_identify_id} -> {status, land_area_detail:[{measurement, land_identify_id,
        //   uom_id, uom_full_name}]}, from the land holding the identified land belongs to
        server.route("POST", "crop/land_area_detail/", request -> {
            String landId = request.require("land_identify_id");
            Map<String, String> land = store.get("land_identities", landId);
            if (land == null) {
                throw new ApiException("Unknown land " + landId);
            }
            Map<String, String> holding = store.get("land_holdings", land.get("land_holding_id"));
            Map<String, String> uom = holding == null ? null : areaUom(masters, holding.get("measurement_unit"));
            JsonObject detail = new JsonObject();
            detail.addProperty("measurement", holding == null ? null : holding.get("land_measurement"));
            detail.addProperty("land_identify_id", landId);
            detail.addProperty("uom_id", uom == null ? null : uom.get("id"));
            detail.addProperty("uom_full_name", uom == null ? null : uom.get("full_name"));
            JsonArray details = new JsonArray();
            details.add(detail);
            return reply("land_area_detail", details);
        });

        // ---- crops ------------------------------------------------------------------------------------------
        // POST crop/expected_harvest_date/ {transplant_date dd/MM/yyyy, crop_id (crop name id)} -> {status, expected_harvest_date}
        server.route("POST", "crop/expected_harvest_date/", request -> {
            LocalDate transplanted = date(request, "transplant_date");
            Map<String, String> crop = masters.find("crop_names", "id", request.require("crop_id"));
            if (crop == null) {
                throw new ApiException("Unknown crop " + request.param("crop_id"));
            }
            JsonObject reply = BackendServer.success();
            reply.addProperty("expected_harvest_date", transplanted.plusDays(Long.parseLong(crop.get("duration_days"))).format(DATE));
            return reply;
        });
        // POST crop/post_crop/ {farmer_id, crop_type, land_identify_id, crop_category, crop_subcategory, crop_name, variety,
        //   class_id, season, is_direct_seedling, seedling_date, transplant_date, area, area_uom, qty_used_seed, quantity_uom,
        //   seed_cost, exp_harvest_date} -> {status, message}
        server.route("POST", "crop/post_crop/", request -> {
            Map<String, String> crop = cropFields(masters, store, request);
            crop.put("farmer_id", farmer(store, request));
            store.add("crops", crop);
            return BackendServer.success("Crop added successfully");
        });
        // POST crop/update_crop/ {crop_id + the fields of crop/post_crop/} -> {status, message}
        server.route("POST", "crop/update_crop/", request -> {
            Map<String, String> saved = owned(store, "crops", request.require("crop_id"), farmer(store, request), "crop");
            store.update("crops", saved.get("id"), cropFields(masters, store, request));
            return BackendServer.success("Crop updated successfully");
        });
        // POST crop/crop_list/ {farmer_id} -> {status, crop_list:[{id, crop_id, variety_id, transplant_date,
        //   expected_harvest_date, variety_name, crop_name, village_name}]}
        server.route("POST", "crop/crop_list/", request -> {
            String farmerId = farmer(store, request);
            Map<String, String> farmer = store.get("farmers", farmerId);
            String village = farmer == null ? null : masters.nameOf("villages", "id", farmer.get("village"), "village_name");
            JsonArray crops = new JsonArray();
            for (Map<String, String> row : store.list("crops", "farmer_id", farmerId)) {
                JsonObject crop = new JsonObject();
                for (String field : new String[]{"id", "crop_id", "crop_name", "variety_id", "variety_name", "transplant_date"}) {
                    crop.addProperty(field, row.get(field));
                }
                crop.addProperty("expected_harvest_date", row.get("exp_harvest_date"));
                crop.addProperty("village_name", village);
                crops.add(crop);
            }
            return reply("crop_list", crops);
        });
        // The crop-update screen's variety list: the farmer's crops in the same shape.
        server.route("POST", "crop/updatecrop_variety/", request ->
                reply("crop_list", cropRows(masters, store, farmer(store, request))));
        // POST crop/view_crop/ {crop_id} -> {status, crop_detail:[{29 fields of CropView_Response}]}
        server.route("POST", "crop/view_crop/", request -> {
            String id = request.require("crop_id");
            Map<String, String> row = store.get("crops", id);
            if (row == null) {
                throw new ApiException("No crop with id " + id);
            }
            JsonObject crop = new JsonObject();
            crop.addProperty("id", row.get("id"));
            crop.addProperty("farmer_id", row.get("farmer_id"));
            crop.addProperty("land_id", row.get("land_identify_id"));
            Map<String, String> land = store.get("land_identities", row.get("land_identify_id"));
            crop.addProperty("land_name", land == null ? null : land.get("land_identification"));
            crop.addProperty("crop_type", row.get("crop_type"));
            crop.addProperty("category_id", row.get("crop_category"));
            crop.addProperty("crop_category_name", masters.nameOf("crop_categories", "id", row.get("crop_category"), "name"));
            crop.addProperty("subcategory_id", row.get("crop_subcategory"));
            crop.addProperty("crop_subcategory_name", masters.nameOf("crop_subcategories", "id", row.get("crop_subcategory"), "name"));
            for (String field : new String[]{"crop_id", "crop_name", "variety_id", "variety_name"}) {
                crop.addProperty(field, row.get(field));
            }
            crop.addProperty("class_id", row.get("class_id"));
            crop.addProperty("class_name", masters.nameOf("crop_classes", "id", row.get("class_id"), "name"));
            crop.addProperty("season_id", row.get("season"));
            crop.addProperty("season_name", masters.nameOf("seasons", "id", row.get("season"), "season"));
            crop.addProperty("is_direct_seeding", row.get("is_direct_seedling"));
            crop.addProperty("seedling_date", row.get("seedling_date"));
            crop.addProperty("transplant_date", row.get("transplant_date"));
            crop.addProperty("expected_harvest_date", row.get("exp_harvest_date"));
            crop.addProperty("area", row.get("area"));
            crop.addProperty("area_uom", row.get("area_uom"));
            crop.addProperty("area_uom_value", masters.nameOf("area_uoms", "id", row.get("area_uom"), "full_name"));
            crop.addProperty("seed_qty", row.get("qty_used_seed"));
            crop.addProperty("quantity_uom", row.get("quantity_uom"));
            crop.addProperty("quantity_uom_value", masters.nameOf("quantity_uoms", "id", row.get("quantity_uom"), "short_name"));
            crop.addProperty("seed_cost", row.get("seed_cost"));
            crop.addProperty("image", row.get("image"));
            JsonArray details = new JsonArray();
            details.add(crop);
            return reply("crop_detail", details);
        });

        // ---- crop updates: nutrient, fertilizer, pesticide, weeding --------------------------------------------
        // GET crop/updatecrop_nutrient/ | _fertilizer/ | _pesticide/ -> {status, updatecrop_X:[{id, name, brand_name, X_type}]}
        for (String kind : new String[]{"nutrient", "fertilizer", "pesticide"}) {
            server.route("GET POST", "crop/updatecrop_" + kind + "/", request -> {
                JsonArray names = new JsonArray();
                for (Map<String, String> row : masters.rows(kind + "s")) {
                    JsonObject name = new JsonObject();
                    name.addProperty("id", row.get("id"));
                    name.addProperty("name", row.get("name"));
                    name.addProperty(kind + "_type", row.get(kind + "_type"));
                    List<Map<String, String>> brands = masters.filter(kind + "_brands", kind + "_id", row.get("id"));
                    name.addProperty("brand_name", brands.isEmpty() ? null : brands.get(0).get("name"));
                    names.add(name);
                }
                return reply("updatecrop_" + kind, names);
            });
            // POST crop/brand_by_X/ {X_id} -> {status, brand_by_X:[{id, name, product}]}
            server.route("POST", "crop/brand_by_" + kind + "/", request -> {
                String nameId = request.require(kind + "_id");
                if (masters.find(kind + "s", "id", nameId) == null) {
                    throw new ApiException("Unknown " + kind + " " + nameId);
                }
                return list("brand_by_" + kind, masters.filter(kind + "_brands", kind + "_id", nameId), "id", "name", "product");
            });
        }
        // POST crop/dosage_by_X_variety/ {variety_id} -> {status, dosage_by_X_variety:[{variety_id, dosage}]}, the
        // dosages of the variety's crop
        for (String kind : new String[]{"nutrient", "fertilizer", "pesticide", "weeding"}) {
            server.route("POST", "crop/dosage_by_" + kind + "_variety/", request -> {
                Map<String, String> variety = variety(masters, request.require("variety_id"));
                JsonArray dosages = new JsonArray();
                for (Map<String, String> row : masters.filter(kind + "_dosages", "name_id", variety.get("name_id"))) {
                    JsonObject dosage = new JsonObject();
                    dosage.addProperty("variety_id", variety.get("id"));
                    dosage.addProperty("dosage", row.get("dosage"));
                    dosages.add(dosage);
                }
                return reply("dosage_by_" + kind + "_variety", dosages);
            });
        }
        // POST crop/updatecrop_add/ {farmer_id, crop_id (the farmer's crop), update_type, X_variety, X_name, X_dosage_date,
        //   X_dosage, X_feed_type, X_quantity, X_quantity_uom, X_brand_name, cost_of_X | weeding: type_weeding,
        //   weeding_no_of_man, weeding_machine_hrs} -> {status, message}
        server.route("POST", "crop/updatecrop_add/", request -> {
            String farmerId = farmer(store, request);
            owned(store, "crops", request.require("crop_id"), farmerId, "crop");
            Map<String, String> update = updateFields(masters, request);
            update.put("farmer_id", farmerId);
            update.put("crop_id", request.param("crop_id"));
            store.add("crop_updates", update);
            return BackendServer.success("Crop update added successfully");
        });
        // POST crop/updatecrop_post/ {updatecrop_id + the fields of crop/updatecrop_add/ but crop_id} -> {status, message}
        server.route("POST", "crop/updatecrop_post/", request -> {
            Map<String, String> saved = owned(store, "crop_updates", request.require("updatecrop_id"), farmer(store, request), "crop update");
            store.update("crop_updates", saved.get("id"), updateFields(masters, request));
            return BackendServer.success("Crop update updated successfully");
        });
        // POST crop/updatecrop_list/ {farmer_id} -> {status, updatecrop_list:[{id, update_type, process_date, dosage, qty,
        //   process_cost, variety_name, brandname, uom_full_name, uom_short_name}]}
        server.route("POST", "crop/updatecrop_list/", request -> {
            JsonArray updates = new JsonArray();
            for (Map<String, String> row : store.list("crop_updates", "farmer_id", farmer(store, request))) {
                JsonObject update = new JsonObject();
                update.addProperty("id", row.get("id"));
                update.addProperty("update_type", row.get("update_type"));
                update.addProperty("process_date", row.get("process_date"));
                update.addProperty("dosage", row.get("dosage"));
                update.addProperty("qty", row.get("qty"));
                update.addProperty("process_cost", row.get("process_cost"));
                update.addProperty("variety_name", masters.nameOf("crop_varieties", "id", row.get("variety_id"), "variety"));
                update.addProperty("brandname", brandName(masters, row));
                update.addProperty("uom_full_name", masters.nameOf("quantity_uoms", "id", row.get("qty_uom"), "full_name"));
                update.addProperty("uom_short_name", masters.nameOf("quantity_uoms", "id", row.get("qty_uom"), "short_name"));
                updates.add(update);
            }
            return reply("updatecrop_list", updates);
        });
        // POST crop/view_update_crop/ {updatecrop_id} -> {status, update_crop_detail:[{id, farmer_id, update_type, crop_id,
        //   crop_name, variety_id, variety_name, name, name_value, process_date, brand_name, brand_name_value, dosage,
        //   process_cost, feed_type, qty, qty_uom, qty_uom_value, weed_type, man_days, machine_hours}]}
        server.route("POST", "crop/view_update_crop/", request -> {
            String id = request.require("updatecrop_id");
            Map<String, String> row = store.get("crop_updates", id);
            if (row == null) {
                throw new ApiException("No crop update with id " + id);
            }
            JsonObject update = new JsonObject();
            for (String field : new String[]{"id", "farmer_id", "update_type", "crop_id", "variety_id", "name", "process_date",
                    "brand_name", "dosage", "process_cost", "feed_type", "qty", "qty_uom", "weed_type", "man_days", "machine_hours"}) {
                update.addProperty(field, row.get(field));
            }
            Map<String, String> crop = store.get("crops", row.get("crop_id"));
            update.addProperty("crop_name", crop == null ? null : crop.get("crop_name"));
            update.addProperty("variety_name", masters.nameOf("crop_varieties", "id", row.get("variety_id"), "variety"));
            String names = "2".equals(row.get("update_type")) ? "fertilizers" : "1".equals(row.get("update_type")) ? "nutrients" : "pesticides";
            update.addProperty("name_value", masters.nameOf(names, "id", row.get("name"), "name"));
            update.addProperty("brand_name_value", brandName(masters, row));
            update.addProperty("qty_uom_value", masters.nameOf("quantity_uoms", "id", row.get("qty_uom"), "short_name"));
            JsonArray details = new JsonArray();
            details.add(update);
            return reply("update_crop_detail", details);
        });

        // ---- harvest ----------------------------------------------------------------------------------------
        // POST crop/crop_harvest_variety/ {farmer_id} -> {status, crop_harvest_variety:[{id, variety_id, variety_name}]}
        server.route("POST", "crop/crop_harvest_variety/", request ->
                reply("crop_harvest_variety", varieties(masters, store, farmer(store, request))));
        // POST crop/crop_harvest_output/ {variety_id} -> {status, crop_harvest_output:[{id, variety_id, crop_output, output_name}]}
        server.route("POST", "crop/crop_harvest_output/", request -> {
            Map<String, String> variety = variety(masters, request.require("variety_id"));
            JsonArray outputs = new JsonArray();
            for (Map<String, String> row : masters.filter("crop_outputs", "name_id", variety.get("name_id"))) {
                JsonObject output = new JsonObject();
                output.addProperty("id", row.get("id"));
                output.addProperty("variety_id", variety.get("id"));
                output.addProperty("crop_output", masters.nameOf("crop_names", "id", variety.get("name_id"), "name"));
                output.addProperty("output_name", row.get("output_name"));
                outputs.add(output);
            }
            if (outputs.size() == 0) {
                throw new ApiException("No harvest output for this variety");
            }
            return reply("crop_harvest_output", outputs);
        });
        // POST crop/crop_harvest_add/ {farmer_id, crop_variety, harvest_date, harvest_method, output_product, output_qty,
        //   output_quantity_uom, sales_available, sales_qty, sales_qty_uom, man_days, no_of_hours, harvest_cost,
        //   output_quality} -> {status, message}
        server.route("POST", "crop/crop_harvest_add/", request -> {
            Map<String, String> harvest = harvestFields(masters, request);
            harvest.put("farmer_id", farmer(store, request));
            store.add("crop_harvests", harvest);
            return BackendServer.success("Harvest added successfully");
        });
        // POST crop/crop_harvest_post/ {crop_harvest_id + the fields of crop/crop_harvest_add/} -> {status, message}
        server.route("POST", "crop/crop_harvest_post/", request -> {
            Map<String, String> saved = owned(store, "crop_harvests", request.require("crop_harvest_id"), farmer(store, request), "harvest");
            store.update("crop_harvests", saved.get("id"), harvestFields(masters, request));
            return BackendServer.success("Harvest updated successfully");
        });
        // POST crop/crop_harvest_list/ {farmer_id} -> {status, crop_harvest_list:[{20 fields of HarvestListResponse}]}
        server.route("POST", "crop/crop_harvest_list/", request -> {
            String farmerId = farmer(store, request);
            Map<String, String> farmer = store.get("farmers", farmerId);
            JsonArray harvests = new JsonArray();
            for (Map<String, String> row : store.list("crop_harvests", "farmer_id", farmerId)) {
                JsonObject harvest = new JsonObject();
                harvest.addProperty("id", row.get("id"));
                harvest.addProperty("farmer_id", farmerId);
                harvest.addProperty("profile_name", farmer == null ? null : farmer.get("profile_name"));
                harvest.addProperty("variety_id", row.get("crop_variety"));
                harvest.addProperty("variety_name", masters.nameOf("crop_varieties", "id", row.get("crop_variety"), "variety"));
                harvest.addProperty("date_of_harvest", row.get("harvest_date"));
                harvest.addProperty("harvest_method", row.get("harvest_method"));
                harvest.addProperty("output", row.get("output_product"));
                harvest.addProperty("output_qty", row.get("output_qty"));
                harvest.addProperty("qty_uom", row.get("output_quantity_uom"));
                harvest.addProperty("qty_uom_value", masters.nameOf("quantity_uoms", "id", row.get("output_quantity_uom"), "short_name"));
                harvest.addProperty("man_days", row.get("man_days"));
                harvest.addProperty("no_of_hours", row.get("no_of_hours"));
                harvest.addProperty("harvest_cost", row.get("harvest_cost"));
                harvest.addProperty("output_quality", row.get("output_quality"));
                harvest.addProperty("output_quality_value", masters.nameOf("harvest_qualities", "id", row.get("output_quality"), "name"));
                harvest.addProperty("sales_available", row.get("sales_available"));
                harvest.addProperty("qty_sales", row.get("sales_qty"));
                harvest.addProperty("sales_qty_uom", row.get("sales_qty_uom"));
                harvest.addProperty("sales_qty_uom_value", masters.nameOf("quantity_uoms", "id", row.get("sales_qty_uom"), "short_name"));
                harvests.add(harvest);
            }
            return reply("crop_harvest_list", harvests);
        });

        // ---- post-harvest -----------------------------------------------------------------------------------
        // POST crop/get_crop_variety/ {farmer_id} -> {status, get_crop_variety:[{id, variety_id, variety_name}]}
        server.route("POST", "crop/get_crop_variety/", request ->
                reply("get_crop_variety", varieties(masters, store, farmer(store, request))));
        // POST crop/get_variety_input/ {variety_id} -> {status, get_variety_input:[{id, variety_id, name_id, crop_output, output_name}]}
        server.route("POST", "crop/get_variety_input/", request -> {
            Map<String, String> variety = variety(masters, request.require("variety_id"));
            JsonArray inputs = new JsonArray();
            for (Map<String, String> row : masters.filter("crop_outputs", "name_id", variety.get("name_id"))) {
                JsonObject input = new JsonObject();
                input.addProperty("id", row.get("id"));
                input.addProperty("variety_id", variety.get("id"));
                input.addProperty("name_id", row.get("name_id"));
                input.addProperty("crop_output", row.get("output_name"));
                input.addProperty("output_name", row.get("output_name"));
                inputs.add(input);
            }
            return reply("get_variety_input", inputs);
        });
        // POST crop/get_variety_output/ {input_id} -> {status, get_variety_output:[{id, variety_id, output_name (id), output}]}
        server.route("POST", "crop/get_variety_output/", request -> {
            String inputId = request.require("input_id");
            if (masters.find("crop_outputs", "id", inputId) == null) {
                throw new ApiException("Unknown input " + inputId);
            }
            JsonArray outputs = new JsonArray();
            for (Map<String, String> row : masters.filter("post_harvest_outputs", "input_id", inputId)) {
                JsonObject output = new JsonObject();
                output.addProperty("id", row.get("id"));
                output.addProperty("variety_id", (String) null);
                output.addProperty("output_name", row.get("id"));
                output.addProperty("output", row.get("output"));
                outputs.add(output);
            }
            return reply("get_variety_output", outputs);
        });
        // POST crop/post_harvest_add/ {farmer_id, date, variety, type_of_work, input, input_qty, input_qty_uom,
        //   cost_post_harvesting, output_qty, output_qty_uom, sale_available, sales_qty_uom, sales_qty, output_product}
        //   -> {status, message}
        server.route("POST", "crop/post_harvest_add/", request -> {
            String farmerId = farmer(store, request);
            date(request, "date");
            Map<String, String> variety = variety(masters, request.require("variety"));
            String inputId = request.require("input");
            if (masters.find("crop_outputs", "id", inputId) == null) {
                throw new ApiException("Unknown input " + inputId);
            }
            Map<String, String> work = new LinkedHashMap<>();
            work.put("farmer_id", farmerId);
            work.put("variety", variety.get("id"));
            work.put("type_of_work", request.require("type_of_work"));
            work.put("input", inputId);
            work.put("input_qty", number(request, "input_qty", true));
            work.put("output_qty", number(request, "output_qty", true));
            work.put("cost_post_harvesting", number(request, "cost_post_harvesting", false));
            work.put("sales_qty", number(request, "sales_qty", false));
            for (String field : new String[]{"date", "input_qty_uom", "output_qty_uom", "sale_available", "sales_qty_uom", "output_product"}) {
                work.put(field, request.param(field));
            }
            store.add("crop_post_harvests", work);
            return BackendServer.success("Post harvest added successfully");
        });
        // POST crop/post_harvest_list/ {farmer_id} -> {status, post_harvest_list:[{20 fields of PostHarvestListResponse}]}
        server.route("POST", "crop/post_harvest_list/", request -> {
            JsonArray works = new JsonArray();
            for (Map<String, String> row : store.list("crop_post_harvests", "farmer_id", farmer(store, request))) {
                Map<String, String> variety = masters.find("crop_varieties", "id", row.get("variety"));
                JsonObject work = new JsonObject();
                work.addProperty("id", row.get("id"));
                work.addProperty("farmer_id", row.get("farmer_id"));
                work.addProperty("crop_id", variety == null ? null : variety.get("name_id"));
                work.addProperty("crop_name", variety == null ? null : masters.nameOf("crop_names", "id", variety.get("name_id"), "name"));
                work.addProperty("work_type", row.get("type_of_work"));
                work.addProperty("process_date", row.get("date"));
                work.addProperty("crop_input_id", row.get("input"));
                work.addProperty("crop_input_name", masters.nameOf("crop_outputs", "id", row.get("input"), "output_name"));
                work.addProperty("input_qty", row.get("input_qty"));
                work.addProperty("input_qty_uom", row.get("input_qty_uom"));
                work.addProperty("input_qty_uom_value", masters.nameOf("quantity_uoms", "id", row.get("input_qty_uom"), "short_name"));
                work.addProperty("post_harvesting_cost", row.get("cost_post_harvesting"));
                work.addProperty("output_product", masters.nameOf("post_harvest_outputs", "id", row.get("output_product"), "output"));
                work.addProperty("output_qty", row.get("output_qty"));
                work.addProperty("output_qty_uom", row.get("output_qty_uom"));
                work.addProperty("output_qty_uom_value", masters.nameOf("quantity_uoms", "id", row.get("output_qty_uom"), "short_name"));
                work.addProperty("sale_available", row.get("sale_available"));
                work.addProperty("qty_for_sale", row.get("sales_qty"));
                work.addProperty("sales_qty_uom", row.get("sales_qty_uom"));
                work.addProperty("sales_qty_uom_value", masters.nameOf("quantity_uoms", "id", row.get("sales_qty_uom"), "short_name"));
                works.add(work);
            }
            return reply("post_harvest_list", works);
        });
    }

    /** The fields of crop/post_crop/ and crop/update_crop/, checked against the masters and the farmer's lands. */
    private static Map<String, String> cropFields(Masters masters, Store store, Request request) throws ApiException {
        Map<String, String> crop = new LinkedHashMap<>();
        String type = request.require("crop_type");
        if (!type.matches("[123]")) {
            throw new ApiException("Invalid crop type " + type);
        }
        Map<String, String> variety = variety(masters, request.require("variety"));
        String cropName = request.require("crop_name");
        if (!cropName.equals(variety.get("name_id"))) {
            throw new ApiException("Variety " + variety.get("variety") + " is not a variety of crop " + cropName);
        }
        if (!request.require("crop_category").equals(variety.get("category_id"))) {
            throw new ApiException("Crop " + cropName + " is not in category " + request.param("crop_category"));
        }
        known(masters, "seasons", request.require("season"), "season");
        String land = request.param("land_identify_id");
        if (land != null && store.get("land_identities", land) == null) {
            throw new ApiException("Unknown land " + land);
        }
        String direct = request.require("is_direct_seedling");
        LocalDate seedling = date(request, "seedling_date");
        if (!"2".equals(direct)) {
            LocalDate transplanted = date(request, "transplant_date");
            if (transplanted.isBefore(seedling)) {
                throw new ApiException("Transplanting date is before the sowing date");
            }
        }
        date(request, "exp_harvest_date");
        crop.put("crop_type", type);
        crop.put("land_identify_id", land);
        crop.put("crop_category", variety.get("category_id"));
        crop.put("crop_subcategory", variety.get("sub_category_id"));
        crop.put("crop_id", cropName);
        crop.put("crop_name", masters.nameOf("crop_names", "id", cropName, "name"));
        crop.put("variety_id", variety.get("id"));
        crop.put("variety_name", variety.get("variety"));
        crop.put("class_id", request.param("class_id"));
        crop.put("season", request.param("season"));
        crop.put("is_direct_seedling", direct);
        crop.put("seedling_date", request.param("seedling_date"));
        crop.put("transplant_date", "2".equals(direct) ? null : request.param("transplant_date"));
        crop.put("exp_harvest_date", request.param("exp_harvest_date"));
        crop.put("area", number(request, "area", true));
        crop.put("area_uom", request.param("area_uom"));
        crop.put("qty_used_seed", number(request, "qty_used_seed", true));
        crop.put("quantity_uom", request.param("quantity_uom"));
        crop.put("seed_cost", number(request, "seed_cost", false));
        return crop;
    }

    /** The stored fields of a crop update from the fields the type's presenter sends (X_name, X_dosage_date ...). */
    private static Map<String, String> updateFields(Masters masters, Request request) throws ApiException {
        String type = request.require("update_type");
        if (!type.matches("[1-4]")) {
            throw new ApiException("Invalid update type " + type);
        }
        String prefix = UPDATE_PREFIX[Integer.parseInt(type)];
        Map<String, String> update = new LinkedHashMap<>();
        update.put("update_type", type);
        update.put("variety_id", variety(masters, request.require(prefix + "_variety")).get("id"));
        date(request, prefix + "_dosage_date");
        update.put("process_date", request.param(prefix + "_dosage_date"));
        update.put("dosage", request.param(prefix + "_dosage"));
        update.put("brand_name", request.param(prefix + "_brand_name"));
        update.put("process_cost", number(request, "cost_of_" + prefix, false));
        if (type.equals("4")) {
            String weedTypes = request.require("type_weeding");
            if (!weedTypes.matches("[123](,[123])*")) {
                throw new ApiException("Invalid type of weeding " + weedTypes);
            }
            update.put("weed_type", weedTypes);
            update.put("man_days", number(request, "weeding_no_of_man", weedTypes.contains("1")));
            update.put("machine_hours", number(request, "weeding_machine_hrs", weedTypes.contains("2")));
            Map<String, String> brand = masters.find("pesticide_brands", "id", update.get("brand_name"));
            update.put("name", brand == null ? null : brand.get("pesticide_id"));
        } else {
            String names = prefix + "s";
            String name = request.require(prefix + "_name");
            if (masters.find(names, "id", name) == null) {
                throw new ApiException("Unknown " + prefix + " " + name);
            }
            update.put("name", name);
            update.put("feed_type", request.param(prefix + "_feed_type"));
            update.put("qty", number(request, prefix + "_quantity", true));
            update.put("qty_uom", request.param(prefix + "_quantity_uom"));
        }
        return update;
    }

    /** The fields of crop/crop_harvest_add/ and crop/crop_harvest_post/; the harvest method decides whether man-days or hours are needed. */
    private static Map<String, String> harvestFields(Masters masters, Request request) throws ApiException {
        Map<String, String> harvest = new LinkedHashMap<>();
        harvest.put("crop_variety", variety(masters, request.require("crop_variety")).get("id"));
        date(request, "harvest_date");
        String method = request.require("harvest_method");
        harvest.put("harvest_date", request.param("harvest_date"));
        harvest.put("harvest_method", method);
        harvest.put("output_product", request.require("output_product"));
        harvest.put("output_qty", number(request, "output_qty", true));
        harvest.put("man_days", number(request, "man_days", method.contains("Manual") || method.contains("Both")));
        harvest.put("no_of_hours", number(request, "no_of_hours", method.contains("Machine") || method.contains("Both")));
        harvest.put("harvest_cost", number(request, "harvest_cost", false));
        harvest.put("sales_qty", number(request, "sales_qty", false));
        for (String field : new String[]{"output_quantity_uom", "sales_available", "sales_qty_uom", "output_quality"}) {
            harvest.put(field, request.param(field));
        }
        return harvest;
    }

    /** The farmer's crops as the harvest and post-harvest variety lists: {id (the crop), variety_id, variety_name}. */
    private static JsonArray varieties(Masters masters, Store store, String farmerId) {
        JsonArray varieties = new JsonArray();
        for (Map<String, String> row : store.list("crops", "farmer_id", farmerId)) {
            JsonObject variety = new JsonObject();
            variety.addProperty("id", row.get("id"));
            variety.addProperty("variety_id", row.get("variety_id"));
            variety.addProperty("variety_name", row.get("variety_name"));
            varieties.add(variety);
        }
        return varieties;
    }

    private static JsonArray cropRows(Masters masters, Store store, String farmerId) {
        JsonArray crops = new JsonArray();
        for (Map<String, String> row : store.list("crops", "farmer_id", farmerId)) {
            JsonObject crop = new JsonObject();
            for (String field : new String[]{"id", "crop_id", "crop_name", "variety_id", "variety_name"}) {
                crop.addProperty(field, row.get(field));
            }
            crops.add(crop);
        }
        return crops;
    }

    private static String brandName(Masters masters, Map<String, String> update) {
        String kind = "2".equals(update.get("update_type")) ? "fertilizer" : "1".equals(update.get("update_type")) ? "nutrient" : "pesticide";
        return masters.nameOf(kind + "_brands", "id", update.get("brand_name"), "name");
    }

    /** The farmer_id parameter of a farmer the store knows. */
    private static String farmer(Store store, Request request) throws ApiException {
        String farmerId = request.require("farmer_id");
        if (store.get("farmers", farmerId) == null) {
            throw new ApiException("Unknown farmer " + farmerId);
        }
        return farmerId;
    }

    /** The stored row with this id, when it belongs to the farmer. */
    private static Map<String, String> owned(Store store, String collection, String id, String farmerId, String what)
            throws ApiException {
        Map<String, String> row = store.get(collection, id);
        if (row == null || !farmerId.equals(row.get("farmer_id"))) {
            throw new ApiException("No " + what + " with id " + id + " for farmer " + farmerId);
        }
        return row;
    }

    private static Map<String, String> variety(Masters masters, String id) throws ApiException {
        Map<String, String> variety = masters.find("crop_varieties", "id", id);
        if (variety == null) {
            throw new ApiException("Unknown crop variety " + id);
        }
        return variety;
    }

    /** The area UOM given as an id or as its full or short name (as a land holding may store it). */
    private static Map<String, String> areaUom(Masters masters, String unit) {
        for (Map<String, String> row : masters.rows("area_uoms")) {
            if (row.get("id").equals(unit) || row.get("full_name").equalsIgnoreCase(String.valueOf(unit))
                    || row.get("short_name").equalsIgnoreCase(String.valueOf(unit))) {
                return row;
            }
        }
        return null;
    }

    private static String known(Masters masters, String list, String id, String what) throws ApiException {
        if (masters.find(list, "id", id) == null) {
            throw new ApiException("Unknown " + what + " " + id);
        }
        return id;
    }

    /** A required date in the app's dd/MM/yyyy form. */
    private static LocalDate date(Request request, String name) throws ApiException {
        String value = request.require(name);
        try {
            return LocalDate.parse(value, DATE);
        } catch (DateTimeParseException e) {
            throw new ApiException("Invalid " + name + " " + value + " (dd/MM/yyyy)");
        }
    }

    /** A non-negative number, required or optional (an optional blank one is kept as null). */
    private static String number(Request request, String name, boolean required) throws ApiException {
        String value = required ? request.require(name) : request.param(name);
        if (value != null && !value.matches("[0-9]+(\\.[0-9]+)?")) {
            throw new ApiException("Invalid " + name + " " + value);
        }
        return value;
    }

    private static JsonObject list(String key, List<Map<String, String>> rows, String... fields) {
        JsonArray array = new JsonArray();
        for (Map<String, String> row : rows) {
            JsonObject item = new JsonObject();
            for (String field : fields) {
                item.addProperty(field, row.get(field));
            }
            array.add(item);
        }
        return reply(key, array);
    }

    private static JsonObject reply(String key, JsonArray rows) {
        JsonObject reply = BackendServer.success();
        reply.add(key, rows);
        return reply;
    }
}
