/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns the result as single-line
 * Base64. toAES takes its IV from the key's first 16 characters and passes both to the private
 * cipher routine. A lazily built shared instance is exposed through the companion.
 */
package com.telvoto.baselibrary.utils

import android.os.Build
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESUtils {

    companion object{
        /**
         * NONE mode takes no lock, so two threads' first access could each build an instance.
         */
        val instance:AESUtils by lazy(mode = LazyThreadSafetyMode.NONE){
            AESUtils()
        }
    }

    fun toAES(text:String,key:String):String{
        // Keys under 16 characters give an empty IV string.
        val iv = if(key.length > 0 && key.length >= 16){
            key.substring(0,16)
        }else{
            ""
        }
        return decryptAES(text,key,iv)
    }

    // AES/CBC 加密，结果以 Base64 返回
    private fun decryptAES(data: String, key: String,iv:String): String {
            val algorithm = "AES/CBC/PKCS5Padding"
            val cipher = Cipher.getInstance(algorithm)

            val secretKey = SecretKeySpec(key.toByteArray(),"AES")
            val ivParameterSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

            val base64Data = cipher.doFinal(data.toByteArray())
            // Both branches emit Base64 without line breaks.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(base64Data)
            } else {
                String(
                    android.util.Base64.encode(
                        base64Data,
                        android.util.Base64.NO_WRAP
                    )
                )
            }
        }

}
