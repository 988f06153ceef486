/*
 * Converts a PayApiError into a BillingError carrying its code and a false flag, or returns null
 * when the code is null. A FailInfo with the payment country is attached only when the error has
 * one.
 */
package app.support;

import app.payment.dto.PayApiError;
import app.payment2.BillingError;
import app.payment2.FailInfo;

public abstract class ErrorMapper {
  public static final BillingError toFailureResult(PayApiError apiError) {
     Integer code = apiError.getCode();
     if (code == null) {
      return null;
    }
    else {
      PayApiError.FailInfo failInfo = apiError.getFailInfo();
      return new BillingError(apiError.getCode(), false, failInfo != null ? new FailInfo(failInfo.getPaymentCountry()) : null);
    }
  }
}
