/*
 * Card payment details passed to SendPaymentData; cvc alone may be null.
 */
package com.norrizo.turkmenistanrailways.network.model.payment

data class PaymentData(
    val card_number: String,
    val month: Int,
    val year: Int,
    val cvc: String?,
    val fullname: String,
    val price: Float
)
