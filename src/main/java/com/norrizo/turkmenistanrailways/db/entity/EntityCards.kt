/*
 * One saved card whose five fields are each stored as a text column.
 */
package com.norrizo.turkmenistanrailways.db.entity

import androidx.room.Entity
import com.norrizo.turkmenistanrailways.db.base.BaseEntity

@Entity
class EntityCards (var cardType: String, var cardNumber: String, var cardOwnerInfo: String, var cardExpirationDate: String, var cardCvc : String): BaseEntity()
