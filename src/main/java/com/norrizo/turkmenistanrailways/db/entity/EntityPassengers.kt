/*
 * One saved passenger; gender and documentType are stored as integers and the other fields as
 * text.
 */
package com.norrizo.turkmenistanrailways.db.entity

import androidx.room.Entity
import com.norrizo.turkmenistanrailways.db.base.BaseEntity

@Entity
class EntityPassengers (var name: String, var surname: String, var birthday: String, var birthdayServerFormat: String, var gender : Int, var documentType: Int, var documentNumber : String, var userTariff: String): BaseEntity()
