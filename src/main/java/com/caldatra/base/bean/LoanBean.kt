package com.caldatra.base.bean

/** One month of a loan schedule: the loan's terms, that month's repayment and its date. */
class LoanBean(
    val id: Int,
    val loanAmount: Double,
    val totalRepayment: Double,
    val annualRate: Double,
    val monthlyRate: Double,
    val loanYears: Double,
    val totalMonths: Double,
    val monthInterest: Double,
    val monthPrincipal: Double,
    val monthPayment: Double,
    val remainPrincipal: Double,
    val repaidPrincipal: Double,
    val year: Int,
    val month: Int,
    val day: Int
)
