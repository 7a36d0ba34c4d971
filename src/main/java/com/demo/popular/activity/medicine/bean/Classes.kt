/*
 * Pairs an east and a west Medical grouping, either possibly null.
 */
package com.demo.popular.activity.medicine.bean

import java.io.Serializable

data class Classes(val east: Medical?, val west: Medical?): Serializable {
}
