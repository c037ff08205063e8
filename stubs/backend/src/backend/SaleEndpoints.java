/*
 * Stand-in for the app's server: the endpoints of the app's sale part (farm diary sell and buy). A farmer offers
 * the harvest the crop part stored as available for sale ("crop_harvests"); the offers are stored per farmer in
 * "sales" with the price band of masters-sale.json "sale_prices". Traders (farmers with is_trader "1") see the open
 * offers, accept (sale_status 2) or deny (4) them, buy within the band (sale_status 4, sale_price, the quantity
 * bought) and send the payment; the sale reports list the sales sold in a date range. The notifications the app
 * asks for are stored in "sale_notifications" (to whom, about which sale, what).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers this server's sale routes: listing a farmer's harvests available for sale, adding,
 * updating and deleting the farmer's sales, letting traders accept or deny open sales (sale_status
 * 1 or 3), set a price within the output's min/max band, and send a payment, plus date-range
 * reports of priced sales. Each handler first resolves its ids through the farmer, trader and sale
 * helpers, which throw ApiException for unknown ids, then reads or writes the Store tables
 * "sales", "farmers" and "sale_notifications", and takes names and price bands from Masters. The
 * calls must come in order: a sale needs sale_status 2 from the same trader before
 * update_sale_price accepts a price. A sale also needs a sale_price before send_payments or the
 * reports will take it.
 */
