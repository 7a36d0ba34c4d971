package com.telvoto.ccmtv.yx.activity.account

/**
 * Contact us (route /app/MyContact_us; settings, help test, orders, web pages): the customer-service
 * screen of HelpContact (its QR code, saved on a long press) under the name its callers use.
 */
class MyContact_us : HelpContact()
