/*
 * Turns a directions-style JSON response into lists of points, one list per route. parse walks
 * through routes, then legs, then steps, and decodes each step's encoded polyline with decodePoly.
 * It appends every point to the route's list as a map with "lat" and "lng" string values. The legs
 * and steps of one route therefore run together in order in a single list.
 */
package com.ralvaro.limerr.utils

import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PathJSONParser {

    /** Receives a JSONObject and returns a list of lists containing latitude and longitude  */
    fun parse(jObject: JSONObject): List<List<HashMap<String, String>>> {
        val routes = ArrayList<List<HashMap<String,String>>>()
        var jRoutes: JSONArray? = null
        var jLegs: JSONArray? = null
        var jSteps: JSONArray? = null

        // Any failure stops parsing, including polyline text that runs decodePoly past the end of
        // the string. Routes finished before the failure are still returned, but the route in
        // progress is dropped.
        try {

            jRoutes = jObject.getJSONArray("routes")

            /** Traversing all routes  */
            for (i in 0 until jRoutes.length()) {
                jLegs = (jRoutes.get(i) as JSONObject).getJSONArray("legs")
                // A single path collects the points of all legs of a route and is added once
                // per route.
                val path = ArrayList<HashMap<String,String>>()

                /** Traversing all legs  */
                for (j in 0 until jLegs.length()) {
                    jSteps = (jLegs.get(j) as JSONObject).getJSONArray("steps")

                    /** Traversing all steps  */
                    for (k in 0 until jSteps.length()) {
                        val polyline: String = (((jSteps.get(k) as JSONObject).get("polyline") as JSONObject)
                            .get("points") as String)
                        val list: List<LatLng> = decodePoly(polyline)

                        /** Traversing all points  */
                        for (l in 0 until list.size) {
                            val hm = HashMap<String,String>()
                            hm.put("lat",
                                java.lang.Double.toString(list.get(l).latitude)
                            )
                            hm.put("lng",
                                java.lang.Double.toString(list.get(l).longitude)
                            )
                            path.add(hm)
                        }
                    }
                }
                routes.add(path)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
        }
        return routes
    }


    /**
     * Method to decode polyline points
     */
    private fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        // Each point is stored as two variable-length values: the latitude change, then the
        // longitude change.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 gives a 6-bit chunk. Its low 5 bits are data, placed 5
                // bits higher on each round. When bit 0x20 is set, more chunks follow.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // Undoes the sign folding, where an odd result means a negative value. For example,
            // result 3 gives (3 shr 1).inv() = -2, while result 4 gives 2.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            // The values are running totals of the changes, scaled by 1E5, so a total of 3850000
            // becomes 38.5 degrees.
            val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
            poly.add(p)
        }

        return poly
    }
}
