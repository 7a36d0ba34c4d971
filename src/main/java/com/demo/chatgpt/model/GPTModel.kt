/*
 * Mutable holder for a code string and a message string.
 */
package com.demo.chatgpt.model

class GPTModel {
    var code = ""
    var message =""
}
