/*
 * Fetches current weather for a latitude and longitude from the OpenWeatherMap service and turns
 * it into display strings. getWeatherJSON does a blocking HTTP GET and JSON parse, returning null
 * on any failure or when the response's "cod" is not 200. placeIdTask runs that call in the
 * background, then on the UI thread extracts city, description, temperatures, humidity, pressure
 * and update time and passes them to AsyncResponse.processFinish.
 */
package com.miritro.fpo.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherUtils {
    private static final String OPEN_WEATHER_MAP_API = "YOUR_OPENWEATHERMAP_API_KEY";

    /**
     * The two placeholders take latitude then longitude unescaped; units=metric gives Celsius,
     * matching the °C suffix added later.
     */
    private static final String OPEN_WEATHER_MAP_URL = "http://api.openweathermap.org/data/2.5/weather?lat=%s&lon=%s&units=metric";

    public static JSONObject getWeatherJSON(String lat, String lon) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(String.format(OPEN_WEATHER_MAP_URL, lat, lon));
            connection =
                    (HttpURLConnection) url.openConnection();

            // The key is sent as a request header, not as a URL parameter.
            connection.addRequestProperty("x-api-key", OPEN_WEATHER_MAP_API);

            // getInputStream throws for HTTP error statuses such as 401 or 404, and the catch
            // below turns that into null.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));

            StringBuffer json = new StringBuffer(1024);
            String tmp = "";
            // The appended newlines are only whitespace to the JSON parser.
            while ((tmp = reader.readLine()) != null)
                json.append(tmp).append("\n");
            reader.close();

            JSONObject data = new JSONObject(json.toString());


            // A missing "cod" throws JSONException, which also ends in null.
            if (data.getInt("cod") != 200) {
                return null;
            }

            return data;
        } catch (Exception e) {
            // Network, parse and field errors all become null, so callers cannot tell causes
            // apart.
            Log.e("Error", "Cannot fetch weather data", e);
            return null;
        } finally {
            // Runs on every path, including the early return for a bad "cod".
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Execute with two strings, latitude then longitude.
     */
    public static class placeIdTask extends AsyncTask<String, Void, JSONObject> {
        /**
         * Must be non-null whenever a result parses, because onPostExecute calls it without a
         * check.
         */
        public AsyncResponse delegate = null;

        public placeIdTask(AsyncResponse delegate) {
            this.delegate = delegate;
        }

        @Override
        protected JSONObject doInBackground(String... params) {

            JSONObject jsonWeather = null;
            try {
                // With fewer than two params the index error is caught below and the result is
                // null.
                jsonWeather = WeatherUtils.getWeatherJSON(params[0], params[1]);
            } catch (Exception e) {
                Log.d("Error", "Cannot process JSON results", e);
            }

            return jsonWeather;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A null result delivers nothing to the delegate, so no failure callback reaches the
            // UI.
            if (json != null) {
                try {
                    // Only the first "weather" entry supplies the description.
                    JSONObject details = json.getJSONArray("weather").getJSONObject(0);
                    JSONObject main = json.getJSONObject("main");
                    DateFormat df = DateFormat.getDateTimeInstance();

                    String cityName = json.getString("name").toUpperCase(Locale.US) + ", " + json.getJSONObject("sys").getString("country");
                    String description = details.getString("description").toUpperCase(Locale.US);
                    // Uses the default locale, e.g. 23.456 becomes "23.46°C", or "23,46°C" where a
                    // comma is the decimal separator.
                    String temperature = String.format("%.2f", main.getDouble("temp")) + "°C";
                    String humidity = main.getString("humidity") + "%";
                    String pressure = main.getString("pressure") + " hPa";
                    // "dt" is in seconds and Date takes milliseconds, so 1700000000 becomes
                    // 1700000000000.
                    String updatedOn = df.format(new Date(json.getLong("dt") * 1000));
                    String mintemp = String.format("%.2f", main.getDouble("temp_min")) + "°C";
                    String maxtemp = String.format("%.2f", main.getDouble("temp_max")) + "°C";
                    delegate.processFinish(cityName, description, temperature, humidity, pressure, updatedOn, mintemp, maxtemp);
                } catch (JSONException e) {
                    // One missing field aborts the whole callback; no partial result is delivered.
                    Log.e("Error", "Cannot parse weather data", e);
                }
            }
        }
    }

    /**
     * Every value arrives preformatted as a string, in this fixed order.
     */
    public interface AsyncResponse {
        void processFinish(String cityName, String description, String temperature, String humidity, String pressure, String updatedOn, String mintemp, String maxtemp);
    }
}
