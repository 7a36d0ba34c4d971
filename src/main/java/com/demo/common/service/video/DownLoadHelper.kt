/*
 * Declares a one-method contract, print, taking no arguments and returning nothing.
 */
package com.demo.common.service.video

interface DownLoadHelper {

     fun print()

}
