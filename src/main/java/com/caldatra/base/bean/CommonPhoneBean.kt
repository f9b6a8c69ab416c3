package com.caldatra.base.bean

/** One service number of the common-numbers list: what it is for and the number to dial. */
class CommonPhoneBean(val name: String, val code: String)
