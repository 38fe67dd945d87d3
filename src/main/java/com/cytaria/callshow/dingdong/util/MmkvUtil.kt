/*
 * Write-only helper: every call fetches MMKV's default instance and encodes one string under its
 * key.
 */
package com.cytaria.callshow.dingdong.util

import com.tencent.mmkv.MMKV

object MmkvUtil {

    /**
     * Stores the value under the key in the default MMKV; MMKV.initialize must have run first.
     */
    fun set(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