final class SaleEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d/M/yyyy");

    /** The sale fields the app's add and update post. */
    private static final String[] SALE_FIELDS = {"crop_variety_id", "output_id", "quantity", "quantity_uom",
            "expected_time", "sale_status", "remarks", "flag", "crop_id", "delivery_type"};

    private SaleEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        Masters masters = server.masters();

        // POST {farmer_id} -> {status, result:[{output_id, variety_id, quantity, quantity_uom, farmer_id, crop_name,
        //   crop_output_name, crop_variety_name, uom_name, crop_id}]}: the farmer's harvests marked available for sale
        server.route("POST", "fdiary/get_available_saleList/", request -> {
            String farmerId = farmer(store, request, "farmer_id");
            JsonArray rows = new JsonArray();
            for (Map<String, String> harvest : store.list("crop_harvests", "farmer_id", farmerId)) {
                Map<String, String> variety = masters.find("crop_varieties", "id", harvest.get("crop_variety"));
                if (!"1".equals(harvest.get("sales_available")) || variety == null) {
                    continue;
                }
                String outputId = null;
                for (Map<String, String> output : masters.filter("crop_outputs", "name_id", variety.get("name_id"))) {
                    if (output.get("output_name").equalsIgnoreCase(String.valueOf(harvest.get("output_product")))) {
                        outputId = output.get("id");
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("output_id", outputId);
                row.addProperty("variety_id", variety.get("id"));
                row.addProperty("quantity", harvest.get("sales_qty"));
                row.addProperty("quantity_uom", harvest.get("sales_qty_uom"));
                row.addProperty("farmer_id", farmerId);
                row.addProperty("crop_id", variety.get("name_id"));
                names(masters, row, variety.get("name_id"), variety.get("id"), outputId, harvest.get("sales_qty_uom"));
                rows.add(row);
            }
            return result(rows);
        });

        // GET -> {status, quantity_uom:[{id, full_name, short_name}]}
        server.route("GET POST", "crop/sale_quantity_uom/", request -> {
            JsonArray rows = new JsonArray();
            for (Map<String, String> uom : masters.rows("sale_quantity_uoms")) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "full_name", "short_name"}) {
                    row.addProperty(field, uom.get(field));
                }
                rows.add(row);
            }
            JsonObject reply = BackendServer.success();
            reply.add("quantity_uom", rows);
            return reply;
        });

        // POST {farmer_id, crop_variety_id, output_id, quantity, quantity_uom, expected_time, sale_status, remarks, flag,
        //   crop_id, delivery_type} -> {status, message}
        server.route("POST", "fdiary/add_sale/", request -> {
            Map<String, String> sale = saleFields(masters, request);
            sale.put("farmer_id", farmer(store, request, "farmer_id"));
            store.add("sales", sale);
            return BackendServer.success("Sale added successfully");
        });

        // POST {sale_id + the fields of add_sale} -> {status, message}
        server.route("POST", "fdiary/update_sale/", request -> {
            Map<String, String> sale = sale(store, request);
            if (!sale.get("farmer_id").equals(farmer(store, request, "farmer_id"))) {
                throw new ApiException("Sale " + sale.get("id") + " is not this farmer's");
            }
            if ("4".equals(sale.get("sale_status"))) {
                throw new ApiException("Sale " + sale.get("id") + " is closed");
            }
            store.update("sales", sale.get("id"), saleFields(masters, request));
            return BackendServer.success("Sale updated successfully");
        });

        // POST {sale_id} -> {status, message}
        server.route("POST", "fdiary/delete_sale/", request -> {
            store.delete("sales", sale(store, request).get("id"));
            return BackendServer.success("Sale deleted successfully");
        });

        // POST {farmer_id} -> {status, result:[{id, farmer_id, output_id, crop_variety_id, quantity, quantity_uom,
        //   expected_time, min_price, max_price, remarks, flag, crop_name, crop_output_name, crop_variety_name, uom_name,
        //   sale_status, crop_id}]}
        server.route("POST", "fdiary/sale_list/", request -> {
            JsonArray rows = new JsonArray();
            for (Map<String, String> sale : store.list("sales", "farmer_id", farmer(store, request, "farmer_id"))) {
                rows.add(saleRow(store, masters, sale, false));
            }
            return result(rows);
        });

        // POST {farmer_id} -> {status, message}: tells the traders of the farmer's open sales
        server.route("POST", "notification/send_postsale/", request -> {
            String farmerId = farmer(store, request, "farmer_id");
            int sent = 0;
            for (Map<String, String> trader : store.list("farmers", "is_trader", "1")) {
                for (Map<String, String> sale : store.list("sales", "farmer_id", farmerId)) {
                    if (!trader.get("id").equals(farmerId) && isOpen(sale)) {
                        notify(store, trader.get("id"), sale, "post_sale");
                        sent++;
                    }
                }
            }
            return BackendServer.success(sent == 0 ? "Sale saved; no trader to notify" : "Sale details sent to the traders");
        });

        // POST {trader_id} -> {status, result:[TraderResponse]}: the open sales of other farmers and those the trader accepted
        server.route("POST", "fdiary/trader_list/", request -> {
            String traderId = trader(store, request);
            JsonArray rows = new JsonArray();
            for (Map<String, String> sale : store.list("sales")) {
                boolean open = isOpen(sale) && !traderId.equals(sale.get("farmer_id"));
                if (open || "2".equals(sale.get("sale_status")) && traderId.equals(sale.get("trader_id"))) {
                    rows.add(saleRow(store, masters, sale, true));
                }
            }
            return result(rows);
        });

        // POST {sale_id, sale_status (2 accept, 4 deny), trader_id} -> {status, message}
        server.route("POST", "notification/send_acknowledgement/", request -> {
            String traderId = trader(store, request);
            Map<String, String> sale = sale(store, request);
            String status = request.require("sale_status");
            if (!status.equals("2") && !status.equals("4")) {
                throw new ApiException("Invalid sale status " + status);
            }
            if (!isOpen(sale)) {
                throw new ApiException("Sale " + sale.get("id") + " is no longer open");
            }
            Map<String, String> change = new LinkedHashMap<>();
            change.put("sale_status", status);
            change.put("trader_id", traderId);
            store.update("sales", sale.get("id"), change);
            notify(store, sale.get("farmer_id"), sale, status.equals("2") ? "accepted" : "denied");
            return BackendServer.success(status.equals("2") ? "Sale accepted" : "Sale denied");
        });

        // POST {sale_id, sale_price, quantity, trader_id, sale_status} -> {status, message}
        server.route("POST", "fdiary/update_sale_price/", request -> {
            String traderId = trader(store, request);
            Map<String, String> sale = sale(store, request);
            if (!"2".equals(sale.get("sale_status")) || !traderId.equals(sale.get("trader_id"))) {
                throw new ApiException("Sale " + sale.get("id") + " is not accepted by this trader");
            }
            long price = number(request, "sale_price");
            long quantity = number(request, "quantity");
            Map<String, String> band = masters.find("sale_prices", "output_id", sale.get("output_id"));
            if (band != null && (price < Long.parseLong(band.get("min_price")) || price > Long.parseLong(band.get("max_price")))) {
                throw new ApiException("Price " + price + " is outside " + band.get("min_price") + " - " + band.get("max_price"));
            }
            if (quantity <= 0 || quantity > Double.parseDouble(sale.get("quantity"))) {
                throw new ApiException("Quantity " + quantity + " is more than the " + sale.get("quantity") + " offered");
            }
            Map<String, String> change = new LinkedHashMap<>();
            change.put("sale_price", String.valueOf(price));
            change.put("quantity", String.valueOf(quantity));
            change.put("sale_status", request.require("sale_status"));
            store.update("sales", sale.get("id"), change);
            return BackendServer.success("Sale price updated");
        });

        // POST {sale_id} -> {status, message}: the payment of a bought sale, sent to its farmer
        server.route("POST", "notification/send_payments/", request -> {
            Map<String, String> sale = sale(store, request);
            if (sale.get("sale_price") == null) {
                throw new ApiException("Sale " + sale.get("id") + " has no price yet");
            }
            long amount = Long.parseLong(sale.get("sale_price")) * Long.parseLong(sale.get("quantity"));
            Map<String, String> note = notify(store, sale.get("farmer_id"), sale, "payment");
            store.update("sale_notifications", note.get("id"), Map.of("amount", String.valueOf(amount)));
            return BackendServer.success("Payment of Rs " + amount + " sent to the farmer");
        });

        // POST {trader_id} -> {status, result:[TraderResponse]}: the sales the trader has bought
        server.route("POST", "fdiary/processed_trader_list/", request -> {
            JsonArray rows = new JsonArray();
            for (Map<String, String> sale : store.list("sales", "trader_id", trader(store, request))) {
                if ("4".equals(sale.get("sale_status")) && sale.get("sale_price") != null) {
                    rows.add(saleRow(store, masters, sale, true));
                }
            }
            return result(rows);
        });

        // POST {farmer_id, from_date, to_date} (dd/MM/yyyy) -> {status, result:[{crop_output_name, crop_variety_name,
        //   quantity, uom_name, expected_time, sale_price, farmer_name}]}: the farmer's sold sales expected in the range
        server.route("POST", "fdiary/getfarmer_salereport/", request ->
                report(store, masters, request, store.list("sales", "farmer_id", farmer(store, request, "farmer_id"))));

        // POST {trader_id, from_date, to_date} -> the same, for the sales the trader bought
        server.route("POST", "fdiary/gettrader_salereport/", request ->
                report(store, masters, request, store.list("sales", "trader_id", trader(store, request))));
    }

    /** The posted sale fields, checked: known variety, output, UOM; a quantity; expected time "dd/MM/yyyy H:P". */
    private static Map<String, String> saleFields(Masters masters, Request request) throws ApiException {
        Map<String, String> variety = masters.find("crop_varieties", "id", request.require("crop_variety_id"));
        if (variety == null) {
            throw new ApiException("Unknown crop variety " + request.param("crop_variety_id"));
        }
        Map<String, String> output = masters.find("crop_outputs", "id", request.require("output_id"));
        if (output == null || !output.get("name_id").equals(variety.get("name_id"))) {
            throw new ApiException("Unknown output " + request.param("output_id") + " for this variety");
        }
        if (uomName(masters, request.require("quantity_uom")) == null) {
            throw new ApiException("Unknown quantity UOM " + request.param("quantity_uom"));
        }
        if (number(request, "quantity") <= 0) {
            throw new ApiException("Quantity must be more than 0");
        }
        day(request.require("expected_time").split(" ")[0]);
        Map<String, String> sale = new LinkedHashMap<>();
        for (String field : SALE_FIELDS) {
            sale.put(field, request.param(field));
        }
        Map<String, String> band = masters.find("sale_prices", "output_id", output.get("id"));
        sale.put("min_price", band == null ? "0" : band.get("min_price"));
        sale.put("max_price", band == null ? "0" : band.get("max_price"));
        return sale;
    }

    /** A sale as the sell, trader and processed lists parse it (SellResponse, TraderResponse). */
    private static JsonObject saleRow(Store store, Masters masters, Map<String, String> sale, boolean forTrader) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "farmer_id", "output_id", "crop_variety_id", "quantity", "quantity_uom",
                "expected_time", "min_price", "max_price", "remarks", "flag", "sale_status", "crop_id"}) {
            row.addProperty(field, sale.get(field));
        }
        names(masters, row, sale.get("crop_id"), sale.get("crop_variety_id"), sale.get("output_id"), sale.get("quantity_uom"));
        if (forTrader) {
            Map<String, String> farmer = store.get("farmers", sale.get("farmer_id"));
            row.addProperty("sale_price", sale.get("sale_price"));
            row.addProperty("farmer_name", farmer == null ? null : farmer.get("profile_name"));
            row.addProperty("mobile_no", farmer == null ? null : farmer.get("mobile"));
            row.addProperty("address", farmer == null ? null : address(masters, farmer));
        }
        return row;
    }

    private static void names(Masters masters, JsonObject row, String cropId, String varietyId, String outputId, String uomId) {
        row.addProperty("crop_name", masters.nameOf("crop_names", "id", cropId, "name"));
        row.addProperty("crop_variety_name", masters.nameOf("crop_varieties", "id", varietyId, "variety"));
        row.addProperty("crop_output_name", masters.nameOf("crop_outputs", "id", outputId, "output_name"));
        row.addProperty("uom_name", uomName(masters, uomId));
    }

    private static String uomName(Masters masters, String id) {
        String name = masters.nameOf("sale_quantity_uoms", "id", id, "short_name");
        return name != null ? name : masters.nameOf("quantity_uoms", "id", id, "short_name");
    }

    private static String address(Masters masters, Map<String, String> farmer) {
        String village = masters.nameOf("villages", "id", farmer.get("village"), "village_name");
        String district = masters.nameOf("districts", "district_code", farmer.get("district"), "district_name");
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{farmer.get("door_no"), farmer.get("street"), village, district}) {
            if (part != null) {
                address.append(address.length() > 0 ? ", " : "").append(part);
            }
        }
        return address.toString();
    }

    /** The sold sales (with a price) among the given ones whose expected date lies in from_date .. to_date. */
    private static JsonObject report(Store store, Masters masters, Request request, List<Map<String, String>> sales)
            throws ApiException {
        LocalDate from = day(request.require("from_date"));
        LocalDate to = day(request.require("to_date"));
        if (to.isBefore(from)) {
            throw new ApiException("To date is before from date");
        }
        JsonArray rows = new JsonArray();
        for (Map<String, String> sale : sales) {
            if (sale.get("sale_price") == null) {
                continue;
            }
            LocalDate expected = day(sale.get("expected_time").split(" ")[0]);
            if (!expected.isBefore(from) && !expected.isAfter(to)) {
                JsonObject row = saleRow(store, masters, sale, true);
                JsonObject item = new JsonObject();
                for (String field : new String[]{"crop_output_name", "crop_variety_name", "quantity", "uom_name",
                        "expected_time", "sale_price", "farmer_name"}) {
                    item.add(field, row.get(field));
                }
                rows.add(item);
            }
        }
        return result(rows);
    }

    private static Map<String, String> notify(Store store, String to, Map<String, String> sale, String what) {
        Map<String, String> note = new LinkedHashMap<>();
        note.put("to_farmer_id", to);
        note.put("sale_id", sale.get("id"));
        note.put("kind", what);
        return store.add("sale_notifications", note);
    }

    private static boolean isOpen(Map<String, String> sale) {
        return "1".equals(sale.get("sale_status")) || "3".equals(sale.get("sale_status"));
    }

    private static String farmer(Store store, Request request, String param) throws ApiException {
        String farmerId = request.require(param);
        if (store.get("farmers", farmerId) == null) {
            throw new ApiException("No farmer with id " + farmerId);
        }
        return farmerId;
    }

    private static String trader(Store store, Request request) throws ApiException {
        String traderId = farmer(store, request, "trader_id");
        if (!"1".equals(store.get("farmers", traderId).get("is_trader"))) {
            throw new ApiException("Farmer " + traderId + " is not a trader");
        }
        return traderId;
    }

    private static Map<String, String> sale(Store store, Request request) throws ApiException {
        String id = request.require("sale_id");
        Map<String, String> sale = store.get("sales", id);
        if (sale == null) {
            throw new ApiException("No sale with id " + id);
        }
        return sale;
    }

    private static long number(Request request, String name) throws ApiException {
        String value = request.require(name);
        if (!value.matches("\\d+")) {
            throw new ApiException("Invalid " + name.replace('_', ' ') + " " + value);
        }
        return Long.parseLong(value);
    }

    private static LocalDate day(String text) throws ApiException {
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new ApiException("Invalid date " + text + ", expected dd/MM/yyyy");
        }
    }

    private static JsonObject result(JsonArray rows) {
        JsonObject reply = BackendServer.success();
        reply.add("result", rows);
        return reply;
    }
}
