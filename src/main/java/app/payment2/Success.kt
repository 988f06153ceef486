/*
 * One CalculateResult variant that holds a list of payment options plus an optional external link.
 */
package app.payment2

data class Success (val options: ArrayList<PaymentOption>, val extLink: String?): CalculateResult
