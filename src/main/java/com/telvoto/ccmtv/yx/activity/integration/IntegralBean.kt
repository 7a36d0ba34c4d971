/*
 * One points record, where the sign of money decides how the details list colors and prefixes it.
 */
package com.telvoto.ccmtv.yx.activity.integration

data class IntegralBean(var orderId: String = "",
                        var about: String = "",
                        var money: Int = 0,
                        var posttime: String = "")
