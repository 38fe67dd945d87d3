/*
 * Checks the `R$drawable` class: 672 static final fields whose ids all start with 0x7f07 and rise
 * strictly in name order.
 */
package com.talrevo.luck

import java.lang.reflect.Modifier

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RDrawableTest {

    /** Compiles only while the field is a compile-time constant. */
    private companion object {
        const val FIRST = `R$drawable`.abc_ab_share_pack_mtrl_alpha
    }

    @Test
    fun idsAreConstantDrawablesRisingWithTheirNames() {
        assertEquals(0x7f070006, FIRST)
        // declaredFields has no fixed order, so sorting by name makes the rising check repeatable.
        val fields = `R$drawable`::class.java.declaredFields.sortedBy { it.name }
        assertEquals(672, fields.size)
        var previous = 0
        for (field in fields) {
            assertTrue(field.name, Modifier.isStatic(field.modifiers) && Modifier.isFinal(field.modifiers))
            val id = field.getInt(null)
            // ushr 16 keeps the top 16 bits: 0x7f070006 gives 0x7f07.
            assertEquals(field.name, 0x7f07, id ushr 16)
            assertTrue(field.name, id > previous)
            previous = id
        }
    }
}
