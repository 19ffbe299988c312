package com.norrizo.turkmenistanrailways.network.model.summary_place_inbound

import com.norrizo.turkmenistanrailways.network.model.summary_price.Outbound

/**
 * Return leg of a round-trip summary: the same fields as summary_price's Outbound.
 */
class Inbound : Outbound()
