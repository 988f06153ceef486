package app.payment2

import auth.dto.LookupKeyDto

/** A user lookup: which key (e-mail, phone or id) and its value. */
data class CodeRequest(val key: LookupKeyDto, val value: String)
