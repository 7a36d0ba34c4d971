/*
 * Draws the places of a POI search on a map: one marker per place, removed again together, and a
 * camera move that fits them all on screen.
 */
package com.telvoto.baselibrary.model

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem

/**
 * 地图上的POI标注
 */
class PoiOverlay(private val aMap: AMap?, private val pois: List<PoiItem>) {

    private val markers = mutableListOf<Marker>()

    /**
     * Adds a marker with the place's title and address for every place.
     */
    fun addToMap() {
        val map = aMap ?: return
        for (poi in pois) {
            val point = poi.latLonPoint ?: continue
            markers.add(map.addMarker(MarkerOptions()
                .position(LatLng(point.latitude, point.longitude))
                .title(poi.title)
                .snippet(poi.snippet)))
        }
    }

    /**
     * Removes the markers this overlay added.
     */
    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    /**
     * Moves the camera so that every place is in view.
     */
    fun zoomToSpan() {
        val map = aMap ?: return
        val points = pois.mapNotNull { it.latLonPoint }
        if (points.isEmpty()) return
        if (points.size == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(points[0].latitude, points[0].longitude), 16f))
            return
        }
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(LatLng(it.latitude, it.longitude)) }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }
}
