/*
 * Pairs an integer id with a password for payment confirmation, compared by value.
 */
package com.norrizo.turkmenistanrailways.network.model.payment

data class PaymentConfirmationData(
    val id: Int,
    val password: String
)
